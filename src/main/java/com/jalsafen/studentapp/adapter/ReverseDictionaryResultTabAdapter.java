/*
 * Renders a row of tab titles and marks the tab at selPosition with an underline view. The
 * selection index is read during binding, so the caller must refresh after changing it.
 */
package com.jalsafen.studentapp.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalsafen.studentapp.R;

import java.util.List;

public class ReverseDictionaryResultTabAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    /**
     * The default of -1 means no tab shows the underline.
     */
    private int selPosition = -1;

    public void setSelPosition(int selPosition) {
        this.selPosition = selPosition;
    }

    public ReverseDictionaryResultTabAdapter(@Nullable List<String> data) {
        super(R.layout.item_reverse_dictionary_result_tab, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, String item) {
        helper.setText(R.id.tv_title, item);
        if (helper.getAdapterPosition() == selPosition) {
            // setVisible toggles between visible and invisible, so the underline keeps its space
            // and tab heights stay equal.
            helper.setVisible(R.id.view_line, true);
        } else {
            helper.setVisible(R.id.view_line, false);
        }
    }
}
