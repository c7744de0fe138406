/*
 * Sets up a screen with a titled header, a back control and five tappable rows. Back closes the
 * screen, and each row starts TpHelpNoteDetailActivity with a "type" string extra naming that row.
 * Each row's Intent uses the inherited mContext field as its context, reached through one static
 * accessor per row. init must run for any row to react to taps, because it is the only caller of
 * initListener.
 */
package com.jalsafen.studentapp.ui.common;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.jalsafen.studentapp.base.BaseActivity;
import com.jalsafen.studentapp.databinding.ActivityTpHelpNoteDeviceListBinding;

/**
 * Lists device brands for the screen projection guide; each entry opens the matching detail page.
 */
public class TpHelpNoteDeviceListActivity extends BaseActivity<ActivityTpHelpNoteDeviceListBinding> {

    /**
     * All five getHostFor* accessors return the same inherited mContext field and differ only in
     * which listener calls them, so editing one leaves the other rows unchanged.
     */
    public static Activity getHostForXiaomi(TpHelpNoteDeviceListActivity activity) {
        return activity.mContext;
    }

    public static Activity getHostForHuawei(TpHelpNoteDeviceListActivity activity) {
        return activity.mContext;
    }

    public static Activity getHostForVivo(TpHelpNoteDeviceListActivity activity) {
        return activity.mContext;
    }

    public static Activity getHostForOther(TpHelpNoteDeviceListActivity activity) {
        return activity.mContext;
    }

    public static Activity getHostForOppo(TpHelpNoteDeviceListActivity activity) {
        return activity.mContext;
    }

    @Override
    public void init() {
        binding.llTitle.tvTitleContent.setText("投屏指南");
        binding.llTitle.tvTitleContent.setVisibility(View.VISIBLE);
        // Listeners are attached only here, so skipping this call leaves every row, including
        // back, without a tap handler.
        initListener();
    }

    private void initListener() {
        binding.llTitle.llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Finishing returns the user to whichever screen launched this list.
                finish();
            }
        });
        binding.llDeviceHuawei.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getHostForHuawei(TpHelpNoteDeviceListActivity.this), TpHelpNoteDetailActivity.class);
                // The "type" extra is the only data that differs between the five rows' Intents;
                // for example, tapping the Huawei row sends type=huawei to the same detail class.
                intent.putExtra("type", "huawei");
                TpHelpNoteDeviceListActivity.this.startActivity(intent);
            }
        });
        binding.llDeviceXiaomi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getHostForXiaomi(TpHelpNoteDeviceListActivity.this),
                        TpHelpNoteDetailActivity.class);
                intent.putExtra("type", "xiaomi");
                TpHelpNoteDeviceListActivity.this.startActivity(intent);
            }
        });
        binding.llDeviceOppo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getHostForOppo(TpHelpNoteDeviceListActivity.this), TpHelpNoteDetailActivity.class);
                intent.putExtra("type", "oppo");
                TpHelpNoteDeviceListActivity.this.startActivity(intent);
            }
        });
        binding.llDeviceVivo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getHostForVivo(TpHelpNoteDeviceListActivity.this), TpHelpNoteDetailActivity.class);
                intent.putExtra("type", "vivo");
                TpHelpNoteDeviceListActivity.this.startActivity(intent);
            }
        });
        binding.llDeviceOther.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The Other row sends "other", so this screen only ever passes one of five
                // lowercase values: huawei, xiaomi, oppo, vivo or other.
                Intent intent = new Intent(getHostForOther(TpHelpNoteDeviceListActivity.this), TpHelpNoteDetailActivity.class);
                intent.putExtra("type", "other");
                TpHelpNoteDeviceListActivity.this.startActivity(intent);
            }
        });
    }
}
