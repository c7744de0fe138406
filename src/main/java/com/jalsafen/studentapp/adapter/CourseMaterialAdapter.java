/*
 * Binds course material rows, putting the title and the node state string into two text views.
 * Null or empty values are written as "", so a recycled row never keeps the previous item's text.
 */
package com.jalsafen.studentapp.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.entity.CourseMaterialsEntity;

import app.util.StringUtils2;

import java.util.List;

public class CourseMaterialAdapter extends BaseQuickAdapter<CourseMaterialsEntity, BaseViewHolder> {

    public CourseMaterialAdapter(@Nullable List<CourseMaterialsEntity> data) {
        super(R.layout.item_course_material, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder baseViewHolder, CourseMaterialsEntity courseMaterialsEntity) {

        if (StringUtils2.isEmptyOrNull(courseMaterialsEntity.getTitle())) {
            baseViewHolder.setText(R.id.tv_title, "");
        } else {
            baseViewHolder.setText(R.id.tv_title, courseMaterialsEntity.getTitle());
        }

        // The subtitle shows the node state string as it arrives; nothing here formats it.
        if (StringUtils2.isEmptyOrNull(courseMaterialsEntity.getNodestatestr())) {
            baseViewHolder.setText(R.id.tv_subtitle, "");
        } else {
            baseViewHolder.setText(R.id.tv_subtitle, courseMaterialsEntity.getNodestatestr());
        }
    }

}
