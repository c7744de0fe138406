/*
 * Declares an activity bound to ActivityDalnoLioPlayBinding whose init hook performs no setup.
 */
package com.jalsafen.studentapp.ui.dalnolio;

import com.jalsafen.studentapp.base.BaseActivity;
import com.jalsafen.studentapp.databinding.ActivityDalnoLioPlayBinding;

public class DalnoLioPlayActivity extends BaseActivity<ActivityDalnoLioPlayBinding> {
    @Override
    public void init() {

    }
}
