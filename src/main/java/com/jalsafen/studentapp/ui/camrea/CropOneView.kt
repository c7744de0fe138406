/*
 * Draws an adjustable crop box over an image shown by a MatrixImageView, and turns touches either
 * into box edits or into pan and pinch-zoom calls on that image view. The four edge values mLeftQ,
 * mTopQ, mRightQ and mBottomQ are the shared state. Touch handling shifts them, drawCrop rebuilds
 * the box and handle rectangles from them on every draw, and clampRect pulls them back to a
 * minimum size and inside the image area. setType, setGetLocationListener and setMartixViewBinder
 * have to run before setup, which places the box, enables drawing and reports the first location.
 * cropBitmap later maps the box to bitmap pixels.
 */
package com.jalsafen.studentapp.ui.camrea

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.Region
import android.util.AttributeSet
import android.util.Log
import android.view.MotionEvent
import android.view.View
import com.jalsafen.studentapp.R
import app.util.ScreenUtils

/**
 * Both constructors leave all state to setup. Until setup runs, onDraw draws nothing and the
 * handle rectangles are null, so handle hit tests fail.
 */
class CropOneView : View {

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context?) : super(context)

    /**
     * Receives the box as left, top, width and height in this view's pixels. It is called at the
     * end of setup and on every ACTION_UP.
     */
    interface LocationListener {
        fun onLocation(x: Int, y: Int, width: Int, height: Int)
    }

    /**
     * Handle rectangles are hit areas centred on the box corners, each 2 × handleSize wide. They
     * are rebuilt on each draw and are null after setup until the next draw.
     */
    private var bottomRightHandle: Rect? = null
    private var topRightHandle: Rect? = null

    /**
     * Position of the current event, rewritten at the start of each onTouchEvent and read by the
     * hit tests.
     */
    private var touchX = 0
    private var touchY = 0
    /**
     * Position saved at ACTION_POINTER_DOWN and copied back into touchX and touchY on
     * ACTION_POINTER_UP.
     */
    private var pointerDownX = 0
    private var pointerDownY = 0
    /**
     * Position of the previous applied move. Each move adds the difference from here to the box
     * edges and then updates these, so a delta is never applied twice.
     */
    private var lastX = 0
    private var lastY = 0
    /**
     * Size of the image area in pixels, set by setup. Together with offsetLeft and offsetTop it
     * bounds the box in clampRect.
     */
    private var imageWidth = 0
    private var imageHeight = 0
    /**
     * Set to 40 dp in setup. It drives the handle size, the minimum box size (3 × handleSize wide,
     * 1 × handleSize high) and the edge inset of handleSize / 20.
     */
    private var handleSize = 0
    /**
     * Set on an ACTION_DOWN that hits a handle or the box and never advanced on moves. As a
     * result, only moves more than 10 ms after the press change the box.
     */
    private var lastTouchTime: Long = 0

    /**
     * At most one drag flag is set per press, because ACTION_DOWN stops at the first hit test that
     * succeeds. All of them are cleared on ACTION_UP.
     */
    private var topLeftDrag = false
    private var bottomLeftDrag = false
    private var bottomRightDrag = false
    private var topRightDrag = false
    private var cropDrag = false
    private var topLeftBitmap: Bitmap? = null
    private var bottomLeftBitmap: Bitmap? = null
    private var topRightBitmap: Bitmap? = null
    /**
     * Top of the image area within this view, taken from viewRect in setup. It is subtracted in
     * cropBitmap to get image-relative positions.
     */
    private var offsetTop = 0
    private var bottomRightBitmap: Bitmap? = null
    /**
     * Left of the image area within this view, taken from viewRect in setup. It is also the left
     * bound used by clampRect.
     */
    private var offsetLeft = 0
    /**
     * Set only while the modeInit placeholder is drawn; cropBitmap returns null while it is set.
     */
    private var needInit = false
    private var needDraw = false
    private var locationListener: LocationListener? = null
    /**
     * Holds DRAG after a press, ZOOM after a wide enough pinch and NONE after ACTION_POINTER_UP.
     * ACTION_MOVE uses it to choose between zooming the image and dragging.
     */
    private var touchMode = 0
    var NONE = 0
        private set
    val DRAG = 1
    val ZOOM = 2
    var needDispatch = false
    private var matrixImageView: MatrixImageView? = null

    /**
     * Direction of the current whole-box move, set only during a box drag. They tell clampRect
     * which edge to push when the box becomes too small.
     */
    private var movingLeft = false
    private var movingRight = false
    private var movingDown = false
    private var movingUp = false
    /**
     * Starts at 0, and setup sets it to modeEdit. drawCrop draws nothing for any value other than
     * modeEdit or modeInit.
     */
    private var mode = 0
    private val modeEdit = 1
    private val modeInit = 2
    private var textPaint: Paint? = null
    private var fillPaint: Paint? = null
    private var strokePaint: Paint? = null
    /**
     * Box and handles as drawn. drawCrop recomputes them from the edge values, so writing them
     * anywhere else does not move the box.
     */
    private var cropRect: Rect? = null
    private var topLeftHandle: Rect? = null
    private var bottomLeftHandle: Rect? = null
    /**
     * Box edges in view pixels, including the image offset. These are the values that touch
     * handling moves and that the listener receives.
     */
    var mLeftQ = 0
    var mTopQ = 0
    var mRightQ = 0
    var mBottomQ = 0
    private val labelType2 = "正解框"
    private val labelType0 = "题面框"
    private val labelType1 = "错解框"
    /**
     * Text drawn beside the box in the modeInit branch, chosen by setType.
     */
    private var label = labelType0
    private val defaultColor = "#ffffff"
    private val colorType0 = "#ffffff"
    private val colorType1 = "#ffffff"
    private var paintColor = defaultColor
    /**
     * Holds zeros until cropBitmap first runs with a bitmap while needInit is false.
     */
    val bitmapRightPoint: IntArray = IntArray(2)

    /**
     * Picks one scale factor from bitmap to image area. It returns the height ratio when the
     * bitmap is taller than the area, otherwise the width ratio when it is wider, otherwise 1, so
     * when both exceed the height ratio wins. Example: a 2000×600 bitmap in a 1000×800 area gives
     * 0.5, and an 800×600 bitmap gives 1.0.
     */
    fun computeScale(bitmap: Bitmap): Float {
        val bitmapWidth = bitmap.width.toFloat()
        val bitmapHeight = bitmap.height.toFloat()
        val viewWidth = imageWidth.toFloat()
        val viewHeight = imageHeight.toFloat()
        var scaleX = 1.0f
        if (bitmapWidth > viewWidth) {
            scaleX = viewWidth / bitmapWidth
        }
        return if (bitmapHeight > viewHeight) {
            viewHeight / bitmapHeight
        } else {
            scaleX
        }
    }

    /**
     * Image area inside this view, replaced by setup; only its left and top are read.
     */
    private var viewRect: Rect

    /**
     * Rebuilds the box and handles from the edge values and paints them. Because it runs from
     * onDraw, every invalidate after a touch change also re-runs clampRect.
     */
    fun drawCrop(canvas: Canvas) {
        textPaint!!.color = Color.parseColor(paintColor)
        if (mode == modeInit) {
            // Leaves the placeholder only when a press landed on the top-right handle while
            // needInit was set. It then draws a box at the stored edges and switches to modeEdit.
            if (needInit && topRightDrag) {
                cropRect = Rect(mLeftQ, mTopQ, mRightQ, mBottomQ)
                cropRect = clampRect(cropRect!!)
                topLeftHandle = Rect(
                    mLeftQ - handleSize,
                    mTopQ - handleSize,
                    mLeftQ + handleSize,
                    mTopQ + handleSize
                )
                bottomLeftHandle = Rect(
                    mLeftQ - handleSize,
                    mBottomQ - handleSize,
                    mLeftQ + handleSize,
                    mBottomQ + handleSize
                )
                bottomRightHandle = Rect(
                    mRightQ - handleSize,
                    mBottomQ - handleSize,
                    mRightQ + handleSize,
                    mBottomQ + handleSize
                )
                topRightHandle = Rect(
                    mRightQ - handleSize,
                    mTopQ - handleSize,
                    mRightQ + handleSize,
                    mTopQ + handleSize
                )
                canvas.drawRect(cropRect!!, strokePaint!!)
                canvas.drawRect(topLeftHandle!!, fillPaint!!)
                canvas.drawRect(bottomLeftHandle!!, fillPaint!!)
                canvas.drawRect(bottomRightHandle!!, fillPaint!!)
                canvas.drawText(
                    label,
                    cropRect!!.right - handleSize * 7 / 2.toFloat(),
                    cropRect!!.top + handleSize * 3 / 4.toFloat(),
                    textPaint!!
                )

                needInit = false
                mode = modeEdit
            } else {
                // Placeholder state is an empty box with all four handles sharing one rectangle
                // near the right edge at mid-height. Example: imageWidth 1000, imageHeight 1600
                // and handleSize 100 give (600, 600, 900, 800).
                cropRect = Rect(0, 0, 0, 0)
                topRightHandle = Rect(
                    imageWidth - handleSize * 4,
                    imageHeight / 2 - handleSize * 2,
                    imageWidth - handleSize,
                    imageHeight / 2
                )
                bottomRightHandle = topRightHandle
                topLeftHandle = topRightHandle
                bottomLeftHandle = topRightHandle

                needInit = true
                canvas.drawRect(cropRect!!, strokePaint!!)
                canvas.drawRect(topLeftHandle!!, fillPaint!!)
                canvas.drawRect(bottomLeftHandle!!, fillPaint!!)
                canvas.drawRect(bottomRightHandle!!, fillPaint!!)
                canvas.drawText(
                    label,
                    bottomLeftHandle!!.left.toFloat(),
                    bottomLeftHandle!!.bottom.toFloat(),
                    textPaint!!
                )
            }
        } else if (mode == modeEdit) {
            // clampRect may rewrite the edge values, so the handles below are built after it and
            // stay centred on the clamped corners.
            cropRect = Rect(mLeftQ, mTopQ, mRightQ, mBottomQ)
            cropRect = clampRect(cropRect!!)
            topLeftHandle = Rect(
                mLeftQ - handleSize,
                mTopQ - handleSize,
                mLeftQ + handleSize,
                mTopQ + handleSize
            )
            bottomLeftHandle = Rect(
                mLeftQ - handleSize,
                mBottomQ - handleSize,
                mLeftQ + handleSize,
                mBottomQ + handleSize
            )
            bottomRightHandle = Rect(
                mRightQ - handleSize,
                mBottomQ - handleSize,
                mRightQ + handleSize,
                mBottomQ + handleSize
            )
            topRightHandle = Rect(
                mRightQ - handleSize,
                mTopQ - handleSize,
                mRightQ + handleSize,
                mTopQ + handleSize
            )
            // Clipping with DIFFERENCE limits drawColor to the area outside the box, dimming
            // everything but the selection. save and restore remove the clip before the handles
            // are drawn.
            canvas.save()
            canvas.clipRect(cropRect!!, Region.Op.DIFFERENCE)
            canvas.drawColor(resources.getColor(R.color.transparent_40))
            canvas.restore()
            // Only the corner bitmaps mark the corners visibly; these handle rectangles are drawn
            // with the transparent fill paint.
            canvas.drawRect(topLeftHandle!!, fillPaint!!)
            canvas.drawRect(bottomLeftHandle!!, fillPaint!!)
            // Each corner bitmap sits 6 px outside its corner. On the right and bottom sides it is
            // aligned by its own width and height.
            canvas.drawBitmap(topLeftBitmap!!, cropRect!!.left - 6.toFloat(), cropRect!!.top - 6.toFloat(), null)
            canvas.drawBitmap(bottomLeftBitmap!!,
                cropRect!!.left - 6.toFloat(), (
                        cropRect!!.bottom - bottomLeftBitmap!!.height + 6).toFloat(), null
            )
            canvas.drawBitmap(topRightBitmap!!, (
                    cropRect!!.right - topRightBitmap!!.width + 6).toFloat(), cropRect!!.top - 6.toFloat(), null
            )
            canvas.drawBitmap(bottomRightBitmap!!, (
                    cropRect!!.right - bottomRightBitmap!!.width + 6).toFloat(), (
                    cropRect!!.bottom - bottomRightBitmap!!.height + 6).toFloat(), null
            )
            canvas.drawRect(bottomRightHandle!!, fillPaint!!)
            canvas.drawRect(topRightHandle!!, fillPaint!!)
        }
    }

    /**
     * Maps the box to bitmap pixels by removing the image offset and dividing by computeScale,
     * trims the size at the bitmap edge and returns a new bitmap. It returns null when the bitmap
     * is null, needInit is set, or the result would be empty or start at a negative position.
     * Example: scale 0.5, offsetLeft 10, mLeftQ 110 and mRightQ 510 give x 200 and width 800,
     * trimmed to 700 for a 900-pixel-wide bitmap.
     */
    fun cropBitmap(bitmap: Bitmap?): Bitmap? {
        if (bitmap != null && !needInit) {
            // Index 0 is the distance from ScreenUtils.getScreenHeight(context) up to the box
            // bottom; index 1 is the box left relative to the image.
            bitmapRightPoint[0] = ScreenUtils.getScreenHeight(context) - mBottomQ
            bitmapRightPoint[1] = mLeftQ - offsetLeft
            val scale = computeScale(bitmap)
            val x = ((mLeftQ - offsetLeft) / scale).toInt()
            val y = ((mTopQ - offsetTop) / scale).toInt()
            var width = ((mRightQ - mLeftQ) / scale).toInt()
            var height = ((mBottomQ - mTopQ) / scale).toInt()
            if (x + width > bitmap.width) {
                width = bitmap.width - x
            }
            if (y + height > bitmap.height && y < bitmap.height) {
                height = bitmap.height - y
            }
            // This second check also trims when y is at or past the bitmap height. That leaves the
            // height zero or negative, so the check below returns null.
            if (y + height > bitmap.height) {
                height = bitmap.height - y
            }
            if (width > 0 && height > 0 && x >= 0 && y >= 0) {
                return Bitmap.createBitmap(bitmap, x, y, width, height)
            }
        }
        return null
    }

    /**
     * Resets every drag flag and handle, places the box for the given image area and type, then
     * draws and reports it. The listener and matrix view must already be set, because both are
     * dereferenced with !!.
     */
    fun setup(width: Int, height: Int, outRect: Rect, type: Int) {
        viewRect=outRect
        handleSize = ScreenUtils.dpToPx(context, 40f).toInt()
        mode = modeEdit
        needInit = false
        movingUp = false
        movingDown = false
        movingRight = false
        movingLeft = false
        cropDrag = false
        topRightDrag = false
        bottomRightDrag = false
        bottomLeftDrag = false
        topLeftDrag = false
        lastY = 0
        lastX = 0
        touchY = 0
        touchX = 0
        topRightHandle = null
        bottomRightHandle = null
        bottomLeftHandle = null
        topLeftHandle = null
        cropRect = null

        imageWidth = width
        imageHeight = height
        offsetLeft = viewRect.left
        offsetTop = viewRect.top
        // Type 1 starts with the box covering the middle 75% in both directions; any other type
        // gets a band between 40% and 60% of the height. Example: an 800×1000 area at offset 0
        // gives (100, 125, 700, 875) for type 1 and (100, 400, 700, 600) otherwise.
        if (type == 1) {
            mLeftQ = (width * 0.125).toInt() + offsetLeft
            mTopQ = (height * 0.125).toInt() + offsetTop
            mRightQ = (width * 0.875).toInt() + offsetLeft
            mBottomQ = (height * 0.875).toInt() + offsetTop
        } else {
            mLeftQ = (width * 0.125).toInt() + offsetLeft
            mTopQ = (height * 0.4).toInt() + offsetTop
            mRightQ = (width * 0.875).toInt() + offsetLeft
            mBottomQ = (height * 0.6).toInt() + offsetTop
        }

        // Keeps the starting width at least five handles by moving the left edge. The clampRect
        // call below still moves that edge back inside the image area if needed.
        if (mLeftQ + handleSize * 5 > mRightQ) {
            mLeftQ = mRightQ - handleSize * 5
        }

        textPaint = Paint()
        textPaint!!.color = Color.parseColor(paintColor)
        textPaint!!.textSize = ScreenUtils.dpToPx(context, 18f).toFloat()

        fillPaint = Paint()
        fillPaint!!.style = Paint.Style.FILL
        // Colour 0 is fully transparent, so handles drawn with this paint act as invisible hit
        // areas.
        fillPaint!!.color = 0
        strokePaint = Paint()
        strokePaint!!.style = Paint.Style.STROKE
        strokePaint!!.isAntiAlias = true
        strokePaint!!.color = Color.parseColor(paintColor)
        strokePaint!!.strokeWidth = 5f
        cropRect = Rect(mLeftQ, mTopQ, mRightQ, mBottomQ)
        cropRect = clampRect(cropRect!!)
        needDraw = true
        invalidate()
        locationListener!!.onLocation(
            mLeftQ,
            mTopQ,
            mRightQ - mLeftQ,
            mBottomQ - mTopQ
        )
        // Copies the image view's current matrix into its working and saved matrices, so a later
        // pan or zoom starts from what is on screen.
        matrixImageView!!.mMatrix.set(matrixImageView!!.imageMatrix)
        matrixImageView!!.savedMatrix.set(matrixImageView!!.mMatrix)
    }

    /**
     * Mutates and returns the given rect and writes each corrected edge back into its edge value,
     * so the next touch delta starts from the corrected box. It first keeps the width at least 3 ×
     * handleSize and the height at least handleSize by moving the edge the current drag acts on.
     * It then insets the box by handleSize / 20 inside the image area. Example: with handleSize
     * 120, offset 0 and an 800-pixel-wide image, the minimum width is 360 and the right edge is
     * capped at 794.
     */
    fun clampRect(rect: Rect): Rect {
        // Left-side handles and a rightward box move push the left edge. Example: right 500 and
        // left 300 with handleSize 120 set left to 140.
        if (bottomLeftDrag || topLeftDrag || movingRight) {
            val l = rect.left
            val r = rect.right
            if (l + handleSize * 3 > r) {
                rect.left = r - handleSize * 3
                mLeftQ = rect.left
            }
        }
        if (bottomRightDrag || topRightDrag || movingLeft) {
            val l = rect.right
            val r = rect.left
            if (l - handleSize * 3 < r) {
                rect.right = r + handleSize * 3
                mRightQ = rect.right
            }
        }
        // Here l and r hold top and bottom. The height minimum is a single handleSize, smaller
        // than the width minimum.
        if (topLeftDrag || topRightDrag || movingDown) {
            val l = rect.top
            val r = rect.bottom
            if (l + handleSize > r) {
                rect.top = r - handleSize
                mTopQ = rect.top
            }
        }
        if (bottomLeftDrag || bottomRightDrag || movingUp) {
            val l = rect.bottom
            val r = rect.top
            if (l - handleSize < r) {
                rect.bottom = r + handleSize
                mBottomQ = rect.bottom
            }
        }
        val area = handleSize / 20
        if (rect.left - area <= offsetLeft) {
            rect.left = area + offsetLeft
            mLeftQ = rect.left
        }
        if (rect.right + area >= offsetLeft + imageWidth) {
            rect.right = offsetLeft + imageWidth - area
            mRightQ = rect.right
        }
        if (rect.top - area <= offsetTop) {
            rect.top = area + offsetTop
            mTopQ = rect.top
        }
        if (rect.bottom >= offsetTop + imageHeight - area) {
            rect.bottom = offsetTop + imageHeight - area
            mBottomQ = rect.bottom
        }
        return rect
    }

    /**
     * Strict interior test against the edge values. A hit also sets cropDrag, so the test has a
     * side effect and is only called from ACTION_DOWN.
     */
    fun hitCropArea(): Boolean {
        if (touchX > mLeftQ && touchX < mRightQ && touchY > mTopQ && touchY < mBottomQ) {
            cropDrag = true
            return true
        }
        return false
    }
    /**
     * Each handle test fails while its rectangle is null, that is, before the first draw after
     * setup. A hit sets that handle's drag flag.
     */
    fun hitBottomLeftHandle(): Boolean {
        if (bottomLeftHandle == null) {
            return false
        }
        if (touchX > bottomLeftHandle!!.left && touchX < bottomLeftHandle!!.right
            && touchY > bottomLeftHandle!!.top && touchY < bottomLeftHandle!!.bottom
        ) {
            bottomLeftDrag = true
            return true
        }
        return false
    }

    fun hitTopLeftHandle(): Boolean {
        if (topLeftHandle == null) {
            return false
        }
        if (touchX > topLeftHandle!!.left && touchX < topLeftHandle!!.right
            && touchY > topLeftHandle!!.top && touchY < topLeftHandle!!.bottom
        ) {
            topLeftDrag = true
            return true
        }
        return false
    }

    fun hitBottomRightHandle(): Boolean {
        if (bottomRightHandle == null) {
            return false
        }
        if (touchX > bottomRightHandle!!.left && touchX < bottomRightHandle!!.right
            && touchY > bottomRightHandle!!.top && touchY < bottomRightHandle!!.bottom
        ) {
            bottomRightDrag = true
            return true
        }
        return false
    }

    fun hitTopRightHandle(): Boolean {
        if (topRightHandle == null) {
            return false
        }
        if (touchX > topRightHandle!!.left && touchX < topRightHandle!!.right
            && touchY > topRightHandle!!.top && touchY < topRightHandle!!.bottom
        ) {
            topRightDrag = true
            return true
        }
        return false
    }

    /**
     * Draws nothing until setup sets needDraw. The stroke colour is refreshed after each draw, so
     * a setType change reaches later frames.
     */
    override fun onDraw(canvas: Canvas) {
        if (needDraw) {
            drawCrop(canvas)
            strokePaint!!.color = Color.parseColor(paintColor)
        }
        super.onDraw(canvas)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        touchX = event.x.toInt()
        touchY = event.y.toInt()
        // Masking with 0x00ff drops the pointer index bits, so secondary-finger down and up events
        // match ACTION_POINTER_DOWN and ACTION_POINTER_UP.
        when (event.action and 0x00ff) {
            MotionEvent.ACTION_DOWN -> {
                // Hit tests run in this order and stop at the first success, so a handle wins over
                // the box body where they overlap. A miss everywhere starts an image pan from the
                // current matrix.
                if (!hitBottomLeftHandle() && !hitTopLeftHandle() && !hitBottomRightHandle() && !hitTopRightHandle() && !hitCropArea()
                ) {
                    matrixImageView!!.mMatrix.set(matrixImageView!!.imageMatrix)
                    matrixImageView!!.savedMatrix.set(matrixImageView!!.mMatrix)
                    matrixImageView!!.start.set(touchX.toFloat(), touchY.toFloat())
                } else {
                    lastX = touchX
                    lastY = touchY
                    lastTouchTime = System.currentTimeMillis()
                }
                // Returning true on down keeps the later events of this gesture coming to this
                // view.
                touchMode = DRAG
                return true
            }

            // Restores the first-finger position stored at pointer down and returns false.
            // touchMode NONE stops both zoom and drag until the next press.
            MotionEvent.ACTION_POINTER_UP -> {
                touchX = pointerDownX
                touchY = pointerDownY
                touchMode = NONE
                return false
            }

            // A second finger starts zoom only when the two fingers are more than 10 px apart by
            // MatrixImageView's spacing. Otherwise the event falls through to return false.
            MotionEvent.ACTION_POINTER_DOWN -> {
                pointerDownX = touchX
                pointerDownY = touchY
                matrixImageView!!.oldDist = matrixImageView!!.spacing(event)
                if (matrixImageView!!.oldDist > 10f) {
                    matrixImageView!!.savedMatrix.set(matrixImageView!!.mMatrix)
                    matrixImageView!!.midPoint(matrixImageView!!.mid, event)
                    touchMode = ZOOM
                    return false
                }
            }

            MotionEvent.ACTION_MOVE -> {
                if (touchMode == ZOOM) {
                    matrixImageView!!.zoomImage(event)
                    return true
                }
                if (touchMode == DRAG) {
                    // A corner drag moves the two edges that meet at that corner by the finger
                    // delta. The result is not bounded here but by clampRect when invalidate leads
                    // to the next draw.
                    if (topLeftDrag) {
                        val interval = System.currentTimeMillis() - lastTouchTime
                        if (interval > 10) {
                            mLeftQ += touchX - lastX
                            mTopQ += touchY - lastY
                            lastX = touchX
                            lastY = touchY
                            Log.e("mStartX", "mStartX=" + touchX + "---mStartY=" + touchY)
                            // Stops a parent from intercepting the rest of the gesture, for
                            // example as a scroll.
                            parent.requestDisallowInterceptTouchEvent(true)
                            invalidate()
                        }
                        return true
                    }
                    if (bottomLeftDrag) {
                        val interval = System.currentTimeMillis() - lastTouchTime
                        if (interval > 10) {
                            mLeftQ += touchX - lastX
                            mBottomQ += touchY - lastY
                            lastX = touchX
                            lastY = touchY
                            parent.requestDisallowInterceptTouchEvent(true)
                            invalidate()
                        }
                        return true
                    }
                    if (bottomRightDrag) {
                        val interval = System.currentTimeMillis() - lastTouchTime
                        if (interval > 10) {
                            mRightQ += touchX - lastX
                            mBottomQ += touchY - lastY
                            lastX = touchX
                            lastY = touchY
                            parent.requestDisallowInterceptTouchEvent(true)
                            invalidate()
                        }
                        return true
                    }
                    if (topRightDrag) {
                        val interval = System.currentTimeMillis() - lastTouchTime
                        if (interval > 10) {
                            mRightQ += touchX - lastX
                            mTopQ += touchY - lastY
                            lastX = touchX
                            lastY = touchY
                            parent.requestDisallowInterceptTouchEvent(true)
                            invalidate()
                        }
                        return true
                    }
                    // A box drag moves all four edges by the same delta unless the box already
                    // touches the image edge in a direction it is moving. Because the checks are
                    // joined by or, touching one edge blocks movement on both axes: at the left
                    // edge, a left-and-down drag does not move the box at all.
                    if (cropDrag) {
                        val interval = System.currentTimeMillis() - lastTouchTime
                        if (interval > 10) {
                            movingRight = false
                            movingDown = false
                            movingLeft = false
                            movingUp = false
                            if (touchX - lastX > 0) {
                                movingRight = true
                            } else if (touchX - lastX < 0) {
                                movingLeft = true
                            }
                            if (touchY - lastY > 0) {
                                movingDown = true
                            } else if (touchY - lastY < 0) {
                                movingUp = true
                            }
                            if ((cropRect!!.left - handleSize / 20 <= offsetLeft && movingLeft)
                                || (cropRect!!.right + handleSize / 20 >= offsetLeft + imageWidth && movingRight) ||
                                (cropRect!!.top - handleSize / 20 <= offsetTop && movingUp) ||
                                (cropRect!!.bottom >= offsetTop + imageHeight - handleSize / 20 && movingDown)
                            ) {
                                // The box is at the image edge in the direction of movement: keep it in place
                            } else {
                                mRightQ += touchX - lastX
                                mBottomQ += touchY - lastY
                                mLeftQ += touchX - lastX
                                mTopQ += touchY - lastY
                            }
                            // The last position advances even when movement was blocked, so
                            // blocked motion is discarded rather than applied later.
                            lastX = touchX
                            lastY = touchY
                            parent.requestDisallowInterceptTouchEvent(true)
                            invalidate()
                        }
                        return true
                    }
                    // No handle or box flag is set, so the drag pans the image instead.
                    matrixImageView!!.dragImage(event)
                }
            }

            // Clears all drag and direction flags and reports the final box; touchMode is left as
            // it is.
            MotionEvent.ACTION_UP -> {
                topLeftDrag = false
                bottomLeftDrag = false
                topRightDrag = false
                bottomRightDrag = false
                cropDrag = false
                movingDown = false
                movingUp = false
                movingRight = false
                movingLeft = false
                locationListener!!.onLocation(
                    mLeftQ,
                    mTopQ,
                    mRightQ - mLeftQ,
                    mBottomQ - mTopQ
                )
                return false
            }
        }
        return false
    }

    fun setGetLocationListener(listener: LocationListener?) {
        locationListener = listener
    }

    /**
     * Must be called before setup or any touch, since both dereference the matrix view with !!.
     */
    fun setMartixViewBinder(matrixImageView: MatrixImageView?) {
        this.matrixImageView = matrixImageView
    }

    /**
     * Selects the label text, colour and corner bitmaps for types 0, 1 and 2; any other value
     * keeps the previous ones. One of these types must be set before the first edit-mode draw,
     * which dereferences the corner bitmaps with !!.
     */
    fun setType(type: Int) {
        when (type) {
            0 -> {
                label = labelType0
                paintColor = colorType0
                topLeftBitmap = BitmapFactory.decodeResource(resources, R.drawable.ic_lt)
                bottomLeftBitmap = BitmapFactory.decodeResource(resources, R.drawable.ic_lb)
                topRightBitmap = BitmapFactory.decodeResource(resources, R.drawable.ic_rt)
                bottomRightBitmap = BitmapFactory.decodeResource(resources, R.drawable.ic_rb)
            }

            1 -> {
                label = labelType1
                paintColor = colorType1
                topLeftBitmap = BitmapFactory.decodeResource(resources, R.drawable.ic_lt)
                bottomLeftBitmap = BitmapFactory.decodeResource(resources, R.drawable.ic_lb)
                topRightBitmap = BitmapFactory.decodeResource(resources, R.drawable.ic_rt)
                bottomRightBitmap = BitmapFactory.decodeResource(resources, R.drawable.ic_rb)
            }

            2 -> {
                label = labelType2
                paintColor = colorType0
                topLeftBitmap = BitmapFactory.decodeResource(resources, R.drawable.ic_lt)
                bottomLeftBitmap = BitmapFactory.decodeResource(resources, R.drawable.ic_lb)
                topRightBitmap = BitmapFactory.decodeResource(resources, R.drawable.ic_rt)
                bottomRightBitmap = BitmapFactory.decodeResource(resources, R.drawable.ic_rb)
            }
        }
    }

    /**
     * Gives viewRect a value before setup replaces it, since the property has no initializer.
     */
    init {

        viewRect=Rect()
    }
}
