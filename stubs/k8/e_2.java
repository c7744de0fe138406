// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart), not served: DataSet under the obfuscated name
// k8.e_2: a labelled list of entries and how they are drawn. c0 = setAxisDependency,
// w1 = setColor, l0 = setValueTextSize, x0 = setValueTextColor, i0 = setDrawValues.
package k8;

import android.graphics.Color;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;

import java.util.ArrayList;
import java.util.List;

public class e_2<T extends Entry> {
    public final List<T> entries;
    public final String label;
    public int[] colors = {Color.parseColor("#3E69FF")};
    public YAxis.AxisDependency axisDependency = YAxis.AxisDependency.LEFT;
    public float valueTextSize = 10f;
    public int valueTextColor = Color.DKGRAY;
    public boolean drawValues = true;

    public e_2(List<T> entries, String label) {
        this.entries = entries == null ? new ArrayList<T>() : entries;
        this.label = label;
    }

    public void c0(YAxis.AxisDependency dependency) {
        axisDependency = dependency;
    }

    public void w1(int color) {
        colors = new int[]{color};
    }

    public void setColors(int... colors) {
        this.colors = colors;
    }

    public void l0(float size) {
        valueTextSize = size;
    }

    public void x0(int color) {
        valueTextColor = color;
    }

    public void i0(boolean enabled) {
        drawValues = enabled;
    }
}
