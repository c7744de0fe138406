/*
 * Binds file entries as full-width images with save-to-gallery and download buttons. Each picture
 * is loaded as a bitmap so the image view's height can be set from the picture's own aspect ratio
 * before it is shown. Taps on the save button, the download button and the image each report the
 * row's adapter position to a single listener.
 */
package com.jalsafen.studentapp.adapter;

import android.graphics.Bitmap;
import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.util.ScreenUtils;

import com.bumptech.glide.request.target.BitmapImageViewTarget;

import com.bumptech.glide.request.transition.Transition;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.entity.HandCopyFileEntity;
import com.sunfusheng.GlideImageView;

import java.util.List;

/**
 * 手抄报文件列表适配器
 * */
public class HandCopyFileListAdapter extends BaseQuickAdapter<HandCopyFileEntity, BaseViewHolder> {


    public HandCopyFileListAdapter(@Nullable List<HandCopyFileEntity> data) {
        super(R.layout.item_hand_copy_file, data);
    }

    /**
     * Stays null until setOnChildListener is called; all three click targets do nothing while it
     * is null.
     */
    private OnChildListener onChildListener;

    public void setOnChildListener(OnChildListener onChildListener) {
        this.onChildListener = onChildListener;
    }


    @Override
    public void convert(@NonNull BaseViewHolder holder, HandCopyFileEntity entity) {
        LinearLayout llParent = holder.getView(R.id.ll_parent);
        GlideImageView ivImage = holder.getView(R.id.iv_image);

        // Only the first row gets 15dp top padding; later rows rely on the row above's 15dp bottom
        // padding, so the gap between rows stays 15dp instead of 30dp.
        if (holder.getAdapterPosition() == 0) {
            llParent.setPadding(
                    ScreenUtils.dp2px(getContext(), 15F),
                    ScreenUtils.dp2px(getContext(), 15F),
                    ScreenUtils.dp2px(getContext(), 15F),
                    ScreenUtils.dp2px(getContext(), 15F)

            );
        } else {
            llParent.setPadding(
                    ScreenUtils.dp2px(getContext(), 15F),
                    0,
                    ScreenUtils.dp2px(getContext(), 15F),
                    ScreenUtils.dp2px(getContext(), 15F)
            );
        }

        // Clips the image to a rounded rectangle with a 10dp corner.
        ivImage.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), ScreenUtils.dp2px(getContext(), 10f));

            }
        });
        ivImage.setClipToOutline(true);

        // Overriding onResourceReady without calling super replaces the target's default handling,
        // so this callback must set the bitmap itself.
        Glide.with(getContext())
                .asBitmap()
                .load(entity.getShowpicurl())
                .into(new BitmapImageViewTarget(ivImage) {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) ivImage.getLayoutParams();

                        // Height over width of the loaded picture; a 600x900 bitmap gives 1.5.
                        float over = ((float) resource.getHeight()) / resource.getWidth();

                        // The image fills the screen width minus 30dp (15dp padding on each side);
                        // if 30dp is 90px on a 1080px screen, a ratio of 1.5 gives 990 * 1.5 =
                        // 1485px. The cast needs a LinearLayout parent.
                        layoutParams.height = (int) ((ScreenUtils.getScreenWidth(getContext()) - ScreenUtils.dp2px(getContext(), 30F)) * over);
                        ivImage.setLayoutParams(layoutParams);
                        // Sets the bitmap after the new height so it is drawn at the computed
                        // size.
                        ivImage.setImageBitmap(resource);
                    }
                });

        // Each click listener reads the adapter position when tapped, so it follows later changes
        // to the list; it can be -1 if the holder is no longer bound.
        holder.getView(R.id.ll_save_gallery).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onChildListener != null)
                    onChildListener.onSaveGallery(holder.getAdapterPosition());
            }
        });

        holder.getView(R.id.ll_download).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onChildListener != null)
                    onChildListener.onDownload(holder.getAdapterPosition());
            }
        });

        holder.getView(R.id.iv_image).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onChildListener != null)
                    onChildListener.onImage(holder.getAdapterPosition());
            }
        });
    }

    public interface OnChildListener {
        void onSaveGallery(int position);

        void onDownload(int position);

        void onImage(int position);
    }
}
