// Stand-in for the BRTC SDK class org.jaltavia.sdk.BRTCTexture (org.jaltavia, not served): an
// OpenGL texture of a video frame with the EGL context it lives in.
package org.jaltavia.sdk;

public class BRTCTexture {
    public int textureId;
    public javax.microedition.khronos.egl.EGLContext eglContext10;
    public android.opengl.EGLContext eglContext14;
}
