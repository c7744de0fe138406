/*
 * Admin home screen: init shows a title in the title bar and wires four click targets. The back
 * control closes the screen, and each of the three entry rows starts its own admin screen, for
 * courses, users or logs. Nothing is kept between clicks, and every click builds a fresh Intent
 * from mContext.
 */
package com.jalsafen.studentapp.ui.admin;

import android.content.Intent;
import android.view.View;

import com.jalsafen.studentapp.base.BaseActivity;
import com.jalsafen.studentapp.databinding.ActivityAdminMainBinding;

public class AdminMainActivity extends BaseActivity<ActivityAdminMainBinding> {
    @Override
    public void init() {
        binding.llTitle.tvTitleContent.setText("课程开通助手");
        binding.llTitle.tvTitleContent.setVisibility(View.VISIBLE);
        // Listeners are set only after the title is filled in. Each click starts a new screen
        // instance without checking whether one is already open.
        initListener();
    }

    private void initListener() {
        binding.llTitle.llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.llEnterCourse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Nothing is put in the Intent, so the course list screen gets no context from
                // here.
                Intent intent = new Intent(mContext, AdminCourseListActivity.class);
                startActivity(intent);
            }
        });
        binding.llEnterUser.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, AdminUserListActivity.class);
                startActivity(intent);
            }
        });
        binding.llEnterLog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, AdminLogListActivity.class);
                startActivity(intent);
            }
        });
    }
}
