/*
 * Binds a teacher's avatar into a circular image inside a course row, with the default avatar
 * resource as the fallback.
 */
package com.jalsafen.studentapp.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.entity.TeacherEntity;
import com.sunfusheng.GlideImageView;

import app.util.StringUtils2;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 *  Description:课程列表老师适配器
 */
public class CourseItemTeacherListAdapter extends BaseQuickAdapter<TeacherEntity, BaseViewHolder> {

    public CourseItemTeacherListAdapter(@Nullable List<TeacherEntity> data) {
        super(R.layout.item_course_item_teacher_list, data);
    }

    @Override
    public void convert(@NotNull BaseViewHolder baseViewHolder, TeacherEntity teacherEntity) {
        GlideImageView iv_avatar = (GlideImageView)baseViewHolder.getView(R.id.iv_avatar);

        // An empty or null avatar URL is replaced by "", so loadCircle always gets a non-null
        // string together with the default avatar resource.
        if(StringUtils2.isEmptyOrNull(teacherEntity.getAvatar())){
            iv_avatar.loadCircle("", R.mipmap.ic_default_avatar);
        }else {
            iv_avatar.loadCircle(teacherEntity.getAvatar(), R.mipmap.ic_default_avatar);
        }
    }
}
