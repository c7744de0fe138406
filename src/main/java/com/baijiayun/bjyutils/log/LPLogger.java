package com.baijiayun.bjyutils.log;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.orhanobut.logger.AndroidLogAdapter;
import com.orhanobut.logger.Logger;
import com.orhanobut.logger.PrettyFormatStrategy;

/**
 * Console output goes through Logger only while enable is true, but most methods also write to
 * LogUtil whatever enable is.
 */
public class LPLogger {
    public static boolean enable;
    private static final String TAG = "LivePlayerCore";

    private LPLogger() {
    }

    public static void d(String str) {
        d(TAG, str);
    }

    public static void e(String str) {
        e(TAG, str);
    }

    public static void i(String str, String str2) {
        if (enable) {
            Logger.t(str).i(str2);
        }
        LogUtil.write(str, str2, LogLevel.INFO.val);
    }

    /**
     * Console only; json output is never written to LogUtil, and neither is wtf.
     */
    public static void json(String str, String str2) {
        if (enable) {
            Logger.t(str).json(str2);
        }
    }

    public static void v(String str, String str2) {
        if (enable) {
            Logger.t(str).v(str2);
        }
        LogUtil.write(str, str2, LogLevel.VERBOSE.val);
    }

    public static void w(String str) {
        if (enable) {
            Logger.t(TAG).w(str);
        }
        LogUtil.write(TAG, str, LogLevel.WARN.val);
    }

    public static void wtf(String str) {
        if (enable) {
            Logger.t(TAG).wtf(str);
        }
    }

    static {
        // Console output is only produced while logging is enabled
        final PrettyFormatStrategy strategy = PrettyFormatStrategy.newBuilder().showThreadInfo(true).methodCount(8).tag("livelogger").build();
        Logger.addLogAdapter(new AndroidLogAdapter(strategy) {
            @Override
            public boolean isLoggable(int i, @Nullable String str) {
                // Read on every call, so switching enable at runtime takes effect without
                // registering the adapter again.
                return LPLogger.enable;
            }
        });
    }

    public static void d(String str, String str2) {
        // Only d and e with a tag fall back to the default tag for a null or empty one; i, v and w
        // pass the tag through.
        if (TextUtils.isEmpty(str)) {
            str = TAG;
        }
        if (enable) {
            Logger.t(str).d(str2);
        }
        LogUtil.write(str, str2, LogLevel.DEBUG.val);
    }

    public static void e(String str, String str2) {
        if (TextUtils.isEmpty(str)) {
            str = TAG;
        }
        if (enable) {
            Logger.t(str).e(str2);
        }
        LogUtil.write(str, str2, LogLevel.ERROR.val);
    }

    public static void i(String str) {
        if (enable) {
            Logger.t(TAG).i(str);
        }
        LogUtil.write(TAG, str, LogLevel.INFO.val);
    }

    public static void v(String str) {
        if (enable) {
            Logger.t(TAG).v(str);
        }
        LogUtil.write(TAG, str, LogLevel.VERBOSE.val);
    }

    public static void w(String str, String str2) {
        if (enable) {
            Logger.t(str).w(str2);
        }
        LogUtil.write(str, str2, LogLevel.WARN.val);
    }

    public static void e(Exception exc) {
        if (enable) {
            // The "" prefix turns a null message into the text "null" instead of passing null on.
            Logger.t(TAG).e("" + exc.getMessage(), exc.getCause());
        }
        // Message and cause are joined with ", ", so a missing one is written as "null".
        LogUtil.write(TAG, exc.getMessage() + ", " + exc.getCause(), LogLevel.ERROR.val);
    }

    public static void e(String str, Exception exc) {
        if (enable) {
            Logger.t(TAG).e("" + str, exc);
        }
        LogUtil.write(TAG, str + ", " + exc.getMessage() + ", " + exc.getCause(), LogLevel.ERROR.val);
    }
}
