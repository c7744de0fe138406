/*
 * Binds subject name chips, drawing the one equal to the chosen subject with the selected
 * background and white text and every other chip with the normal style.
 */
package com.jalsafen.studentapp.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalsafen.studentapp.R;

import app.util.ResourceUtils;

import java.util.List;

public class BBSSelectSubjectAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    /**
     * Starts as "", which matches no subject unless an item is itself empty. It must not be null,
     * because convert calls equals on it.
     */
    private String selSubject="";

    public BBSSelectSubjectAdapter(@Nullable List<String> data) {
        super(R.layout.item_bbs_select_subject, data);
    }

    /**
     * Does not redraw anything; chips pick up the new subject only when they are next bound.
     */
    public void setSelSubject(String selSubject) {
        this.selSubject = selSubject;
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, String item) {
        // Both branches set background and color, because a recycled chip may still carry the
        // other style.
        if (selSubject.equals(item)){
            helper.setBackgroundResource(R.id.tv_content,R.drawable.shape_select_grade_child_sel);
            helper.setTextColor(R.id.tv_content, ResourceUtils.getColorRes(R.color.white));
        }else {
            helper.setBackgroundResource(R.id.tv_content,R.drawable.shape_select_grade_child_nor);
            helper.setTextColor(R.id.tv_content,ResourceUtils.getColorRes(R.color.color_text_black));
        }
        helper.setText(R.id.tv_content,item);
    }
}
