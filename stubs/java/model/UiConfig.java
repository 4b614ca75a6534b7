// Stand-in for UpdateAppUtils 2.x (update / model / listener packages): only the members this app calls.
package model;

/**
 * 更新弹窗的样式
 */
public class UiConfig {
    /** "SIMPLE" 或 "PLENTIFUL" (带顶部图片) */
    private String uiType = "SIMPLE";
    /** 顶部图片资源 */
    private Integer updateLogoImgRes;
    /** 更新按钮背景颜色 (颜色值) */
    private Integer updateBtnBgColor;

    public String getUiType() {
        return uiType;
    }

    public void setUiType(String uiType) {
        this.uiType = uiType;
    }

    public Integer getUpdateLogoImgRes() {
        return updateLogoImgRes;
    }

    public void setUpdateLogoImgRes(Integer updateLogoImgRes) {
        this.updateLogoImgRes = updateLogoImgRes;
    }

    public Integer getUpdateBtnBgColor() {
        return updateBtnBgColor;
    }

    public void setUpdateBtnBgColor(Integer updateBtnBgColor) {
        this.updateBtnBgColor = updateBtnBgColor;
    }
}
