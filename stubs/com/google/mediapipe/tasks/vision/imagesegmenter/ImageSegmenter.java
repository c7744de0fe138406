// Stand-in for MediaPipe Tasks (com.google.mediapipe:tasks-vision / tasks-core, not served; no native
// runtime here). Without the native runtime and its model, creating a
// segmenter fails, as it would when the model can't be loaded.
package com.google.mediapipe.tasks.vision.imagesegmenter;

import android.content.Context;

import com.google.mediapipe.framework.image.MPImage;
import com.google.mediapipe.tasks.core.BaseOptions;
import com.google.mediapipe.tasks.vision.core.ImageProcessingOptions;
import com.google.mediapipe.tasks.vision.core.RunningMode;

public class ImageSegmenter {

    public static class ImageSegmenterOptions {
        final BaseOptions baseOptions;
        final RunningMode runningMode;
        final boolean outputCategoryMask;

        ImageSegmenterOptions(BaseOptions baseOptions, RunningMode runningMode, boolean outputCategoryMask) {
            this.baseOptions = baseOptions;
            this.runningMode = runningMode;
            this.outputCategoryMask = outputCategoryMask;
        }

        public static Builder builder() {
            return new Builder();
        }

        public static class Builder {
            private BaseOptions baseOptions;
            private RunningMode runningMode = RunningMode.IMAGE;
            private boolean outputCategoryMask;

            public Builder setBaseOptions(BaseOptions baseOptions) {
                this.baseOptions = baseOptions;
                return this;
            }

            public Builder setRunningMode(RunningMode runningMode) {
                this.runningMode = runningMode;
                return this;
            }

            public Builder setOutputCategoryMask(boolean outputCategoryMask) {
                this.outputCategoryMask = outputCategoryMask;
                return this;
            }

            public ImageSegmenterOptions build() {
                return new ImageSegmenterOptions(baseOptions, runningMode, outputCategoryMask);
            }
        }
    }

    public static ImageSegmenter createFromOptions(Context context, ImageSegmenterOptions options) {
        throw new IllegalStateException("MediaPipe runtime not available: cannot load "
                + (options.baseOptions == null ? null : options.baseOptions.modelAssetPath()));
    }

    /**
     * Ignores the image, options and timestamp and returns a result whose categoryMask() is empty,
     * where MediaPipe would run the model and fill the mask.
     */
    public ImageSegmenterResult segmentForVideo(MPImage image, ImageProcessingOptions options, long timestampMs) {
        return new ImageSegmenterResult(null);
    }
}
