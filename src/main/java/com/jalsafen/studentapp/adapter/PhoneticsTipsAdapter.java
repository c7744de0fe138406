/*
 * Shows tip strings one per row. Every row except the first gets 10dp of top padding, so the tips
 * are spaced apart while the first one sits flush with the top.
 */
package com.jalsafen.studentapp.adapter;

import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalsafen.studentapp.R;

import app.util.ScreenUtils;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class PhoneticsTipsAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public PhoneticsTipsAdapter(@Nullable List<String> data) {
        super(R.layout.item_phonetics_tips, data);
    }

    @Override
    public void convert(@NotNull BaseViewHolder holder, String item) {
        LinearLayout linearLayout = holder.getView(R.id.ll_parent);
        // The padding is reset on every bind in both branches, so a recycled view that moves to
        // position 0 drops the padding it had elsewhere.
        if (holder.getAdapterPosition() == 0){
            linearLayout.setPadding(0,0,0,0);
        }else {
            linearLayout.setPadding(0, ScreenUtils.dp2px(getContext(),10),0,0);
        }
        holder.setText(R.id.tv_tips_content,item);
    }
}
