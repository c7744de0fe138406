/*
 * Shows each question type's name in a single text view, one row per LiveQaTypeEntity. Binding
 * sets only that text, so the row layout supplies everything else.
 */
package com.jalsafen.studentapp.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.entity.LiveQaTypeEntity;

import java.util.List;

public class LiveQaTypeAdapter extends BaseQuickAdapter<LiveQaTypeEntity, BaseViewHolder> {
    public LiveQaTypeAdapter(@Nullable List<LiveQaTypeEntity> data) {
        super(R.layout.item_live_qa_type, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, LiveQaTypeEntity item) {
        helper.setText(R.id.tv_type,item.getTypename());
    }
}
