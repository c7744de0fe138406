// Stand-in for CameraX's CameraSelector (androidx.camera:camera-core), whose served versions can't
// be linked here (see libraries.md sec. 5): which camera a use case is bound to.
package androidx.camera.core;

public final class CameraSelector {
    private static final int LENS_FACING_FRONT = 0;

    public static final CameraSelector DEFAULT_FRONT_CAMERA = new CameraSelector(LENS_FACING_FRONT);

    private final int lensFacing;

    private CameraSelector(int lensFacing) {
        this.lensFacing = lensFacing;
    }

}
