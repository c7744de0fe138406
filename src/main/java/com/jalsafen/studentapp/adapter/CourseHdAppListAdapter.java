/*
 * Shows each interactive app entry as a single title row.
 */
package com.jalsafen.studentapp.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.entity.CourseHdAppEntity;

import app.util.StringUtils2;

import java.util.List;

/**
 *  Description:应用列表适配器
 */
public class CourseHdAppListAdapter extends BaseQuickAdapter<CourseHdAppEntity, BaseViewHolder> {

    public CourseHdAppListAdapter(@Nullable List<CourseHdAppEntity> data) {
        super(R.layout.item_course_hd_app_list, data);
    }

    @Override
    public void convert(@NonNull final BaseViewHolder baseViewHolder, CourseHdAppEntity courseHdAppEntity) {
        // A null or empty title is swapped for "", so setText always gets a non-null value and a
        // recycled row never keeps an older title.
        baseViewHolder.setText(R.id.tv_title, StringUtils2.isEmptyOrNull(courseHdAppEntity.getTitle()) ? "" : courseHdAppEntity.getTitle());
    }
}
