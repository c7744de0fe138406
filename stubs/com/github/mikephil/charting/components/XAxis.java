// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart), not served: XAxis (its renamed calls are on j8.a_2;
// A0 = setPosition).
package com.github.mikephil.charting.components;

public class XAxis extends j8.a_2 {

    public enum XAxisPosition {
        TOP, BOTTOM, BOTH_SIDED, TOP_INSIDE, BOTTOM_INSIDE
    }

    public XAxisPosition position = XAxisPosition.TOP;

    public void setPosition(XAxisPosition position) {
        this.position = position;
    }

    public void A0(XAxisPosition position) {
        setPosition(position);
    }
}
