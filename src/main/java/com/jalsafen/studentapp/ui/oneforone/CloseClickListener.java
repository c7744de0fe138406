/*
 * Click handler that finishes the held room activity on every tap of its view, the same action as
 * the back handler.
 */
package com.jalsafen.studentapp.ui.oneforone;

import android.view.View;

public class CloseClickListener implements View.OnClickListener {
    public final VolcEngineRTCRoomActivity activity;

    public CloseClickListener(VolcEngineRTCRoomActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
