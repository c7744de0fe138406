/*
 * Binds each word group to a row that holds its own horizontal RecyclerView of words, filled by
 * EnglishResultChildWordAdapter. A tap on a word is checked against that group's list and then
 * passed to the single OnChildListener. The listener receives the row's current adapter position,
 * the word's index inside the group and the word itself. The listener field is read at tap time,
 * so it can be set before or after rows are bound.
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
import com.jalsafen.studentapp.entity.EnglishResultWordGroupEntity;
import com.jalsafen.studentapp.entity.EnglishWordEntity;

import java.util.List;

public class EnglishResultAdapter extends BaseQuickAdapter<EnglishResultWordGroupEntity, BaseViewHolder> {
    /**
     * Callback for a tap on one word: groupPosition is the outer row and wordPosition is the index
     * within that row's word list.
     */
    public interface OnChildListener{
        void onWord(int groupPosition,int wordPosition,EnglishWordEntity wordEntity);
    }
    private OnChildListener onChildListener;

    public void setOnChildListener(OnChildListener onChildListener) {
        this.onChildListener = onChildListener;
    }

    public EnglishResultAdapter(@Nullable List<EnglishResultWordGroupEntity> data) {
        super(R.layout.item_english_dictation_result, data);
    }

    @Override
    public void convert(@NonNull final BaseViewHolder baseViewHolder, EnglishResultWordGroupEntity entity) {

        RecyclerView rcWord = baseViewHolder.getView(R.id.rc_word);
        // A null list clears the row's inner list, so a recycled row does not keep the adapter
        // it had before.
        final List<EnglishWordEntity> strings = entity.getStringList();
        if (strings == null){
            rcWord.setAdapter(null);
        } else {
            // A new layout manager and child adapter are made on every bind, so a recycled row
            // shows the words of the group it now holds.
            rcWord.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
            BaseQuickAdapter<EnglishWordEntity, BaseViewHolder> adapter = new EnglishResultChildWordAdapter(strings);
            rcWord.setAdapter(adapter);
            adapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(@NonNull BaseQuickAdapter<?,?> baseAdapter, @NonNull View view, int i) {
                    // Drops a tap index outside the list captured at bind time; for example, index
                    // 3 on a three-word group is ignored.
                    if (strings.size() > 0 && i < strings.size() && i >= 0){
                        EnglishWordEntity wordEntity = strings.get(i);
                        if (wordEntity != null && EnglishResultAdapter.this.onChildListener != null){
                            // The group index is read with getAdapterPosition at click time rather
                            // than at bind time, so it reflects rows inserted or removed above
                            // since the bind.
                            EnglishResultAdapter.this.onChildListener.onWord(baseViewHolder.getAdapterPosition(),i,wordEntity);
                        }
                    }
                }
            });
        }
    }
}
