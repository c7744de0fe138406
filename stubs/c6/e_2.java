// Stand-in for Android-PickerView's OnOptionsSelectListener under its obfuscated name c6.e_2 (not
// served): a = onOptionsSelect.
package c6;

import android.view.View;

public interface e_2 {
    void a(int options1, int options2, int options3, View v);
}
