/*
 * Draws whatever bitmap is assigned to the public field at the bounds' top-left corner, unscaled,
 * with the drawable's paint, and draws nothing while it is null.
 */
package app.util;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;

public class BitmapHolderDrawable extends BitmapDrawable {
    public Bitmap bitmap;

    @Override
    public void draw(Canvas canvas) {
        if (bitmap != null) {
            canvas.drawBitmap(bitmap, getBounds().left, getBounds().top, getPaint());
        }
    }
}
