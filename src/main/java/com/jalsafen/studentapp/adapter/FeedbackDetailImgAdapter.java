/*
 * Shows feedback images from path strings in a grid, with each cell's height sized from the screen
 * width and the image loaded through ImageLoader2.
 */
package com.jalsafen.studentapp.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalsafen.studentapp.R;

import app.util.ImageLoader2;
import app.util.ScreenUtils;

import java.util.List;

public class FeedbackDetailImgAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public FeedbackDetailImgAdapter(@Nullable List<String> data) {
        super(R.layout.item_feedback_detail_img, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder baseViewHolder, String path) {
        ImageView imgHead = baseViewHolder.getView(R.id.iv_thumb);
        RelativeLayout rlLayout = baseViewHolder.getView(R.id.rl_media);
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) rlLayout.getLayoutParams();
        // Example: on a 1080 px screen where 94dp is 282 px, the height is (1080 - 282) / 3 = 266
        // px; only the height is changed, and the width comes from the layout.
        params.height = (ScreenUtils.getScreenWidth(getContext()) - ScreenUtils.dpToPx(getContext(),94.0F)) / 3;
        rlLayout.setLayoutParams(params);
        // The path string is handed to ImageLoader2 as is, on every bind, so a recycled cell gets
        // the new image.
        ImageLoader2.load(getContext(),path,imgHead);
    }
}
