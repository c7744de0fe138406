// Stand-in for Android-PickerView's OptionsPickerBuilder (com.contrarywind:Android-PickerView, not
// served): sets the colours and wheel look of an OptionsPickerView and builds it.
package com.bigkoo.pickerview.builder;

import android.content.Context;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;

public class OptionsPickerBuilder {

    private final OptionsPickerView<Object> picker;

    public OptionsPickerBuilder(Context context, OnOptionsSelectListener listener) {
        picker = new OptionsPickerView<>(context, listener);
    }

    public OptionsPickerBuilder setTitleBgColor(int color) {
        picker.titleBgColor = color;
        return this;
    }

    public OptionsPickerBuilder setSubmitColor(int color) {
        picker.submitColor = color;
        return this;
    }

    public OptionsPickerBuilder setCancelColor(int color) {
        picker.cancelColor = color;
        return this;
    }

    public OptionsPickerBuilder setLineSpacingMultiplier(float lineSpacingMultiplier) {
        picker.lineSpacing = lineSpacingMultiplier;
        return this;
    }

    public OptionsPickerBuilder setItemVisibleCount(int itemVisibleCount) {
        picker.visibleCount = itemVisibleCount;
        return this;
    }

    /**
     * In this stub build returns the same picker object on every call, unlike Android-PickerView,
     * whose build creates a new OptionsPickerView each time.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public <T> OptionsPickerView<T> build() {
        return (OptionsPickerView) picker;
    }
}
