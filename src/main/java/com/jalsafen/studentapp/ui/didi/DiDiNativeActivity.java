/*
 * Hosts a single DiDiNativeFragment in the fl_didi_native_content container. It turns the
 * fragment's timer off while this activity is paused and back on once it has resumed.
 */
package com.jalsafen.studentapp.ui.didi;

import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.base.BaseActivity;
import com.jalsafen.studentapp.databinding.ActivityDidiNativeBinding;

import app.home2.DiDiNativeFragment;

public class DiDiNativeActivity extends BaseActivity<ActivityDidiNativeBinding> {

    public static final String FRAGMENT_TAG = "didi_native_fragment";
    public DiDiNativeFragment nativeFragment;

    @Override
    public void init() {
        setStatusBarDarkTheme(false);
        // Looking the fragment up by tag first reuses the one the FragmentManager restores after
        // recreation, so a second copy is never added on top of it.
        nativeFragment = (DiDiNativeFragment) getSupportFragmentManager().findFragmentByTag(FRAGMENT_TAG);
        if (nativeFragment == null) {
            nativeFragment = new DiDiNativeFragment();
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.fl_didi_native_content, nativeFragment, FRAGMENT_TAG)
                    .commit();
        }
    }

    @Override
    public void onPause() {
        if (nativeFragment != null) {
            nativeFragment.setTimerEnabled(false);
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (nativeFragment != null) {
            nativeFragment.setTimerEnabled(true);
        }
    }
}
