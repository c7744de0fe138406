/*
 * Shows textbook editions as chips and highlights any chip whose edition id equals the stored
 * editionid.
 */
package com.jalsafen.studentapp.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.entity.EditionEntity;

import app.util.ResourceUtils;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class SelectEditionAdapter extends BaseQuickAdapter<EditionEntity, BaseViewHolder> {

    /**
     * Selected edition id; it must stay non-null because convert calls equals on it.
     */
    private String editionid = "";

    public SelectEditionAdapter(@Nullable List<EditionEntity> data) {
        super(R.layout.item_select_edition, data);
    }

    /**
     * Only stores the id; chips restyle when they are bound again.
     */
    public void setEditionid(String editionid) {
        this.editionid = editionid;
    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, EditionEntity item) {
        // Comparing from the stored id means an item with a null edition id is simply treated as
        // unselected.
        if(editionid.equals(item.getEditionid())){
            helper.setBackgroundResource(R.id.tv_edition_name, R.drawable.shape_select_grade_child_sel);
            helper.setTextColor(R.id.tv_edition_name, ResourceUtils.getColorRes(R.color.white));
        }else{
            helper.setBackgroundResource(R.id.tv_edition_name, R.drawable.shape_select_grade_child_nor);
            helper.setTextColor(R.id.tv_edition_name, ResourceUtils.getColorRes(R.color.color_text_black));
        }
        helper.setText(R.id.tv_edition_name, item.getEditionname());
    }
}
