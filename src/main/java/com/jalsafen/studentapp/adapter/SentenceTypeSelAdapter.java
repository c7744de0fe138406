/*
 * Lists sentence type options as plain text rows, hiding the divider line above the first option.
 */
package com.jalsafen.studentapp.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalsafen.studentapp.R;

import java.util.List;

public class SentenceTypeSelAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public SentenceTypeSelAdapter(@Nullable List<String> data) {
        super(R.layout.item_sentence_type_sel, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder baseViewHolder, String s) {
        // Only row 0 hides view_line. Both branches set it, so recycled views stay correct.
        if (baseViewHolder.getAdapterPosition() == 0) {
            baseViewHolder.setGone(R.id.view_line, true);
        } else {
            baseViewHolder.setGone(R.id.view_line, false);
        }

        baseViewHolder.setText(R.id.tv_content, s);
    }
}
