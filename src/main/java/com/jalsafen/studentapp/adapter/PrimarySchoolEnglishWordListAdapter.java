/*
 * Lists word entities, each with a selection radio icon, a dictation count and an optional Chinese
 * explanation, and forwards taps on the voice area to OnChildListener. Selected words are kept as
 * word strings copied in through setSelWords. Matching is by word text, so rows with the same word
 * share one state. Rows whose word is empty are always shown unselected.
 */
package com.jalsafen.studentapp.adapter;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.entity.PrimarySchoolEnglishWordEntity;

import app.util.ScreenUtils;
import app.util.StringUtils2;

import java.util.ArrayList;
import java.util.List;

public class PrimarySchoolEnglishWordListAdapter extends BaseQuickAdapter<PrimarySchoolEnglishWordEntity, BaseViewHolder> {

    /**
     * The adapter's own list; setSelWords copies entries into it, so later changes to the caller's
     * list do not alter the selection.
     */
    private List<String> selWords = new ArrayList<>();

    public PrimarySchoolEnglishWordListAdapter(@Nullable List<PrimarySchoolEnglishWordEntity> data) {
        super(R.layout.item_primary_school_english_word_list, data);
    }

    private OnChildListener onChildListener;

    public void setOnChildListener(OnChildListener onChildListener) {
        this.onChildListener = onChildListener;
    }

    public void setSelWords(List<String> selWords) {
        // A null argument keeps the previous selection instead of clearing it.
        if (selWords != null){
            this.selWords.clear();
            this.selWords.addAll(selWords);
        }
    }

    @Override
    public void convert(@NonNull BaseViewHolder baseViewHolder, PrimarySchoolEnglishWordEntity item) {

        LinearLayout ll_parent = baseViewHolder.getView(R.id.ll_parent);

        // The first row gets 15dp on all sides. Later rows drop the top padding so consecutive
        // rows stay 15dp apart instead of 30dp.
        if (baseViewHolder.getAdapterPosition() == 0){
            ll_parent.setPadding(ScreenUtils.dp2px(getContext(),15),ScreenUtils.dp2px(getContext(),15),ScreenUtils.dp2px(getContext(),15),ScreenUtils.dp2px(getContext(),15));
        }else {
            ll_parent.setPadding(ScreenUtils.dp2px(getContext(),15),0,ScreenUtils.dp2px(getContext(),15),ScreenUtils.dp2px(getContext(),15));
        }


        if (StringUtils2.isEmptyOrNull(item.getWord())){
            baseViewHolder.setText(R.id.tv_word,"");
            baseViewHolder.setImageResource(R.id.iv_sel, R.mipmap.ic_custom_content_radio_nor);
        }else {
            baseViewHolder.setText(R.id.tv_word,item.getWord());
            if (selWords.contains(item.getWord())){
                baseViewHolder.setImageResource(R.id.iv_sel,R.mipmap.ic_custom_content_radio_sel);
            }else {
                baseViewHolder.setImageResource(R.id.iv_sel,R.mipmap.ic_custom_content_radio_nor);
            }
        }

        // For example, 3 shows "已听写:3次"; zero or a negative count leaves the text blank.
        if (item.getTxtimes() > 0){
            baseViewHolder.setText(R.id.tv_tx_times,"已听写:"+item.getTxtimes()+"次");
        }else {
            baseViewHolder.setText(R.id.tv_tx_times,"");
        }

        // setGone hides the explanation and frees its space when there is none, and the else
        // branch shows it again on recycled views.
        if (StringUtils2.isEmptyOrNull(item.getCnexplain())){
            baseViewHolder.setGone(R.id.tv_explain,true);
        }else {
            baseViewHolder.setText(R.id.tv_explain,item.getCnexplain());
            baseViewHolder.setGone(R.id.tv_explain,false);
        }

        baseViewHolder.getView(R.id.ll_voice).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onChildListener != null){
                    // The position is read at click time rather than bind time, so it follows
                    // items that have shifted. It can be RecyclerView.NO_POSITION (-1) if the row
                    // is being removed.
                    onChildListener.onVoice(baseViewHolder.getAdapterPosition());
                }
            }
        });
    }

    public interface OnChildListener {
        void onVoice(int position);
    }
}
