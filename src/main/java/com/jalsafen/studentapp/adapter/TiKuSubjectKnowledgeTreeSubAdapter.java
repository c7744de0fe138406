/*
 * Binds one sub-knowledge-point row: the name, blank when null or empty and capped at the screen
 * width less 180dp, and the question count with the suffix 题, for example "4题". There are no click
 * handlers here; TiKuSubjectKnowledgeTreeAdapter sets the item click listener on each instance it
 * creates and maps the tap to its parent row.
 */
package com.jalsafen.studentapp.adapter;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.entity.TiKuSubjectKnowledgeTreeSubEntity;

import app.util.ScreenUtils;
import app.util.StringUtils2;

import java.util.List;

public class TiKuSubjectKnowledgeTreeSubAdapter extends BaseQuickAdapter<TiKuSubjectKnowledgeTreeSubEntity, BaseViewHolder> {

    public TiKuSubjectKnowledgeTreeSubAdapter(@Nullable List<TiKuSubjectKnowledgeTreeSubEntity> data) {
        super(R.layout.item_tiku_subject_knowledge_tree_sub, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, TiKuSubjectKnowledgeTreeSubEntity entity) {
        TextView tvKnowledgeName = holder.getView(R.id.tv_knowledge_name);
        tvKnowledgeName.setMaxWidth(ScreenUtils.getScreenWidth(getContext()) - ScreenUtils.dp2px(getContext(), 180.0F));

        tvKnowledgeName.setText(StringUtils2.isEmptyOrNull(entity.getKnowledgename()) ? "" : entity.getKnowledgename());
        holder.setText(R.id.tv_question_count, entity.getQuestioncount() + "题");
    }

}
