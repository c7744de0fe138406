/*
 * Shows the words of one group in a horizontal list for EnglishWordMethodAdapter, using the font
 * in AppConfig.sourceHanSerifFont. The word whose adapter position equals selPosition is drawn in
 * the primary color, and the rest are drawn in black. The parent sets selPosition before attaching
 * this adapter, passing -1 for groups without the selected word.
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

public class EnglishWordMethodChildAdapter extends BaseQuickAdapter<EnglishWordEntity, BaseViewHolder> {
    /**
     * -1 is the value the parent passes when this group holds no selected word.
     */
    private int selPosition = -1;

    public void setSelPosition(int selPosition) {
        this.selPosition = selPosition;
    }

    public EnglishWordMethodChildAdapter(@Nullable List<EnglishWordEntity> data) {
        super(R.layout.item_english_word_method_child, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder baseViewHolder, EnglishWordEntity entity) {
        TextView tvContent = baseViewHolder.getView(R.id.tv_child_word);
        tvContent.setTypeface(AppConfig.sourceHanSerifFont);
        // Empty or null content is set as an explicit empty string so a recycled view drops its
        // old text.
        if (StringUtils2.isEmptyOrNull(entity.getContent())){
            tvContent.setText("");
        }else {
            tvContent.setText(entity.getContent());
        }

        // Both branches set a color, so a recycled view does not stay highlighted.
        if (selPosition == baseViewHolder.getAdapterPosition()){
            tvContent.setTextColor(ResourceUtils.getColorRes(R.color.color_primary));
        }else {
            tvContent.setTextColor(ResourceUtils.getColorRes(R.color.color_text_black));
        }
    }
}
