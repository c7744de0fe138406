/*
 * Lists textbook volumes by name and colours the chosen volume's label with one fixed hex colour,
 * while all other labels use another. Unlike the sibling filter adapters, it changes only the text
 * colour, not the background.
 */
package com.jalsafen.studentapp.adapter;

import android.graphics.Color;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.entity.ImTiKuFilterVolumeEntity;

import java.util.List;

public class ImTikuFilterVolumeAdapter extends BaseQuickAdapter<ImTiKuFilterVolumeEntity, BaseViewHolder> {

    /**
     * Volume code of the chosen row, compared against each item's volume code; empty means none is
     * chosen.
     */
    private String selVolumeId = "";

    public ImTikuFilterVolumeAdapter(@Nullable List<ImTiKuFilterVolumeEntity> data) {
        super(R.layout.item_im_tiku_filter_grade, data);
    }

    public void setSelVolumeId(String selVolumeId) {
        this.selVolumeId = selVolumeId;
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, ImTiKuFilterVolumeEntity item) {
        helper.setText(R.id.tv_grade_name,item.getVolumename());

        if(selVolumeId.equals(item.getVolumecode())){
            helper.setTextColor(R.id.tv_grade_name, Color.parseColor("#5B8AFC"));
        }else{
            helper.setTextColor(R.id.tv_grade_name, Color.parseColor("#333333"));
        }
    }
}
