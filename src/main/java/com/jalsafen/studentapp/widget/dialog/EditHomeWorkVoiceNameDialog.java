/*
 * Shows a full-width dialog for renaming a homework voice recording, prefilled with the old name.
 * The constructor inflates the layout, fills the field and wires cancel and confirm before setting
 * the content view, and onCreate centers the window and sets its width to the display width.
 * Confirm passes the trimmed name to the registered listener but leaves the dialog open, so the
 * caller decides when to dismiss it.
 */
package com.jalsafen.studentapp.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import com.jalsafen.studentapp.R;

import app.util.StringUtils2;
import app.util.ToastUtils;

/**
 * 编辑作业语音名称的dialog
 */
public class EditHomeWorkVoiceNameDialog extends Dialog {
    private View convertView;
    private EditText et_name;
    private TextView tv_cancel, tv_sure;
    private OnChildListener onChildListener;

    public EditHomeWorkVoiceNameDialog(Context context, String strOldName) {
        this(context, R.style.quick_option_dialog_show_input, strOldName);
    }

    public EditHomeWorkVoiceNameDialog(Context context, int themeResId, String strOldName) {
        super(context, themeResId);
        convertView = getLayoutInflater().inflate(R.layout.dialog_edit_homework_voice_name, null);

        et_name = convertView.findViewById(R.id.et_name);
        tv_cancel = convertView.findViewById(R.id.tv_cancel);
        tv_sure = convertView.findViewById(R.id.tv_sure);

        // The field is filled, the cursor moved to its end and the keyboard requested only when an
        // old name exists; otherwise the field starts as the layout defines it without a keyboard
        // request.
        if (!StringUtils2.isEmptyOrNull(strOldName)) {
            et_name.setText(strOldName);
            et_name.setSelection(strOldName.length());

            showSoftInput(et_name, context);
        }

        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        tv_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Trimmed, so whitespace-only input counts as empty and shows a toast instead.
                String strName = et_name.getText().toString().trim();
                if (StringUtils2.isEmptyOrNull(strName)) {
                    ToastUtils.showToast("请输入语音名称", false);
                } else {
                    // The dialog is not dismissed here; the listener must close it, and with no
                    // listener confirm has no effect.
                    if (onChildListener != null) {
                        onChildListener.onSure(strName);
                    }
                }
            }
        });

        // Must come before setContentView, or Android throws an AndroidRuntimeException.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(convertView);

    }

    /**
     * Only the width changes, to the full display width in pixels.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setGravity(Gravity.CENTER);
        Display d = getWindow().getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams p = getWindow().getAttributes();
        p.width = d.getWidth();
        getWindow().setAttributes(p);
    }

    public void setOnChildListener(OnChildListener onChildListener) {
        this.onChildListener = onChildListener;
    }

    public interface OnChildListener {
        void onSure(String name);
    }

    /**
     * 弹出键盘
     */
    public void showSoftInput(final EditText editText, final Context context) {
        final InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        editText.requestFocus();
        editText.post(new Runnable() {
            @Override
            public void run() {
                imm.showSoftInput(editText, 0);
            }
        });
    }
}
