/*
 * Binds users attached to a course into item_admin_course_user_list rows with a circular avatar,
 * nickname and time, hiding the divider on the first row. A tap on the remove control goes to an
 * optional OnChildListener as the row's current adapter position, and the adapter removes nothing
 * itself.
 */
package com.jalsafen.studentapp.adapter;

import android.annotation.SuppressLint;
import android.view.View;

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
 * Description: AdminCourseUserListAdapter
 */
@SuppressLint("SetTextI18n")
public class AdminCourseUserListAdapter extends BaseQuickAdapter<AdminUserEntity, BaseViewHolder> {

    /**
     * Null until setOnChildListener runs. Clicks check for it, so without a listener the remove
     * control does nothing.
     */
    private OnChildListener onChildListener;

    public AdminCourseUserListAdapter(@Nullable List<AdminUserEntity> data) {
        super(R.layout.item_admin_course_user_list, data);
    }

    public void setOnChildListener(OnChildListener onChildListener) {
        this.onChildListener = onChildListener;
    }

    @Override
    public void convert(@NonNull BaseViewHolder baseViewHolder, AdminUserEntity adminUserEntity) {
        GlideImageView simpleDraweeView = baseViewHolder.getView(R.id.iv_avatar);
        // The avatar is cropped to a circle, with ic_default_avatar as the placeholder. This reads
        // the wx_ fields, while AdminUserListAdapter shows the same entity type through getAvatar
        // and getUser_nickname.
        simpleDraweeView.loadCircle(adminUserEntity.getWx_avatar(), R.mipmap.ic_default_avatar);
        baseViewHolder.setText(R.id.tv_user_name, StringUtils2.isEmptyOrNull(adminUserEntity.getWx_nickname()) ? "" : adminUserEntity.getWx_nickname());
        baseViewHolder.setText(R.id.tv_add_time, StringUtils2.isEmptyOrNull(adminUserEntity.getCreated_at()) ? "" : adminUserEntity.getCreated_at());
        // The divider is hidden only at position 0 and shown again otherwise, so recycled holders
        // do not carry the hidden state.
        if (baseViewHolder.getAdapterPosition() == 0) {
            baseViewHolder.setGone(R.id.view_line, true);
        } else {
            baseViewHolder.setGone(R.id.view_line, false);
        }
        baseViewHolder.getView(R.id.tv_remove_user).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is taken at click time, so it may be RecyclerView.NO_POSITION (-1)
                // if the row has already been removed.
                if (onChildListener != null) {
                    onChildListener.onRemoveUser(baseViewHolder.getAdapterPosition());
                }
            }
        });

    }

    public interface OnChildListener{
        void onRemoveUser(int position);
    }
}
