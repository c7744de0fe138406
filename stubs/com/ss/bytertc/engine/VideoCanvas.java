// Stand-in for the VolcEngine RTC SDK (com.volcengine:VolcEngineRTC, not served): only what the
// one-to-one and small-class rooms call.
package com.ss.bytertc.engine;

import android.view.View;

public class VideoCanvas {
    public static final int RENDER_MODE_HIDDEN = 1;
    public static final int RENDER_MODE_FIT = 2;
    public static final int RENDER_MODE_FILL = 3;

    public View renderView;
    public int renderMode = RENDER_MODE_HIDDEN;
}
