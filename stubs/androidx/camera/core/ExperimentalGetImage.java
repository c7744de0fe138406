// Stand-in for CameraX's ExperimentalGetImage marker (androidx.camera:camera-core, not linkable
// here, see libraries.md sec. 5): marks code that reads ImageProxy.getImage().
package androidx.camera.core;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.CLASS)
public @interface ExperimentalGetImage {
}
