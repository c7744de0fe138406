package api;

import android.util.Log;

/**
 * Debug log line of the request layer (StudentApi logs the signature of its multipart uploads).
 */
public class DebugLog {
    public static final String TAG = "DebugLog";

    public static void log(String msg) {
        Log.d(TAG, String.valueOf(msg));
    }
}
