// Stand-in for the BRTC SDK class org.jaltavia.sdk.player.SurfaceRenderView (org.jaltavia, not
// served): the live player's SurfaceView render target.
package org.jaltavia.sdk.player;

import android.content.Context;
import android.view.SurfaceView;
import android.view.View;

public class SurfaceRenderView extends SurfaceView implements BLiveView {
    public SurfaceRenderView(Context context) {
        super(context);
    }

    @Override
    public View getView() {
        return this;
    }
}
