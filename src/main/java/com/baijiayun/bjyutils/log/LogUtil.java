/*
 * Writes one message to the system log at the given numeric priority, replacing a null tag with a
 * fixed default and a null message with the text null.
 */
package com.baijiayun.bjyutils.log;

import android.util.Log;

/**
 * 日志落地：按级别写入系统日志
 */
public class LogUtil {
    private LogUtil() {
    }

    public static void write(String tag, String msg, int level) {
        Log.println(level, tag == null ? "LivePlayerCore" : tag, String.valueOf(msg));
    }
}
