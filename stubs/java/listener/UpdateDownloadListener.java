// Stand-in for UpdateAppUtils 2.x (update / model / listener packages): only the members this app calls.
package listener;

public interface UpdateDownloadListener {

    void onStart();

    void onDownload(int progress);

    void onFinish();

    void onError(Throwable e);
}
