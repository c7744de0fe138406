// Stand-in for the BRTC SDK class org.jaltavia.sdk.adapter.BRTCAdaptCanvas (org.jaltavia, not
// served): the video view an app places in its layout. Its view is a FrameLayout; the engine's
// own canvas (getCanvas) puts its renderer inside it.
package org.jaltavia.sdk.adapter;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import org.jaltavia.sdk.BRTCVideoView;

public class BRTCAdaptCanvas extends BRTCVideoView {
    private FrameLayout container;
    private BRTCVideoView canvas;

    public BRTCAdaptCanvas(Context context) {
        super(context, true);
    }

    @Override
    public void init() {
        if (container == null && mContext.get() != null) {
            container = new FrameLayout(mContext.get());
        }
    }

    @Override
    public void videoColoredEnableUpdate() {
    }

    @Override
    public View getView() {
        return container;
    }

    public BRTCVideoView getCanvas() {
        return canvas;
    }

    public void setCanvas(BRTCVideoView canvas) {
        this.canvas = canvas;
    }
}
