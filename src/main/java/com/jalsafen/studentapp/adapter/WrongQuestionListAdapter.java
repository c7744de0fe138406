/*
 * Lists wrong questions grouped by day: each day row shows its label and a nested two-column grid
 * driven by a fresh WrongQuestionChildListAdapter. The edit flag and selected ids are copied into
 * each child adapter when a day row is bound, so changes to them only show after the rows are
 * rebound. Taps on a child card are passed up through OnChildListener with the day row's position,
 * the card's position and its entity.
 */
package com.jalsafen.studentapp.adapter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.entity.WrongQuestionDayEntity;
import com.jalsafen.studentapp.entity.WrongQuestionEntity;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class WrongQuestionListAdapter extends BaseQuickAdapter<WrongQuestionDayEntity, BaseViewHolder> {

    private boolean isEdit = false;
    /**
     * Selection ids handed to every child adapter at bind time; setStringIdList copies the given
     * list, and null clears it.
     */
    private List<String> stringIdList = new ArrayList<>();

    public WrongQuestionListAdapter(@Nullable List<WrongQuestionDayEntity> data) {
        super(R.layout.item_wrong_question_list,data);
    }

    public void setEdit(boolean edit) {
        isEdit = edit;
    }

    public void setOnChildListener(OnChildListener onChildListener) {
        this.onChildListener = onChildListener;
    }

    public void setStringIdList(List<String> stringIdList) {
        this.stringIdList.clear();
        if(stringIdList!=null){
            this.stringIdList.addAll(stringIdList);
        }
    }

    /**
     * Receives child card taps; dayPosition is the day row's adapter position and pos is the
     * card's index within that day.
     */
    public interface OnChildListener{
        void onClickChild(int dayPosition, int pos, WrongQuestionEntity wrongQuestionEntity);
    }

    private OnChildListener onChildListener;

    @Override
    public void convert(@NotNull BaseViewHolder holder, WrongQuestionDayEntity item) {

        RecyclerView rc_wrong_question_child = holder.getView(R.id.rc_wrong_question_child);

        holder.setText(R.id.tv_day_str,item.getDaystr());

        // A new list is built on each bind and captured by the click listener below, so each
        // listener looks up cards in its own day's copy even if the entity's list changes later.
        List<WrongQuestionEntity> wrongQuestionEntityList = new ArrayList<>();
        List<WrongQuestionEntity> itemWrongQuestionEntityList = item.getWrongQuestionEntityList();
        if(itemWrongQuestionEntityList!=null){

            wrongQuestionEntityList.clear();
            wrongQuestionEntityList.addAll(itemWrongQuestionEntityList);
        }else {
            wrongQuestionEntityList.clear();
        }

        // The layout manager and child adapter are created on every bind and replace those from
        // earlier binds of a recycled row.
        rc_wrong_question_child.setLayoutManager(new GridLayoutManager(getContext(), 2));
        WrongQuestionChildListAdapter wrongQuestionChildListAdapter = new WrongQuestionChildListAdapter(wrongQuestionEntityList);

        wrongQuestionChildListAdapter.setEdit(isEdit);
        wrongQuestionChildListAdapter.setStringIdList(stringIdList);

        rc_wrong_question_child.setAdapter(wrongQuestionChildListAdapter);

        wrongQuestionChildListAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {

                if(wrongQuestionEntityList.size()>0){

                    if(position<wrongQuestionEntityList.size()&&position>=0){

                        WrongQuestionEntity wrongQuestionEntity = wrongQuestionEntityList.get(position);

                        if(wrongQuestionEntity!=null){

                            if(getOnChildListener(WrongQuestionListAdapter.this)!=null){

                                // The day position is read when the tap happens, not at bind time,
                                // so it follows the row if items shift; it is
                                // RecyclerView.NO_POSITION (-1) when the row is no longer bound to
                                // data.
                                getOnChildListener(WrongQuestionListAdapter.this).onClickChild(holder.getAdapterPosition(),position,wrongQuestionEntity);
                            }
                        }
                    }
                }
            }
        });

    }

    public static OnChildListener getOnChildListener(WrongQuestionListAdapter adapter) {
        return adapter.onChildListener;
    }
}
