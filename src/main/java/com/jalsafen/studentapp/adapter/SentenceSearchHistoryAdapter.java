/*
 * Lists past sentence searches, with each row showing the sentence type and the keyword that was
 * searched.
 */
package com.jalsafen.studentapp.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.entity.SentenceSearchHistoryEntity;

import app.util.StringUtils2;

import java.util.List;

public class SentenceSearchHistoryAdapter extends BaseQuickAdapter<SentenceSearchHistoryEntity, BaseViewHolder> {

    public SentenceSearchHistoryAdapter(@Nullable List<SentenceSearchHistoryEntity> data) {
        super(R.layout.item_sentence_search_history, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder baseViewHolder, SentenceSearchHistoryEntity entity) {
        // Null or empty fields are shown as blank text, so a recycled row never keeps an earlier
        // entry's type or keyword.
        baseViewHolder.setText(R.id.tv_type, StringUtils2.isEmptyOrNull(entity.getSentencetype()) ? "" : entity.getSentencetype());
        baseViewHolder.setText(R.id.tv_word, StringUtils2.isEmptyOrNull(entity.getKeyword()) ? "" : entity.getKeyword());
    }
}
