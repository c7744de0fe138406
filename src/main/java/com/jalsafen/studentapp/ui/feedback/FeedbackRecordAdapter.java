/*
 * Binds each feedback entry to an item_feedback_record row: the type name as the title, the submit
 * time after a label, the content, and a status badge whose text, background and color depend on
 * whether the entry has a reply.
 */
package com.jalsafen.studentapp.ui.feedback;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.entity.AppFeedbackEntity;

import java.util.List;

import permission.PermissionUtils;

//  反馈记录Adapter
public class FeedbackRecordAdapter extends BaseQuickAdapter<AppFeedbackEntity, BaseViewHolder> {
    public FeedbackRecordAdapter(@Nullable List<AppFeedbackEntity> data) {
        // Passes the row layout id along with the data list, which may be null.
        super(R.layout.item_feedback_record, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, AppFeedbackEntity item) {
        helper.setText(R.id.tv_feedback_title, item.getTypename());
        helper.setText(R.id.tv_feedback_time, "提交时间：" + item.getAddtime());
        helper.setText(R.id.tv_feedback_content, item.getContent());
        TextView statusTv = helper.getView(R.id.tv_feedback_status);
        // Status 1 gets the green replied style and any other value the orange pending style. Both
        // branches set text, background and color, so a recycled row never keeps the previous
        // entry's badge.
        if (item.getStatus() == 1) {
            statusTv.setText("已回复");
            statusTv.setBackgroundResource(R.drawable.shape_feedback_list_status_replied);
            statusTv.setTextColor(PermissionUtils.getColor(statusTv.getContext(), R.color.color_green2));
        } else {
            statusTv.setText("待回复");
            statusTv.setBackgroundResource(R.drawable.shape_feedback_list_status_pending);
            statusTv.setTextColor(PermissionUtils.getColor(statusTv.getContext(), R.color.color_FF7528));
        }
    }
}
