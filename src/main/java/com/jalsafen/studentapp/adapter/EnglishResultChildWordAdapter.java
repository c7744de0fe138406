/*
 * Shows one word per item in the horizontal list that EnglishResultAdapter builds for a group,
 * using the font held in AppConfig.sourceHanSerifFont. A word whose ismark is 1 is drawn in red;
 * any other value draws it in the black text color.
 */
package com.jalsafen.studentapp.adapter;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.entity.EnglishWordEntity;

import app.config.AppConfig;

import app.util.ResourceUtils;
import app.util.StringUtils2;

import java.util.List;

public class EnglishResultChildWordAdapter extends BaseQuickAdapter<EnglishWordEntity, BaseViewHolder> {
    public EnglishResultChildWordAdapter(@Nullable List<EnglishWordEntity> data) {
        super(R.layout.item_english_result_child_word, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder baseViewHolder, EnglishWordEntity entity) {
        TextView tvContent = baseViewHolder.getView(R.id.tv_child_word);
        tvContent.setTypeface(AppConfig.sourceHanSerifFont);
        // Empty or null content sets an empty string explicitly, so a recycled view does not keep
        // the previous word's text.
        if (StringUtils2.isEmptyOrNull(entity.getContent())){
            tvContent.setText("");
        }else {
            tvContent.setText(entity.getContent());
        }
        // Both branches set a color; otherwise a recycled view could keep the red of an earlier
        // marked word.
        if (entity.getIsmark() == 1){
            tvContent.setTextColor(ResourceUtils.getColorRes(R.color.color_red));
        }else {
            tvContent.setTextColor(ResourceUtils.getColorRes(R.color.color_text_black));
        }
    }
}
