/*
 * Binds recommended VIP document entries to a tag text view that shows a fixed member-only tag in
 * front of the document's name, falling back to a default title when the name is empty.
 */
package com.jalsafen.studentapp.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.util.StringUtils2;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.entity.VipDocumentEntity;
import com.jalsafen.studentapp.widget.TagTextView;

import java.util.ArrayList;
import java.util.List;

public class HomeGoodFileAdapter extends BaseQuickAdapter<VipDocumentEntity, BaseViewHolder> {

    public HomeGoodFileAdapter(@Nullable List<VipDocumentEntity> data) {
        super(R.layout.item_home_good_file, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, VipDocumentEntity vipDocumentEntity) {
        TagTextView tvTagName = holder.getView(R.id.tv_tag_paper_name);
        // Tag background and text color are set on every bind, before the tag and text are
        // applied.
        tvTagName.setTagsBackgroundStyle(R.drawable.shape_tag_home_recommend_paper_vip);
        tvTagName.setTagTextColor("#FFB447");

       // A new one-item tag list is built on every bind.
       List<String> vipTags =new ArrayList<>();
       vipTags.add("会员专享");
       // A null or empty showname is shown as the default title 精选资料.
       tvTagName.setTagStart(vipTags,StringUtils2.isEmptyOrNull(vipDocumentEntity.getShowname())?"精选资料":vipDocumentEntity.getShowname());
    }
}
