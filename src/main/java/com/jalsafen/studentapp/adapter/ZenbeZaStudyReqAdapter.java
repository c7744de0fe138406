/*
 * Shows study requirement strings as a numbered list, one per row.
 */
package com.jalsafen.studentapp.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalsafen.studentapp.R;

import java.util.List;

/**
 * Description: ZenbeZaStudyReqAdapter
 */
public class ZenbeZaStudyReqAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public ZenbeZaStudyReqAdapter(@Nullable List<String> data) {
        super(R.layout.item_ai_course_study_req, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder baseViewHolder, String s) {
        // The displayed number is the adapter position plus one, so the first row reads 1. Numbers
        // follow each row's position at bind time.
        baseViewHolder.setText(R.id.tv_sort, String.valueOf(baseViewHolder.getAdapterPosition() + 1));
        baseViewHolder.setText(R.id.tv_content, s);
    }
}
