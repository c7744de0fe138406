// Stand-in for HeaderViewPager's HeaderScrollHelper (com.lzy.widget), not served: only its
// ScrollableContainer, by which a page tells which view scrolls inside it.
package com.lzy.widget;

import android.view.View;

public class HeaderScrollHelper {

    public interface ScrollableContainer {
        View getScrollableView();
    }
}
