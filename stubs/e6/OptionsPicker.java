// Stand-in for Android-PickerView's OptionsPickerView under a readable alias e6.OptionsPicker (not
// served): one wheel of options on the e6.b_2 stand-in.
package e6;

import java.util.ArrayList;
import java.util.List;

public class OptionsPicker {

    private final b_2<Object> picker;

    public OptionsPicker(b_2<Object> picker) {
        this.picker = picker;
    }

    public void setItems(List<?> items) {
        picker.G(new ArrayList<Object>(items));
    }

    public void setSelectedIndex(int index) {
        picker.J(index);
    }

    public void show() {
        picker.x();
    }
}
