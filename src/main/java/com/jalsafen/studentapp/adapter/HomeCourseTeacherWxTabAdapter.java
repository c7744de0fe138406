/*
 * Binds course tab titles, drawing the tab at the selected position with white text and the
 * selected background and every other tab with black text and the normal background.
 */
package com.jalsafen.studentapp.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.util.ResourceUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.entity.NewCourseNoticeEntity;

import java.util.List;

public class HomeCourseTeacherWxTabAdapter extends BaseQuickAdapter<NewCourseNoticeEntity, BaseViewHolder> {

    public HomeCourseTeacherWxTabAdapter(@Nullable List<NewCourseNoticeEntity> data) {
        super(R.layout.item_home_course_teacher_wx_tab, data);
    }

    /**
     * Starts at -1, which no adapter position matches, so no tab is selected at first; the setter
     * does not refresh rows itself, so a change shows only after the rows are bound again.
     */
    private int selPosition = -1;

    public void setSelPosition(int selPosition) {
        this.selPosition = selPosition;
    }


    @Override
    public void convert(@NonNull BaseViewHolder holder, NewCourseNoticeEntity newCourseNoticeEntity) {

        // Compares the holder's adapter position at bind time with the stored selection.
        if (holder.getAdapterPosition() == selPosition) {
            holder.setTextColor(R.id.tv_course_sort, ResourceUtils.getColorRes(R.color.white));
            holder.setBackgroundResource(R.id.tv_course_sort, R.drawable.shape_home_course_teacher_wx_tab_sel);
        } else {
            holder.setTextColor(R.id.tv_course_sort, ResourceUtils.getColorRes(R.color.color_text_black));
            holder.setBackgroundResource(R.id.tv_course_sort, R.drawable.shape_home_course_teacher_wx_tab_nor);
        }

        // Sets the tab title after its colors, on the same text view.
        holder.setText(R.id.tv_course_sort, newCourseNoticeEntity.getTabtitle());
    }
}
