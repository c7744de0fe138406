// Stand-in for the VolcEngine RTC SDK (com.volcengine:VolcEngineRTC, not served): only what the
// one-to-one and small-class rooms call. A frame: a GL texture and what describes it.
package com.ss.bytertc.engine.video;

import com.ss.bytertc.engine.data.ColorSpace;
import com.ss.bytertc.engine.data.VideoPixelFormat;
import com.ss.bytertc.engine.data.VideoRotation;

public class VideoFrame {
    protected VideoPixelFormat pixelFormat;
    protected int textureId;
    protected float[] textureMatrix;
    protected int width;
    protected int height;
    protected VideoRotation rotation = VideoRotation.VIDEO_ROTATION_0;
    protected ColorSpace colorSpace = ColorSpace.UNKNOWN;
    protected long timeStampUs;
    protected Object eglContext;
    protected Runnable releaseCallback;

    public VideoPixelFormat getPixelFormat() {
        return pixelFormat;
    }

    public int getTextureID() {
        return textureId;
    }

    public float[] getTextureMatrix() {
        return textureMatrix;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public VideoRotation getRotation() {
        return rotation;
    }

    public ColorSpace getColorSpace() {
        return colorSpace;
    }

    public long getTimeStampUs() {
        return timeStampUs;
    }

    public Object getEGLContext() {
        return eglContext;
    }

    public void release() {
        if (releaseCallback != null) {
            releaseCallback.run();
        }
    }
}
