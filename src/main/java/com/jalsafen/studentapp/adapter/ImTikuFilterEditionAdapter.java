/*
 * Shows textbook edition options. The entry whose id equals the stored selection gets a white
 * background with blue text, and all others get a light grey background with dark text.
 */
package com.jalsafen.studentapp.adapter;

import android.graphics.Color;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.entity.ImTiKuFilterEditionEntity;

import java.util.List;

public class ImTikuFilterEditionAdapter extends BaseQuickAdapter<ImTiKuFilterEditionEntity, BaseViewHolder> {

    /**
     * Stores the id of the selected edition and is compared with each entity id during bind. After
     * changing it, the rows must be rebound for the highlight to move.
     */
    private String selEditionId = "";

    public ImTikuFilterEditionAdapter(@Nullable List<ImTiKuFilterEditionEntity> data) {
        super(R.layout.item_im_tiku_filter_edition, data);
    }

    public void setSelEditionId(String selEditionId) {
        this.selEditionId = selEditionId;
    }

    @Override
    public void convert(@NonNull BaseViewHolder baseViewHolder, ImTiKuFilterEditionEntity entity) {

        baseViewHolder.setText(R.id.tv_edition_name, entity.getName());
        // Both branches set the background and the text colour, so a recycled row always loses the
        // highlight when it no longer matches the selection.
        if (selEditionId.equals(entity.getId())) {
            baseViewHolder.setBackgroundColor(R.id.tv_edition_name, Color.parseColor("#FFFFFF"));
            baseViewHolder.setTextColor(R.id.tv_edition_name, Color.parseColor("#5B8AFC"));
        } else {
            baseViewHolder.setBackgroundColor(R.id.tv_edition_name, Color.parseColor("#F7F7F7"));
            baseViewHolder.setTextColor(R.id.tv_edition_name, Color.parseColor("#333333"));
        }
    }
}
