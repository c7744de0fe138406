/*
 * Uses three matrices to draw the image. baseMatrix fits the drawable, centred, into the padded
 * view area; suppMatrix holds the user's zoom and pan; drawMatrix is their product and is set on
 * the ImageView. Touches feed the scale detector and then the gesture detector, whose callbacks
 * change suppMatrix and call apply. update rebuilds baseMatrix and clears suppMatrix. It runs at
 * construction, from setZoomable and whenever the view's size changes.
 */
package com.jalsafen.studentapp.widget.imagescan;

import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.widget.ImageView;

/**
 * Makes an ImageView zoomable: the image is fitted in the view, a pinch or a double tap zooms
 * (1x to 3x) and a drag moves the zoomed image. A tap on the picture reports where it hit, as
 * fractions (0..1) of the picture's width and height; a long press goes to the long-click
 * listener. update() fits the image again after its drawable changed.
 */
public class PhotoViewAttacher implements View.OnTouchListener, View.OnLayoutChangeListener {

    /**
     * Caps pinch zoom only; a double tap goes to 2x at most.
     */
    private static final float MAX_SCALE = 3f;

    public interface OnPhotoTapListener {
        void onPhotoTap(View view, float x, float y);
    }

    private final ImageView imageView;
    private final Matrix baseMatrix = new Matrix();
    /**
     * The zoom is relative to the fitted image, so a scale of 1 means fitted. postScale always
     * uses equal x and y factors, so one value describes both axes.
     */
    private final Matrix suppMatrix = new Matrix();
    /**
     * Reused on every apply; displayRect reads it, so it has to reflect the last apply.
     */
    private final Matrix drawMatrix = new Matrix();
    private final GestureDetector gestureDetector;
    private final ScaleGestureDetector scaleDetector;
    private boolean zoomable = true;
    private OnPhotoTapListener onPhotoTapListener;
    private View.OnLongClickListener onLongClickListener;

    public PhotoViewAttacher(ImageView imageView) {
        this.imageView = imageView;
        imageView.setScaleType(ImageView.ScaleType.MATRIX);
        // onTouch returns true, so the view's own touch handling never sees these events and
        // clicks must come through the listeners here.
        imageView.setOnTouchListener(this);
        imageView.addOnLayoutChangeListener(this);
        gestureDetector = new GestureDetector(imageView.getContext(), new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                RectF rect = displayRect();
                // Taps in the empty bands around a fitted image are ignored. With a rect at left
                // 0, top 200, size 1080x720, a tap at (540, 560) reports (0.5, 0.5).
                if (onPhotoTapListener != null && rect != null && rect.contains(e.getX(), e.getY())) {
                    onPhotoTapListener.onPhotoTap(PhotoViewAttacher.this.imageView,
                            (e.getX() - rect.left) / rect.width(), (e.getY() - rect.top) / rect.height());
                }
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                if (zoomable) {
                    float scale = currentScale();
                    // Below 1.5x a double tap zooms to 2x around the tap; from 1.5x up it returns
                    // to 1x. At 2.4x the factor is 1/2.4 and is then reset.
                    float target = scale < 1.5f ? 2f : 1f;
                    suppMatrix.postScale(target / scale, target / scale, e.getX(), e.getY());
                    // The reset drops any pan left over, so 1x always shows the image exactly
                    // fitted again.
                    if (target == 1f) {
                        suppMatrix.reset();
                    }
                    apply();
                }
                return true;
            }

            @Override
            public void onLongPress(MotionEvent e) {
                if (onLongClickListener != null) {
                    onLongClickListener.onLongClick(PhotoViewAttacher.this.imageView);
                }
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                // At 1x a drag is not consumed here, which leaves the parent free to page.
                if (zoomable && currentScale() > 1f) {
                    suppMatrix.postTranslate(-distanceX, -distanceY);
                    apply();
                    // Stops the parent from intercepting, so a pager does not switch pages while a
                    // zoomed image is panned.
                    PhotoViewAttacher.this.imageView.getParent().requestDisallowInterceptTouchEvent(true);
                }
                return true;
            }
        });
        scaleDetector = new ScaleGestureDetector(imageView.getContext(), new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                if (!zoomable) {
                    return false;
                }
                float scale = currentScale();
                // Clamped to 1x..3x: at 2.5x with a factor of 1.5 the target is 3.75, clamped to
                // 3, so the matrix scales by 3/2.5 = 1.2.
                float target = Math.max(1f, Math.min(MAX_SCALE, scale * detector.getScaleFactor()));
                suppMatrix.postScale(target / scale, target / scale, detector.getFocusX(), detector.getFocusY());
                if (target == 1f) {
                    suppMatrix.reset();
                }
                apply();
                return true;
            }
        });
        // Before the first layout the view's size is 0, so baseMatrix stays identity until
        // onLayoutChange calls update again.
        update();
    }

    public void setOnPhotoTapListener(OnPhotoTapListener listener) {
        onPhotoTapListener = listener;
    }

    public void setOnLongClickListener(View.OnLongClickListener listener) {
        onLongClickListener = listener;
    }

    /** With false the image is shown fitted and gestures do not zoom it. */
    public void setZoomable(boolean zoomable) {
        this.zoomable = zoomable;
        update();
    }

    /** Fits the current drawable in the view again and drops any zoom. */
    public void update() {
        suppMatrix.reset();
        Drawable d = imageView.getDrawable();
        int viewW = imageView.getWidth() - imageView.getPaddingLeft() - imageView.getPaddingRight();
        int viewH = imageView.getHeight() - imageView.getPaddingTop() - imageView.getPaddingBottom();
        baseMatrix.reset();
        // With no drawable, a drawable without an intrinsic size or an unmeasured view, the image
        // is drawn unscaled.
        if (d != null && d.getIntrinsicWidth() > 0 && d.getIntrinsicHeight() > 0 && viewW > 0 && viewH > 0) {
            // CENTER keeps the aspect ratio: a 2000x1000 drawable in a 1000x1000 area is scaled by
            // 0.5 to 1000x500 and shifted down by 250.
            baseMatrix.setRectToRect(new RectF(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight()),
                    new RectF(0, 0, viewW, viewH), Matrix.ScaleToFit.CENTER);
        }
        apply();
    }

    private float currentScale() {
        float[] values = new float[9];
        suppMatrix.getValues(values);
        return values[Matrix.MSCALE_X];
    }

    private RectF displayRect() {
        Drawable d = imageView.getDrawable();
        if (d == null) {
            return null;
        }
        RectF rect = new RectF(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
        // Mapping the drawable's own bounds through drawMatrix gives where the image is currently
        // drawn, in the coordinates of the touch events.
        drawMatrix.mapRect(rect);
        return rect;
    }

    private void apply() {
        drawMatrix.set(baseMatrix);
        // Post-concatenation applies the zoom after the fit, so zoom focus points and pans are in
        // view coordinates, the same as the touch events.
        drawMatrix.postConcat(suppMatrix);
        imageView.setImageMatrix(drawMatrix);
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Both detectors see every event, the scale detector first, so a pinch and a tap or drag
        // are tracked together.
        scaleDetector.onTouchEvent(event);
        gestureDetector.onTouchEvent(event);
        return true;
    }

    @Override
    public void onLayoutChange(View v, int left, int top, int right, int bottom,
            int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // Only a change of size triggers update, so a move without resizing keeps the current
        // zoom.
        if (right - left != oldRight - oldLeft || bottom - top != oldBottom - oldTop) {
            update();
        }
    }
}
