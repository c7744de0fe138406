/*
 * Binds review schedule rows: the weekday text, converted from tw by FileUtils3.toWeekText, the
 * hour th with the suffix "点", and a delete label coloured by isCanDel. Delete taps reach
 * OnChildListener whatever isCanDel is; only the colour changes, so the listener must decide
 * whether to act.
 */
package com.jalsafen.studentapp.adapter;

import android.graphics.Color;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.entity.ZenveVelTimeEntity;

import app.util.FileUtils3;
import app.util.StringUtils2;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * DESCRIPTION: 复习时间
 */

public class ZenveVelTimeAdapter extends BaseQuickAdapter<ZenveVelTimeEntity, BaseViewHolder> {

    private OnChildListener onChildListener;

    public ZenveVelTimeAdapter(@Nullable List<ZenveVelTimeEntity> data) {
        super(R.layout.item_note_review_time, data);
    }

    /**
     * Defaults to true. setCanDel does not refresh rows that are already bound.
     */
    private boolean isCanDel=true;

    public void setCanDel(boolean canDel){
        this.isCanDel=canDel;
    }
    @Override
    public void convert(@NotNull BaseViewHolder baseViewHolder, ZenveVelTimeEntity entity) {

        // An empty or null tw shows "" without calling toWeekText.
        baseViewHolder.setText(R.id.tv_week, StringUtils2.isEmptyOrNull(entity.getTw()) ? "" : FileUtils3.toWeekText(entity.getTw()));

        // The hour is concatenated as is; for example, 8 shows "8点".
        baseViewHolder.setText(R.id.tv_hour, entity.getTh() + "点");
        if (isCanDel) {
            // Strong red when deletion is allowed and pale red when it is not; the click listener
            // is attached either way.
            baseViewHolder.setTextColor(R.id.tv_del, Color.parseColor("#FF4343"));
        } else {
            baseViewHolder.setTextColor(R.id.tv_del, Color.parseColor("#FFC2C2"));
        }
        // The position is read when tapped, so it matches the row's current place in the list.
        baseViewHolder.getView(R.id.tv_del).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onChildListener != null) {
                    onChildListener.onDel(baseViewHolder.getAdapterPosition());
                }

            }
        });
    }

    /**
     * 设置 item 子控件点击监听事件
     */
    public void setOnChildListener(OnChildListener onChildListener) {
        this.onChildListener = onChildListener;
    }

    public interface OnChildListener {
        void onDel(int position);
    }
}
