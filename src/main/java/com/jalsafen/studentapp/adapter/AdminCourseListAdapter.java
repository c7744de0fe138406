/*
 * Binds admin course entries into item_admin_course_list rows: a thumbnail from the compressed
 * image URL, the title, the price, a sale-status marker and a divider that only the first row
 * omits. No clicks are handled here.
 */
package com.jalsafen.studentapp.adapter;

import android.annotation.SuppressLint;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.entity.AdminCourseEntity;
import com.sunfusheng.GlideImageView;

import app.util.StringUtils2;

import java.util.List;

/**
 * Description: AdminCourseListAdapter
 */
@SuppressLint("SetTextI18n")
public class AdminCourseListAdapter extends BaseQuickAdapter<AdminCourseEntity, BaseViewHolder> {

    public AdminCourseListAdapter(@Nullable List<AdminCourseEntity> data) {
        super(R.layout.item_admin_course_list, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder baseViewHolder, AdminCourseEntity adminListEntity) {
        GlideImageView simpleDraweeView = baseViewHolder.getView(R.id.iv_course_thumb);
        // Loads the compressed image URL, with shape_btn_f8 as the placeholder drawable.
        simpleDraweeView.load(adminListEntity.getImg_url_compressed(), R.drawable.shape_btn_f8, 8);
        baseViewHolder.setText(R.id.tv_course_title, StringUtils2.isEmptyOrNull(adminListEntity.getTitle()) ? "" : adminListEntity.getTitle());
        baseViewHolder.setText(R.id.tv_price, StringUtils2.isEmptyOrNull(adminListEntity.getPrice()) ? "" : adminListEntity.getPrice());
        // A sale_status of 1 selects the on-sale drawable and label. Every other value, including
        // 0 or an unknown code, falls to the not-on-sale pair, and both views are set in each
        // branch so recycled rows stay consistent.
        if (adminListEntity.getSale_status() == 1) {
            baseViewHolder.setBackgroundResource(R.id.view_sale_status, R.drawable.shape_solid_course_sale_status_sale);
            baseViewHolder.setText(R.id.tv_sale_status, "上架中");
        } else {
            baseViewHolder.setBackgroundResource(R.id.view_sale_status, R.drawable.shape_solid_course_sale_status_not_sale);
            baseViewHolder.setText(R.id.tv_sale_status, "已下架");
        }
        // Only the row at adapter position 0 hides view_line. The else branch shows it again,
        // because a holder recycled from the top row would otherwise stay hidden.
        if (baseViewHolder.getAdapterPosition() == 0) {
            baseViewHolder.setGone(R.id.view_line, true);
        } else {
            baseViewHolder.setGone(R.id.view_line, false);
        }

    }
}
