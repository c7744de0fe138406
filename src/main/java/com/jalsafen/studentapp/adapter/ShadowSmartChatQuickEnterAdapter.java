/*
 * Shows quick-entry shortcuts for the chat screen. Only three known labels get a title and icon;
 * any other label hides its row content.
 */
package com.jalsafen.studentapp.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalsafen.studentapp.R;

import java.util.List;

public class ShadowSmartChatQuickEnterAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public ShadowSmartChatQuickEnterAdapter(@Nullable List<String> data) {
        super(R.layout.item_shadow_smart_chat_quick_enter, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder baseViewHolder, String label) {
        // Each known label sets the title to the label itself, sets its matching icon and makes
        // ll_enter visible. Labels must not be null, because equals is called on them.
        if (label.equals("文本扫描")) {
            baseViewHolder.setText(R.id.tv_enter_title, "文本扫描");
            baseViewHolder.setImageResource(R.id.iv_enter_icon, R.mipmap.ic_scan_smart_chat);
            baseViewHolder.setGone(R.id.ll_enter, false);
        } else if (label.equals("指令大全")) {
            baseViewHolder.setText(R.id.tv_enter_title, "指令大全");
            baseViewHolder.setImageResource(R.id.iv_enter_icon, R.mipmap.ic_zhiling_smart_chat);
            baseViewHolder.setGone(R.id.ll_enter, false);
        } else if (label.equals("总结导出")) {
            baseViewHolder.setText(R.id.tv_enter_title, "总结导出");
            baseViewHolder.setImageResource(R.id.iv_enter_icon, R.mipmap.ic_content_summary_smart_chat);
            baseViewHolder.setGone(R.id.ll_enter, false);
        } else {
            // An unknown label still takes up a row position, but ll_enter is hidden, so nothing
            // shows for it.
            baseViewHolder.setGone(R.id.ll_enter, true);
        }
    }
}
