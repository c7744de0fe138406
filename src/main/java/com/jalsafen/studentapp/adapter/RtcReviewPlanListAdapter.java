/*
 * Fills a review plan row from the same task entity as the history list, with the same teacher,
 * class, title, time and student fields. It differs only in the suffix after the student's name
 * and in the button area, where the start flag picks one of two views.
 */
package com.jalsafen.studentapp.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.entity.RtcReviewTaskEntity;

import app.util.ImageLoader2;
import app.util.StringUtils2;

import java.util.List;

public class RtcReviewPlanListAdapter extends BaseQuickAdapter<RtcReviewTaskEntity, BaseViewHolder> {

    public RtcReviewPlanListAdapter(@Nullable List<RtcReviewTaskEntity> data) {
        super(R.layout.item_rtc_review_plan, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, RtcReviewTaskEntity item) {
        // 老师信息
        RtcReviewTaskEntity.TeacherInfoBean teacherInfo = item.getTeacherinfo();
        if (teacherInfo != null) {
            ImageLoader2.loadImage(getContext(), teacherInfo.getAvatar(), ((ImageView)helper.getView(R.id.iv_teacher_avatar)));
            helper.setVisible(R.id.iv_teacher_avatar, true);
            helper.setText(R.id.tv_teacher_name, teacherInfo.getNickname());
        } else {
            // Invisible rather than gone keeps the teacher name in the same place when no teacher
            // is attached.
            helper.setVisible(R.id.iv_teacher_avatar, false);
            helper.setText(R.id.tv_teacher_name, "");
        }

        // 班级名称
        helper.setText(R.id.tv_class_name, StringUtils2.isEmptyOrNull(item.getClassname()) ? "" : item.getClassname());
        
        // 任务标题
        helper.setText(R.id.tv_task_title, StringUtils2.isEmptyOrNull(item.getTasktitle()) ? "" : item.getTasktitle());
        
        // 时间文本
        helper.setText(R.id.tv_time_text, StringUtils2.isEmptyOrNull(item.getShowtime()) ? "" : item.getShowtime());

        // 学生信息
        RtcReviewTaskEntity.StuInfoBean stuInfo = item.getStuinfo();
        if (stuInfo != null) {
            ImageLoader2.loadImage(getContext(), stuInfo.getAvatar(), ((ImageView)helper.getView(R.id.iv_student_avatar)));
            helper.setVisible(R.id.iv_student_avatar, true);
            helper.setText(R.id.tv_student_name, stuInfo.getNickname() + "已预约");
        } else {
            helper.setVisible(R.id.iv_student_avatar, false);
            helper.setText(R.id.tv_student_name, "");
        }

        // 按钮状态
        if (item.getIsstart() == 1) {
            helper.setGone(R.id.tv_wait_start, true);
            helper.setGone(R.id.tv_join_room, false);
        } else {
            helper.setGone(R.id.tv_wait_start, false);
            helper.setGone(R.id.tv_join_room, true);
        }
    }
}
