/*
 * Supplies tab rows from the item_bbs_tab layout for a list of strings.
 */
package com.jalsafen.studentapp.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalsafen.studentapp.R;

import java.util.List;

public class BBSTabAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public BBSTabAdapter(@Nullable List<String> data) {
        super(R.layout.item_bbs_tab, data);
    }

    /**
     * Binds nothing, so every row shows its layout as inflated and the string item is never
     * displayed.
     */
    @Override
    public void convert(@NonNull BaseViewHolder helper, String item) {
    }
}
