package com.jalsafen.studentapp.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The floating feedback button of the home screen: a DragLayout labelled "反馈".
 */
public class HomeDragLayout extends DragLayout {

    public HomeDragLayout(Context context) {
        super(context);
    }

    public HomeDragLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected String defaultLabel() {
        return "反馈";
    }
}
