/*
 * All the network checks delegate to FileUtils3 with the application context. The class also has a
 * click throttle that keys on one static timestamp shared by every caller.
 */
package app.util;

import com.jalsafen.studentapp.base.BaseApp;

/**
 * 网络状态与防连点
 */
public class NetworkUtil {

    private static long lastClickTime = 0L;

    /**
     * 当前是否有可用的网络连接
     */
    public static boolean isNetworkAvailable() {
        return FileUtils3.isNetworkConnected(BaseApp.getAppContext());
    }

    public static boolean isAvailable() {
        return isNetworkAvailable();
    }

    public static boolean isConnected() {
        return isNetworkAvailable();
    }

    public static boolean isNetworkConnected() {
        return isNetworkAvailable();
    }

    /**
     * 距上次放行超过 500 毫秒才返回 true，用于过滤连续点击
     */
    public static boolean isNotFastClick() {
        long now = System.currentTimeMillis();
        // Only accepted clicks move the timestamp. Clicks at 0, 300 and 600 ms give true, false,
        // true, because the 600 ms click is measured from 0.
        if (now - lastClickTime < 500L) {
            return false;
        }
        lastClickTime = now;
        return true;
    }
}
