/*
 * Base for overlay windows. getView builds the view once through onCreateView, wraps it in the $
 * query helper, applies the touch and shadow flags, then calls onViewCreated; later calls return
 * the same view. allowTouch and needShowShadow may be set before or after the view exists, because
 * applyTouchAndShadow runs at creation and in each setter. KEY_EVENT_ACTIONS maps remote keys to
 * KeyEventSymbolize codes, folding back and escape into BACK, and center and enter into ENTER.
 */
package com.baijiayun.liveuibase.base;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.baijiayun.bjyutils.query.QueryPlus;
import com.baijiayun.livebase.utils.ThemeDataUtil;
import com.baijiayun.liveuibase.viewmodel.RouterViewModel;

import java.util.HashMap;
import java.util.Map;

/**
 * 直播间里的浮层窗口（工具箱、点名、PK 等）。视图在第一次 getView() 时由 onCreateView() 建好，
 * 随后 onViewCreated()；宿主把 getView() 加进自己的布局，关闭时调 onDestroy()。
 * 宿主 activity 实现 RouterListener 时，routerListener 即是它。
 */
public abstract class BaseWindow {

    /** 遥控器按键的含义 */
    public static final class KeyEventSymbolize {
        public static final int BACK = 0;
        public static final int UP = 1;
        public static final int DOWN = 2;
        public static final int LEFT = 3;
        public static final int RIGHT = 4;
        public static final int ENTER = 5;

        private KeyEventSymbolize() {
        }
    }

    /** 键码 -> KeyEventSymbolize 中的含义 */
    public static final Map<Integer, Integer> KEY_EVENT_ACTIONS = new HashMap<>();

    static {
        KEY_EVENT_ACTIONS.put(KeyEvent.KEYCODE_BACK, KeyEventSymbolize.BACK);
        KEY_EVENT_ACTIONS.put(KeyEvent.KEYCODE_ESCAPE, KeyEventSymbolize.BACK);
        KEY_EVENT_ACTIONS.put(KeyEvent.KEYCODE_DPAD_UP, KeyEventSymbolize.UP);
        KEY_EVENT_ACTIONS.put(KeyEvent.KEYCODE_DPAD_DOWN, KeyEventSymbolize.DOWN);
        KEY_EVENT_ACTIONS.put(KeyEvent.KEYCODE_DPAD_LEFT, KeyEventSymbolize.LEFT);
        KEY_EVENT_ACTIONS.put(KeyEvent.KEYCODE_DPAD_RIGHT, KeyEventSymbolize.RIGHT);
        KEY_EVENT_ACTIONS.put(KeyEvent.KEYCODE_DPAD_CENTER, KeyEventSymbolize.ENTER);
        KEY_EVENT_ACTIONS.put(KeyEvent.KEYCODE_ENTER, KeyEventSymbolize.ENTER);
    }

    protected Context context;
    protected QueryPlus $;
    protected RouterListener routerListener;
    private View view;
    private boolean allowTouch;
    private boolean needShowShadow;

    public BaseWindow(Context context) {
        this.context = context;
        if (context instanceof RouterListener) {
            // routerListener stays null unless the context itself implements RouterListener.
            routerListener = (RouterListener) context;
        }
    }

    protected abstract View onCreateView(Context context);

    /** 视图建好后调用 */
    protected void onViewCreated(Context context) {
    }

    public View getView() {
        if (view == null) {
            view = onCreateView(context);
            // $ is set right after creation so that onViewCreated can use it; it is null before
            // the first getView.
            $ = QueryPlus.with(view);
            // Applies flags that were set before the view existed.
            applyTouchAndShadow();
            onViewCreated(context);
        }
        return view;
    }

    public Context getContext() {
        return context;
    }

    /** 为 true 时窗口接住落在它上面的触摸，不再传给下面的界面 */
    public boolean getAllowTouch() {
        return allowTouch;
    }

    public void setAllowTouch(boolean allowTouch) {
        this.allowTouch = allowTouch;
        applyTouchAndShadow();
    }

    public void setNeedShowShadow(boolean needShowShadow) {
        this.needShowShadow = needShowShadow;
        applyTouchAndShadow();
    }

    private void applyTouchAndShadow() {
        if (view == null) {
            return;
        }
        // A clickable view consumes touches that land on it; with false, they pass to the views
        // below.
        view.setClickable(allowTouch);
        // Elevation is 8 dp in pixels when the shadow is on, for example 16 px at density 2, and 0
        // otherwise.
        view.setElevation(needShowShadow ? TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8, context.getResources().getDisplayMetrics()) : 0f);
    }

    public String getString(int resId, Object... formatArgs) {
        return context.getString(resId, formatArgs);
    }

    /** 电视模式（遥控器操作） */
    public boolean isTvMode() {
        if (context instanceof FragmentActivity) {
            // Looks up the activity's RouterViewModel on each call; any other context counts as
            // not being in TV mode.
            return new ViewModelProvider((FragmentActivity) context).get(RouterViewModel.class).isTvMode();
        }
        return false;
    }

    /** 返回键（遥控器）交给窗口处理 */
    public void handleBackKey() {
    }

    public Drawable getCommonFocusableDrawable(int color) {
        return ThemeDataUtil.getCommonFocusableDrawable(context, color);
    }

    /** 关闭窗口：从父布局移除 */
    public void onDestroy() {
        // Only detaches the view. The reference is kept, so a later getView returns the same view
        // without rebuilding it.
        if (view != null && view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }
}
