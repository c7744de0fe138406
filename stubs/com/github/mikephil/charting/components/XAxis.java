// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart), not served: XAxis.
package com.github.mikephil.charting.components;

public class XAxis extends AxisBase {

    public enum XAxisPosition {
        TOP, BOTTOM, BOTH_SIDED, TOP_INSIDE, BOTTOM_INSIDE
    }

    public XAxisPosition position = XAxisPosition.TOP;
    public float labelRotationAngle;

    public void setPosition(XAxisPosition position) {
        this.position = position;
    }

    /**
     * Stored but never applied in this stub, unlike the library.
     */
    public void setLabelRotationAngle(float angle) {
        labelRotationAngle = angle;
    }
}
