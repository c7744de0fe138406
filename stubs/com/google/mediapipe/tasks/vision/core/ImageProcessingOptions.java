// Stand-in for MediaPipe Tasks (com.google.mediapipe:tasks-vision / tasks-core, not served; no native
// runtime here).
package com.google.mediapipe.tasks.vision.core;

/**
 * Keeps only a rotation; build() accepts any angle, unlike MediaPipe, which rejects non-multiples
 * of 90.
 */
public class ImageProcessingOptions {
    private final int rotationDegrees;

    private ImageProcessingOptions(int rotationDegrees) {
        this.rotationDegrees = rotationDegrees;
    }

    public int rotationDegrees() {
        return rotationDegrees;
    }

    public static Builder builder() {
        return new Builder();
    }

    public static class Builder {
        private int rotationDegrees;

        public Builder setRotationDegrees(int rotationDegrees) {
            this.rotationDegrees = rotationDegrees;
            return this;
        }

        public ImageProcessingOptions build() {
            return new ImageProcessingOptions(rotationDegrees);
        }
    }
}
