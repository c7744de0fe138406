/*
 * Shows filter option strings and highlights the one equal to the selected filter with the
 * selected background and primary text color. Every other row uses the normal style. The selection
 * is set through setSelFilterString, which does not notify the adapter, so the host refreshes the
 * list itself. An empty selection leaves every row in the normal style.
 */
package com.jalsafen.studentapp.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalsafen.studentapp.R;

import app.util.ResourceUtils;
import app.util.StringUtils2;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class PaperFilterListAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    /**
     * Starts as an empty string, meaning nothing is selected.
     */
    private String selFilterString;

    public PaperFilterListAdapter(@Nullable List<String> data) {
        super(R.layout.item_paper_filter_list, data);
        selFilterString = "";
    }

    /**
     * 设置当前选择的筛选条件
     *
     * @param selFilterString 当前选择的筛选条件
     */
    public void setSelFilterString(String selFilterString) {
        this.selFilterString = selFilterString;
    }

    @Override
    public void convert(@NotNull BaseViewHolder viewHolder, String item) {
        viewHolder.setText(R.id.tv_content, StringUtils2.isEmptyOrNull(item) ? "" : item);
        // Both empty and null selections take the normal-style branch; the equality test runs only
        // once a selection exists.
        if (StringUtils2.isEmptyOrNull(selFilterString)) {
            viewHolder.setBackgroundResource(R.id.tv_content, R.drawable.shape_paper_filter_item_bg_nor);
            viewHolder.setTextColor(R.id.tv_content, ResourceUtils.getColorRes(R.color.color_text_black));
        } else {
            // Matching is exact string equality, so a difference in case or whitespace leaves the
            // row unselected.
            if (item.equals(selFilterString)) {
                viewHolder.setBackgroundResource(R.id.tv_content, R.drawable.shape_paper_filter_item_bg_sel);
                viewHolder.setTextColor(R.id.tv_content, ResourceUtils.getColorRes(R.color.color_primary));
            } else {
                viewHolder.setBackgroundResource(R.id.tv_content, R.drawable.shape_paper_filter_item_bg_nor);
                viewHolder.setTextColor(R.id.tv_content, ResourceUtils.getColorRes(R.color.color_text_black));
            }
        }
    }
}
