/*
 * Binds grid cells of pending uploads, which are either images or videos. Each bind sets the cell
 * height, picks a thumbnail source by entry type and shows the play overlay only for videos. It
 * then wires three tap targets (delete, thumbnail and play) to the OnChildListener, which gets the
 * item's position looked up at tap time. Without a listener, all three taps are ignored.
 */
package com.jalsafen.studentapp.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.entity.CourseClockWaitUploadEntity;
import com.sunfusheng.GlideImageView;

import app.util.ScreenUtils;
import app.util.StringUtils2;

import java.util.List;

/**
 * 待上传列表
 */
public class CourseClockWaitUploadAdapter extends BaseQuickAdapter<CourseClockWaitUploadEntity, BaseViewHolder> {

    /**
     * Host callback for delete, thumbnail and play taps. It may be null.
     */
    private OnChildListener onChildListener;

    public void setOnChildListener(OnChildListener onChildListener) {
        this.onChildListener = onChildListener;
    }

    public CourseClockWaitUploadAdapter(@Nullable List<CourseClockWaitUploadEntity> data) {
        super(R.layout.item_course_clock_wait_upload, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, CourseClockWaitUploadEntity courseClockWaitUploadEntity) {
        GlideImageView iv_thumb = (GlideImageView)holder.getView(R.id.iv_thumb);

        RelativeLayout rl_add_video = (RelativeLayout)holder.getView(R.id.rl_add_video);
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams)rl_add_video.getLayoutParams();
        // Four cells share the screen width minus 74 dp. For example, on a 1080 px screen where 74
        // dp is 222 px, (1080 - 222) / 4 gives 214 px after integer division. Only the height is
        // set to this value.
        int cellWidth = (ScreenUtils.getScreenWidth(getContext()) - ScreenUtils.dpToPx(getContext(), 74.f)) / 4;
        layoutParams.height = cellWidth;
        rl_add_video.setLayoutParams(layoutParams);

        // Only the exact type "img" is treated as an image. Any other type takes the video branch
        // and shows the play overlay.
        if (courseClockWaitUploadEntity.getType().equals("img")) {
            // A non-empty local path is preferred over the remote image URL.
            if (!StringUtils2.isEmptyOrNull(courseClockWaitUploadEntity.getImgpath())) {
                iv_thumb.load(courseClockWaitUploadEntity.getImgpath());
            } else {
                iv_thumb.load(courseClockWaitUploadEntity.getImgurl());
            }
            holder.setGone(R.id.ll_play_video, true);
        } else {
            // For videos, a non-empty thumbnail URL wins. Otherwise the bitmap stored on the
            // entity is shown directly.
            if (!StringUtils2.isEmptyOrNull(courseClockWaitUploadEntity.getVideothumburl())) {
                iv_thumb.load(courseClockWaitUploadEntity.getVideothumburl());
            } else {
                iv_thumb.setImageBitmap(courseClockWaitUploadEntity.getVideothumbbitmap());
            }
            holder.setGone(R.id.ll_play_video, false);
        }

        // Listeners are set again on every bind, so a recycled holder reports the entity it now
        // shows rather than an earlier one.
        holder.getView(R.id.ll_del).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (getOnChildListener(CourseClockWaitUploadAdapter.this) != null) {
                    getOnChildListener(CourseClockWaitUploadAdapter.this).onDel(getItemPosition(courseClockWaitUploadEntity));
                }
            }
        });

        holder.getView(R.id.iv_thumb).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (getOnChildListener(CourseClockWaitUploadAdapter.this) != null) {
                    getOnChildListener(CourseClockWaitUploadAdapter.this).onClickImage(getItemPosition(courseClockWaitUploadEntity));
                }
            }
        });

        holder.getView(R.id.ll_play_video).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (getOnChildListener(CourseClockWaitUploadAdapter.this) != null) {
                    getOnChildListener(CourseClockWaitUploadAdapter.this).onClickVideo(getItemPosition(courseClockWaitUploadEntity));
                }
            }
        });
    }

    public interface OnChildListener {
        void onDel(int position);
        void onClickImage(int position);
        void onClickVideo(int position);
    }

    /**
     * Static accessor the anonymous handlers use to reach the adapter's private listener field.
     */
    public static OnChildListener getOnChildListener(CourseClockWaitUploadAdapter courseClockWaitUploadAdapter) {
        return courseClockWaitUploadAdapter.onChildListener;
    }
}
