// Stand-in for the BRTC core class org.jaltavia.webrtc.sdk.BRTCUtils (org.jaltavia, not served):
// the core's log helper. reportAndLogout2 writes the message to the log at its level; the core's
// log upload is not part of the stand-in.
package org.jaltavia.webrtc.sdk;

import android.util.Log;

import org.jaltavia.webrtc.sdk.bean.BRTCCoreLogLevel;
import org.jaltavia.webrtc.sdk.bean.BRTCCoreLogModuleTag;

public class BRTCUtils {
    public static void reportAndLogout2(String tag, BRTCCoreLogLevel level, BRTCCoreLogModuleTag module, String message) {
        String text = "[" + module + "] " + message;
        switch (level) {
            case ERROR:
                Log.e(tag, text);
                break;
            case WARNING:
                Log.w(tag, text);
                break;
            case DEBUG:
                Log.d(tag, text);
                break;
            default:
                Log.i(tag, text);
                break;
        }
    }
}
