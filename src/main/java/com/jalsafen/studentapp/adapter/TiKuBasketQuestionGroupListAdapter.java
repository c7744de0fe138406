/*
 * Shows the question basket as groups, each with its question type name, a count label and a
 * nested RecyclerView. That RecyclerView is fed by a TiKuBasketQuestionChildListAdapter built on
 * every bind. The group's handler for the child callbacks does the real edits: it swaps or removes
 * entries in the group's question list, tells the child adapter about the move or removal, and
 * renumbers the visible rows' labels directly instead of rebinding them. Answer requests, a group
 * that just lost its last question, and expand taps are passed up to this adapter's
 * OnChildListener.
 */
package com.jalsafen.studentapp.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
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

import java.util.Collections;
import java.util.List;

/**
 * 题篮-题目列表
 */

public class TiKuBasketQuestionGroupListAdapter extends BaseQuickAdapter<TiKuBasketQuestionGroupEntity, BaseViewHolder> {

    public TiKuBasketQuestionGroupListAdapter(@Nullable List<TiKuBasketQuestionGroupEntity> data) {
        super(R.layout.item_tiku_basket_question_group, data);
    }

    /**
     * Optional; with none set, answer, group-removal and expand events are dropped, but moves and
     * deletes in the child list still happen.
     */
    private OnChildListener onChildListener;

    public void setOnChildListener(OnChildListener onChildListener) {
        this.onChildListener = onChildListener;
    }

    @Override
    public void convert(@NonNull BaseViewHolder baseViewHolder, TiKuBasketQuestionGroupEntity item) {

        RecyclerView rcChild = baseViewHolder.getView(R.id.rc_child);

        baseViewHolder.setText(R.id.tv_group_name, StringUtils2.isEmptyOrNull(item.getGroupqtype()) ? "" : item.getGroupqtype());

        List<TiKuQuestionEntity> entities = item.getGroupquestionlist();
        if (entities != null) {
            if (entities.size() > 0) {
                rcChild.setLayoutManager(new LinearLayoutManager(getContext()));
                // A new child adapter and callback object are made on each bind, so they refer to
                // the group item and holder of that bind.
                final TiKuBasketQuestionChildListAdapter childListAdapter = new TiKuBasketQuestionChildListAdapter(entities);
                rcChild.setAdapter(childListAdapter);
                childListAdapter.setOnChildListener(
                        new TiKuBasketQuestionChildListAdapter.OnChildListener() {
                            @Override
                            public void onMoveUp(int position) {
                                // Row 0 cannot move up.
                                if (position > 0) {
                                    childListAdapter.notifyItemMoved(position, position - 1);
                                    Collections.swap(
                                            item.getGroupquestionlist(),
                                            position,
                                            position - 1
                                    );
                                    // The labels are set directly. For position 2, the view looked
                                    // up at 2 becomes "2." and the one looked up at 1 becomes
                                    // "3.".
                                    TextView tvCurrent = (TextView)childListAdapter.getViewByPosition(position,R.id.tv_sort);
                                    TextView tvUp = (TextView)childListAdapter.getViewByPosition(position - 1,R.id.tv_sort);
                                    tvCurrent.setText(position + ".");
                                    tvUp.setText(String.valueOf(position + 1) + ".");
                                }
                            }

                            @Override
                            public void onMoveDown(int position) {
                                // Only rows before the last can move down; with 3 rows, that is
                                // positions 0 and 1.
                                if (position >= 0 && position < entities.size() - 1) {
                                    childListAdapter.notifyItemMoved(position, position + 1);
                                    Collections.swap(
                                            item.getGroupquestionlist(),
                                            position,
                                            position + 1
                                    );
                                    // For position 0, the view looked up at 0 becomes "2." and the
                                    // one at 1 becomes "1.".
                                    TextView tvCurrent = (TextView)childListAdapter.getViewByPosition(position,R.id.tv_sort);
                                    TextView tvDown = (TextView)childListAdapter.getViewByPosition(position+1,R.id.tv_sort);
                                    tvCurrent.setText(String.valueOf(position + 2) + ".");
                                    tvDown.setText(String.valueOf(position + 1) + ".");
                                }
                            }

                            @Override
                            public void onAnswer(int position) {
                                // Positions outside the list are ignored, such as -1 when the row
                                // has no adapter position.
                                if (entities.size() > 0) {
                                    if (position < entities.size() && position >= 0) {
                                        TiKuQuestionEntity entity = entities.get(position);
                                        if (entity != null) {
                                            if (onChildListener != null){
                                                // The outer listener gets the group's adapter
                                                // position, the question's index within the group,
                                                // and the question itself.
                                                onChildListener.onAnswer(baseViewHolder.getAdapterPosition(), position,entity);
                                            }
                                        }
                                    }
                                }
                            }

                            @Override
                            public void onDelete(int position) {
                                if (entities.size() > 0) {
                                    if (position < entities.size() && position >= 0) {
                                        // The removal is announced to the child adapter before the
                                        // entry is taken out of the list.
                                        childListAdapter.notifyItemRemoved(position);
                                        item.getGroupquestionlist().remove(position);
                                        // Rows after the removed one are still found at their old
                                        // positions; each shows its new number.
                                        for (int i = position + 1; i <= item.getGroupquestionlist().size(); i++) {
                                            // For example, deleting index 1 of 4 leaves 3 entries;
                                            // the loop visits i = 2 and 3 and sets "2." and "3.".
                                            // Lookups that return no view are skipped.
                                            TextView tvSort = (TextView)childListAdapter.getViewByPosition(i,R.id.tv_sort);
                                            if (tvSort != null) {
                                                tvSort.setText(i + ".");
                                            }
                                        }
                                        // The count is refreshed at once; after the delete above
                                        // it reads "（共3小题）".
                                        baseViewHolder.setText(R.id.tv_child_count, "（共" + item.getGroupquestionlist().size() + "小题）");
                                        // Once the list is empty, the group's current adapter
                                        // position is reported through onGroupRemove. This adapter
                                        // does not remove the group itself.
                                        if (item.getGroupquestionlist().size() <= 0) {
                                            if (onChildListener != null){
                                                onChildListener.onGroupRemove(baseViewHolder.getAdapterPosition());
                                            }
                                        }
                                    }
                                }
                            }
                        }
                );
                // The count label matches the list size. A null or empty list shows 0 and clears the
                // child adapter.
                baseViewHolder.setText(R.id.tv_child_count, "（共" + entities.size() + "小题）");
            } else {
                rcChild.setAdapter(null);
                baseViewHolder.setText(R.id.tv_child_count, "（共0小题）");
            }
        } else {
            rcChild.setAdapter(null);
            baseViewHolder.setText(R.id.tv_child_count, "（共0小题）");
        }

        // The expand tap hands over the child container, the label and the icon views. This
        // adapter keeps no expanded state, so any toggling is left to the handler.
        baseViewHolder.getView(R.id.ll_expand).setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (onChildListener != null){
                            onChildListener.onExpand(baseViewHolder.getAdapterPosition(),(LinearLayout)baseViewHolder.getView(R.id.ll_parent_child),(TextView)baseViewHolder.getView(R.id.tv_expand),(ImageView) baseViewHolder.getView(R.id.iv_expand));
                        }
                    }
                }
        );


    }

    /**
     * groupPosition and position are adapter positions in the group list; childPosition is an
     * index within that group's question list.
     */
    public interface OnChildListener{
        void onAnswer(int groupPosition,int childPosition, TiKuQuestionEntity item);
        void onGroupRemove(int position);
        void onExpand(int position,LinearLayout llParentChild, TextView tvExpand, ImageView ivExpand);
    }

}
