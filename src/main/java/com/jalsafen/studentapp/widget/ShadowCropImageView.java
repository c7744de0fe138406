package com.jalsafen.studentapp.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ImageView;

import com.jalsafen.studentapp.R;

import me.pqpo.smartcropperlib.SmartCropper;

/**
 * Shows a bitmap fitted in the view with a four-corner crop frame over it; the corners can be
 * dragged. Points are in the bitmap's pixels, clockwise from top-left. crop() cuts the framed
 * quadrilateral out as an upright picture. getCurrentScaleX/Y and getCurrentActLeft/Top/Width/Height
 * tell how the bitmap is drawn (view px per bitmap px, and the drawn rectangle). Attributes:
 * R.styleable.CropImageView (civLineColor, civLineWidth, civPointColor, civMaskAlpha).
 */
@SuppressLint("AppCompatCustomView")
public class ShadowCropImageView extends ImageView {

    protected Bitmap bitmap;
    /**
     * Frame corners in bitmap pixels. Drags replace entries of this same array, so an array passed
     * to setCropPoints or returned by getCropPoints sees the edits.
     */
    protected Point[] cropPoints;
    protected final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint pointPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint maskPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Index of the corner being dragged, or -1 while no corner is held.
     */
    private int dragIndex = -1;

    public ShadowCropImageView(Context context) {
        this(context, null);
    }

    public ShadowCropImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ShadowCropImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = getResources().getDisplayMetrics().density;
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CropImageView, defStyleAttr, 0);
        linePaint.setColor(a.getColor(R.styleable.CropImageView_civLineColor, Color.parseColor("#3E69FF")));
        linePaint.setStrokeWidth(a.getDimension(R.styleable.CropImageView_civLineWidth, 2 * density));
        pointPaint.setColor(a.getColor(R.styleable.CropImageView_civPointColor, Color.parseColor("#3E69FF")));
        // Mask alpha on the 0-255 scale; it becomes the alpha of the black maskPaint below.
        int maskAlpha = a.getInt(R.styleable.CropImageView_civMaskAlpha, 86);
        a.recycle();
        linePaint.setStyle(Paint.Style.STROKE);
        maskPaint.setColor(Color.argb(maskAlpha, 0, 0, 0));
        // The mapping methods compute the FIT_CENTER layout themselves, so the drawn image and the
        // frame line up only with this scale type.
        setScaleType(ScaleType.FIT_CENTER);
    }

    /** Shows this bitmap with the frame around all of it. */
    public void setImageToCrop(Bitmap bitmap) {
        this.bitmap = bitmap;
        setImageBitmap(bitmap);
        // Corners sit at width and height rather than width-1 and height-1, the same upper bounds
        // that the drag clamp allows.
        cropPoints = bitmap == null ? null : new Point[]{new Point(0, 0), new Point(bitmap.getWidth(), 0),
                new Point(bitmap.getWidth(), bitmap.getHeight()), new Point(0, bitmap.getHeight())};
        invalidate();
    }

    public void setCropPoints(Point[] points) {
        cropPoints = points;
        invalidate();
    }

    public Point[] getCropPoints() {
        return cropPoints;
    }

    /** The framed part of the bitmap, made upright. */
    public Bitmap crop() {
        return crop(cropPoints, bitmap);
    }

    /** The quadrilateral points of source, made upright. */
    public Bitmap crop(Point[] points, Bitmap source) {
        return SmartCropper.crop(source, points);
    }

    public float getCurrentScaleX() {
        // The scale comes from the rounded drawn width, so it can differ slightly from fitScale.
        // It returns 1 for a missing or zero-wide bitmap so nothing divides by zero.
        return bitmap == null || bitmap.getWidth() == 0 ? 1f : getCurrentActWidth() / (float) bitmap.getWidth();
    }

    public float getCurrentScaleY() {
        return bitmap == null || bitmap.getHeight() == 0 ? 1f : getCurrentActHeight() / (float) bitmap.getHeight();
    }

    /**
     * The FIT_CENTER factor is the smaller of the two content-to-bitmap ratios. For example, a
     * 1000x800 content area and a 2000x1000 bitmap give min(0.5, 0.8) = 0.5, so the image is drawn
     * at 1000x500.
     */
    private float fitScale() {
        if (bitmap == null || bitmap.getWidth() == 0 || bitmap.getHeight() == 0) {
            return 1f;
        }
        float w = getWidth() - getPaddingLeft() - getPaddingRight();
        float h = getHeight() - getPaddingTop() - getPaddingBottom();
        return Math.min(w / bitmap.getWidth(), h / bitmap.getHeight());
    }

    public int getCurrentActWidth() {
        return bitmap == null ? 0 : Math.round(bitmap.getWidth() * fitScale());
    }

    public int getCurrentActHeight() {
        return bitmap == null ? 0 : Math.round(bitmap.getHeight() * fitScale());
    }

    public int getCurrentActLeft() {
        return getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight() - getCurrentActWidth()) / 2;
    }

    /**
     * Centres the drawn image in the content area, as FIT_CENTER does. In the fitScale example the
     * top is paddingTop + (800 - 500) / 2 = paddingTop + 150.
     */
    public int getCurrentActTop() {
        return getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom() - getCurrentActHeight()) / 2;
    }

    /** A bitmap point in view coordinates. */
    protected float viewX(Point p) {
        // Multiplies bitmap x by view pixels per bitmap pixel, then shifts it by the drawn image's
        // left edge; onTouchEvent applies the inverse.
        return getCurrentActLeft() + p.x * getCurrentScaleX();
    }

    protected float viewY(Point p) {
        return getCurrentActTop() + p.y * getCurrentScaleY();
    }

    protected Path framePath(Point[] points) {
        Path path = new Path();
        for (int i = 0; i < points.length; i++) {
            if (i == 0) {
                path.moveTo(viewX(points[i]), viewY(points[i]));
            } else {
                path.lineTo(viewX(points[i]), viewY(points[i]));
            }
        }
        path.close();
        return path;
    }

    /** Whether the draggable crop frame is shown; views that draw their own frames say no. */
    protected boolean showsCropFrame() {
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Without a bitmap, or with other than four points, there is no frame to draw, only the
        // image.
        if (!showsCropFrame() || bitmap == null || cropPoints == null || cropPoints.length != 4) {
            return;
        }
        Path outside = new Path();
        // Even-odd filling of the image rectangle plus the frame leaves the area inside the frame
        // undarkened and shades only the rest of the image.
        outside.setFillType(Path.FillType.EVEN_ODD);
        outside.addRect(getCurrentActLeft(), getCurrentActTop(), getCurrentActLeft() + getCurrentActWidth(),
                getCurrentActTop() + getCurrentActHeight(), Path.Direction.CW);
        outside.addPath(framePath(cropPoints));
        canvas.drawPath(outside, maskPaint);
        canvas.drawPath(framePath(cropPoints), linePaint);
        // Corner handles are 8dp circles, smaller than the 24dp touch reach used in onTouchEvent.
        float radius = 8 * getResources().getDisplayMetrics().density;
        for (Point p : cropPoints) {
            canvas.drawCircle(viewX(p), viewY(p), radius, pointPaint);
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (bitmap == null || cropPoints == null || cropPoints.length != 4) {
            return super.onTouchEvent(event);
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN: {
                float reach = 24 * getResources().getDisplayMetrics().density;
                dragIndex = -1;
                // The loop has no break, so when several corners are within reach the one with the
                // highest index is taken.
                for (int i = 0; i < 4; i++) {
                    if (Math.hypot(event.getX() - viewX(cropPoints[i]), event.getY() - viewY(cropPoints[i])) < reach) {
                        dragIndex = i;
                    }
                }
                // Returning false on a down that misses every corner means this view gets no
                // further events of that gesture.
                return dragIndex >= 0;
            }
            case MotionEvent.ACTION_MOVE:
                if (dragIndex >= 0) {
                    // Inverse of viewX/viewY: turns the view position back into bitmap pixels,
                    // then clamps it to the bitmap so a corner cannot leave the image.
                    int x = Math.round((event.getX() - getCurrentActLeft()) / getCurrentScaleX());
                    int y = Math.round((event.getY() - getCurrentActTop()) / getCurrentScaleY());
                    cropPoints[dragIndex] = new Point(Math.max(0, Math.min(bitmap.getWidth(), x)),
                            Math.max(0, Math.min(bitmap.getHeight(), y)));
                    invalidate();
                }
                return true;
            // Up, cancel and any other action end the drag.
            default:
                dragIndex = -1;
                return true;
        }
    }
}
