/*
 * Shows one of five help sections, chosen by the "type" intent extra, and sets a matching title
 * over the generic default; the title bar's back button closes the activity.
 */
package com.jalsafen.studentapp.ui.common;

import android.view.View;

import com.jalsafen.studentapp.base.BaseActivity;
import com.jalsafen.studentapp.databinding.ActivityTpHelpNoteDetailBinding;

import app.util.StringUtils2;

public class TpHelpNoteDetailActivity extends BaseActivity<ActivityTpHelpNoteDetailBinding> {

    public String deviceType = "";

    @Override
    public void init() {
        binding.llTitle.tvTitleContent.setText("说明");
        binding.llTitle.tvTitleContent.setVisibility(View.VISIBLE);
        // All sections are hidden first. A missing, empty or unrecognised type leaves them all
        // hidden and keeps the default title. Matching is exact and case-sensitive.
        deviceType = getIntent().getStringExtra("type");
        binding.llParentHuawei.setVisibility(View.GONE);
        binding.llParentXiaomi.setVisibility(View.GONE);
        binding.llParentOppo.setVisibility(View.GONE);
        binding.llParentVivo.setVisibility(View.GONE);
        binding.llParentOther.setVisibility(View.GONE);
        if(!StringUtils2.isEmptyOrNull(deviceType)){
            if(deviceType.equals("huawei")){
                binding.llTitle.tvTitleContent.setText("华为手机投屏步骤");
                binding.llParentHuawei.setVisibility(View.VISIBLE);
            }else if(deviceType.equals("xiaomi")){
                binding.llTitle.tvTitleContent.setText("小米手机投屏步骤");
                binding.llParentXiaomi.setVisibility(View.VISIBLE);
            }else if(deviceType.equals("oppo")){
                binding.llTitle.tvTitleContent.setText("OPPO手机投屏步骤");
                binding.llParentOppo.setVisibility(View.VISIBLE);
            }else if(deviceType.equals("vivo")){
                binding.llTitle.tvTitleContent.setText("VIVO手机投屏步骤");
                binding.llParentVivo.setVisibility(View.VISIBLE);
            }else if(deviceType.equals("other")){
                binding.llTitle.tvTitleContent.setText("其他手机投屏步骤");
                binding.llParentOther.setVisibility(View.VISIBLE);
            }
        }
        // Wires the back button, the only listener here.
        initListener();
    }

    private void initListener() {
        binding.llTitle.llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
