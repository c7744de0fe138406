/*
 * Hides the soft keyboard when a touch lands outside the focused EditText. It compares the event's
 * raw screen position with the field's on-screen rectangle.
 */
package utils;

import android.app.Activity;
import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

/**
 * 软键盘工具
 */
public class KeyboardUtils {

    /**
     * 按下的位置不在当前获得焦点的输入框内时，收起软键盘
     */
    public static void hideKeyboardIfTouchOutside(MotionEvent event, View focused, Activity activity) {
        if (!(focused instanceof EditText) || activity == null) {
            return;
        }
        int[] location = new int[2];
        focused.getLocationOnScreen(location);
        float x = event.getRawX();
        float y = event.getRawY();
        // Both sides use screen coordinates, and the edges count as inside. With the field at (0,
        // 100) and 300 x 50 in size, a touch at y 160 hides the keyboard.
        boolean inside = x >= location[0] && x <= location[0] + focused.getWidth()
                && y >= location[1] && y <= location[1] + focused.getHeight();
        if (!inside) {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.hideSoftInputFromWindow(focused.getWindowToken(), 0);
            }
        }
    }
}
