/*
 * Binds a chat text message in the right-side layout: its content, a circle-cropped avatar loaded
 * with Glide, the nickname, and a teacher tag plus withdraw text that show only when the sender's
 * isteacher flag is "1". Without userinfo the row falls back to the default avatar, an empty name
 * and both extras hidden. The provider registers under item view type 2 of a multi-type adapter.
 */
package com.jalsafen.studentapp.adapter;

import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.entity.CourseMsgEntity;
import com.sunfusheng.GlideImageView;

import org.jetbrains.annotations.NotNull;

/**
 *
 * 文字区域展示 由用户类别决定是否显示老师标签等
 *
 */
public class CourseChatRightTextProvider extends BaseItemProvider<CourseMsgEntity> {


    public CourseChatRightTextProvider() {}


    @Override
    public int getLayoutId() {
        return R.layout.item_course_chat_text_right;
    }

    @Override
    public void convert(@NotNull BaseViewHolder holder, CourseMsgEntity entity) {

        holder.setText(R.id.tv_text_content, entity.getContent());

        GlideImageView ivAvatar = holder.getView(R.id.iv_avatar);
        CourseMsgEntity.UserInfoBean userInfoBean = entity.getUserinfo();
        if (userInfoBean != null) {
            // The default avatar shows while loading and when loading fails; CircleCrop makes the
            // picture round.
            Glide.with(getContext())
                    .load(userInfoBean.getAvatar())
                    .placeholder(R.mipmap.ic_default_avatar)
                    .error(R.mipmap.ic_default_avatar)
                    .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                    .into((ImageView) ivAvatar);

            holder.setText(R.id.tv_user_name, userInfoBean.getNickname());

            // equals is called on the flag itself, so isteacher must not be null whenever userinfo
            // is present.
            if (userInfoBean.getIsteacher().equals("1")) {
                holder.setGone(R.id.tv_tag_teacher, false);
                holder.setGone(R.id.tv_withdraw, false);
            } else {
                holder.setGone(R.id.tv_tag_teacher, true);
                holder.setGone(R.id.tv_withdraw, true);
            }

        } else {
            // Resets the avatar so a recycled row does not keep the previous sender's picture.
            ivAvatar.setImageResource(R.mipmap.ic_default_avatar);
            holder.setText(R.id.tv_user_name, "");
            holder.setGone(R.id.tv_tag_teacher, true);
            holder.setGone(R.id.tv_withdraw, true);
        }

        holder.getView(R.id.tv_withdraw).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

            }
        });

    }

    /**
     * The multi-type adapter routes items of type 2 to this provider, so the value must differ
     * from the other providers' types.
     */
    @Override
    public int getItemViewType() {
        return 2;
    }


}
