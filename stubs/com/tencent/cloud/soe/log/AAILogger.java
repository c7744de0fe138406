// Stand-in for the Tencent SOE (smart oral evaluation) SDK class com.tencent.cloud.soe.log.AAILogger
// (not served): the SDK's log helper, writing to android.util.Log.
package com.tencent.cloud.soe.log;

import android.util.Log;

public class AAILogger {
    public static void d(String tag, String msg) { Log.d(tag, String.valueOf(msg)); }
    public static void i(String tag, String msg) { Log.i(tag, String.valueOf(msg)); }
    public static void w(String tag, String msg) { Log.w(tag, String.valueOf(msg)); }
    public static void e(String tag, String msg) { Log.e(tag, String.valueOf(msg)); }
}
