/*
 * Shows a paper as a list of question groups. Each group row shows the group's question type, a
 * count of its questions, and a nested vertical list backed by ImTiKuPaperQuestionChildAdapter.
 * Child answer and favourite clicks are translated into this adapter's OnChildListener calls, with
 * the group's current position added in front of the child position and question id. Groups with a
 * null or empty question list clear the nested adapter and show a zero count.
 */
package com.jalsafen.studentapp.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.entity.ImTiKuBasketQuestionGroupEntity;
import com.jalsafen.studentapp.entity.ImTiKuQuestionEntity;

import app.util.StringUtils2;

import java.util.List;

public class ImTiKuPaperQuestionGroupAdapter extends BaseQuickAdapter<ImTiKuBasketQuestionGroupEntity, BaseViewHolder> {

    private OnChildListener onChildListener;

    public ImTiKuPaperQuestionGroupAdapter(@Nullable List<ImTiKuBasketQuestionGroupEntity> data) {
        super(R.layout.item_im_tiku_paper_question_group, data);
    }

    public void setOnChildListener(OnChildListener onChildListener) {
        this.onChildListener = onChildListener;
    }

    @Override
    public void convert(@NonNull BaseViewHolder baseViewHolder, ImTiKuBasketQuestionGroupEntity entity) {
        RecyclerView rcChild = baseViewHolder.getView(R.id.rc_child);
        baseViewHolder.setText(R.id.tv_group_name, StringUtils2.isEmptyOrNull(entity.getGroupqtype()) ? "" : entity.getGroupqtype());
        // The child list is passed to the nested adapter as is, so changes made later to the group
        // entity's list are seen by that adapter.
        List<ImTiKuQuestionEntity> childList = entity.getGroupquestionlist();
        if (childList != null) {
            if (childList.size() > 0) {
                // A new layout manager and child adapter are built on every bind, so a recycled
                // group row never keeps the previous group's questions.
                rcChild.setLayoutManager(new LinearLayoutManager(getContext()));
                ImTiKuPaperQuestionChildAdapter childAdapter = new ImTiKuPaperQuestionChildAdapter(childList);
                rcChild.setAdapter(childAdapter);
                // The child listener is attached on every bind, but the outer listener is read
                // only at click time, so setOnChildListener may be called after the rows are
                // bound.
                childAdapter.setOnChildListener(new ImTiKuPaperQuestionChildAdapter.OnChildListener() {
                    @Override
                    public void onAnswer(int childPosition, String id) {
                        if (onChildListener != null) {
                            // The group position is read when the click happens. For group 2,
                            // child 0, the call is onAnswer(2, 0, id).
                            onChildListener.onAnswer(baseViewHolder.getAdapterPosition(), childPosition, id);
                        }
                    }

                    @Override
                    public void onFav(int childPosition, String id, TextView textView, ImageView imageView) {
                        if (onChildListener != null) {
                            onChildListener.onFav(baseViewHolder.getAdapterPosition(), childPosition, id, textView, imageView);
                        }
                    }
                });
                // The count label wraps the list size in the paper's wording. A group with 3
                // questions shows （共3小题）.
                baseViewHolder.setText(R.id.tv_child_count, "（共" + childList.size() + "小题）");
            } else {
                // Clearing the adapter stops a recycled row from showing the previous group's
                // child questions when this group has none.
                rcChild.setAdapter(null);
                baseViewHolder.setText(R.id.tv_child_count, "（共0小题）");
            }
        } else {
            rcChild.setAdapter(null);
            baseViewHolder.setText(R.id.tv_child_count, "（共0小题）");
        }
    }

    public interface OnChildListener {
        void onAnswer(int position, int childPosition, String id);

        void onFav(int position, int childPosition, String id, TextView textView, ImageView imageView);
    }
}
