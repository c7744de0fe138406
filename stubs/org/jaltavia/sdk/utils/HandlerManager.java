// Stand-in for the BRTC SDK class org.jaltavia.sdk.utils.HandlerManager (org.jaltavia, not served):
// runs tasks on the main thread (at once when already there, else posted).
package org.jaltavia.sdk.utils;

import android.os.Handler;
import android.os.Looper;

public class HandlerManager {
    private static HandlerManager instance;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static synchronized HandlerManager instance() {
        if (instance == null) {
            instance = new HandlerManager();
        }
        return instance;
    }

    public void runTaskOnMainThread(Runnable task) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            task.run();
        } else {
            mainHandler.post(task);
        }
    }
}
