/*
 * Shows each scene entity's scene title in a one-text row.
 */
package com.jalsafen.studentapp.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.entity.EnChatSceneEntity;

import app.util.StringUtils2;

import java.util.List;

public class EnChatSceneAdapter extends BaseQuickAdapter<EnChatSceneEntity, BaseViewHolder> {

    public EnChatSceneAdapter(@Nullable List<EnChatSceneEntity> data) {
        super(R.layout.item_en_chat_scene, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper,EnChatSceneEntity item) {
        // A null or empty title becomes empty text, overwriting whatever a reused row showed
        // before.
        helper.setText(R.id.tv_content, StringUtils2.isEmptyOrNull(item.getScenetitle()) ? "" : item.getScenetitle());
    }
}
