/*
 * Modal dialog that hosts a color picker view. A caller presets a color and a listener, the view's
 * live changes are buffered in selectedColor, and only the confirm button passes that buffered
 * color to the listener before dismissing.
 */
package com.jalsafen.studentapp.ui.oneforone.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;

import androidx.annotation.NonNull;

import com.jalsafen.studentapp.R;

public class ColorPickerDialog extends Dialog {

    public interface ColorSelectedListener {
        void onColorSelected(int color);
    }

    /**
     * Defaults to opaque black and holds the color the listener will receive, whether it was set
     * by the caller or by the picker.
     */
    private int selectedColor = 0xFF000000;

    private ColorPickerView colorPickerView;
    private ColorSelectedListener colorSelectedListener;
    public ColorPickerDialog(@NonNull Context context) {
        super(context);
    }

    public void setOnColorSelectedListener(ColorSelectedListener listener) {
        colorSelectedListener = listener;
    }

    /**
     * Can be called before or after the dialog is created: before onCreate the view is null, so
     * the value is only stored here and applied in onCreate.
     */
    public void setColor(int color) {
        selectedColor = color;

        if (colorPickerView != null) {
            colorPickerView.setColor(color);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        requestWindowFeature(Window.FEATURE_NO_TITLE);

        setContentView(R.layout.dialog_color_picker);

        if (getWindow() != null) {
            getWindow().setGravity(Gravity.CENTER);
        }

        colorPickerView = findViewById(R.id.color_picker_view);
        colorPickerView.setColor(selectedColor);

        colorPickerView.setOnColorChangeListener(this::onColorChanged);
        findViewById(R.id.btn_cancel).setOnClickListener(this::onCancelClick);

        findViewById(R.id.btn_confirm).setOnClickListener(this::onConfirmClick);
    }

    private void onColorChanged(int color) {
        // Changes are only buffered here, so cancelling or dismissing drops them without notifying
        // the listener.
        selectedColor = color;
    }

    private void onCancelClick(View v) {
        dismiss();
    }

    private void onConfirmClick(View v) {
        if (colorSelectedListener != null) {
            colorSelectedListener.onColorSelected(selectedColor);
        }

        dismiss();
    }
}
