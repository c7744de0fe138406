// Stand-in for CameraX's ImageProxy (androidx.camera:camera-core, not linkable here, see
// libraries.md sec. 5): one camera frame handed to an ImageAnalysis.Analyzer.
package androidx.camera.core;

import android.media.Image;

public interface ImageProxy extends AutoCloseable {
    Image getImage();

    @Override
    void close();
}
