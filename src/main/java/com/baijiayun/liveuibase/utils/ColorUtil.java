/*
 * Hue is the hash modulo 360 made non-negative, with fixed saturation 0.5 and value 0.9. A null
 * number gives hue 0.
 */
package com.baijiayun.liveuibase.utils;

/**
 * 按用户编号生成稳定的头像底色（HSV）
 */
public class ColorUtil {
    private ColorUtil() {
    }

    public static float[] getColor(String userNumber) {
        int hash = userNumber == null ? 0 : userNumber.hashCode();
        float hue = Math.abs(hash % 360);
        return new float[]{hue, 0.5f, 0.9f};
    }
}
