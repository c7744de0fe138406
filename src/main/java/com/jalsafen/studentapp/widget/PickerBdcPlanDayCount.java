package com.jalsafen.studentapp.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The number wheels of the word plan screen (words per day, days needed): a WheelPicker of
 * integers.
 */
public class PickerBdcPlanDayCount extends WheelPicker<Integer> {

    public PickerBdcPlanDayCount(Context context) {
        super(context);
    }

    public PickerBdcPlanDayCount(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
