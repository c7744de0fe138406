// Stand-in for the VolcEngine RTC SDK (com.volcengine:VolcEngineRTC, not served): only what the
// one-to-one and small-class rooms call. The SDK's foreground service for screen capture; here only
// the intent that would start it.
package com.ss.bytertc.base.media.screen;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

public class RXScreenCaptureService extends Service {

    public static Intent getServiceIntent(Context context, int command, Intent params) {
        Intent intent = new Intent(context, RXScreenCaptureService.class);
        intent.putExtra("command", command);
        if (params != null) {
            intent.putExtras(params);
        }
        return intent;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
