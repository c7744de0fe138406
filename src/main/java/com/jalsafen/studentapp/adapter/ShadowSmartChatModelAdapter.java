/*
 * Shows selectable model names. The name equal to the value set through setSelModel gets the
 * primary text color and the selected background; every other name is drawn in black with the
 * normal background.
 */
package com.jalsafen.studentapp.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalsafen.studentapp.R;

import app.util.ResourceUtils;

import java.util.List;

public class ShadowSmartChatModelAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    /**
     * Must not be null, because convert calls equals on it. A new value only appears after the
     * rows are bound again.
     */
    private String selModel = "";

    public void setSelModel(String selModel) {
        this.selModel = selModel;
    }

    public ShadowSmartChatModelAdapter(@Nullable List<String> data) {
        super(R.layout.item_shadow_smart_chat_model, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder baseViewHolder, String s) {
        baseViewHolder.setText(R.id.tv_content, s);

        // An exact, case-sensitive match. Both branches set the color and the background, so a
        // recycled row drops an old highlight.
        if (selModel.equals(s)) {
            baseViewHolder.setTextColor(R.id.tv_content, ResourceUtils.getColorRes(R.color.color_primary));
            baseViewHolder.setBackgroundResource(R.id.tv_content, R.drawable.shape_shadow_smart_model_item_sel);
        } else {
            baseViewHolder.setTextColor(R.id.tv_content, ResourceUtils.getColorRes(R.color.black));
            baseViewHolder.setBackgroundResource(R.id.tv_content, R.drawable.shape_shadow_smart_model_item_nor);
        }
    }
}
