package org.jaltavia.sdk.adapter.vloudcore;

/**
 * Told the size of the first frame a video view renders (see FirstRenderListener).
 */
interface RenderCallback {
    void onFrameSize(int width, int height);
}
