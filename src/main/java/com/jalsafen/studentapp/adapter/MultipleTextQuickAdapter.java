/*
 * Lays out text cells in a grid, binding only view type 1. Marked cells are coloured red, and each
 * cell is sized from the screen width and the shared AppConfig.gridColumnCount. Every column check
 * uses the adapter position minus one as the cell index, so the left divider and the edge padding
 * both depend on that offset.
 */
package com.jalsafen.studentapp.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.entity.ChineseTextGridEntity;

import app.config.AppConfig;

import app.util.ResourceUtils;
import app.util.ScreenUtils;
import app.util.StringUtils2;

import java.util.List;

public class MultipleTextQuickAdapter extends BaseMultiItemQuickAdapter<ChineseTextGridEntity, BaseViewHolder> {

    public MultipleTextQuickAdapter(List<ChineseTextGridEntity> data) {
        super(data);
        addItemType(1, R.layout.multi_text_view);
    }

    @Override
    public void convert(BaseViewHolder holder, ChineseTextGridEntity bean) {
        switch (holder.getItemViewType()) {
            case 1:
                View view = holder.getView(R.id.ll_parent);
                View view_item = holder.getView(R.id.ll_parent_content);
                TextView textView = holder.getView(R.id.tv_content);
                textView.setTypeface(AppConfig.sourceHanSerifFont);
                textView.setText(StringUtils2.isEmptyOrNull(bean.getContent()) ? "" : bean.getContent());
                // Only an ismark of exactly 1 gives red, and every other value resets to black,
                // because a recycled view keeps the last colour set on it.
                if (bean.getIsmark() == 1) {
                    textView.setTextColor(ResourceUtils.getColorRes(R.color.color_red_2));
                } else {
                    textView.setTextColor(ResourceUtils.getColorRes(R.color.color_text_black));
                }

                // The left divider is shown (setGone false) only where the index position-1 is a
                // multiple of the column count, which is the first cell of a row; with 4 columns,
                // positions 1, 5 and 9 show it.
                if ((holder.getAdapterPosition() - 1) == 0) {
                    holder.setGone(R.id.view_line_left, false);
                } else {
                    if (((holder.getAdapterPosition() - 1) % AppConfig.gridColumnCount) == 0) {
                        holder.setGone(R.id.view_line_left, false);
                    } else {
                        holder.setGone(R.id.view_line_left, true);
                    }
                }

                // The usable width (screen minus 30dp) is split into columns*4+2 parts, and two
                // parts make one gap; e.g. 4 columns, a 1080px screen and 30dp as 90px give count
                // 18 and a gap of (990/18)*2 = 110px.
                int count = (AppConfig.gridColumnCount * 4) + 2;
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) view_item.getLayoutParams();
                int width = ((ScreenUtils.getScreenWidth(getContext()) - ScreenUtils.dp2px(getContext(), 30)) / count) * 2;
                // The height is the screen width less one gap, divided by the column count: with
                // the numbers above, (1080-110)/4 = 242px after integer division.
                params.height = (ScreenUtils.getScreenWidth(getContext()) - width) / AppConfig.gridColumnCount;
                view_item.setLayoutParams(params);

                // First and last column of each row get half the spacing as outer padding
                if ((holder.getAdapterPosition() - 1) == 0) {
                    view.setPadding(width / 2, 0, 0, ScreenUtils.dp2px(getContext(), 10));
                } else if (((holder.getAdapterPosition() - 1) % AppConfig.gridColumnCount) == 0) {
                    view.setPadding(width / 2, 0, 0, ScreenUtils.dp2px(getContext(), 10));
                } else if ((holder.getAdapterPosition() % AppConfig.gridColumnCount) == 0) {
                    view.setPadding(0, 0, width / 2, ScreenUtils.dp2px(getContext(), 10));
                } else {
                    view.setPadding(0, 0, 0, ScreenUtils.dp2px(getContext(), 10));
                }

                break;
        }
    }
}
