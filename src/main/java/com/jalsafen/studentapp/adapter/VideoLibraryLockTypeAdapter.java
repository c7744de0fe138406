/*
 * Shows lock type names as selectable chips. Each name is compared with the stored selected type
 * by string equality. The match gets the selected background and a fixed accent color, and every
 * other chip gets the normal background and a fixed text color.
 */
package com.jalsafen.studentapp.adapter;

import android.graphics.Color;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalsafen.studentapp.R;

import java.util.List;

public class VideoLibraryLockTypeAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    /**
     * Starts as "", so no non-empty type is highlighted until setSelType is called and the list is
     * rebound.
     */
    private String selType;

    public VideoLibraryLockTypeAdapter(@Nullable List<String> data) {
        super(R.layout.item_video_library_lock_type,data);
        this.selType="";
    }

    public void setSelType(String selType) {
        this.selType = selType;
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, String type) {
        helper.setText(R.id.tv_type,type);
        if (selType.equals(type)){
            helper.setBackgroundResource(R.id.tv_type, R.drawable.shape_lock_type_item_sel);
            helper.setTextColor(R.id.tv_type, Color.parseColor("#3E69FF"));
        }else {
            helper.setBackgroundResource(R.id.tv_type, R.drawable.shape_lock_type_item_nor);
            helper.setTextColor(R.id.tv_type, Color.parseColor("#333333"));
        }
    }
}
