/*
 * Binds each result row's title and result text, shows the re-pg button only for items whose
 * canrepg is 1, and forwards taps on that button and on the copy area to an optional
 * OnChildListener with the row's position. The host sets the listener; until then taps do nothing.
 */
package com.jalsafen.studentapp.adapter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.entity.PgResultItemEntity;

import app.util.StringUtils2;

import java.util.List;

public class CompositionCorrectionResultAdapter extends BaseQuickAdapter<PgResultItemEntity, BaseViewHolder> {
    /**
     * Optional and replaceable at any time, because each click reads this field when it fires
     * rather than when the row was bound.
     */
    private OnChildListener onChildListener;

    public void setOnChildListener(OnChildListener onChildListener) {
        this.onChildListener = onChildListener;
    }

    public CompositionCorrectionResultAdapter(@Nullable List<PgResultItemEntity> data) {
        super(R.layout.item_composition_correction_result, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, final PgResultItemEntity item) {

        // A null or empty title or result is shown as empty text rather than passed through.
        helper.setText(R.id.tv_type, StringUtils2.isEmptyOrNull(item.getPgitemtitle()) ? "" : item.getPgitemtitle());
        helper.setText(R.id.tv_content, StringUtils2.isEmptyOrNull(item.getPgitemresult()) ? "" : item.getPgitemresult());

        // Any canrepg value other than 1 hides the button.
        if (item.getCanrepg() == 1) {
            helper.setGone(R.id.tv_re_pg, false);
        } else {
            helper.setGone(R.id.tv_re_pg, true);
        }
        helper.getView(R.id.tv_re_pg).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onChildListener != null) {
                    // The position is looked up at click time, not captured at bind, so it follows
                    // rows that moved after binding.
                    onChildListener.onRePg(helper.getAdapterPosition());
                }
            }
        });
        helper.getView(R.id.ll_copy).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onChildListener != null) {
                    onChildListener.onCopy(helper.getAdapterPosition());
                }
            }
        });
    }

    public interface OnChildListener {
        public void onCopy(int whichPosition);

        public void onRePg(int whichPosition);
    }
}
