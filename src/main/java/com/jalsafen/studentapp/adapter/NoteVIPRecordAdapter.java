/*
 * Binds the list of VIP open records, showing channel, time and added length. Empty or null values
 * are shown as blank text.
 */
package com.jalsafen.studentapp.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.entity.VipOpenRecordEntity;

import app.util.StringUtils2;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class NoteVIPRecordAdapter extends BaseQuickAdapter<VipOpenRecordEntity, BaseViewHolder> {
    public NoteVIPRecordAdapter(@Nullable List<VipOpenRecordEntity> data) {
        super(R.layout.item_note_vip_record, data);
    }


    @Override
    public void convert(@NotNull BaseViewHolder helper, VipOpenRecordEntity item) {
        // The first row hides its divider line, so a line appears only between records.
        if (helper.getAdapterPosition() == 0) {
            helper.setGone(R.id.view_line, true);
        } else {
            helper.setGone(R.id.view_line, false);
        }
        helper.setText(R.id.tv_open_channel, StringUtils2.isEmptyOrNull(item.getOpenchannel()) ? "" : item.getOpenchannel());
        helper.setText(R.id.tv_open_time, StringUtils2.isEmptyOrNull(item.getOpentime()) ? "" : item.getOpentime());
        // A non-empty length gets a leading plus sign; a length of "3" shows as "+3".
        helper.setText(R.id.tv_length_of_time, StringUtils2.isEmptyOrNull(item.getLengthoftime()) ? "" : "+" + item.getLengthoftime());
    }
}
