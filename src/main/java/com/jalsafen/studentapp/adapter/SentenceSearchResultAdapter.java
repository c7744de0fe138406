/*
 * Shows sentence search results as a numbered list. Each row has a one-based index, the quote, an
 * optional source line and a copy button. Copy taps go to the registered OnChildListener with the
 * row's current adapter position. The divider above the first row is hidden.
 */
package com.jalsafen.studentapp.adapter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.entity.WellSentenceEntity;

import app.util.StringUtils2;

import java.util.List;

public class SentenceSearchResultAdapter extends BaseQuickAdapter<WellSentenceEntity, BaseViewHolder> {

    private OnChildListener onChildListener;

    public void setOnChildListener(OnChildListener onChildListener) {
        this.onChildListener = onChildListener;
    }

    public SentenceSearchResultAdapter(@Nullable List<WellSentenceEntity> data) {
        super(R.layout.item_sentence_search_result, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder baseViewHolder, WellSentenceEntity entity) {
        if (baseViewHolder.getAdapterPosition() == 0) {
            baseViewHolder.setGone(R.id.view_line, true);
        } else {
            baseViewHolder.setGone(R.id.view_line, false);
        }

        // Numbering is one-based from the adapter position: position 0 shows 1 and position 4
        // shows 5.
        baseViewHolder.setText(R.id.tv_sort, String.valueOf((baseViewHolder.getAdapterPosition() + 1)));

        baseViewHolder.setText(R.id.tv_content, StringUtils2.isEmptyOrNull(entity.getQuote()) ? "" : entity.getQuote());

        // The source line is hidden when it is empty and shown otherwise, so a recycled row never
        // keeps a stale source.
        if (StringUtils2.isEmptyOrNull(entity.getSentencefrom())) {
            baseViewHolder.setGone(R.id.tv_desc, true);
        } else {
            baseViewHolder.setText(R.id.tv_desc, entity.getSentencefrom());
            baseViewHolder.setGone(R.id.tv_desc, false);
        }

        baseViewHolder.getView(R.id.ll_copy).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onChildListener != null) {
                    // The position is read when the button is clicked, not captured at bind time.
                    // It can be RecyclerView.NO_POSITION (-1) while the row is being removed.
                    onChildListener.copy(baseViewHolder.getAdapterPosition());
                }
            }
        });
    }

    public interface OnChildListener {
        void copy(int position);
    }
}
