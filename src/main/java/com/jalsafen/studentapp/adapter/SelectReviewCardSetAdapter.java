/*
 * Shows each review card set's title in a simple list row. The separator above the first row is
 * hidden, and a missing title is shown as blank.
 */
package com.jalsafen.studentapp.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.entity.ReviewCardSetEntity;

import app.util.StringUtils2;

import java.util.List;

public class SelectReviewCardSetAdapter extends BaseQuickAdapter<ReviewCardSetEntity, BaseViewHolder> {

    public SelectReviewCardSetAdapter(@Nullable List<ReviewCardSetEntity> data) {
        super(R.layout.item_select_review_card_set, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder baseViewHolder, ReviewCardSetEntity entity) {
        // Position 0 hides view_line and every other row shows it. Both branches set it, so a
        // recycled row never keeps the wrong state.
        if (baseViewHolder.getAdapterPosition() == 0) {
            baseViewHolder.setGone(R.id.view_line, true);
        } else {
            baseViewHolder.setGone(R.id.view_line, false);
        }

        baseViewHolder.setText(R.id.tv_title, StringUtils2.isEmptyOrNull(entity.getTitle()) ? "" : entity.getTitle());
    }
}
