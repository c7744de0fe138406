// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart), not served: BarData under the obfuscated name
// k8.a_2: a = addDataSet, T = setBarWidth, J = setDrawValues, M = setValueTextColor.
package k8;

import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

import java.util.ArrayList;
import java.util.List;

public class a_2 {
    public final List<IBarDataSet> dataSets = new ArrayList<>();
    public float barWidth = 0.85f;
    public boolean drawValues = true;
    public int valueTextColor = android.graphics.Color.DKGRAY;
    public ValueFormatter valueFormatter;

    public void a(IBarDataSet set) {
        dataSets.add(set);
    }

    public void T(float width) {
        barWidth = width;
    }

    public void J(boolean enabled) {
        drawValues = enabled;
    }

    public void M(int color) {
        valueTextColor = color;
    }

    public void setValueFormatter(ValueFormatter formatter) {
        valueFormatter = formatter;
    }
}
