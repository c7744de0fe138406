// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart), not served: AxisBase/XAxis under the
// obfuscated name j8.a_2. h0 = setDrawAxisLine, g0 = setDrawGridLines, j0 = setDrawLabels,
// e0/c0 = setAxisMinimum/Maximum, r0 = setLabelCount, l0 = setGranularity, u0 = setValueFormatter,
// z0 = setLabelRotationAngle.
package j8;

import com.github.mikephil.charting.components.ComponentBase;

public class a_2 extends ComponentBase {
    public boolean drawAxisLine = true;
    public boolean drawGridLines = true;
    public boolean drawLabels = true;
    public Float axisMinimum;
    public Float axisMaximum;
    public int labelCount = 6;
    public boolean forceLabels;
    public float granularity;
    public float labelRotationAngle;
    public m8.l_2 valueFormatter;

    public void h0(boolean enabled) {
        drawAxisLine = enabled;
    }

    public void g0(boolean enabled) {
        drawGridLines = enabled;
    }

    public void j0(boolean enabled) {
        drawLabels = enabled;
    }

    public void e0(float min) {
        axisMinimum = min;
    }

    public void c0(float max) {
        axisMaximum = max;
    }

    public void setLabelCount(int count, boolean force) {
        labelCount = count;
        forceLabels = force;
    }

    public void r0(int count, boolean force) {
        setLabelCount(count, force);
    }

    public void l0(float granularity) {
        this.granularity = granularity;
    }

    public void z0(float angle) {
        labelRotationAngle = angle;
    }

    public void setValueFormatter(m8.l_2 formatter) {
        valueFormatter = formatter;
    }

    public void u0(m8.l_2 formatter) {
        setValueFormatter(formatter);
    }

    /** The text drawn for value. */
    public String label(float value) {
        return valueFormatter != null ? valueFormatter.h(value) : String.valueOf((int) value);
    }
}
