// Stand-in for SmartRefreshLayout 1.x constant.SpinnerStyle (not served): how a header/footer moves
// while the layout is dragged.
package com.scwang.smartrefresh.layout.constant;

public final class SpinnerStyle {
    /** The header/footer moves with the content. */
    public static final SpinnerStyle Translate = new SpinnerStyle("Translate");
    /** The header/footer stays and grows with the drag. */
    public static final SpinnerStyle Scale = new SpinnerStyle("Scale");

    private final String name;

    private SpinnerStyle(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
