/*
 * Draws the image clipped to a rounded rectangle with a separate radius for each corner. When all
 * four radii are 0 it draws normally without clipping.
 */
package com.baijiayun.liveuibase.widgets

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

/**
 * 四个角可分别设圆角半径（px）的图片；改半径后 invalidate() 重画。
 */
class RadiusImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    var leftTopRadius = 0
    var rightTopRadius = 0
    var rightBottomRadius = 0
    var leftBottomRadius = 0

    private val clipPath = Path()
    private val rect = RectF()

    override fun onDraw(canvas: Canvas) {
        if (leftTopRadius == 0 && rightTopRadius == 0 && rightBottomRadius == 0 && leftBottomRadius == 0) {
            super.onDraw(canvas)
            return
        }
        clipPath.reset()
        // Rebuilt on every draw so the clip follows size changes.
        rect.set(0f, 0f, width.toFloat(), height.toFloat())
        // Path expects x,y pairs clockwise from top-left, so each corner gets a circular radius;
        // leftTopRadius 8 fills the first two entries with 8f.
        val radii = floatArrayOf(
            leftTopRadius.toFloat(), leftTopRadius.toFloat(),
            rightTopRadius.toFloat(), rightTopRadius.toFloat(),
            rightBottomRadius.toFloat(), rightBottomRadius.toFloat(),
            leftBottomRadius.toFloat(), leftBottomRadius.toFloat()
        )
        clipPath.addRoundRect(rect, radii, Path.Direction.CW)
        // Saving and restoring keeps the clip from affecting anything drawn after this view.
        val save = canvas.save()
        canvas.clipPath(clipPath)
        super.onDraw(canvas)
        canvas.restoreToCount(save)
    }
}
