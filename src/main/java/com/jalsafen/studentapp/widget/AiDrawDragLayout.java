package com.jalsafen.studentapp.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The floating quick-command button of the AI drawing screen: a DragLayout labelled "指令".
 */
public class AiDrawDragLayout extends DragLayout {

    public AiDrawDragLayout(Context context) {
        super(context);
    }

    public AiDrawDragLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected String defaultLabel() {
        return "指令";
    }
}
