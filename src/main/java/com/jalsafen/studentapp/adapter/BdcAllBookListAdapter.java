/*
 * Binds each book entity into a quick-adapter row showing its cover, name, edition, a word-count
 * label and two optional markers. The shared lastBookId decides which rows show the select button.
 * Taps on that button go up through OnChildListener as the row's current adapter position. Neither
 * setter refreshes rows already bound, so the caller must notify the adapter after changing them.
 */
package com.jalsafen.studentapp.adapter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.entity.BdcBookEntity;
import com.sunfusheng.GlideImageView;

import app.util.StringUtils2;

import java.util.List;

public class BdcAllBookListAdapter extends BaseQuickAdapter<BdcBookEntity, BaseViewHolder> {

    private OnChildListener onChildListener;
    /**
     * Empty means no book is marked, so every row shows its select button.
     */
    private String lastBookId = "";

    public BdcAllBookListAdapter(@Nullable List<BdcBookEntity> data) {
        super(R.layout.item_bdc_all_book, data);
    }

    public void setLastBookId(String lastBookId) {
        this.lastBookId = lastBookId;
    }

    public void setOnChildListener(OnChildListener onChildListener) {
        this.onChildListener = onChildListener;
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, BdcBookEntity item) {
        GlideImageView ivThumb = helper.getView(R.id.iv_thumb);
        ivThumb.load(item.getCoverurl());

        helper.setText(R.id.tv_book_name, StringUtils2.isEmptyOrNull(item.getBookname()) ? "" : item.getBookname());

        helper.setText(R.id.tv_book_edition, !StringUtils2.isEmptyOrNull(item.getEdition()) ? item.getEdition() : "");

        // The divider is hidden above the first row only, so the list starts without a leading
        // line.
        if (helper.getAdapterPosition() == 0){
            helper.setGone(R.id.view_line, true);
        }else {
            helper.setGone(R.id.view_line, false);
        }

        // The select button is hidden for the row whose book id equals lastBookId and for rows
        // with no book id. It shows in every other case.
        if (StringUtils2.isEmptyOrNull(lastBookId)) {
            helper.setGone(R.id.tv_select_btn, false);
        }else {
            if (StringUtils2.isEmptyOrNull(item.getBookid())){
                helper.setGone(R.id.tv_select_btn, true);
            }else {
                if (item.getBookid().equals(lastBookId)){
                    helper.setGone(R.id.tv_select_btn, true);
                }else {
                    helper.setGone(R.id.tv_select_btn, false);
                }
            }
        }

        // The marker shows only when isin is exactly "1". Empty, null or any other value hides it.
        if (StringUtils2.isEmptyOrNull(item.getIsin())){
            helper.setGone(R.id.tv_is_in, true);
        }else {
            if (item.getIsin().equals("1")){
                helper.setGone(R.id.tv_is_in, false);
            }else {
                helper.setGone(R.id.tv_is_in, true);
            }
        }

        // The studied count is appended only when it is above zero: wordcount 120 with
        // totalstudycount 30 gives "共120个词/已学30词", and a studied count of 0 gives "共120个词".
        StringBuilder sBuilder = new StringBuilder();
        sBuilder.append("共");
        sBuilder.append(String.valueOf(item.getWordcount()));
        sBuilder.append("个词");
        if (item.getTotalstudycount() > 0){
            sBuilder.append("/已学");
            sBuilder.append(String.valueOf(item.getTotalstudycount()));
            sBuilder.append("词");
        }

        helper.setText(R.id.tv_word_count, sBuilder.toString());

        // The position is read when the tap happens, not captured at bind time, so it follows rows
        // that have moved since binding.
        helper.getView(R.id.tv_select_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onChildListener != null){
                    onChildListener.onSelect(helper.getAdapterPosition());
                }
            }
        });
    }

    public interface OnChildListener{
        void onSelect(int position);
    }
}
