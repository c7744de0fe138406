// Stand-in for com.baijiayun.BaseRenderer, the RTC core's video renderer interface (not served),
// implemented by the core's SurfaceView and TextureView renderers.
package com.baijiayun;

public interface BaseRenderer {
    void init(RendererCommon.RendererEvents events, String name);

    void release();

    void setIsPreview(boolean isPreview);

    void setMirror(boolean mirror);

    void setMirrorVertically(boolean mirror);

    void setScalingType(RendererCommon.ScalingType scalingType);

    void setRotation(int rotation);
}
