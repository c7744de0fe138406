/*
 * Binds goods as fixed-size tiles sized for three per row, and shows a selection mark on the tile
 * whose goods id equals the selected id.
 */
package com.jalsafen.studentapp.adapter;

import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.entity.PaperAnalysisGoodsEntity;

import app.util.ScreenUtils;
import app.util.StringUtils2;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class PaperAnalysisGoodsAdapter extends BaseQuickAdapter<PaperAnalysisGoodsEntity, BaseViewHolder> {
    /**
     * Compared with equals against each item's id, so it must not be set to null; the mark changes
     * only when rows are rebound.
     */
    private String selGoodsId = "";
    public void setSelGoodsId(String selGoodsId) {
        this.selGoodsId = selGoodsId;
    }

    public PaperAnalysisGoodsAdapter(@Nullable List<PaperAnalysisGoodsEntity> data) {
        super(R.layout.item_paper_analysis_goods, data);
    }


    @Override
    public void convert(@NotNull BaseViewHolder holder, PaperAnalysisGoodsEntity bean) {
        final RelativeLayout rl_parent_content = (RelativeLayout) holder.getView(R.id.rl_parent_content);
        // Three tiles share the screen width minus 90dp, and the height is 1.21 times the width.
        // On a 1080px screen at density 3: (1080 - 270) / 3 = 270 wide and (int) 326.7 = 326 high.
        // The parent must be a LinearLayout for this cast.
        int width = (ScreenUtils.getScreenWidth(getContext()) - ScreenUtils.dp2px(getContext(), 90)) / 3;
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams)rl_parent_content.getLayoutParams();
        lp.width = width;
        double v = 1.21;
        int height = (int)(v * width);
        lp.height = height;
        rl_parent_content.setLayoutParams(lp);
        if(selGoodsId.equals(bean.getGoodid())) holder.setGone(R.id.iv_sel, false);
        else holder.setGone(R.id.iv_sel, true);
        holder.setText(R.id.tv_goods_name, Boolean.valueOf(StringUtils2.isEmptyOrNull(bean.getGoodsname())).booleanValue() ? "" : bean.getGoodsname());
        // The price gets a yuan sign prefix; an empty price shows nothing.
        holder.setText(R.id.tv_goods_price, Boolean.valueOf(StringUtils2.isEmptyOrNull(bean.getGoodprice())).booleanValue() ? "" : ("¥" + bean.getGoodprice()));
    }
}
