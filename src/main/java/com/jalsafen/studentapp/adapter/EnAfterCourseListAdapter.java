/*
 * Binds each after-class course entry: its title, a finish badge and an optional node state text.
 */
package com.jalsafen.studentapp.adapter;

import android.graphics.Color;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.entity.EnAfterCourseFolderEntity;

import app.util.StringUtils2;

import java.util.List;

/**
 * 英语课后列表适配器
 */
public class EnAfterCourseListAdapter extends BaseQuickAdapter<EnAfterCourseFolderEntity, BaseViewHolder> {

    public EnAfterCourseListAdapter(@Nullable List<EnAfterCourseFolderEntity> data) {
        super(R.layout.item_en_after_course_list, data);
    }


    @Override
    public void convert(@NonNull BaseViewHolder helper, EnAfterCourseFolderEntity item) {
        // A null or empty title shows as empty text.
        helper.setText(R.id.tv_title, StringUtils2.isEmptyOrNull(item.getTitle()) ? "" : item.getTitle());

        // isfinish 1 shows the finished badge and 0 shows the pending badge, each with its own
        // text, colour and background; any other value hides the badge. Each shown case sets all
        // three and makes the badge visible again, so a recycled row never keeps a previous
        // entry's state.
        if (item.getIsfinish() == 1) {
            //已完成
            helper.setText(R.id.tv_is_finish, "已完成");
            helper.setTextColor(R.id.tv_is_finish, Color.parseColor("#00cb05"));
            helper.setBackgroundResource(R.id.tv_is_finish, R.drawable.shape_en_after_course_list_finish_yes);
            helper.setGone(R.id.tv_is_finish, false);
        } else if (item.getIsfinish() == 0) {
            //待完成
            helper.setText(R.id.tv_is_finish, "待完成");
            helper.setTextColor(R.id.tv_is_finish, Color.parseColor("#FF8A00"));
            helper.setBackgroundResource(R.id.tv_is_finish, R.drawable.shape_en_after_course_list_finish_not);
            helper.setGone(R.id.tv_is_finish, false);
        } else {
            helper.setGone(R.id.tv_is_finish, true);
        }

        // The node state text is hidden when null or empty, and otherwise shown as given.
        if (StringUtils2.isEmptyOrNull(item.getNodestatestr())) {
            helper.setGone(R.id.tv_node_state_str, true);
        } else {
            helper.setText(R.id.tv_node_state_str, item.getNodestatestr());
            helper.setGone(R.id.tv_node_state_str, false);
        }
    }
}
