// Stand-in for Android-PickerView's OnTimeSelectListener (com.contrarywind:Android-PickerView, not
// served): told the chosen date when "确定" is tapped.
package com.bigkoo.pickerview.listener;

import android.view.View;

import java.util.Date;

public interface OnTimeSelectListener {
    void onTimeSelect(Date date, View v);
}
