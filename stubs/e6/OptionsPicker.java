// Stand-in for Android-PickerView's OptionsPickerView under a readable alias e6.OptionsPicker (not
// served): one wheel of options on the OptionsPickerView stand-in.
package e6;

import com.bigkoo.pickerview.view.OptionsPickerView;

import java.util.ArrayList;
import java.util.List;

public class OptionsPicker {

    private final OptionsPickerView<Object> picker;

    public OptionsPicker(OptionsPickerView<Object> picker) {
        this.picker = picker;
    }

    public void setItems(List<?> items) {
        picker.setPicker(new ArrayList<Object>(items));
    }

    public void setSelectedIndex(int index) {
        picker.setSelectOptions(index);
    }

    public void show() {
        picker.show();
    }
}
