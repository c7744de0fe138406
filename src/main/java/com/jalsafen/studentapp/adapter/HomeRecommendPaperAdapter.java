/*
 * Binds each recommended paper as one tagged text line: a fixed tag, drawn with its own background
 * and text colour, in front of the paper name. Each bind builds a new one-element tag list and
 * hands it to TagTextView.setTagStart together with the title. A null or empty paper name is
 * replaced by a fixed default title.
 */
package com.jalsafen.studentapp.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.entity.ThePaperEntity;
import com.jalsafen.studentapp.widget.TagTextView;

import app.util.StringUtils2;

import java.util.ArrayList;
import java.util.List;

public class HomeRecommendPaperAdapter extends BaseQuickAdapter<ThePaperEntity, BaseViewHolder> {

    public HomeRecommendPaperAdapter(@Nullable List<ThePaperEntity> data) {
        super(R.layout.item_home_recommend_paper,data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, ThePaperEntity item) {

        TagTextView tv_name = helper.getView(R.id.tv_tag_paper_name);
        tv_name.setTagsBackgroundStyle(R.drawable.shape_tag_home_recommend_paper_vip);
        tv_name.setTagTextColor("#FFB447");

        List<String> tagList = new ArrayList<>(); //左侧标签的内容集合
        tagList.add("会员专享");

        tv_name.setTagStart(tagList, StringUtils2.isEmptyOrNull(item.getPaperName()) ? "精选试卷" : item.getPaperName());

    }
}
