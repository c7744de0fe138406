package com.jalsafen.studentapp.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The press-to-talk button of the translate helper dialog; it behaves as MtmRecordButton.
 */
public class TranslateHelpRecordButton extends MtmRecordButton {

    public TranslateHelpRecordButton(Context context) {
        super(context);
    }

    public TranslateHelpRecordButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TranslateHelpRecordButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
