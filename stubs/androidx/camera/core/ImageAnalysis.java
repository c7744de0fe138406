// Stand-in for CameraX's ImageAnalysis use case (androidx.camera:camera-core, not linkable here,
// see libraries.md sec. 5): keeps its settings and analyzer; with no camera device no frame is
// ever delivered to the analyzer.
package androidx.camera.core;

import java.util.concurrent.Executor;

public final class ImageAnalysis extends UseCase {
    public static final int STRATEGY_KEEP_ONLY_LATEST = 0;
    public static final int OUTPUT_IMAGE_FORMAT_YUV_420_888 = 1;

    public interface Analyzer {
        void analyze(ImageProxy image);
    }

    private final int outputImageFormat;
    private final int backpressureStrategy;
    private Executor executor;
    private Analyzer analyzer;

    private ImageAnalysis(int outputImageFormat, int backpressureStrategy) {
        this.outputImageFormat = outputImageFormat;
        this.backpressureStrategy = backpressureStrategy;
    }

    /**
     * Only stores the executor and analyzer. In CameraX, once the use case is bound to an active
     * camera, analyze runs on that executor for each frame; nothing here ever calls it.
     */
    public void setAnalyzer(Executor executor, Analyzer analyzer) {
        this.executor = executor;
        this.analyzer = analyzer;
    }



    public static final class Builder {
        private int outputImageFormat = OUTPUT_IMAGE_FORMAT_YUV_420_888;
        private int backpressureStrategy = STRATEGY_KEEP_ONLY_LATEST;

        public Builder setOutputImageFormat(int outputImageFormat) {
            this.outputImageFormat = outputImageFormat;
            return this;
        }

        public Builder setBackpressureStrategy(int backpressureStrategy) {
            this.backpressureStrategy = backpressureStrategy;
            return this;
        }

        public ImageAnalysis build() {
            return new ImageAnalysis(outputImageFormat, backpressureStrategy);
        }
    }
}
