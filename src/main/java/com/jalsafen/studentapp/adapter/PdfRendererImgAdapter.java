/*
 * Shows a list of page bitmaps that are already rendered. Each row is sized so the image keeps its
 * aspect ratio across the screen width minus 30dp. One position can be covered by a limit mask
 * chosen with setShowMaskPosition; the default of -1 matches no row.
 */
package com.jalsafen.studentapp.adapter;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalsafen.studentapp.R;
import com.sunfusheng.GlideImageView;

import app.util.ScreenUtils;

import java.util.List;

public class PdfRendererImgAdapter extends BaseQuickAdapter<Bitmap, BaseViewHolder> {

    private int showMaskPosition = -1;

    public PdfRendererImgAdapter(@Nullable List<Bitmap> data) {
        super(R.layout.item_pdf_renderer_img, data);
    }

    /**
     * 设置某个子节点显示限制
     *
     * @param position 被显示限制的位置
     */
    public void setShowMaskPosition(int position) {
        // Does not notify the adapter, so the host refreshes the list after calling this.
        showMaskPosition = position;
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, Bitmap item) {
        GlideImageView ivImg = holder.getView(R.id.iv_img);
        RelativeLayout rlParent = holder.getView(R.id.rl_parent_content);
        LinearLayout llLimitMask = holder.getView(R.id.ll_limit_mask);
        // For a null bitmap, both the image and the row height are left as they were.
        if (item != null) {
            ivImg.setImageBitmap(item);
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) rlParent.getLayoutParams();
            // Height is the available width times the height-to-width ratio: on a 1080px screen at
            // density 3 (30dp = 90px), a 1190 x 1684 bitmap gives (1080 - 90) * 1.415, which
            // rounds down to 1400 pixels.
            layoutParams.height = (int) ((ScreenUtils.getScreenWidth(getContext()) - ScreenUtils.dp2px(getContext(), 30.0F)) * ((float) item.getHeight() / (float) item.getWidth()));
            rlParent.setLayoutParams(layoutParams);
        }
        // Compares against the holder's adapter position, so after inserts or removals the mask
        // stays on an index, not on a particular bitmap.
        if (holder.getAdapterPosition() == showMaskPosition) {
            llLimitMask.setVisibility(View.VISIBLE);
        } else {
            llLimitMask.setVisibility(View.GONE);
        }
    }
}
