/*
 * Lists the words of a spoken-sentence score. Each row shows the word, its score followed by 分,
 * and its part of speech and meaning joined without a separator.
 */
package com.jalsafen.studentapp.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.entity.EnChatVoiceScoreDetailEntity;

import app.util.StringUtils2;

import java.util.List;

public class EnChatVoiceScoreWordsAdapter extends BaseQuickAdapter<EnChatVoiceScoreDetailEntity.WordBean, BaseViewHolder> {

    public EnChatVoiceScoreWordsAdapter(@Nullable List<EnChatVoiceScoreDetailEntity.WordBean> data) {
        super(R.layout.item_en_chat_voice_score_words, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper,EnChatVoiceScoreDetailEntity.WordBean item) {
        helper.setText(R.id.tv_word, StringUtils2.isEmptyOrNull(item.getWord()) ? "" : item.getWord());
        // The score appears only when the word itself is non-empty; otherwise the text is just 分.
        // Example: word "cat" with score 80 shows "80分".
        helper.setText(R.id.tv_score, (StringUtils2.isEmptyOrNull(item.getWord()) ? "" : item.getWordscore()) + "分");

        String mean = "";
        if (!StringUtils2.isEmptyOrNull(item.getPos()))
            mean += item.getPos();
        if (!StringUtils2.isEmptyOrNull(item.getMean()))
            mean += item.getMean();
        helper.setText(R.id.tv_mean, mean);
    }
}
