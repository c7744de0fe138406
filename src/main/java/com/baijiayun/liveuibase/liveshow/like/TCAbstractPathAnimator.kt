/*
 * Builds the random curved paths that flying hearts follow, for subclasses through createPath and
 * randomRotation. Config holds pixel offsets and timing, filled by fromTypeArray from layout
 * attributes with fallbacks supplied by the caller. One Random instance serves every path and
 * rotation. The caller's AtomicInteger is only read here, never changed.
 */
package com.baijiayun.liveuibase.liveshow.like

import android.content.res.TypedArray
import android.graphics.Path
import android.view.View
import android.view.ViewGroup
import com.baijiayun.liveuibase.R
import java.util.Random
import java.util.concurrent.atomic.AtomicInteger

/**
 * 飞心动画的基类：config 给出起点、心的大小、飞行高度与时长；子类在 start 里把心加入父布局并沿路径飞。
 */
abstract class TCAbstractPathAnimator(protected val mConfig: Config) {

    private val random = Random()

    abstract fun start(child: View, parent: ViewGroup, endMargin: Int)

    /**
     * 一颗心的飞行路径（相对心在父布局中的初始位置的平移）：从父布局底部出发，左右摆动着向上，
     * 飞行高度为 animLength * factor 加一点随机；同时在飞的心越多，飞得越高一点。
     */
    fun createPath(counter: AtomicInteger, view: View, factor: Int): Path {
        val startX = mConfig.initX.toFloat()
        // startY is measured from the top: heartHeight plus initY above the bottom, clamped at 0.
        // For example, height 1000, heartHeight 60 and initY 40 give startY 900.
        val startY = (view.height - mConfig.heartHeight - mConfig.initY).coerceAtLeast(0).toFloat()
        // Example: animLength 120, factor 2, counter 3 and animLengthRand 60 give 240 + 45 +
        // 0..60, so 285 to 345 px. nextInt needs a positive bound, so animLengthRand and xRand
        // must be at least 0.
        val length = mConfig.animLength * factor + counter.get() * 15 + random.nextInt(mConfig.animLengthRand + 1)
        // Clamping at 0 keeps the end point inside the view, which shortens the flight when length
        // exceeds startY.
        val endY = (startY - length).coerceAtLeast(0f)
        val midY = (startY + endY) / 2
        // x1 sits left of the start by xPointFactor plus up to xRand. x2 lands within xRand/2 on
        // either side of startX.
        val x1 = startX - mConfig.xPointFactor - random.nextInt(mConfig.xRand + 1)
        val x2 = startX - random.nextInt(mConfig.xRand + 1) + mConfig.xRand / 2f
        // A larger bezierFactor gives gentler curves; a rise of 300 with factor 6 gives bend 50.
        // fromTypeArray clamps the factor to at least 1.
        val bend = (startY - endY) / mConfig.bezierFactor
        val path = Path()
        path.moveTo(startX, startY)
        // The two cubic segments meet at (x1, midY) with control points directly above and below
        // it, so the curve passes through without a corner.
        path.cubicTo(startX, startY - bend, x1, midY + bend, x1, midY)
        path.cubicTo(x1, midY - bend, x2, endY + bend, x2, endY)
        return path
    }

    /** 每颗心随机的倾斜角度，-15°~15° */
    fun randomRotation(): Float = random.nextFloat() * 30f - 15f

    class Config {
        var initX = 0
        var initY = 0
        var xRand = 0
        var animLengthRand = 0
        var bezierFactor = 6
        var xPointFactor = 0
        var animLength = 0
        var heartWidth = 0
        var heartHeight = 0
        var animDuration = 0

        companion object {
            /**
             * 布局属性里给了的值优先；initY 默认为文字高度，xPointFactor 默认取 pointx，心的大小取图片大小。
             */
            fun fromTypeArray(typedArray: TypedArray, x: Int, y: Int, pointx: Int, heartWidth: Int, heartHeight: Int): Config {
                val config = Config()
                config.initX = typedArray.getDimensionPixelOffset(R.styleable.TCHeartLayout_initX, x)
                config.initY = typedArray.getDimensionPixelOffset(R.styleable.TCHeartLayout_initY, y)
                config.xRand = typedArray.getDimensionPixelOffset(R.styleable.TCHeartLayout_xRand, heartWidth)
                config.animLength = typedArray.getDimensionPixelOffset(R.styleable.TCHeartLayout_animLength, heartHeight * 2)
                config.animLengthRand = typedArray.getDimensionPixelOffset(R.styleable.TCHeartLayout_animLengthRand, heartHeight)
                config.bezierFactor = typedArray.getInteger(R.styleable.TCHeartLayout_bezierFactor, 6).coerceAtLeast(1)
                config.xPointFactor = typedArray.getDimensionPixelOffset(R.styleable.TCHeartLayout_xPointFactor, pointx)
                config.heartWidth = heartWidth
                config.heartHeight = heartHeight
                config.animDuration = typedArray.getInteger(R.styleable.TCHeartLayout_animDuration, 1500)
                return config
            }
        }
    }
}
