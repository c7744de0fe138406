// Stand-in for Android-PickerView's OnOptionsSelectListener (com.contrarywind:Android-PickerView,
// not served): told the chosen position of each wheel when "确定" is tapped.
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface OnOptionsSelectListener {
    void onOptionsSelect(int options1, int options2, int options3, View v);
}
