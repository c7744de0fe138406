/*
 * Binds practice history entries, each row showing a title, a time text and a count of questions
 * the student can do out of the total. A divider line, view_line, is shown on every row except the
 * first.
 */
package com.jalsafen.studentapp.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.entity.TiKuBrushHistoryEntity;

import app.util.StringUtils2;

import java.util.List;

/**
 * 题库-刷题记录-列表
 */

public class TiKuBrushHistoryListAdapter extends BaseQuickAdapter<TiKuBrushHistoryEntity, BaseViewHolder> {

    public TiKuBrushHistoryListAdapter(@Nullable List<TiKuBrushHistoryEntity> data) {
        super(R.layout.item_tiku_brush_history, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder baseViewHolder, TiKuBrushHistoryEntity item) {

        // view_line is hidden on row 0 only; each later row shows it.
        if (baseViewHolder.getAdapterPosition() == 0) {
            baseViewHolder.setGone(R.id.view_line, true);
        } else {
            baseViewHolder.setGone(R.id.view_line, false);
        }

        baseViewHolder.setText(R.id.tv_title, StringUtils2.isEmptyOrNull(item.getTitle()) ? "" : item.getTitle());
        baseViewHolder.setText(R.id.tv_time_show, StringUtils2.isEmptyOrNull(item.getTimeshow()) ? "" : item.getTimeshow());
        // For example, cancount 3 and questioncount 10 give "会做3题/共10题".
        baseViewHolder.setText(R.id.tv_count, "会做" + item.getCancount() + "题/共" + item.getQuestioncount() + "题");


    }
}
