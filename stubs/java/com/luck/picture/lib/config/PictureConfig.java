// Stand-in for PictureSelector 2.1/2.2 (com.luck.picture.lib): only the members this app calls.
package com.luck.picture.lib.config;

public final class PictureConfig {
    public static final int CHOOSE_REQUEST = 188;
    /** 单选 */
    public static final int SINGLE = 1;
    /** 多选 */
    public static final int MULTIPLE = 2;

    /** 结果 Intent 中所选媒体列表的键 */
    public static final String EXTRA_RESULT_SELECTION = "extra_result_media";
    static final String EXTRA_PREFIX = "com.luck.picture.lib.";
    public static final String EXTRA_MIME_TYPE = EXTRA_PREFIX + "mimeType";
    public static final String EXTRA_CAMERA = EXTRA_PREFIX + "camera";
    public static final String EXTRA_COMPRESS = EXTRA_PREFIX + "compress";
    public static final String EXTRA_MAX_SELECT = EXTRA_PREFIX + "maxSelectNum";
    public static final String EXTRA_MIN_SELECT = EXTRA_PREFIX + "minSelectNum";
    public static final String EXTRA_SPAN_COUNT = EXTRA_PREFIX + "imageSpanCount";
    public static final String EXTRA_SELECTION_MODE = EXTRA_PREFIX + "selectionMode";
    public static final String EXTRA_POSITION = EXTRA_PREFIX + "position";
    public static final String EXTRA_PREVIEW_LIST = EXTRA_PREFIX + "previewSelectList";

    private PictureConfig() {
    }
}
