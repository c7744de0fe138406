/*
 * Hosts a BbsFragment in R.id.frame_layout, and posts a MessageEvent with code 10091 and empty
 * text each time the activity pauses.
 */
package com.jalsafen.studentapp.ui.bbs;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.home2.BbsFragment;

import event.EventBusHelper;

import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.base.BaseActivity;
import com.jalsafen.studentapp.databinding.ActivityBbsBinding;
import com.jalsafen.studentapp.entity.MessageEvent;

public class BBSActivity extends BaseActivity<ActivityBbsBinding> {

    @Override
    public void init() {
        setStatusBarDarkTheme(false);

        FragmentManager fragmentManager = getSupportFragmentManager();
        // A new BbsFragment is created only when R.id.frame_layout holds none yet and is handed
        // to the transaction for R.id.frame_layout.
        if (fragmentManager.findFragmentById(R.id.frame_layout) == null) {
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            BbsFragment bbsFragment = new BbsFragment();
            fragmentTransaction.add(R.id.frame_layout, bbsFragment);
            // commit() schedules the transaction, so the fragment is attached after init() returns
            // rather than at once.
            fragmentTransaction.commit();
        }

        initListener();
    }

    @Override
    public void onPause() {
        super.onPause();
        // The event is posted after super.onPause() on every pause, including when the activity is
        // finishing, so subscribers on the default EventBusHelper bus receive code 10091 each
        // time.
        EventBusHelper.getDefault().post(new MessageEvent(10091, ""));
    }

    private void initListener() {

    }
}
