// Stand-in for the pen SDK class cn.renrador.pen.utils.MyLog (cn.renrador, not served): a log
// helper. Calls are (tag, parts...) or a single message; the parts are joined and sent to
// android.util.Log under the tag.
package cn.renrador.pen.utils;

import android.util.Log;

public class MyLog {
    public static final String TAG = "RenraDorPen";

    private static String join(Object... parts) {
        StringBuilder sb = new StringBuilder();
        for (Object p : parts) {
            sb.append(p);
        }
        return sb.toString();
    }

    public static void d(String tag, Object... parts) {
        Log.d(tag, join(parts));
    }

    public static void v(String tag, Object... parts) {
        Log.v(tag, join(parts));
    }

    public static void i(String tag, Object... parts) {
        Log.i(tag, join(parts));
    }

    public static void e(String tag, Object... parts) {
        Log.e(tag, join(parts));
    }

    public static void e(String msg) {
        Log.e(TAG, msg);
    }
}
