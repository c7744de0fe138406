/*
 * Shows grade options as chips and highlights any chip whose grade id equals the stored gradeid.
 */
package com.jalsafen.studentapp.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.entity.GradeEntity;

import app.util.ResourceUtils;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class SelectGradeChildAdapter extends BaseQuickAdapter<GradeEntity, BaseViewHolder> {

    /**
     * Selected grade id; it must stay non-null because convert calls equals on it.
     */
    private String gradeid = "";

    public SelectGradeChildAdapter(@Nullable List<GradeEntity> data) {
        super(R.layout.item_select_grade_child, data);
    }

    /**
     * Only stores the id; chips restyle when they are bound again.
     */
    public void setGradeid(String gradeid) {
        this.gradeid = gradeid;
    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, GradeEntity item) {
        // Comparing from the stored id means an item with a null grade id is simply treated as
        // unselected, and both styles reset a recycled chip fully.
        if(gradeid.equals(item.getGradeid())){
            helper.setBackgroundResource(R.id.tv_child_content, R.drawable.shape_select_grade_child_sel);
            helper.setTextColor(R.id.tv_child_content, ResourceUtils.getColorRes(R.color.white));
        }else{
            helper.setBackgroundResource(R.id.tv_child_content, R.drawable.shape_select_grade_child_nor);
            helper.setTextColor(R.id.tv_child_content, ResourceUtils.getColorRes(R.color.color_text_black));
        }
        helper.setText(R.id.tv_child_content, item.getGradename());
    }
}
