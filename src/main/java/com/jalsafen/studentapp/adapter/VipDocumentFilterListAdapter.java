/*
 * Shows one filter category per row as a title plus a flow of tag chips built by
 * VipDocumentFilterTagAdapter. The chips are the category's tags with "全部" put in front when it is
 * absent. Chips named in mapSelTags under that category's name are drawn selected. A tap on a chip
 * is passed to OnChildListener as the category name and the tapped tag text. mapSelTags is read
 * only while a row is bound, so a new map takes effect on rows bound after setMapSelTags.
 */
package com.jalsafen.studentapp.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.entity.VipDocumentFilterEntity;
import com.zhy.view.flowlayout.TagFlowLayout;

import app.util.ScreenUtils;
import app.util.StringUtils2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class VipDocumentFilterListAdapter extends BaseQuickAdapter<VipDocumentFilterEntity, BaseViewHolder> {

    private OnChildListener onChildListener;
    /**
     * Selected tag names keyed by category name. setMapSelTags stores the given map itself, and it
     * must not be null because convert calls containsKey on it.
     */
    private Map<String, List<String>> mapSelTags = new HashMap<>();

    public VipDocumentFilterListAdapter(@Nullable List<VipDocumentFilterEntity> data) {
        super(R.layout.item_vip_document_filter_list, data);
    }

    public void setMapSelTags(Map<String, List<String>> mapSelTags) {
        this.mapSelTags = mapSelTags;
    }

    public void setOnChildListener(OnChildListener onChildListener) {
        this.onChildListener = onChildListener;
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, VipDocumentFilterEntity item) {
        TextView tv_cate_name = helper.getView(R.id.tv_cate_name);
        TagFlowLayout flow_tags = helper.getView(R.id.flow_tags);
        // The first category gets 15 dp above its title and later ones 10 dp, with 10 dp below in
        // every case.
        if (helper.getAdapterPosition() == 0) {
            tv_cate_name.setPadding(0, ScreenUtils.dpToPx(getContext(), 15.0F), 0, ScreenUtils.dpToPx(getContext(), 10.0F));
        } else {
            tv_cate_name.setPadding(0, ScreenUtils.dpToPx(getContext(), 10.0F), 0, ScreenUtils.dpToPx(getContext(), 10.0F));
        }
        tv_cate_name.setText(StringUtils2.isEmptyOrNull(item.getTagcatename()) ? "" : item.getTagcatename());
        List<String> onecatetaglist = item.getOnecatetaglist();
        if (onecatetaglist != null) {
            if (onecatetaglist.size() > 0) {
                List<String> stringTagList = new ArrayList<>();
                // "全部" is added only when the category lacks it, so it appears once; for example
                // [A, B] becomes [全部, A, B], while [A, 全部] is kept as is with "全部" second.
                if (!onecatetaglist.contains("全部")) {
                    stringTagList.add("全部");
                }
                stringTagList.addAll(onecatetaglist);

                // A fresh tag adapter is built on every bind, so the selection lives in mapSelTags
                // and not in the chip views.
                VipDocumentFilterTagAdapter tagAdapter = new VipDocumentFilterTagAdapter(getContext(), stringTagList);
                if (!StringUtils2.isEmptyOrNull(item.getTagcatename())) {
                    if (mapSelTags.containsKey(item.getTagcatename())) {
                        List<String> stringList = mapSelTags.get(item.getTagcatename());
                        // Only a non-empty selection is passed on; otherwise the tag adapter keeps
                        // its empty list and highlights the "全部" chip instead.
                        if (stringList != null && stringList.size() > 0) {
                            tagAdapter.setSelTags(stringList);
                        }
                    }
                }
                flow_tags.setAdapter(tagAdapter);
                tagAdapter.setOnFilterTagClickListener(new VipDocumentFilterTagAdapter.OnFilterTagClickListener() {
                    @Override
                    public void onClick(int pos) {
                        // pos indexes stringTagList, which the listener captured at bind time; a
                        // category without a name reports no clicks at all.
                        if (stringTagList.size() > 0) {
                            if (pos < stringTagList.size() && pos >= 0) {
                                if (!StringUtils2.isEmptyOrNull(item.getTagcatename())) {
                                    if (onChildListener != null) {
                                        onChildListener.onTag(item.getTagcatename(), stringTagList.get(pos));
                                    }
                                }
                            }
                        }
                    }
                });
                tv_cate_name.setVisibility(View.VISIBLE);
                flow_tags.setVisibility(View.VISIBLE);
            } else {
                // A null or empty tag list hides the title and the tag flow, and sets no tag adapter.
                tv_cate_name.setVisibility(View.GONE);
                flow_tags.setVisibility(View.GONE);
            }
        } else {
            tv_cate_name.setVisibility(View.GONE);
            flow_tags.setVisibility(View.GONE);
        }
    }

    /**
     * Tapping the "全部" chip reports the text "全部" like any other tag, so the listener must treat
     * it as a reset if that is meant.
     */
    public interface OnChildListener {
        void onTag(String tagCateName, String tagName);
    }
}
