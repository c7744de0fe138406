// Stand-in for HeaderViewPager's HeaderScrollHelper (com.lzy.widget), not served, under its
// obfuscated name a_2. a_3 = ScrollableContainer: the page tells which view scrolls inside it. The
// pages of this tree name that method getContentView or getListView, so both are asked.
package com.lzy.widget;

import android.view.View;

public class a_2 {

    public interface a_3 {
        default View getContentView() {
            return null;
        }

        default View getListView() {
            return null;
        }
    }

    /** The scrolling view of a container, or null. */
    static View scrollableView(a_3 container) {
        if (container == null) {
            return null;
        }
        View view = container.getContentView();
        return view != null ? view : container.getListView();
    }
}
