// Stand-in for UpdateAppUtils 2.x (update / model / listener packages): only the members this app calls.
package update;

import android.content.Context;
import android.content.Intent;

import listener.Md5CheckResultListener;
import listener.UpdateDownloadListener;
import model.UiConfig;
import model.UpdateConfig;

/**
 * Holds one update (apk URL, title, content, configs, listeners); update() opens UpdateAppActivity,
 * which shows the dialog and downloads the apk from the URL.
 */
public class UpdateAppUtils {
    private static final UpdateAppUtils INSTANCE = new UpdateAppUtils();
    private static Context sContext;

    private String apkUrl;
    private CharSequence updateTitle = "版本更新";
    private CharSequence updateContent = "";
    private UiConfig uiConfig = new UiConfig();
    private UpdateConfig updateConfig = new UpdateConfig();
    private Md5CheckResultListener md5CheckResultListener;
    private UpdateDownloadListener updateDownloadListener;

    public static UpdateAppUtils getInstance() {
        return INSTANCE;
    }

    public static void init(Context context) {
        sContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    static Context getContext() {
        return sContext;
    }

    public UpdateAppUtils apkUrl(String apkUrl) {
        this.apkUrl = apkUrl;
        return this;
    }

    public UpdateAppUtils updateTitle(CharSequence title) {
        this.updateTitle = title;
        return this;
    }

    public UpdateAppUtils updateContent(CharSequence content) {
        this.updateContent = content;
        return this;
    }

    public UpdateAppUtils uiConfig(UiConfig config) {
        this.uiConfig = config;
        return this;
    }

    public UpdateAppUtils updateConfig(UpdateConfig config) {
        this.updateConfig = config;
        return this;
    }

    public UpdateAppUtils setMd5CheckResultListener(Md5CheckResultListener listener) {
        this.md5CheckResultListener = listener;
        return this;
    }

    public UpdateAppUtils setUpdateDownloadListener(UpdateDownloadListener listener) {
        this.updateDownloadListener = listener;
        return this;
    }

    String getApkUrl() {
        return apkUrl;
    }

    CharSequence getUpdateTitle() {
        return updateTitle;
    }

    CharSequence getUpdateContent() {
        return updateContent;
    }

    UiConfig getUiConfig() {
        return uiConfig;
    }

    UpdateConfig getUpdateConfig() {
        return updateConfig;
    }

    Md5CheckResultListener getMd5CheckResultListener() {
        return md5CheckResultListener;
    }

    UpdateDownloadListener getUpdateDownloadListener() {
        return updateDownloadListener;
    }

    /** 显示更新弹窗 */
    public void update() {
        if (sContext == null) {
            throw new IllegalStateException("UpdateAppUtils.init(context) has not been called");
        }
        Intent intent = new Intent(sContext, UpdateAppActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        sContext.startActivity(intent);
    }
}
