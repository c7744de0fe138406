/*
 * Resizes an activity's content view when the soft keyboard shows or hides, and offers static
 * helpers that hide the keyboard. The constructor registers a global layout listener on the first
 * child of android.R.id.content. The first callback records that child's height in keyboardHeight,
 * and every callback then runs updateLayout, which compares the visible window height with the
 * root view height. bottomOffset, 0 unless set, is added to the shrunk height. attach creates an
 * instance that stays alive through its registered listener.
 */
package app.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.os.IBinder;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;

public class SoftKeyboardAdjuster {

    /**
     * needsUpdate makes the keyboardHeight capture happen only on the first global layout.
     */
    public boolean needsUpdate = true;
    public View contentView;
    public FrameLayout.LayoutParams contentParams;
    public int previousHeight;
    public int keyboardHeight;
    public int bottomOffset;
    public SoftKeyboardAdjuster(final Activity activity) {
        this.contentView = ((FrameLayout) activity.findViewById(android.R.id.content)).getChildAt(0);
        this.contentView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (needsUpdate) {
                    // Stores the content view's height from its first layout; updateLayout
                    // restores this height when the keyboard is judged hidden.
                    keyboardHeight = contentView.getHeight();
                    needsUpdate = false;
                }
                updateLayout();
            }
        });
        this.contentParams = (FrameLayout.LayoutParams) contentView.getLayoutParams();
    }

    public static void attach(Activity activity) {
        new SoftKeyboardAdjuster(activity);
    }

    /**
     * Uses the visible frame's full height, top to bottom, whereas ScreenHeightAdjuster uses only
     * its bottom edge.
     */
    public final int getVisibleHeight() {
        Rect rect = new Rect();
        contentView.getWindowVisibleDisplayFrame(rect);
        return rect.bottom - rect.top;
    }

    // 可见高度变化时，根据软键盘是否弹出调整内容视图高度
    public final void updateLayout() {
        int currentHeight = getVisibleHeight();
        if (currentHeight != previousHeight) {
            int rootHeight = contentView.getRootView().getHeight();
            int heightDiff = rootHeight - currentHeight;
            // With root 2000: visible 1100 gives diff 900 > 500, so the height becomes 1100 +
            // bottomOffset. Visible 1950 gives the stored keyboardHeight.
            if (heightDiff > (rootHeight / 4)) {
                contentParams.height = rootHeight - heightDiff + bottomOffset;
            } else {
                contentParams.height = keyboardHeight;
            }
            contentView.requestLayout();
            // Recording the height stops the layout pass triggered by requestLayout from resizing
            // again.
            previousHeight = currentHeight;
        }
    }

    /**
     * 点击输入框外部时，自动隐藏软键盘
     */
    public static void hideKeyboardOnTouchOutside(MotionEvent event, View view, Activity activity) {
        // Acts only when the view is an EditText. A touch inside its on-screen bounds, edges
        // included, keeps the keyboard. A touch outside hides it with HIDE_NOT_ALWAYS. Any
        // exception is printed and swallowed.
        try {
            if (view == null)
                return;
            if (view instanceof EditText) {
                int location[] = {0, 0};// 获取输入框当前的location位置
                int left;
                int upp;
                int rigt;
                int botm;
                // Screen coordinates are compared with raw screen coordinates below.
                view.getLocationOnScreen(location);
                left = location[0];
                upp = location[1];
                rigt = left + view.getWidth();
                botm = upp + view.getHeight();
                // 判断点击的点是否落在以上位置
                if (!(event.getRawX() < left || event.getRawX() > rigt
                        || event.getRawY() < upp || event.getRawY() > botm)) {
                    return;
                }

                IBinder token = view.getWindowToken();
                InputMethodManager inputMethodManager = (InputMethodManager) activity
                        .getSystemService(Context.INPUT_METHOD_SERVICE);
                //隐藏软键盘
                inputMethodManager.hideSoftInputFromWindow(token,
                        InputMethodManager.HIDE_NOT_ALWAYS);

            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public static void hideKeyboard(Activity activity) {
        // Uses the focused view's window token; with no focused view nothing happens.
        View view = activity.getCurrentFocus();
        if (view != null) {
            InputMethodManager inputMethodManager = (InputMethodManager) activity
                    .getSystemService(Context.INPUT_METHOD_SERVICE);
            inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(),
                    InputMethodManager.HIDE_NOT_ALWAYS);
        }

    }
}
