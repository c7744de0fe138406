/*
 * Binds a list of mind-map history entries to rows inflated from item_smart_mind_map_history_list,
 * showing only each entry's question text.
 */
package com.jalsafen.studentapp.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.entity.MindMapEntity;

import java.util.List;

public class SmartMindMapHistoryListAdapter extends BaseQuickAdapter<MindMapEntity, BaseViewHolder> {

    public SmartMindMapHistoryListAdapter(@Nullable List<MindMapEntity> data) {
        super(R.layout.item_smart_mind_map_history_list, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, MindMapEntity item) {
        // The row has only this one bound field, so nothing else has to be reset when a holder is
        // recycled for another entry.
        holder.setText(R.id.tv_content, item.getQuestion());
    }

}
