// Stand-in for MediaPipe Tasks (com.google.mediapipe:tasks-vision / tasks-core, not served; no native
// runtime here). An image over a byte buffer.
package com.google.mediapipe.framework.image;

import java.nio.ByteBuffer;

public class MPImage {
    public static final int IMAGE_FORMAT_UNKNOWN = 0;
    public static final int IMAGE_FORMAT_RGBA = 1;
    public static final int IMAGE_FORMAT_ALPHA = 8;

    final ByteBuffer buffer;
    private final int width;
    private final int height;
    private final int format;

    MPImage(ByteBuffer buffer, int width, int height, int format) {
        this.buffer = buffer;
        this.width = width;
        this.height = height;
        this.format = format;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}
