/*
 * Renders service explanation points as a numbered list, with each row showing its one-based
 * position beside its text.
 */
package com.jalsafen.studentapp.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalsafen.studentapp.R;

import app.util.StringUtils2;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class ServiceExplainListAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public ServiceExplainListAdapter(@Nullable List<String> data) {
        super(R.layout.item_service_explain, data);
    }

    @Override
    public void convert(@NotNull BaseViewHolder baseViewHolder, String s) {
        // Position 0 shows 1 and position 2 shows 3. Null or empty text is shown as blank.
        baseViewHolder.setText(R.id.tv_num, String.valueOf(baseViewHolder.getAdapterPosition() + 1));
        baseViewHolder.setText(R.id.tv_content, StringUtils2.isEmptyOrNull(s) ? "" : s);
    }
}
