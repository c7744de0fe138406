// Stand-in for CameraX's Preview use case (androidx.camera:camera-core, not linkable here, see
// libraries.md sec. 5): keeps the surface provider it is given; with no camera device no frame is
// ever drawn into it.
package androidx.camera.core;

public final class Preview extends UseCase {

    /** Where the preview frames would be drawn (PreviewView.getSurfaceProvider()). */
    public interface SurfaceProvider {
    }

    private SurfaceProvider surfaceProvider;

    private Preview() {
    }

    public void setSurfaceProvider(SurfaceProvider surfaceProvider) {
        this.surfaceProvider = surfaceProvider;
    }


    public static final class Builder {
        public Preview build() {
            return new Preview();
        }
    }
}
