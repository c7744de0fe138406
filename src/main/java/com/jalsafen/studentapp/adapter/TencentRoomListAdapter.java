/*
 * Binds TencentRoomEntity items to rows of the item_tencent_room_list layout, each row showing
 * only the entity's class name.
 */
package com.jalsafen.studentapp.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.entity.TencentRoomEntity;

import java.util.List;

public class TencentRoomListAdapter extends BaseQuickAdapter<TencentRoomEntity, BaseViewHolder> {

    public TencentRoomListAdapter(@Nullable List<TencentRoomEntity> data) {
        super(R.layout.item_tencent_room_list, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, TencentRoomEntity item) {

        // A recycled row gets its name overwritten on every bind, so there is no other row state
        // to reset.
        holder.setText(R.id.tv_class_name, item.getClassname());

    }
}
