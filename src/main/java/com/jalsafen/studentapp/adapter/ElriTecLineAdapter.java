/*
 * Binds each string to the fill-line row layout; convert sets nothing, so the item values only
 * decide how many identical rows appear.
 */
package com.jalsafen.studentapp.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalsafen.studentapp.R;

import java.util.List;

public class ElriTecLineAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public ElriTecLineAdapter(@Nullable List<String> data) {
        super(R.layout.item_en_fill_line, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper,String item) {

    }
}
