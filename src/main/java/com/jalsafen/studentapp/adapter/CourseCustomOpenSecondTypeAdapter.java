/*
 * Grade chip list. The chip whose second id equals the stored selected id is styled as selected,
 * and all others as normal. The selection is compared on every bind. setSelSecondId does not
 * refresh anything, so the host has to notify the adapter after changing it.
 */
package com.jalsafen.studentapp.adapter;

import android.graphics.Color;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.entity.MarketCourseSecondTypeEntity;

import java.util.List;

/**
 * 自定义开课二级年级适配器
 */
public class CourseCustomOpenSecondTypeAdapter extends BaseQuickAdapter<MarketCourseSecondTypeEntity, BaseViewHolder> {

    private String secondid = "";

    public CourseCustomOpenSecondTypeAdapter(@Nullable List<MarketCourseSecondTypeEntity> data) {
        super(R.layout.item_course_custom_open_sel_grade, data);
    }

    public void setSelSecondId(String secondid) {
        this.secondid = secondid;
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, MarketCourseSecondTypeEntity marketCourseSecondTypeEntity) {
        holder.setText(R.id.tv_content, marketCourseSecondTypeEntity.getSecondname());

        // Uses an equality check against the stored id. Both branches set text colour and
        // background, so recycled chips lose their earlier styling.
        if (secondid.equals(marketCourseSecondTypeEntity.getSecondid())) {
            holder.setTextColor(R.id.tv_content, Color.parseColor("#3E69FF"));
            holder.setBackgroundResource(R.id.tv_content, R.drawable.shape_course_custom_open_second_type_sel);
        } else {
            holder.setTextColor(R.id.tv_content, Color.parseColor("#666666"));
            holder.setBackgroundResource(R.id.tv_content, R.drawable.shape_course_custom_open_second_type_nor);
        }
    }
}
