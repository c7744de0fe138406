// Stand-in for the VolcEngine RTC SDK (com.volcengine:VolcEngineRTC, not served): only what the
// one-to-one and small-class rooms call.
package com.ss.bytertc.engine.video.builder;

import com.ss.bytertc.engine.data.ColorSpace;
import com.ss.bytertc.engine.data.VideoPixelFormat;
import com.ss.bytertc.engine.data.VideoRotation;
import com.ss.bytertc.engine.video.VideoFrame;

public class GLTextureVideoFrameBuilder extends VideoFrame {

    public GLTextureVideoFrameBuilder(VideoPixelFormat pixelFormat) {
        this.pixelFormat = pixelFormat;
    }

    public GLTextureVideoFrameBuilder setTextureID(int textureId) {
        this.textureId = textureId;
        return this;
    }

    public GLTextureVideoFrameBuilder setTextureMatrix(float[] matrix) {
        this.textureMatrix = matrix;
        return this;
    }

    public GLTextureVideoFrameBuilder setWidth(int width) {
        this.width = width;
        return this;
    }

    public GLTextureVideoFrameBuilder setHeight(int height) {
        this.height = height;
        return this;
    }

    public GLTextureVideoFrameBuilder setRotation(VideoRotation rotation) {
        this.rotation = rotation;
        return this;
    }

    public GLTextureVideoFrameBuilder setColorSpace(ColorSpace colorSpace) {
        this.colorSpace = colorSpace;
        return this;
    }

    public GLTextureVideoFrameBuilder setTimeStampUs(long timeStampUs) {
        this.timeStampUs = timeStampUs;
        return this;
    }

    public GLTextureVideoFrameBuilder setEGLContext(Object eglContext) {
        this.eglContext = eglContext;
        return this;
    }

    public GLTextureVideoFrameBuilder setReleaseCallback(Runnable callback) {
        this.releaseCallback = callback;
        return this;
    }

    public VideoFrame build() {
        return this;
    }
}
