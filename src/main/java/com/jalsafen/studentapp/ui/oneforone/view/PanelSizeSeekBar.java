/*
 * Seek bar drawn by hand as a wedge-shaped track that widens from 2 dp at the left to 6 dp at the
 * right, with a filled wedge in the progress color up to the thumb, a white dot for each step and
 * a round thumb that grows with the value. The constructors drop the progress drawable, and onDraw
 * hides the real thumb by zeroing its alpha but reads its bounds, so the custom thumb follows the
 * position the base class tracks while dragging.
 */
package com.jalsafen.studentapp.ui.oneforone.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;

/**
 * 画笔面板大小调节 SeekBar。
 * <p>自定义绘制轨道与进度，同时保持用户拖动能力。</p>
 */
public class PanelSizeSeekBar extends AppCompatSeekBar {

    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Path trackPath = new Path();
    public final Path progressPath = new Path();
    public final RectF rect = new RectF();
    public final int trackColor = Color.parseColor("#D9E4F6");
    public final int progressColor = Color.parseColor("#1677FF");
    public final int thumbColor = Color.WHITE;

    public PanelSizeSeekBar(@NonNull Context context) {
        super(context);
        clearProgressDrawable();
    }

    public PanelSizeSeekBar(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        clearProgressDrawable();
    }

    public PanelSizeSeekBar(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        clearProgressDrawable();
    }

    /**
     * dp 转 px。
     */
    public final float dpToPx(float dp) {
        return dp * getResources().getDisplayMetrics().density;
    }

    /**
     * 移除默认进度样式。
     */
    public final void clearProgressDrawable() {
        setProgressDrawable(null);
    }

    /**
     * 绘制 SeekBar 轨道与进度，并输出拖动指示。
     *
     * @param canvas 画布
     */
    @Override
    public synchronized void onDraw(Canvas canvas) {
        // The track is vertically centered in the padded area; startX and endX are the padded
        // content edges.
        float safeWidth = getWidth() - getPaddingLeft() - getPaddingRight();
        float top = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        float smallRadius = dpToPx(2f);
        float largeRadius = dpToPx(6f);
        float startX = getPaddingLeft();
        float endX = getWidth() - getPaddingRight();
        Drawable thumb = getThumb();
        if (thumb != null && thumb.getAlpha() != 0) {
            // mutate keeps the zero alpha on this view's copy of the thumb drawable; the base
            // class still positions the thumb for touch handling.
            thumb.mutate().setAlpha(0);
        }
        int max = getMax();
        float fraction = max > 0 ? getProgress() / (float) max : 0f;
        float thumbX = startX + safeWidth * fraction;
        if (thumb != null) {
            Rect bounds = thumb.getBounds();
            // Taking the thumb's real bounds instead of the progress fraction keeps the drawing
            // under the finger while dragging; the fraction is then recomputed from the clamped
            // position.
            thumbX = bounds.exactCenterX() + getPaddingLeft() - getThumbOffset();
            thumbX = Math.max(startX, Math.min(endX, thumbX));
            fraction = safeWidth > 0 ? (thumbX - startX) / safeWidth : 0f;
        }

        trackPath.reset();
        // Traces the top edge from the thin left end to the thick right end, a right half-circle,
        // the bottom edge back, and a left half-circle.
        trackPath.moveTo(startX, top - smallRadius);
        trackPath.lineTo(endX, top - largeRadius);
        rect.set(endX - largeRadius, top - largeRadius, endX + largeRadius, top + largeRadius);
        trackPath.arcTo(rect, -90, 180, false);
        trackPath.lineTo(startX, top + smallRadius);
        rect.set(startX - smallRadius, top - smallRadius, startX + smallRadius, top + smallRadius);
        trackPath.arcTo(rect, 90, 180, false);
        trackPath.close();
        paint.setColor(trackColor);
        paint.setStyle(Paint.Style.FILL);
        canvas.drawPath(trackPath, paint);

        // The wedge height at the thumb follows the track's taper, e.g. fraction 0.5 gives 2 + 4 ×
        // 0.5 = 4 dp.
        float progressEnd = smallRadius + (largeRadius - smallRadius) * fraction;
        progressPath.reset();
        progressPath.moveTo(startX, top - smallRadius);
        progressPath.lineTo(thumbX, top - progressEnd);
        rect.set(thumbX - progressEnd, top - progressEnd, thumbX + progressEnd, top + progressEnd);
        progressPath.arcTo(rect, -90, 180, false);
        progressPath.lineTo(startX, top + smallRadius);
        rect.set(startX - smallRadius, top - smallRadius, startX + smallRadius, top + smallRadius);
        progressPath.arcTo(rect, 90, 180, false);
        progressPath.close();
        paint.setColor(progressColor);
        canvas.drawPath(progressPath, paint);

        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.WHITE);
        // One dot per step from 0 to max, each 0.533 dp larger than the last; with max 10 the last
        // is about 6.5 dp, near the right end's 6 dp. When max is 0 a single dot sits at the
        // start.
        for (int i = 0; i <= max; i++) {
            float stopFraction = max > 0 ? i / (float) max : 0f;
            float x = startX + safeWidth * stopFraction;
            float radius = dpToPx(1.2f + i * 0.533f);
            canvas.drawCircle(x, top, radius, paint);
        }

        // Runs after the track so anything the base class paints lands above it, while the custom
        // thumb below is drawn last to sit on top.
        super.onDraw(canvas);

        // Thumb radius grows from 2 dp at the start to 7 dp at the end, e.g. 4.5 dp at the middle;
        // it is filled white and then outlined in the progress color.
        float thumbRadius = smallRadius + (dpToPx(7f) - smallRadius) * fraction;
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(thumbColor);
        canvas.drawCircle(thumbX, top, thumbRadius, paint);
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(progressColor);
        paint.setStrokeWidth(dpToPx(2.5f));
        canvas.drawCircle(thumbX, top, thumbRadius, paint);
    }
}
