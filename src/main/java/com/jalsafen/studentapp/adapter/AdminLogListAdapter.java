/*
 * Shows admin operation log entries: the operator's nickname and phone number joined with no
 * separator, the entry time and its content.
 */
package com.jalsafen.studentapp.adapter;

import android.annotation.SuppressLint;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.entity.AdminLogEntity;

import java.util.List;

/**
 * Description: AdminLogListAdapter
 */
@SuppressLint("SetTextI18n")
public class AdminLogListAdapter extends BaseQuickAdapter<AdminLogEntity, BaseViewHolder> {

    public AdminLogListAdapter(@Nullable List<AdminLogEntity> data) {
        super(R.layout.item_admin_log_list, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder baseViewHolder, AdminLogEntity adminLogEntity) {
        AdminLogEntity.AdminInfo adminInfo = adminLogEntity.getAdmininfo();
        // Without admininfo the name is set to empty text rather than skipped, since a recycled
        // row could still show the previous operator.
        if (adminInfo != null){
            baseViewHolder.setText(R.id.tv_user_name, adminInfo.getNickname()+adminInfo.getPhonenumber());
        }else {
            baseViewHolder.setText(R.id.tv_user_name, "");
        }
        // Time and content are set exactly as returned, without the empty check that the other
        // adapters apply.
        baseViewHolder.setText(R.id.tv_add_time, adminLogEntity.getCtime());
        baseViewHolder.setText(R.id.tv_content, adminLogEntity.getOpcontent());
    }
}
