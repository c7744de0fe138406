/*
 * Checks that InfoView's scaled drawing sets its paint's text size again on each call instead of
 * keeping the size from the first ratio.
 */
package cn.renrador.views.widget;

import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;
import android.graphics.Canvas;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class InfoViewTest {

    @Test
    public void aSecondDrawAtAnotherRatioSizesTheTextToThatRatio() {
        InfoView view = new InfoView(RuntimeEnvironment.getApplication());
        Canvas canvas = new Canvas(Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888));
        view.drawScaled(canvas, 1f);
        // After a first draw at ratio 1, a draw at ratio 2 must leave the paint at twice the
        // view's text size, so a text size of 12 must read 24, within 0.01.
        view.drawScaled(canvas, 2f);
        assertEquals(view.getTextSize() * 2, view.textPaint.getTextSize(), 0.01f);
    }
}
