// Stand-in for Android-PickerView's OptionsPickerBuilder (not served) under the readable alias the
// app imports; builds a picker.OptionPicker (the wheel picker stand-in).
package builder;

import android.content.Context;
import android.view.View;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;

import listener.OnOptionPickedListener;
import picker.OptionPicker;

public class OptionPickerBuilder {

    private final OptionPicker<Object> picker;

    public OptionPickerBuilder(Context context, final OnOptionPickedListener listener) {
        picker = new OptionPicker<>(context, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                if (listener != null) {
                    listener.onOptionPicked(options1, options2, options3, v);
                }
            }
        });
    }

    public OptionPickerBuilder setTitleBackgroundColor(int color) {
        picker.titleBgColor = color;
        return this;
    }

    public OptionPickerBuilder setConfirmTextColor(int color) {
        picker.submitColor = color;
        return this;
    }

    public OptionPickerBuilder setCancelTextColor(int color) {
        picker.cancelColor = color;
        return this;
    }

    public OptionPickerBuilder setLineSpacing(float lineSpacingMultiplier) {
        picker.lineSpacing = lineSpacingMultiplier;
        return this;
    }

    public OptionPickerBuilder setVisibleItemCount(int count) {
        picker.visibleCount = count;
        return this;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public <T> OptionPicker<T> build() {
        return (OptionPicker) picker;
    }
}
