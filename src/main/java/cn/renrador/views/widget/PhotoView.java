/*
 * Shows one bitmap that, in edit mode, can be dragged with one finger, resized by pinching with
 * two, fitted back into the view by a double tap, rotated, and drawn again at another scale onto a
 * separate canvas. Its drawn position is translateX/translateY plus a pinch centering offset
 * offsetX/offsetY, and every draw and hit test adds the two. Resizing and rotating resample the
 * bitmap in place. The compressed original in originBytes lets reloadFromOrigin rebuild a sharp
 * copy at the current size and rotation. Changes set dirty, and notifyChange reports them to the
 * listener once, at the end of a gesture or after a rotate or fit.
 */
package cn.renrador.views.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import cn.renrador.utils.BitmapUtil;

import render.ScaledDrawable;

/**
 * Class: PhotoView <br>
 * Description: 照片显示、编辑控件<br>
 */
public class PhotoView extends View implements ScaledDrawable {
    public static final String TAG = PhotoView.class.getSimpleName();
    public static final int MIN_SIZE = 200;
    public OnPhotoChangeListener listener;
    public int viewWidth;
    public int viewHeight;
    /**
     * Current top-left of the bitmap in view pixels, not counting offsetX/offsetY; during a drag
     * it is startTranslate plus the finger's travel since touch-down.
     */
    public float translateX;
    public float translateY;
    /**
     * Position at the start of the current drag, committed from translateX/translateY on ACTION_UP
     * and reset by the fit, rotate and layout methods.
     */
    public float startTranslateX = 0;
    public float startTranslateY = 0;
    /**
     * Shift that keeps a pinch-resized bitmap centered on its pinch-start size; folded into
     * translateX/translateY when a drag follows the pinch.
     */
    public float offsetX = 0;
    public float offsetY = 0;
    /**
     * Finger position at touch-down; -1 in both marks that a pinch just ended and the next move
     * must re-anchor the drag.
     */
    public float touchDownX;
    public float touchDownY;
    /**
     * Finger spacing at the start of a pinch; a negative value means no pinch is active.
     */
    public float startDistance = -1;
    /**
     * Set by each change the listener has not yet heard about; notifyChange clears it.
     */
    public boolean dirty;
    public Bitmap bitmap;
    /**
     * Compressed copy of the bitmap given to the constructor, so resizing and rotating can restart
     * from full quality; null after release or if encoding ran out of memory.
     */
    public byte[] originBytes;
    public Paint paint = new Paint();
    public Rect rect = new Rect();
    public static final int STROKE_WIDTH = 6;
    public static final int CROSS_INSET = 2;
    public static final int BORDER_COLOR = 0xFF9AC825;
    public boolean editable = false;
    public int pointerCount = 0;
    /**
     * Time and place of the last finger lift, used for double-tap detection in onTouchEvent.
     */
    public long lastTapTime;
    public float lastTapX;
    public float lastTapY;
    public ImageView.ScaleType scaleType;
    /**
     * Clockwise angle applied to the original; rotateClockwise steps it by 90 and wraps 360 to 0,
     * and reloadFromOrigin reapplies it.
     */
    public int rotation;
    /**
     * Bitmap size when the second finger came down; each pinch step scales from this size, not
     * from the current one.
     */
    public int baseWidth;
    public int baseHeight;

    /**
     * 构造方法
     *
     * @param bitmap 图形
     */
    public PhotoView(Context context, Bitmap bitmap) {
        super(context);
        setTag(TAG);
        this.bitmap = bitmap;
        // An out-of-memory error while encoding leaves originBytes null, which makes
        // reloadFromOrigin do nothing, while the view still shows the bitmap it was given.
        try {
            originBytes = BitmapUtil.bitmap2Bytes(bitmap, 100);
        } catch (OutOfMemoryError e) {
            e.printStackTrace();
        }
        paint.setColor(BORDER_COLOR);
        paint.setStrokeWidth(STROKE_WIDTH);
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.STROKE);
    }

    /**
     * 获得原始图形（未经缩放的图形）
     *
     * @return 图形
     */
    private Bitmap getOriginImage() {
        // Decodes a new bitmap from the stored bytes on each call, at the size and rotation the
        // bitmap had at construction.
        if (originBytes != null) {
            return BitmapFactory.decodeByteArray(originBytes, 0, originBytes.length);
        }
        return null;
    }

    /**
     * 绘制操作（按比例缩放图片）
     *
     * @param canvas 画布
     * @param scale  缩放比例
     */
    @Override
    public void drawScaled(Canvas canvas, float scale) {
        // The negated test also rejects a NaN scale, since NaN > 0 is false.
        if (bitmap == null || !(scale > 0)) {
            return;
        }
        float left = translateX + offsetX;

        // Destination edges are the view-space edges times scale, rounded by adding 0.5 before the
        // int cast.
        int dstTop = (int) ((translateY + offsetY) * scale + 0.5);
        int dstRight = (int) ((left + bitmap.getWidth()) * scale + 0.5);
        int dstbottom = (int) ((translateY + offsetY + bitmap.getHeight()) * scale + 0.5);

        Rect src = new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
        Rect dst = new Rect((int) ((translateX + offsetX) * scale + 0.5), dstTop, dstRight, dstbottom);

        // 调整绘制方式
        if (translateX + offsetX < 0) {
            // A negative left edge means that many bitmap pixels are off-screen; they are skipped
            // in src, measured in unscaled bitmap pixels, and the destination starts at the canvas
            // edge.
            src.left = (int) Math.abs(translateX + offsetX);
            dst.left = 0;
        }
        if (translateY + offsetY < 0) {
            src.top = (int) Math.abs(translateY + offsetY);
            dst.top = 0;
        }
        // Overflow past the view's real width is cut from both rectangles. Example: left 900,
        // width 400, view width 1080, scale 0.5: overflow is 220, src.right becomes 180, and
        // dst.right falls from 650 to 540, which is 1080 × 0.5.
        if (translateX + offsetX + bitmap.getWidth() > getWidth()) {
            float offset = translateX + offsetX + bitmap.getWidth() - getWidth();
            src.right = bitmap.getWidth() - (int) (offset + 0.5);
            dst.right -= (int) (offset * scale + 0.5);
        }
        if (translateY + offsetY + bitmap.getHeight() > getHeight()) {
            float offset = translateY + offsetY + bitmap.getHeight() - getHeight();
            src.bottom = bitmap.getHeight() - (int) (offset + 0.5);
            dst.bottom -= (int) (offset * scale + 0.5);
        }

        // 绘制图片
        canvas.drawBitmap(bitmap, src, dst, null);
    }

    /**
     * 铺满整个屏幕，如果宽高长度小于相应方向的最小值，按照最小长度拉伸
     */
    public final void fillView() {
        // Scales the bitmap to cover viewWidth × viewHeight with its aspect ratio kept, centers it
        // so the overflow is cut evenly on both sides, and clears the pinch offset. Needs a
        // non-null bitmap.
        float lastTranslateX = this.translateX;
        float lastTranslateY = this.translateY;
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        offsetX = 0;
        translateX = startTranslateX = 0;
        offsetY = 0;
        translateY = startTranslateY = 0;
        int gotWidth;
        int gotHeight;
        // Portrait bitmaps are first fitted to the view width, landscape and square ones to the
        // view height, then enlarged if a gap remains. Example: 300x400 in a 1080x1920 view gives
        // 1080x1440, short of 1920, so the size becomes 1440x1920 and translateX is (1080-1440)/2
        // = -180.
        if (height > width) {
            gotWidth = viewWidth;
            // 根据宽度比例缩放高度
            gotHeight = (int) (gotWidth * ((float) height / width));
            if (gotHeight < viewHeight) {
                // 根据高度重算宽度
                gotWidth = (int) (viewWidth * ((float) viewHeight / gotHeight));
                gotHeight = viewHeight;
                translateX = (viewWidth - gotWidth) / 2;
                startTranslateX = translateX;
            } else {
                startTranslateY = (viewHeight - gotHeight) / 2;
                translateY = startTranslateY;
            }
        } else {
            gotHeight = viewHeight;
            // 根据高度比例缩放宽度
            gotWidth = (int) (gotHeight * ((float) width / height));
            if (gotWidth < viewWidth) {
                // 根据宽度重算高度
                gotHeight = (int) (viewHeight * ((float) viewWidth / gotWidth));
                gotWidth = viewWidth;
                startTranslateY = (viewHeight - gotHeight) / 2;
                translateY = startTranslateY;
            } else {
                translateX = (viewWidth - gotWidth) / 2;
                startTranslateX = translateX;
            }
        }
        // Nothing is resampled when size and position are unchanged. reloadFromOrigin reads the
        // size resizeBitmap just set, so the two calls must stay in this order.
        if (width != gotWidth || height != gotHeight
                || lastTranslateX != translateX || lastTranslateY != translateY) {
            resizeBitmap(gotWidth, gotHeight);
            if (gotHeight > height && gotWidth > width) {
                reloadFromOrigin();
            }
        }
    }

    /**
     * 照片完成显示整张图
     */
    public final void fitInside() {
        // Fit the whole image inside the view: the axis picked by the view's orientation first,
        // the other one when the image overflows it. Example: bitmap 400x300, view 1080x1920
        // gives 1080x810 at translateY 555.
        float lastTranslateX = this.translateX;
        float lastTranslateY = this.translateY;
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        offsetX = 0;
        translateX = startTranslateX = 0;
        offsetY = 0;
        translateY = startTranslateY = 0;
        // Both axes start at full view size and only the computed one is narrowed. Fallback
        // example: a 300x800 bitmap in a 1080x1920 view fits the width as 2880 tall, over 1920, so
        // the width becomes 720 with translateX 180.
        int gotWidth = viewWidth;
        int gotHeight = viewHeight;
        if (viewHeight > viewWidth) {
            // 根据宽度计算ImageView高度
            int fitHeight = (int) (height * ((float) viewWidth / width));
            if (fitHeight <= viewHeight) {
                startTranslateY = (viewHeight - fitHeight) / 2;
                translateY = startTranslateY;
                gotHeight = fitHeight;
            } else {
                gotWidth = (int) (width * ((float) viewHeight / height));
                translateX = startTranslateX = (viewWidth - gotWidth) / 2;
            }
        } else {
            // 根据高度计算ImageView宽度
            int fitWidth = (int) (width * ((float) viewHeight / height));
            if (fitWidth <= viewWidth) {
                translateX = (viewWidth - fitWidth) / 2;
                startTranslateX = translateX;
                gotWidth = fitWidth;
            } else {
                gotHeight = (int) (height * ((float) viewWidth / width));
                translateY = startTranslateY = (viewHeight - gotHeight) / 2;
            }
        }
        if (width != gotWidth || height != gotHeight
                || translateX != lastTranslateX || translateY != lastTranslateY) {
            resizeBitmap(gotWidth, gotHeight);
            if (gotHeight > height && gotWidth > width) {
                reloadFromOrigin();
            }
        }
    }

    /**
     * 计算两点间的距离
     *
     * @param event 触屏消息
     * @return 两点间距离
     */
    public final float spacing(MotionEvent event) {
        // Reads pointer indexes 0 and 1, so it may only run while at least two fingers are down.
        float dx = event.getX(1) - event.getX(0);
        float dy = event.getY(1) - event.getY(0);
        return (float) Math.sqrt(dx * dx + dy * dy);
    }

    /**
     * 移动时，计算移动后的位置
     */
    public void dragBy(float sx, float sy) {
        // Travel is measured from touch-down and added to the drag's start position, so each move
        // sets an absolute position instead of adding up deltas; these locals shadow the offset
        // fields, which stay unchanged.
        float offsetX = sx - touchDownX;
        float offsetY = sy - touchDownY;
        // 拖动的偏移量
        if ((offsetX != 0) || (offsetY != 0)) {
            // 拖动消息
            this.translateX = this.startTranslateX + offsetX;
            this.translateY = this.startTranslateY + offsetY;
            this.dirty = true;
            this.invalidate();
        }
    }

    /**
     * 释放图片
     */
    public void release() {
        // After this the view draws nothing and reloadFromOrigin has nothing to decode.
        originBytes = null;
        recycleBitmap();
    }

    /**
     * 释放图形资源
     */
    public void recycleBitmap() {
        if (bitmap != null) {
            if (!bitmap.isRecycled()) {
                bitmap.recycle();
            }
            bitmap = null;
        }
    }

    /**
     * 获得Bitmap
     */
    public Bitmap getBitmap() {
        return bitmap;
    }

    /**
     * 获得照片高度
     */
    public int getImageHeight() {
        return bitmap != null ? bitmap.getHeight() : 0;
    }

    /**
     * 获得照片宽度
     */
    public int getImageWidth() {
        return bitmap != null ? bitmap.getWidth() : 0;
    }

    /**
     * 获得照片顺时针旋转角度
     */
    public int getRotate() {
        return rotation;
    }

    /**
     * 获得照片开始坐标X
     *
     * @return 照片开始坐标X
     */
    public float getStartX() {
        // Position as drawn, including the pinch centering offset.
        return translateX + offsetX;
    }

    /**
     * 获得照片开始坐标Y
     *
     * @return 照片开始坐标Y
     */
    public float getStartY() {
        return translateY + offsetY;
    }

    /**
     * 获取原始图片重新加载
     */
    public final void reloadFromOrigin() {
        // Replaces the bitmap with a new decode of the original, rotated by the stored angle and
        // zoomed to the current bitmap's size, so size and position stay while sharpness returns.
        // Needs a non-null bitmap; if the bytes are missing or fail to decode, the current bitmap
        // is kept.
        if (originBytes != null) {
            Bitmap previous = BitmapFactory.decodeByteArray(originBytes, 0, originBytes.length);
            if (previous != null) {
                int w = bitmap.getWidth();
                int h = bitmap.getHeight();

                if (!bitmap.isRecycled()) {
                    bitmap.recycle();
                }
                // The rotation is applied before zooming because w and h come from the already
                // rotated bitmap.
                if (rotation > 0) {
                    previous = BitmapUtil.rotateBitmapByDegree(previous, rotation);
                }
                bitmap = BitmapUtil.zoomBitmap(previous, w, h);
            }
        }
    }

    /**
     * 向顺时针旋转view
     */
    public void rotateBitmap(int degree) {
        // 图片旋转前，宽，高
        int w = bitmap.getWidth();
        // w and h are read before rotating because a 90 or 270 degree turn swaps them.
        int h = bitmap.getHeight();
        bitmap = BitmapUtil.rotateBitmapByDegree(bitmap, degree);

        // 图片旋转后，宽，高
        int cw = bitmap.getWidth();
        int ch = bitmap.getHeight();

        // 重新计算偏移量
        startTranslateX = translateX = startTranslateX + (w - cw) / 2;
        startTranslateY = translateY = startTranslateY + (h - ch) / 2;
        // 更新视图
        dirty = true;
        notifyChange();
        invalidate();
    }

    /**
     * 旋转视图
     */
    public void rotateClockwise() {
        // rotation keeps the total angle for reloadFromOrigin while the bitmap turns by one 90
        // degree step; 270 plus 90 wraps to 0.
        rotation += 90;
        if (rotation >= 360) {
            rotation = 0;
        }
        rotateBitmap(90);
    }

    public final void notifyChange() {
        // dirty is cleared before the callback, so a listener that leads to another notifyChange
        // gets no second call for the same change; without a listener the flag stays set.
        if (dirty && listener != null) {
            dirty = false;
            listener.onPhotoChanged(this);
        }
    }

    public void setLayout(int left, int top, int w, int h, int canvasWidth, int canvasHeight) {
        // Places the bitmap, stores the canvas size for fillView and fitInside, and resamples to w
        // × h without setting dirty.
        startTranslateX = translateX = left;
        startTranslateY = translateY = top;
        viewWidth = canvasWidth;
        viewHeight = canvasHeight;
        bitmap = BitmapUtil.zoomBitmap(bitmap, w, h);
        invalidate();
    }

    public void setViewSize(int w, int h) {
        // Only fillView and fitInside read this size; applyScale and drawScaled use
        // getWidth/getHeight.
        viewWidth = w;
        viewHeight = h;
    }

    public void applyScale(float scale) {
        // Scale is relative to the pinch-start size, not to the previous step.
        int scaledWidth = (int) (baseWidth * scale);
        int scaledHeight = (int) (baseHeight * scale);
        // 超出视图1.2倍或小于最小尺寸时不缩放
        if (scaledWidth > getWidth() * 1.2 || scaledHeight > getHeight() * 1.2
                || scaledWidth < MIN_SIZE || scaledHeight < MIN_SIZE) {
            dirty = true;
        } else {
            // Offsets keep the pinch-start center. Example: base 600x400 at scale 1.5 gives
            // 900x600 and offsets -150, -100; in a 1080x1920 view 900 is under the 1296 limit,
            // while scale 0.3 gives 180x120, below MIN_SIZE, and is skipped.
            offsetX = (baseWidth - scaledWidth) / 2f;
            offsetY = (baseHeight - scaledHeight) / 2f;
            // Pixels come from the current bitmap; the full-quality decode runs when the pinch
            // ends.
            resizeBitmap(scaledWidth, scaledHeight);
        }
    }

    public void resizeBitmap(int w, int h) {
        bitmap = BitmapUtil.zoomBitmap(bitmap, w, h);
        dirty = true;
        invalidate();
    }

    /**
     * 绘制PhotoView等资源
     *
     * @param canvas 画布
     */
    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (bitmap != null) {
            float drawLeft = translateX + offsetX;
            float drawTop = translateY + offsetY;
            canvas.drawBitmap(bitmap, drawLeft, drawTop, null);
            if (editable) {
                // 边框左侧坐标
                int left = (int) drawLeft + CROSS_INSET;
                // 边框顶部坐标
                int top = (int) drawTop + CROSS_INSET;
                // 边框右侧坐标
                int right = (int) drawLeft + bitmap.getWidth() - CROSS_INSET;
                // 边框底部坐标
                int bottom = (int) drawTop + bitmap.getHeight() - CROSS_INSET;
                rect.set(left, top, right, bottom);
                // Style, width and alpha are set on every frame because one paint is shared by the
                // faint fill, the opaque outline and the thin cross.
                paint.setStrokeWidth(STROKE_WIDTH);
                paint.setAlpha(0x37);
                paint.setStyle(Paint.Style.FILL);
                // 画边框内部
                canvas.drawRect(rect, paint);
                // 画边框
                paint.setAlpha(0xFF);
                paint.setStyle(Paint.Style.STROKE);
                canvas.drawRect(rect, paint);
                // 绘制叉符号
                paint.setStrokeWidth(CROSS_INSET);
                canvas.drawLine(left, top, right, bottom, paint);
                canvas.drawLine(right, top, left, bottom, paint);
            }
        }
    }

    /**
     * 触屏事件响应处理<br>手指数目1-手拖动<br>手指数目2-缩放
     *
     * @param event 触屏事件
     * @return 是否响应
     */
    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // 不可编辑时不响应
        if (!editable) {
            return false;
        }
        int action = event.getActionMasked();
        float x = event.getX();
        float y = event.getY();

        // 在图片内点击才相应触摸
        if (action == MotionEvent.ACTION_DOWN && (x < translateX + offsetX || y < translateY + offsetY
                || x > translateX + offsetX + getImageWidth() || y > translateY + offsetY + getImageHeight())) {
            // Declining ACTION_DOWN outside the drawn bitmap means this view gets no further
            // events of that gesture.
            return false;
        }

        switch (action) {
            case MotionEvent.ACTION_POINTER_DOWN:
                // 更新手指数目
                pointerCount++;
                // Only the first extra finger starts a pinch; a third is counted but resets
                // nothing.
                if (startDistance < 0) {
                    // 记录缩放量
                    startDistance = spacing(event);
                    // 记录初始的高与宽
                    baseWidth = getImageWidth();
                    baseHeight = getImageHeight();
                }
                break;
            case MotionEvent.ACTION_POINTER_UP:
                pointerCount--;
                // When fewer than two fingers remain, touch-down gets the -1 marker for
                // re-anchoring and the bitmap is rebuilt from the original at its current size.
                if (pointerCount < 2) {
                    startDistance = -1;
                    touchDownX = -1;
                    touchDownY = -1;
                    reloadFromOrigin();
                }
                break;
            case MotionEvent.ACTION_UP:
                startTranslateX = translateX;
                startTranslateY = translateY;
                pointerCount = 0;

                long currentTime = System.currentTimeMillis();

                // A lift within 1000 ms and 20 px on each axis of the previous lift counts as a
                // double tap and fits the photo via fitInside.
                if (currentTime - lastTapTime < 1000) {
                    if (Math.abs(x - lastTapX) < 20 && Math.abs(y - lastTapY) < 20) {
                        setScaleType(ImageView.ScaleType.FIT_CENTER);
                    }
                }
                lastTapTime = currentTime;
                lastTapX = x;
                lastTapY = y;
                notifyChange();
                break;
            case MotionEvent.ACTION_DOWN:
                touchDownX = x;
                touchDownY = y;
                pointerCount = 1;
                // A pinch that a parent cancelled never saw its ACTION_POINTER_UP.
                startDistance = -1;
                break;
            case MotionEvent.ACTION_MOVE:
                // 同时有两个手指
                if (startDistance > 0) {
                    // Spacing changes of 1 px or less are ignored; spreading from 200 to 300 px
                    // gives scale 1.5.
                    float newDistance = spacing(event);
                    if (Math.abs(newDistance - startDistance) > 1.0f) {
                        float scale = newDistance / startDistance;
                        applyScale(scale);
                    }
                } else {
                    // 有一个手指
                    if (touchDownX == -1 && touchDownY == -1) {
                        // First move after a pinch: the pinch offset is folded into the
                        // translation and the current point becomes touch-down, so the drag
                        // continues without a jump.
                        touchDownX = x;
                        touchDownY = y;
                        translateX += offsetX;
                        translateY += offsetY;
                        startTranslateX = translateX;
                        startTranslateY = translateY;
                        offsetX = offsetY = 0;
                    }
                    dragBy(x, y);
                }
                break;
            default:
                break;
        }
        return true;
    }

    /**
     * 设置编辑状态
     *
     * @param isEdit 编辑状态
     */
    public void setIsEdit(boolean isEdit) {
        this.editable = isEdit;
        invalidate();
    }

    public void setOnPhotoChangeListener(OnPhotoChangeListener listener) {
        this.listener = listener;
    }

    /**
     * Does nothing when the angle is unchanged. Rotates the current bitmap by the difference to the
     * given angle and stores the angle for reloadFromOrigin. It neither redraws nor notifies.
     */
    public void setRotate(int rotation) {
        if (this.rotation == rotation) {
            return;
        }
        bitmap = BitmapUtil.rotateBitmapByDegree(bitmap, rotation - this.rotation);
        this.rotation = rotation;
    }

    public void setScaleType(ImageView.ScaleType type) {
        // CENTER_CROP uses fillView, every other type fitInside; the listener hears only if size
        // or position changed. Needs a non-null bitmap.
        scaleType = type;
        float lastTranslateX = translateX;
        float lastTranslateY = translateY;
        int lastWidth = bitmap.getWidth();
        int lastHeight = bitmap.getHeight();
        if (type == ImageView.ScaleType.CENTER_CROP) {
            fillView();
        } else {
            fitInside();
        }
        int currentWidth = bitmap.getWidth();
        int currentHeight = bitmap.getHeight();
        if (lastWidth != currentWidth || lastHeight != currentHeight
                || lastTranslateX != translateX || lastTranslateY != translateY) {
            notifyChange();
        }
    }

    public interface OnPhotoChangeListener {
        void onPhotoChanged(PhotoView photoView);
    }
}
