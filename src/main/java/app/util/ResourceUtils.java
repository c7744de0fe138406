/*
 * Resolves strings, colors, drawables and layouts through the application context supplied by
 * BaseApp, so callers need no Context of their own. It also masks phone numbers for display. The
 * aliased string and color getters all route to getString2 and getColor2, which read from that
 * context's Resources or go through PermissionUtils.
 */
package app.util;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;

import com.jalsafen.studentapp.base.BaseApp;

import permission.PermissionUtils;

/**
 * 资源工具类
 */
public class ResourceUtils {
    public static String[] getStringArray2(int resId) {
        return getResources2().getStringArray(resId);
    }

    public static String getString2(int resId) {
        return getResources2().getString(resId);
    }

    public static String getString(int resId) {
        return getString2(resId);
    }

    public static String getStringById(int resId) {
        return getString2(resId);
    }

    public static String getStringRes(int resId) {
        return getString2(resId);
    }

    public static int getColor(int resId) {
        return getColor2(resId);
    }

    public static int getColorRes(int resId) {
        return getColor2(resId);
    }

    /**
     * Every lookup here depends on BaseApp returning a usable context at the time of the call.
     */
    public static Resources getResources2() {
        return getAppContext().getResources();
    }

    public static int getColor2(int resId) {
        return PermissionUtils.getColor(getAppContext(), resId);
    }

    /**
     * This overload passes the theme to Resources.getColor, which requires API level 23 or later.
     */
    public static int getColor2(int resId, Resources.Theme theme) {
        return getResources2().getColor(resId, theme);
    }
    
    /**
     * 获取应用Context
     * 
     * @return Context
     */
    public static Context getAppContext() {
        return BaseApp.getAppContext();
    }

    /**
     * Inflating with a null parent means layout parameters declared on the layout's root element
     * are not applied.
     */
    public static View inflateView(int resId) {
        return View.inflate(getAppContext(), resId, null);
    }

    public static Drawable getDrawable(int resId) {
        return PermissionUtils.getDrawable(getAppContext(), resId);
    }

    public static String maskPhoneNumber(String phoneNumber) {
        // Null or empty input, and strings of six chars or fewer, are returned unchanged.
        if (TextUtils.isEmpty(phoneNumber) || phoneNumber.length() <= 6) {
            return phoneNumber;
        }
        final StringBuilder sb = new StringBuilder();
        for (int i = 0; i < phoneNumber.length(); i++) {
            final char ch = phoneNumber.charAt(i);
            // Positions 3 to 6 are replaced whatever the char is. For example, "12345678901"
            // becomes "123****8901", and a seven-char input such as "1234567" becomes "123****".
            if (i >= 3 && i <= 6) {
                sb.append('*');
            } else {
                sb.append(ch);
            }
        }
        return sb.toString();
    }

}
