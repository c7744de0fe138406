/*
 * Wraps android.util.Log under several names for each priority. log, debug and d write at debug
 * level; verbose writes at verbose; info, i, logMessage and show write at info; w writes at warn;
 * error and e write at error. Every method checks the shared static enabled flag first, so
 * flipping it at runtime mutes or restores all of them at once.
 */
package app.util;

import android.util.Log;

/**
 * 日志工具类：每个方法都是 (tag, msg)，统一交给 android.util.Log。
 */
public class Logger {

    /**
     * Set to false to silence every call of this class.
     */
    public static boolean enabled = true;

    public static void log(String tag, String msg) {
        if (enabled) {
            // String.valueOf turns a null msg into the text "null", so a message string is always
            // passed to the log.
            Log.d(tag, String.valueOf(msg));
        }
    }

    public static void debug(String tag, String msg) {
        if (enabled) {
            Log.d(tag, String.valueOf(msg));
        }
    }

    public static void d(String tag, String msg) {
        if (enabled) {
            Log.d(tag, String.valueOf(msg));
        }
    }

    public static void verbose(String tag, String msg) {
        if (enabled) {
            Log.v(tag, String.valueOf(msg));
        }
    }

    public static void info(String tag, String msg) {
        if (enabled) {
            Log.i(tag, String.valueOf(msg));
        }
    }

    public static void i(String tag, String msg) {
        if (enabled) {
            Log.i(tag, String.valueOf(msg));
        }
    }

    public static void logMessage(String tag, String msg) {
        if (enabled) {
            Log.i(tag, String.valueOf(msg));
        }
    }

    public static void show(String tag, String msg) {
        if (enabled) {
            Log.i(tag, String.valueOf(msg));
        }
    }

    public static void w(String tag, String msg) {
        if (enabled) {
            Log.w(tag, String.valueOf(msg));
        }
    }

    public static void error(String tag, String msg) {
        if (enabled) {
            Log.e(tag, String.valueOf(msg));
        }
    }

    public static void e(String tag, String msg) {
        if (enabled) {
            Log.e(tag, String.valueOf(msg));
        }
    }
}
