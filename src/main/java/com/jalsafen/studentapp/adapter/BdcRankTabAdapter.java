/*
 * Renders the rank period tabs, mapping the keys "week", "month" and "all" to their display
 * labels. The tab whose key equals selType is highlighted.
 */
package com.jalsafen.studentapp.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalsafen.studentapp.R;

import app.util.ResourceUtils;

import java.util.List;

public class BdcRankTabAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    /**
     * Defaults to the week tab. setSelType only stores the key, so the tabs on screen change only
     * after the caller refreshes them.
     */
    private String selType = "week";

    public BdcRankTabAdapter(@Nullable List<String> data) {
        super(R.layout.item_bdc_rank_tab, data);
    }

    public void setSelType(String selType) {
        this.selType = selType;
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, String item) {
        if (item.equals("week")) {
            helper.setText(R.id.tv_type, "本周");
        } else if (item.equals("month")) {
            helper.setText(R.id.tv_type, "本月");
        } else if (item.equals("all")) {
            helper.setText(R.id.tv_type, "全部");
        } else {
            // Any other key falls back to the label "未知" instead of failing.
            helper.setText(R.id.tv_type, "未知");
        }

        // Matching uses String.equals, so it is exact and case-sensitive.
        if (item.equals(selType)) {
            helper.setTextColor(R.id.tv_type, ResourceUtils.getColorRes(R.color.color_primary));
            helper.setBackgroundResource(R.id.tv_type, R.drawable.shape_game_rank_level_sel);
        } else {
            helper.setTextColor(R.id.tv_type, ResourceUtils.getColorRes(R.color.color_text_999));
            helper.setBackgroundResource(R.id.tv_type, R.drawable.shape_list_item_bg);
        }
    }
}
