/*
 * Binds notice messages in one layout, setting time, title and subtitle text straight from each
 * item.
 */
package com.jalsafen.studentapp.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.entity.NoticeMessageEntity;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class NoticeMessageListAdapter extends BaseQuickAdapter<NoticeMessageEntity, BaseViewHolder> {

    public NoticeMessageListAdapter(@Nullable List<NoticeMessageEntity> data) {
        super(R.layout.item_notice_message, data);

    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, NoticeMessageEntity item) {
        // Values go to setText without the empty-or-null check that the other adapters here apply.
        helper.setText(R.id.tv_time, item.getAddtime());
        helper.setText(R.id.tv_title, item.getTitle());
        helper.setText(R.id.tv_sub_title, item.getSubtitle());
    }
}
