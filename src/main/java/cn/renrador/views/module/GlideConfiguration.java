/*
 * Makes Glide decode images in ARGB_8888 by default, through the applyOptions hook of the
 * ImageLoaderModule interface. registerComponents is left empty, so no components are added.
 */
package cn.renrador.views.module;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.request.RequestOptions;

import imageloader.ImageLoaderModule;

public class GlideConfiguration implements ImageLoaderModule {
    @Override
    public void applyOptions(Context context, GlideBuilder builder) {
        builder.setDefaultRequestOptions(new RequestOptions().format(DecodeFormat.PREFER_ARGB_8888));
    }

    public void registerComponents(Context context, Glide glide) {
    }
}
