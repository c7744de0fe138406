/*
 * Binds each word-type entry to item_chinese_word_type, showing its name and drawing the row as
 * selected when its type id is in a selection list. Callers replace that list through setSelIds
 * and must then trigger a rebind for the change to show.
 */
package com.jalsafen.studentapp.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.entity.ChineseWordTypeEntity;

import app.util.ResourceUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 字词类型列表
 */

public class ChineseWordTypeAdapter extends BaseQuickAdapter<ChineseWordTypeEntity, BaseViewHolder> {

    /**
     * Ids of the selected types, compared against each entry's type id; starts empty, so nothing
     * is highlighted until setSelIds is called.
     */
    private List<String> selIds = new ArrayList<>();

    public ChineseWordTypeAdapter(@Nullable List<ChineseWordTypeEntity> data) {
        super(R.layout.item_chinese_word_type, data);
    }

    /**
     * Copies the contents instead of keeping the caller's list, and does not notify the adapter,
     * so rows keep their old look until rebound; a null argument throws from addAll.
     */
    public void setSelIds(List<String> selIds) {
        this.selIds.clear();
        this.selIds.addAll(selIds);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, ChineseWordTypeEntity entity) {
        helper.setText(R.id.tv_name, entity.getWordcontenttypename());

        // Matching is exact string equality, and both branches set background, text colour and
        // tick so a recycled row never keeps the other state.
        if(selIds.contains(entity.getWordcontenttypeid())){
            helper.setBackgroundResource(R.id.rl_parent_content, R.drawable.shape_chinese_word_type_sel);
            helper.setTextColor(R.id.tv_name, ResourceUtils.getColorRes(R.color.color_primary));
            helper.setGone(R.id.iv_sel, false);
        }else{
            helper.setBackgroundResource(R.id.rl_parent_content, R.drawable.shape_chinese_word_type_nor);
            helper.setTextColor(R.id.tv_name, ResourceUtils.getColorRes(R.color.color_text_black));
            helper.setGone(R.id.iv_sel, true);
        }
    }
}
