/*
 * Click handler that calls finish on the room activity it holds, closing that screen each time the
 * attached view is tapped.
 */
package com.jalsafen.studentapp.ui.oneforone;

import android.view.View;

public class BackClickListener implements View.OnClickListener {
    public final VolcEngineRTCRoomActivity activity;

    public BackClickListener(VolcEngineRTCRoomActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
