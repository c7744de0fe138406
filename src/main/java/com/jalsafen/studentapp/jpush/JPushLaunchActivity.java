/*
 * Activity whose only startup work, in init, is writing one marker line to the log; its layout
 * comes from the ActivityJpushLaunchBinding type argument.
 */
package com.jalsafen.studentapp.jpush;

import com.jalsafen.studentapp.base.BaseActivity;
import com.jalsafen.studentapp.databinding.ActivityJpushLaunchBinding;

import app.util.Logger;

public class JPushLaunchActivity  extends BaseActivity<ActivityJpushLaunchBinding> {

    @Override
    public void init() {
        Logger.log("JPushLaunchActivity", "JPushLaunchActivity-----------------");
    }
}
