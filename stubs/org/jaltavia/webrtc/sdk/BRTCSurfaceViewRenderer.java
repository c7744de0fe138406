// Stand-in for the BRTC core view org.jaltavia.webrtc.sdk.BRTCSurfaceViewRenderer (org.jaltavia, not
// served): the core's video renderer on a SurfaceView. Plain stand-in: it keeps its render settings
// (mirror, scaling, rotation) and draws no video.
package org.jaltavia.webrtc.sdk;

import android.content.Context;
import android.view.SurfaceView;

import com.baijiayun.BaseRenderer;
import com.baijiayun.RendererCommon;

public class BRTCSurfaceViewRenderer extends SurfaceView implements BaseRenderer {
    public RendererCommon.RendererEvents events;
    public String name;
    public boolean initialized;
    public boolean preview;
    public boolean mirror;
    public boolean mirrorVertically;
    public RendererCommon.ScalingType scalingType = RendererCommon.ScalingType.SCALE_ASPECT_FIT;
    public int videoRotation;

    public BRTCSurfaceViewRenderer(Context context) {
        super(context);
    }

    @Override
    public void init(RendererCommon.RendererEvents events, String name) {
        this.events = events;
        this.name = name;
        this.initialized = true;
    }

    @Override
    public void release() {
        this.initialized = false;
        this.events = null;
    }

    @Override
    public void setIsPreview(boolean isPreview) {
        this.preview = isPreview;
    }

    @Override
    public void setMirror(boolean mirror) {
        this.mirror = mirror;
    }

    @Override
    public void setMirrorVertically(boolean mirror) {
        this.mirrorVertically = mirror;
    }

    @Override
    public void setScalingType(RendererCommon.ScalingType scalingType) {
        this.scalingType = scalingType;
    }

    @Override
    public void setRotation(int rotation) {
        this.videoRotation = rotation;
    }
}
