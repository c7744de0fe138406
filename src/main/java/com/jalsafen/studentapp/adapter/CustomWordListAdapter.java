/*
 * Lists custom words as numbered rows with buttons to play, edit and delete. Each button passes
 * the row's current position to an optional listener. The row number comes from the holder's
 * position, not from the entity, so it follows the order of the list.
 */
package com.jalsafen.studentapp.adapter;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.entity.CustomWordEntity;

import app.config.AppConfig;

import app.util.StringUtils2;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class CustomWordListAdapter extends BaseQuickAdapter<CustomWordEntity, BaseViewHolder> {
    private OnChildListener onChildListener;

    public CustomWordListAdapter(@Nullable List<CustomWordEntity> data) {
        super(R.layout.item_custom_word, data);
    }

    public interface OnChildListener {
        void onTryPlay(int position);

        void onEdit(int position);

        void onDel(int position);
    }

    public void setOnChildListener(OnChildListener onChildListener) {
        this.onChildListener = onChildListener;
    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, CustomWordEntity item) {
        TextView mTvTxWord;

        mTvTxWord = helper.getView(R.id.tv_tx_word);

        // Numbers are 1-based and padded to two digits: position 0 shows "01", position 9 shows
        // "10" and position 99 shows "100".
        if (helper.getAdapterPosition() + 1 >= 10) {
            helper.setText(R.id.tv_sort, String.valueOf(helper.getAdapterPosition() + 1));
        } else {
            helper.setText(R.id.tv_sort, "0" + String.valueOf(helper.getAdapterPosition() + 1));
        }

        mTvTxWord.setTypeface(AppConfig.sourceHanSerifFont);
        // A null or empty word shows as an empty string, rather than keeping a recycled row's
        // word.
        mTvTxWord.setText(StringUtils2.isEmptyOrNull(item.getTxword()) ? "" : item.getTxword());

        // Listeners are replaced on every bind and read the position when tapped. That position
        // can be RecyclerView.NO_POSITION (-1) for a row being removed.
        helper.getView(R.id.ll_try_play).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With no listener set, taps on any of the three buttons do nothing.
                if (onChildListener != null) {
                    onChildListener.onTryPlay(helper.getAdapterPosition());
                }
            }
        });

        helper.getView(R.id.ll_edit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onChildListener != null) {
                    onChildListener.onEdit(helper.getAdapterPosition());
                }
            }
        });

        helper.getView(R.id.ll_del).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onChildListener != null) {
                    onChildListener.onDel(helper.getAdapterPosition());
                }
            }
        });
    }
}
