/*
 * Lists word groups, each as a row with a horizontal inner list filled by
 * EnglishWordMethodChildAdapter, and highlights a single chosen word. setSelPosition stores a
 * group index and a word index. On bind, the row whose adapter position equals the group index
 * passes the word index to its child adapter, and every other row passes -1. setCenter switches
 * rows between centered with a left inset and left-aligned. Both setters only store values, so
 * rows already on screen change only after the caller refreshes the list. Word taps reach
 * OnChildListener with group index, word index and word.
 */
package com.jalsafen.studentapp.adapter;

import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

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

import app.util.ScreenUtils;

import java.util.List;

public class EnglishWordMethodAdapter extends BaseQuickAdapter<EnglishResultWordGroupEntity, BaseViewHolder> {
    public interface OnChildListener{
        void onWord(int groupPosition,int wordPosition,EnglishWordEntity wordEntity);
    }
    private OnChildListener onChildListener;
    /**
     * -1 in these fields is the no-selection value; setSelPosition writes both together, so they
     * describe one word.
     */
    private int selPositionParent = -1;
    private int selPositionChild = -1;
    private boolean isCenter = false;

    public void setCenter(boolean center) {
        isCenter = center;
    }

    public void setOnChildListener(OnChildListener onChildListener) {
        this.onChildListener = onChildListener;
    }

    public void setSelPosition(int selPositionParent,int selPositionChild) {
        this.selPositionParent = selPositionParent;
        this.selPositionChild = selPositionChild;
    }

    public EnglishWordMethodAdapter(@Nullable List<EnglishResultWordGroupEntity> data) {
        super(R.layout.item_english_word_method, data);
    }

    @Override
    public void convert(@NonNull final BaseViewHolder baseViewHolder, EnglishResultWordGroupEntity entity) {
        LinearLayout llParent = baseViewHolder.getView(R.id.ll_parent_list);

        RecyclerView rcWord = baseViewHolder.getView(R.id.rc_word);
        if (isCenter){
            llParent.setGravity(Gravity.CENTER);
            // 25dp is converted to pixels for the device density; the else branch resets gravity
            // and padding to zero so a recycled row does not keep the centered layout.
            llParent.setPadding(ScreenUtils.dpToPx(getContext(),25.0F),0,0,0);
        }else {
            llParent.setGravity(Gravity.LEFT);
            llParent.setPadding(0,0,0,0);
        }
        final List<EnglishWordEntity> strings = entity.getStringList();
        if (strings != null){
            rcWord.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
            EnglishWordMethodChildAdapter adapter = new EnglishWordMethodChildAdapter(strings);
            // Example: after setSelPosition(2, 4), the row at position 2 tells its child adapter
            // to highlight word 4, and all other rows pass -1.
            if (selPositionParent == baseViewHolder.getAdapterPosition()){
                adapter.setSelPosition(selPositionChild);
            }else {
                adapter.setSelPosition(-1);
            }
            rcWord.setAdapter(adapter);
            adapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(@NonNull BaseQuickAdapter<?,?> baseAdapter, @NonNull View view, int i) {
                    // Drops a tap index outside the list captured at bind time.
                    if (strings.size() > 0 && i < strings.size() && i >= 0){
                        EnglishWordEntity wordEntity = strings.get(i);
                        if (wordEntity != null && EnglishWordMethodAdapter.this.onChildListener != null){
                            // The group index is read at click time, not captured at bind, so it
                            // follows later insertions or removals above this row.
                            EnglishWordMethodAdapter.this.onChildListener.onWord(baseViewHolder.getAdapterPosition(),i,wordEntity);
                        }
                    }
                }
            });
        }
    }
}
