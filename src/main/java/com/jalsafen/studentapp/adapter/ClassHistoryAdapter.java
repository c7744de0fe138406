/*
 * Binds past live classes to item_class_history: a rounded thumbnail, titles, a labelled time, and
 * one of two reply views chosen by the class status. Each bind sets both reply views, so recycled
 * rows never keep a stale status.
 */
package com.jalsafen.studentapp.adapter;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.entity.LiveClassEntity;

import app.util.ImageLoader2;
import app.util.StringUtils2;

import java.util.List;

/**
 * 往期直播
 */

public class ClassHistoryAdapter extends BaseQuickAdapter<LiveClassEntity, BaseViewHolder> {
    public ClassHistoryAdapter(@Nullable List<LiveClassEntity> data) {
        super(R.layout.item_class_history, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, LiveClassEntity entity) {
        ImageView iv_thumb = helper.getView(R.id.iv_thumb);
        // The thumbnail URL goes straight to ImageLoader2 without an empty check.
        ImageLoader2.loadImage(getContext(), entity.getVideoimg(), iv_thumb);
        iv_thumb.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                // The radius is 16 in pixels, and the size is read from the view when the outline
                // is computed, so it follows the laid-out size.
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), 16);
            }
        });
        // Without clipping to the outline, the rounded outline would not crop the image.
        iv_thumb.setClipToOutline(true);

        helper.setText(R.id.tv_live_title, StringUtils2.isEmptyOrNull(entity.getLivetitle()) ? "" : entity.getLivetitle());
        helper.setText(R.id.tv_course_title, StringUtils2.isEmptyOrNull(entity.getCoursetitle()) ? "" : entity.getCoursetitle());
        // The "时间：" prefix is added only when a time is present; otherwise the field is blank.
        helper.setText(R.id.tv_show_time, StringUtils2.isEmptyOrNull(entity.getShowtime()) ? "" : "时间：" + entity.getShowtime());

        // Status 3 shows the enter view, status 2 the waiting view, and any other status hides
        // both.
        if(entity.getLivecoursestatus() == 3){
            helper.setGone(R.id.tv_reply_wait, true);
            helper.setGone(R.id.tv_reply_enter, false);
        }else if(entity.getLivecoursestatus() == 2){
            helper.setGone(R.id.tv_reply_wait, false);
            helper.setGone(R.id.tv_reply_enter, true);
        }else{
            helper.setGone(R.id.tv_reply_wait, true);
            helper.setGone(R.id.tv_reply_enter, true);
        }
    }
}
