// Stand-in for Android-PickerView's OnTimeSelectListener under its obfuscated name c6.g_2 (not
// served): a = onTimeSelect.
package c6;

import android.view.View;

import java.util.Date;

public interface g_2 {
    void a(Date date, View v);
}
