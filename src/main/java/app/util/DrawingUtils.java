/*
 * Static helpers for Canvas drawing, point and Rect geometry, and resizing an activity's content
 * view to the visible part of the window. drawArrow draws two triangles with the same paint: a
 * thin body from the start point and a head at the end point. Both take their base corners from
 * rotateAndScale applied to the start-to-end vector. angleBetweenPoints and rotatePoint work in
 * degrees, while rotateAndScale takes radians. ScreenHeightAdjuster listens for global layouts on
 * the content view's first child and resets that child's height whenever the visible window bottom
 * changes.
 */
package app.util;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.Rect;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;


public class DrawingUtils {
    public static void main(String[] args) {
    }
    public static void drawCircle(Canvas canvas, float cx, float cy,
                                  float radius, Paint paint){
        canvas.drawCircle(cx, cy, radius, paint);
    }
    public static void drawLine(Canvas canvas, float startX, float startY,
                                float stopX, float stopY, Paint paint){
        canvas.drawLine(startX, startY, stopX, stopY, paint);
    }
    /**
     * The arrow's size follows the paint's stroke width, and both triangles are filled or outlined
     * according to the paint's style.
     */
    public static void drawArrow(Canvas canvas, float sx, float sy, float ex, float ey, Paint paint){
        float sw = paint.getStrokeWidth();
        double arrowLength = sw;
        double halfWidth = sw / 2f;
        double quarterWidth = halfWidth / 2;
        double bodyAngle = Math.atan(quarterWidth / arrowLength);
        double lengthSquared = arrowLength * arrowLength;
        // E.g. stroke width 20: quarterWidth 5, bodyAngle ≈ 14.0°, bodyLength = sqrt(25 + 400) - 5
        // ≈ 15.6. Below a stroke width of about 4.85, bodyLength is held at 0 and the base points
        // meet at the end point.
        double bodyLength = Math.max(0, Math.sqrt(quarterWidth * halfWidth / 2 + lengthSquared) - 5);
        float dx = ex - sx, dy = ey - sy;
        // bodyLeft and bodyRight are the start-to-end direction turned by plus and minus bodyAngle
        // and scaled to bodyLength. Subtracting them from the end point gives the two base corners
        // just behind the tip, so the body narrows to a point at the start. If start equals end,
        // dx and dy are 0, the normalizing division is 0/0 and the corners become NaN.
        double[] bodyLeft = rotateAndScale(dx, dy, bodyAngle, true, bodyLength);
        double[] bodyRight = rotateAndScale(dx, dy, -bodyAngle, true, bodyLength);

        // 箭身：起点到终点附近的细长三角形
        Path triangle = new Path();
        triangle.moveTo(sx, sy);
        triangle.lineTo((float) (ex - bodyLeft[0]), (float) (ey - bodyLeft[1]));
        triangle.lineTo((float) (ex - bodyRight[0]), (float) (ey - bodyRight[1]));
        triangle.close();
        canvas.drawPath(triangle,paint);

        // The head's base half-width works out to halfWidth and its depth to sw. With stroke width
        // 20, headAngle = atan(10/20) ≈ 26.6° and headLength = sqrt(100 + 400) ≈ 22.4. The base
        // then sits 20 behind the tip and is 2·10 = 20 wide.
        double headAngle = Math.atan(halfWidth / arrowLength);
        double headLength = Math.sqrt(halfWidth * halfWidth + lengthSquared);
        double[] headLeft = rotateAndScale(dx, dy, headAngle, true, headLength);
        double[] headRight = rotateAndScale(dx, dy, -headAngle, true, headLength);

        // 箭头：终点处的三角形
        Path triangle2 = new Path();
        triangle2.moveTo(ex, ey);
        triangle2.lineTo((float) (ex - headLeft[0]), (float) (ey - headLeft[1]));
        triangle2.lineTo((float) (ex - headRight[0]), (float) (ey - headRight[1]));
        triangle2.close();
        canvas.drawPath(triangle2,paint);
    }
    /**
     * Sorts the corners so that left < right and top < bottom before drawing. For corners (50, 10)
     * and (20, 40), ax < bx fails and ay < by holds, so it draws drawRect(20, 10, 50, 40). Equal
     * coordinates fall into the else branches and give a zero-width or zero-height rect.
     */
    public static void drawRectBetween(Canvas canvas, float ax, float ay, float bx, float by, Paint paint){
        if(ax<bx){
            if(ay<by){
                canvas.drawRect(ax, ay, bx, by, paint);
            }else{
                canvas.drawRect(ax, by, bx, ay, paint);
            }
        }else{
            if(ay<by){
                canvas.drawRect(bx, ay, ax, by, paint);
            }else{
                canvas.drawRect(bx, by, ax, ay, paint);
            }
        }
    }

    /**
     * 计算以(x1, y1)为起点,(x2, y2)为终点的向量与x轴直线的夹角
     */
    public static float angleBetweenPoints(float x1, float y1,float x2,float y2) {
        // Returns degrees in [0, 360) measured from the positive x axis toward positive y. With y
        // pointing down on screen, the angle grows clockwise. For example, (0,0)→(-1,-1) gives
        // atan(1) = 45°, plus 180 = 225°.
        float dx = x2 - x1;
        float dy = y2 - y1;
        // 计算两点间的角度
        float angle = (float) ((float) Math.atan(dy / dx) / (2 * Math.PI) * 360 );
        // atan(dy/dx) only covers (-90°, 90°), so axis directions are set outright and the other
        // quadrants are shifted. This also replaces the infinite or NaN quotient when dx is 0.
        // Equal points (dx = dy = 0) return 0.
        if(dx >= 0 && dy == 0) {
            angle = 0;
        }else if (dx < 0 && dy == 0){
            angle = 180;
        }else if(dx == 0 && dy > 0){
            angle = 90;
        }else if(dx == 0 && dy < 0){
            angle = 270;
        }else if(dx >0 && dy >0){
            // 第一象限
        }else if(dx < 0 && dy > 0){
            // 第二象限
            angle = angle + 180;
        }else if (dx < 0 && dy < 0){
            // 第三象限
            angle = angle + 180;
        }else if (dx > 0 && dy < 0){
            // 第四象限
            angle = angle + 360;
        }
        // Every call logs both points and the resulting angle.
        Logger.log("hzw","[" + x1 + "," + y1 + "]:" + "[" + x2 + "," + y2 + "]" + " = " + angle);
        return angle;
    }

    // 将一个点沿着某个点旋转角度
    public static PointF rotatePoint(PointF point,float radians, float x,
                              float y, float centerX, float centerY) {
        // The angle is taken in degrees and converted below. Any multiple of 360, including 0,
        // just copies (x, y). The result is written into the passed PointF, which is also
        // returned, so the caller's object changes.
        if (radians % 360 == 0){
            point.x = x;point.y = y;
            return point;}
        // Shifts to the center, applies the standard rotation and shifts back. Rotating (2,1) by
        // 90 around (1,1): offset (1,0) turns to (0,1), giving (1,2).
        x = x - centerX;
        y = y - centerY;

        radians = (float) (radians * Math.PI / 180);

        float x1 = (float) (x * Math.cos(radians) - y * Math.sin(radians) + centerX);
        float y1 = (float) (x * Math.sin(radians) + y * Math.cos(radians) + centerY);

        point.x = x1;point.y = y1;

        return point;}
    /**
     * Moves each edge toward or away from the center by the scale factor, rounding by adding 0.5
     * and then truncating. Left 10, center 50, scale 1.5 gives 50 − 40·1.5 + 0.5 = −9.5, which
     * truncates toward zero to −9.
     */
    public static void scaleRect(Rect r, float scale, float centralX, float centralY){// scale：缩放比例；centralX, centralY：缩放中心点坐标
        r.left = (int) (centralX - (centralX - r.left) * scale + 0.5f);
        r.right = (int) (centralX - (centralX - r.right) * scale  + 0.5f);
        r.top = (int) (centralY - (centralY - r.top) * scale  + 0.5f);
        r.bottom = (int) (centralY - (centralY - r.bottom) * scale  + 0.5f);
    }//缩放Rect scale为缩放比例 centralX，centralY为中心点
    /**
     * previousHeight starts at 0, so the first layout with a nonzero visible bottom always
     * resizes.
     */
    public static class ScreenHeightAdjuster {
        public View contentView;
        public FrameLayout.LayoutParams contentParams;
        public int previousHeight;
        /**
         * 屏幕高度工具类
         * contentView：最主要内容的视图
         */
        public ScreenHeightAdjuster(Window window) {
            // The lambda holds this instance and is held by the view tree observer, which keeps
            // the adjuster alive after attachScreenAdjuster drops its reference. contentParams is
            // assigned right after registration and is only read inside later layout callbacks.
            this.contentView = ((FrameLayout) (window.findViewById(android.R.id.content))).getChildAt(0);
            this.contentView.getViewTreeObserver().addOnGlobalLayoutListener(
                    () -> updateLayout());
            this.contentParams = (FrameLayout.LayoutParams) contentView.getLayoutParams();
        }
        /**
         * Returns the bottom edge of the window's visible frame, not its height, so a top inset is
         * counted in.
         */
        public final int getVisibleHeight() {
            Rect rect = new Rect();
            contentView.getWindowVisibleDisplayFrame(rect);
            return rect.bottom;
        }
        public final void updateLayout() {
            int currentHeight = getVisibleHeight();
            if (currentHeight != previousHeight) {
                int rootHeight = contentView.getRootView().getHeight();
                int heightDiff = rootHeight - currentHeight;
                // If more than a quarter of the root height lies below the visible bottom, the
                // content is cut to that bottom; otherwise it gets the full root height. With root
                // 2000: bottom 1200 gives diff 800 > 500 and height 1200; bottom 1800 gives diff
                // 200 and height 2000.
                if (heightDiff > rootHeight / 4) {
                    contentParams.height = rootHeight - heightDiff;
                } else {
                    contentParams.height = rootHeight;
                }
                contentView.requestLayout();
                // Recording the height means the layout pass caused by requestLayout sees no
                // change and does not resize again.
                previousHeight = currentHeight;
            }
        }
    }
    public static void attachScreenAdjuster(Window window){
        new ScreenHeightAdjuster(window);
    }
    /**
     * Rotates (dx, dy) counterclockwise in math axes by angleRad. With normalize it rescales the
     * result to length scale: (3,4) at angle 0 with scale 10 gives (6,8). Without normalize the
     * original length is kept.
     */
    public static double[] rotateAndScale(float dx, float dy, double angleRad, boolean normalize, double scale) {
        double rx = dx * Math.cos(angleRad) - dy * Math.sin(angleRad);
        double ry = dx * Math.sin(angleRad) + dy * Math.cos(angleRad);

        if (normalize) {
            double len = Math.sqrt(rx * rx + ry * ry);
            rx = rx / len * scale;
            ry = ry / len * scale;
        }

        return new double[]{rx, ry};
    }
}
