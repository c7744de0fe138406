/*
 * Binds review log entries into rows of time text and description, and hides the divider on the
 * row at position count − 1. count comes from setCount and not from the data size, so the caller
 * must keep it in step with the list.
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

/**
 * DESCRIPTION: 复习日志
 */

public class ZenveVelHistoryAdapter extends BaseQuickAdapter<ZenveVelHistoryEntity, BaseViewHolder> {

    /**
     * With the default of 0, count − 1 is −1, so no normal row matches and every divider stays
     * visible until setCount is called.
     */
    private int count = 0;

    public ZenveVelHistoryAdapter(@Nullable List<ZenveVelHistoryEntity> data) {
        super(R.layout.item_note_review_history, data);

    }

    public void setCount(int count) {
        this.count = count;
    }

    @Override
    public void convert(@NotNull BaseViewHolder baseViewHolder, ZenveVelHistoryEntity entity) {

        // Null or empty values become "", so a recycled row does not keep the previous entry's
        // text.
        baseViewHolder.setText(R.id.tv_time_str, StringUtils2.isEmptyOrNull(entity.getTimestr()) ? "" : entity.getTimestr());

        baseViewHolder.setText(R.id.tv_desc, StringUtils2.isEmptyOrNull(entity.getCtactiondesc()) ? "" : entity.getCtactiondesc());

        // For example, with count 5 only the row at position 4 hides its divider. The else branch
        // restores the divider on recycled rows.
        if (baseViewHolder.getAdapterPosition() == count - 1) {
            baseViewHolder.setVisible(R.id.view_line, false);
        } else {
            baseViewHolder.setVisible(R.id.view_line, true);
        }
    }
}
