/*
 * Binds single poem sentences into cells, choosing the text size by sentence length and the
 * background by whether the enclosing card is selected.
 */
package com.jalsafen.studentapp.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalsafen.studentapp.R;

import app.config.AppConfig;

import app.util.StringUtils2;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Sentence cells inside a TangPoetryListAdapter row, all drawn in AppConfig.sourceHanSerifFont.
 */
public class TangPoetrySentenceListAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    /**
     * Set by the parent adapter before this adapter is attached; it applies to every cell alike.
     */
    private boolean isSel = false;

    public TangPoetrySentenceListAdapter(@Nullable List<String> data) {
        super(R.layout.item_tang_poetry_sentence, data);
    }

    public void setSel(boolean isSel){
        this.isSel = isSel;
    }

    @Override
    public void convert(@NotNull BaseViewHolder holder, String item) {

        TextView textView = (TextView) holder.findView(R.id.tv_sentence);
        textView.setTypeface(AppConfig.sourceHanSerifFont);

        // Empty text and sentences of up to 5 characters use 25sp, and longer ones use 16sp, so a
        // 7-character sentence gets 16sp.
        if(StringUtils2.isEmptyOrNull(item)){
            textView.setTextSize(25);
        }else{
            if(item.length() <= 5){
                textView.setTextSize(25);
            }else{
                textView.setTextSize(16);
            }
        }

        // A selected card shows its cells on shape_list_item_bg, and an unselected one shows them
        // on the tag background. The background is set on every bind, so recycled cells follow the
        // current flag.
        if(isSel){
            holder.setBackgroundResource(R.id.tv_sentence, R.drawable.shape_list_item_bg);
        }else{
            holder.setBackgroundResource(R.id.tv_sentence, R.drawable.shape_item_dictation_tag_bg);
        }
        holder.setText(R.id.tv_sentence, item);

    }

}
