package com.jalsafen.studentapp.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.entity.OpenAIDialogueEntity;

import util.StringUtils;

import java.util.List;

public class ShadowSmartChatHistoryAdapter extends BaseQuickAdapter<OpenAIDialogueEntity, BaseViewHolder> {

    public ShadowSmartChatHistoryAdapter(@Nullable List<OpenAIDialogueEntity> data) {
        super(R.layout.item_shadow_smart_chat_history, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder baseViewHolder, OpenAIDialogueEntity openAIDialogueEntity) {
        baseViewHolder.setText(R.id.tv_title, StringUtils.isEmptyOrNull(openAIDialogueEntity.getTitle()) ? "" : openAIDialogueEntity.getTitle());
        baseViewHolder.setText(R.id.tv_time, StringUtils.isEmptyOrNull(openAIDialogueEntity.getCtime()) ? "" : openAIDialogueEntity.getCtime());
    }
}
