/*
 * Computes the size of a file or, recursively, a whole directory tree in bytes. It then converts
 * the result to B, KB, MB or GB using powers of 1024 and rounds to two decimal places.
 */
package com.beldara.circle.utils;

import java.io.File;
import java.math.BigDecimal;

/**
 * 文件大小
 */
public class FileSizeUtil {

    /** B */
    public static final int SIZETYPE_B = 1;
    /** KB */
    public static final int SIZETYPE_KB = 2;
    /** MB */
    public static final int SIZETYPE_MB = 3;
    /** GB */
    public static final int SIZETYPE_GB = 4;

    /**
     * 文件或文件夹的大小
     *
     * @param filePath 路径
     * @param sizeType 1 B，2 KB，3 MB，4 GB
     * @return 保留两位小数的大小
     */
    public static double getFileOrFilesSize(String filePath, int sizeType) {
        // A null path skips the file system and reports 0.
        long blockSize = 0;
        if (filePath != null) {
            File file = new File(filePath);
            // Directories are summed recursively. For a plain file, File.length returns 0 when the
            // file does not exist.
            blockSize = file.isDirectory() ? getFolderSize(file) : file.length();
        }
        return formatFileSize(blockSize, sizeType);
    }

    private static long getFolderSize(File dir) {
        long size = 0;
        // listFiles returns null when the directory cannot be read, and that case counts as 0.
        File[] files = dir.listFiles();
        if (files != null) {
            for (File f : files) {
                size += f.isDirectory() ? getFolderSize(f) : f.length();
            }
        }
        return size;
    }

    private static double formatFileSize(long fileS, int sizeType) {
        double value;
        // Each step is a factor of 1024; any sizeType not listed returns bytes unchanged. For
        // example, 1536 bytes with SIZETYPE_KB gives 1.5.
        switch (sizeType) {
            case SIZETYPE_KB:
                value = fileS / 1024.0;
                break;
            case SIZETYPE_MB:
                value = fileS / 1048576.0;
                break;
            case SIZETYPE_GB:
                value = fileS / 1073741824.0;
                break;
            default:
                value = fileS;
                break;
        }
        // Rounds half up to two decimals. For example, 1.005 KB stored as a double may round to
        // 1.0 or 1.01, depending on the double's exact binary value.
        return new BigDecimal(value).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
    }
}
