// Stand-in for the BRTC SDK interface org.jaltavia.sdk.player.BLiveView (org.jaltavia, not served):
// a view the live player renders into.
package org.jaltavia.sdk.player;

import android.view.View;

public interface BLiveView {
    View getView();
}
