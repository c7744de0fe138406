/*
 * Binds a list of strings to mark rows but never reads the strings, only each row's position. Rows
 * at positions 101–199 and 301–319 get a half-alpha primary background; every other row is
 * transparent.
 */
package com.jalsafen.studentapp.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalsafen.studentapp.R;

import app.util.ResourceUtils;

import java.util.List;

public class VodPlayMarkAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public VodPlayMarkAdapter(@Nullable List<String> data) {
        super(R.layout.item_vod_play_mark, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, String item) {

        // Both bounds are exclusive: position 100 or 200 is transparent, 150 is tinted. The final
        // else resets recycled rows that were tinted before.
        if(holder.getAdapterPosition()>100&&holder.getAdapterPosition()<200){
            holder.setBackgroundColor(R.id.ll_parent,ResourceUtils.getColorRes(R.color.color_primary_alpha_50));
        }

        else if(holder.getAdapterPosition()>300&&holder.getAdapterPosition()<320){
            holder.setBackgroundColor(R.id.ll_parent,ResourceUtils.getColorRes(R.color.color_primary_alpha_50));
        }else {
            holder.setBackgroundColor(R.id.ll_parent,ResourceUtils.getColorRes(R.color.transparent));
        }

    }


}
