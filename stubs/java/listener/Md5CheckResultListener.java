// Stand-in for UpdateAppUtils 2.x (update / model / listener packages): only the members this app calls.
package listener;

public interface Md5CheckResultListener {

    /** @param result 下载的安装包与已安装应用签名一致 */
    void onResult(boolean result);
}
