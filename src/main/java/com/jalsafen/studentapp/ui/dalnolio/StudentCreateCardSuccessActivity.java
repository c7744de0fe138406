/*
 * Screen shown after a student card is created: one button starts a fresh card-creation screen,
 * the other returns to the previous screen, and both close this one.
 */
package com.jalsafen.studentapp.ui.dalnolio;

import android.content.Intent;
import android.view.View;

import com.jalsafen.studentapp.base.BaseActivity;
import com.jalsafen.studentapp.databinding.ActivityStudentCreateCardSuccessBinding;

/*
            学生卡片创建成功界面
     */

public class StudentCreateCardSuccessActivity extends BaseActivity<ActivityStudentCreateCardSuccessBinding> {

    @Override
    public void init() {
        binding.tvToCreate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Finishing after starting the creation screen keeps this success page out of the
                // back stack.
                Intent intent = new Intent(mContext,StudentCreateCardActivity.class);
                startActivity(intent);
                finish();
            }
        });

        binding.tvBackList.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

    }
}
