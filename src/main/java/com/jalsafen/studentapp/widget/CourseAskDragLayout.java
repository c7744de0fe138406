package com.jalsafen.studentapp.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The floating "ask a question" button of the course player: a DragLayout labelled "提问".
 */
public class CourseAskDragLayout extends DragLayout {

    public CourseAskDragLayout(Context context) {
        super(context);
    }

    public CourseAskDragLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected String defaultLabel() {
        return "提问";
    }
}
