/*
 * Two adapters render a list of subject names for the topic publishing screen and mark one of them
 * as chosen. A row is chosen when its text equals the subject stored by the setter; convert reads
 * that stored value each time a row binds.
 */
package com.jalsafen.studentapp.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalsafen.studentapp.R;

import app.util.ResourceUtils;

import java.util.List;

public class PublishBBSTopicSubjectAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    /**
     * The selected subject's text. convert calls equals on it, so it must not be null. Changing it
     * takes effect only after the caller refreshes the affected rows.
     */
    private String selSubject = "";

    public void setSelSubject(String selSubject) {
        this.selSubject = selSubject;
    }

    public PublishBBSTopicSubjectAdapter(@Nullable List<String> data) {
        super(R.layout.item_publish_bbs_topic_subject, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, String item) {
        helper.setText(R.id.tv_content, item);

        // The match is an exact, case-sensitive string comparison. Duplicate subjects that share
        // the same text are all highlighted together.
        if (selSubject.equals(item)) {
            helper.setBackgroundResource(R.id.tv_content, R.drawable.shape_publish_bbs_topic_subject_sel);
            helper.setTextColor(R.id.tv_content, ResourceUtils.getColorRes(R.color.color_primary));
        } else {
            helper.setBackgroundResource(R.id.tv_content, R.drawable.shape_publish_bbs_topic_subject_nor);
            helper.setTextColor(R.id.tv_content, ResourceUtils.getColorRes(R.color.color_text_666));
        }
    }
}
