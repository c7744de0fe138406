// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart), not served: YAxis.
package com.github.mikephil.charting.components;

public class YAxis extends AxisBase {

    public enum AxisDependency {
        LEFT, RIGHT
    }
}
