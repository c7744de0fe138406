/*
 * Scrolls single-line text horizontally by a fixed number of pixels per display frame, using
 * Choreographer frame callbacks. startScroll posts the callback, which moves the offset, wraps it
 * once the text has passed, and reposts itself while mIsScrolling stays true. stopScroll clears
 * the flag and removes any pending callback. Attaching, layout and text changes all call
 * startScroll, and the flag stops the callback from being posted twice.
 */
package com.jalsafen.studentapp.widget;

import android.content.Context;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.Choreographer;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

/**
 * 按固定速度逐帧水平滚动文字的跑马灯
 */
public class SpeedMarqueeTextView extends AppCompatTextView {

    /**
     * Pixels added per frame, so the actual speed depends on the display's frame rate.
     */
    private float mSpeed = 3f;
    private float mCurrentScrollX = 0f;
    private float mTextWidth = 0f;
    private boolean mIsScrolling = false;

    private Choreographer.FrameCallback mFrameCallback = new Choreographer.FrameCallback() {
        @Override
        public void doFrame(long frameTimeNanos) {

            if (mIsScrolling) {
                final int availableWidth = getWidth() - getPaddingLeft() - getPaddingRight();
                if (availableWidth <= 0 || mTextWidth <= 0) {
                    // Returns without posting another frame callback; startScroll can post again.
                    mIsScrolling = false;
                    return;
                }

                mCurrentScrollX += mSpeed;
                // Example: available width 300, text width 500 and speed 3. The offset climbs from
                // -300, and once it passes 500 it jumps back to -300, so the text re-enters from
                // the right edge after about 267 frames.
                if (mCurrentScrollX > mTextWidth) {
                    mCurrentScrollX = -availableWidth;
                }
                // Comparing integer offsets means fractional speeds call scrollTo only when the
                // pixel position actually changes.
                if (getScrollX() != (int) mCurrentScrollX) {
                    scrollTo((int) mCurrentScrollX, 0);
                }
                Choreographer.getInstance().postFrameCallback(this);
            }
        }
    };

    private void init() {
        // One line with no ellipsis keeps the whole text on a single untruncated line, so its
        // measured width matches what is scrolled.
        setSingleLine(true);
        setEllipsize(null);
    }

    public SpeedMarqueeTextView(@NonNull Context context) {
        super(context);
        init();
    }

    public SpeedMarqueeTextView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public SpeedMarqueeTextView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public void setScrollSpeed(float velocity) {
        this.mSpeed = velocity;
    }

    private void measureTextWidth() {
        Paint paint = getPaint();
        if (paint != null && getText() != null) {
            mTextWidth = paint.measureText(getText().toString());
        }
    }

    public void startScroll() {
        // mFrameCallback is still null if this runs from the superclass constructor, before this
        // class's field initializers. The flag check prevents a second pending callback.
        if (mIsScrolling || mFrameCallback == null) {
            return;
        }
        mIsScrolling = true;
        Choreographer.getInstance().postFrameCallback(mFrameCallback);
    }

    public void stopScroll() {
        mIsScrolling = false;
        Choreographer.getInstance().removeFrameCallback(mFrameCallback);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        startScroll();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        stopScroll();
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        startScroll();
    }

    @Override
    public void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        measureTextWidth();
        // Uses the full view width, padding included, to start new text just past the right edge.
        // Before the first layout getWidth is 0, so the text starts at the left.
        mCurrentScrollX = -getWidth();
        if (getScrollX() != (int) mCurrentScrollX) {
            scrollTo((int) mCurrentScrollX, 0);
        }
        startScroll();
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        measureTextWidth();
    }

    @Override
    public void onScrollChanged(int l, int t, int oldl, int oldt) {
        // 不调用父类实现
    }
}
