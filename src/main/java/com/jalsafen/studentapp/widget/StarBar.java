/*
 * Measures a row of starCount squares of starSize separated by starDistance gaps. Each star is
 * painted with its empty look and then, clipped to the share of the mark that falls on it, its
 * filled look. With editing on, every down, move and up turns the touch x into a mark through
 * markAt and setStarMark, which clamps it and optionally rounds it up; only the up reaches the
 * listener. If the starEmpty or starFill drawable is missing, a five-pointed path in a fixed
 * colour is drawn instead.
 */
package com.jalsafen.studentapp.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.jalsafen.studentapp.R;

/**
 * A row of stars showing a mark from 0 to starCount. When editable, touching or dragging along the
 * row sets the mark from the finger's position (rounded up to whole stars with setIntegerMark) and
 * reports it to the OnStarChangeListener. Attributes: R.styleable.RatingBar (isEdit, starCount,
 * starDistance, starSize, starEmpty, starFill).
 */
public class StarBar extends View {

    public interface OnStarChangeListener {
        void onStarChange(float mark);
    }

    private int starCount = 5;
    private int starDistance;
    private int starSize;
    private boolean isEdit = true;
    private boolean integerMark;
    /**
     * Always between 0 and starCount once setStarMark has run.
     */
    private float starMark;
    private Drawable starEmpty;
    private Drawable starFill;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path starPath = new Path();
    private OnStarChangeListener onStarChangeListener;

    public StarBar(Context context) {
        this(context, null);
    }

    public StarBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StarBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = getResources().getDisplayMetrics().density;
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RatingBar, defStyleAttr, 0);
        isEdit = a.getBoolean(R.styleable.RatingBar_isEdit, true);
        starCount = a.getInt(R.styleable.RatingBar_starCount, 5);
        starDistance = a.getDimensionPixelSize(R.styleable.RatingBar_starDistance, (int) (4 * density));
        starSize = a.getDimensionPixelSize(R.styleable.RatingBar_starSize, (int) (16 * density));
        starEmpty = a.getDrawable(R.styleable.RatingBar_starEmpty);
        starFill = a.getDrawable(R.styleable.RatingBar_starFill);
        a.recycle();
    }

    public void setIsEdit(boolean isEdit) {
        this.isEdit = isEdit;
    }

    /** With true, marks are rounded up to whole stars. */
    public void setIntegerMark(boolean integerMark) {
        this.integerMark = integerMark;
    }

    public void setStarMark(float mark) {
        // Rounding up happens before clamping: 2.3 becomes 3, and a touch past the row's end
        // clamps to starCount.
        float value = integerMark ? (float) Math.ceil(mark) : mark;
        starMark = Math.max(0f, Math.min(starCount, value));
        invalidate();
    }

    public float getStarMark() {
        return starMark;
    }

    public void setOnStarChangeListener(OnStarChangeListener listener) {
        onStarChangeListener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Stars plus the gaps between them: with the defaults at density 1, 5 * 16 + 4 * 4 = 96 px
        // before padding.
        int width = starSize * starCount + starDistance * Math.max(0, starCount - 1);
        setMeasuredDimension(resolveSize(width + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(starSize + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEdit) {
            return super.onTouchEvent(event);
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
            case MotionEvent.ACTION_UP:
                setStarMark(markAt(event.getX()));
                // The listener hears the mark once, when the finger is lifted.
                if (event.getActionMasked() == MotionEvent.ACTION_UP && onStarChangeListener != null) {
                    onStarChangeListener.onStarChange(starMark);
                }
                return true;
            default:
                // A cancel falls through here, so the mark keeps the last move's value and the
                // listener is not told.
                return super.onTouchEvent(event);
        }
    }

    /** The mark under x: whole stars to its left plus the touched part of the star under it. */
    private float markAt(float x) {
        float pos = x - getPaddingLeft();
        if (pos <= 0) {
            return 0f;
        }
        // Stars to the left count whole, and the gap after a star counts as that star filled. At
        // density 1 with the defaults the step is 20: x = 50 gives whole 2 and 10/16 = 0.625, a
        // mark of 2.625, while x = 57 in the gap gives min(1, 17/16) = 1, a mark of 3.
        int step = starSize + starDistance;
        int whole = (int) (pos / step);
        float inStar = Math.min(1f, (pos - whole * step) / (float) starSize);
        return whole + inStar;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int top = getPaddingTop();
        for (int i = 0; i < starCount; i++) {
            int left = getPaddingLeft() + i * (starSize + starDistance);
            // How much of star i the mark covers, from 0 to 1: a mark of 2.625 fills stars 0 and 1
            // fully, 0.625 of star 2 and none after.
            float fill = Math.max(0f, Math.min(1f, starMark - i));
            // The empty star is drawn whole, and the filled one goes on top of it, clipped.
            drawStar(canvas, left, top, starEmpty, Color.parseColor("#DDDDDD"), 1f);
            if (fill > 0f) {
                drawStar(canvas, left, top, starFill, Color.parseColor("#FFB447"), fill);
            }
        }
    }

    /** Draws one star, only its left part when fraction is below 1. */
    private void drawStar(Canvas canvas, int left, int top, Drawable drawable, int color, float fraction) {
        canvas.save();
        // The clip keeps only the left fraction of the star, so a drawable or path drawn at full
        // size shows partly filled.
        canvas.clipRect(left, top, left + starSize * fraction, top + starSize);
        if (drawable != null) {
            drawable.setBounds(left, top, left + starSize, top + starSize);
            drawable.draw(canvas);
        } else {
            paint.setColor(color);
            starPath.reset();
            float cx = left + starSize / 2f;
            float cy = top + starSize / 2f;
            float outer = starSize / 2f;
            float inner = outer * 0.4f;
            // Ten vertices 36 degrees apart, starting straight up and alternating between the
            // outer radius and an inner radius of 0.4 of it, outline a five-pointed star.
            for (int p = 0; p < 10; p++) {
                double angle = Math.PI / 5 * p - Math.PI / 2;
                float r = p % 2 == 0 ? outer : inner;
                float px = cx + (float) (r * Math.cos(angle));
                float py = cy + (float) (r * Math.sin(angle));
                if (p == 0) {
                    starPath.moveTo(px, py);
                } else {
                    starPath.lineTo(px, py);
                }
            }
            starPath.close();
            canvas.drawPath(starPath, paint);
        }
        // Undoes the clip so the next star is not cut by it.
        canvas.restore();
    }
}
