/*
 * Static logging front end. When enable is set, each call forwards the message to the Logger
 * library under a per-call tag, and most calls also append it to LogUtil with a LogLevel value.
 * The static initializer registers one pretty-format console adapter when the class is first
 * loaded, so no setup call is needed before logging. The one-argument overloads all use the shared
 * TAG.
 */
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
    /**
     * Starts false, so console output stays off until a caller sets it; it has no effect on the
     * LogUtil writes.
     */
    public static boolean enable;
    private static final String TAG = "LivePlayerCore";

    private LPLogger() {
    }

    public static void d(String message) {
        d(TAG, message);
    }

    public static void e(String message) {
        e(TAG, message);
    }

    public static void i(String tag, String message) {
        if (enable) {
            Logger.t(tag).i(message);
        }
        LogUtil.write(tag, message, LogLevel.INFO.val);
    }

    /**
     * json and wtf write nothing to LogUtil, so their messages appear only on the console while
     * enable is true.
     */
    public static void json(String tag, String message) {
        if (enable) {
            Logger.t(tag).json(message);
        }
    }

    public static void v(String tag, String message) {
        if (enable) {
            Logger.t(tag).v(message);
        }
        LogUtil.write(tag, message, LogLevel.VERBOSE.val);
    }

    public static void w(String message) {
        if (enable) {
            Logger.t(TAG).w(message);
        }
        LogUtil.write(TAG, message, LogLevel.WARN.val);
    }

    public static void wtf(String message) {
        if (enable) {
            Logger.t(TAG).wtf(message);
        }
    }

    static {
        // Console output is only produced while logging is enabled
        final PrettyFormatStrategy strategy = PrettyFormatStrategy.newBuilder().showThreadInfo(true).methodCount(8).tag("livelogger").build();
        // The strategy puts the thread and eight stack frames into each console entry, with
        // livelogger as the adapter's tag. isLoggable reads enable on every call, so toggling the
        // flag takes effect at once without registering again.
        Logger.addLogAdapter(new AndroidLogAdapter(strategy) {
            @Override
            public boolean isLoggable(int priority, @Nullable String tag) {
                return LPLogger.enable;
            }
        });
    }

    public static void d(String tag, String message) {
        // Only d and e with a tag replace a null or empty tag with TAG; i, v and w pass their tag
        // through unchanged.
        if (TextUtils.isEmpty(tag)) {
            tag = TAG;
        }
        if (enable) {
            Logger.t(tag).d(message);
        }
        LogUtil.write(tag, message, LogLevel.DEBUG.val);
    }

    public static void e(String tag, String message) {
        if (TextUtils.isEmpty(tag)) {
            tag = TAG;
        }
        if (enable) {
            Logger.t(tag).e(message);
        }
        LogUtil.write(tag, message, LogLevel.ERROR.val);
    }

    public static void i(String message) {
        if (enable) {
            Logger.t(TAG).i(message);
        }
        LogUtil.write(TAG, message, LogLevel.INFO.val);
    }

    public static void v(String message) {
        if (enable) {
            Logger.t(TAG).v(message);
        }
        LogUtil.write(TAG, message, LogLevel.VERBOSE.val);
    }

    public static void w(String tag, String message) {
        if (enable) {
            Logger.t(tag).w(message);
        }
        LogUtil.write(tag, message, LogLevel.WARN.val);
    }

    public static void e(Exception exc) {
        if (enable) {
            // The "" + prefix turns a null exception message into the text null instead of passing
            // null to Logger.
            Logger.t(TAG).e("" + exc.getMessage(), exc.getCause());
        }
        // The LogUtil entry joins the message and the cause with a comma, for example "timeout,
        // null" when there is no cause.
        LogUtil.write(TAG, exc.getMessage() + ", " + exc.getCause(), LogLevel.ERROR.val);
    }

    public static void e(String message, Exception exc) {
        if (enable) {
            Logger.t(TAG).e("" + message, exc);
        }
        // Here the exception itself goes to Logger, while LogUtil gets the caller's message, the
        // exception message and its cause joined by commas.
        LogUtil.write(TAG, message + ", " + exc.getMessage() + ", " + exc.getCause(), LogLevel.ERROR.val);
    }
}
