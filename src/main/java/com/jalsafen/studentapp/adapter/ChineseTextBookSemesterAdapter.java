/*
 * Draws the semesters of one grade and marks at most the one that is selected. setSelId gives it
 * the grade this list belongs to plus the selected grade and semester ids. A row is highlighted
 * only when the selected grade equals this list's grade and the row's semester id equals the
 * selected one, so the same semester id under another grade stays plain.
 */
package com.jalsafen.studentapp.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.entity.ChineseBookSemesterEntity;

import app.util.ResourceUtils;

import java.util.List;

public class ChineseTextBookSemesterAdapter extends BaseQuickAdapter<ChineseBookSemesterEntity, BaseViewHolder> {
	/**
	 * Grade that this nested list belongs to. It is compared against selgid, and selgid is the
	 * receiver of equals(), so selgid must not be null.
	 */
	private String currentGID = "";
	private String selgid = "";  // 选中年级id
	private String selsid = "";  // 选中学期id

	public ChineseTextBookSemesterAdapter(@Nullable List<ChineseBookSemesterEntity> data) {
		super(R.layout.item_chinese_text_book_semester, data);
	}

	public void setSelId(String currentGID, String gid, String sid) {
		this.selgid = gid;
		this.selsid = sid;
		this.currentGID = currentGID;
	}

	@Override
	public void convert(@NonNull BaseViewHolder helper, ChineseBookSemesterEntity item) {
		helper.setText(R.id.tv_semester_name, item.getSemestername());
		// For example, if grade "A" and semester "2" are selected, grade A's list highlights the
		// row with id "2", while grade B's list shows every row plain, including its own "2".
		if (selgid.equals(currentGID)){
			if(selsid.equals(item.getSemesterid())){
				// 选中
				helper.setBackgroundResource(R.id.rl_parent_content, R.drawable.shape_book_semester_sel);
				helper.setTextColor(R.id.tv_semester_name, ResourceUtils.getColorRes(R.color.color_primary));
				helper.setGone(R.id.iv_sel, false);
				// Returning here skips the plain-style reset below. Both paths set the background,
				// text colour and check icon, so a recycled row never keeps a stale look.
				return;
			}
		}

		helper.setBackgroundResource(R.id.rl_parent_content, R.drawable.shape_book_semester_nor);
		helper.setTextColor(R.id.tv_semester_name, ResourceUtils.getColorRes(R.color.color_text_black));
		helper.setGone(R.id.iv_sel, true);
	}
}
