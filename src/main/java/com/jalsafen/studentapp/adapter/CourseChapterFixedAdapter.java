/*
 * Binds each sticky chapter header row by putting the item's stickyname into its title view, with
 * no null or empty check before setText.
 */
package com.jalsafen.studentapp.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.entity.CourseChapterFixedEntity;

import java.util.List;

public class CourseChapterFixedAdapter extends BaseQuickAdapter<CourseChapterFixedEntity, BaseViewHolder> {
    public CourseChapterFixedAdapter(@Nullable List<CourseChapterFixedEntity> data) {
        super(R.layout.item_course_chapter_fixed, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, CourseChapterFixedEntity item) {
        helper.setText(R.id.tv_sticky_name, item.getStickyname());
    }
}
