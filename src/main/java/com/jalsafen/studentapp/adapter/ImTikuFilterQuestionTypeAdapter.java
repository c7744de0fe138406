/*
 * Binds question-type filter entries into a list, one name per row. The row whose code equals the
 * stored selection gets the primary colour and the selected background; every other row gets black
 * text and the normal background.
 */
package com.jalsafen.studentapp.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.entity.ImTikuFilterQuestionTypeEntity;

import app.util.ResourceUtils;

import java.util.List;

public class ImTikuFilterQuestionTypeAdapter extends BaseQuickAdapter<ImTikuFilterQuestionTypeEntity, BaseViewHolder> {

    /**
     * Code of the selected entry. It starts empty, so no row is highlighted until setSelId is
     * called. It must not be null, because convert calls equals on it.
     */
    private String selId = "";


    public ImTikuFilterQuestionTypeAdapter(@Nullable List<ImTikuFilterQuestionTypeEntity> data) {
        super(R.layout.item_im_tiku_filter_question_type, data);
    }

    public void setSelId(String selId) {
        this.selId = selId;
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, ImTikuFilterQuestionTypeEntity item) {
        helper.setText(R.id.tv_filter_name,item.getName());

        if(selId.equals(item.getCode())){
            helper.setTextColor(R.id.tv_filter_name, ResourceUtils.getColorRes(R.color.color_primary));
            helper.setBackgroundResource(R.id.tv_filter_name,R.drawable.shape_im_tuku_filter_item_sel);
        }else{
            helper.setTextColor(R.id.tv_filter_name, ResourceUtils.getColorRes(R.color.color_text_black));
            helper.setBackgroundResource(R.id.tv_filter_name,R.drawable.shape_im_tuku_filter_item_nor);
        }

    }
}
