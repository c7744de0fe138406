// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart), not served: ComponentBase, the enabled flag and
// text colour of a chart part.
package com.github.mikephil.charting.components;

import android.graphics.Color;

public abstract class ComponentBase {
    protected boolean enabled = true;
    protected int textColor = Color.DKGRAY;

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setTextColor(int color) {
        textColor = color;
    }

    public int textColorValue() {
        return textColor;
    }
}
