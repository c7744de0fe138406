/*
 * Draws a span's text over a rounded background rectangle. getSize stores the padded width in
 * mSize and returns it, and draw uses that stored width for the rectangle, so getSize must run
 * before draw.
 */
package com.baijiayun.liveuibase.widgets.chat

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.text.style.ReplacementSpan

class RadiusBackgroundSpan : ReplacementSpan {
    private var mSize = 0
    private var mColor = 0
    private var mRadius = 0
    private var mTextColor = 0
    constructor(color: Int, radius: Int) {
        mColor = color
        mRadius = radius
    }

    /**
     * @param color     背景颜色
     * @param textColor 文本颜色
     * @param radius    圆角半径
     */
    constructor(color: Int, textColor: Int, radius: Int) {
        mColor = color
        mTextColor = textColor
        mRadius = radius
    }

    override fun draw(canvas: Canvas, text: CharSequence, start: Int, end: Int, x: Float, top: Int, y: Int, bottom: Int, paint: Paint) {
        val color = paint.color
        paint.color = mColor
        paint.isAntiAlias = true
        // The rectangle covers the measured width and reaches 6 px above the ascent and 6 px below
        // the descent around baseline y.
        val rectF = RectF(x, y + paint.ascent() - 6, x + mSize, y + 6 + paint.descent())
        canvas.drawRoundRect(rectF, mRadius.toFloat(), mRadius.toFloat(), paint)
        // A text colour of 0, which the two-argument constructor leaves unset, falls back to the
        // colour the paint had on entry.
        if (mTextColor != 0) {
            paint.color = mTextColor
        } else {
            paint.color = color
        }
        canvas.drawText(text, start, end, x + mRadius, y.toFloat(), paint)
    }

    override fun getSize(paint: Paint, text: CharSequence, start: Int, end: Int, fm: Paint.FontMetricsInt?): Int {
        // Adds the radius on both sides. Text measuring 40 px with radius 8 gives 56, and draw
        // starts the text 8 px in.
        mSize = paint.measureText(text, start, end).toInt() + mRadius * 2
        return mSize
    }
}
