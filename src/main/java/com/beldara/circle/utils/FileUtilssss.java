/*
 * Chooses a document icon from the end of a path, ignoring letter case.
 */
package com.beldara.circle.utils;

import com.beldara.circle.R;

/**
 * 文件类型图标
 */
public class FileUtilssss {

    /**
     * 按扩展名取文件图标（pdf / doc / docx）
     */
    public static int getFileIconByPath(String path) {
        // A null path becomes "", so it gets the fallback icon.
        String lower = path == null ? "" : path.toLowerCase();
        if (lower.endsWith(".pdf")) {
            return R.mipmap.pdf;
        } else if (lower.endsWith(".docx")) {
            return R.mipmap.docx;
        }
        // Anything not ending in .pdf or .docx, including .doc and paths with no extension, gets
        // the doc icon.
        return R.mipmap.doc;
    }
}
