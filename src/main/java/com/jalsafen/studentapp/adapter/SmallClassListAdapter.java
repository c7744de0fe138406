/*
 * Builds rows for a list of small classes showing the title, class and room ids, time range,
 * duration in minutes, role, replay availability and a colored status badge. Status codes 0, 1 and
 * 2 map to a text and a tint through two parallel helpers. Any other code gets a fallback text and
 * a gray tint.
 */
package com.jalsafen.studentapp.adapter;

import android.content.res.ColorStateList;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.ViewCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.entity.SmallClassEntity;

import app.util.ResourceUtils;
import app.util.StringUtils2;

import java.util.List;

public class SmallClassListAdapter extends BaseQuickAdapter<SmallClassEntity, BaseViewHolder> {

    public SmallClassListAdapter(@Nullable List<SmallClassEntity> data) {
        super(R.layout.item_small_class_list, data);
    }

    /**
     * Status 0 gives color_yellow3, 1 gives color_green and 2 gives color_text_999; anything else
     * falls back to color_text_CCC. Keep these codes in step with getStatusText.
     */
    private int getStatusColor(int status) {
        if (status == 0) {
            return ResourceUtils.getColorRes(R.color.color_yellow3);
        } else if (status == 1) {
            return ResourceUtils.getColorRes(R.color.color_green);
        } else if (status == 2) {
            return ResourceUtils.getColorRes(R.color.color_text_999);
        }

        return ResourceUtils.getColorRes(R.color.color_text_CCC);
    }

    /**
     * Uses the same three codes as getStatusColor. An unknown code such as 5 shows the "unknown
     * status" fallback text.
     */
    private String getStatusText(int status) {
        if (status == 0) {
            return "待开课";
        } else if (status == 1) {
            return "上课中";
        } else if (status == 2) {
            return "已结束";
        }

        return "未知状态";
    }

    @Override
    public void convert(@NonNull BaseViewHolder baseViewHolder, SmallClassEntity entity) {
        // A missing title, room id, start time or end time each gets a placeholder, so recycled
        // rows never keep old text.
        baseViewHolder.setText(R.id.tv_title, StringUtils2.isEmptyOrNull(entity.getTitle()) ? "未知班级" : entity.getTitle());

        baseViewHolder.setText(R.id.tv_class_info, "班级号：" + entity.getClassid() + "    房间号：" + (StringUtils2.isEmptyOrNull(entity.getRtcroomid()) ? "--" : entity.getRtcroomid()));

        baseViewHolder.setText(R.id.tv_time, (StringUtils2.isEmptyOrNull(entity.getStarttime()) ? "--" : entity.getStarttime()) + " 至 " + (StringUtils2.isEmptyOrNull(entity.getEndtime()) ? "--" : entity.getEndtime()));

        // Integer division by 60: a duration of 150 gives 2 minutes, and any value under 60 gives
        // 0, which is shown as "--".
        int m = entity.getDuration() / 60;
        // Role 1 is labelled teacher; every other value is labelled student.
        baseViewHolder.setText(R.id.tv_duration, "时长：" + (m > 0 ? m + "分钟" : "--") + "    身份：" + (entity.getRole() == 1 ? "老师" : "学生"));

        // A recordstatus of 1 shows that a replay exists; any other value shows that none does.
        baseViewHolder.setText(R.id.tv_record, entity.getRecordstatus() == 1 ? "有回放" : "无回放");

        TextView tv_status = baseViewHolder.getView(R.id.tv_status);
        tv_status.setText(getStatusText(entity.getStatus()));
        // Tinting the existing background keeps the badge's drawable shape while its color changes
        // with the status.
        ViewCompat.setBackgroundTintList(tv_status, ColorStateList.valueOf(getStatusColor(entity.getStatus())));
    }
}
