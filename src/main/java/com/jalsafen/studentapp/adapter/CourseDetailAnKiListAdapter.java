/*
 * Binds Anki deck rows in the course detail screen: a title plus four counts (new, learning,
 * review and total) shown as text. The "more" button forwards taps to the OnChildListener with the
 * row's position, looked up at tap time. Without a listener, taps are ignored.
 */
package com.jalsafen.studentapp.adapter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.entity.CourseAnKiEntity;

import app.util.StringUtils2;

import java.util.List;

/**
 * 课程详情-ANKI列表
 */
public class CourseDetailAnKiListAdapter extends BaseQuickAdapter<CourseAnKiEntity, BaseViewHolder> {

    /**
     * Optional callback for the "more" button. It stays null until the setter is called.
     */
    private CourseDetailAnKiListAdapter.OnChildListener onChildListener;

    public void setOnChildListener(CourseDetailAnKiListAdapter.OnChildListener onChildListener) {
        this.onChildListener = onChildListener;
    }

    public CourseDetailAnKiListAdapter(@Nullable List<CourseAnKiEntity> data) {
        super(R.layout.item_course_detail_anki_list, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, CourseAnKiEntity courseAnKiEntity) {
        holder.setText(R.id.tv_anki_title, StringUtils2.isEmptyOrNull(courseAnKiEntity.getTitle()) ? "" : courseAnKiEntity.getTitle());
        // Counts are converted with String.valueOf so setText receives text and does not treat the
        // number as a string resource id.
        holder.setText(R.id.tv_wait_learn, String.valueOf(courseAnKiEntity.getNewcount()));
        holder.setText(R.id.tv_learning, String.valueOf(courseAnKiEntity.getLearningcount()));
        holder.setText(R.id.tv_wait_review, String.valueOf(courseAnKiEntity.getReviewcount()));
        holder.setText(R.id.tv_total_count, String.valueOf(courseAnKiEntity.getTotal()));

        holder.getView(R.id.ll_more).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getOnChildListener(CourseDetailAnKiListAdapter.this) != null) {
                    getOnChildListener(CourseDetailAnKiListAdapter.this).onMore(getItemPosition(courseAnKiEntity));
                }
            }
        });
    }

    public interface OnChildListener {
        void onMore(int position);
    }

    /**
     * Static accessor the click handler uses to reach the adapter's private listener field.
     */
    public static OnChildListener getOnChildListener(CourseDetailAnKiListAdapter courseDetailAnKiListAdapter) {
        return courseDetailAnKiListAdapter.onChildListener;
    }
}
