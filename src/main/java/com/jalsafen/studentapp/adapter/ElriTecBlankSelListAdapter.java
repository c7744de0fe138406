/*
 * Renders fill-in-the-blank option strings as text cells whose background shows each option's
 * state. The screen that owns the list sets the chosen option, the correct answer and whether the
 * question was answered through the three setters. convert then compares each row's text against
 * them. None of the setters refreshes the rows, so the caller must notify the adapter after
 * changing them.
 */
package com.jalsafen.studentapp.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalsafen.studentapp.R;

import java.util.List;

/**
 * 填空选项List
 */
public class ElriTecBlankSelListAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    private boolean isAnswered = false; // 是否做过
    /**
     * Starts empty, so the equals call in convert has a non-null receiver until setAnswerStr
     * replaces it.
     */
    private String answerStr = ""; // 正确答案
    private String selStr = ""; // 选中

    public ElriTecBlankSelListAdapter(@Nullable List<String> data) {
        super(R.layout.item_en_fill_blank_sel_list, data);
    }

    public void setAnswerStr(String answerStr) {
        this.answerStr = answerStr;
    }

    public void setAnswered(boolean answered) {
        isAnswered = answered;
    }

    public void setSelStr(String selStr) {
        this.selStr = selStr;
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, String item) {
        helper.setText(R.id.tv_content, item);

        // Rows are matched by string equality, so two options with identical text are both treated
        // as selected. An unselected row always gets the normal background, even after answering.
        if (selStr.equals(item)) { // 选中
            if (isAnswered) { // 做过
                if (answerStr.equals(item)) { // 正确
                    helper.setBackgroundResource(R.id.tv_content, R.drawable.shape_item_en_fill_blank_sel_list_true);
                } else {
                    helper.setBackgroundResource(R.id.tv_content, R.drawable.shape_item_en_fill_blank_sel_list_false);
                }
            } else {
                helper.setBackgroundResource(R.id.tv_content, R.drawable.shape_item_en_fill_blank_sel_list_sel);
            }
        } else { // 没有选中
            helper.setBackgroundResource(R.id.tv_content, R.drawable.shape_item_en_fill_blank_sel_list_nor);
        }
    }
}
