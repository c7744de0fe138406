/*
 * Binds grades into item_ct_grade_list rows, showing each grade name and styling it as selected or
 * not. The caller stores the chosen grade id through setStrGradeId and then has to refresh the
 * list, because convert reads that stored value only when a row is bound.
 */
package com.jalsafen.studentapp.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.entity.GradeEntity;

import app.util.StringUtils2;
import app.util.ResourceUtils;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class CTGradeListAdapter extends BaseQuickAdapter<GradeEntity, BaseViewHolder> {

    /**
     * Selected grade id. It starts as "" and equals() is called on it, so it must never be set to
     * null or binding any row with a grade id would throw.
     */
    private String strGradeId = "";

    public CTGradeListAdapter(@Nullable List<GradeEntity>gradeEntityList) {
        super(R.layout.item_ct_grade_list, gradeEntityList);
    }

    public void setStrGradeId(String strGradeId) {
        this.strGradeId = strGradeId;
    }

    @Override
    public void convert(@NotNull BaseViewHolder holder, final GradeEntity infoEntity) {
        // A null or empty grade name is shown as an empty label rather than passed through.
        holder.setText(R.id.tv_grade_name, StringUtils2.isEmptyOrNull(infoEntity.getGradename())?"":infoEntity.getGradename());
        // Rows without a grade id always get the plain style, so a stored selection of "" can
        // never highlight them. For example, a row whose id is "" stays grey even right after
        // setStrGradeId("").
        if (StringUtils2.isEmptyOrNull(infoEntity.getGradeid())){
            // 年级id为空
            holder.setTextColor(R.id.tv_grade_name, ResourceUtils.getColorRes(R.color.color_text_999));
            holder.setBackgroundResource(R.id.tv_grade_name, R.drawable.shape_select_grade_child_nor);

        }else if (strGradeId.equals(infoEntity.getGradeid())){
            // 年级id与选择的id相等
            holder.setTextColor(R.id.tv_grade_name, ResourceUtils.getColorRes(R.color.white));
            holder.setBackgroundResource(R.id.tv_grade_name, R.drawable.shape_select_grade_child_sel);
        }else {
            // 默认
            holder.setTextColor(R.id.tv_grade_name, ResourceUtils.getColorRes(R.color.color_text_999));
            holder.setBackgroundResource(R.id.tv_grade_name, R.drawable.shape_select_grade_child_nor);
        }
    }
}
