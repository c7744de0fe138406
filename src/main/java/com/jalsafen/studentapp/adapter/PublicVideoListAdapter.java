/*
 * Lists public videos in two columns. Each cover's height is derived from half the screen width
 * less 40dp, the whole card's corners are rounded by clipping its parent layout, and then the
 * cover URL and title are bound.
 */
package com.jalsafen.studentapp.adapter;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.entity.PublicVideoEntity;
import com.sunfusheng.GlideImageView;

import app.util.ScreenUtils;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class PublicVideoListAdapter extends BaseQuickAdapter<PublicVideoEntity, BaseViewHolder> {

    public PublicVideoListAdapter(@Nullable List<PublicVideoEntity> data) {
        super(R.layout.item_public_video, data);
    }

    @Override
    public void convert(@NotNull BaseViewHolder holder, PublicVideoEntity item) {
        GlideImageView iv_video_thumb = holder.getView(R.id.iv_video_thumb);
        LinearLayout ll_parent_content = holder.getView(R.id.ll_parent_content);
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) iv_video_thumb.getLayoutParams();
        int screenWidth = ScreenUtils.getScreenWidth(getContext());
        int paddingWidth = ScreenUtils.dp2px(getContext(), 40);
        // For example, a 1080px screen at density 3 gives (1080 - 120) / 2 = 480px.
        int width = (screenWidth - paddingWidth) / 2;
        //根据两列时的实际宽度计算视频缩略图所需高度，宽高比为3:4
        int newWidth = width ;
        // Multiplying before dividing keeps integer precision: 480 * 12 / 9 = 640, which makes the
        // height 4/3 of the width.
        int newHeight = newWidth * 12 / 9;
        layoutParams.height = newHeight;
        iv_video_thumb.setLayoutParams(layoutParams);
        // The outline is on the card layout rather than the image, so the cover and the title are
        // clipped together to a 16px corner radius.
        ll_parent_content.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), 16);
            }
        });
        ll_parent_content.setClipToOutline(true);

        iv_video_thumb.load(item.getCoverurl());

        holder.setText(R.id.tv_video_title, item.getTitle());
    }
}
