/*
 * Resolves colors from the current theme's attributes and builds rounded GradientDrawable
 * backgrounds from them. Each background getter resolves an attribute with
 * getColorFromThemeConfigByAttrId, converts a corner radius from dp to pixels with dp(), and
 * passes both to roundRect. getCommonFocusableDrawable instead combines a focused and a default
 * GradientDrawable in a StateListDrawable. All members are static and keep no state.
 */
package com.baijiayun.livebase.utils;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;

import androidx.core.content.ContextCompat;

/**
 * 从当前主题读取直播间配色，并生成常用背景
 */
public class ThemeDataUtil {
    private ThemeDataUtil() {
    }

    /** 主题中 attrId 对应的颜色；主题未定义时为灰色 */
    public static int getColorFromThemeConfigByAttrId(Context context, int attrId) {
        if (context == null) return Color.GRAY;
        TypedValue value = new TypedValue();
        // resolveAttribute with resolveRefs true follows references. A false result means the
        // theme lacks the attribute, which gives gray, just as a null context does.
        if (!context.getTheme().resolveAttribute(attrId, value, true)) {
            return Color.GRAY;
        }
        // A nonzero resourceId means the attribute pointed at a color resource, so the color is
        // read through ContextCompat. Otherwise the attribute held an inline color literal in
        // data.
        if (value.resourceId != 0) {
            return ContextCompat.getColor(context, value.resourceId);
        }
        return value.data;
    }

    /** 同上，再乘以透明度 alpha（0~1） */
    public static int getColorFromThemeConfigByAttrIdWithAlpha(Context context, int attrId, float alpha) {
        int color = getColorFromThemeConfigByAttrId(context, attrId);
        // Only the alpha channel is scaled and rounded. For example, opaque alpha 255 with an
        // alpha of 0.5 gives round(127.5) = 128, and the red, green and blue channels stay
        // unchanged.
        return Color.argb(Math.round(Color.alpha(color) * alpha), Color.red(color), Color.green(color), Color.blue(color));
    }

    public static int getColorFromThemConfigByColorId(Context context, int colorId) {
        return ContextCompat.getColor(context, colorId);
    }

    private static Drawable roundRect(int color, float radius) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(color);
        drawable.setCornerRadius(radius);
        return drawable;
    }

    private static float dp(Context context, float dp) {
        // Converts dp to pixels using the display density. For example, 8 dp on a density-2 screen
        // is 16 px.
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }

    public static Drawable getCommonWindowBg(Context context) {
        return roundRect(getColorFromThemeConfigByAttrId(context, com.baijiayun.liveuibase.R.attr.base_theme_window_bg_color), dp(context, 8));
    }

    public static Drawable getBiggerHalfCornerWindowBg(Context context) {
        return roundRect(getColorFromThemeConfigByAttrId(context, com.baijiayun.liveuibase.R.attr.base_theme_window_bg_color), dp(context, 12));
    }

    public static Drawable getCustomLabelBg(Context context, int color) {
        return roundRect(color, dp(context, 2));
    }

    public static Drawable getDrawableNegativeButtonBg(Context context) {
        return roundRect(getColorFromThemeConfigByAttrId(context, com.baijiayun.liveuibase.R.attr.base_theme_dialog_negative_text_color), dp(context, 4));
    }

    public static Drawable getDrawableProductButtonBg(Context context) {
        return roundRect(getColorFromThemeConfigByAttrId(context, com.baijiayun.liveuibase.R.attr.base_theme_live_product_color), dp(context, 4));
    }

    /** 电视遥控器操作时的背景：获焦时加一圈品牌色描边，否则只是 color 底色（0 为透明） */
    public static Drawable getCommonFocusableDrawable(Context context, int color) {
        GradientDrawable focused = new GradientDrawable();
        focused.setColor(color);
        focused.setCornerRadius(dp(context, 8));
        // The stroke width is rounded to whole pixels because setStroke takes an int. The outline
        // uses the brand container color from the theme.
        focused.setStroke(Math.round(dp(context, 2)), getColorFromThemeConfigByAttrId(context, com.baijiayun.liveuibase.R.attr.base_theme_brand_container_color));
        GradientDrawable normal = new GradientDrawable();
        normal.setColor(color);
        normal.setCornerRadius(dp(context, 8));
        android.graphics.drawable.StateListDrawable drawable = new android.graphics.drawable.StateListDrawable();
        drawable.addState(new int[]{android.R.attr.state_focused}, focused);
        // The empty state set matches every state, so it must be added after the focused entry.
        // StateListDrawable picks the first match, and with the order reversed the outline would
        // never show.
        drawable.addState(new int[]{}, normal);
        return drawable;
    }
}
