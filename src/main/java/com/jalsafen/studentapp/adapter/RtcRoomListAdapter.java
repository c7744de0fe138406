/*
 * Shows one room per row: its title, its room number after a label, and a start-to-end time range.
 * Each null field falls back to placeholder text instead of leaving the view empty.
 */
package com.jalsafen.studentapp.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.entity.RtcRoomEntity;

import java.util.List;

public class RtcRoomListAdapter extends BaseQuickAdapter<RtcRoomEntity, BaseViewHolder> {

    public RtcRoomListAdapter(@Nullable List<RtcRoomEntity> data) {
        super(R.layout.item_rtc_room_list, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, RtcRoomEntity item) {
        // 房间名称
        helper.setText(R.id.tv_room_name, item.getTitle() != null ? item.getTitle() : "未知房间");
        
        // 房间号
        helper.setText(R.id.tv_room_id, "房间号：" + (item.getRoomid() != null ? item.getRoomid() : "--"));
        
        // 拼接时间段（开始时间 至 结束时间）
        String timeRange = (item.getStarttime() != null ? item.getStarttime() : "--") 
                + " 至 " 
                + (item.getEndtime() != null ? item.getEndtime() : "--");
        // Each end of the range falls back on its own, so a room with only a start time shows that
        // time, the separator and then "--".
        helper.setText(R.id.tv_time, timeRange);
    }
}
