/*
 * Binds word rows showing the word and its explanation, with empty or null values shown as blank.
 * Taps on the voice area go out through OnChildListener with the row's adapter position, read at
 * tap time.
 */
package com.jalsafen.studentapp.adapter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.entity.BookWordEntity;

import app.util.StringUtils2;

import java.util.List;

public class BdcCustomBookWordListAdapter extends BaseQuickAdapter<BookWordEntity, BaseViewHolder> {

    private OnChildListener onChildListener;

    public BdcCustomBookWordListAdapter(@Nullable List<BookWordEntity> data) {
        super(R.layout.item_bdc_custom_book_word, data);
    }

    public void setOnChildListener(OnChildListener onChildListener) {
        this.onChildListener = onChildListener;
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, BookWordEntity item) {
        // The divider is hidden above the first row only.
        if (helper.getAdapterPosition() == 0) {
            helper.setGone(R.id.view_line, true);
        } else {
            helper.setGone(R.id.view_line, false);
        }

        helper.setText(R.id.tv_word, StringUtils2.isEmptyOrNull(item.getWord()) ? "" : item.getWord());

        // Unlike the list with a reveal area, the explanation is always shown here.
        helper.setText(R.id.tv_explain, !StringUtils2.isEmptyOrNull(item.getCnexplain()) ? item.getCnexplain() : "");

        // Only the voice area gets a handler here. With no listener set, the tap does nothing.
        helper.getView(R.id.ll_voice).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onChildListener != null){
                    onChildListener.onVoice(helper.getAdapterPosition());
                }
            }
        });
    }

    public interface OnChildListener{
        void onVoice(int position);
    }
}
