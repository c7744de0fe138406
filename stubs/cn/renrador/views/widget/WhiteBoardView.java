// Stand-in for the pen SDK class cn.renrador.views.widget.WhiteBoardView (cn.renrador, not served):
// one whiteboard page of Case3ViewGroup; the group only sizes and colours it, so it is a plain View.
package cn.renrador.views.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class WhiteBoardView extends View {
    public WhiteBoardView(Context context) {
        super(context);
    }

    public WhiteBoardView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
