// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart), not served: BarData (its renamed calls are on k8.a_2).
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

import java.util.List;

public class BarData extends k8.a_2 {
    public BarData(List<IBarDataSet> dataSets) {
        for (IBarDataSet set : dataSets) {
            a(set);
        }
    }
}
