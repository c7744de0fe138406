// Stand-in for Android-PickerView's TimePickerBuilder under its obfuscated name a6.b_2 (not served):
// J = setType, F = setTitleBgColor, z = setSubmitColor, i = setCancelColor, q = setItemVisibleCount,
// x = setRangDate, l = setDate, b() = build.
package a6;

import android.content.Context;

import java.util.Calendar;

public class b_2 {

    private final e6.c_2 picker;

    public b_2(Context context, c6.g_2 listener) {
        picker = new e6.c_2(context, listener);
    }

    public b_2 J(boolean[] type) {
        picker.type = type;
        return this;
    }

    public b_2 F(int color) {
        picker.titleBgColor = color;
        return this;
    }

    public b_2 z(int color) {
        picker.submitColor = color;
        return this;
    }

    public b_2 i(int color) {
        picker.cancelColor = color;
        return this;
    }

    public b_2 q(int itemVisibleCount) {
        picker.visibleCount = itemVisibleCount;
        return this;
    }

    public b_2 x(Calendar startDate, Calendar endDate) {
        picker.startDate = startDate;
        picker.endDate = endDate;
        return this;
    }

    public b_2 l(Calendar date) {
        picker.date = date;
        return this;
    }

    public e6.c_2 b() {
        return picker;
    }
}
