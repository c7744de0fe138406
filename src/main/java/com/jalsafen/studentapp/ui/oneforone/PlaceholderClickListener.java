/*
 * Click handler that holds the room activity but has an empty onClick body, so tapping the
 * attached view runs no action.
 */
package com.jalsafen.studentapp.ui.oneforone;

import android.view.View;

public class PlaceholderClickListener implements View.OnClickListener {
    public final VolcEngineRTCRoomActivity activity;

    public PlaceholderClickListener(VolcEngineRTCRoomActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
    }
}
