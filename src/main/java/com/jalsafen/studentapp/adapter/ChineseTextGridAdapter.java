/*
 * Lays out the characters of a text as grid cells, nine to a row, colouring marked characters red
 * and sizing each cell from the screen width. The left divider appears only on the first cell of
 * each row, and that is worked out from the adapter position minus one.
 */
package com.jalsafen.studentapp.adapter;

import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.entity.ChineseTextGridEntity;

import app.config.AppConfig;

import app.util.ScreenUtils;
import app.util.StringUtils2;
import app.util.ResourceUtils;

import java.util.List;

public class ChineseTextGridAdapter extends BaseQuickAdapter<ChineseTextGridEntity, BaseViewHolder> {

	public ChineseTextGridAdapter(@Nullable List<ChineseTextGridEntity> data) {
		super(R.layout.item_chinese_text_grid, data);
	}

	@Override
	public void convert(@NonNull BaseViewHolder helper, ChineseTextGridEntity item) {
		RelativeLayout rl_parent_content = (RelativeLayout) helper.getView(R.id.rl_parent_content);
		TextView tv_content = (TextView) helper.getView(R.id.tv_content);

		// The serif typeface is applied on every bind, so recycled cells always use it.
		tv_content.setTypeface(AppConfig.sourceHanSerifFont);
		tv_content.setText(StringUtils2.isEmptyOrNull(item.getContent()) ? "" : item.getContent());

		// 标记为1时字显示为红色，否则为黑色
		if (item.getIsmark() == 1) {
			tv_content.setTextColor(ResourceUtils.getColorRes(R.color.color_red_2));
		} else {
			tv_content.setTextColor(ResourceUtils.getColorRes(R.color.color_text_black));
		}

		// 每行9个
		if ((helper.getAdapterPosition() - 1) == 0) {
			// 第一个
			helper.setGone(R.id.view_line_left, false);
		} else if ((helper.getAdapterPosition() - 1) % 9 == 0) {
			// 每行第一个
			helper.setGone(R.id.view_line_left, false);
		} else {
			helper.setGone(R.id.view_line_left, true);
		}

		LinearLayout.LayoutParams linearLayoutParams = (LinearLayout.LayoutParams) rl_parent_content.getLayoutParams();
		// Cell height is (screen width − 65dp) / 9 using integer division. For example, a 1080px
		// screen at 3x density gives (1080 − 195) / 9 = 98px.
		linearLayoutParams.height = (ScreenUtils.getScreenWidth(getContext()) - ScreenUtils.dpToPx(getContext(), 55f + 10f)) / 9;
		rl_parent_content.setLayoutParams(linearLayoutParams); //使设置好的布局参数应用到控件

	}
}
