/*
 * Shows upcoming courses, each with title, subtitle and start-time text.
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

public class MainWaitLiveCourseListAdapter extends BaseQuickAdapter<CourseEntity, BaseViewHolder> {
    public MainWaitLiveCourseListAdapter(@Nullable List<CourseEntity> data) {
        super(R.layout.item_main_wait_live_course_list, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, CourseEntity item) {
        // Each field falls back to "" when null or empty, so recycled rows are cleared instead of
        // showing another course's text.
        helper.setText(R.id.tv_title,StringUtils2.isEmptyOrNull(item.getCoursetitle())?"":item.getCoursetitle());
        helper.setText(R.id.tv_sub_title,StringUtils2.isEmptyOrNull(item.getContenttitle())?"":item.getContenttitle());
        helper.setText(R.id.tv_live_time,!StringUtils2.isEmptyOrNull(item.getStarttimestr())?item.getStarttimestr():"");
    }
}
