/*
 * Binds plain string tags into list rows; each row shows its text with 25 dp of side padding and a
 * top gap on every row after the first.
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

public class VipDocumentChapterChildAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public VipDocumentChapterChildAdapter(@Nullable List<String> data) {
        super(R.layout.item_vip_document_chapter_child, data);
    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, String item) {
        LinearLayout ll_parent = helper.getView(R.id.ll_parent);
        // The first row gets no top padding so the list starts flush, while every later row gets a
        // 12 dp top gap; the side padding stays at 25 dp on both sides in all cases.
        if (helper.getAdapterPosition() == 0) {
            ll_parent.setPadding(ScreenUtils.dpToPx(getContext(), 25.0F), 0, ScreenUtils.dpToPx(getContext(), 25.0F), 0);
        } else {
            ll_parent.setPadding(ScreenUtils.dpToPx(getContext(), 25.0F), ScreenUtils.dpToPx(getContext(), 12.0F), ScreenUtils.dpToPx(getContext(), 25.0F), 0);
        }
        helper.setText(R.id.tv_tag_name, item);
    }
}
