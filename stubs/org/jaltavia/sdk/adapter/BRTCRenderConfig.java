// Stand-in for the BRTC SDK interface org.jaltavia.sdk.adapter.BRTCRenderConfig (org.jaltavia, not
// served): the render settings an engine's video view takes.
package org.jaltavia.sdk.adapter;

import org.jaltavia.sdk.BRTCDef;

public interface BRTCRenderConfig {
    void setMirror(boolean isMirror, boolean isMirrorVertically);

    void setRenderMode(BRTCDef.BRTCVideoFillMode mode);

    void setRenderRotation(BRTCDef.BRTCVideoRotation rotation);

    void setZOrderMediaOverlay(boolean isMediaOverlay);
}
