// Stand-in for MediaPipe Tasks (com.google.mediapipe:tasks-vision / tasks-core, not served; no native
// runtime here).
package com.google.mediapipe.tasks.vision.imagesegmenter;

import com.google.mediapipe.framework.image.MPImage;

import java.util.Optional;

public class ImageSegmenterResult {
    private final MPImage categoryMask;

    ImageSegmenterResult(MPImage categoryMask) {
        this.categoryMask = categoryMask;
    }

    public Optional<MPImage> categoryMask() {
        return Optional.ofNullable(categoryMask);
    }
}
