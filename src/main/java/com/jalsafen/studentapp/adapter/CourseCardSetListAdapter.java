/*
 * Binds card set rows: title and source text, the total, pending-review and reviewed counts, and a
 * review icon. The icon and count colors turn yellow when any cards await review and gray
 * otherwise, and a progress bar shows reviewed cards out of the total.
 */
package com.jalsafen.studentapp.adapter;

import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.entity.CourseCardSetEntity;

import app.util.ResourceUtils;
import app.util.ScreenUtils;
import app.util.StringUtils2;

import java.util.List;

public class CourseCardSetListAdapter extends BaseQuickAdapter<CourseCardSetEntity, BaseViewHolder> {
    public CourseCardSetListAdapter(@Nullable List<CourseCardSetEntity> data) {
        super(R.layout.item_course_card_set, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, CourseCardSetEntity item) {
        LinearLayout llParent = helper.getView(R.id.ll_parent);
        ProgressBar pbProgress = helper.getView(R.id.pb_progress);

        // Only the first row gets top padding. Later rows rely on the 15dp bottom padding of the
        // row above, so gaps between rows stay 15dp instead of 30dp.
        if (helper.getAdapterPosition() == 0) {
            llParent.setPadding(ScreenUtils.dpToPx(getContext(), 15), ScreenUtils.dpToPx(getContext(), 15), ScreenUtils.dpToPx(getContext(), 15), ScreenUtils.dpToPx(getContext(), 15));
        } else {
            llParent.setPadding(ScreenUtils.dpToPx(getContext(), 15), 0, ScreenUtils.dpToPx(getContext(), 15), ScreenUtils.dpToPx(getContext(), 15));
        }

        if (StringUtils2.isEmptyOrNull(item.getCardsettitle())) {
            helper.setText(R.id.tv_card_set_title, "");
        } else {
            helper.setText(R.id.tv_card_set_title, item.getCardsettitle());
        }

        if (StringUtils2.isEmptyOrNull(item.getCardsetfrom())) {
            helper.setText(R.id.tv_card_set_from, "");
        } else {
            helper.setText(R.id.tv_card_set_from, item.getCardsetfrom());
        }

        // The count gets a fixed unit suffix, so 12 cards show as "12张".
        helper.setText(R.id.tv_total_count, String.valueOf(item.getCardcount()) + "张");
        helper.setText(R.id.tv_need_review_count, String.valueOf(item.getNeedreview()));
        helper.setText(R.id.tv_is_reviewed_count, String.valueOf(item.getIsreviewed()));

        // Zero or a negative count takes the gray branch.
        if (item.getNeedreview() > 0) {
            helper.setImageResource(R.id.ic_icon_need_review, R.mipmap.ic_card_set_list_need_review_icon_yellow);
            helper.setTextColor(R.id.tv_text_need_review, ResourceUtils.getColorRes(R.color.color_yellow6));
            helper.setTextColor(R.id.tv_need_review_count, ResourceUtils.getColorRes(R.color.color_yellow6));
        } else {
            helper.setImageResource(R.id.ic_icon_need_review, R.mipmap.ic_card_set_list_need_review_icon_gray);
            helper.setTextColor(R.id.tv_text_need_review, ResourceUtils.getColorRes(R.color.color_text_999));
            helper.setTextColor(R.id.tv_need_review_count, ResourceUtils.getColorRes(R.color.color_text_999));
        }

        // Max is set before progress because ProgressBar clamps progress to its current max; on a
        // recycled row whose old max was smaller, this order keeps the value. With 20 cards and 5
        // reviewed, the bar is a quarter full.
        pbProgress.setMax(item.getCardcount());
        pbProgress.setProgress(item.getIsreviewed());
    }
}
