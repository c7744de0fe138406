/*
 * Draws a two-sided vote bar: a left gradient block and a right gradient block split by vote
 * share, each labelled with its count. onSizeChanged sets the vertical extents and then calls
 * setPKData, which sets the split, gradients and clip rects and invalidates. onDraw paints both
 * blocks inside their clip rects and the labels at the outer ends, and does nothing until the view
 * has a non-zero size.
 */
package com.baijiayun.liveuibase.widgets

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Shader
import android.text.TextPaint
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View

import com.baijiayun.bjyutils.kt.dp
import com.baijiayun.liveuibase.R

class PKView : View {
    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(context, attrs, defStyleAttr, defStyleRes) {
        init()
    }

    private lateinit var paint: Paint
    private lateinit var textPaint: TextPaint

    private var leftShader: LinearGradient? = null
    private var rightShader: LinearGradient? = null

    /**
     * -1 means no data yet; onSizeChanged clamps these to 0 before recomputing the split.
     */
    private var leftVoteCount = -1
    private var rightVoteCount = -1

    private var leftRect = RectF()
    private var rightRect = RectF()
    /**
     * Copies of each block's bounds, taken before the blocks are widened by the corner radius.
     */
    private var leftClipRectF = RectF()
    private var rightClipRectF = RectF()

    /**
     * Width reserved at each outer end for a count label, in pixels.
     */
    private val textWidth = 45.dp
    private val textMargin = 8f.dp

    private val radiusCorner = 4f.dp

    private var mWidth = 0
    private var mHeight = 0

    private var leftCountText = ""
    private var rightCountText = ""

    private fun init() {
        paint = Paint()
        paint.isAntiAlias = true

        textPaint = TextPaint()
        textPaint.color = Color.WHITE
        textPaint.textSize = 14f.dp
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (mWidth > 0 && mHeight > 0) {
            leftShader?.let {
                paint.shader = leftShader
                canvas.save()
                // The block extends one radius past its clip edge, so only the outer corners show
                // rounded and the inner edge stays square.
                canvas.clipRect(leftClipRectF)
                canvas.drawRoundRect(leftRect, radiusCorner, radiusCorner, paint)
                canvas.restore()
            }

            rightShader?.let {
                paint.shader = rightShader
                canvas.save()
                canvas.clipRect(rightClipRectF)
                canvas.drawRoundRect(rightRect, radiusCorner, radiusCorner, paint)
                canvas.restore()
            }

            // Baseline that centres the text: with centerY 20, top -15 and bottom 4 this is 20 -
            // 9.5 + 15 = 25.5.
            val yAxis = leftRect.centerY() - (textPaint.fontMetrics.bottom - textPaint.fontMetrics.top) / 2 - textPaint.fontMetrics.top
            val textWidthLeft = textPaint.measureText(leftCountText)
            // Labels wider than textWidth - textMargin are cut with an ellipsis to fit.
            if (textWidthLeft > textWidth - textMargin) {
                canvas.drawText(TextUtils.ellipsize(leftCountText, textPaint, textWidth - textMargin, TextUtils.TruncateAt.END).toString(), textMargin, yAxis, textPaint)
            } else {
                canvas.drawText(leftCountText, textMargin, yAxis, textPaint)
            }

            val textWidthRight = textPaint.measureText(rightCountText)
            if (textWidthRight > textWidth - textMargin) {
                canvas.drawText(TextUtils.ellipsize(rightCountText, textPaint, textWidth - textMargin, TextUtils.TruncateAt.END).toString(), mWidth - textWidth.toFloat(), yAxis, textPaint)
            } else {
                // The right label ends textMargin from the right edge.
                canvas.drawText(rightCountText, mWidth - textMargin - textWidthRight, yAxis, textPaint)
            }
        }
    }

    /**
     * Only the vertical extents are set here. The horizontal split comes from setPKData, which is
     * re-run on every size change.
     */
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)

        this.mWidth = w
        this.mHeight = h

        leftRect.left = 0f
        leftRect.top = 0f
        leftRect.bottom = h.toFloat()

        rightRect.top = 0f
        rightRect.bottom = leftRect.bottom

        setPKData(maxOf(leftVoteCount, 0), maxOf(rightVoteCount, 0))
    }

    fun setPKData(leftVoteCount: Int, rightVoteCount: Int) {
        this.leftCountText = context.getString(R.string.bjy_base_pk_vote_count, leftVoteCount)
        this.rightCountText = context.getString(R.string.bjy_base_pk_vote_count, rightVoteCount)
        this.leftVoteCount = leftVoteCount
        this.rightVoteCount = rightVoteCount

        // With no votes on either side the split lands at mWidth / 2.
        val leftRectRight = if (leftVoteCount <= 0 && rightVoteCount <= 0) {
            mWidth / 2 - textWidth
        } else {
            val voteRate = leftVoteCount * 1.0f / (leftVoteCount + rightVoteCount)
            // With mWidth 390, textWidth 45 and votes 1 to 3, the share 0.25 of 300 gives 75, so
            // the split is at 120; votes 0 to 5 give 0, raised to 45, so the split is at 90.
            val leftWidth = (voteRate * (mWidth - 2 * textWidth)).toInt()
            if (leftWidth < textWidth) {
                textWidth
            } else {
                leftWidth
            }
        }

        // The left block is therefore at least 2 * textWidth wide and the right block at least
        // textWidth wide.
        leftRect.right = (leftRectRight + textWidth).toFloat()
        rightRect.left = leftRect.right
        rightRect.right = mWidth.toFloat()

        // Gradients are rebuilt on each call because they span the block bounds just computed.
        leftShader = LinearGradient(leftRect.left, leftRect.top, leftRect.right, leftRect.bottom, Color.parseColor("#FFAE38F6"), Color.parseColor("#FF1e5eff"), Shader.TileMode.CLAMP)
        rightShader = LinearGradient(rightRect.left, rightRect.top, rightRect.right, rightRect.bottom, Color.parseColor("#FFF7CA63"), Color.parseColor("#FFEA4874"), Shader.TileMode.CLAMP)

        leftClipRectF.set(leftRect.left, leftRect.top, leftRect.right, leftRect.bottom)
        rightClipRectF.set(rightRect.left, rightRect.top, rightRect.right, rightRect.bottom)

        // Widening happens after the clip rects are copied, so the rounded inner corners fall
        // outside the clip.
        leftRect.right += radiusCorner
        rightRect.left -= radiusCorner

        invalidate()
    }
}
