// Stand-in for Android-PickerView's OptionsPickerBuilder under its obfuscated name a6.a_2 (not
// served): F = setTitleBgColor, A = setSubmitColor, i = setCancelColor, s = setLineSpacingMultiplier,
// p = setItemVisibleCount, b() = build.
package a6;

import android.content.Context;

public class a_2 {

    private final e6.b_2<Object> picker;

    public a_2(Context context, c6.e_2 listener) {
        picker = new e6.b_2<>(context, listener);
    }

    public a_2 F(int color) {
        picker.titleBgColor = color;
        return this;
    }

    public a_2 A(int color) {
        picker.submitColor = color;
        return this;
    }

    public a_2 i(int color) {
        picker.cancelColor = color;
        return this;
    }

    public a_2 s(float lineSpacingMultiplier) {
        picker.lineSpacing = lineSpacingMultiplier;
        return this;
    }

    public a_2 p(int itemVisibleCount) {
        picker.visibleCount = itemVisibleCount;
        return this;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public <T> e6.b_2<T> b() {
        return (e6.b_2) picker;
    }
}
