/*
 * Renders basket question groups. Each group row shows its type name and question count and hosts
 * a nested list built by the child question adapter. The group adapter handles the child's move,
 * delete and answer callbacks itself: it reorders or removes items in the group's question list,
 * updates labels and counts in place, and escalates answer requests and empty groups to its own
 * listener. Expanding is left entirely to that listener, which receives the row's views.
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
import com.jalsafen.studentapp.entity.ImTiKuBasketQuestionGroupEntity;
import com.jalsafen.studentapp.entity.ImTiKuQuestionEntity;

import app.util.StringUtils2;

import java.util.Collections;
import java.util.List;

/**
 * 题篮组
 */
public class ImTiKuBasketQuestionGroupListAdapter extends BaseQuickAdapter<ImTiKuBasketQuestionGroupEntity,BaseViewHolder> {

    public ImTiKuBasketQuestionGroupListAdapter(@Nullable List<ImTiKuBasketQuestionGroupEntity> data) {
        super(R.layout.item_im_tiku_basket_question_group, data);
    }

    /**
     * 接口回调
     */
    public interface OnChildListener {
        /**
         * Receives the group's container, label and icon so the caller can toggle them; the
         * adapter keeps no expanded state of its own.
         */
        void onExpand(int parent, LinearLayout llParentChild,TextView tvExpandName,ImageView ivExpand);
        /**
         * Gets the group position, the child index within the group and the chosen question.
         */
        void onAnswer(int parent,int child, ImTiKuQuestionEntity entity);
        /**
         * Called when deleting leaves a group with no questions, with the group's current
         * position.
         */
        void onGroupRemove(int parent);
    }

    /**
     * May be null, in which case expand, answer and group-removal events are dropped.
     */
    private OnChildListener onChildListener;

    public void setOnChildListener(OnChildListener onChildListener) {
        this.onChildListener = onChildListener;
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, ImTiKuBasketQuestionGroupEntity entity) {

        RecyclerView rcChild = helper.getView(R.id.rc_child);
        //题组名称
        helper.setText(R.id.tv_group_name,StringUtils2.isEmptyOrNull(entity.getGroupqtype()) ? "" : entity.getGroupqtype());
        List<ImTiKuQuestionEntity> childList = entity.getGroupquestionlist();
        // Clears the child adapter left by a previous group on a recycled row, so an empty or null
        // group shows no stale questions.
        rcChild.setAdapter(null);
        if (childList!=null) {
            if (childList.size()>0) {
                // A new layout manager and child adapter are created on each bind, wired to this
                // group's own list and entity.
                rcChild.setLayoutManager(new LinearLayoutManager(getContext()));
                final ImTiKuBasketQuestionChildListAdapter childListAdapter = new ImTiKuBasketQuestionChildListAdapter(childList);
                rcChild.setAdapter(childListAdapter);
                childListAdapter.setOnChildListener(new ImTiKuBasketQuestionChildListAdapter.OnChildListener() {
                    @Override
                    public void onMoveUp(int parent) {
                        // Index 0 cannot move up. Labels are set by hand because a move
                        // notification does not rebind the rows; with parent 2, the two affected
                        // labels become "2." and "3.".
                        if (parent>0) {
                            childListAdapter.notifyItemMoved(parent,parent-1);
                            Collections.swap(entity.getGroupquestionlist(),parent,parent-1);
                            TextView tvSort = (TextView) childListAdapter.getViewByPosition(parent,R.id.tv_sort);
                            TextView tvUpSort = (TextView) childListAdapter.getViewByPosition(parent-1,R.id.tv_sort);
                            tvSort.setText(parent+".");
                            tvUpSort.setText(String.valueOf(parent+1)+".");
                        }
                    }

                    @Override
                    public void onDelete(int parent) {
                        // Out-of-range indexes are ignored. After the removal, the count label is
                        // rewritten in place from the group's list size.
                        if (childList.size()>0 && parent<childList.size() && parent>=0) {
                            childListAdapter.notifyItemRemoved(parent);
                            entity.getGroupquestionlist().remove(parent);
                            // The rows below move up one place and are bound again to renumber them.
                            childListAdapter.notifyItemRangeChanged(parent, childList.size() - parent);
                            helper.setText(R.id.tv_child_count,"（共"+entity.getGroupquestionlist().size()+"小题）");
                            // When the last question is removed, the group itself is handed to the
                            // listener for removal rather than left empty.
                            if (entity.getGroupquestionlist().size()<=0) {
                                if (onChildListener!=null) {
                                    onChildListener.onGroupRemove(helper.getAdapterPosition());
                                }
                            }
                        }
                    }

                    @Override
                    public void onMoveDown(int parent) {
                        // The last index cannot move down. For a three-item group, only indexes 0
                        // and 1 pass, and with parent 0 the labels become "2." and "1.".
                        if (parent>=0 && parent<childList.size()-1) {
                            childListAdapter.notifyItemMoved(parent,parent+1);
                            Collections.swap(entity.getGroupquestionlist(),parent,parent+1);
                            TextView tvSort = (TextView) childListAdapter.getViewByPosition(parent,R.id.tv_sort);
                            TextView tvDownSort = (TextView) childListAdapter.getViewByPosition(parent+1,R.id.tv_sort);
                            tvSort.setText(String.valueOf(parent+2)+".");
                            tvDownSort.setText(String.valueOf(parent+1)+".");
                        }
                    }

                    @Override
                    public void onAnswer(int parent) {
                        // Only a valid index with a non-null question is forwarded, together with
                        // the group's current adapter position.
                        if (childList.size()>0 && parent<childList.size() && parent>=0) {
                            ImTiKuQuestionEntity questionEntity = childList.get(parent);
                            if (questionEntity!=null) {
                                if (onChildListener!=null) {
                                    onChildListener.onAnswer(helper.getAdapterPosition(),parent,questionEntity);
                                }
                            }
                        }
                    }
                });
                // A group of 5 questions shows "（共5小题）".
                helper.setText(R.id.tv_child_count,"（共"+childList.size()+"小题）");
            } else {
                // An empty list, like a null one, leaves the nested list without an adapter and
                // shows a count of zero.
                helper.setText(R.id.tv_child_count,"（共0小题）");
            }
        } else {
            helper.setText(R.id.tv_child_count,"（共0小题）");
        }

        // The group position is read at click time, so it stays correct after groups above this
        // one are removed.
        helper.getView(R.id.ll_expand).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onChildListener!=null) {
                    onChildListener.onExpand(
                            helper.getAdapterPosition(),
                            (LinearLayout) helper.getView(R.id.ll_parent_child),
                            (TextView) helper.getView(R.id.tv_expand),
                            (ImageView) helper.getView(R.id.iv_expand)
                    );
                }
            }
        });
    }
}
