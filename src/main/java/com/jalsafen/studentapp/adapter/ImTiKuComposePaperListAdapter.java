/*
 * Lists composed papers, showing each paper's title, composition time and question count, plus a
 * student block with avatar, nickname and class. The student block appears only when the paper
 * carries both a student uid and a nickname.
 */
package com.jalsafen.studentapp.adapter;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.entity.ImTiKuPaperEntity;
import com.sunfusheng.GlideImageView;

import app.util.ScreenUtils;
import app.util.StringUtils2;

import java.util.List;

/**
 * 组卷列表
 */
public class ImTiKuComposePaperListAdapter extends BaseQuickAdapter<ImTiKuPaperEntity,BaseViewHolder> {

    public ImTiKuComposePaperListAdapter(@Nullable List<ImTiKuPaperEntity> data) {
        super(R.layout.item_im_tiku_compose_paper_list, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, ImTiKuPaperEntity entity) {

        View llParent = (LinearLayout) helper.getView(R.id.ll_parent);
        GlideImageView ivAvatar = helper.getView(R.id.iv_avatar);
        // Only the first row gets 10dp of top padding; the rest get none, so the gap between rows
        // comes from each row's bottom padding. Both branches set padding because views are
        // recycled.
        if (helper.getAdapterPosition()==0) {
            llParent.setPadding(ScreenUtils.dpToPx(getContext(),15f),ScreenUtils.dpToPx(getContext(),10f),ScreenUtils.dpToPx(getContext(),15f),ScreenUtils.dpToPx(getContext(),10f));
        } else {
            llParent.setPadding(ScreenUtils.dpToPx(getContext(),15f),0,ScreenUtils.dpToPx(getContext(),15f),ScreenUtils.dpToPx(getContext(),10f));
        }
        helper.setText(R.id.tv_paper_title,StringUtils2.isEmptyOrNull(entity.getPapertitle()) ? "" : entity.getPapertitle());
        // When the time is missing, the label is left blank instead of showing the prefix alone.
        helper.setText(R.id.tv_compose_time,StringUtils2.isEmptyOrNull(entity.getComposetime()) ? "" : "组卷时间:"+entity.getComposetime());
        // A paper with 20 questions shows "试题:20道".
        helper.setText(R.id.tv_question_count,"试题:"+entity.getQuestioncount()+"道");
        // Both a uid and a nickname are required. If either is empty, the whole student block is
        // hidden, which also hides details left over from a recycled row.
        if (!StringUtils2.isEmptyOrNull(entity.getStudentuid()) && !StringUtils2.isEmptyOrNull(entity.getNickname())) {
            ivAvatar.loadCircle(entity.getAvatar());
            helper.setText(R.id.tv_student_name,StringUtils2.isEmptyOrNull(entity.getNickname()) ? "" : entity.getNickname());
            helper.setText(R.id.tv_student_classname,StringUtils2.isEmptyOrNull(entity.getStudentclassname()) ? "" : entity.getStudentclassname());
            helper.setGone(R.id.ll_parent_student_info,false);
        } else {
            helper.setGone(R.id.ll_parent_student_info,true);
        }

    }
}
