/*
 * Shows and hides the soft keyboard for an EditText through InputMethodManager, and reports
 * keyboard opening and closing from changes in a view's layout bottom. The manager is looked up on
 * the first show or hide call and then reused. state is shared with the layout listeners: any
 * value other than DEFAULT makes the next layout change be skipped and resets state to DEFAULT.
 */
package app.util;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.jalsafen.studentapp.base.BaseApp;

/**
 * 键盘管理
 */

public class KeyboardManager {
    /**
     * 默认
     */
    private static final int DEFAULT = 1;

    public static final String TAG = "SoftKeyboard_Debug";
    public final Context context;
    public InputMethodManager inputMethodManager;
    public int state;

    public KeyboardManager(Context context) {
        this.context = context;
        // A caller writing another value to state suppresses exactly one layout callback.
        state = DEFAULT;//默认状态，用于判断软键盘状态开关
    }

    /**
     * 隐藏键盘
     */
    public synchronized void hideKeyboard(EditText contentView) {
        // The lazy lookup runs under the instance lock, which both synchronized methods share.
        if (null == inputMethodManager)
            inputMethodManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (contentView != null)
            inputMethodManager.hideSoftInputFromWindow(contentView.getWindowToken(), 0);
    }

    /**
     * 显示键盘
     */
    public synchronized void showKeyboard(EditText contentView) {
        if (null == inputMethodManager)
            inputMethodManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        inputMethodManager.showSoftInput(contentView, 0);
    }

    public void addKeyboardListener(View view, KeyboardStateListener listener) {
        if (listener == null || view == null)
            return;
        view.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                //获取屏幕高度
                int screenHeight = ScreenUtils.getScreenHeight(BaseApp.getAppContext());
                if (state != DEFAULT) {
                    state = DEFAULT;
                    return;
                }
                //判断阈值（屏幕高度的1/3）
                int keyHeight = screenHeight / 3;

                // A drop in the view's bottom of more than a third of the screen height counts as
                // shown, and a rise of that much as hidden. With a screen of 2400 the threshold is
                // 800, so bottom 2300→1300 reports shown. A bottom of 0 on either side is ignored,
                // and listeners receive 0 rather than a measured height.
                if (oldBottom != 0 && bottom != 0 && (oldBottom - bottom) > keyHeight) {
                    listener.onKeyboardShown(0);
                } else if (oldBottom != 0 && bottom != 0 && (bottom - oldBottom) > keyHeight) {
                    listener.onKeyboardHidden(0);
                }
            }
        });
    }

    public interface KeyboardStateListener {

        /**
         * 软键盘隐藏
         */
        void onKeyboardHidden(int layoutHeight);

        /**
         * 软键盘显示
         */
        void onKeyboardShown(int keyboardHeight);

    }
}
