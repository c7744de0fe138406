/*
 * Lists course titles, hiding the divider on the first row and showing a live badge only when the
 * item's isliving field is exactly "1".
 */
package com.jalsafen.studentapp.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.entity.CourseEntity;

import app.util.StringUtils2;

import java.util.List;

public class CourseCenterListAdapter extends BaseQuickAdapter<CourseEntity, BaseViewHolder> {
    public CourseCenterListAdapter(@Nullable List<CourseEntity> data) {
        super(R.layout.item_course_center, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, CourseEntity item) {

        if (holder.getAdapterPosition() == 0) {
            holder.setGone(R.id.view_line, true);
        } else {
            holder.setGone(R.id.view_line, false);
        }

        // A null or empty title is shown as empty text.
        holder.setText(R.id.tv_course_title, StringUtils2.isEmptyOrNull(item.getTitle()) ? "" : item.getTitle());

        // Null, empty, "0" or any other value hides the badge. The emptiness check comes first, so
        // equals is never called on null.
        if (StringUtils2.isEmptyOrNull(item.getIsliving())) {
            holder.setGone(R.id.iv_living, true);
        } else {
            if (item.getIsliving().equals("1")) {
                holder.setGone(R.id.iv_living, false);
            } else {
                holder.setGone(R.id.iv_living, true);
            }
        }

    }
}
