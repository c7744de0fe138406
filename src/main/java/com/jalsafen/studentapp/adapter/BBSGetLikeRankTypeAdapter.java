/*
 * Binds rank-category chips. The chip whose value equals the chosen type gets the selected
 * background and blue text, and all other chips get the normal style.
 */
package com.jalsafen.studentapp.adapter;

import android.graphics.Color;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.entity.BBSGetLikeTypeEntity;

import java.util.List;

public class BBSGetLikeRankTypeAdapter extends BaseQuickAdapter<BBSGetLikeTypeEntity, BaseViewHolder> {

    /**
     * Starts as "", so no chip is selected until a type is set. It must not be null, since convert
     * calls equals on it.
     */
    private String selType="";

    public BBSGetLikeRankTypeAdapter(@Nullable List<BBSGetLikeTypeEntity> data) {
        super(R.layout.item_bbs_get_like_rank_type, data);
    }

    /**
     * Only stores the value. Chips show the new choice after they are rebound, for example through
     * a notify call.
     */
    public void setSelType(String selType) {
        this.selType = selType;
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, BBSGetLikeTypeEntity item) {
        // Matching compares the item's ranktypevalue, while the chip shows ranktypename.
        if (selType.equals(item.getRanktypevalue())){
            helper.setText(R.id.tv_type, item.getRanktypename());
            helper.setBackgroundResource(R.id.tv_type,R.drawable.shape_bbs_get_like_rank_type_sel);
            helper.setTextColor(R.id.tv_type, Color.parseColor("#3E69FF"));
        }else {
            helper.setText(R.id.tv_type, item.getRanktypename());
            helper.setBackgroundResource(R.id.tv_type,R.drawable.shape_bbs_get_like_rank_type_nor);
            helper.setTextColor(R.id.tv_type, Color.parseColor("#999999"));
        }
    }
}
