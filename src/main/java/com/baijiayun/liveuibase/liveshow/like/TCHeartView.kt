/*
 * setDrawable accepts null to clear the image, and setColor applies a color filter that tints the
 * whole drawable.
 */
package com.baijiayun.liveuibase.liveshow.like

import android.content.Context
import android.graphics.drawable.BitmapDrawable
import androidx.appcompat.widget.AppCompatImageView

/**
 * 一颗飞心：显示给定的心形图片，可染成指定颜色。
 */
class TCHeartView(context: Context) : AppCompatImageView(context) {

    fun setDrawable(drawable: BitmapDrawable?) {
        setImageDrawable(drawable)
    }

    fun setColor(color: Int) {
        setColorFilter(color)
    }
}
