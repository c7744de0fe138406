/*
 * An activity bound to the temp-picture layout whose init hook does no setup of its own.
 */
package com.jalsafen.studentapp.ui.camera;

import com.jalsafen.studentapp.base.BaseActivity;
import com.jalsafen.studentapp.databinding.ActivityTempPicBinding;

public class TempPicActivity extends BaseActivity<ActivityTempPicBinding> {
    @Override
    public void init() {
    }
}
