/*
 * Binds knowledge-point rows in a RecyclerView list. Each row shows the point's name, width-capped
 * against the screen, and a line of finished versus total question counts. The library calls
 * convert for each item with the entity at that position.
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

public class TiKuBrushKnowledgeSubAdapter extends BaseQuickAdapter<TiKuSubjectKnowledgeTreeSubEntity, BaseViewHolder> {
    public TiKuBrushKnowledgeSubAdapter(@Nullable List<TiKuSubjectKnowledgeTreeSubEntity> data) {
        super(R.layout.item_tiku_brush_knowledge_sub, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder baseViewHolder, TiKuSubjectKnowledgeTreeSubEntity tiKuSubjectKnowledgeTreeSubEntity) {
        TextView tvKnowledgeName = (TextView) baseViewHolder.getView(R.id.tv_knowledge_name);
        // Caps the name at the screen width minus 210dp, so at 1080px and density 3 the limit is
        // 1080 - 630 = 450px.
        tvKnowledgeName.setMaxWidth(ScreenUtils.getScreenWidth(getContext()) - ScreenUtils.dpToPx(getContext(), 210.0F));
        tvKnowledgeName.setText(StringUtils2.isEmptyOrNull(tiKuSubjectKnowledgeTreeSubEntity.getKnowledgename()) ? "" : tiKuSubjectKnowledgeTreeSubEntity.getKnowledgename());

        // Finished count comes first and total second, so 3 of 10 yields "已练习:3道/10道".
        baseViewHolder.setText(R.id.tv_question_count, "已练习:" + tiKuSubjectKnowledgeTreeSubEntity.getFinishquestioncount() + "道/" + tiKuSubjectKnowledgeTreeSubEntity.getQuestioncount() + "道");
    }
}
