package app.data;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The camera grid and crop box size themselves from the display: its pixel size, and dp times the
 * screen density.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class DisplayUtils2Test {

    @Test
    public void sizesComeFromTheDisplayMetrics() {
        Context context = RuntimeEnvironment.getApplication();
        // xhdpi is density 2: 360 x 640 dp is 720 x 1280 px, and 40 dp is 80 px.
        assertEquals(720, DisplayUtils2.INSTANCE.getWidth(context));
        assertEquals(1280, DisplayUtils2.INSTANCE.getHeight(context));
        assertEquals(80f, DisplayUtils2.INSTANCE.dpToPx(context, 40), 0f);
        assertEquals(36f, DisplayUtils2.INSTANCE.dpToPx(context, 18), 0f);
    }
}
