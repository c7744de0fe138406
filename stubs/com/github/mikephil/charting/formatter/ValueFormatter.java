// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart), not served: ValueFormatter, turning a value
// into the text drawn for it.
package com.github.mikephil.charting.formatter;

public abstract class ValueFormatter {
    public String getFormattedValue(float value) {
        return String.valueOf(value);
    }
}
