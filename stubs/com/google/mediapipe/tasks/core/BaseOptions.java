// Stand-in for MediaPipe Tasks (com.google.mediapipe:tasks-vision / tasks-core, not served; no native
// runtime here).
package com.google.mediapipe.tasks.core;

/**
 * Keeps only a model asset path; build() accepts an unset path, unlike MediaPipe, which throws.
 */
public class BaseOptions {
    private final String modelAssetPath;

    private BaseOptions(String modelAssetPath) {
        this.modelAssetPath = modelAssetPath;
    }

    public String modelAssetPath() {
        return modelAssetPath;
    }

    public static Builder builder() {
        return new Builder();
    }

    public static class Builder {
        private String modelAssetPath;

        public Builder setModelAssetPath(String modelAssetPath) {
            this.modelAssetPath = modelAssetPath;
            return this;
        }

        public BaseOptions build() {
            return new BaseOptions(modelAssetPath);
        }
    }
}
