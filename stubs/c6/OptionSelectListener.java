// Stand-in for Android-PickerView's OnOptionsSelectListener under a readable alias
// c6.OptionSelectListener (not served); the same callback as the OnOptionsSelectListener stand-in.
package c6;

import android.view.View;

public interface OptionSelectListener {
    void onOptionsSelect(int options1, int options2, int options3, View v);
}
