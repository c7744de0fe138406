/*
 * Lists past chat dialogues, with each row showing the dialogue's title and its creation time text
 * as given.
 */
package com.jalsafen.studentapp.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.entity.OpenAIDialogueEntity;

import app.util.StringUtils2;

import java.util.List;

public class ShadowSmartChatHistoryAdapter extends BaseQuickAdapter<OpenAIDialogueEntity, BaseViewHolder> {

    public ShadowSmartChatHistoryAdapter(@Nullable List<OpenAIDialogueEntity> data) {
        super(R.layout.item_shadow_smart_chat_history, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder baseViewHolder, OpenAIDialogueEntity openAIDialogueEntity) {
        // Both fields fall back to an empty string, so a recycled row never shows the previous
        // dialogue's values.
        baseViewHolder.setText(R.id.tv_title, StringUtils2.isEmptyOrNull(openAIDialogueEntity.getTitle()) ? "" : openAIDialogueEntity.getTitle());
        baseViewHolder.setText(R.id.tv_time, StringUtils2.isEmptyOrNull(openAIDialogueEntity.getCtime()) ? "" : openAIDialogueEntity.getCtime());
    }
}
