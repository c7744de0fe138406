/*
 * Binds game result rows that show each member's avatar, loaded as a circle, and the member's use
 * time.
 */
package com.jalsafen.studentapp.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalsafen.studentapp.R;
import com.sunfusheng.GlideImageView;

import java.util.List;

public class GameMemberResultAdapter extends BaseQuickAdapter<GameMemberEntity, BaseViewHolder> {
    public GameMemberResultAdapter(@Nullable List<GameMemberEntity> data) {
        super(R.layout.item_game_member_result, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, GameMemberEntity item) {
        GlideImageView avatarImageView = holder.getView(R.id.iv_avatar);
        avatarImageView.loadCircle(item.getAvatar());

        // The time string is shown as given with two apostrophes appended, so "15" displays as
        // 15''.
        holder.setText(R.id.tv_use_time, item.getUsetime() + "''");
    }
}
