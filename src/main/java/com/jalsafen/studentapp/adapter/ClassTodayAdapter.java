/*
 * Binds today's live classes, turning the class status into a status button, a live icon and a
 * time line. Statuses 0 to 3 each set button text, opacity, arrow, icons and time, and any other
 * value hides the button, icons and time. Every branch sets each view it uses, since holders are
 * recycled.
 */
package com.jalsafen.studentapp.adapter;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.entity.LiveClassEntity;

import app.util.StringUtils2;

import java.util.List;

/**
 * 今日直播
 */

public class ClassTodayAdapter extends BaseQuickAdapter<LiveClassEntity, BaseViewHolder> {
    public ClassTodayAdapter(@Nullable List<LiveClassEntity> data) {
        super(R.layout.item_class_today, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, LiveClassEntity entity) {
        helper.setText(R.id.tv_live_title, StringUtils2.isEmptyOrNull(entity.getLivetitle()) ? "" : entity.getLivetitle());
        helper.setText(R.id.tv_course_title, StringUtils2.isEmptyOrNull(entity.getCoursetitle()) ? "" : entity.getCoursetitle());

        LinearLayout ll_status_btn = helper.getView(R.id.ll_status_btn);

        // Not started: the button is dimmed to 0.2 alpha, has no arrow, and the scheduled time is
        // shown.
        if(entity.getLivecoursestatus() == 0){
            //未开始
            ll_status_btn.setAlpha(0.2f);
            helper.setText(R.id.tv_status_btn, "未开始");
            ll_status_btn.setVisibility(View.VISIBLE);

            helper.setGone(R.id.iv_arrow_status_btn, true);
            helper.setGone(R.id.iv_live_icon, true);
            helper.setGone(R.id.iv_live_icon_small_class, true);
            helper.setText(R.id.tv_live_show_time, entity.getShowtime());
            helper.setGone(R.id.tv_live_show_time, false);
        }else if(entity.getLivecoursestatus() == 1){
            //进行中
            ll_status_btn.setAlpha(1f);
            helper.setText(R.id.tv_status_btn, "进入");
            ll_status_btn.setVisibility(View.VISIBLE);

            // Only the live and replay states show the arrow, matching the full 1f opacity.
            helper.setGone(R.id.iv_arrow_status_btn, false);

            // An xbk value of 1 picks the small-class live icon; any other value picks the regular
            // one.
            if(entity.getXbk() == 1){
                helper.setGone(R.id.iv_live_icon, true);
                helper.setGone(R.id.iv_live_icon_small_class, false);
            }else{
                helper.setGone(R.id.iv_live_icon, false);
                helper.setGone(R.id.iv_live_icon_small_class, true);
            }
            // While live, the time line is hidden.
            helper.setGone(R.id.tv_live_show_time, true);
        }else if(entity.getLivecoursestatus() == 2){
            //回放生成中
            ll_status_btn.setAlpha(0.2f);
            // Replay being generated: dimmed like not started, with the time shown.
            helper.setText(R.id.tv_status_btn, "回放生成中");
            ll_status_btn.setVisibility(View.VISIBLE);

            helper.setGone(R.id.iv_arrow_status_btn, true);
            helper.setGone(R.id.iv_live_icon, true);
            helper.setGone(R.id.iv_live_icon_small_class, true);
            helper.setText(R.id.tv_live_show_time, entity.getShowtime());
            helper.setGone(R.id.tv_live_show_time, false);
        }else if(entity.getLivecoursestatus() == 3){
            //看回放
            ll_status_btn.setAlpha(1f);
            // Replay ready: full opacity with the arrow, no live icon, time shown.
            helper.setText(R.id.tv_status_btn, "查看回放");
            ll_status_btn.setVisibility(View.VISIBLE);

            helper.setGone(R.id.iv_arrow_status_btn, false);
            helper.setGone(R.id.iv_live_icon, true);
            helper.setGone(R.id.iv_live_icon_small_class, true);
            helper.setText(R.id.tv_live_show_time, entity.getShowtime());
            helper.setGone(R.id.tv_live_show_time, false);
        }else{
            // Unknown status: the whole button is gone, so its text and arrow are left as they
            // were.
            ll_status_btn.setVisibility(View.GONE);
            helper.setGone(R.id.iv_live_icon, true);
            helper.setGone(R.id.iv_live_icon_small_class, true);
            helper.setGone(R.id.tv_live_show_time, true);
        }
    }
}
