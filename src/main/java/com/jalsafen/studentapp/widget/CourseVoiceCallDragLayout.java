package com.jalsafen.studentapp.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The floating voice-call button of the course player: a DragLayout labelled "通话".
 */
public class CourseVoiceCallDragLayout extends DragLayout {

    public CourseVoiceCallDragLayout(Context context) {
        super(context);
    }

    public CourseVoiceCallDragLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected String defaultLabel() {
        return "通话";
    }
}
