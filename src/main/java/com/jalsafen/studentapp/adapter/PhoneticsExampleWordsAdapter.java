/*
 * Binds each string in the list to one text view in an example-words row, with no other
 * formatting.
 */
package com.jalsafen.studentapp.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalsafen.studentapp.R;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class PhoneticsExampleWordsAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public PhoneticsExampleWordsAdapter(@Nullable List<String> data) {
        super(R.layout.item_phonetics_example_words, data);
    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, String item) {
        helper.setText(R.id.tv_words,item);
    }
}
