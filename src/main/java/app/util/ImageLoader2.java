/*
 * Static helpers that hand an address or path to Glide and draw the image into an ImageView,
 * either plain, cropped with rounded corners, or with a fallback drawable. Each method returns
 * without loading when the context or the view is null.
 */
package app.util;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

/**
 * Glide 加载图片（网络地址或本地路径）
 */
public class ImageLoader2 {

    public static void loadImage(Context context, String url, ImageView imageView) {
        if (context == null || imageView == null) {
            return;
        }
        Glide.with(context).load(url).into(imageView);
    }

    public static void load(Context context, String url, ImageView imageView) {
        loadImage(context, url, imageView);
    }

    /**
     * 圆角图片，radiusDp 为圆角半径（dp）
     */
    public static void loadRoundImage(Context context, String url, ImageView imageView, int radiusDp) {
        if (context == null || imageView == null) {
            return;
        }
        // CenterCrop runs before RoundedCorners, so the corners are cut from the already cropped
        // bitmap. The radius is converted from dp first; for example, 8 dp at density 2.0 gives 16
        // px.
        Glide.with(context).load(url)
                .transform(new CenterCrop(), new RoundedCorners(ScreenUtils.dp2px(context, radiusDp)))
                .into(imageView);
    }

    /**
     * 带占位图
     */
    public static void loadImage(Context context, String url, ImageView imageView, int placeholderRes) {
        if (context == null || imageView == null) {
            return;
        }
        // The same resource is shown while the load runs and stays in place if the load fails.
        Glide.with(context).load(url).placeholder(placeholderRes).error(placeholderRes).into(imageView);
    }
}
