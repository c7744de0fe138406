/*
 * Draws two horizontal and two vertical 1-pixel white lines that split the area into a
 * three-by-three grid. The extent comes from the screen size read once at construction, not from
 * the measured view size.
 */
package com.jalsafen.studentapp.ui.camrea

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import app.util.ScreenUtils

class ViewfinderView @JvmOverloads constructor(context: Context?, attrs: AttributeSet? = null) :
    View(context, attrs) {
    private val rowCount = 2
    private val columnCount = 2
    /**
     * These hold the screen width and height, so the lines follow the screen dimensions whatever
     * size the layout gives the view.
     */
    private var width = 0
    private var height = 0
    private val paint: Paint = Paint()
    private var color: Int = 0
    override fun onDraw(canvas: Canvas) {
        drawHorizontalLines(canvas)
        drawVerticalLines(canvas)
        super.onDraw(canvas)
    }

    private fun drawHorizontalLines(canvas: Canvas) {
        // Dividing by rowCount + 1 spaces the lines evenly. Example: a height of 1800 gives a gap
        // of 600, with lines at 600 and 1200.
        val gap = height / (rowCount + 1).toFloat()
        for (i in 0 until rowCount) {
            val offset = (i + 1) * gap
            canvas.drawLine(0f, offset, width.toFloat(), offset, paint)
        }
    }

    /**
     * This mirrors the horizontal case along the width, using columnCount.
     */
    private fun drawVerticalLines(canvas: Canvas) {
        val gap = width / (columnCount + 1).toFloat()
        for (i in 0 until columnCount) {
            val offset = (i + 1) * gap
            canvas.drawLine(offset, 0f, offset, height.toFloat(), paint)
        }
    }

    init {
        width = ScreenUtils.getScreenWidth(context!!)
        height = ScreenUtils.getScreenHeight(context)
        paint.strokeWidth = 1f
        color = Color.parseColor("#FFFFFF")
        paint.color = color
    }
}
