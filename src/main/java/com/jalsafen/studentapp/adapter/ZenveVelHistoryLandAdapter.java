/*
 * Uses the same layout and binding as ZenveVelHistoryAdapter: a time and a description per row,
 * with the divider hidden on the row at position count − 1. count is supplied separately through
 * setCount and must match the data length.
 */
package com.jalsafen.studentapp.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.entity.ZenveVelHistoryEntity;

import app.util.StringUtils2;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class ZenveVelHistoryLandAdapter extends BaseQuickAdapter<ZenveVelHistoryEntity, BaseViewHolder> {

    /**
     * Stays 0 until setCount is called, which makes count − 1 equal −1, so every divider shows.
     */
    private int count = 0;

    public ZenveVelHistoryLandAdapter(@Nullable List<ZenveVelHistoryEntity> data) {
        super(R.layout.item_note_review_history, data);

    }

    public void setCount(int count) {
        this.count = count;
    }

    @Override
    public void convert(@NotNull BaseViewHolder baseViewHolder, ZenveVelHistoryEntity entity) {

        // An empty or null string is written as "", so reused rows are overwritten every bind.
        baseViewHolder.setText(R.id.tv_time_str, StringUtils2.isEmptyOrNull(entity.getTimestr()) ? "" : entity.getTimestr());

        baseViewHolder.setText(R.id.tv_desc, StringUtils2.isEmptyOrNull(entity.getCtactiondesc()) ? "" : entity.getCtactiondesc());

        // For example, count 3 hides the divider only on position 2. Both branches set it, because
        // holders are reused.
        if (baseViewHolder.getAdapterPosition() == count - 1) {
            baseViewHolder.setVisible(R.id.view_line, false);
        } else {
            baseViewHolder.setVisible(R.id.view_line, true);
        }
    }
}
