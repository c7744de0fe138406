// Stand-in for MediaPipe Tasks (com.google.mediapipe:tasks-vision / tasks-core, not served; no native
// runtime here).
package com.google.mediapipe.framework.image;

import java.nio.ByteBuffer;

public class ByteBufferExtractor {
    public static ByteBuffer extract(MPImage image) {
        return image.buffer.asReadOnlyBuffer();
    }
}
