/*
 * Lists hot courses, each title prefixed with its rank and optionally followed by a hot icon.
 */
package com.jalsafen.studentapp.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.entity.GetSearchDefaultDataResEntity;

import app.util.ScreenUtils;
import app.util.StringUtils2;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class SearchHotCourseListAdapter extends BaseQuickAdapter<GetSearchDefaultDataResEntity.HotCourseBean, BaseViewHolder> {

    public SearchHotCourseListAdapter(@Nullable List<GetSearchDefaultDataResEntity.HotCourseBean> data) {
        super(R.layout.item_search_hot_course, data);
    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, GetSearchDefaultDataResEntity.HotCourseBean item) {
        TextView tv_title = helper.getView(R.id.tv_title);
        // The title is capped at the screen width minus 80dp, leaving that much of the row for the
        // other views.
        tv_title.setMaxWidth(ScreenUtils.getScreenWidth(getContext()) - ScreenUtils.dp2px(getContext(), 80));
        // The rank is the adapter position plus one followed by a separator, so the third row
        // reads "3、" and then its title; a null or empty title leaves just the rank.
        tv_title.setText(String.valueOf(helper.getAdapterPosition() + 1));
        tv_title.append("、");
        tv_title.append(StringUtils2.isEmptyOrNull(item.getTitle()) ? "" : item.getTitle());

        // Only a showhoticon of exactly "1" shows the icon; null, empty or any other value removes
        // it.
        if (StringUtils2.isEmptyOrNull(item.getShowhoticon())) {
            helper.setGone(R.id.iv_hot, true);
        } else {
            if (item.getShowhoticon().equals("1")) {
                helper.setGone(R.id.iv_hot, false);
            } else {
                helper.setGone(R.id.iv_hot, true);
            }
        }
    }
}
