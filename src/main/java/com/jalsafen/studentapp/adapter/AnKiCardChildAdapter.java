/*
 * Shows one row per AnKiCardEntity with its title and four counts: new, learning, review and
 * total. Taps on the more control go to an optional OnChildListener together with that row's
 * entity.
 */
package com.jalsafen.studentapp.adapter;

import android.annotation.SuppressLint;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.entity.AnKiCardEntity;

import java.util.List;

/**
 * Description: AnKiCardChildAdapter
 */
@SuppressLint("SetTextI18n")
public class AnKiCardChildAdapter extends BaseQuickAdapter<AnKiCardEntity, BaseViewHolder> {


    private OnChildListener onChildListener;

    public AnKiCardChildAdapter(@Nullable List<AnKiCardEntity> data) {
        super(R.layout.item_anki_card_child, data);
    }

    public void setOnChildListener(OnChildListener onChildListener) {
        this.onChildListener = onChildListener;
    }

    @Override
    public void convert(@NonNull BaseViewHolder baseViewHolder, AnKiCardEntity anKiCardEntity) {
        baseViewHolder.setText(R.id.tv_child_title, anKiCardEntity.getTitle());
        // Counts are turned into text first, because passing the int directly would select the
        // setText overload that takes a string resource id. A newcount of 0 therefore shows "0".
        baseViewHolder.setText(R.id.tv_child_wait_learn, String.valueOf(anKiCardEntity.getNewcount()));
        baseViewHolder.setText(R.id.tv_child_learning, String.valueOf(anKiCardEntity.getLearningcount()));
        baseViewHolder.setText(R.id.tv_child_wait_review, String.valueOf(anKiCardEntity.getReviewcount()));
        baseViewHolder.setText(R.id.tv_child_total_count, String.valueOf(anKiCardEntity.getTotal()));
        baseViewHolder.getView(R.id.ll_more).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onChildListener != null){
                    // Unlike the position-based adapters, this passes the entity captured at bind
                    // time. The callback gets that row's item even if positions have shifted
                    // since.
                    onChildListener.onMore(anKiCardEntity);
                }
            }
        });

    }

    public interface OnChildListener{
        void onMore(AnKiCardEntity anKiCardEntity);
    }
}
