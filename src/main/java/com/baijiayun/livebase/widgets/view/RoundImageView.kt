/*
 * Draws a filled circle behind the image, white unless the circle_background attribute or
 * setCircleBackgroundColor gives another color. init builds the paint once from the XML
 * attributes. onDraw fits the circle to the view's height around its center, then lets the base
 * class draw the image over it.
 */
package com.baijiayun.livebase.widgets.view

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.TypedArray
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import androidx.annotation.ColorInt
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import com.baijiayun.livebase.R

class RoundImageView : AppCompatImageView {
    private lateinit var mPaint: Paint
    /**
     * Fixed at 1, so the sweep in onDraw is a full 360 degrees and the arc closes into a whole
     * disk.
     */
    private val ratio: Float = 1.0f
    private var height = 0f
    private var width = 0f
    private lateinit var oval: RectF

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init(context, attrs)
    }

    @SuppressLint("CustomViewStyleable")
    private fun init(context: Context, attrs: AttributeSet?) {
        var circleBackground: Int
        var typedArray: TypedArray = context.obtainStyledAttributes(attrs, R.styleable.RoundImageView)
        // A resource id of 0 means the attribute was not set, which selects white below.
        circleBackground = typedArray.getResourceId(R.styleable.RoundImageView_circle_background, 0)
        typedArray.recycle()
        //初始化画笔
        this.mPaint = Paint()
        //设置画笔风格 空心或者实心
        this.mPaint.setStyle(Paint.Style.FILL)
        this.mPaint.setAntiAlias(true)// 去锯齿
        this.mPaint.setStrokeWidth(4f)// 设置画笔宽度为4px
        //设置画笔颜色
        this.mPaint.setColor(if (circleBackground == 0) Color.WHITE else
            ContextCompat.getColor(context, circleBackground))
        oval = RectF()
    }

    @SuppressLint("DrawAllocation")
    override fun onDraw(canvas: Canvas) {
        val width = getWidth().toFloat()
        val height = getHeight().toFloat()
        //x轴坐标
        val x = width / 2
        //y轴上的点
        val y = height / 2
        // The radius follows the height only: for a 200x100 view, x=100, y=50 and r=50, so the
        // oval spans (50,0)-(150,100), a 100-pixel circle centered horizontally.
        val r = height / 2
        //矩形 从左上角到右下角的横纵坐标
        oval[x - r, y - r, x + r] = y + r
        //第一个参数oval为指定圆弧的外轮廓矩形区域。
        // 第二个参数startAngle，从右中间开始为零度，逆时针增长。
        // 第三个参数sweepAngle，逆时针增长度数。
        // 第四个参数useCenter，是否显示半径连线，true显示，扇形；false不显示，弧形。
        // 第五个参数paint，绘制圆弧的画板属性，如颜色，是否填充等
        canvas.drawArc(oval, -90f, 360f * this.ratio, false, this.mPaint)
        // Called after the arc so the image is painted over the circle rather than hidden by it.
        super.onDraw(canvas)
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        width = getMeasuredWidth().toFloat()
        height = getMeasuredWidth().toFloat()
    }

    fun setCircleBackgroundColor(@ColorInt color: Int) {
        // Only changes the paint; the new color shows on the next draw of the view.
        mPaint.color = color
    }
}
