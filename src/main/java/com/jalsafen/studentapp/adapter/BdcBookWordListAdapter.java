/*
 * Binds word rows whose explanation can sit behind a tap-to-reveal area, driven by each entity's
 * showexplain flag. Taps on the explanation area and on the voice area go out through
 * OnChildListener with the row's adapter position. The adapter changes no state on a tap, so any
 * change to showexplain must come from the caller, followed by a refresh of that row.
 */
package com.jalsafen.studentapp.adapter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.entity.BookWordEntity;

import app.util.ResourceUtils;
import app.util.StringUtils2;

import java.util.List;

public class BdcBookWordListAdapter extends BaseQuickAdapter<BookWordEntity, BaseViewHolder> {

    private OnChildListener onChildListener;

    public BdcBookWordListAdapter(@Nullable List<BookWordEntity> data) {
        super(R.layout.item_bdc_book_word, data);
    }

    public void setOnChildListener(OnChildListener onChildListener) {
        this.onChildListener = onChildListener;
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, BookWordEntity item) {
        // The divider is hidden on the first row only.
        if (helper.getAdapterPosition() == 0){
            helper.setGone(R.id.view_line, true);
        }else {
            helper.setGone(R.id.view_line, false);
        }
        helper.setText(R.id.tv_word, StringUtils2.isEmptyOrNull(item.getWord()) ? "" : item.getWord());

        // Without explanation text the whole area is hidden, though its click handler is still
        // attached below.
        if (StringUtils2.isEmptyOrNull(item.getCnexplain())){
            helper.setText(R.id.tv_explain, "");
            helper.setGone(R.id.ll_explain, true);
        }else {
            helper.setText(R.id.tv_explain, item.getCnexplain());
            // When showexplain is 1, the text shows on a white background. Any other value hides
            // the text and shows the eye icon over the drawable background.
            if (item.getShowexplain() == 1){
                helper.setGone(R.id.iv_eye, true);
                helper.setGone(R.id.tv_explain, false);
                helper.setBackgroundColor(R.id.ll_explain, ResourceUtils.getColorRes(R.color.white));
            }else {
                helper.setGone(R.id.iv_eye, false);
                helper.setGone(R.id.tv_explain, true);
                helper.setBackgroundResource(R.id.ll_explain, R.drawable.shape_bdc_book_word_explain_bg);
            }
            helper.setGone(R.id.ll_explain, false);
        }

        // Both handlers read the position at tap time, so they follow rows that have moved since
        // binding.
        helper.getView(R.id.ll_explain).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onChildListener != null){
                    onChildListener.onExplain(helper.getAdapterPosition());
                }
            }
        });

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
        void onExplain(int position);
    }
}
