/*
 * Draws an HSV color picker: a hue and saturation wheel, with an alpha strip and a value strip
 * below it, each marked by a round thumb. onSizeChanged() lays out the wheel and strips from the
 * padded size and builds the wheel shader. onDraw() places every thumb from the shared hsv array
 * and the alpha field. onTouchEvent() chooses a target on ACTION_DOWN and then edits only that
 * component, redrawing and reporting getColor() to the listener after each change. setColor()
 * overwrites the same state without reporting.
 */
package com.jalsafen.studentapp.ui.oneforone.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ComposeShader;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.PorterDuff;
import android.graphics.RadialGradient;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.SweepGradient;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;

public class ColorPickerView extends View {

    public interface OnColorChangeListener {

        void onColorChanged(int color);
    }

    public Paint wheelPaint;
    public Paint thumbPaint;
    public Paint gradientPaint;
    public Paint checkerPaint;

    public RectF alphaStrip;
    public RectF valueStrip;
    public PointF center;
    public float wheelRadius;

    public float thumbRadius;
    public float stripHeight;
    public float stripGap;

    /**
     * hsv holds hue 0..360, saturation 0..1 and value 0..1, in Color.colorToHSV order. Alpha,
     * 0..255, is kept separately because the HSV conversions leave it out.
     */
    public float[] hsv = { 0, 1, 1 };
    public int alpha = 255;

    // 0 = nothing, 1 = color wheel, 2 = alpha strip, 3 = value strip
    public int touchTarget = 0;

    public OnColorChangeListener listener;

    public ColorPickerView(Context context) {
        super(context);
        init();
    }

    public ColorPickerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public final void init() {
        center      = new PointF();
        alphaStrip  = new RectF();
        valueStrip  = new RectF();

        // Sizes are given in dp and converted with the display density, so at density 2 the thumb
        // radius is 20 px.
        thumbRadius     = dp(10);
        stripHeight     = dp(14);
        stripGap        = dp(16);

        wheelPaint      = new Paint(Paint.ANTI_ALIAS_FLAG);
        thumbPaint      = new Paint(Paint.ANTI_ALIAS_FLAG);
        thumbPaint.setStyle(Paint.Style.FILL);
        gradientPaint   = new Paint(Paint.ANTI_ALIAS_FLAG);
        checkerPaint    = new Paint(Paint.ANTI_ALIAS_FLAG);

        createCheckerboard();
    }

    public final float dp(float dp) {
        return dp * getResources().getDisplayMetrics().density;
    }

    /**
     * Builds a tile of 2x2 cells, 6 dp each, with light grey in the top-left and bottom-right
     * cells. The tile repeats as a shader, so transparent parts of the alpha strip show a
     * checkerboard.
     */
    public final void createCheckerboard() {
        int size = (int) dp(6);
        Bitmap bmp = Bitmap.createBitmap(size * 2, size * 2, Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(bmp);
        Paint p = new Paint();
        p.setColor(Color.WHITE);
        c.drawRect(0, 0, size * 2, size * 2, p);
        p.setColor(Color.LTGRAY);
        c.drawRect(0, 0, size, size, p);
        c.drawRect(size, size, size * 2, size * 2, p);

        checkerPaint.setShader(new BitmapShader(bmp, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT));
    }

    @Override
    public void onSizeChanged(int w, int h, int ow, int oh) {
        super.onSizeChanged(w, h, ow, oh);

        float contentLeft = getPaddingLeft();
        float contentRight = w - getPaddingRight();
        float contentTop = getPaddingTop();
        float contentBottom = h - getPaddingBottom();

        float contentWidth = contentRight - contentLeft;
        float contentHeight = contentBottom - contentTop;

        // Both strips and both gaps are reserved first. With 300x400 px of content at density 1,
        // 400-60=340 px are left, so wheelRadius is min(300,340)/2=150 and the wheel sits
        // top-centered.
        float reservedHeight = stripHeight * 2 + stripGap * 2; // Height for both strips
        float availableHeight = contentHeight - reservedHeight;

        wheelRadius = Math.min(contentWidth, availableHeight) / 2f;

        float centerX = contentLeft + contentWidth / 2f;
        float centerY = contentTop + wheelRadius;
        center.set(centerX, centerY);

        // The sweep runs red, magenta, blue, cyan, green, yellow as the angle grows clockwise on
        // screen, so hue decreases with angle. That is why onDraw() and onTouchEvent() mirror
        // angles with 360 minus the hue.
        SweepGradient sweep = new SweepGradient(
                center.x,
                center.y,
                new int[] { Color.RED, Color.MAGENTA, Color.BLUE, Color.CYAN, Color.GREEN, Color.YELLOW, Color.RED },
                null
        );
        // White fading to transparent toward the rim, drawn over the sweep, makes the center white
        // (saturation 0) and the rim pure hue (saturation 1).
        RadialGradient radial = new RadialGradient(
                center.x,
                center.y,
                wheelRadius,
                0xFFFFFFFF,
                0x00FFFFFF,
                Shader.TileMode.CLAMP
        );
        wheelPaint.setShader(new ComposeShader(sweep, radial, PorterDuff.Mode.SRC_OVER));
        // Continuing the example, the alpha strip spans y 316..330 and the value strip spans y
        // 346..360, both across the full content width.
        float topAlphaStrip = center.y + wheelRadius + stripGap;
        alphaStrip.set(contentLeft, topAlphaStrip, contentRight, topAlphaStrip + stripHeight);
        float topValueStrip = alphaStrip.bottom + stripGap;
        valueStrip.set(contentLeft, topValueStrip, contentRight, topValueStrip + stripHeight);
    }

    @Override
    public void onDraw(Canvas canvas) {
        canvas.drawCircle(center.x, center.y, wheelRadius, wheelPaint);
        // Hue 120 (green) gives an angle of 240 degrees. Since y points down, the thumb lands up
        // and to the left of center, where the sweep shows green; saturation scales its distance
        // from the center.
        float hueRad = (float) Math.toRadians(360 - hsv[0]);
        float dist = wheelRadius * hsv[1];
        float thumbX = center.x + (float) Math.cos(hueRad) * dist;
        float thumbY = center.y + (float) Math.sin(hueRad) * dist;
        drawThumb(canvas, thumbX, thumbY, Color.HSVToColor(hsv));

        // Draw alpha strip
        int colorFull = Color.HSVToColor(hsv);
        // The checkerboard is drawn under the transparent-to-color gradient so the alpha level
        // stays visible.
        canvas.drawRect(alphaStrip, checkerPaint);

        LinearGradient alphaGrad = new LinearGradient(
                alphaStrip.left, 0, alphaStrip.right, 0,
                Color.TRANSPARENT, colorFull, Shader.TileMode.CLAMP
        );
        gradientPaint.setShader(alphaGrad);
        canvas.drawRect(alphaStrip, gradientPaint);

        // Alpha 255 puts the thumb at the right end and 0 at the left.
        float alphaThumbX = alphaStrip.left + (alpha / 255f) * alphaStrip.width();
        drawThumb(canvas, alphaThumbX, alphaStrip.centerY(), getColor());

        // The value strip runs from black to the current hue and saturation at full value, so its
        // thumb sits at hsv[2] times the strip width.
        int colorSat = Color.HSVToColor(new float[] { hsv[0], hsv[1], 1.0f });
        LinearGradient valGrad = new LinearGradient(
                valueStrip.left, 0, valueStrip.right, 0,
                Color.BLACK, colorSat, Shader.TileMode.CLAMP
        );
        gradientPaint.setShader(valGrad);
        canvas.drawRect(valueStrip, gradientPaint);

        float valThumbX = valueStrip.left + hsv[2] * valueStrip.width();
        drawThumb(canvas, valThumbX, valueStrip.centerY(), Color.HSVToColor(hsv));
    }

    /**
     * A white disc 2 dp wider than the thumb is drawn first, leaving a white ring around the
     * colored center.
     */
    public final void drawThumb(Canvas canvas, float cx, float cy, int color) {
        thumbPaint.setColor(Color.WHITE);
        canvas.drawCircle(cx, cy, thumbRadius + dp(2), thumbPaint);
        thumbPaint.setColor(color);
        canvas.drawCircle(cx, cy, thumbRadius, thumbPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX(), y = event.getY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // The wheel is tested first, and its hit area extends thumbRadius past the rim. A
                // touch just below the wheel that also falls in the alpha strip's band therefore
                // goes to the wheel. Each strip also accepts any x within half a gap above or
                // below it; x is clamped when the value is applied.
                if (Math.hypot(x - center.x, y - center.y) <= wheelRadius + thumbRadius) {
                    touchTarget = 1;
                } else if (alphaStrip.contains(x, y)
                        || (y >= alphaStrip.top - stripGap/2 && y <= alphaStrip.bottom + stripGap/2)) {
                    touchTarget = 2;
                } else if (valueStrip.contains(x, y)
                        || (y >= valueStrip.top - stripGap/2 && y <= valueStrip.bottom + stripGap/2)) {
                    touchTarget = 3;
                } else {
                    touchTarget = 0;
                }
                break;
            // Moves and the final up reuse the target chosen on down. Any other action, such as
            // cancel, goes to the superclass without changing the color.
            case MotionEvent.ACTION_MOVE:
            case MotionEvent.ACTION_UP:
                break;

            default:
                return super.onTouchEvent(event);
        }

        if (touchTarget == 1) {
            // Saturation is the distance divided by the radius, capped at 1 for touches in the
            // extra thumb margin. A touch straight below center has an atan2 angle of 90, which
            // gives hue 270.
            float dx = x - center.x, dy = y - center.y;
            float dist = (float)Math.hypot(dx, dy);
            hsv[1] = Math.min(1f, dist / wheelRadius);
            float angle = (float)Math.toDegrees(Math.atan2(dy, dx));
            if (angle < 0) angle += 360;
            hsv[0] = 360 - angle;
        } else if (touchTarget == 2) {
            float clamped = Math.max(alphaStrip.left, Math.min(alphaStrip.right, x));
            // The ratio is truncated to an int: on a 300 px strip, a touch at the midpoint gives
            // 127.
            alpha = (int) ((clamped - alphaStrip.left) / alphaStrip.width() * 255f);
        } else if (touchTarget == 3) {
            float clamped = Math.max(valueStrip.left, Math.min(valueStrip.right, x));
            hsv[2] = (clamped - valueStrip.left) / valueStrip.width();
        }

        if (touchTarget != 0) {
            invalidate();
            if (listener != null) listener.onColorChanged(getColor());
        }

        // The target is cleared only after the up position has been applied, so a new gesture must
        // begin with ACTION_DOWN to edit anything.
        if (event.getAction() == MotionEvent.ACTION_UP) touchTarget = 0;
        return true;
    }

    /**
     * Color.HSVToColor returns an opaque color, so alpha is restored from the separate field.
     */
    public int getColor() {
        int rgb = Color.HSVToColor(hsv);
        return Color.argb(alpha, Color.red(rgb), Color.green(rgb), Color.blue(rgb));
    }

    /**
     * Splits the color into alpha and HSV and redraws; the listener is not called.
     */
    public void setColor(int color) {
        alpha = Color.alpha(color);
        Color.colorToHSV(color, hsv);
        invalidate();
    }

    public void setOnColorChangeListener(OnColorChangeListener l) {
        listener = l;
    }
}
