/*
 * Binds subjects into item_ct_subject_list rows, showing each subject name and marking the one
 * whose id equals the value given to setStrSubjectId. The selection is checked only when a row is
 * bound, so callers must refresh the list after setting it for the highlight to change.
 */
package com.jalsafen.studentapp.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.entity.NoteSubjectEntity;

import app.util.StringUtils2;
import app.util.ResourceUtils;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class CTSubjectListAdapter extends BaseQuickAdapter<NoteSubjectEntity, BaseViewHolder> {

    /**
     * Selected subject id. It starts as "" and is the receiver of equals(), so it must never be
     * null.
     */
    private String strSubjectId = "";

    public CTSubjectListAdapter(@Nullable List<NoteSubjectEntity> noteSubjectEntityList) {
        super(R.layout.item_ct_subject_list, noteSubjectEntityList);
    }

    public void setStrSubjectId(String strSubjectId) {
        this.strSubjectId = strSubjectId;
    }

    @Override
    public void convert(@NotNull BaseViewHolder holder, final NoteSubjectEntity infoEntity) {
        // A null or empty subject name is shown as an empty label.
        holder.setText(R.id.tv_subject_name, StringUtils2.isEmptyOrNull(infoEntity.getSubjectname())?"":infoEntity.getSubjectname());
        // A subject without an id is drawn unselected in every case. For example, a row with id ""
        // stays grey while strSubjectId is also "", so an empty id can never be selected.
        if (StringUtils2.isEmptyOrNull(infoEntity.getSubjectid())){
            // 科目id为空
            holder.setTextColor(R.id.tv_subject_name, ResourceUtils.getColorRes(R.color.color_text_999));
            holder.setBackgroundResource(R.id.tv_subject_name, R.drawable.shape_select_grade_child_nor);

        }else if (strSubjectId.equals(infoEntity.getSubjectid())){
            // 科目id与选择的id相等
            holder.setTextColor(R.id.tv_subject_name, ResourceUtils.getColorRes(R.color.white));
            holder.setBackgroundResource(R.id.tv_subject_name, R.drawable.shape_select_grade_child_sel);
        }else {
            // 默认
            holder.setTextColor(R.id.tv_subject_name, ResourceUtils.getColorRes(R.color.color_text_999));
            holder.setBackgroundResource(R.id.tv_subject_name, R.drawable.shape_select_grade_child_nor);
        }
    }
}
