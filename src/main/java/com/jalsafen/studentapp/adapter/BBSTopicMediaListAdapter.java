/*
 * Provides String items to BaseQuickAdapter with the item_bbs_topic_media_list row layout; each
 * row is inflated from that layout, and convert leaves it as inflated.
 */
package com.jalsafen.studentapp.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalsafen.studentapp.R;

import java.util.List;

public class BBSTopicMediaListAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public BBSTopicMediaListAdapter(@Nullable List<String> data) {
        super(R.layout.item_bbs_topic_media_list, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder baseViewHolder, String s) {

    }
}
