package com.jalsafen.studentapp.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The floating question-basket button: a DragLayout labelled "试题篮" that also shows how many
 * questions are in the basket.
 */
public class TiKuBasketDragLayout extends DragLayout {

    public TiKuBasketDragLayout(Context context) {
        super(context);
    }

    public TiKuBasketDragLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected String defaultLabel() {
        return "试题篮";
    }

    /** Shows the basket's question count on the button. */
    public void setCountNum(int count, int totalCount) {
        labelView.setText(count > 0 ? defaultLabel() + "\n" + count : defaultLabel());
    }
}
