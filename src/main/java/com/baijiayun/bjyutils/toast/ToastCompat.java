/*
 * Shows a toast, optionally centred, and does nothing when the context is null.
 */
package com.baijiayun.bjyutils.toast;

import android.content.Context;
import android.view.Gravity;
import android.widget.Toast;

/**
 * Toast 封装
 */
public class ToastCompat {
    private ToastCompat() {
    }

    public static void showToast(Context context, CharSequence msg, int duration) {
        if (context == null) return;
        Toast.makeText(context, msg, duration).show();
    }

    public static void showToastCenter(Context context, CharSequence msg, int duration) {
        if (context == null) return;
        Toast toast = Toast.makeText(context, msg, duration);
        // Gravity.CENTER with zero offsets places the toast in the middle of the screen instead of
        // at its default position.
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }
}
