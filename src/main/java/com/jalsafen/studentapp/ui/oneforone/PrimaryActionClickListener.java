/*
 * Click handler that passes its held room activity to the activity's static releaseRoomResources
 * method on each tap of the attached view.
 */
package com.jalsafen.studentapp.ui.oneforone;

import android.view.View;

public class PrimaryActionClickListener implements View.OnClickListener {
    public final VolcEngineRTCRoomActivity activity;

    public PrimaryActionClickListener(VolcEngineRTCRoomActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        VolcEngineRTCRoomActivity.releaseRoomResources(activity);
    }
}
