/*
 * Lists the available video clarity options, highlighting the one in use with the selected
 * background and blue text. Every other option gets the normal background and dark text, and both
 * branches set both properties so recycled rows reset.
 */
package com.jalsafen.studentapp.adapter;

import android.graphics.Color;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.entity.CourseResolutionEntity;

import java.util.List;

/*
* 文件名：CourseTrackSwitchAdapter
* 说明：清晰度切换列表
*/
public class CourseTrackSwitchAdapter extends BaseQuickAdapter<CourseResolutionEntity, BaseViewHolder> {


    public CourseTrackSwitchAdapter(@Nullable List<CourseResolutionEntity> data) {
        super(R.layout.item_course_track_switch, data);
    }

    @Override
    public void convert(@NonNull final BaseViewHolder baseViewHolder, CourseResolutionEntity item) {
        baseViewHolder.setText(R.id.tv_track_title, item.getSetname());

        // An isinuse value of 1 marks the active option. The colors are parsed from hex literals
        // on each bind, not read from resources.
        if (item.getIsinuse() == 1) {
            baseViewHolder.setBackgroundResource(R.id.tv_track_title, R.drawable.shape_course_track_item_sel);
            baseViewHolder.setTextColor(R.id.tv_track_title, Color.parseColor("#3E69FF"));
        } else {
            baseViewHolder.setBackgroundResource(R.id.tv_track_title, R.drawable.shape_course_track_item_nor);
            baseViewHolder.setTextColor(R.id.tv_track_title, Color.parseColor("#111111"));
        }
    }
}
