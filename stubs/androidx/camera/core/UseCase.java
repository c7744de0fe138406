// Stand-in for CameraX's UseCase (androidx.camera:camera-core, not linkable here, see
// libraries.md sec. 5): the common type of Preview and ImageAnalysis that a provider binds.
package androidx.camera.core;

public abstract class UseCase {
}
