// Stand-in for the BRTC SDK class org.jaltavia.sdk.BRTCVideoFrame (org.jaltavia, not served): one
// video frame as the SDK hands it to apps (texture or byte data). The copy constructor takes the
// format and size of another frame and shares its texture id, but not its pixel data.
package org.jaltavia.sdk;

import com.baijiayun.VideoFrame;

import java.nio.ByteBuffer;

public class BRTCVideoFrame {
    public int pixelFormat;
    public int bufferType;
    public BRTCTexture texture;
    public byte[] data;
    public ByteBuffer buffer;
    public int width;
    public int height;
    public int rotation;
    public long timestamp;
    /** The I420 buffer a converted frame holds; released by whoever converted it. */
    public VideoFrame.I420Buffer i420Buffer;

    public BRTCVideoFrame() {
    }

    public BRTCVideoFrame(BRTCVideoFrame other) {
        this.pixelFormat = other.pixelFormat;
        this.bufferType = other.bufferType;
        this.width = other.width;
        this.height = other.height;
        this.rotation = other.rotation;
        this.timestamp = other.timestamp;
        if (other.texture != null) {
            this.texture = new BRTCTexture();
            this.texture.textureId = other.texture.textureId;
            this.texture.eglContext10 = other.texture.eglContext10;
            this.texture.eglContext14 = other.texture.eglContext14;
        }
    }
}
