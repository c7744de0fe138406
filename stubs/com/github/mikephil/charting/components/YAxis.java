// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart), not served: YAxis (its renamed calls are on j8.a_2).
package com.github.mikephil.charting.components;

public class YAxis extends j8.a_2 {

    public enum AxisDependency {
        LEFT, RIGHT
    }
}
