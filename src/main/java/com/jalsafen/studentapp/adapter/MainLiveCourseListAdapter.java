/*
 * Shows courses that are live now, with title, subtitle and an animated live icon. A small-class
 * course swaps in a different icon.
 */
package com.jalsafen.studentapp.adapter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.entity.CourseEntity;

import app.util.StringUtils2;

import java.util.List;

import pl.droidsonroids.gif.GifImageView;

public class MainLiveCourseListAdapter extends BaseQuickAdapter<CourseEntity, BaseViewHolder> {
    public MainLiveCourseListAdapter(@Nullable List<CourseEntity> data) {
        super(R.layout.item_main_live_course_list, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, CourseEntity item) {
        // Null or empty titles become "" so a recycled row never keeps the old text.
        helper.setText(R.id.tv_title, StringUtils2.isEmptyOrNull(item.getCoursetitle())?"":item.getCoursetitle());
        helper.setText(R.id.tv_sub_title, !StringUtils2.isEmptyOrNull(item.getContenttitle())?item.getContenttitle():"");

        // The views are cast to GifImageView on lookup but are only used for their visibility.
        View iv_live_icon=(GifImageView)helper.getView(R.id.iv_live_icon);
        View iv_live_icon_small_class=(GifImageView)helper.getView(R.id.iv_live_icon_small_class);

        //小班课
        if(item.getXbk()==1){
            iv_live_icon.setVisibility(View.GONE);
            iv_live_icon_small_class.setVisibility(View.VISIBLE);
        }else{
            iv_live_icon.setVisibility(View.VISIBLE);
            iv_live_icon_small_class.setVisibility(View.GONE);
        }
    }
}
