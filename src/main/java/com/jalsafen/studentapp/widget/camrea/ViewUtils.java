/*
 * Converts values between dp, sp and pixels using the display metrics of the Utils context, so
 * Utils.init must run first.
 */
package com.jalsafen.studentapp.widget.camrea;

public final class ViewUtils {

    private ViewUtils() {
    }

    public static int dp2px(final float dpValue) {
        float scale = Utils.context().getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds non-negative results to the nearest whole pixel.
        // For example, 10 dp at density 2.75 gives 27.5 plus 0.5, which is 28.
        return (int) (dpValue * scale + 0.5f);
    }

    public static int px2dp(final float pxValue) {
        float scale = Utils.context().getResources().getDisplayMetrics().density;
        return (int) (pxValue / scale + 0.5f);
    }

    public static int px2sp(final float pxValue) {
        float fontScale = Utils.context().getResources().getDisplayMetrics().scaledDensity;
        return (int) (pxValue / fontScale + 0.5f);
    }

    public static int sp2px(final float spValue) {
        float fontScale = Utils.context().getResources().getDisplayMetrics().scaledDensity;
        return (int) (spValue * fontScale + 0.5f);
    }
}
