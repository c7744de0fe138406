/*
 * Completion screen for the word-memorization session; its only behavior is closing itself when
 * the back text is tapped.
 */
package com.jalsafen.studentapp.ui.melraRex;

import android.view.View;

import com.jalsafen.studentapp.base.BaseActivity;
import com.jalsafen.studentapp.databinding.ActivityMelraRexFinishBinding;

/**
 * 背单词完成活动
 */
public class MelraRexFinishActivity extends BaseActivity<ActivityMelraRexFinishBinding> {

    @Override
    public void init() {

        binding.tvBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
