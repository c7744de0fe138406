/*
 * Shows each study-type entity's name in the single text view of the study-type row.
 */
package com.jalsafen.studentapp.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.entity.EnAfterStudyTypeEntity;

import app.util.StringUtils2;

import java.util.List;

/**
 * 英语学习记录》类型
 */
public class EnAfterStudyTypeAdapter extends BaseQuickAdapter<EnAfterStudyTypeEntity, BaseViewHolder> {

    public EnAfterStudyTypeAdapter(@Nullable List<EnAfterStudyTypeEntity> data) {
        super(R.layout.item_en_after_study_type, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper,EnAfterStudyTypeEntity item) {
        // A null or empty name is written as empty text, so a reused row is overwritten rather
        // than keeping the previous item's name.
        helper.setText(R.id.tv_content, StringUtils2.isEmptyOrNull(item.getStudytypename()) ? "" : item.getStudytypename());
    }
}
