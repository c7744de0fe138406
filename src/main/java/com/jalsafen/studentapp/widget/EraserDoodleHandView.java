/*
 * Lets the user draw freehand strokes, keeping each stroke as an EraserPathBean with its own width
 * and redrawing them all on every draw pass. Touch events go to a gesture detector. Its callbacks
 * begin a stroke, extend it as the finger moves and close it when the gesture ends, setting the
 * stroke's status to 0, 1 and then 2. Strokes in progress are painted in a translucent primary
 * colour and finished ones in black. backLast removes the latest stroke and clearData removes all
 * of them.
 */
package com.jalsafen.studentapp.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import cn.forward.androids.e_2;

import com.jalsafen.studentapp.R;

import app.util.ResourceUtils;

import java.util.ArrayList;
import java.util.List;

public class EraserDoodleHandView extends View {
    private static final String TAG = "SimpleDoodleView";
    /**
     * Bean of the stroke being drawn; the move and end callbacks change its status, so they depend
     * on the begin callback having set it.
     */
    EraserPathBean eraserPathBean;
    private e_2 mTouchGestureDetector;
    private Paint mPaint = new Paint();
    /**
     * mPathList, mPathColorList and mPathStrokeWidthList are parallel: each begun stroke adds one
     * entry to each list, and backLast and clearData trim all three together, so index i names the
     * same stroke in each.
     */
    private List<EraserPathBean> mPathList = new ArrayList<>();
    private List<Integer> mPathColorList = new ArrayList();
    private List<Integer> mPathStrokeWidthList = new ArrayList();
    private Path mCurrentPath;
    private float mLastX;
    private float mLastY;
    private int mPaintColor = Color.RED;
    /**
     * Width stored with each new stroke; onDraw sets it on the paint in place of the 20 given in
     * the constructor.
     */
    private int mPaintStrokeWidth = 3;
    /**
     * Set to 0 when a stroke begins, 1 while it moves and 2 when it ends; onDraw only tells 2
     * apart from the other values.
     */
    private int status = 0;

    public EraserDoodleHandView(Context context) {
        super(context);
        mPaint.setColor(Color.RED);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(20);
        mPaint.setAntiAlias(true);
        mPaint.setStrokeCap(Paint.Cap.ROUND);
        mTouchGestureDetector = new e_2(getContext(), new e_2.b_2() {
            // called when a scroll gesture ends
            @Override
            public void d(MotionEvent event) {
                status = 2;
                eraserPathBean.setStatus(status);
                Log.d(TAG, "onScrollEnd: ");
                // Closes the stroke with a curve from the last point to the midpoint between it
                // and the lift-off point. It then clears mCurrentPath so that the next stroke gets
                // a new Path.
                mCurrentPath.quadTo(mLastX, mLastY,
                        (event.getX() + mLastX) / 2,
                        (event.getY() + mLastY) / 2);
                mCurrentPath = null;
                invalidate();
            }

            // called when a scroll gesture begins
            @Override
            public void f(MotionEvent event) {
                status = 0;
                Log.d(TAG, "onScrollBegin: ");
                mCurrentPath = new Path();

                eraserPathBean = new EraserPathBean();
                eraserPathBean.setPath(mCurrentPath);
                eraserPathBean.setStatus(status);

                mPathList.add(eraserPathBean);
                mPathColorList.add(mPaintColor);
                mPathStrokeWidthList.add(mPaintStrokeWidth);
                mCurrentPath.moveTo(event.getX(), event.getY());
                mLastX = event.getX();
                mLastY = event.getY();
                invalidate();
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                status = 1;
                eraserPathBean.setStatus(status);
                Log.d(TAG, "onScroll: " + e2.getX() + " " + e2.getY());
                // Each move adds a quadratic curve with the previous point as control and the
                // midpoint as end, which smooths the line: moving from (10,10) to (20,30) ends the
                // curve at (15,20), and (20,30) becomes the next control point.
                mCurrentPath.quadTo(mLastX, mLastY,
                        (e2.getX() + mLastX) / 2,
                        (e2.getY() + mLastY) / 2);
                mLastX = e2.getX();
                mLastY = e2.getY();
                invalidate();
                return true;
            }
        });
    }

    /**
     * Does nothing when there are no strokes; otherwise drops the last entry from each parallel
     * list and redraws.
     */
    public void backLast() {
        if (mPathList.size() > 0) {
            mPathList.remove(mPathList.size() - 1);
            mPathColorList.remove(mPathColorList.size() - 1);
            mPathStrokeWidthList.remove(mPathStrokeWidthList.size() - 1);
            invalidate();
        }
    }

    public void clearData() {
        if (mPathList.size() > 0) {
            mPathList.clear();
            mPathColorList.clear();
            mPathStrokeWidthList.clear();
            invalidate();
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // When a second finger goes down, getAction is 0x105 and getActionMasked is 5, so the AND
        // gives 5 and the event skips the detector. Down and up only break out of the switch, so
        // they still reach the detector.
        switch (event.getAction() & event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_UP:
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                return super.dispatchTouchEvent(event);
        }
        // Events the detector does not consume go to the default View dispatch.
        if (!mTouchGestureDetector.d(event)) {
            return super.dispatchTouchEvent(event);
        }
        return true;
    }

    @Override
    public void onDraw(Canvas canvas) {
        for (int i = 0; i < mPathList.size(); i++) {
            // Finished strokes are drawn black; strokes in progress use the translucent primary
            // colour.
            if (mPathList.get(i).getStatus() == 2) {
                mPaint.setColor(ResourceUtils.getColorRes(R.color.black));
            } else {
                mPaint.setColor(ResourceUtils.getColorRes(R.color.color_primary_alpha_50));
            }
            mPaint.setStrokeWidth(mPathStrokeWidthList.get(i));
            canvas.drawPath(mPathList.get(i).getPath(), mPaint);
        }
    }

    public void setPaintColor(int color) {
        if (mPaint != null) {
            mPaintColor = color;
            mPaint.setColor(color);
        }
    }

    public void setPaintStrokeWidth(int strokeWidth) {
        if (mPaint != null) {
            mPaintStrokeWidth = strokeWidth;
            mPaint.setStrokeWidth(strokeWidth);
        }
    }
}
