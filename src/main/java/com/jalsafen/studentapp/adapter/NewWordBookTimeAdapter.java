/*
 * Lists reminder times as a weekday name and an hour, each row with a delete action whose colour
 * follows isCanDel. A tap on delete goes to the optional OnChildListener with the row's current
 * adapter position. The flag changes only the colour, so the listener is called either way.
 */
package com.jalsafen.studentapp.adapter;

import android.graphics.Color;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.entity.NewWordBookTimeEntity;

import app.util.FileUtils3;
import app.util.StringUtils2;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class NewWordBookTimeAdapter extends BaseQuickAdapter<NewWordBookTimeEntity, BaseViewHolder> {

    private OnChildListener onChildListener;

    /**
     * Starts true; a change through setCanDel reaches a row only when that row is next bound.
     */
    private boolean isCanDel = true;

    public NewWordBookTimeAdapter(@Nullable List<NewWordBookTimeEntity> data) {
        super(R.layout.item_new_word_book_time, data);
    }

    public void setCanDel(boolean canDel) {
        isCanDel = canDel;
    }

    public void setOnChildListener(OnChildListener onChildListener) {
        this.onChildListener = onChildListener;
    }

    @Override
    public void convert(@NotNull final BaseViewHolder baseViewHolder, NewWordBookTimeEntity bean) {

        // An empty or null tw shows blank and is never passed to FileUtils3.getWeekName.
        baseViewHolder.setText(R.id.tv_week, StringUtils2.isEmptyOrNull(bean.getTw()) ? "" : FileUtils3.getWeekName(bean.getTw()));
        baseViewHolder.setText(R.id.tv_hour, bean.getTh() + "点");

        if (isCanDel) {
            baseViewHolder.setTextColor(R.id.tv_del, Color.parseColor("#FF4343"));
        } else {
            baseViewHolder.setTextColor(R.id.tv_del, Color.parseColor("#FFC2C2"));
        }

        baseViewHolder.getView(R.id.tv_del).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onChildListener != null) {
                    // The position is read when tapped, not when bound, so it follows later moves;
                    // for a row being removed, RecyclerView returns NO_POSITION (-1).
                    onChildListener.onDel(baseViewHolder.getAdapterPosition());
                }
            }
        });
    }

    public interface OnChildListener {
        void onDel(int position);
    }
}
