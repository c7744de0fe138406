/*
 * Binds each extension entry to a list row by loading its icon URL into the GlideImageView and
 * writing its name to the label. An empty or null name becomes an empty string, so a recycled row
 * never keeps an earlier entry's text.
 */
package com.jalsafen.studentapp.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.entity.MineExtEnterEntity;
import com.sunfusheng.GlideImageView;

import app.util.StringUtils2;

import java.util.List;

public class MineExtEnterListAdapter extends BaseQuickAdapter<MineExtEnterEntity, BaseViewHolder> {
    public MineExtEnterListAdapter(@Nullable List<MineExtEnterEntity> data) {
        super(R.layout.item_mine_ext_enter, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, MineExtEnterEntity bean) {
        ((GlideImageView) holder.getView(R.id.iv_mine_enter)).load(bean.getIconurl());
        holder.setText(R.id.tv_mine_enter, StringUtils2.isEmptyOrNull(bean.getExtname())?"":bean.getExtname());
    }
}
