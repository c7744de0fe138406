/*
 * Tests PhotoView under Robolectric: touch handling in edit mode, fitting a bitmap into a given
 * view size, and rotation. Each test builds its own view from a new bitmap, so the tests share no
 * state.
 */
package cn.renrador.views.widget;

import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;
import android.view.MotionEvent;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PhotoViewTest {

    @Test
    public void aOneFingerDragAfterACancelledPinchMovesThePhoto() {
        PhotoView view = new PhotoView(RuntimeEnvironment.getApplication(),
                Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888));
        view.setIsEdit(true);
        MotionEvent.PointerProperties[] properties = {new MotionEvent.PointerProperties(), new MotionEvent.PointerProperties()};
        properties[1].id = 1;
        MotionEvent.PointerCoords[] coords = {new MotionEvent.PointerCoords(), new MotionEvent.PointerCoords()};
        coords[0].x = coords[0].y = 10;
        coords[1].x = coords[1].y = 110;
        view.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));
        // The second pointer, id 1 at (110,110), goes down at index 1, which is shifted into the
        // action's pointer-index bits, so the view now has two fingers down as a pinch begins.
        view.onTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT),
                2, properties, coords, 0, 0, 1, 1, 0, 0, 0, 0));
        // A parent takes the gesture over, then a new one-finger drag starts.
        view.onTouchEvent(MotionEvent.obtain(0, 20, MotionEvent.ACTION_CANCEL, 10, 10, 0));
        view.onTouchEvent(MotionEvent.obtain(30, 30, MotionEvent.ACTION_DOWN, 10, 10, 0));
        // After the cancel, a new down at (10,10) starts the gesture again, and the move to
        // (30,10) is 20 pixels in x, so the start x must end at 20; any pinch state kept past the
        // cancel would change that.
        view.onTouchEvent(MotionEvent.obtain(30, 40, MotionEvent.ACTION_MOVE, 30, 10, 0));
        assertEquals(20f, view.getStartX(), 0.01f);
    }

    @Test
    public void aTallPhotoFitsInsideAPortraitViewKeepingItsShape() {
        PhotoView view = new PhotoView(RuntimeEnvironment.getApplication(),
                Bitmap.createBitmap(100, 400, Bitmap.Config.ARGB_8888));
        // Fitting a 100×400 bitmap into 300×600, height is the limiting side: the scale is 600/400
        // = 1.5, which gives 150×600, and the 300 − 150 = 150 spare pixels split evenly put the
        // left edge at 75.
        view.setViewSize(300, 600);
        view.setScaleType(ImageView.ScaleType.FIT_CENTER);
        assertEquals(150, view.getImageWidth());
        assertEquals(600, view.getImageHeight());
        assertEquals(75f, view.getStartX(), 0.01f);
    }

    @Test
    public void settingANewAngleTurnsThePhotoToThatAngle() {
        PhotoView view = new PhotoView(RuntimeEnvironment.getApplication(),
                Bitmap.createBitmap(100, 200, Bitmap.Config.ARGB_8888));
        // Setting 90 and then 180 must leave the photo at 180 from its first orientation, not 90 +
        // 180 = 270, so the 100×200 bitmap keeps its width of 100.
        view.setRotate(90);
        view.setRotate(180);
        assertEquals(100, view.getImageWidth());
    }
}
