/*
 * Shows answer options as rows and, once an answer is chosen, marks the correct row and the wrong
 * pick. Both positions are set from outside and only read during binding, so callers must refresh
 * the adapter after setting them for the marks to appear.
 */
package com.jalsafen.studentapp.adapter;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalsafen.studentapp.R;

import app.util.StringUtils2;

import java.util.List;

public class MelraRexStepAOptionAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    /**
     * Both positions start at -1; a negative selPosition keeps every row in the neutral style,
     * whatever truePosition holds.
     */
    private int truePosition = -1;
    private int selPosition = -1;

    public MelraRexStepAOptionAdapter(@Nullable List<String> data) {
        super(R.layout.item_word_memory_step_a_option,data);
    }

    public void setSelPosition(int selPosition) {
        this.selPosition = selPosition;
    }

    public void setTruePosition(int truePosition) {
        this.truePosition = truePosition;
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, String item) {

        RelativeLayout rl_parent_content = holder.getView(R.id.rl_parent_content);

        if(selPosition>=0){
            // The correct row is tested before the selected one, so a right answer gets the true
            // style. Example: truePosition 2 and selPosition 0 mark row 2 true and row 0 false,
            // and leave rows 1 and 3 neutral.
            if(truePosition==holder.getAdapterPosition()){
                rl_parent_content.setBackgroundResource(R.drawable.shape_word_memory_option_bg_true);
                holder.setImageResource(R.id.ic_result_icon,R.mipmap.ic_word_memory_option_true_icon);
                holder.setGone(R.id.ic_result_icon,false);

            }else if(selPosition==holder.getAdapterPosition()){
                rl_parent_content.setBackgroundResource(R.drawable.shape_word_memory_option_bg_false);
                holder.setImageResource(R.id.ic_result_icon,R.mipmap.ic_word_memory_option_false_icon);
                holder.setGone(R.id.ic_result_icon,false);

            }else {
                rl_parent_content.setBackgroundResource(R.drawable.shape_word_memory_option_bg_nor);
                holder.setGone(R.id.ic_result_icon,true);
            }

        }else {
            rl_parent_content.setBackgroundResource(R.drawable.shape_word_memory_option_bg_nor);

            holder.setGone(R.id.ic_result_icon,true);
        }

        holder.setText(R.id.tv_content,StringUtils2.isEmptyOrNull(item)?"":item);

    }
}
