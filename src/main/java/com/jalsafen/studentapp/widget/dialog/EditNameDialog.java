/*
 * Shows a full-width dialog for editing a name, where the constructor argument picks the input
 * filter. The constructor inflates the layout, sets the filter, requests the keyboard and wires
 * the buttons. The caller then fills the title, hint and current value through setContentText,
 * which also records the value used to reject an unchanged name. Confirm passes a new, non-empty
 * trimmed name to the listener and dismisses the dialog.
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
import android.widget.Toast;

import com.jalsafen.studentapp.R;

import app.util.Logger;
import app.util.ResourceUtils;
import app.util.StringUtils2;

/**
 * 操作的dialog
 */
public class EditNameDialog extends Dialog {
    private View convertView;
    private EditText et_name;
    private TextView tv_title, tv_sure, tv_cancel;
    private OnSureClickListener onSureClickListener;
    /**
     * Trimmed copy of the last non-empty content given to setContentText; it stays empty until
     * then, and confirm rejects input equal to it.
     */
    private String strLastName = "";

    public EditNameDialog(Context context, String strOldName) {
        this(context, R.style.quick_option_dialog_show_input, strOldName);
    }

    public EditNameDialog(final Context context, int theme, String strOldName) {
        super(context, theme);
        convertView = getLayoutInflater().inflate(R.layout.dialog_edit_name, null);

        et_name = convertView.findViewById(R.id.et_name);
        tv_title = convertView.findViewById(R.id.tv_title);
        tv_sure = convertView.findViewById(R.id.tv_sure);
        tv_cancel = convertView.findViewById(R.id.tv_cancel);

        // The argument works as a mode key: exactly "truename" selects the Chinese-only filter and
        // any other value the alphanumeric one; a null value throws a NullPointerException here.
        if (strOldName.equals("truename")) {
            StringUtils2.setChineseOnlyFilter(et_name);
        } else {
            StringUtils2.setAlphanumericFilter(et_name);
        }


        showSoftInput(et_name, context);

        tv_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Empty or whitespace-only input is ignored silently, with no toast and the dialog
                // left open.
                String strNewName = et_name.getText().toString().trim();
                if (!StringUtils2.isEmptyOrNull(strNewName)) {
                    if (onSureClickListener != null) {
                        // Both sides are trimmed, so if the content was " Tom " and the user
                        // confirms "Tom", a toast appears and the dialog stays open.
                        if (strLastName.equals(strNewName)) {
                            Toast.makeText(context, ResourceUtils.getString2(R.string.mine_string_name_input_same), Toast.LENGTH_SHORT).show();
                        } else {
                            onSureClickListener.onSure(strNewName);
                            dismiss();
                        }
                    }
                }
            }
        });

        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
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


    public void setOnSureClickListener(OnSureClickListener onSureClickListener) {
        this.onSureClickListener = onSureClickListener;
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

    public interface OnSureClickListener {
        void onSure(String strContent);
    }

    /**
     * Meant to be called after construction; an empty hint or content leaves the field's current
     * hint or text in place, and a non-empty content also resets the unchanged-name check and puts
     * the cursor at the end.
     */
    public void setContentText(String title, String navTitle, String hint, String content) {
        if (tv_title != null) {
            tv_title.setText(title);
        }
        if (et_name != null) {
            if (!StringUtils2.isEmptyOrNull(hint)) {
                et_name.setHint(hint);
            }
            if (!StringUtils2.isEmptyOrNull(content)) {
                et_name.setText(content.toString());
                strLastName = content.trim();
                et_name.setSelection(et_name.getText().length());
                Logger.log("name", "--name--" + content.toString());
            }
        }
    }

}
