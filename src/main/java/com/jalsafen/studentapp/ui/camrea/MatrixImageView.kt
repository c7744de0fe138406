/*
 * Pans and pinch-zooms the displayed image by rebuilding a transform matrix from a saved baseline
 * on each move event. Before calling dragImage or zoomImage, callers must store the baseline in
 * savedMatrix, the touch start in start, the pinch centre via midPoint and the initial finger
 * distance via spacing into oldDist; centerInside returns to fitted display.
 */
package com.jalsafen.studentapp.ui.camrea

import android.content.Context
import android.graphics.Matrix
import android.graphics.PointF
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import kotlin.math.sqrt

class MatrixImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatImageView(context, attrs) {
    var NONE: Int = 0
        private set
    val DRAG = 1
    val ZOOM = 2
    var mMatrix = Matrix()
    var savedMatrix = Matrix()
    var oldMatrix = Matrix()
    var mode: Int = NONE
    var start = PointF()
    var mid = PointF()
    var oldDist = 0f

    /**
     * Rebuilding from savedMatrix means each move applies the total offset since the gesture
     * began, not a per-event increment.
     */
    fun dragImage(event: MotionEvent) {
        mMatrix.set(savedMatrix)
        // The scale type must be MATRIX, or the view ignores imageMatrix.
        scaleType = ImageView.ScaleType.MATRIX
        mMatrix.postTranslate(event.x - start.x, event.y - start.y)
        imageMatrix = mMatrix
    }

    fun centerInside() {
        scaleType = ImageView.ScaleType.CENTER_INSIDE
    }

    /**
     * Needs at least two pointers in the event. Example: pointers at (0,0) and (30,40) give 50.
     */
    fun spacing(event: MotionEvent): Float {
        val x = event.getX(0) - event.getX(1)
        val y = (event.getY(0) - event.getY(1)).toDouble()
        return sqrt(x * x + y * y).toFloat()
    }

    fun midPoint(point: PointF, event: MotionEvent) {
        val x = event.getX(0) + event.getX(1)
        val y = event.getY(0) + event.getY(1)
        point[x / 2] = y / 2
    }

    /**
     * Example: with oldDist 100 and fingers now 150 apart, the image scales 1.5 times about mid. A
     * spacing of 10 px or less leaves mMatrix unchanged, though it is still reassigned.
     */
    fun zoomImage(event: MotionEvent) {
        val newDist = spacing(event)
        if (newDist > 10f) {
            mMatrix.set(savedMatrix)
            val scale = newDist / oldDist
            scaleType = ImageView.ScaleType.MATRIX
            mMatrix.postScale(scale, scale, mid.x, mid.y)
        }
        imageMatrix = mMatrix
    }

    init {
        scaleType = ImageView.ScaleType.CENTER_INSIDE
        oldMatrix.set(imageMatrix)
    }
}
