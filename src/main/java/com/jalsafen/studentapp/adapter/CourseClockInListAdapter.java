/*
 * Binds homework check-in rows. Each row shows a title and a time text. It also shows a status
 * button whose colour, background and label depend on the job status, and an explain-video entry
 * that appears only when the row has a video id. Taps on that entry go to the OnChildListener set
 * by the host, which receives the row's position. If no listener has been set, taps do nothing.
 */
package com.jalsafen.studentapp.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.entity.HomeworkTaskEntity;

import app.util.ScreenUtils;
import app.util.StringUtils2;

import java.util.List;

/**
 * 打卡列表
 */
public class CourseClockInListAdapter extends BaseQuickAdapter<HomeworkTaskEntity, BaseViewHolder> {

    /**
     * Optional callback for explain-video taps. It may stay null, and every click handler checks
     * it before calling.
     */
    private OnChildListener onChildListener;

    public void setOnChildListener(OnChildListener onChildListener) {
        this.onChildListener = onChildListener;
    }

    public CourseClockInListAdapter(@Nullable List<HomeworkTaskEntity> data) {
        super(R.layout.item_course_clock_in_list, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, HomeworkTaskEntity homeworkTaskEntity) {
        // A null or empty title or time text becomes "", so a recycled holder never keeps the
        // previous row's text.
        holder.setText(R.id.tv_title, StringUtils2.isEmptyOrNull(homeworkTaskEntity.getJobtitle()) ? "" : homeworkTaskEntity.getJobtitle());
        holder.setText(R.id.tv_time_str, StringUtils2.isEmptyOrNull(homeworkTaskEntity.getJobtimestr()) ? "" : homeworkTaskEntity.getJobtimestr());

        // Each status branch sets colour, background, text and visibility together, so a recycled
        // button carries no styling from an earlier row. Any status other than 1, 2 or 3 hides the
        // button.
        if (homeworkTaskEntity.getJobstatus() == 1) { //去打卡
            holder.setTextColor(R.id.tv_to_clock_in, Color.parseColor("#3E69FF"));
            holder.setBackgroundResource(R.id.tv_to_clock_in, R.drawable.shape_solid_white_stroke_blue_btn_bg);
            holder.setText(R.id.tv_to_clock_in, "去打卡");
            holder.setGone(R.id.tv_to_clock_in, false);
        } else if (homeworkTaskEntity.getJobstatus() == 2) { //已打卡
            holder.setTextColor(R.id.tv_to_clock_in, Color.parseColor("#8FA8FF"));
            holder.setBackgroundResource(R.id.tv_to_clock_in, R.drawable.shape_click_in_list_item_finish_btn);
            holder.setText(R.id.tv_to_clock_in, "已打卡");
            holder.setGone(R.id.tv_to_clock_in, false);
        } else if (homeworkTaskEntity.getJobstatus() == 3) { //已过期
            holder.setTextColor(R.id.tv_to_clock_in, Color.parseColor("#999999"));
            holder.setBackgroundResource(R.id.tv_to_clock_in, R.drawable.shape_click_in_list_item_out_time_btn);
            holder.setText(R.id.tv_to_clock_in, "已过期");
            holder.setGone(R.id.tv_to_clock_in, false);
        } else {
            holder.setGone(R.id.tv_to_clock_in, true);
        }

        TextView tv_time_str = (TextView)holder.getView(R.id.tv_time_str);
        // A video id above zero shows the video entry. Otherwise the entry is hidden and the time
        // text gets 8 dp of top padding instead. Padding is reset to zero in the other branch
        // because holders are reused.
        if (homeworkTaskEntity.getJobvodid() > 0) { //有讲解视频
            holder.setGone(R.id.ll_explain_video, false);
            tv_time_str.setPadding(0, 0, 0, 0);
        } else { //无讲解视频
            holder.setGone(R.id.ll_explain_video, true);
            tv_time_str.setPadding(0, ScreenUtils.dpToPx(getContext(), 8), 0, 0);
        }

        holder.getView(R.id.ll_explain_video).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (getOnChildListener(CourseClockInListAdapter.this) != null) {
                    // The position is looked up when the tap happens, from the item's place in the
                    // adapter's data, not fixed at bind time.
                    getOnChildListener(CourseClockInListAdapter.this).onExplainVideo(getItemPosition(homeworkTaskEntity));
                }
            }
        });
    }

    public interface OnChildListener {
        void onExplainVideo(int position);
    }

    /**
     * Static accessor the anonymous click handler uses to read the listener field of the given
     * adapter.
     */
    public static OnChildListener getOnChildListener(CourseClockInListAdapter courseClockInListAdapter) {
        return courseClockInListAdapter.onChildListener;
    }
}
