/*
 * Binds the starting numbers of a make-24 round as square tiles, four across the screen width, and
 * dims each tile whose status is 1.
 */
package com.jalsafen.studentapp.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.util.ScreenUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.entity.Get24OriginNumEntity;

import java.util.List;

public class Get24OriginNumAdapter extends BaseQuickAdapter<Get24OriginNumEntity, BaseViewHolder> {
    public Get24OriginNumAdapter(@Nullable List<Get24OriginNumEntity> datas) {
        super(R.layout.item_get_24_origin_num, datas);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, Get24OriginNumEntity item) {
        final LinearLayout llParentNum = holder.getView(R.id.ll_parent_num);

        LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) llParentNum.getLayoutParams();
        // Width and height use the same formula, so the tile stays square: the screen width less
        // 85 dp, divided by 4 with truncation, for example (1080 - 255) / 4 = 206 px.
        linearParams.width = (ScreenUtils.getScreenWidth(getContext()) - ScreenUtils.dpToPx(getContext(), 85.0F)) / 4;
        linearParams.height = (ScreenUtils.getScreenWidth(getContext()) - ScreenUtils.dpToPx(getContext(), 85.0F)) / 4;
        llParentNum.setLayoutParams(linearParams);

        holder.setText(R.id.tv_num, String.valueOf(item.getNumber()));
        // Status 1 gets the disabled background and white text at reduced alpha; every other
        // status value, including 0, gets the enabled background with opaque white text.
        if (item.getStatus() == 1) {
            llParentNum.setBackgroundResource(R.drawable.shape_get_24_number_enable_false);
            holder.setTextColor(R.id.tv_num, Color.parseColor("#50FFFFFF"));
        } else {
            llParentNum.setBackgroundResource(R.drawable.shape_get_24_number_enable_true);
            holder.setTextColor(R.id.tv_num, Color.parseColor("#FFFFFF"));
        }
    }
}
