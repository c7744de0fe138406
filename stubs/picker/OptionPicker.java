// Stand-in for Android-PickerView's OptionsPickerView (not served) under the readable alias the
// app imports: a thin name over the OptionsPickerView stand-in.
package picker;

import android.content.Context;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;

import java.util.List;

public class OptionPicker<T> extends OptionsPickerView<T> {

    public OptionPicker(Context context, OnOptionsSelectListener listener) {
        super(context, listener);
    }

    /** setNPicker: up to three lists that do not depend on each other (null = no wheel). */
    public void setOptions(List<T> options1, List<T> options2, List<T> options3) {
        setNPicker(options1, options2, options3);
    }

    /** setSelectOptions */
    public void setSelection(int option1, int option2, int option3) {
        setSelectOptions(option1, option2, option3);
    }

    public void show() {
        super.show();
    }
}
