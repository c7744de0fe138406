/*
 * Lists knowledge points for question practice. Each row shows a name and a practised/total count,
 * plus a nested list of sub-points built with TiKuBrushKnowledgeSubAdapter when the item's isopen
 * is 1. The adapter never changes isopen itself. It reports taps on the row header, on the
 * practice button and on a sub-point to an OnChildListener, and on the next bind it shows whatever
 * open state the data holds.
 */
package com.jalsafen.studentapp.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.entity.TiKuSubjectKnowledgeTreeEntity;
import com.jalsafen.studentapp.entity.TiKuSubjectKnowledgeTreeSubEntity;

import app.util.ScreenUtils;
import app.util.StringUtils2;

import java.util.ArrayList;
import java.util.List;

/**
 * 题库-刷题-知识点列表
 */

public class TiKuBrushKnowledgeAdapter extends BaseQuickAdapter<TiKuSubjectKnowledgeTreeEntity, BaseViewHolder> {

    public TiKuBrushKnowledgeAdapter(@Nullable List<TiKuSubjectKnowledgeTreeEntity> data) {
        super(R.layout.item_tiku_brush_knowledge, data);
    }

    private OnChildListener onChildListener;

    public void setOnChildListener(OnChildListener onChildListener) {
        this.onChildListener = onChildListener;
    }

    @Override
    public void convert(@NonNull BaseViewHolder baseViewHolder, TiKuSubjectKnowledgeTreeEntity item) {

        RecyclerView rcChild = baseViewHolder.getView(R.id.rc_child);
        TextView tvKnowledgeName = baseViewHolder.getView(R.id.tv_knowledge_name);
        // Caps the name's width at the screen width minus 180 dp. For example, on a 1080 px screen
        // where 180 dp is 540 px, the cap is 540 px.
        tvKnowledgeName.setMaxWidth(ScreenUtils.getScreenWidth(getContext()) - ScreenUtils.dpToPx(getContext(),180));


        tvKnowledgeName.setText(StringUtils2.isEmptyOrNull(item.getKnowledgename()) ? "" : item.getKnowledgename());
        // For example, finishquestioncount 5 and questioncount 20 give "已练习:5道/20道".
        baseViewHolder.setText(R.id.tv_question_count, "已练习:" + item.getFinishquestioncount() + "道/" + item.getQuestioncount() + "道");

        // Only isopen == 1 builds the sub-list; any other value shows the row collapsed.
        if (item.getIsopen() == 1){
            // The sub-points are copied into a new list, which stays empty when the item's sublist
            // is null or empty, so the child adapter always gets a list object.
            List<TiKuSubjectKnowledgeTreeSubEntity> tempList = new ArrayList<>();
            List<TiKuSubjectKnowledgeTreeSubEntity> listSubChild = item.getSublist();
            if (listSubChild != null){
                if (listSubChild.size() > 0){
                    tempList.clear();
                    tempList.addAll(listSubChild);
                }else {
                    tempList.clear();
                }

            }else {
                tempList.clear();
            }


            rcChild.setLayoutManager(new LinearLayoutManager(getContext()));
            // A new child adapter is made on each bind of an open row.
            BaseQuickAdapter<TiKuSubjectKnowledgeTreeSubEntity, BaseViewHolder> adapterChild = new TiKuBrushKnowledgeSubAdapter(tempList);
            rcChild.setAdapter(adapterChild);
            adapterChild.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                    if (onChildListener != null){
                        // Reports the parent's current adapter position and the sub-point's index
                        // in the copied list. Because addAll keeps the order, that index matches
                        // the sub-point's index in the item's sublist.
                        onChildListener.onChild(baseViewHolder.getAdapterPosition(), position);
                    }
                }
            });
            // Expanded rows show the close icon and collapsed rows the open icon. An open item
            // with no sub-points is shown like a closed one.
            if (tempList.size() > 0){
                baseViewHolder.setGone(R.id.ll_parent_sub_list, false);
                baseViewHolder.setImageResource(R.id.iv_open_status, R.mipmap.ic_tiku_subject_knowledge_tree_close);
            }else {
                baseViewHolder.setGone(R.id.ll_parent_sub_list, true);
                baseViewHolder.setImageResource(R.id.iv_open_status, R.mipmap.ic_tiku_subject_knowledge_tree_open);
            }
        }else {
            baseViewHolder.setGone(R.id.ll_parent_sub_list, true);
            baseViewHolder.setImageResource(R.id.iv_open_status, R.mipmap.ic_tiku_subject_knowledge_tree_open);
        }

        // Tapping the header only reports the position. The row expands or collapses only if the
        // handler changes isopen and the row is bound again.
        baseViewHolder.getView(R.id.ll_parent_one).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onChildListener != null){
                    onChildListener.onOpen(baseViewHolder.getAdapterPosition());
                }
            }
        });

        baseViewHolder.getView(R.id.ll_brush).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onChildListener != null){
                    onChildListener.onBrushQuestion(baseViewHolder.getAdapterPosition());
                }
            }
        });

    }
    /**
     * parentPosition is the row's position in this adapter; position in onChild is the sub-point's
     * index.
     */
    public interface OnChildListener{
        void onChild(int parentPosition, int position);
        void onOpen(int position);
        void onBrushQuestion(int position);
    }
}
