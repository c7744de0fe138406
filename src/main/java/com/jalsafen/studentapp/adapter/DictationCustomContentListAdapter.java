/*
 * Binds each custom dictation content item as a card with its title, a selection radio, an edit
 * button and a nested two-column grid of voice clips. An item counts as selected only if its tzcid
 * is non-empty and in selIds. That flag sets both the card's look and the look of its nested voice
 * items.
 */
package com.jalsafen.studentapp.adapter;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.entity.DictationCustomContentEntity;
import com.jalsafen.studentapp.entity.DictationVoiceEntity;

import app.util.StringUtils2;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class DictationCustomContentListAdapter extends BaseQuickAdapter<DictationCustomContentEntity, BaseViewHolder> {
    private OnChildListener onChildListener;
    /**
     * setSelIds stores the caller's list itself, not a copy, so changes the caller makes to it
     * show on the next bind. A null list would fail on the contains check for items that have a
     * tzcid.
     */
    private List<String> selIds = new ArrayList<>();

    public DictationCustomContentListAdapter(@Nullable List<DictationCustomContentEntity> data) {
        super(R.layout.item_dictation_custom_content, data);
    }

    public interface OnChildListener {
        void onEdit(int position);

        void onSel(int position);
    }

    public void setOnChildListener(OnChildListener onChildListener) {
        this.onChildListener = onChildListener;
    }

    public void setSelIds(List<String> selIds) {
        this.selIds = selIds;
    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, DictationCustomContentEntity item) {
        RecyclerView rcVoice;

        rcVoice = helper.getView(R.id.rc_voice);

        helper.setText(R.id.tv_title, StringUtils2.isEmptyOrNull(item.getTitle()) ? "" : item.getTitle());

        boolean isSel = false;
        // An item without a tzcid is never shown as selected, whatever selIds holds.
        if (StringUtils2.isEmptyOrNull(item.getTzcid())) {
            isSel = false;
            helper.setImageResource(R.id.iv_sel, R.mipmap.ic_custom_content_radio_nor);
            helper.setBackgroundResource(R.id.ll_parent_content, R.drawable.shape_list_item_bg);
        } else if (selIds.contains(item.getTzcid())) {
            isSel = true;
            helper.setImageResource(R.id.iv_sel, R.mipmap.ic_custom_content_radio_sel);
            helper.setBackgroundResource(R.id.ll_parent_content, R.drawable.shape_dictation_content_item_bg_sel);
        } else {
            isSel = false;
            helper.setImageResource(R.id.iv_sel, R.mipmap.ic_custom_content_radio_nor);
            helper.setBackgroundResource(R.id.ll_parent_content, R.drawable.shape_list_item_bg);
        }

        // A fresh list is built on each bind. Null and empty voice data both leave it empty, so
        // the count shows "共0条".
        List<DictationVoiceEntity> tempVoiceList = new ArrayList<>();
        List<DictationVoiceEntity> tempList = item.getVoicedata();
        if (tempList != null) {
            if (tempList.size() > 0) {
                tempVoiceList.clear();
                tempVoiceList.addAll(tempList);
            } else {
                tempVoiceList.clear();
            }
        } else {
            tempVoiceList.clear();
        }

        // A new layout manager and adapter are created on every bind, so each card gets its own
        // two-column grid of clips.
        rcVoice.setLayoutManager(new GridLayoutManager(getContext(), 2));
        DictationCustomContentVoiceListAdapter mVoiceAdapter = new DictationCustomContentVoiceListAdapter(tempVoiceList);
        // Set before the adapter is attached, because setSel does not refresh items that are
        // already bound.
        mVoiceAdapter.setSel(isSel);
        rcVoice.setAdapter(mVoiceAdapter);
        // For example, three clips show "共3条".
        helper.setText(R.id.tv_count, "共" + tempVoiceList.size() + "条");

        helper.getView(R.id.tv_edit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onChildListener != null) {
                    onChildListener.onEdit(helper.getAdapterPosition());
                }
            }
        });
    }
}
