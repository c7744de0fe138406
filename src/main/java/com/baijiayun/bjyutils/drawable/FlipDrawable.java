/*
 * Wraps another drawable and draws it mirrored about the centre of its bounds.
 */
package com.baijiayun.bjyutils.drawable;

import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.DrawableWrapper;

/**
 * 翻转包装：orientation 0 水平翻转，其他值垂直翻转
 */
public class FlipDrawable extends DrawableWrapper {
    private final int orientation;

    public FlipDrawable(Drawable drawable, int orientation) {
        super(drawable);
        this.orientation = orientation;
    }

    @Override
    public void draw(Canvas canvas) {
        // The canvas state is saved before scaling and restored afterwards, so the flip does not
        // carry over into anything drawn next on the same canvas.
        int save = canvas.save();
        if (orientation == 0) {
            canvas.scale(-1f, 1f, getBounds().exactCenterX(), getBounds().exactCenterY());
        } else {
            canvas.scale(1f, -1f, getBounds().exactCenterX(), getBounds().exactCenterY());
        }
        super.draw(canvas);
        canvas.restoreToCount(save);
    }
}
