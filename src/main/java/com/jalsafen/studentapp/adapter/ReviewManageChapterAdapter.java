/*
 * Binds course chapter rows with a title, an optional subtitle, and a divider above every row
 * except the first. Empty text is replaced with "" so recycled rows do not keep stale content.
 */
package com.jalsafen.studentapp.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.entity.CourseChapterEntity;

import app.util.StringUtils2;

import java.util.List;

public class ReviewManageChapterAdapter extends BaseQuickAdapter<CourseChapterEntity, BaseViewHolder> {

    public ReviewManageChapterAdapter(@Nullable List<CourseChapterEntity> data) {
        super(R.layout.item_review_manage_chapter, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, CourseChapterEntity item) {
        // The first row has nothing above it, so its divider is removed. Every later row shows
        // one.
        if (helper.getAdapterPosition() == 0) {
            helper.setGone(R.id.view_line, true);
        } else {
            helper.setGone(R.id.view_line, false);
        }

        if (!StringUtils2.isEmptyOrNull(item.getTitle())) {
            helper.setText(R.id.tv_title, item.getTitle());
        } else {
            helper.setText(R.id.tv_title, "");
        }

        // An empty or null subtitle hides the view entirely, so the row collapses to just the
        // title.
        if (!StringUtils2.isEmptyOrNull(item.getSubtitle())) {
            helper.setText(R.id.tv_subtitle, item.getSubtitle());
            helper.setGone(R.id.tv_subtitle, false);
        } else {
            helper.setText(R.id.tv_subtitle, "");
            helper.setGone(R.id.tv_subtitle, true);
        }
    }
}
