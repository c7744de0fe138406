/*
 * An image view, cropped to fill its bounds, that draws a colored border when focused; setFocused
 * changes the flag and requests a redraw.
 */
package cn.renrador.views.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.widget.ImageView;

public class PhotoEditSmallView extends ImageView {
    public boolean focused = false;
    public Paint borderPaint = new Paint();
    public Rect borderRect = new Rect();
    public int borderWidth = 3;

    public PhotoEditSmallView(Context context, boolean focused) {
        super(context);
        setScaleType(ScaleType.CENTER_CROP);
        this.focused = focused;

        borderPaint.setColor(0xFF9AC925);
        borderPaint.setStrokeWidth(borderWidth);
        borderPaint.setStyle(Paint.Style.STROKE);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        if (focused) {
            int left,top,right,bottom;
            // Insetting by half the stroke width keeps the stroke, which is centered on the
            // rectangle's edge, inside the view; with width 3 the inset is 3 / 2 = 1 by integer
            // division.
            left = borderWidth / 2;
            top = left;
            right = getWidth() - left;
            bottom = getHeight() - left;
            borderRect.set(left,top,right,bottom);
            canvas.drawRect(borderRect,borderPaint);
        }
    }

    public void setFocused(boolean focused){
        this.focused = focused;
        invalidate();
    }
}
