/*
 * Turns an AppCompatSeekBar into one that, while enabled, measures and paints itself: a track, a
 * thumb placed by progress, and the progress number drawn above the thumb. onMeasure and onDraw
 * both refresh progressText and textRect from the current progress, so the text band reserved at
 * the top matches what is drawn. Each draw pass runs drawTrack, then drawThumb, then drawText.
 * drawText centres on the thumb bounds that drawThumb has just set and sizes the text from them.
 * When disabled, measuring and drawing fall back to the superclass.
 */
package com.baijiayun.liveuibase.widgets.common

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View

import androidx.appcompat.widget.AppCompatSeekBar

import com.baijiayun.bjyutils.screen.DisplayUtils
import com.baijiayun.liveuibase.R

import androidx.core.content.ContextCompat

class IndicatorSeekBar @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatSeekBar(context, attrs, defStyleAttr) {
    private var minWidthF = 0f
    private var maxWidthF = 0f
    private var minHeightF = 0f
    private var maxHeightF = 0f
    private var minTextSizePx = 30f
    private var maxTextSizePx = 100f
    private var progressText = "0"
    private val textRect = Rect()
    private var textSizePx = 30f                    // text font size, use progress_text_size to edit this attribute
    /**
     * Created on first use with the value of textSizePx at that moment. Later size changes come
     * only from setTextSize or from the clamp in drawText.
     */
    private val paint: Paint by lazy {
        val paint = Paint()
        paint.color = ContextCompat.getColor(getContext(), R.color.bjy_live_product_blue)
        paint.textSize = textSizePx
        paint.isFakeBoldText = true
        paint.isAntiAlias = true
        paint
    }

    init {
        init(context, attrs)
    }

    private fun drawText(canvas: Canvas?) {
        if (canvas == null) return
        canvas.save()


        // to center align progress text
        val thumb = thumb
        val textStartPosition: Int = thumb.bounds.centerX()
        val textHalfWidth: Int = textRect.width() / 2
        textRect.left = textStartPosition - textHalfWidth
        textRect.right = textStartPosition + textHalfWidth

        // adaptation: text font attribute, thumb size
        maxTextSizePx = thumb.bounds.width() / 7f * 4
        paint.textSize = maxOf(minTextSizePx, minOf(paint.textSize, maxTextSizePx))

        // A baseline at textRect.height() places the text inside the band reserved at the top. The
        // left edge comes from the centred rect.
        canvas.drawText(progressText, textRect.left * 1f, textRect.height() * 1f, paint)
        canvas.restore()
    }

    private fun drawThumb(canvas: Canvas?) {
        if (canvas == null) return
        canvas.save()
        val thumb = thumb
        // This is the height left below the text band, capped by maxHeightF. A thumb taller than
        // that is pinned to the band's bottom; otherwise it is centred in the space.
        val contentHeight = minOf(maxHeightF.toInt(), canvas.height - paddingTop - paddingBottom - textRect.height())
        val thumbHeight = thumb.intrinsicHeight
        val thumbTop = if (thumbHeight > contentHeight)
            textRect.height()
        else
            (contentHeight - thumbHeight) / 2 + textRect.height()
        val progressPercentage = progress * 1f / max
        // Moves the left edge from paddingLeft at 0% to width - paddingRight - thumbWidth at 100%.
        // E.g. width 300, padding 10 on each side, thumb 20 at 50% gives 140.
        val thumbLeft = (canvas.width - paddingLeft - paddingRight - thumb.intrinsicWidth) * progressPercentage + paddingLeft
        thumb.bounds = Rect(
                thumbLeft.toInt(),
                thumbTop,
                (thumbLeft + thumb.intrinsicWidth).toInt(),
                thumbTop + thumbHeight)
        thumb.draw(canvas)
        canvas.restore()
    }

    private fun drawTrack(canvas: Canvas?) {
        if (canvas == null) return
        canvas.save()
        val trackBg = progressDrawable ?: indeterminateDrawable
        val thumb = thumb
        // The track shares the thumb's available height. When the thumb is taller, the track moves
        // down by half the difference so it lines up with the thumb's middle.
        val trackHeight = minOf(maxHeightF.toInt(), canvas.height - paddingTop - paddingBottom - textRect.height())
        val thumbHeight = thumb.intrinsicHeight
        val thumbWidth = thumb.intrinsicWidth
        val trackTop = if (thumbHeight > trackHeight)
            textRect.height() + (thumbHeight - trackHeight) / 2
        else
            textRect.height()
        // Starting half a thumb width past the left padding makes the track end at width -
        // paddingRight - thumbWidth/2. Both ends then meet the thumb centre at 0% and 100%.
        val trackLeft = paddingLeft + thumbWidth / 2
        trackBg.bounds = Rect(
                trackLeft,
                trackTop,
                (canvas.width - paddingLeft - paddingRight - thumbWidth + trackLeft),
                trackTop + trackHeight)
        trackBg.draw(canvas)
        canvas.restore()
    }

    private fun init(context: Context, attrs: AttributeSet?) {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.IndicatorSeekBar)
        minWidthF = typedArray.getDimensionPixelSize(R.styleable.IndicatorSeekBar_android_minWidth, 24) * 1f
        maxWidthF = typedArray.getDimensionPixelSize(R.styleable.IndicatorSeekBar_android_maxWidth, 48) * 1f
        minHeightF = typedArray.getDimensionPixelSize(R.styleable.IndicatorSeekBar_android_minHeight, 24) * 1f
        maxHeightF = typedArray.getDimensionPixelSize(R.styleable.IndicatorSeekBar_android_maxHeight, 48) * 1f
        // maxTextSizePx is still its initial 100 here, so the attribute is clamped to 30..100 px
        // at construction.
        textSizePx = maxOf(minTextSizePx, minOf(typedArray.getDimension(R.styleable.IndicatorSeekBar_progress_text_size, 30f), maxTextSizePx))
        typedArray.recycle()
    }

    override fun onDraw(canvas: Canvas) {
        if (isEnabled) {
            progressText = "$progress"
            paint.getTextBounds(progressText, 0, progressText.length, textRect)
            drawTrack(canvas)
            drawThumb(canvas)
            drawText(canvas)
        } else {
            super.onDraw(canvas)
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        if (isEnabled) {
            val trackBg = progressDrawable ?: indeterminateDrawable
            val thumbHeight = if (thumb == null) 0 else thumb.intrinsicHeight
            val trackHeight: Int
            val trackWidth: Int

            if (trackBg == null) {
                trackHeight = 0
                trackWidth = 0
            } else {
                // trackHeight is built from the width limits and becomes the measured width.
                // trackWidth becomes the height and is at least the thumb's height. With the
                // default limits of 24 and 48, a drawable 200 px wide gives 48.
                trackHeight = maxOf(minWidthF, minOf(maxWidthF, trackBg.intrinsicWidth * 1f)).toInt()
                trackWidth = maxOf(thumbHeight, maxOf(minHeightF, minOf(maxHeightF, trackBg.intrinsicHeight * 1f)).toInt())
            }

            val width = trackHeight + paddingLeft + paddingRight
            val height = trackWidth + paddingTop + paddingBottom

            progressText = "$progress"
            paint.getTextBounds(progressText, 0, progressText.length, textRect)

            // The text band height is added to the measured height so the number has room above
            // the thumb.
            setMeasuredDimension(
                    View.resolveSizeAndState(width, widthMeasureSpec, 0),
                    View.resolveSizeAndState(height + textRect.height(), heightMeasureSpec, 0))
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        }
    }

    /**
     * Read on the next measure or draw. No relayout is requested here.
     */
    fun setMaxHeightF(maxHeightF: Float) {
        this.maxHeightF = maxHeightF
    }

    fun setMinHeightF(minHeightF: Float) {
        this.minHeightF = minHeightF
    }

    fun setTextSize(size: Float) {
        // Uses thumb bounds from the last drawThumb when set; a Drawable's bounds are empty before it is
        // first drawn.
        if (!thumb.bounds.isEmpty) maxTextSizePx = thumb.bounds.width() / 7f * 4
        // The size is converted from sp to px before it is clamped.
        textSizePx = maxOf(minTextSizePx, minOf(DisplayUtils.sp2px(context, size) * 1f, maxTextSizePx))
        paint.textSize = textSizePx
        requestLayout()
    }
}
