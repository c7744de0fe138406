/*
 * Binds each review-course entry to a list row with a rounded thumbnail, a course title and a
 * subtitle. Title and thumbnail come from the nested course object. When that object, or a field
 * in it, is null or empty, the row gets an empty title and an empty image URL instead, so a
 * recycled row never keeps the previous entry's content.
 */
package com.jalsafen.studentapp.adapter;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.entity.CourseEntity;
import com.jalsafen.studentapp.entity.ReviewManageCourseEntity;
import com.sunfusheng.GlideImageView;

import app.util.StringUtils2;

import java.util.List;

public class ReviewManageCourseAdapter extends BaseQuickAdapter<ReviewManageCourseEntity, BaseViewHolder> {

    public ReviewManageCourseAdapter(@Nullable List<ReviewManageCourseEntity> data) {
        super(R.layout.item_review_manage_course, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, ReviewManageCourseEntity item) {
        GlideImageView iv_course_thumb = helper.getView(R.id.iv_course_thumb);
        // The first row hides view_line and every later row shows it; both branches set it because
        // holders are reused across positions.
        if(helper.getAdapterPosition() == 0){
            helper.setGone(R.id.view_line, true);
        }else{
            helper.setGone(R.id.view_line, false);
        }

        // 圆角
        iv_course_thumb.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                // The radius 16 is in pixels, and the outline is built from the view's current
                // width and height each time it is requested, so it follows the thumbnail's
                // measured size.
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), 16);   //圆角半径
            }
        });
        // Without clipping, the outline would only shape shadows; clipping makes the image itself
        // draw with rounded corners.
        iv_course_thumb.setClipToOutline(true);

        CourseEntity courseinfo = item.getCourseinfo();
        if(courseinfo != null){
            if(!StringUtils2.isEmptyOrNull(courseinfo.getTitle())){
                helper.setText(R.id.tv_title, courseinfo.getTitle());
            }else{
                helper.setText(R.id.tv_title, "");
            }
            if(!StringUtils2.isEmptyOrNull(courseinfo.getPicurl())){
                iv_course_thumb.load(courseinfo.getPicurl());
            }else{
                // Loading an empty string, rather than skipping the call, replaces whatever image
                // a recycled holder showed before.
                iv_course_thumb.load("");
            }
        }else{
            helper.setText(R.id.tv_title, "");
            iv_course_thumb.load("");
        }

        if(!StringUtils2.isEmptyOrNull(item.getSubtitle())){
            helper.setText(R.id.tv_subtitle, item.getSubtitle());
        }else{
            helper.setText(R.id.tv_subtitle, "");
        }
    }
}
