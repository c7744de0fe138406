/*
 * Renders sort options as selectable labels, each row showing the option name. The option whose
 * code matches the chosen code is drawn in the primary colour on the selected background, and the
 * rest in black on the normal one.
 */
package com.jalsafen.studentapp.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.entity.ImTikuFilterSortEntity;

import app.util.ResourceUtils;

import java.util.List;

public class ImTikuFilterSortAdapter extends BaseQuickAdapter<ImTikuFilterSortEntity, BaseViewHolder> {

    private String selId = "";

    public ImTikuFilterSortAdapter(@Nullable List<ImTikuFilterSortEntity> data) {
        super(R.layout.item_im_tiku_filter_sort, data);
    }

    /**
     * Only stores the code. Rows already on screen keep their old look until the adapter rebinds
     * them, for example after notifyDataSetChanged.
     */
    public void setSelId(String selId) {
        this.selId = selId;
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, ImTikuFilterSortEntity item) {
        helper.setText(R.id.tv_filter_name,item.getName());
        if(selId.equals(item.getCode())){
            helper.setTextColor(R.id.tv_filter_name, ResourceUtils.getColorRes(R.color.color_primary));
            helper.setBackgroundResource(R.id.tv_filter_name,R.drawable.shape_im_tuku_filter_item_sel);
        }else{
            helper.setTextColor(R.id.tv_filter_name, ResourceUtils.getColorRes(R.color.color_text_black));
            helper.setBackgroundResource(R.id.tv_filter_name,R.drawable.shape_im_tuku_filter_item_nor);
        }
    }
}
