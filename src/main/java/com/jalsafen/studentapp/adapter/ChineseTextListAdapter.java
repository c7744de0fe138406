/*
 * Lists text passages, each with a title, a content body that folds to two lines when it runs
 * longer, and a radio mark on the passage whose kwid matches setSelId. The line count is measured
 * with a StaticLayout using the content view's paint over the window width minus 60dp. The expand
 * control only reports the row position to OnChildListener.onExpand. convert reads isopen but
 * never changes it, so the listener has to update the item and rebind it before the fold state
 * changes.
 */
package com.jalsafen.studentapp.adapter;

import android.graphics.Color;
import android.text.StaticLayout;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.entity.ChineseTextEntity;

import app.config.AppConfig;

import app.util.ScreenUtils;
import app.util.StringUtils2;

import java.util.List;

public class ChineseTextListAdapter extends BaseQuickAdapter<ChineseTextEntity, BaseViewHolder> {
	/**
	 * kwid of the selected passage. It starts as "" and is the receiver of equals(), so it must
	 * stay non-null.
	 */
	private String selId = "";
	private OnChildListener onChildListener;

	/**
	 * Static accessor used by the expand click handler. It returns null when no listener has been
	 * set.
	 */
	public static OnChildListener getOnChildListener(ChineseTextListAdapter adapter) {
		return adapter.onChildListener;
	}

	public void setOnChildListener(ChineseTextListAdapter.OnChildListener onChildListener) {
		this.onChildListener = onChildListener;
	}

	public interface OnChildListener {
		void onExpand(int position);
	}

	public ChineseTextListAdapter(@Nullable List<ChineseTextEntity> data) {
		super(R.layout.item_chinese_text, data);
	}

	public void setSelId(String selId) {
		this.selId = selId;
	}

	@Override
	public void convert(@NonNull BaseViewHolder baseViewHolder, ChineseTextEntity item) {
		TextView tv_title = (TextView) baseViewHolder.getView(R.id.tv_title);
		TextView tv_content = (TextView) baseViewHolder.getView(R.id.tv_content);
		// The typeface is set before measuring, because the StaticLayout below uses tv_content's
		// paint and so counts lines in this font.
		tv_title.setTypeface(AppConfig.sourceHanSerifFont);
		tv_content.setTypeface(AppConfig.sourceHanSerifFont);

		tv_title.setText(StringUtils2.isEmptyOrNull(item.getTitle()) ? "" : item.getTitle());

		if (!StringUtils2.isEmptyOrNull(item.getContent())) {
			// The content is measured over its full length at the window width minus 60dp. For
			// example, text that wraps into three lines at that width gives nl = 3 and takes the
			// foldable branch.
			StaticLayout layout = StaticLayout.Builder.obtain(item.getContent(), 0, item.getContent().length(),tv_content.getPaint(),
					ScreenUtils.getWindowWidth(getContext()) - ScreenUtils.dpToPx(getContext(), 60f)).build();
			int nl = layout.getLineCount();
			tv_content.setText(item.getContent());
			// Only text longer than two lines gets the toggle. An isopen of 1 shows every line
			// with "收起", and any other value clips the text to two lines with "展开".
			if(nl > 2){  // 大于2行
				if (item.getIsopen() == 1){  // 1 为展开
					baseViewHolder.setText(R.id.tv_expand, "收起");
					baseViewHolder.setImageResource(R.id.iv_expand, R.mipmap.ic_dictation_txt_arrow_up);
					tv_content.setMaxLines(Integer.MAX_VALUE);
				}else{
					baseViewHolder.setText(R.id.tv_expand, "展开");
					baseViewHolder.setImageResource(R.id.iv_expand, R.mipmap.ic_dictation_txt_arrow_down);
					tv_content.setMaxLines(2);
				}
				baseViewHolder.setGone(R.id.ll_expand, false);
			}else{
				// The line limit is reset here because a recycled holder may still carry the
				// two-line limit from a folded item.
				tv_content.setMaxLines(Integer.MAX_VALUE);
				baseViewHolder.setGone(R.id.ll_expand, true);
			}
		}else{
			// Empty content clears the text left over from a recycled row and hides the toggle.
			tv_content.setText("");
			baseViewHolder.setGone(R.id.ll_expand, true);
		}

		// The click listener is re-attached on every bind. The position is read at click time, so
		// it follows the row's current place and can be -1 (RecyclerView.NO_POSITION) while the
		// row is being removed.
		baseViewHolder.getView(R.id.ll_expand).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (getOnChildListener(ChineseTextListAdapter.this) != null) {
					getOnChildListener(ChineseTextListAdapter.this).onExpand(baseViewHolder.getAdapterPosition());
				}
			}
		});

		// The selected row gets the filled radio, the highlighted background and a white divider.
		// All other rows get the plain set, so recycled rows are always reset.
		if (selId.equals(item.getKwid())) {
			baseViewHolder.setImageResource(R.id.iv_sel, R.mipmap.ic_custom_content_radio_sel);
			baseViewHolder.setBackgroundResource(R.id.ll_parent_content, R.drawable.shape_dictation_content_item_bg_sel);
			baseViewHolder.setBackgroundColor(R.id.view_line, Color.parseColor("#FFFFFF"));
		} else {
			baseViewHolder.setImageResource(R.id.iv_sel, R.mipmap.ic_custom_content_radio_nor);
			baseViewHolder.setBackgroundResource(R.id.ll_parent_content, R.drawable.shape_list_item_bg);
			baseViewHolder.setBackgroundColor(R.id.view_line, Color.parseColor("#EBEBEB"));
		}
	}
}
