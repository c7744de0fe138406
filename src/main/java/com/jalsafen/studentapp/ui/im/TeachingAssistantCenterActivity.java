/*
 * Teaching-assistant hub titled "助教中心" in which each row opens another screen: the student list,
 * the online paper page, or the user's own composed papers. The back row closes the screen. init
 * sets the title and attaches the click listeners.
 */
package com.jalsafen.studentapp.ui.im;

import android.content.Intent;
import android.view.View;

import com.jalsafen.studentapp.base.BaseActivity;
import com.jalsafen.studentapp.databinding.ActivityTeachingAssistantCenterBinding;
import com.jalsafen.studentapp.ui.imtiku.ImTiKuMainH5Activity;
import com.jalsafen.studentapp.ui.imtiku.MineImComposePaperActivity;

public class TeachingAssistantCenterActivity extends BaseActivity<ActivityTeachingAssistantCenterBinding> {

    private void initListener() {
        // 基本返回按钮
        binding.llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.llMyStudent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, StudentListActivity.class);
                startActivity(intent);
            }
        });
        binding.llOnlinePaper.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, ImTiKuMainH5Activity.class);
                // The online paper page is opened with touid set to an empty string instead of a
                // user id.
                intent.putExtra("touid", "");
                startActivity(intent);
            }
        });
        binding.llMinePaper.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, MineImComposePaperActivity.class);
                startActivity(intent);
            }
        });
    }

    @Override
    public void init() {
        // The title text is fixed here rather than taken from the intent.
        setStatusBarDarkTheme(false);

        binding.tvTitleContent.setText("助教中心");
        binding.tvTitleContent.setVisibility(View.VISIBLE);
        initListener();
    }
}
