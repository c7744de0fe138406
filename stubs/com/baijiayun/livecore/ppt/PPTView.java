// Stand-in for the Baijiayun live-class room core's courseware/whiteboard view (not served). The
// real view renders the slides and the drawing shapes synced through the room server; this one is
// an empty frame that keeps the text a text-brush would place.
package com.baijiayun.livecore.ppt;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class PPTView extends FrameLayout {
    private String editText;

    public PPTView(Context context) {
        super(context);
    }

    public PPTView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Text for the text brush to place on the whiteboard. */
    public void setEditText(String text) {
        this.editText = text;
    }

    public String getEditText() {
        return editText;
    }
}
