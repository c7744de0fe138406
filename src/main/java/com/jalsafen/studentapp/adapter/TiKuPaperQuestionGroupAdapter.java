/*
 * Binds each question group to one row: the group type title, a count label, and a nested
 * RecyclerView that lists the group's questions through TiKuPaperQuestionChildAdapter. Child
 * callbacks are re-sent to this adapter's listener with the group's adapter position added in
 * front, so the receiver can locate both the group and the question. Every bind creates a new
 * layout manager and a new child adapter. A null or empty question list clears the nested list and
 * shows a zero count.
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
import com.jalsafen.studentapp.entity.TiKuBasketQuestionGroupEntity;
import com.jalsafen.studentapp.entity.TiKuQuestionEntity;

import app.util.StringUtils2;

import java.util.List;

public class TiKuPaperQuestionGroupAdapter extends BaseQuickAdapter<TiKuBasketQuestionGroupEntity, BaseViewHolder> {

    /**
     * Optional outer listener; the nested adapters check it for null at tap time, so setting it
     * after binding still takes effect.
     */
    private OnChildListener onChildListener;

    public TiKuPaperQuestionGroupAdapter(@Nullable List<TiKuBasketQuestionGroupEntity> data) {
        super(R.layout.item_tiku_paper_question_group, data);
    }

    public void setOnChildListener(OnChildListener onChildListener) {
        this.onChildListener = onChildListener;
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, TiKuBasketQuestionGroupEntity entity) {
        RecyclerView rcChild = holder.getView(R.id.rc_child);
        // A null or empty group type shows as blank text rather than the string "null".
        holder.setText(R.id.tv_group_name,
                StringUtils2.isEmptyOrNull(entity.getGroupqtype()) ? "" : entity.getGroupqtype());

        List<TiKuQuestionEntity> childList = entity.getGroupquestionlist();
        if (childList != null) {
            if (childList.size() > 0) {
                rcChild.setLayoutManager(new LinearLayoutManager(getContext()));
                TiKuPaperQuestionChildAdapter adapter = new TiKuPaperQuestionChildAdapter(childList);
                rcChild.setAdapter(adapter);
                adapter.setOnChildListener(new TiKuPaperQuestionChildAdapter.OnChildListener() {
                    @Override
                    public void onAnswer(int position, String qId) {
                        if (onChildListener != null) {
                            // The group position is read at tap time and the child position comes
                            // from the child adapter; for example, tapping the third question of
                            // the second group gives onAnswer(1, 2, qId).
                            onChildListener.onAnswer(holder.getAdapterPosition(), position, qId);
                        }
                    }

                    @Override
                    public void onFav(int position, String qId, TextView tvFav, ImageView ivFav) {
                        if (onChildListener != null) {
                            onChildListener.onFav(holder.getAdapterPosition(), position, qId, tvFav, ivFav);
                        }
                    }
                });
                // The label counts the group's questions; five questions give "（共5小题）".
                holder.setText(R.id.tv_child_count, "（共" + childList.size() + "小题）");
            } else {
                // The adapter is removed so that a recycled row does not keep showing the previous
                // group's questions.
                rcChild.setAdapter(null);
                holder.setText(R.id.tv_child_count, "（共0小题）");
            }
        } else {
            rcChild.setAdapter(null);
            holder.setText(R.id.tv_child_count, "（共0小题）");
        }
    }

    /**
     * mPosition is the group's adapter position and cPosition is the question's position inside
     * that group.
     */
    public interface OnChildListener {
        void onAnswer(int mPosition, int cPosition, String qId);
        void onFav(int mPosition, int cPosition, String qId, TextView tvFav, ImageView ivFav);
    }
}
