/*
 * Shows one tab label per BBSIndexTabEntity and highlights the single row whose adapter position
 * equals selPosition with white 18sp bold text and a visible indicator image, while other rows get
 * 16sp normal text and no indicator.
 */
package com.jalsafen.studentapp.adapter;

import android.graphics.Color;
import android.graphics.Typeface;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.entity.BBSIndexTabEntity;

import app.util.StringUtils2;

import java.util.List;

public class BBSTikTokTabAdapter extends BaseQuickAdapter<BBSIndexTabEntity, BaseViewHolder> {

    /**
     * -1 never equals an adapter position, so no tab is highlighted until a position is set.
     */
    private int selPosition = -1;

    public BBSTikTokTabAdapter(@Nullable List<BBSIndexTabEntity> data) {
        super(R.layout.item_bbs_tiktok_tab, data);
    }

    /**
     * Only stores the index; rows already on screen keep their old style until the caller makes
     * the adapter rebind them.
     */
    public void setSelPosition(int selPosition) {
        this.selPosition = selPosition;
    }

    @Override
    public void convert(@NonNull BaseViewHolder baseViewHolder, final BBSIndexTabEntity entity) {
        final TextView mTvTab = (TextView) baseViewHolder.getView(R.id.tv_tab_recommend);
        // A null or empty tab name shows as an empty label.
        mTvTab.setText(StringUtils2.isEmptyOrNull(entity.getTabname()) ? "" : entity.getTabname());

        // Both branches set colour, size, typeface and indicator, because recycled view holders
        // would otherwise keep the previous row's highlight.
        if (selPosition == baseViewHolder.getAdapterPosition()) {
            mTvTab.setTextColor(Color.parseColor("#FFFFFF"));
            mTvTab.setTextSize(18);
            mTvTab.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            baseViewHolder.setVisible(R.id.iv_tab_recommend, true);
        } else {
            mTvTab.setTextColor(Color.parseColor("#F7F7F7"));
            mTvTab.setTextSize(16);
            mTvTab.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            baseViewHolder.setVisible(R.id.iv_tab_recommend, false);
        }
    }
}
