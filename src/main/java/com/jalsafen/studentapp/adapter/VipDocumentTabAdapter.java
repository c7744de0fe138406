/*
 * Shows a row of tab names and marks the one equal to selTag with the primary text color and a
 * visible underline; every other tab is drawn in a light grey without the underline.
 */
package com.jalsafen.studentapp.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalsafen.studentapp.R;

import app.util.ResourceUtils;

import java.util.List;

public class VipDocumentTabAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    private String selTag = "";

    public VipDocumentTabAdapter(@Nullable List<String> data) {
        super(R.layout.item_vip_document_tab, data);
    }

    /**
     * Affects only rows bound afterwards, so the caller must refresh the adapter for tabs already
     * on screen to change.
     */
    public void setSelTag(String selTag) {
        this.selTag = selTag;
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, String item) {
        helper.setText(R.id.tv_tab_name, item);
        // This is an exact string match, and the initial empty selTag matches no tab unless a tab
        // name is itself empty.
        if (item.equals(selTag)) {
            helper.setVisible(R.id.view_line, true);
            helper.setTextColor(R.id.tv_tab_name, ResourceUtils.getColorRes(R.color.color_primary));
        } else {
            helper.setTextColor(R.id.tv_tab_name, ResourceUtils.getColorRes(R.color.color_text_CCC));
            helper.setVisible(R.id.view_line, false);
        }
    }
}
