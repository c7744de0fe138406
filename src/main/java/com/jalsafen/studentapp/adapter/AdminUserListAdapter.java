/*
 * Read-only rows for admin user entries: circular avatar, nickname, source and bound phone, each
 * shown as empty text when missing, with the divider hidden on the first row only.
 */
package com.jalsafen.studentapp.adapter;

import android.annotation.SuppressLint;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.entity.AdminUserEntity;
import com.sunfusheng.GlideImageView;

import app.util.StringUtils2;

import java.util.List;

/**
 * Description: AdminUserListAdapter
 */
@SuppressLint("SetTextI18n")
public class AdminUserListAdapter extends BaseQuickAdapter<AdminUserEntity, BaseViewHolder> {

    public AdminUserListAdapter(@Nullable List<AdminUserEntity> data) {
        super(R.layout.item_admin_user_list, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder baseViewHolder, AdminUserEntity adminUserEntity) {
        GlideImageView simpleDraweeView = baseViewHolder.getView(R.id.iv_avatar);
        // Unlike AdminCourseUserListAdapter, this reads getAvatar and getUser_nickname of the same
        // AdminUserEntity, so the two lists depend on different fields being filled.
        simpleDraweeView.loadCircle(adminUserEntity.getAvatar(), R.mipmap.ic_default_avatar);
        baseViewHolder.setText(R.id.tv_user_name, StringUtils2.isEmptyOrNull(adminUserEntity.getUser_nickname()) ? "" : adminUserEntity.getUser_nickname());
        baseViewHolder.setText(R.id.tv_user_from, StringUtils2.isEmptyOrNull(adminUserEntity.getFrom()) ? "" : adminUserEntity.getFrom());
        baseViewHolder.setText(R.id.tv_bind_phone, StringUtils2.isEmptyOrNull(adminUserEntity.getBind_phone()) ? "" : adminUserEntity.getBind_phone());
        // The else branch matters because holders are reused. A holder first bound at position 0
        // would otherwise keep view_line hidden wherever it is used later.
        if (baseViewHolder.getAdapterPosition() == 0) {
            baseViewHolder.setGone(R.id.view_line, true);
        } else {
            baseViewHolder.setGone(R.id.view_line, false);
        }

    }
}
