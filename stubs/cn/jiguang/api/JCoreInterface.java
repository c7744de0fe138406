// Stand-in for the JPush/JCore Android SDK (cn.jiguang.sdk:jpush/jcore, not served): push is not
// available here, so every call is a no-op and there is never a registration id.
package cn.jiguang.api;

import android.content.Context;

public class JCoreInterface {
    public static void setWakeEnable(Context context, boolean enable) {
    }
}
