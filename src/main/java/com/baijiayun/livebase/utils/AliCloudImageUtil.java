/*
 * Appends an image resize processing parameter to an image address.
 */
package com.baijiayun.livebase.utils;

import android.text.TextUtils;

/**
 * 阿里云图片处理参数拼接
 */
public class AliCloudImageUtil {
    private AliCloudImageUtil() {
    }

    /** 缩放后的图片地址，mode 如 m_mfit */
    public static String getScaledUrl(String url, String mode, int width, int height) {
        // Empty input, or an address that already carries the parameter, comes back unchanged;
        // otherwise "a.jpg" with m_mfit, 100, 50 becomes
        // "a.jpg?x-oss-process=image/resize,m_mfit,w_100,h_50", and "&" is used when a "?" is
        // present.
        if (TextUtils.isEmpty(url) || url.contains("x-oss-process")) {
            return url;
        }
        String process = "x-oss-process=image/resize," + mode + ",w_" + width + ",h_" + height;
        return url + (url.contains("?") ? "&" : "?") + process;
    }
}
