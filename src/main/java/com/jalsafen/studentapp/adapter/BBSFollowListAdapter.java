/*
 * Binds followed users into rows showing a round avatar and a nickname, and hides the divider on
 * the first row.
 */
package com.jalsafen.studentapp.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.entity.BBSUserInfoEntity;
import com.sunfusheng.GlideImageView;

import java.util.List;

public class BBSFollowListAdapter extends BaseQuickAdapter<BBSUserInfoEntity, BaseViewHolder> {

    public BBSFollowListAdapter(@Nullable List<BBSUserInfoEntity> data) {
        super(R.layout.item_bbs_follow_list, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, BBSUserInfoEntity item) {
        GlideImageView ivAvatar = helper.getView(R.id.iv_avatar);
        ivAvatar.loadCircle(item.getAvatar());
        helper.setText(R.id.tv_user_name,item.getNickname());
        // Only adapter position 0 hides view_line. Every other position shows it again, since a
        // recycled holder may still have it hidden.
        if (helper.getAdapterPosition()==0){
            helper.setGone(R.id.view_line,true);
        }else {
            helper.setGone(R.id.view_line,false);
        }
    }
}
