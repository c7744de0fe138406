/*
 * A plain View that draws one light grey dashed line from the top to the bottom of the view, down
 * its horizontal centre. The paint is set up once in the constructor and reused on every draw.
 */
package com.jalsafen.studentapp.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * 竖直方向的虚线
 */
public class VerticalDashView extends View {
    /**
     * Both lengths are passed to DashPathEffect as raw pixels, not dp, so the dash pattern gets
     * finer on denser screens while the 1dp stroke width is scaled.
     */
    private static final float DASH_LEN = 6;//虚线实线部分长度
    private static final float DASH_GAP = 3;//虚线间隔部分长度

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public VerticalDashView(final Context context) {
        this(context, null);
    }

    public VerticalDashView(final Context context, final AttributeSet attrs) {
        super(context, attrs);

        mPaint.setColor(0xffeeeeee);
        mPaint.setStrokeWidth(dp2px(1));
        mPaint.setStyle(Paint.Style.STROKE);
        //初始化虚线效果
        mPaint.setPathEffect(new DashPathEffect(new float[]{DASH_LEN, DASH_GAP}, 0));
    }

    private float dp2px(final float dp) {
        return getResources().getDisplayMetrics().density * dp;    //返回像素点
    }

    @Override
    public void onDraw(final Canvas canvas) {
        super.onDraw(canvas);

        // getWidth() / 2 is integer division done before the float conversion, so an odd width
        // such as 5 places the line at x = 2, not 2.5.
        final float startX = getWidth() / 2;
        final float startY = 0;
        final float stopX = getWidth() / 2;
        final float stopY = getHeight();

        canvas.drawLine(startX, startY, stopX, stopY, mPaint);    //画中间的虚线
    }
}
