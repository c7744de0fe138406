/*
 * Shows difficulty filter options as chips. The option whose code equals the stored selection is
 * drawn with the primary text colour and a selected background, and every other option uses the
 * normal style.
 */
package com.jalsafen.studentapp.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.entity.ImTikuFilterDiffEntity;

import app.util.ResourceUtils;

import java.util.List;

public class ImTikuFilterDiffAdapter extends BaseQuickAdapter<ImTikuFilterDiffEntity, BaseViewHolder> {

    /**
     * Holds the code of the selected option. It is compared with each entity's code during bind,
     * so it must not be null.
     */
    private String selId = "";

    public ImTikuFilterDiffAdapter(@Nullable List<ImTikuFilterDiffEntity> data) {
        super(R.layout.item_im_tiku_filter_diff, data);
    }

    public void setSelId(String selId) {
        this.selId = selId;
    }

    @Override
    public void convert(@NonNull BaseViewHolder baseViewHolder, ImTikuFilterDiffEntity entity) {
        baseViewHolder.setText(R.id.tv_filter_name, entity.getName());
        // Both text colour and background are set in each branch, so a recycled chip never keeps
        // the previous option's selected style. Calling setSelId has no visible effect until the
        // rows are rebound.
        if (selId.equals(entity.getCode())) {
            baseViewHolder.setTextColor(R.id.tv_filter_name, ResourceUtils.getColorRes(R.color.color_primary));
            baseViewHolder.setBackgroundResource(R.id.tv_filter_name, R.drawable.shape_im_tuku_filter_item_sel);
        } else {
            baseViewHolder.setTextColor(R.id.tv_filter_name, ResourceUtils.getColorRes(R.color.color_text_black));
            baseViewHolder.setBackgroundResource(R.id.tv_filter_name, R.drawable.shape_im_tuku_filter_item_nor);
        }
    }
}
