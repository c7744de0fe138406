/*
 * Shows a bitmap under a movable crop frame and turns the frame into a cropped bitmap. A touch
 * outside the frame drags the image, two fingers pinch-zoom it about their midpoint, and a corner
 * drag resizes the frame. Each of these edits the shared matrix or clipRect and then invalidates.
 * Every onDraw draws the bitmap through matrix and derives mImageRect, mScaleX and mScaleY from
 * it; the crop getters and updateTargetClipRect use these to map between view pixels and bitmap
 * pixels. clipRect stays null, and the derived values stay unset, until a draw has run, so callers
 * must wait for one.
 */
package com.jalsafen.studentapp.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.RectF;
import android.media.ExifInterface;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.widget.ImageView;

import app.util.Logger;
import app.util.FileUtils3;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

@SuppressLint("AppCompatCustomView")
public class ImageCorpView extends ImageView {

    /**
     * Tolerance in view pixels around the frame's edges and corners that still counts as a hit on
     * them; the centre zone is inset by the same amount.
     */
    private static final float TOUCH_FIELD = 30;
    /**
     * Arm length of each L-shaped corner mark and the depth of each corner hit zone; twice this
     * value, 120 px, is the smallest width and height a resize may leave.
     */
    private static final float BORDER_CORNER_LENGTH = 60;

    /**
     * Hit-test results from detectTouchPosition; POS_OUT_OF_CLIP_RECT means the gesture moves the
     * image instead of the frame.
     */
    private static final int POS_TOP_LEFT = 0;
    private static final int POS_TOP_RIGHT = 1;
    private static final int POS_BOTTOM_LEFT = 2;
    private static final int POS_BOTTOM_RIGHT = 3;
    private static final int POS_TOP = 4;
    private static final int POS_BOTTOM = 5;
    private static final int POS_LEFT = 6;
    private static final int POS_RIGHT = 7;
    private static final int POS_CENTER = 8;
    private static final int POS_OUT_OF_CLIP_RECT = -1;

    /**
     * Gesture modes held in mood: DRAG is set by the first finger, ZOOM by a second, and NONE
     * after either lifts.
     */
    private static final int NONE = 0;
    private static final int DRAG = 1;
    private static final int ZOOM = 2;

    private int mood = NONE;
    /**
     * matrix is what onDraw draws with; currentMatrix is a snapshot taken at gesture start, so
     * every move recomputes from it instead of compounding per-event deltas.
     */
    private Matrix matrix = new Matrix();
    private Matrix currentMatrix = new Matrix();
    /**
     * startPoint anchors image drags, which use the total offset since touch-down; lastPoint is
     * reset after every move and gives the per-event deltas that frame resizing uses.
     */
    private PointF startPoint = new PointF();
    private PointF lastPoint = new PointF();
    private PointF centerPointForZoom;
    private float twoFingerDistanceBeforeZoom;
    private Bitmap mBmpToCrop;
    private RectF clipRect;
    private Paint clipRectBorderPaint;
    private Paint clipRectCornerPaint;
    private Paint clipRectGuidelinePaint;
    private Paint maskLayoutPaint;
    private int touchPosition;
    /**
     * View bounds from (0,0) to the view size, captured on the first draw; the frame is clamped
     * against it.
     */
    private RectF viewRectF;
    /**
     * While true, onDraw skips the overlays, so a drawing-cache capture holds only the transformed
     * image.
     */
    private boolean isClip = false;

    /**
     * isFirstDraw triggers view, frame and fit setup on the next draw; isFirstDrawClip snaps the
     * frame to the image bounds on the next draw that has a bitmap. resetStatus and rotate90 set
     * both again.
     */
    private boolean isFirstDraw=true;
    private boolean isFirstDrawClip=true;

    private String mImagePath;

    /**
     * Bitmap-to-view scale factors read from matrix in onDraw; view length divided by these gives
     * bitmap length.
     */
    private float mScaleX;
    private float mScaleY;

    /**
     * Returns the frame height in bitmap pixels by dividing by the vertical scale; both branches
     * compute the same value. Example: a 300 px frame at scale 0.5 gives 600, truncated to int.
     */
    public int getClipRectHeightForOrigin(){
        if (mImageRect.height() > mBmpToCrop.getHeight()||(mImageRect.height()) > mBmpToCrop.getHeight()){
            return (int)(clipRect.height()/mScaleY);
        }else{
            return (int)(clipRect.height()/mScaleY);
        }
    }

    /**
     * Returns the frame width in bitmap pixels by dividing by the horizontal scale, for example
     * 240 px at scale 0.4 gives 600.
     */
    public int getClipRectWidthForOrigin(){
        if (mImageRect.width() > mBmpToCrop.getWidth()||mImageRect.height() > mBmpToCrop.getHeight()){
            return (int)(clipRect.width()/mScaleX);
        }else{
            return (int)(clipRect.width()/mScaleX);
        }
    }


    /**
     * Maps the frame's top-left corner into bitmap pixels by taking its offset from the image's
     * drawn corner and dividing by scale. Example: frame left 250, image left 100, scale 0.5 gives
     * x = 300. Returns [x, y] as floats.
     */
    public List<Float> getClipPositionForOrigin(){
        float x;
        float y;

        if (mImageRect.width() > mBmpToCrop.getWidth()||mImageRect.height() > mBmpToCrop.getHeight()){
            x=(clipRect.left-mImageRect.left)/mScaleX;
            y=(clipRect.top-mImageRect.top)/mScaleY;
        }else{
            x=(clipRect.left-mImageRect.left)/mScaleX;
            y=(clipRect.top-mImageRect.top)/mScaleY;
        }

        List<Float> return_list=new ArrayList<Float>();
        return_list.add(x);
        return_list.add(y);

        return return_list;
    }

    /**
     * Scratch copy of matrix's nine values, refilled on every draw.
     */
    private float[] mMatrixValue=new float[9];
    /**
     * The bitmap's drawn bounds in view pixels, rebuilt from matrix in every onDraw; frame
     * clamping and bitmap mapping read it.
     */
    RectF mImageRect=new RectF();

    public ImageCorpView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public ImageCorpView(Context context) {
        super(context);
        init(context);
    }

    /**
     * Called when showImage cannot produce a bitmap.
     */
    public interface OnCustomFailListener {
        public void onError();
    }

    private OnCustomFailListener onCustomFailListener;

    public void setOnCustomFailListener(OnCustomFailListener onFailListener) {
        this.onCustomFailListener = onFailListener;
    }

    /**
     * Replaces ImageView's own drawing and does not call super, so only mBmpToCrop is drawn,
     * through matrix, plus the frame overlays. Nothing is drawn unless both a path and a bitmap
     * are set.
     */
    @Override
    public void onDraw(Canvas canvas) {

        // First draw only: the view size is known by now, so view bounds, a full-view frame and
        // the fitted image transform are set up. If no bitmap is set yet, the fit step returns
        // early and matrix stays identity.
        if (this.isFirstDraw){
            setViewRectF();
            setClipRectDefaultPosition();
            setPictureDefaultPosition();
            this.isFirstDraw=false;
        }

        if (mImagePath != null && mBmpToCrop != null) {
            canvas.drawBitmap(mBmpToCrop, matrix, null);

            mMatrixValue=new float[9];
            matrix.getValues(mMatrixValue);

            // These truncated ints feed only the log lines below; the float values are used for
            // the real calculations.
            int values0=(int)mMatrixValue[0];//缩放比例X
            int values1=(int)mMatrixValue[1];
            int values2=(int)mMatrixValue[2];//X锚点
            int values3=(int)mMatrixValue[3];
            int values4=(int)mMatrixValue[4];//缩放比例Y
            int values5=(int)mMatrixValue[5];//Y锚点
            int values6=(int)mMatrixValue[6];
            int values7=(int)mMatrixValue[7];
            int values8=(int)mMatrixValue[8];

            // Reading scale from entries 0 and 4 and offset from 2 and 5 is correct only while
            // matrix holds scale and translate alone, which is all the gesture code applies.
            mScaleX = mMatrixValue[0];//缩放比例X
            mScaleY = mMatrixValue[4];//缩放比例Y

            // Bounds = offset plus bitmap size times scale. Example: offset 100, width 2000, scale
            // 0.4 gives left 100, right 900.
            mImageRect.left=mMatrixValue[2];//X锚点
            mImageRect.right=mMatrixValue[2]+mBmpToCrop.getWidth()*mMatrixValue[0];

            mImageRect.top=mMatrixValue[5];//Y锚点
            mImageRect.bottom=mMatrixValue[5]+mBmpToCrop.getHeight()*mMatrixValue[4];


            Logger.log("leftPosition","leftPosition-values0="+values0);
            Logger.log("leftPosition","leftPosition-values1="+values1);
            Logger.log("leftPosition","leftPosition-values2="+values2);
            Logger.log("leftPosition","leftPosition-values3="+values3);
            Logger.log("leftPosition","leftPosition-values4="+values4);
            Logger.log("leftPosition","leftPosition-values5="+values5);
            Logger.log("leftPosition","leftPosition-values6="+values6);
            Logger.log("leftPosition","leftPosition-values7="+values7);
            Logger.log("leftPosition","leftPosition-values8="+values8);

            Logger.log("leftPosition","leftPosition-mBmpToCrop.getWidth="+mBmpToCrop.getWidth());
            Logger.log("leftPosition","leftPosition-mBmpToCrop.getHeight="+mBmpToCrop.getHeight());

            // On the first bitmap draw the frame is set to the whole image, replacing the
            // full-view frame from setup.
            if (this.isFirstDrawClip){

                clipRect.left=mImageRect.left;
                clipRect.right=mImageRect.right;

                clipRect.top=mImageRect.top;
                clipRect.bottom=mImageRect.bottom;
                this.isFirstDrawClip=false;
            }

            // Overlay order matters: border, thirds grid, then the dimming mask outside the frame,
            // then corner marks on top so the mask does not cover their outer halves.
            if (!isClip) {
                canvas.drawRect(clipRect, clipRectBorderPaint);
                drawGuideLines(canvas);
                drawMaskLayer(canvas);
                draw4RoundCorner(canvas);
            }
        }
    }

    /**
     * Sets up the overlay paints: a 6 px blue border, translucent white guidelines, solid corner
     * marks in the same blue, and black at alpha 150 for the mask.
     */
    private void init(Context context) {
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setFilterBitmap(true);

        clipRectBorderPaint = new Paint();
        clipRectBorderPaint.setStyle(Paint.Style.STROKE);
        clipRectBorderPaint.setColor(Color.parseColor("#5B8AFC"));
        clipRectBorderPaint.setStrokeWidth(6);

        clipRectGuidelinePaint = new Paint();
        clipRectGuidelinePaint.setColor(Color.parseColor("#AAFFFFFF"));
        clipRectGuidelinePaint.setStrokeWidth(1);

        clipRectCornerPaint = new Paint();
        clipRectCornerPaint.setStyle(Paint.Style.FILL);
        clipRectCornerPaint.setColor(Color.parseColor("#5B8AFC"));

        maskLayoutPaint = new Paint();
        maskLayoutPaint.setColor(Color.parseColor("#000000"));
        maskLayoutPaint.setAlpha(150);
    }

    /**
     * Makes the next draw redo the view, frame and fit setup from an identity matrix; it does not
     * invalidate by itself.
     */
    public void resetStatus() {
        this.isFirstDraw=true;
        this.isFirstDrawClip=true;
        matrix.reset();
    }

    /**
     * Both values must be non-null for onDraw to draw anything; the path is only checked, not read
     * here.
     */
    public void initImage(Bitmap bmpToCrop, String imagePath) {
        this.mImagePath = imagePath;
        this.mBmpToCrop = bmpToCrop;
        invalidate();
    }

    /**
     * With overlays suppressed, renders the view into its drawing cache and cuts the frame region
     * out in view pixels, so the result is at screen resolution. It then becomes the new source
     * bitmap with an identity matrix. The first-draw flags are not reset, so it is drawn at the
     * view's top-left with the frame left where it was. Bitmap.createBitmap throws if the frame
     * extends past the cache.
     */
    public void showCilpRectImage(){
        isClip = true;
        this.destroyDrawingCache();
        this.setDrawingCacheEnabled(true);
        this.buildDrawingCache();
        Bitmap bitmap = getDrawingCache();
        mBmpToCrop = Bitmap.createBitmap(bitmap, (int) clipRect.left, (int) clipRect.top, (int) clipRect.width(), (int) clipRect.height());
        //清理操作
        matrix = new Matrix();
        isClip = false;
        invalidate();
    }

    /**
     * The crop is taken from mBmpToCrop in bitmap pixels through the frame-to-bitmap mapping, so
     * it keeps the source resolution. The frame must lie inside the image or createBitmap throws,
     * and the width and height must be at least 1.
     */
    public Bitmap getClipRectImage(){
        isClip = true;
        this.destroyDrawingCache();
        this.setDrawingCacheEnabled(true);
        this.buildDrawingCache();
        getDrawingCache();
        isClip = false;
        List<Float> position = getClipPositionForOrigin();
        return Bitmap.createBitmap(mBmpToCrop, position.get(0).intValue(), position.get(1).intValue(), getClipRectWidthForOrigin(), getClipRectHeightForOrigin());
    }

    /**
     * Same capture as showCilpRectImage, but it returns the crop and keeps the source bitmap.
     * matrix is still replaced with identity, so the next draw shows the image unscaled at the
     * origin.
     */
    public Bitmap getMyClipRectImage() {
        isClip = true;
        this.destroyDrawingCache();
        this.setDrawingCacheEnabled(true);
        this.buildDrawingCache();
        Bitmap bitmap = getDrawingCache();
        bitmap = Bitmap.createBitmap(bitmap, (int) clipRect.left, (int) clipRect.top, (int) clipRect.width(), (int) clipRect.height());
        //清理操作
        matrix = new Matrix();
        isClip = false;
        invalidate();
        return bitmap;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Masking with ACTION_MASK turns pointer events into plain action codes, so a second
        // finger arrives as ACTION_POINTER_DOWN.
        switch (event.getAction() & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN:
                mood = DRAG;
                startPoint.set(event.getX(), event.getY());
                lastPoint.set(event.getX(), event.getY());
                // Stops parent scroll containers from taking over the gesture, then hit-tests
                // once; touchPosition decides how every following move is used.
                this.getParent().requestDisallowInterceptTouchEvent(true);
                touchPosition = detectTouchPosition(event.getX(), event.getY());
                // Only image drags snapshot the matrix, because moveImage rebuilds from this
                // snapshot plus the total offset.
                if (touchPosition == POS_OUT_OF_CLIP_RECT) {
                    currentMatrix.set(matrix);
                }
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                mood = ZOOM;
                twoFingerDistanceBeforeZoom = calculateFingersSlideDistance(event);
                // Fingers closer than 10 px give no zoom anchor, because the scale ratio would be
                // unstable; the move branch checks the same threshold before using
                // centerPointForZoom.
                if (twoFingerDistanceBeforeZoom > 10f) {
                    centerPointForZoom = calculateCenterPointForZoom(event);
                    currentMatrix.set(matrix);
                }
                break;
            case MotionEvent.ACTION_POINTER_UP:
                mood = NONE;
                break;
            case MotionEvent.ACTION_UP:
                // On release, if the frame now extends past the image on any side, matrix is
                // restored to the snapshot taken at the last down or pointer-down.
                if (isImageOverClipRect()) {
                    matrix.set(currentMatrix);
                }
                mood = NONE;
                break;
            case MotionEvent.ACTION_MOVE:
                if (mood == DRAG) {
                    if (touchPosition == POS_OUT_OF_CLIP_RECT) {
                        moveImage(event);
                    } else {
                        moveOrChangeClipRect(event);
                    }
                } else if (mood == ZOOM) {
                    float twoFingerDistanceAfterZoom = calculateFingersSlideDistance(event);
                    if (twoFingerDistanceAfterZoom > 10f && twoFingerDistanceBeforeZoom > 10f) {
                        // The ratio of finger distances is applied to the snapshot about the
                        // initial midpoint. Example: 100 px growing to 150 px gives scale 1.5.
                        float scale = twoFingerDistanceAfterZoom / twoFingerDistanceBeforeZoom;
                        matrix.set(currentMatrix);
                        matrix.postScale(scale, scale, centerPointForZoom.x, centerPointForZoom.y);
                    }
                }
                // Updated after handling so that the next move's frame delta is measured from this
                // event.
                lastPoint.set(event.getX(), event.getY());
                break;
            default:
                break;
        }
        invalidate();
        return true;
    }

    /**
     * Classifies a touch against the frame in a fixed order: interior, then edge middles, then
     * corners. Zones overlap, so the first match wins. Example with a frame from 0 to 600: (300,
     * 15) is not interior because 15 < 30, and x lies in 60..540, so it is POS_TOP. (20, 20) falls
     * past the edge tests into POS_TOP_LEFT.
     */
    private int detectTouchPosition(float eventX, float eventY) {
        float left = clipRect.left;
        float top = clipRect.top;
        float right = clipRect.right;
        float bottom = clipRect.bottom;

        // Interior is the frame shrunk by TOUCH_FIELD on each side.
        if (eventX > left + TOUCH_FIELD && eventX < right - TOUCH_FIELD && eventY > top + TOUCH_FIELD && eventY < bottom - TOUCH_FIELD) {
            return POS_CENTER;
        }

        if ((eventX > left + BORDER_CORNER_LENGTH && eventX < right - BORDER_CORNER_LENGTH)) {
            if (eventY > top - TOUCH_FIELD && eventY < top + TOUCH_FIELD) {
                return POS_TOP;
            }
            if (eventY > bottom - TOUCH_FIELD && eventY < bottom + TOUCH_FIELD) {
                return POS_BOTTOM;
            }
        }

        if ((eventY > top + BORDER_CORNER_LENGTH && eventY < bottom - BORDER_CORNER_LENGTH)) {
            if (eventX > left - TOUCH_FIELD && eventX < left + TOUCH_FIELD) {
                return POS_LEFT;
            }
            if (eventX > right - TOUCH_FIELD && eventX < right + TOUCH_FIELD) {
                return POS_RIGHT;
            }
        }

        // Corner zones reach TOUCH_FIELD outside the frame and BORDER_CORNER_LENGTH inside it.
        if ((eventX > left - TOUCH_FIELD && eventX < left + BORDER_CORNER_LENGTH)) {
            if (eventY > top - TOUCH_FIELD && eventY < top + BORDER_CORNER_LENGTH) {
                return POS_TOP_LEFT;
            }
            if (eventY > bottom - BORDER_CORNER_LENGTH && eventY < bottom + TOUCH_FIELD) {
                return POS_BOTTOM_LEFT;
            }
        }

        if (eventX > right - BORDER_CORNER_LENGTH && eventX < right + TOUCH_FIELD) {
            if (eventY > top - TOUCH_FIELD && eventY < top + BORDER_CORNER_LENGTH) {
                return POS_TOP_RIGHT;
            }
            if (eventY > bottom - BORDER_CORNER_LENGTH && eventY < bottom + TOUCH_FIELD) {
                return POS_BOTTOM_RIGHT;
            }
        }

        return POS_OUT_OF_CLIP_RECT;
    }

    /**
     * Offset is measured from the touch-down point and applied to the snapshot, so repeated moves
     * set the position rather than add to it.
     */
    private void moveImage(MotionEvent event) {
        float currentPointX = event.getX();
        float currentPointY = event.getY();
        float dx = currentPointX - startPoint.x;
        float dy = currentPointY - startPoint.y;
        matrix.set(currentMatrix);
        matrix.postTranslate(dx, dy);
    }

    /**
     * Uses the delta since the previous event, so each call shifts the edges incrementally.
     * Edge-middle and centre touches leave the frame unchanged.
     */
    private void moveOrChangeClipRect(MotionEvent event) {
        float currentPointX = event.getX();
        float currentPointY = event.getY();
        float dx = currentPointX - lastPoint.x;
        float dy = currentPointY - lastPoint.y;

        // Only the four corners resize the clip rect
        switch (touchPosition) {
            case POS_TOP_LEFT:
                changeClipRectTop(dy);
                changeClipRectLeft(dx);
                break;
            case POS_BOTTOM_LEFT:
                changeClipRectBottom(dy);
                changeClipRectLeft(dx);
                break;
            case POS_TOP_RIGHT:
                changeClipRectTop(dy);
                changeClipRectRight(dx);
                break;
            case POS_BOTTOM_RIGHT:
                changeClipRectBottom(dy);
                changeClipRectRight(dx);
                break;
            default:
                break;
        }
    }

    /**
     * Width and height are saved first so right and bottom can be rebuilt from the clamped left
     * and top, keeping the frame's size.
     */
    private void moveWholeClipRect(float dx, float dy) {
        float width = clipRect.width();
        float height = clipRect.height();
        clipRect.left = clipRect.left + dx;
        if (clipRect.left < viewRectF.left) {
            clipRect.left = viewRectF.left;
        }
        if (clipRect.left > viewRectF.right - clipRect.width()) {
            clipRect.left = viewRectF.right - clipRect.width();
        }
        clipRect.top = clipRect.top + dy;
        if (clipRect.top < viewRectF.top) {
            clipRect.top = viewRectF.top;
        }
        if (clipRect.top > viewRectF.bottom - clipRect.height()) {
            clipRect.top = viewRectF.bottom - clipRect.height();
        }
        clipRect.right = clipRect.left + width;
        clipRect.bottom = clipRect.top + height;
    }

    private void changeClipRectTop(float dy) {
        clipRect.top += dy;
        preventClipRectTopOverView();
    }

    /**
     * Clamps the top to the view, then to the image top, and finally enforces the 120 px minimum
     * height by moving the top up from the bottom. That last step runs after the clamps and can
     * push the top above the image. Example: bottom 500 and top 450 gives a height of 50, so top
     * becomes 380.
     */
    private void preventClipRectTopOverView() {
        if (clipRect.top < viewRectF.top) {
            clipRect.top = viewRectF.top;
        }
        if (clipRect.top < mImageRect.top) {
            clipRect.top = mImageRect.top;
        }
        if (clipRect.height() < BORDER_CORNER_LENGTH * 2) {
            clipRect.top = clipRect.bottom - BORDER_CORNER_LENGTH * 2;
        }
    }

    private void changeClipRectBottom(float dy) {
        clipRect.bottom += dy;
        preventClipRectBottomOverView();
    }

    /**
     * Clamps the bottom to the view and the image, then enforces the minimum height by pushing the
     * bottom down from the top.
     */
    private void preventClipRectBottomOverView() {
        if (clipRect.bottom > viewRectF.bottom) {
            clipRect.bottom = viewRectF.bottom;
        }

        if (clipRect.bottom > mImageRect.bottom) {
            clipRect.bottom = mImageRect.bottom;
        }

        if (clipRect.height() < BORDER_CORNER_LENGTH * 2) {
            clipRect.bottom = clipRect.top + BORDER_CORNER_LENGTH * 2;
        }
    }

    private void changeClipRectLeft(float dx) {
        clipRect.left += dx;
        preventClipRectLeftOverView();
    }

    /**
     * Clamps the left edge to the view and the image, then enforces the 120 px minimum width from
     * the right edge.
     */
    private void preventClipRectLeftOverView() {
        if (clipRect.left < viewRectF.left) {
            clipRect.left = viewRectF.left;
        }
        if (clipRect.left < mImageRect.left) {
            clipRect.left = mImageRect.left;
        }
        if (clipRect.width() < BORDER_CORNER_LENGTH * 2) {
            clipRect.left = clipRect.right - BORDER_CORNER_LENGTH * 2;
        }
    }

    private void changeClipRectRight(float dx) {
        clipRect.right += dx;
        preventClipRectRightOverView();
    }

    /**
     * Clamps the right edge to the view and the image, then enforces the minimum width from the
     * left edge.
     */
    private void preventClipRectRightOverView() {
        if (clipRect.right > viewRectF.right) {
            clipRect.right = viewRectF.right;
        }
        if (clipRect.right > mImageRect.right) {
            clipRect.right = mImageRect.right;
        }
        if (clipRect.width() < BORDER_CORNER_LENGTH * 2) {
            clipRect.right = clipRect.left + BORDER_CORNER_LENGTH * 2;
        }
    }

    //是否越界
    private boolean isImageOverClipRect() {
        // True when the frame extends past the drawn image on any side, using the bounds from the
        // last draw.
        if (clipRect.bottom > mImageRect.bottom || clipRect.right > mImageRect.right || clipRect.top < mImageRect.top || clipRect.left < mImageRect.left) {
            return true;
        }
        return false;
    }

    /**
     * Euclidean distance between pointers 0 and 1; callers only use it when a second pointer is
     * down.
     */
    private float calculateFingersSlideDistance(MotionEvent event) {
        float x = event.getX(1) - event.getX(0);
        float y = event.getY(1) - event.getY(0);
        return (float) Math.sqrt(x * x + y * y);
    }

    private PointF calculateCenterPointForZoom(MotionEvent event) {
        float centerPointX = event.getX(1) + event.getX(0);
        float centerPointY = event.getY(1) + event.getY(0);
        return new PointF(centerPointX / 2, centerPointY / 2);
    }

    /**
     * Dims everything outside the frame with four bands: full-width strips above and below, then
     * left and right strips spanning the frame's height, so no area is painted twice.
     */
    private void drawMaskLayer(Canvas canvas) {
        PointF start = new PointF();
        PointF end = new PointF();
        start.set(0, 0);
        end.set(viewRectF.width(), clipRect.top);
        canvas.drawRect(start.x, start.y, end.x, end.y, maskLayoutPaint);
        start.set(0, clipRect.bottom);
        end.set(viewRectF.width(), viewRectF.height());
        canvas.drawRect(start.x, start.y, end.x, end.y, maskLayoutPaint);
        start.set(0, clipRect.top);
        end.set(clipRect.left, clipRect.bottom);
        canvas.drawRect(start.x, start.y, end.x, end.y, maskLayoutPaint);
        start.set(clipRect.right, clipRect.top);
        end.set(viewRectF.width(), clipRect.bottom);
        canvas.drawRect(start.x, start.y, end.x, end.y, maskLayoutPaint);
    }

    /**
     * Each corner is an L made of two bars 16 px thick, centred on the border and reaching 60 px
     * along each edge from the corner; eight rectangles cover the four corners.
     */
    private void draw4RoundCorner(Canvas canvas) {
        float lineLength = BORDER_CORNER_LENGTH;//四角线条的长度。
        float strokeWidth = 8;//四角线条的宽度的一半。
        canvas.drawRect(new RectF(clipRect.left - strokeWidth, clipRect.top - strokeWidth, clipRect.left + lineLength, clipRect.top + strokeWidth),
                clipRectCornerPaint);
        canvas.drawRect(new RectF(clipRect.left - strokeWidth, clipRect.top - strokeWidth, clipRect.left + strokeWidth, clipRect.top + lineLength),
                clipRectCornerPaint);
        canvas.drawRect(new RectF(clipRect.right - lineLength, clipRect.top - strokeWidth, clipRect.right + strokeWidth, clipRect.top + strokeWidth),
                clipRectCornerPaint);
        canvas.drawRect(new RectF(clipRect.right - strokeWidth, clipRect.top - strokeWidth, clipRect.right + strokeWidth, clipRect.top + lineLength),
                clipRectCornerPaint);
        canvas.drawRect(new RectF(clipRect.right - lineLength, clipRect.bottom - strokeWidth, clipRect.right + strokeWidth, clipRect.bottom + strokeWidth),
                clipRectCornerPaint);
        canvas.drawRect(new RectF(clipRect.right - strokeWidth, clipRect.bottom - lineLength, clipRect.right + strokeWidth, clipRect.bottom + strokeWidth),
                clipRectCornerPaint);
        canvas.drawRect(new RectF(clipRect.left - strokeWidth, clipRect.bottom - strokeWidth, clipRect.left + lineLength, clipRect.bottom + strokeWidth),
                clipRectCornerPaint);
        canvas.drawRect(new RectF(clipRect.left - strokeWidth, clipRect.bottom - lineLength, clipRect.left + strokeWidth, clipRect.bottom + strokeWidth),
                clipRectCornerPaint);
    }

    /**
     * strokeWidth here is the spacing of a thirds grid, not a line width; two vertical and two
     * horizontal lines split the frame into nine cells.
     */
    private void drawGuideLines(Canvas canvas) {
        float strokeWidth = clipRect.width() / 3;
        float x1=clipRect.left + strokeWidth;
        float y1=clipRect.top;
        float x2=clipRect.left + strokeWidth;
        float y2=clipRect.bottom;
        canvas.drawLine(x1, y1, x2, y2,
                clipRectGuidelinePaint);
        canvas.drawLine(clipRect.right - strokeWidth, clipRect.top, clipRect.right - strokeWidth, clipRect.bottom,
                clipRectGuidelinePaint);

        strokeWidth = clipRect.height() / 3;
        canvas.drawLine(clipRect.left, clipRect.top + strokeWidth, clipRect.right, clipRect.top + strokeWidth,
                clipRectGuidelinePaint);
        canvas.drawLine(clipRect.left, clipRect.bottom - strokeWidth, clipRect.right, clipRect.bottom - strokeWidth,
                clipRectGuidelinePaint);
    }

    private void setViewRectF() {
        viewRectF = new RectF();
        viewRectF.left = 0;
        viewRectF.top = 0;
        viewRectF.right = getWidth();
        viewRectF.bottom = getHeight();
    }

    private void setClipRectDefaultPosition() {
        clipRect = new RectF();
        clipRect.left = viewRectF.left;
        clipRect.top = viewRectF.top;
        clipRect.right = viewRectF.right;
        clipRect.bottom = viewRectF.bottom;
    }

    /**
     * Fits the bitmap with one uniform scale and centres it. A side smaller than the view keeps
     * scale 1; otherwise it is scaled to four fifths of the view, and the smaller of the two
     * scales wins. Example: view 1000x1500, bitmap 2000x1000 gives widthScale 0.4 and heightScale
     * 1, so the scale is 0.4 (800x400), dx 100 and dy 550. The matrix must be identity beforehand
     * because the scale is post-multiplied.
     */
    private void setPictureDefaultPosition() {
        if (mBmpToCrop == null) {
            return;
        }
        float widthScale = mBmpToCrop.getWidth() < viewRectF.width() ? 1 : (viewRectF.width() - viewRectF.width() / 5) / mBmpToCrop.getWidth();
        float heightScale = mBmpToCrop.getHeight() < viewRectF.height() ? 1 : (viewRectF.height() - viewRectF.height() / 5) / mBmpToCrop.getHeight();
        float dx = (viewRectF.width() - Math.min(widthScale, heightScale) * mBmpToCrop.getWidth()) / 2.0f;
        float dy = (viewRectF.height() - Math.min(widthScale, heightScale) * mBmpToCrop.getHeight()) / 2.0f;
        matrix.postScale(Math.min(widthScale, heightScale), Math.min(widthScale, heightScale));
        matrix.postTranslate(dx, dy);
    }

    /**
     * Returns a new bitmap rotated by angle degrees, with filtering on; the input bitmap is not
     * changed.
     */
    public static Bitmap rotaingImageView(int angle , Bitmap bitmap) {
        Matrix matrix = new Matrix();
        matrix.postRotate(angle);
        Bitmap resizedBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        return resizedBitmap;
    }

    /**
     * After rotation the old transform and frame no longer match, so the matrix is reset and both
     * first-draw flags are set, making the next draw refit the image and snap the frame to it.
     */
    public void rotate90(){
        mBmpToCrop= FileUtils3.rotateBitmap(mBmpToCrop,90); //旋转图片


        this.isFirstDraw=true;
        this.isFirstDrawClip=true;

        matrix.reset();
        invalidate();
    }

    /**
     * Converts the EXIF orientation tag into a clockwise rotation of 0, 90, 180 or 270. Any other
     * tag value, or a file that cannot be read, gives 0.
     */
    public static int readPictureDegree(String path){
        int degree = 0 ;
        try{
            ExifInterface exifInterface = new ExifInterface(path);
            int orientation = exifInterface.getAttributeInt(ExifInterface.TAG_ORIENTATION , ExifInterface.ORIENTATION_NORMAL);
            switch (orientation){
                case ExifInterface.ORIENTATION_ROTATE_90:
                    degree = 90 ;
                    break ;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    degree = 180 ;
                    break ;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    degree = 270 ;
                    break ;
                default:
                    break ;
            }
        }catch(IOException e){
            e.printStackTrace();
        }
        Log.d("readPictureDegree" , "readPictureDegree-degree: " + degree);
        return degree ;
    }


    /**
     * Decodes the file at full size; a failed decode or a NullPointerException reports through the
     * fail listener, if one is set, instead of invalidating.
     */
    public void showImage(String imagePath){
        try {
            this.mImagePath=imagePath;
            this.mBmpToCrop= BitmapFactory.decodeFile(mImagePath);
            if(this.mBmpToCrop!=null)
                invalidate();
            else {
                if (this.onCustomFailListener != null) {
                    this.onCustomFailListener.onError();
                }
            }
        } catch (NullPointerException e){
            if(this.onCustomFailListener!=null) {
                this.onCustomFailListener.onError();
            }
        }
    }

    /**
     * Inverse of the frame-to-bitmap mapping: takes bitmap pixels and places the frame in view
     * pixels. Example: image left 100, scale 0.5, x 200 and w 400 give left 200 and right 400. It
     * needs a prior draw for clipRect and the scale values.
     */
    public void updateTargetClipRect(float x,float y,int w,int h){
        Logger.log("updateTargetClipRect", "updateTargetClipRect-x=" + x + ",y=" + y+",w="+w+",h="+h);


        //此处的x、y、w、h本来不适用于图片本来的大小，要引结合缩放比进行换算
        clipRect.left=mImageRect.left+x*mScaleX;
        clipRect.top=mImageRect.top+y*mScaleY;
        clipRect.right=mImageRect.left+x*mScaleX+w*mScaleX;
        clipRect.bottom=mImageRect.top+y*mScaleY+h*mScaleY;

        invalidate();
    }
}
