/*
 * Binds each wrong-question subject to a list row, showing its cover image, its name and how many
 * wrong questions it has, using the fixed subject item layout.
 */
package com.jalsafen.studentapp.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.entity.UserCtSubjectEntity;
import com.sunfusheng.GlideImageView;

import app.util.StringUtils2;

import java.util.List;

/**
 * 错题科目
 */
public class ImSysStuCtSubjectAdapter extends BaseQuickAdapter<UserCtSubjectEntity,BaseViewHolder> {

    public ImSysStuCtSubjectAdapter(@Nullable List<UserCtSubjectEntity> data) {
        super(R.layout.item_im_sys_stu_ct_subject, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, UserCtSubjectEntity entity) {
        GlideImageView ivThumb = helper.getView(R.id.iv_thumb);
        ivThumb.load(entity.getCoverurl());
        // A null or empty subject name is shown as blank text instead of being passed through.
        helper.setText(R.id.tv_subject_name, StringUtils2.isEmptyOrNull(entity.getSubjectname()) ? "" : entity.getSubjectname());
        // The count is prefixed with the label, so a count of 7 shows as "错题:7".
        helper.setText(R.id.tv_ct_num, "错题:"+String.valueOf(entity.getCtcount()));
    }
}
