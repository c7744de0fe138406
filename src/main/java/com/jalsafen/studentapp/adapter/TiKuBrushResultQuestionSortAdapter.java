/*
 * Draws the numbered result grid of a practice round. Each question becomes a cell sized so seven
 * fit across the screen, labelled with its 1-based order and given a background by its result
 * code. The library binds the cells one at a time through convert.
 */
package com.jalsafen.studentapp.adapter;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.entity.TiKuQuestionEntity;

import app.util.ScreenUtils;

import java.util.List;

public class TiKuBrushResultQuestionSortAdapter extends BaseQuickAdapter<TiKuQuestionEntity, BaseViewHolder> {
    public TiKuBrushResultQuestionSortAdapter(@Nullable List<TiKuQuestionEntity> data) {
        super(R.layout.item_tiku_brush_result_question_sort, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder baseViewHolder, TiKuQuestionEntity tiKuQuestionEntity) {
        LinearLayout llParent = (LinearLayout) baseViewHolder.getView(R.id.ll_parent_content);
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) llParent.getLayoutParams();
        // Width and height use the same formula, so every cell is square. The screen width minus
        // 129dp is split seven ways: at density 3, (1080 - 387) / 7 = 99px, and integer division
        // drops any remainder.
        layoutParams.width = (ScreenUtils.getScreenWidth(getContext()) - ScreenUtils.dpToPx(getContext(), 129.0F)) / 7;
        layoutParams.height = (ScreenUtils.getScreenWidth(getContext()) - ScreenUtils.dpToPx(getContext(), 129.0F)) / 7;
        llParent.setLayoutParams(layoutParams);

        // The label is the adapter position plus one, so the first cell shows 1 whatever numbering
        // the entity carries.
        baseViewHolder.setText(R.id.tv_sort, String.valueOf(baseViewHolder.getAdapterPosition() + 1));

        // Result codes 1, 2 and 3 each pick their own oval background, and any other value,
        // including 0, falls back to the grey one.
        if (tiKuQuestionEntity.getFinishresult() == 1) {
            baseViewHolder.setBackgroundResource(R.id.ll_parent_content, R.drawable.shape_oval_green);
        } else if (tiKuQuestionEntity.getFinishresult() == 2) {
            baseViewHolder.setBackgroundResource(R.id.ll_parent_content, R.drawable.shape_oval_red);
        } else if (tiKuQuestionEntity.getFinishresult() == 3) {
            baseViewHolder.setBackgroundResource(R.id.ll_parent_content, R.drawable.shape_oval_yellow4);
        } else {
            baseViewHolder.setBackgroundResource(R.id.ll_parent_content, R.drawable.shape_oval_bbb);
        }
    }
}
