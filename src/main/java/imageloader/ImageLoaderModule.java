package imageloader;

import android.content.Context;

import com.bumptech.glide.GlideBuilder;

/**
 * An image-loader configuration module: it adjusts Glide's builder (decode format and the like)
 * before Glide is created.
 */
public interface ImageLoaderModule {
    void applyOptions(Context context, GlideBuilder builder);
}
