// Stand-in for Android-PickerView's OptionsPickerView (not served) under the readable alias the
// app imports: a thin name over the wheel picker stand-in e6.b_2.
package picker;

import android.content.Context;

import java.util.List;

public class OptionPicker<T> extends e6.b_2<T> {

    public OptionPicker(Context context, c6.e_2 listener) {
        super(context, listener);
    }

    /** setNPicker: up to three lists that do not depend on each other (null = no wheel). */
    public void setOptions(List<T> options1, List<T> options2, List<T> options3) {
        F(options1, options2, options3);
    }

    /** setSelectOptions */
    public void setSelection(int option1, int option2, int option3) {
        L(option1, option2, option3);
    }

    public void show() {
        x();
    }
}
