/*
 * Holds PhotoView children and can draw them all, in child order, onto another canvas at one
 * scale, find one by tag, or release them all. Each child is cast to PhotoView, so any other kind
 * of child makes these methods throw.
 */
package cn.renrador.views.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;

import render.ScaledDrawable;

/**
 * Class: PhotosView<br>
 * Description: 照片View<br>
 */
public class PhotosView extends RelativeLayout implements ScaledDrawable {

    public PhotosView(Context context) {
        super(context);
    }

    /**
     * 以倍率缩放绘制界面
     *
     * @param canvas 画布
     * @param scale  缩放倍率
     */
    @Override
    public void drawScaled(Canvas canvas, float scale) {
        for (int i = 0, n = getChildCount(); i < n; i++) {
            PhotoView photoView = (PhotoView) getChildAt(i);
            if (photoView != null) {
                photoView.drawScaled(canvas, scale);
            }
        }
    }

    /**
     * 通过标识查询PhotoView
     *
     * @param tag 唯一标识
     * @return PhotoView或null
     */
    public PhotoView findByTag(String tag) {
        PhotoView result = null;
        if (!TextUtils.isEmpty(tag)) {
            for (int i = 0; i < getChildCount(); i++) {
                View view = getChildAt(i);
                // The loop does not stop at a match, so with duplicate tags the last match is
                // returned.
                if (tag.equals(view.getTag()))
                    result = (PhotoView) view;
            }
        }
        return result;
    }

    /**
     * 释放所有的图形资源
     */
    public void releaseAll() {
        // Always takes index 0 because each removal shifts the rest down; bitmaps are freed before
        // removal.
        while (getChildCount() > 0) {
            PhotoView photoView = (PhotoView) getChildAt(0);
            photoView.release();
            removeView(photoView);
        }
    }
}
