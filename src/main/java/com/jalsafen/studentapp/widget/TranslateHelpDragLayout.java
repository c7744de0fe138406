package com.jalsafen.studentapp.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The floating "translate" button of the oral practice screens: a DragLayout labelled "翻译".
 */
public class TranslateHelpDragLayout extends DragLayout {

    public TranslateHelpDragLayout(Context context) {
        super(context);
    }

    public TranslateHelpDragLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected String defaultLabel() {
        return "翻译";
    }
}
