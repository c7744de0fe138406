/*
 * Draws a few copies of a text string that drift across the view and slowly pulse in opacity. An
 * endless ValueAnimator, started on attach and cancelled on detach, calls invalidate on every
 * frame. Each onDraw first advances every marker's position and alpha and then paints it, so
 * motion speed follows the frame rate. The markers are rebuilt whenever the size changes or new
 * text is set. Each animation frame also forces the view back to visible and fully opaque.
 */
package com.jalsafen.studentapp.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class DynamicWatermarkView extends View {
    private String mText = "";
    private Paint mPaint;
    private Paint mPaintStroke;
    private ValueAnimator mAnimator;
    private List<WidgetMarkerThree> mParticles = new ArrayList<>();
    private Random mRandom = new Random();
    private int mWidth, mHeight;

    private static final float MIN_ALPHA_F = 0.005f;
    private static final float MAX_ALPHA_F = 0.08f;
    private static final float ALPHA_STEP = 0.001f;
    /**
     * There are three markers, each pulsing between 0.005 and 0.08 alpha by 0.001 per frame, so a
     * full rise takes about 75 frames.
     */
    private static final int MARK_COUNT = 3;
    private static final float ANGLE = -20f;
    private static final int TEXT_SIZE_SP = 16;

    public DynamicWatermarkView(Context context) {
        this(context, null);
    }

    public DynamicWatermarkView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DynamicWatermarkView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public static class WidgetMarkerThree {
        public float x, y;
        public float vx, vy;
        public float alpha;
        public int direction;
    }

    private void init() {
        // 初始化填充画笔
        mPaint = new Paint();
        mPaint.setAntiAlias(true);
        mPaint.setTextSize(sp2px(TEXT_SIZE_SP));
        mPaint.setColor(Color.WHITE);
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setTypeface(Typeface.DEFAULT_BOLD); // 设置加粗字体

        // 初始化描边画笔（黑色轮廓）
        mPaintStroke = new Paint();
        mPaintStroke.setAntiAlias(true);
        mPaintStroke.setTextSize(sp2px(TEXT_SIZE_SP));
        mPaintStroke.setColor(Color.BLACK);
        mPaintStroke.setStyle(Paint.Style.STROKE);
        mPaintStroke.setStrokeWidth(3f); // 设置描边宽度
        mPaintStroke.setTypeface(Typeface.DEFAULT_BOLD); // 设置加粗字体

        setClickable(false);
        setFocusable(false);
    }

    private void initParticles() {
        mParticles.clear();
        // Without a size there is nowhere to place the markers; onSizeChanged calls this again
        // once layout provides one.
        if (mWidth == 0 || mHeight == 0) return;
        for (int i = 0; i < MARK_COUNT; i++) {
            WidgetMarkerThree p = new WidgetMarkerThree();
            p.x = mRandom.nextFloat() * mWidth;
            p.y = mRandom.nextFloat() * mHeight;
            // Speeds fall in the range -1..1 px per frame on each axis.
            p.vx = (mRandom.nextFloat() - 0.5f) * 2;
            p.vy = (mRandom.nextFloat() - 0.5f) * 2;
            p.alpha = MIN_ALPHA_F + (mRandom.nextFloat() * (MAX_ALPHA_F - MIN_ALPHA_F));
            p.direction = mRandom.nextBoolean() ? 1 : -1;
            mParticles.add(p);
        }
    }

    /**
     * For example, 16 sp at a scaledDensity of 2 gives 32 + 0.5, which truncates to 32 px.
     */
    private int sp2px(float value) {
        float scale = getContext().getResources().getDisplayMetrics().scaledDensity;
        return (int) (value * scale + 0.5f);
    }

    private void updateParticleState(WidgetMarkerThree p) {
        if (p.direction == 1) {
            p.alpha += ALPHA_STEP;
            if (p.alpha >= MAX_ALPHA_F) {
                p.alpha = MAX_ALPHA_F;
                p.direction = -1;
            }
        } else {
            p.alpha -= ALPHA_STEP;
            if (p.alpha <= MIN_ALPHA_F) {
                p.alpha = MIN_ALPHA_F;
                p.direction = 1;
            }
        }
        p.x += p.vx;
        p.y += p.vy;
        // The marker is moved first, and its speed is flipped only once it is already outside. It
        // can therefore sit up to one step past an edge before it turns back.
        if (p.x < 0 || p.x > mWidth) p.vx *= -1;
        if (p.y < 0 || p.y > mHeight) p.vy *= -1;
    }

    private void drawParticle(Canvas canvas, WidgetMarkerThree p) {
        // An alpha of 0.08 maps to 20 and 0.005 maps to 1, so the markers stay faint; the clamp
        // only guards the 0..255 range that Paint expects.
        int alpha = (int)(p.alpha * 255);
        alpha = Math.max(0, Math.min(255, alpha));

        // 设置填充颜色和描边颜色的透明度
        mPaint.setAlpha(alpha);
        mPaintStroke.setAlpha(alpha);

        // save and restore keep the translate and rotate from carrying over to the next marker.
        canvas.save();
        canvas.translate(p.x, p.y);
        canvas.rotate(ANGLE);

        // 先绘制黑色描边
        canvas.drawText(mText, 0, 0, mPaintStroke);
        // 再在描边上绘制白色填充文字
        canvas.drawText(mText, 0, 0, mPaint);

        canvas.restore();
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        startAnimation();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        stopAnimation();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // With no text nothing is drawn, and the markers also stop moving, since their state only
        // advances here.
        if (mText != null && !mText.isEmpty()) {
            for (WidgetMarkerThree p : mParticles) {
                updateParticleState(p);
                drawParticle(canvas, p);
            }
        }
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        mWidth = w;
        mHeight = h;
        initParticles();
    }

    public void setWatermarkText(String text) {
        this.mText = text;
        // The rebuild runs later on the UI thread. If the view still has no size by then,
        // onSizeChanged builds the markers instead.
        post(new Runnable() {
            @Override
            public void run() {
                if (mWidth > 0 && mHeight > 0) {
                    initParticles();
                }
            }
        });
    }

    public void startAnimation() {
        // The guard keeps repeated calls from creating a second running animator.
        if (mAnimator != null && mAnimator.isRunning()) return;
        mAnimator = ValueAnimator.ofFloat(0, 1);
        mAnimator.setRepeatCount(ValueAnimator.INFINITE);
        mAnimator.setInterpolator(new LinearInterpolator());
        // The animated value is never read; the one-second infinite cycle only serves to get an
        // update callback on each frame.
        mAnimator.setDuration(1000);
        mAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                invalidate();
                checkSecurity();
            }
        });
        mAnimator.start();
    }

    public void stopAnimation() {
        if (mAnimator != null) {
            mAnimator.cancel();
        }
    }

    private void checkSecurity() {
        if (getVisibility() != View.VISIBLE) {
            setVisibility(View.VISIBLE);
        }
        // Any alpha under 0.1 set on the view is reset to full opacity, independent of the
        // per-marker paint alpha.
        if (getAlpha() < 0.1f) {
            setAlpha(1.0f);
        }
    }
}
