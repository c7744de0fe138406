/*
 * Binds each review-card chapter row: a divider, a title, an optional subtitle and a fixed action
 * label. Null or empty strings are written as "" or hidden, so recycled rows never show stale
 * text.
 */
package com.jalsafen.studentapp.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.entity.DalnoLioChapterEntity;

import app.util.StringUtils2;

import java.util.List;

/*
* 文件名：DalnoLioChapterListAdapter
* 说明：复习卡 章节列表
*/
public class DalnoLioChapterListAdapter extends BaseQuickAdapter<DalnoLioChapterEntity, BaseViewHolder> {

    public DalnoLioChapterListAdapter(@Nullable List<DalnoLioChapterEntity> data) {
        super(R.layout.item_course_review_card_list, data);
    }

    @Override
    public void convert(@NonNull final BaseViewHolder baseViewHolder, DalnoLioChapterEntity item) {
        // view_line is hidden for position 0 only, and both branches set it because holders are
        // recycled.
        if (baseViewHolder.getAdapterPosition() == 0) {
            baseViewHolder.setGone(R.id.view_line, true);
        } else {
            baseViewHolder.setGone(R.id.view_line, false);
        }

        if (StringUtils2.isEmptyOrNull(item.getTitle())) {
            baseViewHolder.setText(R.id.tv_title, "");
        } else {
            baseViewHolder.setText(R.id.tv_title, item.getTitle());
        }


        // An empty subtitle is cleared and set GONE, so the row collapses to the title alone.
        if (StringUtils2.isEmptyOrNull(item.getSubtitle())) {
            baseViewHolder.setText(R.id.tv_subtitle, "");
            baseViewHolder.setGone(R.id.tv_subtitle, true);
        } else {
            baseViewHolder.setText(R.id.tv_subtitle, item.getSubtitle());
            baseViewHolder.setGone(R.id.tv_subtitle, false);

        }

        // The action label is set to the same literal on every row, whatever the item holds.
        baseViewHolder.setText(R.id.tv_deal, "去复习");

    }
}
