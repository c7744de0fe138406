/*
 * Lists grades by name. The grade whose id equals the stored gradeid is drawn with the primary
 * colour and selected button background, and all others in black with the normal background.
 */
package com.jalsafen.studentapp.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.entity.KsCreaterGradeEntity;

import app.util.ResourceUtils;

import java.util.List;

public class KsCreaterGradeListAdapter extends BaseQuickAdapter<KsCreaterGradeEntity, BaseViewHolder> {

    /**
     * Empty at first, so no grade is highlighted. setGradeid does not redraw by itself, so rows
     * change only when rebound.
     */
    private String gradeid = "";

    public KsCreaterGradeListAdapter(@Nullable List<KsCreaterGradeEntity> data) {
        super(R.layout.item_ks_creater_grade_list, data);
    }

    public void setGradeid(String gradeid) {
        this.gradeid = gradeid;
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, KsCreaterGradeEntity item) {
        helper.setText(R.id.tv_grade_name,item.getGradename());

        // The item's id is on the left of equals, so each item needs a non-null grade id; a null
        // stored gradeid just leaves every row unselected.
        if(item.getGradeid().equals(gradeid)){
            helper.setTextColor(R.id.tv_grade_name, ResourceUtils.getColorRes(R.color.color_primary));
            helper.setBackgroundResource(R.id.tv_grade_name,R.drawable.shape_ks_creater_filter_btn_sel);
        }else{
            helper.setTextColor(R.id.tv_grade_name, ResourceUtils.getColorRes(R.color.color_text_black));
            helper.setBackgroundResource(R.id.tv_grade_name,R.drawable.shape_ks_creater_filter_btn_nor);
        }
    }
}
