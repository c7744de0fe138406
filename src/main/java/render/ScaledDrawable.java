package render;

import android.graphics.Canvas;

/**
 * A view that can draw itself into another canvas at a given scale (used to render note pages
 * with their photos and text boxes into one picture).
 */
public interface ScaledDrawable {
    void drawScaled(Canvas canvas, float scale);
}
