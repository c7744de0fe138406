/*
 * Shows each quick-reply string as one row of item_course_chat_fast_reply by setting it as the
 * text of tv_fast_reply, with no click handling of its own.
 */
package com.jalsafen.studentapp.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalsafen.studentapp.R;

import java.util.List;

public class CourseChatFastReplyAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public CourseChatFastReplyAdapter(@Nullable List<String> data) {
        super(R.layout.item_course_chat_fast_reply, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, String replyText) {
        helper.setText(R.id.tv_fast_reply, replyText);
    }
}
