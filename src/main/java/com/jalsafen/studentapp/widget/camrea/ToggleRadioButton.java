/*
 * A RadioButton that, when toggled while already checked, stays checked and calls an optional
 * OnUnToggleListener instead of doing nothing.
 */
package com.jalsafen.studentapp.widget.camrea;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RadioButton;

/**
 * 可返回checked状态的Button
 * 在状态为选中的时候触发onUnToggleListener的onUnToggle()方法
 *
 * @see ToggleRadioButton#setOnUnToggleListener(OnUnToggleListener)
 */
public class ToggleRadioButton extends RadioButton {
    private OnUnToggleListener listener;

    public ToggleRadioButton(Context context) {
        super(context);
    }

    public ToggleRadioButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ToggleRadioButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setOnUnToggleListener(OnUnToggleListener listener) {
        this.listener = listener;
    }

    @Override
    public void toggle() {
        // An unchecked button is checked by the default toggle. A checked one keeps its state and,
        // if a listener is set, reports the repeat click to it. With no listener, the repeat click
        // is ignored.
        if (!isChecked()) super.toggle();
        else if (listener != null) listener.onUnToggle(this);
    }

    /**
     * 当ToggleRadioButton重新点击时的回调
     */
    public interface OnUnToggleListener {
        void onUnToggle(ToggleRadioButton toggleRadioButton);
    }
}
