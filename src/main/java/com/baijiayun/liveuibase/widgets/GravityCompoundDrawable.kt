/*
 * Wraps a drawable for use as a TextView compound drawable: it reports sizeLength as both
 * intrinsic width and height and draws the wrapped drawable shifted vertically. sizeLength must be
 * set before any size query, and alpha and color filter calls have no effect.
 */
package com.baijiayun.liveuibase.widgets

import android.content.Context
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.PixelFormat
import android.graphics.drawable.Drawable

import com.baijiayun.bjyutils.kt.dp

/**
 * 用于TextView中显示竖向重力居中
 */
class GravityCompoundDrawable(val drawable: Drawable) : Drawable() {

    var context: Context? = null
    public var sizeLength: Int? = null

    override fun draw(canvas: Canvas) {
        val absCenterY = canvas.height / 2f
        val halfHeight = intrinsicHeight / 2f
        // With canvas height 100 and sizeLength 30 this is -50 + (15 - 5) + 6.dp, a shift of -40
        // px plus 6.dp.
        val transY = -absCenterY + (halfHeight - halfHeight / 3) + 6.dp
        // Save and restore keep the translation from reaching anything drawn on this canvas
        // afterwards.
        canvas.save()
        canvas.translate(0f, transY)
        drawable.draw(canvas)
        canvas.restore()
    }

    override fun setAlpha(alpha: Int) {
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {

    }

    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT

    override fun getIntrinsicWidth() = sizeLength!!

    override fun getIntrinsicHeight() = sizeLength!!
}
