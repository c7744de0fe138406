/*
 * Lists textbook editions and highlights one of them. Each row whose edition code equals the
 * stored selection gets the selected background and the primary text colour, and every other row
 * gets the normal style.
 */
package com.jalsafen.studentapp.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.entity.EditionEntity;

import app.util.ResourceUtils;

import java.util.List;

/**
 * 选择版本
 */
public class ImSysStuSelEditionAdapter extends BaseQuickAdapter<EditionEntity,BaseViewHolder> {

    public ImSysStuSelEditionAdapter(@Nullable List<EditionEntity> data) {
        super(R.layout.item_im_sys_stu_sel_edition, data);
    }

    /**
     * Must stay non-null, because convert calls equals on it. The empty default means no row is
     * highlighted.
     */
    private String selId = "";

    /**
     * Only stores the code and does not refresh rows, so visible rows keep their old style until
     * they are bound again, for example after a notify call.
     */
    public void setSelId(String selId) {
        this.selId = selId;
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, EditionEntity entity) {
        helper.setText(R.id.tv_edition_name,entity.getName());
        // Both branches set the background and the colour because a recycled row keeps whatever
        // style it was last given.
        if (selId.equals(entity.getEditioncode())) {
            helper.setBackgroundResource(R.id.tv_edition_name, R.drawable.shape_im_sys_stu_item_sel);
            helper.setTextColor(R.id.tv_edition_name, ResourceUtils.getColorRes(R.color.color_primary));
        } else {
            helper.setBackgroundResource(R.id.tv_edition_name,R.drawable.shape_im_sys_stu_item_nor);
            helper.setTextColor(R.id.tv_edition_name,ResourceUtils.getColorRes(R.color.color_text_black));
        }

    }
}
