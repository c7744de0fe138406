/*
 * Draws a grid of white 1-pixel lines: two horizontal and two vertical, splitting the area into a
 * 3×3 grid. Spacing comes from the screen size read at construction, not from this view's measured
 * size.
 */
package com.jalsafen.studentapp.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import app.util.ScreenUtils

open class ViewfinderView : View {
    private var paint: Paint
    private var lineColor: Int = -1
    private val xLineNum: Int = 2
    private val yLineNum: Int = 2
    /**
     * Taken once from ScreenUtils, so a later rotation or resize does not change the spacing.
     */
    private var screenWidth: Int = ScreenUtils.getScreenWidth(context)
    private var screenHeight: Int = ScreenUtils.getScreenHeight(context)

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        paint = Paint()
        paint.strokeWidth = 1.0f
        lineColor = Color.parseColor("#FFFFFF")
        paint.color = lineColor
    }

    private fun drawXLines(canvas: Canvas) {
        val i2: Int = screenHeight
        // For example, a screenHeight of 1920 gives f = 640, so lines fall at y = 640 and 1280.
        val f = i2.toFloat() / (this.xLineNum + 1).toFloat()
        var i = 0
        while (i < this.xLineNum) {
            val startY: Float = (i + 1).toFloat() * f
            val stopX: Float = screenWidth.toFloat()
            canvas.drawLine(0.0f, startY, stopX, startY, this.paint)
            i++
        }
    }

    private fun drawYLines(canvas: Canvas) {
        val width: Int = screenWidth
        // For example, a screenWidth of 1080 gives f = 360, so lines fall at x = 360 and 720.
        val f = width.toFloat() / (this.yLineNum + 1).toFloat()
        var i = 0
        while (i < this.yLineNum) {
            val startX: Float = (i + 1).toFloat() * f
            val startY: Float = 0.0f
            // This holds the screen height and is used as the end y of each vertical line.
            val stopX: Float = screenHeight.toFloat()
            canvas.drawLine(startX, startY, startX, stopX, this.paint)
            i++
        }
    }

    override fun onDraw(canvas: Canvas) {
        this.drawXLines(canvas)
        this.drawYLines(canvas)
        super.onDraw(canvas)
    }
}
