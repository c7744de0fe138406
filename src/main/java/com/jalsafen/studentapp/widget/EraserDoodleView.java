/*
 * Draws wide erasing strokes that follow the finger, storing each stroke as an EraserPathBean
 * together with its width. A gesture detector drives three callbacks. They start a stroke, extend
 * it with smoothed curves while the finger moves and close it at lift-off, setting the stroke's
 * status to 0, 1 and 2. A stroke in progress shows in a translucent primary colour and is
 * repainted white once it ends. backLast removes the most recent stroke.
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

public class EraserDoodleView extends View {
    private static final String TAG = "SimpleDoodleView";
    /**
     * Bean of the stroke being drawn; the move and end callbacks update its status, so they rely
     * on the begin callback having created it.
     */
    EraserPathBean eraserPathBean;
    private e_2 mTouchGestureDetector;
    private Paint mPaint = new Paint();
    /**
     * The path, colour and width lists run in parallel: each stroke start appends to all three and
     * backLast trims all three, so one index refers to one stroke.
     */
    private List<EraserPathBean> mPathList = new ArrayList<>();
    private List<Integer> mPathColorList = new ArrayList();
    private List<Integer> mPathStrokeWidthList = new ArrayList();
    private Path mCurrentPath;
    private float mLastX;
    private float mLastY;
    private int mPaintColor = Color.RED;
    /**
     * This default width of 60 is stored with each stroke and applied in onDraw, overriding the 20
     * set on the paint in the constructor.
     */
    private int mPaintStrokeWidth = 60;
    private int status = 0;

    public EraserDoodleView(Context context) {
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
                // Ends the stroke at the midpoint between the last point and the lift-off point,
                // then drops mCurrentPath so the next stroke starts a new Path.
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
                // Each move curves from the stored point toward the midpoint of that point and the
                // new one: going from (0,0) to (40,8) ends at (20,4), and (40,8) becomes the next
                // control point.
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
     * Does nothing when there are no strokes; otherwise removes the last entry from each parallel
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

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // A second finger down gives getAction 0x105 and getActionMasked 5, so the AND gives 5 and
        // the event goes straight to super. Down and up leave the switch and still reach the
        // detector.
        switch (event.getAction() & event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_UP:
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                return super.dispatchTouchEvent(event);
        }
        if (!mTouchGestureDetector.d(event)) {
            return super.dispatchTouchEvent(event);
        }
        return true;
    }

    @Override
    public void onDraw(Canvas canvas) {
        for (int i = 0; i < mPathList.size(); i++) {
            // Finished strokes are repainted white and strokes in progress use the translucent
            // primary colour.
            if (mPathList.get(i).getStatus() == 2) {
                mPaint.setColor(ResourceUtils.getColorRes(R.color.white));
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
