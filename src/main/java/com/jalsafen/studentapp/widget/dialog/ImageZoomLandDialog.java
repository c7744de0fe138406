/*
 * Shows one image from a URL in a full-screen dialog. Glide loads the image, and PhotoViewAttacher
 * adds zoom gestures. Zoom stays off and a progress bar shows while loading. The success callback
 * sets the drawable, turns zoom on and refreshes the attacher, while the failure callback only
 * hides the progress bar. A tap on the photo dismisses the dialog. A null or empty URL loads
 * nothing and shows no progress bar.
 */
package com.jalsafen.studentapp.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.widget.imagescan.PhotoViewAttacher;

import app.util.StringUtils2;

public class ImageZoomLandDialog extends Dialog {

    private ImageView mImageView;
    private PhotoViewAttacher mAttacher;
    private ProgressBar progressBar;

    /**
     * Uses the quick_option_dialog theme and passes the URL through to the full constructor.
     */
    public ImageZoomLandDialog(Context context, String imgUrl) {
        this(context, R.style.quick_option_dialog, imgUrl);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Lets the back key close the dialog as well as a tap on the image.
        setCancelable(true);
        this.getWindow().setGravity(Gravity.CENTER); // 此处可以设置dialog显示的位置
        // 获取屏幐的宽高
        Display display = getWindow().getWindowManager().getDefaultDisplay();
        // 获得对话框当前的参数值
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.width = display.getWidth(); // 设置对话框的宽度为屏幕宽度
        // Width and height both take the display size, so the dialog covers the whole screen.
        params.height = display.getHeight(); // 设置对话框的高度为屏幕高度
        getWindow().setAttributes(params);
    }

    public ImageZoomLandDialog(Context context, int theme, String imgUrl) {
        super(context, theme);
        View view = getLayoutInflater().inflate(R.layout.pop_image_zoom, null);

        mImageView = view.findViewById(R.id.image);
        progressBar = view.findViewById(R.id.loading);
        // The attacher takes over touch handling on the ImageView; its zoom and tap callbacks
        // below act on this view.
        mAttacher = new PhotoViewAttacher(mImageView);
        mAttacher.setOnPhotoTapListener(new PhotoViewAttacher.OnPhotoTapListener() {
            @Override
            public void onPhotoTap(View view, float x, float y) {
                // A single tap on the image closes the dialog.
                dismiss();
            }
        });
        mAttacher.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {

                // Returning false leaves the long press unconsumed; it triggers no action of its
                // own.
                return false;
            }
        });
        if (!StringUtils2.isEmptyOrNull(imgUrl)) {
            // Zoom is turned back on only in onResourceReady, so a failed load leaves the image
            // unzoomable.
            mAttacher.setZoomable(false);
            progressBar.setVisibility(View.VISIBLE);
            Glide.with(context)
                    .load(imgUrl)
                    .listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            progressBar.setVisibility(View.GONE);
                            // Returning false lets Glide finish its normal failure handling on the
                            // target.
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            progressBar.setVisibility(View.GONE);
                            mAttacher.setZoomable(true);
                            // Sets the drawable directly before update so the attacher recomputes
                            // its scaling for the new image size; returning false below also lets
                            // Glide set it on the target.
                            mImageView.setImageDrawable(resource);
                            mAttacher.update();
                            return false;
                        }
                    })
                    .into(mImageView);
        }
        // Must come before setContentView, since Android rejects feature requests after content is
        // added.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(view);
    }


}
