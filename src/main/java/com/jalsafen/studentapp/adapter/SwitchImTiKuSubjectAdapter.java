/*
 * Renders ImTiKuSubjectEntity items as text chips showing each subject name. The chip whose
 * subject id equals selSId gets the selected background and primary text color; all other chips
 * get the normal background and black text.
 */
package com.jalsafen.studentapp.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.entity.ImTiKuSubjectEntity;

import app.util.ResourceUtils;
import app.util.StringUtils2;

import java.util.List;

public class SwitchImTiKuSubjectAdapter extends BaseQuickAdapter<ImTiKuSubjectEntity, BaseViewHolder> {

    /**
     * Starts empty and must not be set to null, because convert calls equals on it. A change
     * affects only rows bound afterwards, so callers notify the adapter to restyle the visible
     * chips.
     */
    private String selSId = "";

    public SwitchImTiKuSubjectAdapter(@Nullable List<ImTiKuSubjectEntity> data) {
        super(R.layout.item_switch_im_tiku_subject, data);
    }

    public void setSelSId(String selSId){
        this.selSId = selSId;
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, ImTiKuSubjectEntity item) {
        // A null or empty subject name shows as an empty string.
        holder.setText(R.id.tv_content, StringUtils2.isEmptyOrNull(item.getSubjectname()) ? "" : item.getSubjectname());

        // The match is exact string equality, and a null subject id never matches. Both branches
        // set the background and the text color, so a recycled chip never keeps the other state.
        if(selSId.equals(item.getSubjectid())){
            holder.setBackgroundResource(R.id.tv_content, R.drawable.shape_tiku_switch_subject_tag_sel);
            holder.setTextColor(R.id.tv_content, ResourceUtils.getColorRes(R.color.color_primary));
        }else{
            holder.setBackgroundResource(R.id.tv_content, R.drawable.shape_tiku_switch_subject_tag_nor);
            holder.setTextColor(R.id.tv_content, ResourceUtils.getColorRes(R.color.color_text_black));
        }
    }

}
