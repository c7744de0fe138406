/*
 * Builds its content from the view binding in the constructor and closes on a click on the
 * llParent container. In onCreate it stretches the window to the display's full width and height.
 */
package com.jalsafen.studentapp.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Display;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.databinding.DialogDictationResultGuideBinding;

/**
 * 听写结果页引导弹窗: a full-screen guide over the result page; a tap anywhere closes it.
 */
public class DictationResultGuideDialog extends Dialog {
    private DialogDictationResultGuideBinding binding;

    public DictationResultGuideDialog(Context context) {
        // Defaults to the quick_option_dialog theme.
        this(context, R.style.quick_option_dialog);
    }

    public DictationResultGuideDialog(Context context, int themeResId) {
        super(context, themeResId);
        binding = DialogDictationResultGuideBinding.inflate(getLayoutInflater());
        // Only clicks that reach llParent dismiss the dialog.
        binding.llParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // Must come before setContentView, because Android rejects feature requests once content
        // has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(binding.getRoot());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Display display = getWindow().getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams p = getWindow().getAttributes();
        // Sizes the window to the display after creation, replacing the dialog size the theme
        // gives.
        p.width = display.getWidth();
        p.height = display.getHeight();
        getWindow().setAttributes(p);
    }
}
