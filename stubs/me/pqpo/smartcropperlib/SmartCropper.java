// Stand-in for SmartCropper (me.pqpo:smartcropperlib, not served). The edge-detection model is not
// available, so buildImageDetector loads nothing; crop does the real perspective crop of the four
// given corners (top-left, top-right, bottom-right, bottom-left) into an upright rectangle.
package me.pqpo.smartcropperlib;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Point;

public class SmartCropper {

    public static void buildImageDetector(Context context) {
    }

    public static Bitmap crop(Bitmap source, Point[] points) {
        if (source == null || points == null || points.length != 4) {
            return null;
        }
        Point lt = points[0], rt = points[1], rb = points[2], lb = points[3];
        int width = (int) Math.max(dist(lt, rt), dist(lb, rb));
        int height = (int) Math.max(dist(lt, lb), dist(rt, rb));
        if (width <= 0 || height <= 0) {
            return null;
        }
        float[] src = {lt.x, lt.y, rt.x, rt.y, rb.x, rb.y, lb.x, lb.y};
        float[] dst = {0, 0, width, 0, width, height, 0, height};
        Matrix matrix = new Matrix();
        matrix.setPolyToPoly(src, 0, dst, 0, 4);
        Bitmap out = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        new Canvas(out).drawBitmap(source, matrix, new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG));
        return out;
    }

    private static double dist(Point a, Point b) {
        return Math.hypot(a.x - b.x, a.y - b.y);
    }
}
