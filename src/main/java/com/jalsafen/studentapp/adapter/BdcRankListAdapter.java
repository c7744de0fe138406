/*
 * Binds leaderboard rows of members: a circular avatar, the nickname, a count with a unit suffix,
 * and a rank marker. The rank comes purely from the adapter position, so the order shown follows
 * list order, not any field of the member.
 */
package com.jalsafen.studentapp.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.entity.BdcMemberEntity;
import com.sunfusheng.GlideImageView;

import app.util.StringUtils2;

import java.util.List;

public class BdcRankListAdapter extends BaseQuickAdapter<BdcMemberEntity, BaseViewHolder> {

    public BdcRankListAdapter(@Nullable List<BdcMemberEntity> data) {
        super(R.layout.item_bdc_rank_list, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, BdcMemberEntity item) {
        GlideImageView ivAvatar = helper.getView(R.id.iv_avatar);

        if (helper.getAdapterPosition() == 0){
            helper.setGone(R.id.view_line, true);
        }else {
            helper.setGone(R.id.view_line, false);
        }

        ivAvatar.loadCircle(item.getAvatar());

        helper.setText(R.id.tv_user_name, StringUtils2.isEmptyOrNull(item.getNickname()) ? "" : item.getNickname());

        // For example, a count of 12 shows as "12个".
        helper.setText(R.id.tv_score, item.getCount() + "个");

        // Positions 0 to 2 show a medal image for ranks 1 to 3 and hide the number. Later
        // positions hide the image and show the number instead.
        if (helper.getAdapterPosition() <= 2) {
            helper.setGone(R.id.iv_sort, false);
            helper.setGone(R.id.tv_sort, true);
            if (helper.getAdapterPosition() == 0) {
                helper.setImageResource(R.id.iv_sort, R.mipmap.ic_game_rank_sort_1);
            } else if (helper.getAdapterPosition() == 1) {
                helper.setImageResource(R.id.iv_sort, R.mipmap.ic_game_rank_sort_2);
            } else {
                helper.setImageResource(R.id.iv_sort, R.mipmap.ic_game_rank_sort_3);
            }
        } else {
            helper.setGone(R.id.iv_sort, true);
            helper.setGone(R.id.tv_sort, false);
        }

        // The number is set on every row, even where it is hidden, as position plus one: position
        // 4 shows "5".
        helper.setText(R.id.tv_sort, String.valueOf(helper.getAdapterPosition() + 1));
    }
}
