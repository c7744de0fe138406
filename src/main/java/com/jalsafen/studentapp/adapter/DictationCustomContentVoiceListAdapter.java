/*
 * Shows the duration of each voice clip inside a content card, with a background chosen by whether
 * the parent card is selected.
 */
package com.jalsafen.studentapp.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.entity.DictationVoiceEntity;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class DictationCustomContentVoiceListAdapter extends BaseQuickAdapter<DictationVoiceEntity, BaseViewHolder> {
    /**
     * Set by the parent adapter through setSel. It does not refresh bound items, so it takes
     * effect on the next bind.
     */
    private boolean isSel = false;

    public DictationCustomContentVoiceListAdapter(@Nullable List<DictationVoiceEntity> data) {
        super(R.layout.item_dictation_custom_content_voice, data);
    }

    public void setSel(boolean sel) {
        isSel = sel;
    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, DictationVoiceEntity item) {
        // The duration becomes text through string concatenation, so it shows the raw value with
        // no unit.
        helper.setText(R.id.tv_voice_duration, item.getDuration() + "");

        if(isSel){
            helper.setBackgroundResource(R.id.ll_parent_content, R.drawable.shape_list_item_bg);
        }else{
            helper.setBackgroundResource(R.id.ll_parent_content, R.drawable.shape_item_dictation_tag_bg);
        }
    }
}
