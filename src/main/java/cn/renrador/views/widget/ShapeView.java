/*
 * Previews a line, rectangle or circle while it is dragged out. updateShape orders the corners for
 * rectangles and circles, rebuilds the path or bounds for the current mode and redraws. onDraw
 * paints only while a paint is set, which setPaint provides and clearShape removes. setIsFill
 * takes effect at the next setPaint, where the style is written into the paint.
 */
package cn.renrador.views.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.view.View;

/**
 * Class: ShapeView
 * Description: 绘制直线、矩形、圆形的View
 */
public class ShapeView extends View {

    public ShapeModel shapeModel = ShapeModel.None;

    public Paint paint;
    public Path path = new Path();
    public Rect bounds = new Rect();
    public boolean fill = false;

    /**
     * 构造方法
     *
     * @param context   上下文
     * @param shapeModel 直线、矩形、圆形绘制标记
     */
    public ShapeView(Context context, ShapeModel shapeModel) {
        super(context);
        this.shapeModel = shapeModel;
    }

    /**
     * 圆形适配方向
     */
    public final void addCircleFitting(int startX, int startY, int endX, int endY) {
        // The circle is centered at the start point with a radius of half the smaller side, using
        // integer division. Example: start (100,100) and end (300,200) give w 200, h 100 and
        // radius 50 at (100,100).
        int w = endX - startX, h = endY - startY;
        // 适配圆形方向
        if (w > h) {
            path.addCircle(startX, startY, h / 2, Path.Direction.CW);
        } else {
            path.addCircle(startX, startY, w / 2, Path.Direction.CW);
        }
    }

    /**
     * 添加图形，更新图形数据至path
     */
    public final void addShape(float startX, float startY, float endX, float endY) {
        // The path is cleared in every mode, so for a rectangle it stays empty and only bounds
        // hold the shape.
        path.reset();
        switch (shapeModel) {
            case Line:
                path.moveTo(startX, startY);
                path.lineTo(endX, endY);
                break;
            case Circle:
                addCircleFitting((int) startX, (int) startY, (int) endX, (int) endY);
                break;
            case Rect:
                bounds.set((int) startX, (int) startY, (int) endX, (int) endY);
                break;
            default:
                break;
        }
    }

    /**
     * 清掉预览的图形
     */
    public void clearShape() {
        path.reset();
        // With paint null, onDraw draws nothing until setPaint is called again.
        shapeModel = ShapeModel.None;
        paint = null;
    }

    /**
     * 更新Shape形状和位置
     *
     * @param startX 开始X坐标
     * @param startY 开始Y坐标
     * @param endX   结束X坐标
     * @param endY   结束Y坐标
     */
    public void updateShape(float startX, float startY, float endX, float endY) {
        // Lines keep their direction; for other shapes each axis is swapped separately so start is
        // the smaller corner. Example: a drag from (300,50) to (100,200) becomes (100,50) to
        // (300,200).
        if (shapeModel != ShapeModel.Line) {
            if (endX > startX == false) {
                float temp = startX;
                startX = endX;
                endX = temp;
            }
            if (endY > startY == false) {
                float temp = startY;
                startY = endY;
                endY = temp;
            }
        }
        addShape(startX, startY, endX, endY);
        invalidate();
    }

    /**
     * 绘制直线、矩形、圆
     */
    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (paint != null) {
            switch (shapeModel) {
                case Line:
                    canvas.drawPath(path, paint);
                    break;
                case Circle:
                    canvas.drawPath(path, paint);
                    break;
                case Rect:
                    canvas.drawRect(bounds, paint);
                    break;
                default:
                    break;
            }
        }
    }

    public void setIsFill(boolean fill) {
        this.fill = fill;
    }

    /**
     * 预览shape的画笔
     *
     * @param paint 画笔
     */
    public void setPaint(Paint paint) {
        // The paint is kept by reference and its style is changed, so the caller's paint object
        // changes too.
        this.paint = paint;
        if (fill) {
            paint.setStyle(Paint.Style.FILL);
        } else {
            paint.setStyle(Paint.Style.STROKE);
        }
    }

    public enum ShapeModel {
        None, // 正常模式
        Line, // 直线
        Rect, // 矩形
        Circle// 圆形
    }
}
