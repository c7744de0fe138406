/*
 * Calls setStatusBarDarkTheme(true) and places a new TikTokFragment in R.id.fragment_container.
 */
package com.jalsafen.studentapp.ui.bbs;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.bbs.TikTokFragment;

import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.base.BaseActivity;
import com.jalsafen.studentapp.databinding.ActivityBbsTikTokBinding;

public class BBSTikTokActivity extends BaseActivity<ActivityBbsTikTokBinding> {

    @Override
    public void init() {
        setStatusBarDarkTheme(true);

        FragmentManager fragmentManager = getSupportFragmentManager();
        // There is no check for a fragment already in the container, so each call to init() adds
        // another TikTokFragment.
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        TikTokFragment tikTokFragment = new TikTokFragment();
        fragmentTransaction.add(R.id.fragment_container, tikTokFragment);
        fragmentTransaction.commit();
    }
}
