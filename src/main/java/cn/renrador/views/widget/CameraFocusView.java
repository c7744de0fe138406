/*
 * Draws a stroked rectangle marking a frame area, green when highlighted and red otherwise. The
 * setters store the offset, size or highlight state and request a redraw. onDraw rebuilds the
 * rectangle from those fields on every pass and logs the values each time.
 */
package cn.renrador.views.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import app.util.Logger;

public class CameraFocusView extends View {
    public Rect rect;
    public int frameLeft;
    public int frameTop;
    public int frameWidth;
    public int frameHeight;
    public Paint paint;
    public boolean focused;

    public CameraFocusView(Context context) {
        super(context);
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(4);

        rect = new Rect();
    }

    public void setHighlighted(boolean highlighted){
        // Redraws only when the highlight state actually changes.
        if (focused != highlighted){
            this.focused = highlighted;
            invalidate();
        }
    }

    public void setFrameOffset(int left,int top){
        this.frameLeft = left;
        this.frameTop = top;
        invalidate();
    }

    public void setFrameSize(int width, int height){
        this.frameWidth = width;
        this.frameHeight = height;
        invalidate();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Logger.show("CameraFocusView","onDraw l:"+frameLeft+",t:"+frameTop+",w:"+frameWidth+",h:"+frameHeight);
        // Right and bottom are offset plus size; for example, left 100 with width 300 gives right
        // 400.
        rect.set(frameLeft,frameTop,frameLeft+frameWidth,frameTop+frameHeight);

        paint.setColor(focused? Color.GREEN:Color.RED);
        canvas.drawRect(rect,paint);
    }
}
