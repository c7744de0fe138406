/*
 * Binds album entries to grid cells with a rounded thumbnail, album name and set count. The cell's
 * content height is computed from the screen width so that two columns keep the same proportion on
 * any screen.
 */
package com.jalsafen.studentapp.adapter;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.util.ScreenUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.entity.HandCopyAlbumEntity;
import com.sunfusheng.GlideImageView;

import java.util.List;

/**
 * 手抄报专辑适配器
 * */
public class HandCopyAlbumListAdapter extends BaseQuickAdapter<HandCopyAlbumEntity, BaseViewHolder> {

    public HandCopyAlbumListAdapter(@Nullable List<HandCopyAlbumEntity> data) {
        super(R.layout.item_hand_copy_album, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, HandCopyAlbumEntity entity) {
        RelativeLayout rlAlbumContent = holder.getView(R.id.rl_album_content);
        GlideImageView ivAlbumThumb = holder.getView(R.id.iv_album_thumb);

        // Clips the thumbnail to a rounded rectangle with a 10dp corner; a new outline provider is
        // built on every bind.
        ivAlbumThumb.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), ScreenUtils.dp2px(getContext(), 10f));

            }
        });
        ivAlbumThumb.setClipToOutline(true);

        // The cast needs rl_album_content to sit inside a LinearLayout, or it throws
        // ClassCastException.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) rlAlbumContent.getLayoutParams();
        // Height is 70% of one column's width, taken as the screen width minus 45dp of margins,
        // halved; if 45dp is 135px on a 1080px-wide screen, (1080 - 135) / 2 is about 472 and the
        // height about 330px.
        layoutParams.height = (int) (((ScreenUtils.getScreenWidth(getContext()) - ScreenUtils.dp2px(getContext(), 45F)) / 2) * 0.7);
        rlAlbumContent.setLayoutParams(layoutParams);

        holder.setText(R.id.tv_album_name, entity.getZhuanjiname());
        // Shows the count as 共N套, for example 共12套 for a count of 12.
        holder.setText(R.id.tv_album_count, "共" + entity.getZhuanjicount() + "套");
        ivAlbumThumb.load(entity.getCoverpic());
    }
}
