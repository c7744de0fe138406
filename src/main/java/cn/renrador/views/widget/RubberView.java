/*
 * Draws a translucent white disk with an outline of the set radius; nothing is drawn while the
 * radius is zero or negative.
 */
package cn.renrador.views.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.view.View;

/**
 * Class: RubberView<br>
 * Description: 橡皮显示<br>
 */

public class RubberView extends View {

    public Paint paint;
    public Path path = new Path();
    public float radius;

    public RubberView(Context context) {
        super(context);
        paint = new Paint();
        paint.setAntiAlias(true);
    }

    public float getRadius() {
        return radius;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (radius > 0) {
            // Centered at (radius, radius), the circle touches the view's top and left edges; the
            // path is reset after drawing so circles do not pile up.
            path.addCircle(radius, radius, radius, Path.Direction.CW);
            paint.setStyle(Paint.Style.FILL);
            paint.setStrokeWidth(2);
            paint.setColor(0x99FFFFFF);
            canvas.drawPath(path, paint);
            paint.setStyle(Paint.Style.STROKE);
            canvas.drawPath(path, paint);
            path.reset();
        }
    }

    /**
     * Does not invalidate; the new radius shows at the next redraw.
     */
    public void setRadius(float radius) {
        this.radius = radius;
    }

}
