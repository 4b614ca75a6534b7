// Stand-in for PictureSelector 2.1/2.2 (com.luck.picture.lib): only the members this app calls.
package com.luck.picture.lib.config;

/**
 * Media kinds as numbers (all 0, image 1, video 2, audio 3) and the kind of a mime type such as
 * "image/jpeg".
 */
public final class PictureMimeType {

    private PictureMimeType() {
    }

    public static int ofAll() {
        return 0;
    }

    public static int ofImage() {
        return 1;
    }

    public static int ofVideo() {
        return 2;
    }

    public static int ofAudio() {
        return 3;
    }

    /**
     * @return ofImage(), ofVideo() or ofAudio() for the mime type; images when it is unknown
     */
    public static int isPictureType(String pictureType) {
        if (pictureType != null) {
            if (pictureType.startsWith("video")) {
                return ofVideo();
            }
            if (pictureType.startsWith("audio")) {
                return ofAudio();
            }
        }
        return ofImage();
    }

    /**
     * @return 1 for a picture, 2 for a video
     */
    public static int pictureToVideo(String pictureType) {
        if (pictureType != null && pictureType.startsWith("video")) {
            return 2;
        }
        return 1;
    }

    static String mimeOf(String path, int mimeType) {
        String lower = path == null ? "" : path.toLowerCase();
        if (lower.endsWith(".png")) {
            return "image/png";
        }
        if (lower.endsWith(".gif")) {
            return "image/gif";
        }
        if (lower.endsWith(".webp")) {
            return "image/webp";
        }
        if (lower.endsWith(".mp4") || lower.endsWith(".3gp") || mimeType == ofVideo()) {
            return "video/mp4";
        }
        if (lower.endsWith(".mp3") || lower.endsWith(".amr") || mimeType == ofAudio()) {
            return "audio/mpeg";
        }
        return "image/jpeg";
    }

    /** 由文件路径得到 mime type */
    public static String fileToType(String path) {
        return mimeOf(path, ofImage());
    }
}
