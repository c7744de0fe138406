/*
 * Reads display sizes from the resources' DisplayMetrics or from the WindowManager, and converts
 * dp to pixels. The alias methods each forward to dp2px, getScreenWidth or getScreenHeight.
 */
package app.util;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Point;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;

/**
 * 屏幕尺寸与 dp/px 换算
 */
public class ScreenUtils {

    /**
     * dp 转 px，四舍五入
     */
    public static int dp2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds a positive value to the nearest pixel; for
        // example, 10 dp at density 2.75 is 27.5 + 0.5, which casts to 28 px.
        return (int) (dpValue * scale + 0.5f);
    }

    public static int dpToPx(Context context, float dpValue) {
        return dp2px(context, dpValue);
    }

    public static int dip2px(Context context, float dpValue) {
        return dp2px(context, dpValue);
    }

    public static int dipToPx(Context context, float dpValue) {
        return dp2px(context, dpValue);
    }

    /**
     * 屏幕宽度（px，不含系统装饰）
     */
    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    /**
     * 屏幕高度（px，不含系统装饰）
     */
    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    public static int getDisplayWidth(Context context) {
        return getScreenWidth(context);
    }

    public static int getDisplayHeight(Context context) {
        return getScreenHeight(context);
    }

    public static int getScreenPxHeight(Context context) {
        return getScreenHeight(context);
    }

    /**
     * 当前窗口宽度：Activity 取其 decor 窗口的宽度，其它 Context 取屏幕宽度
     */
    public static int getWindowWidth(Context context) {
        // The decor view's width is used only after layout has given it a positive size. Before
        // that it is 0, and the metrics width is returned instead.
        if (context instanceof Activity && ((Activity) context).getWindow() != null
                && ((Activity) context).getWindow().getDecorView().getWidth() > 0) {
            return ((Activity) context).getWindow().getDecorView().getWidth();
        }
        return getScreenWidth(context);
    }

    /**
     * 屏幕真实宽度（含导航栏等系统装饰）
     */
    public static int getRealScreenWidth(Context context) {
        // If no WindowManager is available, the result falls back to getScreenWidth.
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        if (wm == null) {
            return getScreenWidth(context);
        }
        Display display = wm.getDefaultDisplay();
        Point point = new Point();
        // getRealSize fills the point with the full display size, including the areas that
        // DisplayMetrics leaves out.
        display.getRealSize(point);
        return point.x;
    }

    /**
     * 状态栏高度（px），取不到时为 0
     */
    public static int getStatusBarHeight(Context context) {
        Resources resources = context.getResources();
        // Looks up the platform's status_bar_height dimension by name. An id of 0 means the
        // dimension is not defined.
        int resourceId = resources.getIdentifier("status_bar_height", "dimen", "android");
        return resourceId > 0 ? resources.getDimensionPixelSize(resourceId) : 0;
    }
}
