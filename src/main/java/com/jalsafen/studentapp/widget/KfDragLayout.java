/*
 * Gives DragLayout's floating button the label "客服", the same word DragLayout itself shows when a
 * subclass does not override defaultLabel.
 */
package com.jalsafen.studentapp.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The floating customer-service button: a DragLayout labelled "客服".
 */
public class KfDragLayout extends DragLayout {

    public KfDragLayout(Context context) {
        super(context);
    }

    public KfDragLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected String defaultLabel() {
        return "客服";
    }
}
