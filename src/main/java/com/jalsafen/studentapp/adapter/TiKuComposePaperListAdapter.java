/*
 * Binds the list of composed papers. Each row shows the title, an optional compose-time line and
 * the question count, and padding is adjusted so only the first row has a top gap.
 */
package com.jalsafen.studentapp.adapter;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.entity.TiKuPaperEntity;

import app.util.ScreenUtils;
import app.util.StringUtils2;

import java.util.List;

public class TiKuComposePaperListAdapter extends BaseQuickAdapter<TiKuPaperEntity, BaseViewHolder> {
    public TiKuComposePaperListAdapter(@Nullable List<TiKuPaperEntity> data) {
        super(R.layout.item_tiku_compose_paper_list, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder baseViewHolder, TiKuPaperEntity tiKuPaperEntity) {
        LinearLayout llParent = (LinearLayout) baseViewHolder.getView(R.id.ll_parent);
        // Only the first row gets 10dp of top padding. Since every row has 10dp at the bottom,
        // rows end up 10dp apart with the same gap above the first one.
        if (baseViewHolder.getAdapterPosition() == 0) {
            llParent.setPadding(ScreenUtils.dpToPx(getContext(), 15.0F), ScreenUtils.dpToPx(getContext(), 10.0F), ScreenUtils.dpToPx(getContext(), 15.0F), ScreenUtils.dpToPx(getContext(), 10.0F));
        } else {
            llParent.setPadding(ScreenUtils.dpToPx(getContext(), 15.0F), 0, ScreenUtils.dpToPx(getContext(), 15.0F), ScreenUtils.dpToPx(getContext(), 10.0F));
        }
        baseViewHolder.setText(R.id.tv_paper_title, StringUtils2.isEmptyOrNull(tiKuPaperEntity.getPapertitle()) ? "" : tiKuPaperEntity.getPapertitle());
        // The time prefix is added only when a time exists, so a missing time leaves the line
        // blank rather than showing a bare label.
        baseViewHolder.setText(R.id.tv_compose_time, !StringUtils2.isEmptyOrNull(tiKuPaperEntity.getComposetime()) ? "组卷时间:" + tiKuPaperEntity.getComposetime() : "");
        // The count is always shown, even when it is 0.
        baseViewHolder.setText(R.id.tv_question_count, "试题:" + tiKuPaperEntity.getQuestioncount() + "道");
    }
}
