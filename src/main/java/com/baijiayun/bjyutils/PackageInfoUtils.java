/*
 * Gives the app's display label from the package manager.
 */
package com.baijiayun.bjyutils;

import android.content.Context;
import android.content.pm.ApplicationInfo;

/**
 * 应用包信息
 */
public class PackageInfoUtils {
    /**
     * The class has only static methods, and the private constructor prevents creating instances.
     */
    private PackageInfoUtils() {
    }

    /** 应用名称（取不到时为包名） */
    public static String getAppName(Context context) {
        ApplicationInfo info = context.getApplicationInfo();
        CharSequence label = info == null ? null : context.getPackageManager().getApplicationLabel(info);
        return label == null ? context.getPackageName() : label.toString();
    }
}
