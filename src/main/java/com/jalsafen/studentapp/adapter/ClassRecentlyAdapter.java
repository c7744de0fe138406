/*
 * Binds upcoming classes to a timeline list showing day, hour and titles. Connector lines are
 * turned on or off by the item's place in the list, so the first row has no line above and the
 * last has no dash below.
 */
package com.jalsafen.studentapp.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.entity.LiveClassEntity;

import app.util.StringUtils2;

import java.util.List;

/**
 * 最近要上课
 */

public class ClassRecentlyAdapter extends BaseQuickAdapter<LiveClassEntity, BaseViewHolder> {
    public ClassRecentlyAdapter(@Nullable List<LiveClassEntity> data) {
        super(R.layout.item_class_recently, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, LiveClassEntity entity) {
        helper.setText(R.id.tv_show_time_day, StringUtils2.isEmptyOrNull(entity.getShowtimeday()) ? "" : entity.getShowtimeday());
        helper.setText(R.id.tv_show_time_hour, StringUtils2.isEmptyOrNull(entity.getShowtimehour()) ? "" : entity.getShowtimehour());
        helper.setText(R.id.tv_live_title, StringUtils2.isEmptyOrNull(entity.getLivetitle()) ? "" : entity.getLivetitle());
        helper.setText(R.id.tv_course_title, StringUtils2.isEmptyOrNull(entity.getCoursetitle()) ? "" : entity.getCoursetitle());

        // The position comes from looking the entity up in the adapter's data, not from the
        // holder. The first row hides the top line and top dash.
        if(getItemPosition(entity) == 0){
            helper.setGone(R.id.view_line, true);
            helper.setVisible(R.id.dash_up, false);
        }else{
            helper.setGone(R.id.view_line, false);
            helper.setVisible(R.id.dash_up, true);
        }

        // Example with three items: row 2 hides the lower dash; with one item, both dashes are
        // hidden.
        if(getItemPosition(entity) == getItemCount() - 1){
            helper.setVisible(R.id.dash_down, false);
        }else{
            helper.setVisible(R.id.dash_down, true);
        }
    }
}
