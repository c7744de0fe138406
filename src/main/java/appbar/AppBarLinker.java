/*
 * When root is a CoordinatorLayout, the controller's app bar is collapsed and each AppBarLayout
 * that is a direct child of root gets an offset listener. On every offset change, that listener
 * reports two flags to the callback: whether the bar is at or above its top offset, and whether it
 * is fully collapsed. Any Throwable raised during binding is printed and swallowed, so the caller
 * never sees a failure.
 */
package appbar;

import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;

import callback.OffsetCallback;
import controller.AppBarController;

public class AppBarLinker {

    public static void bindCoordinatorLayout(View root, AppBarController coordinatorLayout, OffsetCallback callback) {
        try {
            if (root instanceof CoordinatorLayout) {
                coordinatorLayout.getLayout().setExpanded(false);// 开始默认不展开
                bindAppBarLayouts((ViewGroup) root, callback);
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    public static void bindAppBarLayouts(ViewGroup parent, OffsetCallback callback) {
        // Children are scanned from last to first, and only direct children of parent are checked,
        // so an AppBarLayout nested deeper gets no listener.
        for (int i = parent.getChildCount() - 1; i >= 0; i--) {
            View child = parent.getChildAt(i);
            if (child instanceof AppBarLayout) {
                ((AppBarLayout) child).addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
                    @Override
                    public void onOffsetChanged(AppBarLayout layout, int vOffset) {
                        // 通过Offset的值来判断状态
                        boolean flingUp = vOffset >= 0;// 是否是处于向上Fling
                        // The bar counts as collapsed once the offset cancels the scroll range,
                        // e.g. a range of 200 with offset -200 gives 0 and is collapsed, while
                        // offset -150 gives 50 and is not.
                        boolean collapsed = layout.getTotalScrollRange() + vOffset <= 0;// 是否是折叠，展开状态

                        callback.onStateChanged(flingUp, collapsed);// 刷新状态
                    }
                });
            }
        }
    }

}
