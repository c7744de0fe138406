/*
 * Fills a review history row from one task entity: teacher avatar and name, class name, task
 * title, time text, student avatar and name, a playback label and an optional comment block. Every
 * field is set in both its present and missing branch, so a recycled row shows nothing stale.
 * Avatars load through ImageLoader2 with the adapter's context. Only the playback label and the
 * comment block change the row's layout, by removing views instead of blanking them.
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

public class RtcReviewHistoryListAdapter extends BaseQuickAdapter<RtcReviewTaskEntity, BaseViewHolder> {

    public RtcReviewHistoryListAdapter(@Nullable List<RtcReviewTaskEntity> data) {
        super(R.layout.item_rtc_review_history, data);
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
            // setVisible(false) makes the avatar invisible but keeps its space, so the name column
            // stays in place whether or not a teacher is attached.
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
            // A fixed suffix follows the nickname; string concatenation turns a null nickname into
            // the text "null".
            helper.setText(R.id.tv_student_name, stuInfo.getNickname() + "已复习");
        } else {
            helper.setVisible(R.id.iv_student_avatar, false);
            helper.setText(R.id.tv_student_name, "");
        }

        // 回放按钮
        if (!StringUtils2.isEmptyOrNull(item.getPlaybacktype())) {
            // A playback type of "0" selects the pending label and any other non-empty value
            // selects the view-playback label; a null or empty type removes the button entirely.
            if (item.getPlaybacktype().equals("0")) {
                helper.setText(R.id.tv_playback, "回放生成中");
            } else {
                helper.setText(R.id.tv_playback, "查看回放");
            }
            helper.setGone(R.id.tv_playback, false);
        } else {
            helper.setGone(R.id.tv_playback, true);
        }
        
        // 评论内容
        if (StringUtils2.isEmptyOrNull(item.getCommenttext())) {
            // The divider and the comment block swap: with no comment the divider shows and the
            // block is gone, with a comment the divider is gone and the block shows, so exactly
            // one of them is visible.
            helper.setGone(R.id.view_line, false);
            helper.setText(R.id.tv_comment_text, "");
            helper.setGone(R.id.ll_comment_text, true);
        } else {
            helper.setGone(R.id.view_line, true);
            helper.setText(R.id.tv_comment_text, item.getCommenttext());
            helper.setGone(R.id.ll_comment_text, false);
        }
    }
}
