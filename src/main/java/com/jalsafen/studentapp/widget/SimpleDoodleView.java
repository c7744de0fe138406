/*
 * Lets the user draw freehand strokes with a finger and redraws all of them in onDraw. Touch
 * events go to the gesture detector built in the constructor. Its callbacks start a Path in f,
 * extend it in onScroll and finish it in d. Each stroke's Path, color and width sit at the same
 * index of three parallel lists, which onDraw reads together and backLast shrinks together.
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

import java.util.ArrayList;
import java.util.List;

/**
 * @Description Doodle查看
 */
public class SimpleDoodleView extends View {
    private static final String TAG = "SimpleDoodleView";
    private Path mCurrentPath;//当前的路径
    private Paint mPaint = new Paint();//画笔
    private e_2 mTouchGestureDetector;//滑动手势侦测
    private float mLastX, mLastY;//获取最后的滑动坐标
    /**
     * These three lists must stay the same length, because onDraw looks up color and width by the
     * path's index.
     */
    private List<Path> mPathList = new ArrayList<>();//所有的曲线路径
    private List<Integer> mPathColorList = new ArrayList<>();//所有的曲线颜色
    private List<Integer> mPathStrokeWidthList = new ArrayList<>();//所有的曲线宽度
    private int mPaintColor = Color.RED;//画笔颜色
    private int mPaintStrokeWidth = 8;//画笔宽度

    public SimpleDoodleView(Context context) {
        super(context);
        mPaint.setColor(Color.RED);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(20f);
        mPaint.setAntiAlias(true);
        mPaint.setStrokeCap(Paint.Cap.ROUND);
        mTouchGestureDetector = new e_2(getContext(), new e_2.b_2() {
            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                Log.d(TAG, "onScroll: " + e2.getX() + " " + e2.getY());
                // Relies on f having set mCurrentPath. Example: last point (10,10) and new point
                // (20,30) give control point (10,10) and end point (15,20), so the curve bends
                // through the sampled points instead of joining them with sharp corners.
                mCurrentPath.quadTo(mLastX, mLastY, (e2.getX() + mLastX) / 2, (e2.getY() + mLastY) / 2);//用二次贝塞尔曲线平滑连接两点
                mLastX = e2.getX();
                mLastY = e2.getY();
                invalidate();
                return true;
            }

            @Override
            public void f(MotionEvent event) {
                Log.d(TAG, "onScrollBegin: ");
                // Color and width are captured when the stroke starts, so later setter calls
                // affect only strokes started afterwards.
                mCurrentPath = new Path();
                mPathList.add(mCurrentPath);
                mPathColorList.add(mPaintColor);
                mPathStrokeWidthList.add(mPaintStrokeWidth);
                mCurrentPath.moveTo(event.getX(),event.getY());
                mLastX = event.getX();
                mLastY = event.getY();
                invalidate();
            }

            @Override
            public void d(MotionEvent event) {
                Log.d(TAG, "onScrollEnd: ");
                mCurrentPath.quadTo(mLastX, mLastY, (event.getX() + mLastX) / 2, (event.getY() + mLastY) / 2);//用二次贝塞尔曲线平滑连接两点
                // Clearing the reference ends the stroke, but the path stays in mPathList and is
                // still drawn.
                mCurrentPath = null;
                invalidate();
            }
        });
    }

    @Override
    public void onDraw(Canvas canvas) {
        for (int index = 0; index < mPathList.size(); index++) {
            // The shared paint is reset from the lists for every stroke, so each stored stroke
            // keeps its own color and width whatever the paint held before.
            mPaint.setColor(mPathColorList.get(index));
            mPaint.setStrokeWidth(mPathStrokeWidthList.get(index));
            canvas.drawPath(mPathList.get(index), mPaint);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // When the detector call returns true, the event is consumed here and the view's normal
        // dispatch is skipped.
        if (mTouchGestureDetector.d(ev)) {
            return true;
        }
        return super.dispatchTouchEvent(ev);
    }

    public void setPaintColor(int color) {
        if (mPaint != null) {
            mPaintColor = color;
            mPaint.setColor(mPaintColor);
        }
    }

    public void setPaintStrokeWidth(int width) {
        if (mPaint != null) {
            mPaintStrokeWidth = width;
            mPaint.setStrokeWidth(mPaintStrokeWidth);
        }
    }

    public void backLast() {
        // Removes the newest stroke from all three lists at once. Does nothing when there are no
        // strokes.
        if (mPathList.size() > 0) {
            mPathList.remove(mPathList.size() - 1);
            mPathColorList.remove(mPathColorList.size() - 1);
            mPathStrokeWidthList.remove(mPathStrokeWidthList.size() - 1);
            invalidate();
        }
    }
}
