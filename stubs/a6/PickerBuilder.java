// Stand-in for Android-PickerView's OptionsPickerBuilder under a readable alias a6.PickerBuilder
// (not served): sets the same options as the a6.a_2 stand-in and builds an e6.OptionsPicker.
package a6;

import android.content.Context;
import android.view.View;

import c6.OptionSelectListener;
import e6.OptionsPicker;

public class PickerBuilder {

    private final a_2 builder;

    public PickerBuilder(Context context, final OptionSelectListener listener) {
        builder = new a_2(context, new c6.e_2() {
            @Override
            public void a(int options1, int options2, int options3, View v) {
                listener.onOptionsSelect(options1, options2, options3, v);
            }
        });
    }

    public PickerBuilder setTitleBgColor(int color) {
        builder.F(color);
        return this;
    }

    public PickerBuilder setSubmitColor(int color) {
        builder.A(color);
        return this;
    }

    public PickerBuilder setCancelColor(int color) {
        builder.i(color);
        return this;
    }

    public PickerBuilder setLineSpacing(float lineSpacingMultiplier) {
        builder.s(lineSpacingMultiplier);
        return this;
    }

    public PickerBuilder setVisibleItemCount(int count) {
        builder.p(count);
        return this;
    }

    public OptionsPicker build() {
        return new OptionsPicker(builder.<Object>b());
    }
}
