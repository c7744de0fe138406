/*
 * Lists example sentences and marks the one being played. convert compares each row's adapter
 * position with playPosition and, on that row only, swaps the static voice icon for the animated
 * one.
 */
package com.jalsafen.studentapp.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.entity.EnChatExampleEntity;

import java.util.List;

public class EnChatExampleAdapter extends BaseQuickAdapter<EnChatExampleEntity, BaseViewHolder> {
    /**
     * -1 matches no adapter position, so no row shows the animation. setPlayPosition does not
     * redraw; the caller must notify the adapter.
     */
    private int playPosition = -1;

    public EnChatExampleAdapter(@Nullable List<EnChatExampleEntity> data) {
        super(R.layout.item_en_chat_example, data);
    }

    public void setPlayPosition(int playPosition) {
        this.playPosition = playPosition;
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper,EnChatExampleEntity item) {
        helper.setText(R.id.tv_content, item.getText());

        if (playPosition == helper.getAdapterPosition()) { // 当前item正在播放
            helper.setGone(R.id.iv_voice, true);
            helper.setGone(R.id.gif_voice, false);
        } else {
            helper.setGone(R.id.iv_voice, false);
            helper.setGone(R.id.gif_voice, true);
        }
    }
}
