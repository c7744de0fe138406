/*
 * Binds each dialogue history entity to a row showing its title and its ctime text as given.
 */
package com.jalsafen.studentapp.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.entity.EnChatDialogueEntity;

import app.util.StringUtils2;

import java.util.List;

public class EnChatHistoryAdapter extends BaseQuickAdapter<EnChatDialogueEntity, BaseViewHolder> {

    public EnChatHistoryAdapter(@Nullable List<EnChatDialogueEntity> data) {
        super(R.layout.item_en_chat_history, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, EnChatDialogueEntity item) {
        // Null or empty fields are written as empty text, so a reused row does not show the
        // previous entry's values.
        helper.setText(R.id.tv_title, StringUtils2.isEmptyOrNull(item.getTitle()) ? "" : item.getTitle());
        helper.setText(R.id.tv_time, StringUtils2.isEmptyOrNull(item.getCtime()) ? "" : item.getCtime());
    }
}
