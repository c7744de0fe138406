/*
 * Lists homework voice clips with title and time, and shows either an edit ("more") control or a
 * selection radio depending on isTargetSelect. The selected state is found by matching each item's
 * voice URL against stringUrlList. Taps on either control report the item's position through
 * OnChildListener.
 */
package com.jalsafen.studentapp.adapter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.entity.HomeWorkVoiceEntity;

import app.util.StringUtils2;

import java.util.ArrayList;
import java.util.List;

public class VoiceBoxListAdapter extends BaseQuickAdapter<HomeWorkVoiceEntity, BaseViewHolder> {
    private OnChildListener onChildListener;
    private boolean isTargetSelect = false;

    /**
     * Owned by the adapter. setStringUrlList copies entries in, so later edits to the caller's
     * list are not seen.
     */
    private List<String>stringUrlList=new ArrayList<>();

    public VoiceBoxListAdapter(@Nullable List<HomeWorkVoiceEntity> data) {
        super(R.layout.item_voice_box, data);
    }

    public void setOnChildListener(OnChildListener onChildListener) {
        this.onChildListener = onChildListener;
    }

    public void setStringUrlList(List<String> stringUrlList) {
        this.stringUrlList.clear();
        this.stringUrlList.addAll(stringUrlList);
        // Rebinds every row so the radio icons match the new URL set.
        this.notifyDataSetChanged();
    }

    /**
     * No notify is called here, so the mode change shows only after the next rebind.
     */
    public void setTargetSelect(boolean targetSelect) {
        isTargetSelect = targetSelect;
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, HomeWorkVoiceEntity item) {

        // Null or empty name and time are shown as empty strings, which clears text left by a
        // recycled row.
        holder.setText(R.id.tv_title, StringUtils2.isEmptyOrNull(item.getVoicename())?"":item.getVoicename());
        holder.setText(R.id.tv_time, !StringUtils2.isEmptyOrNull(item.getShowtime())?item.getShowtime():"");
        if (isTargetSelect) {
            holder.setGone(R.id.ll_edit, true);
            holder.setGone(R.id.ll_sel, false);
        } else {
            holder.setGone(R.id.ll_edit, false);
            holder.setGone(R.id.ll_sel, true);
        }

        // Matching uses the list's contains, i.e. equals. Two items with the same URL are both
        // shown as selected.
        if (stringUrlList.contains(item.getVoiceurl())) {
            holder.setImageResource(R.id.iv_sel,R.mipmap.ic_custom_content_radio_sel);
        } else {
            holder.setImageResource(R.id.iv_sel,R.mipmap.ic_custom_content_radio_nor);
        }

        holder.getView(R.id.ll_edit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onChildListener != null) {
                    // The position is looked up from the bound item at tap time, so it follows the
                    // item if rows have shifted since binding.
                    onChildListener.onMore(getItemPosition(item));
                }
            }
        });
        holder.getView(R.id.ll_sel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onChildListener != null) {
                    onChildListener.onSel(getItemPosition(item));
                }
            }
        });
    }

    public interface OnChildListener {
        void onMore(int position);

        void onSel(int position);
    }
}
