/*
 * Click handler whose onClick does nothing, so a tap on its view runs no action; the activity
 * reference is only stored.
 */
package com.jalsafen.studentapp.ui.oneforone;

import android.view.View;

public class NoopClickListener implements View.OnClickListener {
    public final VolcEngineRTCRoomActivity activity;

    public NoopClickListener(VolcEngineRTCRoomActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
    }
}
