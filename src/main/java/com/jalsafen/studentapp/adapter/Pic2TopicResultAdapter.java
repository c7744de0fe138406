/*
 * Lists topic entities, loading each type picture through GlideImageView and setting the topic
 * text. It highlights at most one row, the one whose adapter position equals selPosition. The
 * caller sets that position and then refreshes the affected rows so the highlight moves.
 */
package com.jalsafen.studentapp.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.entity.AiJtTopicEntity;
import com.sunfusheng.GlideImageView;

import java.util.List;

public class Pic2TopicResultAdapter extends BaseQuickAdapter<AiJtTopicEntity, BaseViewHolder> {

    /**
     * -1 matches no adapter position, so no row is highlighted until setSelPosition is called.
     */
    private int selPosition = -1;

    public Pic2TopicResultAdapter(@Nullable List<AiJtTopicEntity> data) {
        super(R.layout.item_pic_2_topic_result, data);
    }

    public void setSelPosition(int position){
        this.selPosition = position;
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, AiJtTopicEntity item) {
        GlideImageView giv = holder.getView(R.id.iv_type);
        giv.load(item.getQtypeinbookpic());
        // Both branches set a background, so a recycled view never keeps the highlight from a
        // previous row.
        if (holder.getAdapterPosition() == selPosition){
            holder.setBackgroundResource(R.id.ll_parent_content,R.drawable.shape_pic_2_topic_result_item_bg_sel);
        }else {
            holder.setBackgroundResource(R.id.ll_parent_content,R.drawable.shape_pic_2_topic_result_item_bg_nor);
        }
        holder.setText(R.id.tv_topic,item.getTopic());
    }
}
