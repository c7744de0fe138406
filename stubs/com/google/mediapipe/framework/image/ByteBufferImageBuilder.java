// Stand-in for MediaPipe Tasks (com.google.mediapipe:tasks-vision / tasks-core, not served; no native
// runtime here).
package com.google.mediapipe.framework.image;

import java.nio.ByteBuffer;

/**
 * Keeps the buffer, size and format as given; build wraps them in a new MPImage.
 */
public class ByteBufferImageBuilder {
    private final ByteBuffer buffer;
    private final int width;
    private final int height;
    private final int format;

    public ByteBufferImageBuilder(ByteBuffer buffer, int width, int height, int format) {
        this.buffer = buffer;
        this.width = width;
        this.height = height;
        this.format = format;
    }

    public MPImage build() {
        return new MPImage(buffer, width, height, format);
    }
}
