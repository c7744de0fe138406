/*
 * Binds the options of a choice question. Each option's background comes from its selected flag
 * and, once the adapter is told the question is answered, from its correct flag.
 */
package com.jalsafen.studentapp.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.entity.EnAfterChoiceOptionsEntity;

import java.util.List;

/**
 * 英语课后内容列表适配器 选项
 */
public class EnAfterChoiceOptionsAdapter extends BaseQuickAdapter<EnAfterChoiceOptionsEntity, BaseViewHolder> {

    //是否作答
    private boolean isAnswered = false;

    public EnAfterChoiceOptionsAdapter(@Nullable List<EnAfterChoiceOptionsEntity> data) {
        super(R.layout.item_en_after_choice_options, data);
    }

    //设置是否作答
    public void setAnswered(boolean answered) {
        // Only flips the flag; rows change after the caller refreshes the adapter.
        isAnswered = answered;
    }


    @Override
    public void convert(@NonNull BaseViewHolder helper, EnAfterChoiceOptionsEntity item) {
        // The label is key, dot, space, value: key "A" and value "cat" give "A. cat".
        helper.setText(R.id.tv_content, item.getOpkey() + ". " + item.getOpvalue());

        // There are four backgrounds. Unselected options always use the normal one, even after
        // answering, so only the chosen option reveals right or wrong. A chosen option uses the
        // selected background before answering, then the true one when isright is 1 and the false
        // one otherwise.
        if (item.getIssel() == 1) {

            if (isAnswered) {
                //判断是否正确
                if (item.getIsright() == 1) {
                    helper.setBackgroundResource(R.id.tv_content, R.drawable.shape_item_en_fill_blank_sel_list_true);
                }else {
                    helper.setBackgroundResource(R.id.tv_content, R.drawable.shape_item_en_fill_blank_sel_list_false);
                }
            } else {
                //选择
                helper.setBackgroundResource(R.id.tv_content, R.drawable.shape_item_en_fill_blank_sel_list_sel);
            }
        } else {
            //未选择
            helper.setBackgroundResource(R.id.tv_content, R.drawable.shape_item_en_fill_blank_sel_list_nor);
        }
    }
}
