// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart), not served: Legend, the key of a chart.
package com.github.mikephil.charting.components;

public class Legend extends ComponentBase {
}
