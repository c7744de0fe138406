/*
 * Binds each word book's cover, name and word count into a list row and passes taps on two child
 * areas to an optional listener. The first row hides its divider line. Click handlers are
 * reattached on every bind and look up the row's position at tap time, so a row that has moved
 * reports its current position.
 */
package com.jalsafen.studentapp.adapter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.entity.BdcBookEntity;
import com.sunfusheng.GlideImageView;

import app.util.StringUtils2;

import java.util.List;

public class CustomBookListAdapter extends BaseQuickAdapter<BdcBookEntity, BaseViewHolder> {
    private OnChildListener onChildListener;

    public CustomBookListAdapter(@Nullable List<BdcBookEntity> data) {
        super(R.layout.item_custom_book_list, data);
    }

    public interface OnChildListener {
        void onDeal(int position);

        void onManageWord(int position);
    }

    public void setOnChildListener(OnChildListener onChildListener) {
        this.onChildListener = onChildListener;
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, BdcBookEntity item) {
        GlideImageView mIvBook;
        mIvBook = holder.getView(R.id.iv_thumb);
        mIvBook.load(item.getCoverurl());

        // Set in both branches so that a recycled holder that was once first doesn't keep its
        // divider hidden.
        if (holder.getAdapterPosition() == 0) {
            holder.setGone(R.id.view_line, true);
        } else {
            holder.setGone(R.id.view_line, false);
        }

        holder.setText(R.id.tv_book_name, StringUtils2.isEmptyOrNull(item.getBookname()) ? "" : item.getBookname());
        // For example, a word count of 12 shows "共12个词".
        holder.setText(R.id.tv_word_count, "共" + item.getWordcount() + "个词");

        holder.getView(R.id.ll_deal).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Taps are ignored until setOnChildListener has been called.
                if (onChildListener != null) {
                    // getAdapterPosition can be RecyclerView.NO_POSITION (-1) while the row is
                    // being removed, and listeners receive that value as well.
                    onChildListener.onDeal(holder.getAdapterPosition());
                }
            }
        });

        holder.getView(R.id.tv_manage_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onChildListener != null) {
                    onChildListener.onManageWord(holder.getAdapterPosition());
                }
            }
        });
    }
}
