/*
 * Sets the title, wires the back button, and puts a watermark on the dynamic watermark view. The
 * watermark text is built from a sample user id and a masked phone number, and it is applied from
 * init once binding is ready.
 */
package com.jalsafen.studentapp.ui.mine;

import android.view.View;

import com.jalsafen.studentapp.base.BaseActivity;
import com.jalsafen.studentapp.databinding.ActivityTestWatermarkBinding;

public class TestWaterMarkActivity extends BaseActivity<ActivityTestWatermarkBinding> {

    @Override
    public void init() {
        binding.llTitle.tvTitleContent.setText("测试水印");
        binding.llTitle.tvTitleContent.setVisibility(View.VISIBLE);
        binding.llTitle.llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        applyWatermark();
    }

    public final void applyWatermark() {
        // 示例用户ID和手机号码
        String userId = "UID:100006";
        String phoneNumber = "139****5678";

        // 创建水印文本
        StringBuilder watermarkText = new StringBuilder();
        // The resulting text is the id, two spaces, then the phone, e.g. "UID:100006
        // 139****5678".
        watermarkText.append(userId);
        watermarkText.append("  ");
        watermarkText.append(phoneNumber);

        // 应用动态水印
        if (binding.dynamicWatermark != null) {
            // Applied only when the binding holds this view; view binding fields can be null for
            // views absent from the inflated layout.
            binding.dynamicWatermark.setWatermarkText(watermarkText.toString());
        }
    }
}
