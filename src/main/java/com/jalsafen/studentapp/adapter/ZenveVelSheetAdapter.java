/*
 * Draws the answer sheet of a review as numbered square cells, coloured by each question's
 * checkresult and sized so that seven fit across the screen width after the margins.
 */
package com.jalsafen.studentapp.adapter;

import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.entity.CheckResultEntity;

import app.util.ScreenUtils;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * DESCRIPTION: 复习题目完成情况
 */

public class ZenveVelSheetAdapter extends BaseQuickAdapter<CheckResultEntity.CheckBean, BaseViewHolder> {
    public ZenveVelSheetAdapter(@Nullable List<CheckResultEntity.CheckBean> data) {
        super(R.layout.item_note_review_sheet, data);

    }

    @Override
    public void convert(@NotNull BaseViewHolder baseViewHolder, CheckResultEntity.CheckBean entity) {
        // The cast, and the one on its layout params below, require ll_parent_content to be a
        // LinearLayout inside another LinearLayout.
        LinearLayout ll_item = (LinearLayout) baseViewHolder.getView(R.id.ll_parent_content);
        // Numbers are 1-based: position 0 shows "1".
        baseViewHolder.setText(R.id.tv_number, String.valueOf(baseViewHolder.getAdapterPosition() + 1));
        // checkresult 1 gives a green cell and 2 a red one; any other value, such as 0, gets the
        // grey shape.
        if (entity.getCheckresult() == 1) {
            ll_item.setBackgroundResource(R.drawable.shape_oval_green);
        } else if (entity.getCheckresult() == 2) {
            ll_item.setBackgroundResource(R.drawable.shape_oval_red);
        } else {
            ll_item.setBackgroundResource(R.drawable.shape_oval_bbb);
        }

        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) ll_item.getLayoutParams();
        // Width and height use the same value, so the cell is square. For example, 1080 px with
        // 129dp = 387 px gives 693 / 7 = 99 px.
        layoutParams.width=(ScreenUtils.getScreenWidth(getContext())-ScreenUtils.dp2px( getContext(),129))/7;
        layoutParams.height=(ScreenUtils.getScreenWidth(getContext())-ScreenUtils.dp2px( getContext(),129))/7;
        ll_item.setLayoutParams(layoutParams);

    }
}
