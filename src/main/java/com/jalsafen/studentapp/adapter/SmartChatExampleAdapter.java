/*
 * Lists example prompts as plain text rows, with each string shown unchanged in tv_content.
 */
package com.jalsafen.studentapp.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalsafen.studentapp.R;

import java.util.List;

public class SmartChatExampleAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public SmartChatExampleAdapter(@Nullable List<String> data) {
        super(R.layout.item_smart_chat_example, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder baseViewHolder, String s) {
        baseViewHolder.setText(R.id.tv_content, s);
    }

}
