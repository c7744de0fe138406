/*
 * Lists play-count choices as text with the suffix 次, for example 3 gives "3次", and highlights the
 * entry equal to the stored count with the selected background and primary colour. All other
 * entries get the normal background and grey text.
 */
package com.jalsafen.studentapp.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalsafen.studentapp.R;

import app.util.ResourceUtils;

import java.util.List;

public class TxVoicePlayNumAdapter extends BaseQuickAdapter<Integer, BaseViewHolder> {

    /**
     * 0 by default, so no entry is highlighted unless the list holds 0; setNum only stores the
     * value, and rows show it when they are next bound.
     */
    private int num = 0;

    public TxVoicePlayNumAdapter(@Nullable List<Integer> data) {
        super(R.layout.item_tx_voice_play_num, data);
    }

    public void setNum(int num) {
        this.num = num;
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, Integer integer) {
        holder.setText(R.id.tv_num, integer + "次");
        // The Integer item is unboxed and compared as an int, so equal values match whatever the
        // boxing; with items [1, 2, 3] and num 2, only the second row is highlighted.
        if (integer == num) {
            holder.setBackgroundResource(R.id.tv_num, R.drawable.shape_tx_voice_speed_sel);
            holder.setTextColor(R.id.tv_num, ResourceUtils.getColorRes(R.color.color_primary));
        } else {
            holder.setBackgroundResource(R.id.tv_num, R.drawable.shape_tx_voice_speed_nor);
            holder.setTextColor(R.id.tv_num, ResourceUtils.getColorRes(R.color.color_text_999));
        }
    }
}
