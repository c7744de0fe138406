package com.baijiayun.bjyutils.log;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import mg.a_2;
import mg.j_2;
import mg.l_2;

/**
 * Console output goes through j_2 only while enable is true, but most methods also write to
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
            j_2.k(str).i(str2);
        }
        LogUtil.write(str, str2, LogLevel.INFO.val);
    }

    /**
     * Console only; json output is never written to LogUtil, and neither is wtf.
     */
    public static void json(String str, String str2) {
        if (enable) {
            j_2.k(str).json(str2);
        }
    }

    public static void v(String str, String str2) {
        if (enable) {
            j_2.k(str).v(str2);
        }
        LogUtil.write(str, str2, LogLevel.INFO.val);
    }

    public static void w(String str) {
        if (enable) {
            j_2.k(TAG).w(str);
        }
        LogUtil.write(TAG, str, LogLevel.WARN.val);
    }

    public static void wtf(String str) {
        if (enable) {
            j_2.k(TAG).wtf(str);
        }
    }

    static {
        // Console output is only produced while logging is enabled
        final l_2 strategy = l_2.j().e(true).c(8).f("livelogger").a();
        j_2.a(new a_2(strategy) {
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
            j_2.k(str).b(str2);
        }
        LogUtil.write(str, str2, LogLevel.DEBUG.val);
    }

    public static void e(String str, String str2) {
        if (TextUtils.isEmpty(str)) {
            str = TAG;
        }
        if (enable) {
            j_2.k(str).e(str2);
        }
        LogUtil.write(str, str2, LogLevel.ERROR.val);
    }

    public static void i(String str) {
        if (enable) {
            j_2.k(TAG).i(str);
        }
        LogUtil.write(TAG, str, LogLevel.INFO.val);
    }

    public static void v(String str) {
        if (enable) {
            j_2.k(TAG).v(str);
        }
        LogUtil.write(TAG, str, LogLevel.VERBOSE.val);
    }

    public static void w(String str, String str2) {
        if (enable) {
            j_2.k(str).w(str2);
        }
        LogUtil.write(str, str2, LogLevel.WARN.val);
    }

    public static void e(Exception exc) {
        if (enable) {
            // The "" prefix turns a null message into the text "null" instead of passing null on.
            j_2.k(TAG).e("" + exc.getMessage(), exc.getCause());
        }
        // Message and cause are joined with ", ", so a missing one is written as "null".
        LogUtil.write(TAG, exc.getMessage() + ", " + exc.getCause(), LogLevel.ERROR.val);
    }

    public static void e(String str, Exception exc) {
        if (enable) {
            j_2.k(TAG).e("" + str, exc);
        }
        LogUtil.write(TAG, exc.getMessage() + ", " + exc.getCause(), LogLevel.ERROR.val);
    }
}
