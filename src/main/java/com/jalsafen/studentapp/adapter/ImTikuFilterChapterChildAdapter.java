/*
 * Binds each sub-chapter row to its name and hides the row content when the catalogue type is "1".
 * This matches how the parent chapter adapter treats chapter rows.
 */
package com.jalsafen.studentapp.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.entity.ImTiKuFilterChapterChildEntity;

import java.util.List;

public class ImTikuFilterChapterChildAdapter extends BaseQuickAdapter<ImTiKuFilterChapterChildEntity, BaseViewHolder> {

    public ImTikuFilterChapterChildAdapter(@Nullable List<ImTiKuFilterChapterChildEntity> data) {
        super(R.layout.item_im_tiku_filter_chapter_child, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder baseViewHolder, ImTiKuFilterChapterChildEntity entity) {

        baseViewHolder.setText(R.id.tv_chapter_child_name, entity.getChapterName());
        // The type is compared against "1" exactly. Any other value keeps the row content visible,
        // so a recycled hidden row is shown again.
        if (entity.getCatalogueType().equals("1")) {
            baseViewHolder.setGone(R.id.ll_parent_child_content, true);
        } else {
            baseViewHolder.setGone(R.id.ll_parent_child_content, false);
        }

    }
}
