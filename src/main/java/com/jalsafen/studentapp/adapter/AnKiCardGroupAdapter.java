/*
 * Shows each card deck as one row with its name and three counters, plus its cards in a nested
 * list when that list is open. Decks with more than three cards start folded into a summary row
 * with a card count. Tapping the summary, the expand bar or the title opens the deck and rebinds
 * the row. Card taps and "more" actions from the nested adapter are passed up through one
 * OnChildListener that the host sets.
 */
package com.jalsafen.studentapp.adapter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.entity.AnKiCardEntity;
import com.jalsafen.studentapp.entity.AnKiCardGroupEntity;

import java.util.List;

/**
 * 卡组一级adapter
 */
public class AnKiCardGroupAdapter extends BaseQuickAdapter<AnKiCardGroupEntity, BaseViewHolder> {

    /**
     * Receiver for card events from every deck row; it may stay null, and each forward checks for
     * that first.
     */
    private OnChildListener onChildListener;

    public void setOnChildListener(OnChildListener onChildListener) {
        this.onChildListener = onChildListener;
    }

    public AnKiCardGroupAdapter(@Nullable List<AnKiCardGroupEntity> data) {
        super(R.layout.item_anki_card_group, data);

    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, AnKiCardGroupEntity item) {
        //卡组名字
        helper.setText(R.id.tv_title, item.getTitle());
        //待学习
        helper.setText(R.id.tv_wait_learn, String.valueOf(item.getNewcount()));
        //学习中
        helper.setText(R.id.tv_learning, String.valueOf(item.getLearningcount()));
        //待复习
        helper.setText(R.id.tv_wait_review, String.valueOf(item.getReviewcount()));

        List<AnKiCardEntity> list = item.getList();
        if (list!=null){
            // Only a deck with more than three cards can be folded. With 5 cards and isExpand()
            // false the summary shows, but with 2 cards the list opens even if isExpand() is
            // false.
            if (!item.isExpand()&&list.size()>3){
                // With this adapter's setGone(id, isGone), false means shown: the summary, divider
                // and expand bar appear and the nested list is hidden.
                helper.setGone(R.id.ll_group_count_info,false);
                helper.setGone(R.id.view_line,false);
                helper.setGone(R.id.ll_parent_expand,false);
                helper.setGone(R.id.rc_child,true);
            }else {
                helper.setGone(R.id.ll_group_count_info,true);
                helper.setGone(R.id.view_line,true);
                helper.setGone(R.id.ll_parent_expand,true);
                helper.setGone(R.id.rc_child,false);

                // A new layout manager and child adapter are set on each bind, because a recycled
                // row may hold another deck's cards.
                RecyclerView recyclerView = helper.getView(R.id.rc_child);
                recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
                AnKiCardChildAdapter childAdapter = new AnKiCardChildAdapter(list);
                recyclerView.setAdapter(childAdapter);

                childAdapter.setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                        if (onChildListener != null) {
                            // position comes from the child adapter built on this same list, so it
                            // picks the tapped card.
                            onChildListener.onCardDetail(list.get(position));
                        }
                    }
                });

                childAdapter.setOnChildListener(new AnKiCardChildAdapter.OnChildListener() {
                    @Override
                    public void onMore(AnKiCardEntity cardEntity) {
                        if (onChildListener != null) {
                            onChildListener.onMore(cardEntity);
                        }
                    }
                });
            }
            // The count is the full card number even when folded, for example "5" for a deck of
            // five.
            helper.setText(R.id.tv_group_count,String.valueOf(list.size()));
        }else {
            // A deck with no list shows the summary with count "0" and no nested list.
            helper.setGone(R.id.ll_group_count_info,false);
            helper.setGone(R.id.view_line,false);
            helper.setGone(R.id.ll_parent_expand,false);
            helper.setText(R.id.tv_group_count,"0");
            helper.setGone(R.id.rc_child,true);
        }

        // Listeners are set again on every bind so that they hold this row's current item. A tap
        // marks the deck open and rebinds only this row by finding its position in the data.
        helper.getView(R.id.ll_parent_expand).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                item.setExpand(true);
                notifyItemChanged(getItemPosition(item));
            }
        });

        helper.getView(R.id.ll_group_count_info).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                item.setExpand(true);
                notifyItemChanged(getItemPosition(item));
            }
        });

        helper.getView(R.id.ll_parent_title).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The title only opens a folded deck, and no listener here sets isExpand back to
                // false.
                if (!item.isExpand()){
                    item.setExpand(true);
                    notifyItemChanged(getItemPosition(item));
                }
            }
        });

    }

    /**
     * Host callbacks: onCardDetail runs when a card row is tapped, and onMore when the child
     * adapter reports its "more" action.
     */
    public interface OnChildListener{

        void onCardDetail(AnKiCardEntity cardEntity);

        void onMore(AnKiCardEntity cardEntity);

    }
}
