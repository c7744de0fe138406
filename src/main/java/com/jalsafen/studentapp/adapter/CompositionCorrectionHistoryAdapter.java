/*
 * Binds composition correction history entries to a title and content, adding 15dp of top padding
 * to the first row only. Null or empty text shows as blank.
 */
package com.jalsafen.studentapp.adapter;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.entity.CompositionCorrectionEntity;

import app.util.ScreenUtils;
import app.util.StringUtils2;

import java.util.List;

/**
 * 作文批改历史
 */
public class CompositionCorrectionHistoryAdapter extends BaseQuickAdapter<CompositionCorrectionEntity, BaseViewHolder> {
    public CompositionCorrectionHistoryAdapter(@Nullable List<CompositionCorrectionEntity> data) {
        super(R.layout.item_composition_correction_history, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, CompositionCorrectionEntity entity) {
        LinearLayout llParent = helper.getView(R.id.ll_parent);

        // Every row keeps a 15dp bottom gap; only the first adds one on top, so the list's top and
        // bottom margins match. Both branches set all sides because holders are recycled.
        if(helper.getAdapterPosition() == 0){
            llParent.setPadding(0
                    , ScreenUtils.dp2px(getContext(), 15)
                    , 0
                    , ScreenUtils.dp2px(getContext(), 15));
        }else{
            llParent.setPadding(0
                    , 0
                    , 0
                    , ScreenUtils.dp2px(getContext(), 15));
        }
        // A null or empty title or content becomes an empty string rather than being passed to
        // setText.
        helper.setText(R.id.tv_title, StringUtils2.isEmptyOrNull(entity.getTitle()) ? "" : entity.getTitle());
        helper.setText(R.id.tv_content, StringUtils2.isEmptyOrNull(entity.getContent()) ? "" : entity.getContent());
    }
}
