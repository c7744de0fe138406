/*
 * Shows word suggestions as the user types. Each row has the word and its meaning in the serif
 * font from AppConfig. The part of the word that matches the current input is highlighted in the
 * primary color. setInputstr does not refresh rows by itself, so the input must be set before the
 * list is notified.
 */
package com.jalsafen.studentapp.adapter;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.entity.BdcWordSuggestEntity;

import app.config.AppConfig;

import app.util.ResourceUtils;
import app.util.StringUtils2;

import java.util.List;

public class CustomBookWordAutoCompleteAdapter extends BaseQuickAdapter<BdcWordSuggestEntity, BaseViewHolder> {
    private String inputstr = "";

    public CustomBookWordAutoCompleteAdapter(@Nullable List<BdcWordSuggestEntity> data) {
        super(R.layout.item_custom_book_word_auto_complete, data);
    }

    public void setInputstr(String inputstr) {
        this.inputstr = inputstr;
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, BdcWordSuggestEntity item) {
        TextView mTvContent;
        TextView mTvExplain;

        mTvContent = holder.getView(R.id.tv_content);
        mTvExplain = holder.getView(R.id.tv_explain);

        mTvContent.setTypeface(AppConfig.sourceHanSerifFont);
        mTvExplain.setTypeface(AppConfig.sourceHanSerifFont);


        // A suggestion without a word clears both views and stops, so no meaning is shown for it
        // either.
        if (StringUtils2.isEmptyOrNull(item.getWord())) {
            mTvContent.setText("");
            mTvExplain.setText("");
            return;
        }
        mTvExplain.setText(StringUtils2.isEmptyOrNull(item.getMean()) ? "" : item.getMean());

        // Empty or null input shows the plain word and skips highlightMatches.
        if (StringUtils2.isEmptyOrNull(inputstr)) {
            mTvContent.setText(item.getWord());
        } else {
            mTvContent.setText(StringUtils2.highlightMatches(ResourceUtils.getColorRes(R.color.color_primary), item.getWord(), inputstr));
        }
    }
}
