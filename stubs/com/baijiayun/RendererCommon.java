// Stand-in for com.baijiayun.RendererCommon, the RTC core's renderer types (not served).
package com.baijiayun;

public class RendererCommon {
    public interface RendererEvents {
        void onFirstFrameRendered(int width, int height);

        void onFrameResolutionChanged(int width, int height, int rotation);
    }

    public enum ScalingType {
        SCALE_ASPECT_FIT,
        SCALE_ASPECT_FILL,
        SCALE_ASPECT_BALANCED
    }
}
