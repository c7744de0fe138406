// Stand-in for Android-PickerView's OnOptionsSelectListener (not served) under the readable alias
// the app imports; the picker (the OptionsPickerView stand-in) calls it with the chosen positions on "confirm".
package listener;

import android.view.View;

public interface OnOptionPickedListener {
    void onOptionPicked(int options1, int options2, int options3, View v);
}
