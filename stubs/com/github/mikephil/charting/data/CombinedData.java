// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart), not served: CombinedData, bars and lines in
// one chart.
package com.github.mikephil.charting.data;

public class CombinedData {
    public LineData lineData;
    public BarData barData;

    public void setData(LineData data) {
        lineData = data;
    }

    public void setData(BarData data) {
        barData = data;
    }
}
