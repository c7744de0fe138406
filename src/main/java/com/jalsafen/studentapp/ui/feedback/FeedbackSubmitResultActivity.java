/*
 * Shows a fixed submit-result screen, where both the header back button and tvBack simply finish
 * the activity.
 */
package com.jalsafen.studentapp.ui.feedback;

import android.view.View;

import com.jalsafen.studentapp.base.BaseActivity;
import com.jalsafen.studentapp.databinding.ActivityFeedbackSubmitResultBinding;

//    提交结果页面
public class FeedbackSubmitResultActivity extends BaseActivity<ActivityFeedbackSubmitResultBinding> {

    //  初始化页面
    @Override
    public void init() {
        //  初始化标题
        binding.llTitle.tvTitleContent.setVisibility(View.VISIBLE);
        binding.llTitle.tvTitleContent.setText("提交结果");
        binding.llTitle.llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // This button behaves exactly like the header back button.
        binding.tvBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
