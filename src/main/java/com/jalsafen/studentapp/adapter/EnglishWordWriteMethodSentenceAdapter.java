/*
 * Shows example sentences, each with its English text and an optional Chinese line. When the
 * sentence carries a word, StringUtils2.highlightMatches builds a SpannableString that marks that
 * word in the primary color; otherwise the English text is shown plain. The first item hides its
 * divider and every later item shows it, so lines appear only between sentences.
 */
package com.jalsafen.studentapp.adapter;

import android.text.SpannableString;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.entity.EnglishWordBaseInfoEntity;

import app.util.ResourceUtils;
import app.util.StringUtils2;

import java.util.List;

public class EnglishWordWriteMethodSentenceAdapter extends BaseQuickAdapter<EnglishWordBaseInfoEntity.SentenceBean, BaseViewHolder> {
    public EnglishWordWriteMethodSentenceAdapter(@Nullable List<EnglishWordBaseInfoEntity.SentenceBean> data) {
        super(R.layout.item_english_word_write_method_sentence, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder baseViewHolder, EnglishWordBaseInfoEntity.SentenceBean sentenceBean) {
        // setGone(id, true) hides the view; only position 0 hides the divider, and the else branch
        // restores it on recycled rows.
        if (baseViewHolder.getAdapterPosition() == 0){
            baseViewHolder.setGone(R.id.view_line,true);
        }else {
            baseViewHolder.setGone(R.id.view_line,false);
        }
        // Empty or null English text is set to an empty string rather than skipped, so a recycled
        // row does not show an older sentence.
        if (StringUtils2.isEmptyOrNull(sentenceBean.getEn())){
            baseViewHolder.setText(R.id.tv_content,"");
        }else {
            // With no word to mark, the English text is set as a plain string without spans.
            if (StringUtils2.isEmptyOrNull(sentenceBean.getWord())){
                baseViewHolder.setText(R.id.tv_content,sentenceBean.getEn());
            }else {
                SpannableString spannableString = StringUtils2.highlightMatches(ResourceUtils.getColorRes(R.color.color_primary),sentenceBean.getEn(),sentenceBean.getWord());
                baseViewHolder.setText(R.id.tv_content,spannableString);
            }
        }
        // An empty translation is both cleared and hidden, so the line takes no space; a present
        // one is shown again, undoing a hide from an earlier bind.
        if (StringUtils2.isEmptyOrNull(sentenceBean.getCn())){
            baseViewHolder.setText(R.id.tv_chinese,"");
            baseViewHolder.setGone(R.id.tv_chinese,true);
        }else {
            baseViewHolder.setText(R.id.tv_chinese,sentenceBean.getCn());
            baseViewHolder.setGone(R.id.tv_chinese,false);
        }
    }
}
