/*
 * Draws a horizontal video progress track that maps positions 0..mTotalPosition onto the view
 * width, inset by 6dp on each side. onDraw paints a translucent base line, then each two-element
 * interval in the seek colour, then a triangle or a question bitmap for each in-range tag.
 * updateData replaces all the lists and redraws, and clearDraw empties them. onTouchEvent
 * hit-tests tags against itemW from the last onDraw, so touches before the first draw use itemW 0.
 * The first tag hit is reported to the OnTagClickListener.
 */
package com.jalsafen.studentapp.widget;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.CornerPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathEffect;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;

import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.entity.VideoTagEntity;

import app.util.Logger;
import app.util.StringUtils2;

import java.util.ArrayList;
import java.util.List;

/**
 * vod 视频进度条view
 */
public class VodBarView extends View {

    private int bgColor = Color.parseColor("#FFC0CB");//填充色
    private Paint paint;
    private PathEffect pathEffect;
    private Paint paintOfMarkBg;
    private Paint paintOfMarkText;
    /**
     * 用户播放到的进度点paint
     */
    private Paint paintOfSeek;
    /**
     * Pixels per position unit and the track's vertical centre, both recomputed in every onDraw
     * and read by the touch hit test.
     */
    float itemW = 0;
    float targetY = 0;

    private Resources mResources;
    private Bitmap mBitmap;
    private Paint mBitmapPaint;
    private Rect mSrcRect, mDestRect;

    /**
     * Default of 680 units. clearDraw sets it to 0, which makes onDraw skip all intervals and
     * tags.
     */
    private int mTotalPosition = 40 * 17;//总进度值
    private int mWidth;//宽度
    private int mHeight;//高度
    /**
     * In dp, converted with dp2px before comparing against a touch distance.
     */
    private static final float TOUCH_POINT_CATCH_DISTANCE = 15;

    /**
     * 用于表示各个区间, 包含起始时间,结束时间, 重绘时清空
     */
    private List<List<Integer>> viewSecondsList = new ArrayList<>();
    private List<Integer> mQuestionPointList = new ArrayList<>();//试题点list

    /**
     * 各个标记
     */
    private List<VideoTagEntity> videoTagEntityList = new ArrayList<>();

    public VodBarView(Context context) {
        super(context);
        init(context);
    }

    /**
     * 绘制标签icon
     */
    private void drawTag(Canvas canvas, float itemWidth, float targetY, int startPoint) {

        Path mTrianglePath = new Path();
        // Triangle apex sits 4dp below the track at the same x as the position on the line (6dp
        // inset), with its base 12dp wide, 12dp below the track.
        mTrianglePath.moveTo(startPoint * itemWidth + dp2px(6), dp2px(2) + targetY + dp2px(2));
        mTrianglePath.lineTo(startPoint * itemWidth + dp2px(6) - dp2px(6), dp2px(2) + targetY + dp2px(8) + dp2px(2));
        mTrianglePath.lineTo(startPoint * itemWidth + dp2px(6) + dp2px(6), dp2px(2) + targetY + dp2px(8) + dp2px(2));
        mTrianglePath.close();// 闭合，不写也可以
        canvas.drawPath(mTrianglePath, paintOfMarkBg);

    }

    /**
     * Draws a smaller 8dp-wide triangle whose apex is at startPoint * itemWidth, without the 6dp
     * inset, 2dp below targetY; the measured text width is not used in the drawing.
     */
    private void drawPoint(Canvas canvas, float itemWidth, float targetY, int startPoint, String markText) {
        float paintWidth = paintOfMarkText.measureText(markText);
        Path mTrianglePath = new Path();
        mTrianglePath.moveTo(startPoint * itemWidth, dp2px(2) + targetY);
        mTrianglePath.lineTo(startPoint * itemWidth - dp2px(4), dp2px(2) + targetY + dp2px(4));
        mTrianglePath.lineTo(startPoint * itemWidth + dp2px(4), targetY + dp2px(2) + dp2px(4));
        mTrianglePath.close();// 闭合，不写也可以
        canvas.drawPath(mTrianglePath, paintOfMarkBg);

    }

    /**
     * 绘制问题标签图标
     */
    private void drawQuestionTag(Canvas canvas, float itemWidth, float targetY, int startPoint) {
        // The bitmap's top-left corner is placed at startPoint * itemWidth, without the 6dp inset
        // used for the track, 4dp below the centre line.
        canvas.drawBitmap(mBitmap, startPoint * itemWidth, targetY + dp2px(2) + dp2px(2), mBitmapPaint);
    }

    private int dp2px(float dpValue) {
        // Result is truncated to int, so e.g. 6dp at density 2.75 gives 16, not 16.5; sums of
        // separate dp2px calls can differ from one call on the summed value.
        return (int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dpValue, getResources().getDisplayMetrics());
    }

    private void init(Context context) {
        //获取资源
        mResources = getResources();
        //获取图片
        final Drawable mIcDraw = mResources.getDrawable(R.drawable.ic_video_tag_question);
        // The drawable resource must be a BitmapDrawable, or this cast throws ClassCastException
        // during construction.
        BitmapDrawable bmpDraw = (BitmapDrawable)mIcDraw;
        mBitmap = bmpDraw.getBitmap();
        //初始化画笔
        mBitmapPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mBitmapPaint.setFilterBitmap(true);
        //开启抖动
        mBitmapPaint.setDither(true);

        paint = new Paint();
        // Alpha 60 of 255 gives a faint white base track beneath the coloured intervals.
        paint.setColor(Color.argb(60, 255, 255, 255)); // 画笔颜色
        paint.setAntiAlias(true);// 抗锯齿
        paint.setStyle(Paint.Style.STROKE);// 设置非填充
        paint.setStrokeWidth(dp2px(4));// 笔宽4dp
        paint.setTextSize(40);// 设置默认字号

        pathEffect = new CornerPathEffect(20);//设置圆角效果
        paint.setPathEffect(pathEffect);

        paintOfSeek = new Paint();
        paintOfSeek.setColor(Color.parseColor("#5B8AFC")); // 画笔颜色
        paintOfSeek.setAntiAlias(true);// 抗锯齿
        paintOfSeek.setStyle(Paint.Style.STROKE);// 设置非填充
        paintOfSeek.setStrokeWidth(dp2px(4));// 笔宽4dp
        paintOfSeek.setTextSize(40);// 设置默认字号

        paintOfMarkBg = new Paint();
        paintOfMarkBg.setColor(Color.parseColor("#FFFFFF"));
        paintOfMarkBg.setAntiAlias(true);//抗锯齿
        paintOfMarkBg.setStyle(Paint.Style.FILL);

        paintOfMarkText = new Paint();
        paintOfMarkText.setColor(Color.parseColor("#FFFFFF"));
        paintOfMarkText.setAntiAlias(true);//抗锯齿
        paintOfMarkText.setTextSize(32);

    }

    private void initAttrs(Context context, AttributeSet attrs) {

        // Only read by the two- and three-argument constructors, so a view built from code keeps
        // the field's initial colour; recycle returns the TypedArray for reuse.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.VodBarView);
        bgColor = typedArray.getColor(R.styleable.VodBarView_bar_bgColor, Color.parseColor("#2E8B57"));
        typedArray.recycle();

    }

    private boolean isTouchPoint(int startPoint, MotionEvent event) {
        boolean flag = false;
        float touchX = event.getX();
        float touchY = event.getY();

        //计算标记点的x,y，只比较水平方向的距离
        float viewPointX = startPoint * itemW + dp2px(6);
        // Setting the point's y to the touch y zeroes the vertical term, so the distance is just
        // |touchX - viewPointX| and a touch at any height can hit; e.g. itemW 1.535, startPoint
        // 100, density 3 gives x 171.5, and a touch at 200 (28.5 away) hits within 45px.
        float viewPointY = touchY;
        double distance = Math.sqrt(Math.pow((touchX - viewPointX), 2) + Math.pow((touchY - viewPointY), 2));
        if (distance < dp2px(TOUCH_POINT_CATCH_DISTANCE)) {
            flag = true;
        }
        return flag;
    }

    private int sp2px(float spValue) {
        return (int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, spValue, getResources().getDisplayMetrics());
    }

    public VodBarView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initAttrs(context, attrs);
        init(context);
    }

    public VodBarView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initAttrs(context, attrs);
        init(context);
    }

    /**
     * 清空一些问题数据
     */
    public void clearDraw() {
        // Zero total makes itemW infinite or NaN in onDraw, but the position guards there stop
        // anything except the base line from being drawn.
        mTotalPosition = 0;
        viewSecondsList.clear();
        mQuestionPointList.clear();
        videoTagEntityList.clear();
        invalidate();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        //滑动所占的长度
        float startX = dp2px(6);
        float stopX = 0;
        float startY = 0;
        float stopY = 0;
        //step1绘制基础进度条
        itemW = ((float)mWidth - dp2px(12)) / (float)mTotalPosition;
        targetY = (float)mHeight / 2;
        stopX = (float)mWidth - dp2px(6);
        startY = targetY;
        stopY = targetY;
        //绘制底部的白色进度背景
        canvas.drawLine(startX, startY, stopX, stopY, paint);

        //step2绘制共享的区域
        if (mTotalPosition > 0 && viewSecondsList.size() > 0) {
            for (int i = 0; i < viewSecondsList.size(); i++) {
                List<Integer> secondsList = viewSecondsList.get(i);
                if (secondsList != null && secondsList.size() == 2) {
                    // Interval endpoints are not clamped to mTotalPosition, so values past it draw
                    // beyond the track's right inset.
                    canvas.drawLine(secondsList.get(0) * itemW + dp2px(6), targetY,
                            secondsList.get(1) * itemW + dp2px(6), targetY, paintOfSeek);
                }
            }
        }

        //step3绘制标记和问题 icon
        if (videoTagEntityList.size() > 0) {
            for (int i = 0; i < videoTagEntityList.size(); i++) {
                VideoTagEntity videoTagEntity = videoTagEntityList.get(i);
                // A tag is drawn only if its name is non-empty and its start time is within 0 to
                // mTotalPosition - 1; nodetype must match "videotag" or "quesiton" exactly, other
                // types are skipped.
                if (videoTagEntity != null && !StringUtils2.isEmptyOrNull(videoTagEntity.getTag_name())
                        && videoTagEntity.getStart_time() >= 0 && videoTagEntity.getStart_time() < mTotalPosition) {
                    if (!StringUtils2.isEmptyOrNull(videoTagEntity.getNodetype())) {
                        if (videoTagEntity.getNodetype().equals("videotag")) {
                            drawTag(canvas, itemW, targetY, videoTagEntity.getStart_time());
                        } else if (videoTagEntity.getNodetype().equals("quesiton")) {
                            drawQuestionTag(canvas, itemW, targetY, videoTagEntity.getStart_time());
                        }
                    }

                }
            }
        }

    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        mWidth = MeasureSpec.getSize(widthMeasureSpec);
        mHeight = MeasureSpec.getSize(heightMeasureSpec);

        // With wrap_content-style AT_MOST height, the view is fixed at 48dp tall. Otherwise the
        // spec size is used, and width is always the spec size.
        if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.AT_MOST) {
            mHeight = dp2px(48);
        }
        //存储测量结果
        setMeasuredDimension(mWidth, mHeight);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {

        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            //判断点击位置是否在图标上,如果在,则把position 给出去

            if (videoTagEntityList.size() > 0) {
                // Unlike onDraw, every non-null tag is hit-tested, including ones with empty names
                // or out-of-range start times; the break makes the first match in list order win.
                for (int i = 0; i < videoTagEntityList.size(); i++) {
                    VideoTagEntity videoTagEntity = videoTagEntityList.get(i);
                    if (videoTagEntity != null) {
                        int startPoint = videoTagEntity.getStart_time();
                        boolean isTouchMarkPoint = isTouchPoint(startPoint, event);

                        if (isTouchMarkPoint) {
                            Logger.log("VodBarView", "VodBarView-选中了=" + videoTagEntity.getTag_name());
                            if (onTagClickListener != null) {
                                // dstX is itemW * startPoint, measured without the 6dp inset added
                                // when drawing.
                                onTagClickListener.onTag(videoTagEntity, itemW * startPoint);
                            }
                            break;
                        }
                    }
                }
            }

            Logger.log("VodBarView", "VodBarView-mWidth=" + mWidth + ",mHeight=" + mHeight);
            Logger.log("VodBarView", "VodBarView-event.getX()=" + event.getX() + ",event.getY()=" + event.getY());

        }

        // Returning true for every action keeps the whole gesture delivered here, though only
        // ACTION_DOWN is acted on.
        return true;
    }

    private OnTagClickListener onTagClickListener;

    public void setOnTagClickListener(OnTagClickListener onTagClickListener) {
        this.onTagClickListener = onTagClickListener;
    }

    /**
     * 更新数据到界面
     */
    public void updateData(int totalPosition, List<List<Integer>> shareArea, List<Integer> questionPointList,
            List<VideoTagEntity> videoTagEntityList1) {
        //第一步更新参数
        mTotalPosition = totalPosition;
        // addAll copies the caller's element references into the view's own lists, so later
        // changes to the caller's lists are not seen; a null argument makes addAll throw
        // NullPointerException.
        viewSecondsList.clear();
        viewSecondsList.addAll(shareArea);

        mQuestionPointList.clear();
        mQuestionPointList.addAll(questionPointList);

        videoTagEntityList.clear();
        videoTagEntityList.addAll(videoTagEntityList1);

        // A redraw always happens, so the new intervals and tags replace what was drawn before.
        invalidate();
    }

    /**
     * Called on the main thread from onTouchEvent with the tapped tag and its x offset along the
     * track.
     */
    public interface OnTagClickListener {
        void onTag(VideoTagEntity videoTagEntity, float dstX);
    }
}
