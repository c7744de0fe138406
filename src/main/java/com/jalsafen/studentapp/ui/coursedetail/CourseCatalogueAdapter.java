/*
 * Binds each chapter entity to a catalogue row. It sets the title and its colour, hides the
 * subtitle when it is empty, and shows the intro row with a leading icon only when intro text
 * exists. It also loads the play icon from a URL or uses a default, and shows a marker for the
 * last studied item.
 */
package com.jalsafen.studentapp.ui.coursedetail;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.entity.CoursePageChapterEntity;
import com.jalsafen.studentapp.widget.TagTextView;

import app.util.ImageLoader2;
import app.util.ResourceUtils;
import app.util.StringUtils2;

import java.util.List;

public class CourseCatalogueAdapter extends BaseQuickAdapter<CoursePageChapterEntity, BaseViewHolder> {
    public CourseCatalogueAdapter(@Nullable List<CoursePageChapterEntity> data) {
        super(R.layout.item_course_catalogue, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, CoursePageChapterEntity item) {
        holder.setText(R.id.tv_title, StringUtils2.isEmptyOrNull(item.getTitle()) ? "" : item.getTitle());
        // A content status of "1" gives a black title. A null, empty or any other status, such as
        // "0", gives grey 666.
        if (StringUtils2.isEmptyOrNull(item.getContentstatus())) {
            holder.setTextColor(R.id.tv_title, ResourceUtils.getColorRes(R.color.color_text_666));
        } else {
            if (item.getContentstatus().equals("1")) {
                holder.setTextColor(R.id.tv_title, ResourceUtils.getColorRes(R.color.color_text_black));
            } else {
                holder.setTextColor(R.id.tv_title, ResourceUtils.getColorRes(R.color.color_text_666));
            }
        }
        holder.setText(R.id.tv_subtitle, StringUtils2.isEmptyOrNull(item.getNodestatestr())?"":item.getNodestatestr());
        // setGone(true) hides the view, so an empty subtitle takes no space.
        holder.setGone(R.id.tv_subtitle, StringUtils2.isEmptyOrNull(item.getNodestatestr()));
        //简介
        if (StringUtils2.isEmptyOrNull(item.getVodintro())) {
            holder.setGone(R.id.ll_vod_intro, true);
        } else {
            TagTextView tagTextView = holder.getView(R.id.tag_tv_vod_intro);
            // The leading space separates the icon from the intro text.
            tagTextView.setTagImageStart(getContext(), R.mipmap.ic_course_catalogue_item_intro, " " + item.getVodintro(), 14, 10);
            holder.setGone(R.id.ll_vod_intro, false);
        }
        //播放图标
        if (StringUtils2.isEmptyOrNull(item.getStudypercentimg())) {
            holder.setImageResource(R.id.iv_play, R.mipmap.ic_course_chapter_item_icon_play);
        } else {
            ImageLoader2.loadImage(getContext(), item.getStudypercentimg(), (ImageView) holder.getView(R.id.iv_play));
        }
        //上次学习
        holder.setGone(R.id.iv_last_study, item.getIslaststudy() != 1);
    }
}
