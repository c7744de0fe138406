/*
 * Shows a bitmap under a movable crop box: one finger drags the image or a crop-box corner, and
 * two fingers pinch-zoom the image. The crop box can be converted back to bitmap pixel
 * coordinates, or cut out of the rendered view. The first onDraw that has a bitmap sizes the view
 * rectangle, makes the crop box fill the view, then scales and centres the image. In that same
 * pass, once a path is also set, the box snaps to the image's on-screen bounds. Every frame,
 * onDraw refreshes the mapped image rectangle and the two scales, which the touch, clamp and
 * conversion methods then read, so they reflect the last drawn frame.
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
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ImageView;

import app.util.Logger;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("AppCompatCustomView")
public class CorpToViewForDotEdit extends ImageView {

	/**
	 * Returned by detectTouchPosition when the touch misses every handle zone; a one-finger drag
	 * then moves the image instead of the box.
	 */
	private static final int POS_OUT_OF_CLIP_RECT = -1;
	
	/**
	 * Handle zones from detectTouchPosition. Only the four corner values have cases in
	 * moveOrChangeClipRect, so a drag that starts on an edge band or the centre moves neither the
	 * box nor the image.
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
	
	/**
	 * Gesture mode set by onTouchEvent: DRAG on the first finger, ZOOM on the second, NONE when
	 * either lifts.
	 */
	private static final int NONE = 0;
	private static final int DRAG = 1;
	private static final int ZOOM = 2;

	/**
	 * Half-width in pixels of the touch band around each crop-box edge. BORDER_CORNER_LENGTH is
	 * both the corner handle length and, doubled, the smallest allowed box side of 120 px.
	 */
	private static final float TOUCH_FIELD = 30;
	private static final float BORDER_CORNER_LENGTH = 60;
	
	private String mImagePath;
	private Bitmap mBmpToCrop;
	private int mood = NONE;							// 当前事件类型
	private Matrix matrix = new Matrix();       		// 定义矩阵对象
	/**
	 * Snapshot taken at the start of an image drag or zoom; each move rebuilds matrix from it, so
	 * offsets and scales are relative to the gesture start and never compound from event to event.
	 */
	private Matrix currentMatrix = new Matrix();      	// 记录当前矩阵
	/**
	 * Image drags measure from startPoint against the snapshot, while corner resizing uses
	 * per-event deltas from lastPoint, because it edits clipRect in place.
	 */
	private PointF startPoint = new PointF();  			// 起始触碰点
	private PointF lastPoint = new PointF();			// 最后一次触碰点
	private PointF centerPointForZoom;  				// 缩放中心点
	private float twoFingerDistanceBeforeZoom;			// 缩放之前两指距离
	private int touchPosition;							// 点击的是感应区的哪一块
	private boolean isClip = false;									// 是否剪裁图片
	private boolean isFirstDraw = true;									// 是否第一次显示
	private boolean isFirstDrawClip = true;				//是否第一次显示剪切板
	private RectF viewRectF;							// 画布框，代表此view的宽高大小(映像区域)
	private RectF clipRect;								// 剪裁框
	private Paint clipRectGuidelinePaint;				// 九宫格线画笔
	private Paint clipRectBorderPaint;					// 剪裁框边框画笔
	private Paint clipRectCornerPaint;					// 剪裁框四个角加粗
	private Paint maskLayoutPaint;						// 蒙层画笔
	/**
	 * Scratch array for matrix.getValues, reused on every frame.
	 */
	private float[] mMatrixValue = new float[9];
	/**
	 * Bitmap bounds mapped into view coordinates and refreshed in every onDraw; the crop-box
	 * clamps and the conversions back to bitmap pixels read it.
	 */
	RectF mImageRect = new RectF();
	/**
	 * View pixels per bitmap pixel along each mapped axis, set in onDraw; they stay 0 until a
	 * frame with a bitmap and path has been drawn.
	 */
	private float mScaleX;
	private float mScaleY;
	private int mActTop;
	private int mActLeft;
	private int mActWidth;
	private int mActHeight;
	
	
	public CorpToViewForDotEdit(Context context) {
		super(context);
		init(context);
	}
	
	public CorpToViewForDotEdit(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}
	
	private void init(Context context) {
		// 初始化画布
		Paint paint = new Paint();
    	paint.setAntiAlias(true);
    	paint.setFilterBitmap(true);
    	// 初始化边框画笔类
    	clipRectBorderPaint = new Paint();
    	clipRectBorderPaint.setStyle(Paint.Style.STROKE);
    	clipRectBorderPaint.setColor(Color.parseColor("#5B8AFC"));
    	clipRectBorderPaint.setStrokeWidth(6);
    	// 初始化九宫格线画笔类
    	clipRectGuidelinePaint = new Paint();
    	clipRectGuidelinePaint.setColor(Color.parseColor("#AAFFFFFF"));
    	clipRectGuidelinePaint.setStrokeWidth(1);
		// 初始化四个角画笔类
		clipRectCornerPaint = new Paint();
		clipRectCornerPaint.setStyle(Paint.Style.FILL);
		clipRectCornerPaint.setColor(Color.parseColor("#5B8AFC"));
		// 初始化蒙层画笔
		maskLayoutPaint = new Paint();
		maskLayoutPaint.setColor(Color.parseColor("#000000"));
		// Alpha 150 of 255 dims the area outside the box while letting the image still show
		// through.
		maskLayoutPaint.setAlpha(150);
	}
	
    /**
     * Only stores the bitmap and path, then requests a redraw; layout-dependent setup waits for
     * onDraw. Setup runs once per view, so a later call keeps the current matrix and crop box.
     */
    public  void initImage(Bitmap bmp,String imagePath) {
    	mImagePath = imagePath;
    	mBmpToCrop = bmp;
    	invalidate();
    }
    
    /**
     * Places the crop box from a rectangle given in bitmap pixels: scale by mScaleX and mScaleY,
     * then offset by the image's mapped top-left. Example: image left 40, scale 0.8, x 100 and w
     * 500 give left 120 and right 520. The result is not clamped. clipRect and the scales come
     * from onDraw, so a frame must have been drawn first.
     */
    public void updateTargetClipRect(float x,float y,int w,int h) {
		Logger.log("updateTargetClipRect", "updateTargetClipRect-x="+x+",y="+y+",w="+w+",h="+h);
		
		clipRect.left = mImageRect.left +x*mScaleX;
		clipRect.top = mImageRect.top + y*mScaleY;

		clipRect.right = mImageRect.left +x*mScaleX + w*mScaleX;
		clipRect.bottom = mImageRect.top +y*mScaleY + h*mScaleY;
		
		invalidate();
		
	};
    
    /**
	 * @Name onDraw
	 * @Description 进行画面显示/重绘
	 * @Parameters Canvas canvas
	 */
    @Override
    public void onDraw(Canvas canvas) {
    	// Runs once, on the first frame with a bitmap, because getWidth and getHeight are only
    	// valid after layout. The order matters: the crop box copies viewRectF, and the default
    	// scale reads it too.
    	if (isFirstDraw && mBmpToCrop != null) {
    		setViewRectF();
    		setClipRectDefaultPosition();
    		setPictureDefaultPosition();
    		isFirstDraw = false;
    	}
		// Setup above still runs, but nothing is drawn without a path or a bitmap.
		if (null == mImagePath || null == mBmpToCrop) {
			return;
		}
		// super.onDraw is not called, so only this bitmap, placed by matrix, is painted beneath
		// the overlay.
		canvas.drawBitmap(mBmpToCrop, matrix, null);
		// Image bounds are the bitmap's rectangle mapped through the matrix, and the scales are
		// the lengths of the mapped axes, so they also hold after a rotation. Example: left 40,
		// scale 0.8 and a 1000 px wide bitmap give right = 40 + 800 = 840.
		matrix.getValues(mMatrixValue);

		mScaleX = (float) Math.hypot(mMatrixValue[Matrix.MSCALE_X], mMatrixValue[Matrix.MSKEW_Y]);
		mScaleY = (float) Math.hypot(mMatrixValue[Matrix.MSKEW_X], mMatrixValue[Matrix.MSCALE_Y]);

		mImageRect.set(0, 0, mBmpToCrop.getWidth(), mBmpToCrop.getHeight());
		matrix.mapRect(mImageRect);


		Logger.log("leftPosition", "leftPosition-values0="+(int) mMatrixValue[0]);
		Logger.log("leftPosition", "leftPosition-values1="+(int) mMatrixValue[1]);
		Logger.log("leftPosition", "leftPosition-values2="+(int) mMatrixValue[2]);
		Logger.log("leftPosition", "leftPosition-values3="+(int) mMatrixValue[3]);
		Logger.log("leftPosition", "leftPosition-values4="+(int) mMatrixValue[4]);
		Logger.log("leftPosition", "leftPosition-values5="+(int) mMatrixValue[5]);
		Logger.log("leftPosition", "leftPosition-values6="+(int) mMatrixValue[6]);
		Logger.log("leftPosition", "leftPosition-values7="+(int) mMatrixValue[7]);
		Logger.log("leftPosition", "leftPosition-values8="+(int) mMatrixValue[8]);
		Logger.log("leftPosition", "leftPosition-mBmpToCrop.getWidth="+mBmpToCrop.getWidth());
		Logger.log("leftPosition", "leftPosition-mBmpToCrop.getHeight="+mBmpToCrop.getHeight());

		// On the first full frame, after the default scale and centring, the box goes from
		// covering the whole view to the image's mapped bounds, so it starts out framing exactly
		// the picture.
		if (isFirstDrawClip){
			clipRect.left =  mImageRect.left;
			clipRect.right =  mImageRect.right;
			clipRect.top =  mImageRect.top;
			clipRect.bottom =  mImageRect.bottom;
			isFirstDrawClip = false;
		}
		
		// 绘制剪裁框边框
		if (isClip) {
			return;
		}
		// Drawing order is border, guides, mask, then corners. The mask covers only the area
		// outside the box, and the corner bars, which reach 8 px past the box, are drawn last so
		// the mask does not dim them.
		canvas.drawRect(clipRect.left, clipRect.top, clipRect.right, clipRect.bottom, clipRectBorderPaint);
		// 绘制内部九宫格线
		drawGuideLines(canvas);
		// 绘制剪裁框外面的一层蒙层
		drawMaskLayer(canvas);
		// 绘制剪裁框四角加粗
		draw4RoundCorner(canvas);
    }

	
	/**
	 * Maps the crop box's top-left back to bitmap pixels by subtracting the image's mapped
	 * top-left and dividing by that axis's scale. Example: box left 120, image left 40, scale 0.8
	 * give (120 - 40) / 0.8 = 100. Returns a two-element list of left then top, as unrounded
	 * floats.
	 */
	public List<Float> getClipPositionForOrigin(){
		Logger.log("getClipPositionForOrigin", "--getClipPositionForOrigin--mImageRect.width()="+mImageRect.width());
		Logger.log("getClipPositionForOrigin", "--getClipPositionForOrigin--mBmpToCrop.getWidth()="+mBmpToCrop.getWidth());
		float left = 0;
		float top = 0;
		if(mImageRect.width()>mBmpToCrop.getWidth() || mImageRect.height() > mBmpToCrop.getHeight()){
			Logger.log("getClipPositionForOrigin", "--getClipPositionForOrigin--mImageRect.left="+mImageRect.left);
			Logger.log("getClipPositionForOrigin", "--getClipPositionForOrigin--mImageRect.top="+mImageRect.top);
			left = (clipRect.left-mImageRect.left)/mScaleX;
			top = (clipRect.top-mImageRect.top)/mScaleY;
		}else {
			left = (clipRect.left-mImageRect.left)/mScaleX;
			top = (clipRect.top-mImageRect.top)/mScaleY;
		}
		List<Float> temp = new ArrayList<>();
		temp.add(left);
		temp.add(top);
		return temp;
	}


	/**
	 * Crop width in bitmap pixels: view width divided by mScaleX, truncated toward zero by the int
	 * cast. A 400 px box at scale 0.8 gives 500.
	 */
	public int getClipRectWidthForOrigin(){
			int w = 0;
				if(mImageRect.width()>mBmpToCrop.getWidth() || mImageRect.height() > mBmpToCrop.getHeight()){
					w = (int) (clipRect.width()/mScaleX);
				}else {
					w = (int) (clipRect.width()/mScaleX);
				}
		return w;
	};
	
	/**
	 * Crop height in bitmap pixels: view height divided by mScaleY and truncated. A 240 px box at
	 * scale 0.5 gives 480.
	 */
	public int getClipRectHeightForOrigin(){
		int h = 0;
		if(mImageRect.height()>mBmpToCrop.getHeight() || mImageRect.height() > mBmpToCrop.getHeight()){
			h = (int) (clipRect.height()/mScaleY);
		}else {
			h = (int) (clipRect.height()/mScaleY);
		}
		return h;
	};



	
	/**
	 * Pre-applies a 90 degree turn about the bitmap's own centre, so it acts in bitmap space
	 * before the existing scale and translation; integer division rounds odd sizes down. The crop
	 * box stays where it is, and the next onDraw recomputes mImageRect and the scales from the
	 * rotated matrix.
	 */
	public void rotate90() {
    	matrix.preRotate(90, mBmpToCrop.getWidth()/2, mBmpToCrop.getHeight()/2);
    	invalidate();
    }
    
    /**
     * Decodes the file on the calling thread. BitmapFactory.decodeFile returns null when the file
     * cannot be decoded, and onDraw then draws nothing.
     */
    public void showImage(String path) {
    	mImagePath = path;
		mBmpToCrop = BitmapFactory.decodeFile(mImagePath);
    	invalidate();
    }
    
    /**
	 * @Name getClipRectImage
	 * @Description 得到被剪裁框剪裁的图片
	 * @Parameters none
	 * @return Bitmap
	 */
    public Bitmap getClipRectImage() {
    	// With isClip set, buildDrawingCache redraws the view so that only the image is captured;
    	// the flag is cleared again right after getDrawingCache.
    	isClip = true;
        this.destroyDrawingCache();
        setDrawingCacheEnabled(true);
        this.buildDrawingCache();
        Bitmap bmp = getDrawingCache();
        isClip = false;
    	// Cuts the box out of the view-sized capture, with view coordinates truncated to ints, so
    	// the result has screen resolution rather than the bitmap's. Bitmap.createBitmap throws
    	// IllegalArgumentException if the box reaches past the capture.
    	Bitmap clippedImage = Bitmap.createBitmap(bmp, (int)(clipRect.left), (int)(clipRect.top), (int)(clipRect.width()), (int)(clipRect.height()));
    	return clippedImage;
    }

    /**
     * Uses the same capture as getClipRectImage, but the cut-out replaces the working bitmap and
     * matrix becomes identity. The piece is therefore drawn 1:1 at the view's top-left, because
     * first-draw setup does not run again.
     */
    public void showCilpRectImage() {
    	isClip = true;
        this.destroyDrawingCache();
        setDrawingCacheEnabled(true);
        this.buildDrawingCache();
        Bitmap bmp = getDrawingCache();

        mBmpToCrop = Bitmap.createBitmap(bmp, (int)(clipRect.left), (int)(clipRect.top), (int)(clipRect.width()), (int)(clipRect.height()));
        matrix = new Matrix();
        isClip = false;
        invalidate();
    }
    
    @Override
	public boolean onTouchEvent(MotionEvent event) {
		// ACTION_MASK strips the pointer index, so a second finger going down or up arrives as
		// POINTER_DOWN or POINTER_UP.
		switch (event.getAction() & MotionEvent.ACTION_MASK) {
		// 主点按下
        case MotionEvent.ACTION_DOWN:
        	mood = DRAG;
        	startPoint.set(event.getX(), event.getY());
        	lastPoint.set(event.getX(), event.getY());
        	// Stops a scrolling parent from taking over the gesture once a finger lands on this
        	// view.
        	getParent().requestDisallowInterceptTouchEvent(true);
        	touchPosition = detectTouchPosition(event.getX(), event.getY());		// 判断触碰点处于哪个边缘
        	// The snapshot is taken only for image drags; a corner drag edits clipRect directly
        	// and leaves the matrix alone.
        	if (touchPosition == POS_OUT_OF_CLIP_RECT) {
        		currentMatrix.set(matrix);
        	}
            break;
        // 副点按下
        case MotionEvent.ACTION_POINTER_DOWN:
        	mood = ZOOM;
        	// At 10 px or less, the centre and snapshot are not set, and the move branch checks
        	// the same distance, so no scaling happens for that gesture.
        	twoFingerDistanceBeforeZoom = calculateFingersSlideDistance(event);
            if (twoFingerDistanceBeforeZoom > 10f) {
            	centerPointForZoom = calculateCenterPointForZoom(event);
            	currentMatrix.set(matrix);
            }
            break;
        // 移动事件
        case MotionEvent.ACTION_MOVE:
        	if (mood == DRAG) {
        		if (touchPosition == POS_OUT_OF_CLIP_RECT) {
        			moveImage(event);
        		}
        		else {
        			moveOrChangeClipRect(event);
        		}
            } else if (mood == ZOOM) {
            	float currentDistance = calculateFingersSlideDistance(event);
            	if (currentDistance > 10f && twoFingerDistanceBeforeZoom > 10f) {
            		// Scale is the current finger distance over the starting distance, applied to
            		// the snapshot about the starting midpoint. Fingers going from 200 to 300 px
            		// apart give 1.5 over the gesture-start image.
            		float scale = currentDistance/twoFingerDistanceBeforeZoom;
                	matrix.set(currentMatrix);
                	matrix.postScale(scale, scale, centerPointForZoom.x, centerPointForZoom.y);
                }
            }
        	// Updated after handling, so moveOrChangeClipRect used the previous event's position
        	// as its delta base.
        	lastPoint.set(event.getX(), event.getY());
            break;
        // 主点松开
        case MotionEvent.ACTION_UP:
        	// If any box edge lies outside the image from the last drawn frame, the matrix goes
        	// back to currentMatrix, the snapshot from the last image drag or zoom start, which
        	// undoes that move.
        	if (isImageOverClipRect()) {
        		matrix.set(currentMatrix);
        	}
        	mood = NONE;
        	break;
        // 副点松开
        case MotionEvent.ACTION_POINTER_UP:  
            // Lifting either finger ends the zoom; the remaining finger does nothing until a new
            // ACTION_DOWN starts another drag.
            mood = NONE;  
            break;
		}
		// Redraws after every event and returns true, so this view keeps receiving the rest of
		// each gesture.
		invalidate();
		return true;
	}
    
    
    /**
     * Tests zones in a fixed order, and the first match wins: interior inset by 30 px, then edge
     * bands that skip the 60 px corner stretches, then corner squares from 30 px outside to 60 px
     * inside. Example: box (100,100)-(500,500), touch (110,120) misses the interior and the edge
     * bands and lands top-left. A point such as (150,150) is in both the interior and a corner
     * square, and counts as centre. Comparisons are strict, so exact zone boundaries fall through.
     */
    private int detectTouchPosition(float x, float y) {
    	int position = POS_OUT_OF_CLIP_RECT;
    	if ((x > (clipRect.left + TOUCH_FIELD)) && (x < (clipRect.right - TOUCH_FIELD)) && (y > (clipRect.top + TOUCH_FIELD)) && (y < (clipRect.bottom - TOUCH_FIELD))) {
    		position = POS_CENTER;
    	}
    	else if ((x > (clipRect.left + BORDER_CORNER_LENGTH)) && (x < (clipRect.right - BORDER_CORNER_LENGTH)) && (y > (clipRect.top - TOUCH_FIELD)) && (y < (clipRect.top + TOUCH_FIELD))) {
    		position = POS_TOP;
    	}
    	else if ((x > (clipRect.left + BORDER_CORNER_LENGTH)) && (x < (clipRect.right - BORDER_CORNER_LENGTH)) && (y > (clipRect.bottom - TOUCH_FIELD)) && (y < (clipRect.bottom + TOUCH_FIELD))) {
    		position = POS_BOTTOM;
    	}
    	else if ((x > (clipRect.left - TOUCH_FIELD)) && (x < (clipRect.left + TOUCH_FIELD)) && (y > (clipRect.top + BORDER_CORNER_LENGTH)) && (y < (clipRect.bottom - BORDER_CORNER_LENGTH))) {
    		position = POS_LEFT;
    	}
    	else if ((x > (clipRect.right - TOUCH_FIELD)) && (x < (clipRect.right + TOUCH_FIELD)) && (y > (clipRect.top + BORDER_CORNER_LENGTH)) && (y < (clipRect.bottom - BORDER_CORNER_LENGTH))) {
    		position = POS_RIGHT;
    	}
    	else if ((x > (clipRect.left - TOUCH_FIELD)) && (x < (clipRect.left + BORDER_CORNER_LENGTH)) && (y > (clipRect.top - TOUCH_FIELD)) && (y < (clipRect.top + BORDER_CORNER_LENGTH))) {
    		position = POS_TOP_LEFT;
    	}
    	else if ((x > (clipRect.right - BORDER_CORNER_LENGTH)) && (x < (clipRect.right + TOUCH_FIELD)) && (y > (clipRect.top - TOUCH_FIELD)) && (y < (clipRect.top + BORDER_CORNER_LENGTH))) {
    		position = POS_TOP_RIGHT;
    	}
    	else if ((x > (clipRect.left - TOUCH_FIELD)) && (x < (clipRect.left + BORDER_CORNER_LENGTH)) && (y > (clipRect.bottom - BORDER_CORNER_LENGTH)) && (y < (clipRect.bottom + TOUCH_FIELD))) {
    		position = POS_BOTTOM_LEFT;
    	}
    	else if ((x > (clipRect.right - BORDER_CORNER_LENGTH)) && (x < (clipRect.right + TOUCH_FIELD)) && (y > (clipRect.bottom - BORDER_CORNER_LENGTH)) && (y < (clipRect.bottom + TOUCH_FIELD))) {
    		position = POS_BOTTOM_RIGHT;
    	}
    	return position;
    }
    
    
    /**
     * Offset is measured from where the finger landed and added to the snapshot; a finger 50 px
     * right of its start puts the image 50 px right of its starting place. Nothing clamps here;
     * ACTION_UP restores the snapshot if the box ends up outside the image.
     */
    private void moveImage(MotionEvent event) {
    	float currentMoveX = event.getX() - startPoint.x;
    	float currentMoveY = event.getY() - startPoint.y;
    	matrix.set(currentMatrix);
        matrix.postTranslate(currentMoveX, currentMoveY);
    }
    
    /**
     * Reads getWidth and getHeight, so it needs a laid-out view; onDraw calls it once.
     */
    private void setViewRectF() {
    	viewRectF = new RectF();
    	viewRectF.left = 0;
    	viewRectF.top = 0;
    	viewRectF.right = getWidth();
    	viewRectF.bottom = getHeight();
    }

	/**
	 * @Name setClipRectDefaultPosition
	 * @Description 设定剪裁框默认显示时的位置，与画布区域相同
	 * @Parameters none
	 */
	private void setClipRectDefaultPosition() {
    	clipRect = new RectF();
    	clipRect.left = viewRectF.left;
    	clipRect.top = viewRectF.top;
    	clipRect.right = viewRectF.right;
    	clipRect.bottom = viewRectF.bottom;
	}
	
    // 只处理拖动四个角的情况
    private void moveOrChangeClipRect(MotionEvent event) {
    	// Deltas come from lastPoint, the previous event, because each call moves edges in place.
    	// A corner moves its two edges separately, and each edge is clamped right after it
    	// changes.
    	float currentMoveX = event.getX() - lastPoint.x;
    	float currentMoveY = event.getY() - lastPoint.y;
    	switch (touchPosition) {
	    	case POS_TOP_LEFT:
	    		changeClipRectTop(currentMoveY);
	    		changeClipRectLeft(currentMoveX);
	    		break;
	    	case POS_TOP_RIGHT:
	    		changeClipRectTop(currentMoveY);
	    		changeClipRectRight(currentMoveX);
	    		break;
	    	case POS_BOTTOM_LEFT:
	    		changeClipRectBottom(currentMoveY);
	    		changeClipRectLeft(currentMoveX);
	    		break;
	    	case POS_BOTTOM_RIGHT:
	    		changeClipRectBottom(currentMoveY);
	    		changeClipRectRight(currentMoveX);
	    		break;
    	}
    }
    
    private void moveWholeClipRect(float currentMoveX, float currentMoveY) {
    	float width = clipRect.width();
    	float height = clipRect.height();
    	clipRect.left = clipRect.left + currentMoveX;
    	if (clipRect.left < viewRectF.left) {
    		clipRect.left = viewRectF.left;
    	}
    	if (clipRect.left > viewRectF.right - clipRect.width()) {
    		clipRect.left = viewRectF.right - clipRect.width();
    	}
    	clipRect.top = clipRect.top + currentMoveY;
    	if (clipRect.top < viewRectF.top) {
    		clipRect.top = viewRectF.top;
    	}
    	if (clipRect.top > viewRectF.bottom - clipRect.height()) {
    		clipRect.top = viewRectF.bottom - clipRect.height();
    	}
    	clipRect.right = clipRect.left + width;
    	clipRect.bottom = clipRect.top + height;
    }
    
    private void changeClipRectTop(float currentMoveY) {
    	clipRect.top = clipRect.top + currentMoveY;
    	preventClipRectTopOverView();
    }

    private void changeClipRectLeft(float currentMoveX) {
    	clipRect.left = clipRect.left + currentMoveX;
    	preventClipRectLeftOverView();
    }
    
    private void changeClipRectRight(float currentMoveX) {
    	clipRect.right = clipRect.right + currentMoveX;
    	preventClipRectRightOverView();
    }
    
    private void changeClipRectBottom(float currentMoveY) {
    	clipRect.bottom = clipRect.bottom + currentMoveY;
        preventClipRectBottomOverView();
    }
    
    /**
     * Clamps in order: to the view, to the image's mapped left edge, then to the 120 px minimum
     * width by setting left from right. The size rule runs last, so it takes precedence: with
     * right at 500, a left dragged to 450 becomes 380.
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
    
    /**
     * Right edge: view right, image right, then at least 120 px of width, measured from left.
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
    
    /**
     * Top edge: view top, image top, then at least 120 px of height, measured up from the bottom.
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
    
    /**
     * Bottom edge: view bottom, image bottom, then at least 120 px of height, measured down from
     * the top.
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
    
    /**
     * Reads pointer indices 0 and 1, so it is only reached while at least two pointers are down.
     * Returns the straight-line distance; deltas of 3 and 4 give 5.
     */
    private float calculateFingersSlideDistance(MotionEvent event) {
    	float x = event.getX(1) - event.getX(0);  
        float y = event.getY(1) - event.getY(0);  
        return (float) Math.sqrt(x * x + y * y);
    }
    
    /**
     * Midpoint of the first two pointers, taken once as the fixed pivot for the whole zoom
     * gesture.
     */
    private PointF calculateCenterPointForZoom(MotionEvent event) {
    	float centerX = (event.getX(1) + event.getX(0));
        float centerY = (event.getY(1) + event.getY(0));  
        return new PointF(centerX / 2, centerY / 2);
    }
    
	/**
	 * @Name isImageOverClipRect
	 * @Description 检查Image是否移出剪裁框
	 * @Parameters none
	 * @return boolean
	 */
    private boolean isImageOverClipRect() {
    	// Compares against mImageRect from the last drawn frame. Any box edge strictly outside the
    	// image returns true; shared edges count as inside.
    	if (clipRect.bottom > mImageRect.bottom || clipRect.right > mImageRect.right || clipRect.top < mImageRect.top || clipRect.left < mImageRect.left) {
    		return true;
    	}
    	return false;
    }
    
	/**
	 * @Name setPictureDefaultPosition
	 * @Description 设定画面默认显示时的大小，画面大于画布时缩放到画布的4/5，否则保持原尺寸。画面居中显示
	 * @Parameters none
	 */
	private void setPictureDefaultPosition() {
		// Axes at least as large as the view are scaled to 4/5 of it, and smaller ones keep 1. The
		// smaller factor is used for both axes to keep the aspect ratio, then the image is
		// centred. Example: a 1000x800 bitmap in a 500x1000 view gives 0.4 and 1, scale 0.4, size
		// 400x320, offsets 50 and 340. Translating after scaling keeps the offsets in view pixels.
		Logger.log("setPictureDefaultPosition", "setPictureDefaultPosition,11111111111111111111111111111111");
		if(mBmpToCrop == null){
			return;
		}
		float sx = 1;
    	float sy = 1;
    	if (mBmpToCrop.getWidth() < viewRectF.width()) {
    		sx = 1;
    	} else {
    		sx = (viewRectF.width() - viewRectF.width() / 5) / mBmpToCrop.getWidth();
    	}
    	if (mBmpToCrop.getHeight() < viewRectF.height()) {
    		sy = 1;
    	} else {
    		sy = (viewRectF.height() - viewRectF.height() / 5) / mBmpToCrop.getHeight();
    	}
    	float distanceX = (viewRectF.width() - mBmpToCrop.getWidth() * Math.min(sx, sy)) / 2;
    	float distanceY = (viewRectF.height() - mBmpToCrop.getHeight() * Math.min(sx, sy)) / 2;
    	Logger.log("setPictureDefaultPosition", "setPictureDefaultPosition,Math.min(sx, sy)=" + Math.min(sx, sy) );
    	matrix.postScale(Math.min(sx, sy), Math.min(sx, sy));
        matrix.postTranslate(distanceX, distanceY);
	}
	
	/**
	 * @Name drawGuideLines
	 * @Description 绘制剪裁框内部的九宫格线
	 * @param Canvas canvas
	 */
	private void drawGuideLines(Canvas canvas) {
		// Thirds are recomputed from the current box on every frame, so the guides follow each
		// resize.
		float column = clipRect.width() / 3;
    	canvas.drawLine(clipRect.left + column, clipRect.top, clipRect.left + column, clipRect.bottom, clipRectGuidelinePaint);
    	canvas.drawLine(clipRect.right - column, clipRect.top, clipRect.right - column, clipRect.bottom, clipRectGuidelinePaint);
    	float row = clipRect.height() / 3;
    	canvas.drawLine(clipRect.left, clipRect.top + row, clipRect.right, clipRect.top + row, clipRectGuidelinePaint);
        canvas.drawLine(clipRect.left, clipRect.bottom - row, clipRect.right, clipRect.bottom - row, clipRectGuidelinePaint);
	}
	
	/**
	 * @Name draw4RoundCorner
	 * @Description 绘制剪裁框四个角的加粗效果
	 * @param Canvas canvas
	 */
	private void draw4RoundCorner(Canvas canvas) {
		// top_left的横向线
		canvas.drawRect(new RectF(clipRect.left - 8, clipRect.top - 8, clipRect.left + BORDER_CORNER_LENGTH, clipRect.top + 8), clipRectCornerPaint);
		// top_left的纵向线
		canvas.drawRect(new RectF(clipRect.left - 8, clipRect.top - 8, clipRect.left + 8, clipRect.top + BORDER_CORNER_LENGTH), clipRectCornerPaint);
		
		// top_right的横向线
		canvas.drawRect(new RectF(clipRect.right - BORDER_CORNER_LENGTH, clipRect.top - 8, clipRect.right + 8, clipRect.top + 8), clipRectCornerPaint);
		// top_right的纵向线
		canvas.drawRect(new RectF(clipRect.right - 8, clipRect.top - 8, clipRect.right + 8, clipRect.top + BORDER_CORNER_LENGTH), clipRectCornerPaint);
		
		// bottom_right的横向线
		canvas.drawRect(new RectF(clipRect.right - BORDER_CORNER_LENGTH, clipRect.bottom - 8, clipRect.right + 8, clipRect.bottom + 8), clipRectCornerPaint);
		// bottom_right的纵向线
		canvas.drawRect(new RectF(clipRect.right - 8, clipRect.bottom - BORDER_CORNER_LENGTH, clipRect.right + 8, clipRect.bottom + 8), clipRectCornerPaint);
		
		// bottom_left的横向线
		canvas.drawRect(new RectF(clipRect.left - 8, clipRect.bottom - 8, clipRect.left + BORDER_CORNER_LENGTH, clipRect.bottom + 8), clipRectCornerPaint);
		// bottom_left的纵向线
		canvas.drawRect(new RectF(clipRect.left - 8, clipRect.bottom - BORDER_CORNER_LENGTH, clipRect.left + 8, clipRect.bottom + 8), clipRectCornerPaint);
	}


	
	/**
	 * @Name drawMaskLayer
	 * @Description 绘制剪裁框外面的一层蒙层
	 * @Parameters Canvas canvas
	 */
	private void drawMaskLayer(Canvas canvas) {
		// Darkens four non-overlapping bands: full-width strips above and below the box, then left
		// and right strips limited to the box's height, so no area is dimmed twice.
		PointF leftTopPos = new PointF();
		PointF rightBottomPos = new PointF();
		
		// 上方蒙层
		leftTopPos.set(0, 0);
		// viewRectF starts at 0,0, so its width and height are also its right and bottom edges.
		rightBottomPos.set(viewRectF.width(), clipRect.top);
		canvas.drawRect(leftTopPos.x, leftTopPos.y, rightBottomPos.x, rightBottomPos.y, maskLayoutPaint);
		
		// 下方蒙层
		leftTopPos.set(0, clipRect.bottom);
		rightBottomPos.set(viewRectF.width(), viewRectF.height());
		canvas.drawRect(leftTopPos.x, leftTopPos.y, rightBottomPos.x, rightBottomPos.y, maskLayoutPaint);
		
		// 左方蒙层
		leftTopPos.set(0, clipRect.top);
		rightBottomPos.set(clipRect.left, clipRect.bottom);
		canvas.drawRect(leftTopPos.x, leftTopPos.y, rightBottomPos.x, rightBottomPos.y, maskLayoutPaint);
		
		// 右方蒙层
		leftTopPos.set(clipRect.right, clipRect.top);
		rightBottomPos.set(viewRectF.width(), clipRect.bottom);
		canvas.drawRect(leftTopPos.x, leftTopPos.y, rightBottomPos.x, rightBottomPos.y, maskLayoutPaint);
	}
	
}
