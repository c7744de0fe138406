/*
 * Shows question-count choices as labels, such as "20道" for the value 20. The label equal to the
 * selected count is highlighted with the primary colour and selected background.
 */
package com.jalsafen.studentapp.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalsafen.studentapp.R;

import app.util.ResourceUtils;

import java.util.List;

public class KsCreaterTopicCountAdapter extends BaseQuickAdapter<Integer, BaseViewHolder> {

    /**
     * Starts at -1, so no count is highlighted unless the list itself holds -1. The comparison
     * unboxes each Integer item, so items must not be null.
     */
    private int selCount = -1;

    public KsCreaterTopicCountAdapter(@Nullable List<Integer> data) {
        super(R.layout.item_ks_creater_topic_count, data);
    }

    public void setSelCount(int selCount) {
        this.selCount = selCount;
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, Integer item) {
        helper.setText(R.id.tv_count,item + "道");
        if(selCount == item){
            helper.setTextColor(R.id.tv_count, ResourceUtils.getColorRes(R.color.color_primary));
            helper.setBackgroundResource(R.id.tv_count,R.drawable.shape_ks_creater_filter_btn_sel);
        }else{
            helper.setTextColor(R.id.tv_count, ResourceUtils.getColorRes(R.color.color_text_black));
            helper.setBackgroundResource(R.id.tv_count,R.drawable.shape_ks_creater_filter_btn_nor);
        }
    }
}
