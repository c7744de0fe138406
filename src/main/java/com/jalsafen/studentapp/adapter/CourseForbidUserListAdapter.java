/*
 * Binds course users who are muted (forbidden to speak) into rows with an avatar, a nickname and a
 * remove button. A tap on remove is passed to an optional OnChildClickListener as the row's
 * adapter position. The adapter changes no data itself on that tap.
 */
package com.jalsafen.studentapp.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.entity.CourseForbidUserEntity;
import com.sunfusheng.GlideImageView;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class CourseForbidUserListAdapter extends BaseQuickAdapter<CourseForbidUserEntity, BaseViewHolder> {

    private OnChildClickListener onChildClickListener;
    public void setOnChildClickListener(OnChildClickListener onChildClickListener) {
        this.onChildClickListener = onChildClickListener;
    }

    public CourseForbidUserListAdapter(@Nullable List<CourseForbidUserEntity> data) {
        super(R.layout.item_course_forbid_user, data);
    }

    @Override
    public void convert(@NotNull final BaseViewHolder baseViewHolder, CourseForbidUserEntity courseForbidUserEntity) {

        // The first row hides its separator line, and every later row shows it.
        if(baseViewHolder.getAdapterPosition() == 0){
            baseViewHolder.setGone(R.id.view_line, true);
        }else{
            baseViewHolder.setGone(R.id.view_line, false);
        }

        GlideImageView iv_avatar = (GlideImageView) baseViewHolder.getView(R.id.iv_avatar);

        CourseForbidUserEntity.UserInfoBean userInfoBean = courseForbidUserEntity.getUserinfo();
        if(userInfoBean != null){
            iv_avatar.loadCircle(userInfoBean.getAvatar(), R.mipmap.ic_default_avatar);
            baseViewHolder.setText(R.id.tv_user_name, userInfoBean.getNickname());
        }else{
            // Without user info, the default avatar is set directly instead of loaded, and the
            // name is cleared so a recycled row keeps no stale nickname.
            iv_avatar.setImageResource(R.mipmap.ic_default_avatar);
            baseViewHolder.setText(R.id.tv_user_name, "");
        }

        // 移除禁言
        baseViewHolder.getView(R.id.tv_remove).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onChildClickListener != null) {
                    // The position is taken at tap time, so it reflects items moved after binding;
                    // nothing happens when no listener is set.
                    onChildClickListener.onRemove(baseViewHolder.getAdapterPosition());
                }
            }
        });

    }

    /**
     * Single callback for the remove button, receiving the adapter position of the tapped row.
     */
    public interface OnChildClickListener{
        // 移除禁言
        void onRemove(int position);
    }
}
