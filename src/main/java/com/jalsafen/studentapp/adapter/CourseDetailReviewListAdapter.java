/*
 * Binds read-only course review rows. Each row shows the teacher's avatar and name, the class,
 * task and time text, the student who reviewed, and a playback label. Every optional block has an
 * else branch that blanks or hides its views, so recycled rows never keep another review's data.
 * No click handling is set up here.
 */
package com.jalsafen.studentapp.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.entity.CourseReviewEntity;

import app.util.ImageLoader2;
import app.util.StringUtils2;

import java.util.List;

public class CourseDetailReviewListAdapter extends BaseQuickAdapter<CourseReviewEntity, BaseViewHolder> {

    public CourseDetailReviewListAdapter(@Nullable List<CourseReviewEntity> data) {
        super(R.layout.item_course_detail_review_list, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, CourseReviewEntity courseReviewEntity) {
        // A null teacher hides the avatar with setVisible, which keeps its space in the layout,
        // and clears the name.
        CourseReviewEntity.TeacherInfoBean teacherInfoBean = courseReviewEntity.getTeacherinfo();
        if (teacherInfoBean != null) {
            ImageLoader2.loadImage(getContext(), teacherInfoBean.getAvatar(), (ImageView)holder.getView(R.id.iv_teacher_avatar));
            holder.setVisible(R.id.iv_teacher_avatar, true);
            holder.setText(R.id.tv_teacher_name, teacherInfoBean.getNickname());
        } else {
            holder.setVisible(R.id.iv_teacher_avatar, false);
            holder.setText(R.id.tv_teacher_name, "");
        }

        holder.setText(R.id.tv_class_name, StringUtils2.isEmptyOrNull(courseReviewEntity.getClassname()) ? "" : courseReviewEntity.getClassname());
        holder.setText(R.id.tv_task_title, StringUtils2.isEmptyOrNull(courseReviewEntity.getTasktitle()) ? "" : courseReviewEntity.getTasktitle());
        holder.setText(R.id.tv_time_text, StringUtils2.isEmptyOrNull(courseReviewEntity.getShowtime()) ? "" : courseReviewEntity.getShowtime());

        // Follows the teacher block's pattern. The student's nickname gets a fixed suffix, while a
        // null student hides the avatar and clears the text.
        CourseReviewEntity.StuInfoBean stuInfoBean = courseReviewEntity.getStuinfo();
        if (stuInfoBean != null) {
            ImageLoader2.loadImage(getContext(), stuInfoBean.getAvatar(), (ImageView)holder.getView(R.id.iv_student_avatar));
            holder.setVisible(R.id.iv_student_avatar, true);
            holder.setText(R.id.tv_student_name, stuInfoBean.getNickname() + "已复习");
        } else {
            holder.setVisible(R.id.iv_student_avatar, false);
            holder.setText(R.id.tv_student_name, "");
        }

        // A non-empty playback type shows the label: "0" gives one text and any other value gives
        // the other. A null or empty type removes the label from the layout with setGone.
        if (!StringUtils2.isEmptyOrNull(courseReviewEntity.getPlaybacktype())) {
            if (courseReviewEntity.getPlaybacktype().equals("0")) {
                holder.setText(R.id.tv_playback, "回放生成中");
            } else {
                holder.setText(R.id.tv_playback, "查看回放");
            }
            holder.setGone(R.id.tv_playback, false);
        } else {
            holder.setGone(R.id.tv_playback, true);
        }
    }
}
