/*
 * Binds like-ranking rows: a round avatar, a nickname, a like count and a rank marker. The top
 * three rows get medal images, and later rows show their rank as a number. Tapping the avatar
 * opens that member's forum page.
 */
package com.jalsafen.studentapp.adapter;

import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.entity.BBSGetLikeRankMemberEntity;
import com.jalsafen.studentapp.ui.bbs.MineBBSActivity;
import com.sunfusheng.GlideImageView;

import app.util.StringUtils2;

import java.util.List;

public class BBSGetLikeRankMemberAdapter extends BaseQuickAdapter<BBSGetLikeRankMemberEntity, BaseViewHolder> {

    public BBSGetLikeRankMemberAdapter(@Nullable List<BBSGetLikeRankMemberEntity> data) {
        super(R.layout.item_bbs_get_like_rank_member, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, BBSGetLikeRankMemberEntity item) {
        GlideImageView ivAvatar = helper.getView(R.id.iv_avatar);
        ivAvatar .loadCircle(item.getAvatar());
        // A null or empty nickname or like count is written as "" so the row does not keep text
        // from its previous binding.
        helper.setText(R.id.tv_user_name, StringUtils2.isEmptyOrNull(item.getNickname())?"":item.getNickname());
        helper.setText(R.id.tv_get_like_count, !StringUtils2.isEmptyOrNull(item.getGetlike())?item.getGetlike():"");

        // Positions 0 to 2 show the image and hide the number. Position 3 instead shows the text
        // "4".
        if (helper.getAdapterPosition()<=2){
            helper.setGone(R.id.iv_sort,false);
            helper.setGone(R.id.tv_sort,true);
            if (helper.getAdapterPosition()==0){
                helper.setImageResource(R.id.iv_sort,R.mipmap.ic_bbs_get_like_rank_sort_1);
            }else if (helper.getAdapterPosition()==1){
                helper.setImageResource(R.id.iv_sort,R.mipmap.ic_bbs_get_like_rank_sort_2);
            }else {
                helper.setImageResource(R.id.iv_sort,R.mipmap.ic_bbs_get_like_rank_sort_3);
            }
        }else {
            helper.setGone(R.id.iv_sort,true);
            helper.setGone(R.id.tv_sort,false);
        }

        // Rank text is one more than the adapter position. It is set even when hidden, so it is
        // ready if the holder is reused further down.
        helper.setText(R.id.tv_sort, String.valueOf(helper.getAdapterPosition()+1));
        helper.getView(R.id.iv_avatar).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The member's uid travels under the extra key "uid".
                Intent intent = new Intent(getContext(), MineBBSActivity.class);
                intent.putExtra("uid",item.getUid());
                getContext().startActivity(intent);
            }
        });
    }
}
