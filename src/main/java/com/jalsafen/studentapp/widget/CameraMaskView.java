/*
 * Draws a translucent black mask over its whole area with a rectangular hole, then outlines the
 * hole with a 2 dp white line. The hole is worked out from the current size on every draw, so it
 * follows layout changes.
 */
package com.jalsafen.studentapp.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * A dim layer over the camera preview with a clear, white-edged frame in the middle (80% of the
 * width, 3:4) that shows where to hold the page.
 */
public class CameraMaskView extends View {

    private final Paint maskPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint framePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF frame = new RectF();
    private final Path path = new Path();

    public CameraMaskView(Context context) {
        this(context, null);
    }

    public CameraMaskView(Context context, AttributeSet attrs) {
        super(context, attrs);
        maskPaint.setColor(Color.parseColor("#99000000"));
        framePaint.setColor(Color.WHITE);
        framePaint.setStyle(Paint.Style.STROKE);
        // Converts 2 dp to pixels with the screen density.
        framePaint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float w = getWidth() * 0.8f;
        // The height is 4/3 of the width unless that exceeds 80% of the view height. Example: 1080
        // × 1920 gives w 864 and h min(1536, 1152) = 1152, so the frame spans 108 to 972 across
        // and 384 to 1536 down.
        float h = Math.min(getHeight() * 0.8f, w * 4f / 3f);
        frame.set((getWidth() - w) / 2f, (getHeight() - h) / 2f, (getWidth() + w) / 2f, (getHeight() + h) / 2f);
        path.reset();
        // With even-odd fill, the area inside both rectangles counts as outside, so the frame
        // stays unpainted and the preview shows through.
        path.setFillType(Path.FillType.EVEN_ODD);
        path.addRect(0, 0, getWidth(), getHeight(), Path.Direction.CW);
        path.addRect(frame, Path.Direction.CW);
        canvas.drawPath(path, maskPaint);
        canvas.drawRect(frame, framePaint);
    }
}
