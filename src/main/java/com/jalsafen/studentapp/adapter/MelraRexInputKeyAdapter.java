/*
 * Renders each string of a keypad grid as one cell and chooses which of three views that cell
 * shows. Every cell gets the same height, about one seventh of the usable screen, and both text
 * views get the app's serif font on each bind. A null or empty string shows nothing, "del" shows
 * only the delete icon, "___" shows only the empty-text view, and any other string is shown as the
 * letter.
 */
package com.jalsafen.studentapp.adapter;

import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalsafen.studentapp.R;

import app.config.AppConfig;

import app.util.ScreenUtils;
import app.util.StringUtils2;

import java.util.List;

public class MelraRexInputKeyAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public MelraRexInputKeyAdapter(@Nullable List<String> data) {
        super(R.layout.item_word_memory_input_key,data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, String item) {

        RelativeLayout rl_parent_content = holder.getView(R.id.rl_parent_content);
        TextView tv_letter = holder.getView(R.id.tv_letter);
        TextView tv_empty_text = holder.getView(R.id.tv_empty_text);

        tv_letter.setTypeface(AppConfig.sourceHanSerifFont);
        tv_empty_text.setTypeface(AppConfig.sourceHanSerifFont);

        // The cast assumes the cell's parent in the item layout is a LinearLayout; any other
        // parent type throws ClassCastException here.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) rl_parent_content.getLayoutParams();
        // Integer division: on a 1920 px screen where 80 dp is 240 px, the height is (1920 - 240)
        // / 7 = 240 px, and any remainder is dropped.
        layoutParams.height = (ScreenUtils.getScreenHeight(getContext()) - ScreenUtils.dpToPx(getContext(), 80.0F)) /7;
        rl_parent_content.setLayoutParams(layoutParams);

        // Checked first so the equals calls below never run on null.
        if(StringUtils2.isEmptyOrNull(item)){
            holder.setGone(R.id.tv_letter,true);
            holder.setGone(R.id.tv_empty_text,true);
            holder.setGone(R.id.iv_del,true);

        }else if(item.equals("del")){
            holder.setGone(R.id.tv_letter,true);
            holder.setGone(R.id.tv_empty_text,true);
            holder.setGone(R.id.iv_del,false);

        }else if(item.equals("___")){
            holder.setGone(R.id.tv_letter,true);
            holder.setGone(R.id.tv_empty_text,false);
            holder.setGone(R.id.iv_del,true);

        }else {
            holder.setText(R.id.tv_letter,item);
            holder.setGone(R.id.tv_letter,false);
            holder.setGone(R.id.tv_empty_text,true);
            holder.setGone(R.id.iv_del,true);
        }
    }
}
