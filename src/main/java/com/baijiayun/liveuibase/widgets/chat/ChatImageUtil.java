package com.baijiayun.liveuibase.widgets.chat;

/**
 * 聊天图片显示尺寸
 */
public class ChatImageUtil {
    private ChatImageUtil() {
    }

    /**
     * 按比例缩放 size（宽、高）：长边不超过 maxSize，短边不小于 minSize
     */
    public static void calculateImageSize(int[] size, int maxSize, int minSize) {
        int width = size[0];
        int height = size[1];
        if (width <= 0 || height <= 0) {
            size[0] = minSize;
            size[1] = minSize;
            return;
        }
        float scale = 1f;
        int longSide = Math.max(width, height);
        int shortSide = Math.min(width, height);
        if (longSide > maxSize) {
            scale = (float) maxSize / longSide;
        }
        if (shortSide * scale < minSize) {
            scale = Math.min((float) minSize / shortSide, (float) maxSize / longSide);
        }
        size[0] = Math.round(width * scale);
        size[1] = Math.round(height * scale);
    }
}
