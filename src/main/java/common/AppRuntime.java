package common;

import android.content.Context;

import com.jalsafen.studentapp.base.BaseApp;

/**
 * The running application, for work that outlives a screen.
 */
public class AppRuntime {

    public static Context getInstance() {
        return BaseApp.getAppContext();
    }
}
