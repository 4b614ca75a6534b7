/*
 * Pairs a path with an icon id, and both public fields stay writable after construction.
 */
package com.beldara.circle.bean.responseBean;

/**
 * 本地简历文件：路径与图标。
 */
public class FileBean {
    public String path;
    public int iconId;

    public FileBean(String path, int iconId) {
        this.path = path;
        this.iconId = iconId;
    }
}
