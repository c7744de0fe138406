/*
 * Click handler that calls the activity's static toggleMute method with its held room activity
 * each time the attached view is tapped.
 */
package com.jalsafen.studentapp.ui.oneforone;

import android.view.View;

public class SecondaryActionClickListener implements View.OnClickListener {
    public final VolcEngineRTCRoomActivity activity;

    public SecondaryActionClickListener(VolcEngineRTCRoomActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        VolcEngineRTCRoomActivity.toggleMute(activity);
    }
}
