/*
 * Binds one row of total statistics from the same entity type and with the same
 * blank-when-null-or-empty rule as TxStatTodayListAdapter; only the row layout differs. The name,
 * count and unit strings are shown exactly as stored.
 */
package com.jalsafen.studentapp.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.entity.TxStatItemEntity;

import app.util.StringUtils2;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class TxStatTotalListAdapter extends BaseQuickAdapter<TxStatItemEntity, BaseViewHolder> {
    public TxStatTotalListAdapter(@Nullable List<TxStatItemEntity> data) {
        super(R.layout.item_tx_stat_total, data);
    }

    @Override
    public void convert(@NotNull BaseViewHolder baseViewHolder, TxStatItemEntity entity) {
        baseViewHolder.setText(R.id.tv_type_name, StringUtils2.isEmptyOrNull(entity.getTctypename()) ? "" : entity.getTctypename());
        baseViewHolder.setText(R.id.tv_type_times, StringUtils2.isEmptyOrNull(entity.getTctypetimes()) ? "" : entity.getTctypetimes());
        // Written as a negated test, but a null or empty unit still gives blank text and any other
        // unit is shown unchanged.
        baseViewHolder.setText(R.id.tv_type_times_unit, !StringUtils2.isEmptyOrNull(entity.getTctypetimesunit()) ? entity.getTctypetimesunit() : "");
    }
}
