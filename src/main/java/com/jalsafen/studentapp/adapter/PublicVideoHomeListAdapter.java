/*
 * Lists public videos for the home screen. Each cover thumbnail is sized for a three-column grid,
 * given rounded, clipped corners, loaded from the cover URL through GlideImageView, and paired
 * with the video title.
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

public class PublicVideoHomeListAdapter extends BaseQuickAdapter<PublicVideoEntity, BaseViewHolder> {

    public PublicVideoHomeListAdapter(@Nullable List<PublicVideoEntity> data) {
        super(R.layout.item_public_video_home_list, data);
    }

    @Override
    public void convert(@NotNull BaseViewHolder holder, PublicVideoEntity item) {
        GlideImageView iv_video_thumb = holder.getView(R.id.iv_video_thumb);
        LinearLayout ll_parent_content = holder.getView(R.id.ll_parent_content);
        LinearLayout.LayoutParams ivVideoThumbParams = (LinearLayout.LayoutParams) iv_video_thumb.getLayoutParams();

        // Screen width minus 40dp, shared across three columns. For example, a 1080px screen at
        // density 3 gives (1080 - 120) / 3 = 320px.
        int VIEW_ITEM_WIDTH = (ScreenUtils.getScreenWidth(getContext()) - ScreenUtils.dp2px(getContext(), 40)) / 3;
        // Height is 1.23 times the width, truncated to an int: 320 gives 393px.
        int VIEW_ITEM_HEIGHT = (int) (VIEW_ITEM_WIDTH * 1.23);

        // Only the height is set; the width stays whatever the layout gives the image.
        ivVideoThumbParams.height = VIEW_ITEM_HEIGHT;
        iv_video_thumb.setLayoutParams(ivVideoThumbParams);

        // The radius 16 is in pixels, not dp. The clipping is applied to the image view itself, so
        // only the cover's corners are rounded.
        iv_video_thumb.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), 16);
            }
        });
        iv_video_thumb.setClipToOutline(true);
        iv_video_thumb.load(item.getCoverurl());

        holder.setText(R.id.tv_video_title, item.getTitle());
    }
}
