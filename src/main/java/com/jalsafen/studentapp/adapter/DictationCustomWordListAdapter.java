/*
 * Binds custom word-list dictation entries to list rows. Each row shows a title, a flow of word
 * tags and a word count. The selected state comes from comparing each entry's tzcid with the
 * shared selId on every bind, and that result is passed to the tag adapter so the tags can reflect
 * it. Taps on the edit control are reported to OnChildListener as adapter positions.
 */
package com.jalsafen.studentapp.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.entity.CustomWordEntity;
import com.jalsafen.studentapp.entity.DictationCustomWordEntity;
import com.zhy.view.flowlayout.TagFlowLayout;

import app.util.StringUtils2;

import java.util.List;

import org.jetbrains.annotations.Nullable;

public class DictationCustomWordListAdapter extends BaseQuickAdapter<DictationCustomWordEntity, BaseViewHolder> {

    /**
     * Holds the tzcid of the selected entry. It must not be null, since convert calls equals on
     * it, and it takes effect only when rows are next bound.
     */
    private String selId = "";

    public DictationCustomWordListAdapter(@Nullable List<DictationCustomWordEntity> data) {
        super(R.layout.item_dictation_custom_word, data);
    }

    private OnChildListener onChildListener;

    public void setOnChildListener(OnChildListener onChildListener) {
        this.onChildListener = onChildListener;
    }

    public void setSelId(String selId) {
        this.selId = selId;
    }

    @Override
    public void convert(@org.jetbrains.annotations.NotNull final BaseViewHolder baseViewHolder, final DictationCustomWordEntity item) {
        TagFlowLayout flowLayout = baseViewHolder.getView(R.id.flow_word);
        baseViewHolder.setText(R.id.tv_title, StringUtils2.isEmptyOrNull(item.getTitle()) ? "" : item.getTitle());

        boolean isCheck = false;

        // Entries without a tzcid always show as unselected. This holds even when selId is also
        // empty, because the equals check is never reached.
        if (StringUtils2.isEmptyOrNull(item.getTzcid())) {
            baseViewHolder.setImageResource(R.id.iv_sel, R.mipmap.ic_custom_content_radio_nor);
            baseViewHolder.setBackgroundResource(R.id.ll_parent_content, R.drawable.shape_list_item_bg);
        } else {
            if (selId.equals(item.getTzcid())) {
                baseViewHolder.setImageResource(R.id.iv_sel, R.mipmap.ic_custom_content_radio_sel);
                baseViewHolder.setBackgroundResource(R.id.ll_parent_content, R.drawable.shape_dictation_content_item_bg_sel);
                // Only this branch sets isCheck, so only the row whose tzcid equals selId passes
                // true to its tags.
                isCheck = true;
            } else {
                baseViewHolder.setImageResource(R.id.iv_sel, R.mipmap.ic_custom_content_radio_nor);
                baseViewHolder.setBackgroundResource(R.id.ll_parent_content, R.drawable.shape_list_item_bg);
            }
        }


        List<CustomWordEntity> worddata = item.getWorddata();
        // When worddata is null, no new tag adapter is set on the flow layout; only the count is
        // set to zero.
        if (worddata != null) {
            // The entity's own list is handed to the tag adapter, so each tag corresponds to one
            // CustomWordEntity in order.
            CustomWordTagAdapter adapter = new CustomWordTagAdapter(getContext(),worddata, isCheck);
            flowLayout.setAdapter(adapter);
            if (worddata.size()>0){
                // For example, three words produce the count text with 3 in it.
                baseViewHolder.setText(R.id.tv_count, "共" + worddata.size() + "个字词");
            }else {
                baseViewHolder.setText(R.id.tv_count, "共0个字词");
            }
        } else {
            baseViewHolder.setText(R.id.tv_count, "共0个字词");
        }

        // The position is read when the tap happens, so it is current even if rows have moved
        // since binding.
        baseViewHolder.getView(R.id.tv_edit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onChildListener != null) {
                    onChildListener.onEdit(baseViewHolder.getAdapterPosition());
                }
            }
        });
    }

    public interface OnChildListener {
        void onEdit(int position);

        void onSel(int position);
    }
}
