/*
 * Pairs each level name with its android.util.Log priority number in val, ready to pass as the int
 * level that LogUtil.write takes.
 */
package com.baijiayun.bjyutils.log;

import android.util.Log;

/**
 * 日志级别，val 为 android.util.Log 的优先级
 */
public enum LogLevel {
    VERBOSE(Log.VERBOSE),
    DEBUG(Log.DEBUG),
    INFO(Log.INFO),
    WARN(Log.WARN),
    ERROR(Log.ERROR);

    public final int val;

    LogLevel(int val) {
        this.val = val;
    }
}
