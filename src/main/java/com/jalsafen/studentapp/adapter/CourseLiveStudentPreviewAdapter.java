/*
 * Builds one row per LiveStudentEntity from item_course_live_student_preview and shows that
 * student's avatar in it, cropped to a circle.
 */
package com.jalsafen.studentapp.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.entity.LiveStudentEntity;
import com.sunfusheng.GlideImageView;

import java.util.List;

/**
 * 直播间学员预览列表适配器: one avatar preview (item_course_live_student_preview) per student.
 */
public class CourseLiveStudentPreviewAdapter extends BaseQuickAdapter<LiveStudentEntity, BaseViewHolder> {

    public CourseLiveStudentPreviewAdapter(@Nullable List<LiveStudentEntity> data) {
        super(R.layout.item_course_live_student_preview, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, LiveStudentEntity item) {
        GlideImageView iv_preview = helper.getView(R.id.iv_preview);
        // Runs on every bind, so a reused row loads the new student's avatar in place of the old
        // one.
        iv_preview.loadCircle(item.getAvatar());
    }
}
