/*
 * Binds a ranked list of game members showing avatar, nickname and use time, with each row's rank
 * taken from its adapter position. The first three rows show a sort image and later rows show a
 * rank number. A null or empty nickname or time shows as empty text.
 */
package com.jalsafen.studentapp.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.util.StringUtils2;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalsafen.studentapp.R;
import com.sunfusheng.GlideImageView;

import java.util.List;

public class GameRankMemberAdapter extends BaseQuickAdapter<GameMemberEntity, BaseViewHolder> {
    public GameRankMemberAdapter(@Nullable List<GameMemberEntity> data) {
        super(R.layout.item_game_rank_member, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, GameMemberEntity item) {
        GlideImageView avatarImageView = holder.getView(R.id.iv_avatar);
        avatarImageView.loadCircle(item.getAvatar());
        holder.setText(R.id.tv_user_name, StringUtils2.isEmptyOrNull(item.getNickname()) ? "" : item.getNickname());
        // A non-empty time gets two apostrophes appended, so "15" shows as 15''.
        holder.setText(R.id.tv_use_time, !StringUtils2.isEmptyOrNull(item.getUsetime()) ? item.getUsetime() + "''" : "");
        // Only the top row hides its divider line.
        if (holder.getAdapterPosition() == 0) {
            holder.setGone(R.id.view_line, true);
        } else {
            holder.setGone(R.id.view_line, false);
        }
        // Positions 0, 1 and 2 use the first, second and third sort images and hide the number
        // text.
        if (holder.getAdapterPosition() <= 2) {
            holder.setGone(R.id.iv_sort, false);
            holder.setGone(R.id.tv_sort, true);
            if (holder.getAdapterPosition() == 0) {
                holder.setImageResource(R.id.iv_sort, R.mipmap.ic_game_rank_sort_1);
            } else if (holder.getAdapterPosition() == 1) {
                holder.setImageResource(R.id.iv_sort, R.mipmap.ic_game_rank_sort_2);
            } else {
                holder.setImageResource(R.id.iv_sort, R.mipmap.ic_game_rank_sort_3);
            }
        } else {
            holder.setGone(R.id.iv_sort, true);
            holder.setGone(R.id.tv_sort, false);
        }

        // The number is set on every row but is visible only from position 3 on, where it shows
        // "4".
        holder.setText(R.id.tv_sort, String.valueOf((holder.getAdapterPosition() + 1)));
    }
}
