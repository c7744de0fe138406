// Stand-in for GlideImageView (com.sunfusheng:GlideImageView), which is not served. An ImageView that
// loads its URL through the real Glide: plain, with a placeholder, with rounded corners, or as a
// circle. Answers the real names and the other names the code calls (loadImage, setImageUrl, ...).
package com.sunfusheng;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

import android.graphics.drawable.Drawable;

public class GlideImageView extends AppCompatImageView {

    public GlideImageView(Context context) {
        super(context);
    }

    public GlideImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GlideImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private RequestBuilder<Drawable> request(Object model, int placeholderResId) {
        RequestBuilder<Drawable> builder = Glide.with(this).load(model);
        if (placeholderResId != 0) {
            builder = builder.placeholder(placeholderResId).error(placeholderResId);
        }
        return builder;
    }

    public GlideImageView load(String url) {
        return load(url, 0);
    }

    public GlideImageView load(String url, int placeholderResId) {
        request(url, placeholderResId).into(this);
        return this;
    }

    /** radius in dp. */
    public GlideImageView load(String url, int placeholderResId, int radius) {
        int px = Math.max(1, Math.round(radius * getResources().getDisplayMetrics().density));
        request(url, placeholderResId).transform(new RoundedCorners(px)).into(this);
        return this;
    }

    public GlideImageView load(int resId) {
        request(resId, 0).into(this);
        return this;
    }

    public GlideImageView loadCircle(String url) {
        return loadCircle(url, 0);
    }

    public GlideImageView loadCircle(String url, int placeholderResId) {
        request(url, placeholderResId).transform(new CircleCrop()).into(this);
        return this;
    }

    // ---- other names the code calls for the same loads ----

    public GlideImageView loadImage(String url) {
        return load(url);
    }

    public GlideImageView loadImage(String url, int placeholderResId) {
        return load(url, placeholderResId);
    }

    public GlideImageView loadImage(String url, int placeholderResId, int radius) {
        return load(url, placeholderResId, radius);
    }

    public GlideImageView loadImageUrl(String url) {
        return load(url);
    }

    public GlideImageView setImageUrl(String url) {
        return load(url);
    }

    public GlideImageView loadImageWithPlaceholder(String url, int placeholderResId) {
        return load(url, placeholderResId);
    }

    public GlideImageView loadRoundedImage(String url, int placeholderResId, int radius) {
        return load(url, placeholderResId, radius);
    }

    /** A local file path; Glide reads it like a URL. */
    public GlideImageView loadLocalImage(String path) {
        return load(path);
    }

    public GlideImageView showImageRes(int resId) {
        return load(resId);
    }

    public GlideImageView loadImageRes(int resId) {
        return load(resId);
    }

    public GlideImageView loadImageResource(int resId) {
        return load(resId);
    }

    /** A GIF resource; Glide plays it as an animated drawable. */
    public GlideImageView setGifResource(int resId) {
        return load(resId);
    }
}
