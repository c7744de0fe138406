/*
 * A TextView that redraws its own text onto another canvas at a given scale through drawScaled,
 * using its text, color, size and position.
 */
package cn.renrador.views.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.widget.TextView;

import render.ScaledDrawable;

public class InfoView extends TextView implements ScaledDrawable {

    public InfoView(Context context) {
        super(context);
    }

    public Paint textPaint;
    @Override
    public void drawScaled(Canvas canvas, float ratio) {
        // The paint is built once; its text size is set from the ratio of each call.
        if (textPaint == null) {
            textPaint = new Paint();
            textPaint.setAntiAlias(true);
            // The text color is read only when the paint is first created.
            textPaint.setColor(this.getTextColors().getDefaultColor());
        }
        textPaint.setTextSize(this.getTextSize() * ratio);
        // The position is the view's x and y shifted by fixed offsets, then scaled; for example, x
        // 100 with ratio 2 gives (100 − 16) × 2 = 168.
        float x = (this.getX() - 16) * ratio;
        float y = (this.getY() + 18) * ratio;
        canvas.drawText(this.getText().toString(), x, y, textPaint);
    }
}
