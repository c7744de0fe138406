/*
 * Binds home shortcut entries as square icons with titles, and shows a count badge on one entry.
 * Each icon is sized as a fraction of one fifth of the screen width. The host sets the count
 * through setNeedReviewCount, and convert reads it on every bind, so a changed count appears only
 * on rows that are bound again.
 */
package com.jalsafen.studentapp.adapter;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.entity.HomeLinkEntity;
import com.sunfusheng.GlideImageView;

import app.util.ScreenUtils;
import app.util.StringUtils2;

import java.util.List;

public class HomeLinkListAdapter extends BaseQuickAdapter<HomeLinkEntity, BaseViewHolder> {


    private int needreviewcount = 0;

    public HomeLinkListAdapter(@Nullable List<HomeLinkEntity> data) {
        super(R.layout.item_home_link,data);
    }

    public void setNeedReviewCount(int needreviewcount) {
        this.needreviewcount = needreviewcount;
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, HomeLinkEntity item) {
        GlideImageView iv_icon = helper.getView(R.id.iv_icon);
        LinearLayout ll_parent_un_read = helper.getView(R.id.ll_parent_un_read);
        // A cell is a fifth of the screen width less a 20 dp margin, and the icon is 56% of a
        // cell. Example: on a 1080 px screen where 20 dp is 60 px, the cell is 1020 / 5 = 204 px,
        // and the icon is 204 * 0.56 = 114 px square.
        int width = (int) ((ScreenUtils.getScreenWidth(getContext()) -  ScreenUtils.dp2px(getContext(),20)) / 5 * 0.56);
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) iv_icon.getLayoutParams();
        layoutParams.width = width;
        layoutParams.height = width;
        iv_icon.setLayoutParams(layoutParams);
        // The badge holder moves right by a quarter of the icon plus half a cell, which in the
        // example is 28 + 102 = 130 px, and down by 5 dp.
        ll_parent_un_read.setPadding(width/4 + (ScreenUtils.getScreenWidth(getContext()) -  ScreenUtils.dp2px(getContext(),20)) / 5 /2
                ,ScreenUtils.dp2px(getContext(),5),0,0);
        iv_icon.load(item.getIconurl());
        if (StringUtils2.isEmptyOrNull(item.getTitle())) {
            helper.setText(R.id.tv_link_name, "");
        } else {
            helper.setText(R.id.tv_link_name, item.getTitle());
        }

        // Only the entry whose link page is exactly "reviewcard" shows the count, and only while
        // it is positive. Every branch sets the badge visibility because the library reuses item
        // views.
        if (needreviewcount > 0) {
            if (item.getLinkpage().equals("reviewcard")) {
                helper.setText(R.id.tv_un_read, String.valueOf(needreviewcount));
                helper.setGone(R.id.tv_un_read, false);
            }else {
                helper.setGone(R.id.tv_un_read, true);
            }
        }else {
            helper.setGone(R.id.tv_un_read, true);
        }
    }
}
