// Stand-in for Android-PickerView's TimePickerBuilder (com.contrarywind:Android-PickerView, not
// served): sets the shown date parts, colours, range and start date of a TimePickerView and builds it.
package com.bigkoo.pickerview.builder;

import android.content.Context;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;

import java.util.Calendar;

public class TimePickerBuilder {

    private final TimePickerView picker;

    public TimePickerBuilder(Context context, OnTimeSelectListener listener) {
        picker = new TimePickerView(context, listener);
    }

    public TimePickerBuilder setType(boolean[] type) {
        picker.type = type;
        return this;
    }

    public TimePickerBuilder setTitleBgColor(int color) {
        picker.titleBgColor = color;
        return this;
    }

    public TimePickerBuilder setSubmitColor(int color) {
        picker.submitColor = color;
        return this;
    }

    public TimePickerBuilder setCancelColor(int color) {
        picker.cancelColor = color;
        return this;
    }

    public TimePickerBuilder setItemVisibleCount(int itemVisibleCount) {
        picker.visibleCount = itemVisibleCount;
        return this;
    }

    public TimePickerBuilder setRangDate(Calendar startDate, Calendar endDate) {
        picker.startDate = startDate;
        picker.endDate = endDate;
        return this;
    }

    public TimePickerBuilder setDate(Calendar date) {
        picker.date = date;
        return this;
    }

    /**
     * In this stub build returns the same picker object on every call, unlike Android-PickerView,
     * whose build creates a new TimePickerView each time.
     */
    public TimePickerView build() {
        return picker;
    }
}
