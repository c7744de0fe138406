// Stand-in for Android-PickerView's OptionsPickerBuilder under a readable alias a6.PickerBuilder
// (not served): sets the same options as the OptionsPickerBuilder stand-in and builds an e6.OptionsPicker.
package a6;

import android.content.Context;
import android.view.View;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;

import c6.OptionSelectListener;
import e6.OptionsPicker;

public class PickerBuilder {

    private final OptionsPickerBuilder builder;

    public PickerBuilder(Context context, final OptionSelectListener listener) {
        builder = new OptionsPickerBuilder(context, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                listener.onOptionsSelect(options1, options2, options3, v);
            }
        });
    }

    public PickerBuilder setTitleBgColor(int color) {
        builder.setTitleBgColor(color);
        return this;
    }

    public PickerBuilder setSubmitColor(int color) {
        builder.setSubmitColor(color);
        return this;
    }

    public PickerBuilder setCancelColor(int color) {
        builder.setCancelColor(color);
        return this;
    }

    public PickerBuilder setLineSpacing(float lineSpacingMultiplier) {
        builder.setLineSpacingMultiplier(lineSpacingMultiplier);
        return this;
    }

    public PickerBuilder setVisibleItemCount(int count) {
        builder.setItemVisibleCount(count);
        return this;
    }

    public OptionsPicker build() {
        return new OptionsPicker(builder.<Object>build());
    }
}
