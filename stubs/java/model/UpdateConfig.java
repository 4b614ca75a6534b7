// Stand-in for UpdateAppUtils 2.x (update / model / listener packages): only the members this app calls.
package model;

/**
 * 更新配置
 */
public class UpdateConfig {
    /** 非 WiFi 网络下载前先询问 */
    private boolean checkWifi;
    /** 强制更新: 不能关闭更新弹窗 */
    private boolean force;
    /** 下载进度一直显示在弹窗中 */
    private boolean alwaysShowDownLoadDialog;
    /** 下载通知的图标 */
    private int notifyImgRes;
    private boolean debug;

    public boolean isCheckWifi() {
        return checkWifi;
    }

    public void setCheckWifi(boolean checkWifi) {
        this.checkWifi = checkWifi;
    }

    public boolean isForce() {
        return force;
    }

    public void setForce(boolean force) {
        this.force = force;
    }

    public boolean isAlwaysShowDownLoadDialog() {
        return alwaysShowDownLoadDialog;
    }

    public void setAlwaysShowDownLoadDialog(boolean alwaysShowDownLoadDialog) {
        this.alwaysShowDownLoadDialog = alwaysShowDownLoadDialog;
    }

    public int getNotifyImgRes() {
        return notifyImgRes;
    }

    public void setNotifyImgRes(int notifyImgRes) {
        this.notifyImgRes = notifyImgRes;
    }

    public boolean isDebug() {
        return debug;
    }
}
