/*
 * Loads a remote image into a square drawable for use inside TextView text. getDrawable returns a
 * UrlDrawable placeholder at once and starts a Glide load. When the image arrives it is stored in
 * the placeholder, and the TextView's text is set again so the spans redraw. Animated GIFs are
 * wrapped in GlideGifDrawable, which routes the GIF's frame callbacks to the TextView so each
 * frame invalidates it.
 */
package com.baijiayun.livebase.utils;

import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

/**
 * 把网络图片（表情、礼物）加载进 TextView 的 span：先给出占位 drawable，加载完成后填入并刷新文本
 */
public class URLImageParser {
    private final TextView textView;
    private final float size;

    public URLImageParser(TextView textView, float size) {
        this.textView = textView;
        this.size = size;
    }

    public Drawable getDrawable(String url) {
        final UrlDrawable urlDrawable = new UrlDrawable();
        // size is truncated to whole pixels. For example, 20.7 gives 20×20 bounds, used both for
        // the placeholder and as the Glide target size.
        int side = (int) size;
        urlDrawable.setBounds(0, 0, side, side);
        // A null url returns an empty placeholder that draws nothing.
        if (url == null) {
            return urlDrawable;
        }
        Glide.with(textView.getContext()).load(url).into(new CustomTarget<Drawable>(side, side) {
            @Override
            public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                resource.setBounds(0, 0, side, side);
                urlDrawable.drawable = resource;
                if (resource instanceof GifDrawable) {
                    // The wrapper becomes the drawn drawable while the GIF itself is started. Its
                    // frame callbacks go to the wrapper, which passes them to the TextView.
                    urlDrawable.drawable = new GlideGifDrawable((GifDrawable) resource, textView);
                    ((GifDrawable) resource).start();
                }
                // Setting the same text again makes the TextView lay out its spans anew, so the
                // filled placeholder gets drawn.
                textView.setText(textView.getText());
                textView.invalidate();
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {
            }
        });
        return urlDrawable;
    }

    /** 占位 drawable：图片到后画图片 */
    static class UrlDrawable extends android.graphics.drawable.ColorDrawable {
        Drawable drawable;

        @Override
        public void draw(@NonNull Canvas canvas) {
            // Nothing is drawn until the load finishes. ColorDrawable's own color is never
            // painted, because draw is overridden.
            if (drawable != null) {
                drawable.draw(canvas);
            }
        }
    }

    /** 在 TextView 中播放的 gif：每帧刷新 TextView */
    public static class GlideGifDrawable extends android.graphics.drawable.DrawableWrapper implements Drawable.Callback {
        private final GifDrawable gifDrawable;
        private final TextView textView;

        public GlideGifDrawable(GifDrawable gifDrawable, TextView textView) {
            super(gifDrawable);
            this.gifDrawable = gifDrawable;
            this.textView = textView;
            // Takes the GIF's bounds, already set to the square size in onResourceReady. It then
            // registers itself as the GIF's callback so that frame requests come here.
            setBounds(gifDrawable.getBounds());
            gifDrawable.setCallback(this);
        }

        public void start() {
            gifDrawable.start();
        }

        public void stop() {
            gifDrawable.stop();
        }

        @Override
        public void invalidateDrawable(@NonNull Drawable who) {
            textView.invalidate();
        }

        @Override
        public void scheduleDrawable(@NonNull Drawable who, @NonNull Runnable what, long when) {
            // Converts the absolute uptime target into a delay for the TextView's message queue.
            textView.postDelayed(what, when - android.os.SystemClock.uptimeMillis());
        }

        @Override
        public void unscheduleDrawable(@NonNull Drawable who, @NonNull Runnable what) {
            textView.removeCallbacks(what);
        }
    }
}
