// Stand-in for com.baijiayun.ContextUtils, the RTC core's holder of the application context (not
// served). Before initialize(), the running application is looked up.
package com.baijiayun;

import android.content.Context;

public class ContextUtils {
    private static Context applicationContext;

    public static void initialize(Context context) {
        applicationContext = context.getApplicationContext();
    }

    public static Context getApplicationContext() {
        if (applicationContext == null) {
            try {
                Object app = Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
                if (app instanceof Context) {
                    applicationContext = (Context) app;
                }
            } catch (Exception ignored) {
                // No running application: stays null.
            }
        }
        return applicationContext;
    }
}
