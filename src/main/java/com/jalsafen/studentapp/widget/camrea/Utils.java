/*
 * Holds one application Context for this package. context() throws NullPointerException until init
 * has run.
 */
package com.jalsafen.studentapp.widget.camrea;

import android.content.Context;

import androidx.annotation.NonNull;

public final class Utils {

    private static Context context;

    public static Context context() {
        if (context == null) throw new NullPointerException("MediaUtils context must be init");
        return context;
    }

    public static void init(@NonNull final Context context) {
        // Later calls are ignored, so the first context passed in is kept.
        if (Utils.context != null) return;
        Utils.context = context.getApplicationContext();
    }
}
