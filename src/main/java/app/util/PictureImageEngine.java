/*
 * Implements PictureSelector's ImageEngine on top of Glide as one lazily created instance, which
 * create, createEngine and createInstance also return. Each load method first asks
 * ActivityCompatHelper whether the context can still accept a request, and returns silently if it
 * cannot. pauseRequests and resumeRequests forward straight to Glide for that context.
 */
package app.util;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.jalsafen.studentapp.R;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.utils.ActivityCompatHelper;

/**
 * PictureSelector 的 Glide 图片加载引擎（单例）
 */
public class PictureImageEngine implements ImageEngine {

    private static PictureImageEngine instance;

    /**
     * Private, so getInstance and its aliases are the only way to obtain the engine.
     */
    private PictureImageEngine() {
    }

    public static PictureImageEngine getInstance() {
        if (instance == null) {
            synchronized (PictureImageEngine.class) {
                if (instance == null) {
                    instance = new PictureImageEngine();
                }
            }
        }
        return instance;
    }

    public static PictureImageEngine create() {
        return getInstance();
    }

    public static PictureImageEngine createEngine() {
        return getInstance();
    }

    public static PictureImageEngine createInstance() {
        return getInstance();
    }

    @Override
    public void loadImage(Context context, String url, ImageView imageView) {
        // Glide.with throws for an Activity that is already destroyed, so this check must come
        // before the call.
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return;
        }
        Glide.with(context).load(url).into(imageView);
    }

    @Override
    public void loadImage(Context context, ImageView imageView, String url, int maxWidth, int maxHeight) {
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return;
        }
        // override decodes at most maxWidth by maxHeight pixels instead of using the view's
        // measured size.
        Glide.with(context).load(url).override(maxWidth, maxHeight).into(imageView);
    }

    @Override
    public void loadAlbumCover(Context context, String url, ImageView imageView) {
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return;
        }
        // Album covers are decoded as bitmaps at 180 by 180, and sizeMultiplier 0.5 halves that to
        // 90 by 90. The result is cropped to fill, then rounded with an 8 px radius.
        Glide.with(context).asBitmap().load(url).override(180, 180).sizeMultiplier(0.5f)
                .transform(new CenterCrop(), new RoundedCorners(8))
                .placeholder(R.drawable.ps_image_placeholder).into(imageView);
    }

    @Override
    public void loadGridImage(Context context, String url, ImageView imageView) {
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return;
        }
        // Grid cells load at 200 by 200 with a centre crop and show the picker's placeholder until
        // the image arrives.
        Glide.with(context).load(url).override(200, 200).centerCrop()
                .placeholder(R.drawable.ps_image_placeholder).into(imageView);
    }

    @Override
    public void pauseRequests(Context context) {
        Glide.with(context).pauseRequests();
    }

    @Override
    public void resumeRequests(Context context) {
        Glide.with(context).resumeRequests();
    }
}
