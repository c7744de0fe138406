/*
 * Draws a stroked white ring of 36 dp radius where setCenter was last called, then hides it
 * SHOW_MS later. A negative centerX means nothing is drawn, and the hide runnable only resets that
 * coordinate and redraws.
 */
package com.jalsafen.studentapp.widget.camrea;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * A transparent overlay over the camera preview that shows a focus ring for a moment where the user
 * tapped (setCenter).
 */
public class FocusView extends View {

    private static final long SHOW_MS = 800;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * -1 marks the ring as hidden; onDraw tests only centerX.
     */
    private float centerX = -1;
    private float centerY = -1;
    private final Runnable hide = new Runnable() {
        @Override
        public void run() {
            centerX = -1;
            invalidate();
        }
    };

    public FocusView(Context context) {
        this(context, null);
    }

    public FocusView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(Color.WHITE);
        paint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
    }

    public void setCenter(float x, float y) {
        centerX = x;
        centerY = y;
        invalidate();
        // Cancels a pending hide, so a quick second tap gets its own full 800 ms instead of
        // vanishing early.
        removeCallbacks(hide);
        postDelayed(hide, SHOW_MS);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (centerX >= 0) {
            canvas.drawCircle(centerX, centerY, 36 * getResources().getDisplayMetrics().density, paint);
        }
    }
}
