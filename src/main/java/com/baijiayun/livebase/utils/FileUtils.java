/*
 * Maps a file name's extension to a MIME type through MimeTypeMap.
 */
package com.baijiayun.livebase.utils;

import android.webkit.MimeTypeMap;

/**
 * 文件工具
 */
public class FileUtils {
    private FileUtils() {
    }

    /** 按文件名后缀取 MIME 类型，未知时为通配 */
    public static String getMimeType(String fileName) {
        String extension = MimeTypeMap.getFileExtensionFromUrl(fileName);
        if (extension == null || extension.isEmpty()) {
            int dot = fileName == null ? -1 : fileName.lastIndexOf('.');
            extension = dot >= 0 ? fileName.substring(dot + 1) : "";
        }
        // Lowercased, so "PDF" and "pdf" look up the same type.
        String type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension.toLowerCase());
        return type == null ? "*/*" : type;
    }
}
