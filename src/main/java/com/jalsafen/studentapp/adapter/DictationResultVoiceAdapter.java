/*
 * Binds dictation result voice entries to list rows in one of two modes, chosen by the shared
 * typeId. When typeId is "99", the row hides the sentence text and shows a custom voice panel with
 * the entry's duration. In every other case it shows the sentence text in the serif font, colored
 * by txstatus: "-1" gives the error background with red text, and anything else gives the normal
 * look.
 */
package com.jalsafen.studentapp.adapter;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.entity.DictationVoiceEntity;

import app.config.AppConfig;

import app.util.ResourceUtils;
import app.util.StringUtils2;

import java.util.List;

import org.jetbrains.annotations.Nullable;

public class DictationResultVoiceAdapter extends BaseQuickAdapter<DictationVoiceEntity, BaseViewHolder> {

    /**
     * Selects the row mode for every item. It starts as "" and must not be null, because convert
     * calls typeId.equals on it.
     */
    private String typeId = "";

    public DictationResultVoiceAdapter(@Nullable List<DictationVoiceEntity> data) {
        super(R.layout.item_dictation_result_voice, data);
    }

    public void setTypeId(String typeId) {
        this.typeId = typeId;
    }

    @Override
    public void convert(@org.jetbrains.annotations.NotNull BaseViewHolder baseViewHolder, DictationVoiceEntity item) {
        TextView tvSentence = baseViewHolder.getView(R.id.tv_sentence);
        // In this mode txstatus is ignored, and every row gets the normal background.
        if (typeId.equals("99")) {
            tvSentence.setVisibility(View.GONE);
            baseViewHolder.setText(R.id.tv_duration, String.valueOf(item.getDuration()));
            baseViewHolder.setGone(R.id.ll_parent_custom_voice, false);
            // The background is set on every bind so that a recycled row does not keep an error
            // background from an earlier item.
            baseViewHolder.setBackgroundResource(R.id.rl_parent_content, R.drawable.shape_dictation_result_item_nor_bg);
        } else {
            tvSentence.setTypeface(AppConfig.sourceHanSerifFont);
            // A null or empty sentence is shown as empty text.
            tvSentence.setText(StringUtils2.isEmptyOrNull(item.getTxtext()) ? "" : item.getTxtext());
            tvSentence.setVisibility(View.VISIBLE);
            baseViewHolder.setGone(R.id.ll_parent_custom_voice, true);
            // Both the background and the text color are set in every branch, so a recycled row
            // never keeps the red error styling.
            if (StringUtils2.isEmptyOrNull(item.getTxstatus())) {
                baseViewHolder.setBackgroundResource(R.id.rl_parent_content, R.drawable.shape_dictation_result_item_nor_bg);
                tvSentence.setTextColor(ResourceUtils.getColorRes(R.color.color_text_black));
            } else {
                // Only the exact string "-1" counts as an error. For example, "0" or "1" both get
                // the normal black text.
                if (item.getTxstatus().equals("-1")) {
                    baseViewHolder.setBackgroundResource(R.id.rl_parent_content, R.drawable.shape_dictation_result_item_error_bg);
                    tvSentence.setTextColor(ResourceUtils.getColorRes(R.color.color_red));
                } else {
                    baseViewHolder.setBackgroundResource(R.id.rl_parent_content, R.drawable.shape_dictation_result_item_nor_bg);
                    tvSentence.setTextColor(ResourceUtils.getColorRes(R.color.color_text_black));
                }
            }
        }


    }
}
