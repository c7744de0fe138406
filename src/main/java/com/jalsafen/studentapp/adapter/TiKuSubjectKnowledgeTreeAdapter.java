/*
 * Binds top-level knowledge points, each as a header row with its name and question count and an
 * expandable list of sub-points shown through TiKuSubjectKnowledgeTreeSubAdapter. Whether a row is
 * expanded comes from the entity's isopen field. The adapter only reads that field, so a caller
 * handling onOpen must change the entity and rebind the row for the change to show. Taps on the
 * header, the detail area and a sub-point row are reported to an optional listener with adapter
 * positions read at tap time.
 */
package com.jalsafen.studentapp.adapter;

import android.view.View;
import android.widget.LinearLayout;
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

public class TiKuSubjectKnowledgeTreeAdapter extends BaseQuickAdapter<TiKuSubjectKnowledgeTreeEntity, BaseViewHolder> {
    private OnChildListener onChildListener;

    public TiKuSubjectKnowledgeTreeAdapter(@Nullable List<TiKuSubjectKnowledgeTreeEntity> data) {
        super(R.layout.item_tiku_subject_knowledge_tree, data);
    }

    public void setOnChildListener(OnChildListener onChildListener) {
        this.onChildListener = onChildListener;
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, TiKuSubjectKnowledgeTreeEntity entity) {
        LinearLayout llParent = holder.getView(R.id.ll_parent);
        TextView tvKnowledgeName = holder.getView(R.id.tv_knowledge_name);
        RecyclerView rcChild = holder.getView(R.id.rc_child);

        // Only the first row gets 15dp top padding; all rows get 15dp on both sides and 10dp at
        // the bottom, so the first item is spaced from the top of the list.
        if (holder.getAdapterPosition() == 0) {
            llParent.setPadding(ScreenUtils.dp2px(getContext(), 15.0F), ScreenUtils.dp2px(getContext(), 15.0F),
                    ScreenUtils.dp2px(getContext(), 15.0F), ScreenUtils.dp2px(getContext(), 10.0F));
        } else {
            llParent.setPadding(ScreenUtils.dp2px(getContext(), 15.0F), 0,
                    ScreenUtils.dp2px(getContext(), 15.0F), ScreenUtils.dp2px(getContext(), 10.0F));
        }

        // Caps the name at the screen width less 180dp in pixels; for example, with a 1080px
        // screen and 540px for the 180dp, names wrap or clip at 540px.
        tvKnowledgeName.setMaxWidth(ScreenUtils.getScreenWidth(getContext()) - ScreenUtils.dp2px(getContext(), 180.0F));
        tvKnowledgeName.setText(StringUtils2.isEmptyOrNull(entity.getKnowledgename()) ? "" : entity.getKnowledgename());
        // Shows the count with the suffix 题, so 12 gives "12题".
        holder.setText(R.id.tv_question_count, entity.getQuestioncount() + "题");

        // Only the value 1 counts as expanded; any other value collapses the row.
        if (entity.getIsopen() == 1) {
            // The sub-points are copied into a new list, so the nested adapter holds its own list,
            // which stays empty when sublist is null or empty.
            List<TiKuSubjectKnowledgeTreeSubEntity> childList = new ArrayList<>();
            List<TiKuSubjectKnowledgeTreeSubEntity> sList = entity.getSublist();
            if (sList != null) {
                if (sList.size() > 0) {
                    childList.clear();
                    childList.addAll(sList);
                } else {
                    childList.clear();
                }
            } else {
                childList.clear();
            }

            rcChild.setLayoutManager(new LinearLayoutManager(getContext()));
            // A new sub-adapter is created on every bind, so sub-rows always reflect the entity's
            // current sublist.
            BaseQuickAdapter<TiKuSubjectKnowledgeTreeSubEntity, BaseViewHolder> adapter = new TiKuSubjectKnowledgeTreeSubAdapter(childList);
            rcChild.setAdapter(adapter);
            adapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                    if (onChildListener != null) {
                        // Sends the parent's adapter position, read at tap time, together with the
                        // tapped sub-point's position in the copied list.
                        onChildListener.onChild(holder.getAdapterPosition(), position);
                    }
                }
            });

            // An open row with no sub-points still shows collapsed with the open icon, so the
            // close icon appears only when there is something listed.
            if (childList.size() > 0) {
                holder.setGone(R.id.ll_parent_sub_list, false).setImageResource(R.id.iv_open_status,
                        R.mipmap.ic_tiku_subject_knowledge_tree_close);
            } else {
                holder.setGone(R.id.ll_parent_sub_list, true).setImageResource(R.id.iv_open_status,
                        R.mipmap.ic_tiku_subject_knowledge_tree_open);
            }
        } else {
            holder.setGone(R.id.ll_parent_sub_list, true).setImageResource(R.id.iv_open_status,
                    R.mipmap.ic_tiku_subject_knowledge_tree_open);
        }

        // Reports only the position; this adapter changes no state itself, so the expand toggle
        // depends on the listener updating isopen and rebinding.
        holder.getView(R.id.ll_parent_one).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onChildListener != null) {
                    onChildListener.onOpen(holder.getAdapterPosition());
                }
            }
        });

        holder.getView(R.id.ll_detail).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onChildListener != null) {
                    onChildListener.onDetail(holder.getAdapterPosition());
                }
            }
        });
    }

    /**
     * position is the top-level row's adapter position, and cPosition is the sub-point's index
     * inside that row's list.
     */
    public interface OnChildListener {
        void onChild(int position, int cPosition);
        void onDetail(int position);
        void onOpen(int position);
    }
}
