// Stand-in for Android-PickerView's ArrayWheelAdapter under its obfuscated name z5.a_2 (not served).
package z5;

import com.contrarywind.adapter.ArrayWheelAdapter;

import java.util.List;

public class a_2<T> extends ArrayWheelAdapter<T> {
    public a_2(List<T> items) {
        super(items);
    }
}
