/*
 * Shows a full-width dialog for naming an export, prefilled with a default name made of a fixed
 * prefix and today's date, with an add-task toggle and confirm/cancel buttons. The constructor
 * inflates the layout, fills the field, caps its length, asks for the keyboard and wires the click
 * handlers before setting the content view. onCreate then centers the window and stretches it to
 * the display width. Confirm hands the trimmed name and the toggle state to the registered
 * listener and closes the dialog.
 */
package com.jalsafen.studentapp.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalsafen.studentapp.R;

import app.util.DateUtils;
import app.util.StringUtils2;
import app.util.ToastUtils;

/**
 * 操作的dialog
 */
public class EditExportTitleDialog extends Dialog {
    private View convertView;
    private EditText et_name;
    private TextView tv_title, tv_sure, tv_cancel;
    private LinearLayout ll_add_task;
    private ImageView iv_add_task;
    private OnSureClickListener onSureClickListener;
    /**
     * Starts true; each tap on the add-task row flips it and swaps the icon, and its current value
     * is passed to onSure on confirm.
     */
    private boolean isAddTask = true;

    public EditExportTitleDialog(Context context, String strOldName) {
        this(context, R.style.quick_option_dialog_show_input, strOldName);
    }

    public EditExportTitleDialog(final Context context, int theme, final String strOldName) {
        super(context, theme);
        convertView = getLayoutInflater().inflate(R.layout.dialog_edit_export_title, null);

        et_name = convertView.findViewById(R.id.et_name);
        tv_title = convertView.findViewById(R.id.tv_title);
        tv_sure = convertView.findViewById(R.id.tv_sure);
        tv_cancel = convertView.findViewById(R.id.tv_cancel);
        ll_add_task = convertView.findViewById(R.id.ll_add_task);
        iv_add_task = convertView.findViewById(R.id.iv_add_task);

        // The default name is the prefix followed by today's date, formatted with the given
        // pattern.
        String strNewName = "错题列表_手动组卷_" + DateUtils.formatDate("yyyy年MM月dd日");

        try {
            if (!StringUtils2.isEmptyOrNull(strNewName)) {
                et_name.setText(strNewName);
                et_name.setSelection(strNewName.length());
                // The cap is 40 characters, or the default name's own length when that is longer,
                // so the filter never cuts the prefilled text: a 20-character name gets a cap of
                // 40, a 45-character name a cap of 45.
                if (strNewName.length() < 40) {
                    this.setEtMaxLength(40);
                } else {
                    this.setEtMaxLength(strNewName.length());
                }
            } else {
                this.setEtMaxLength(40);
            }
        } catch (Exception e) {

        }

        showSoftInput(et_name, context);

        tv_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Trimming means whitespace-only input counts as empty and only shows a toast.
                String strNewName = et_name.getText().toString().trim();
                if (!StringUtils2.isEmptyOrNull(strNewName)) {
                    // With no listener registered, confirm does nothing and the dialog stays open.
                    if (onSureClickListener != null) {
                        onSureClickListener.onSure(strNewName, isAddTask);
                        dismiss();
                    }
                } else {
                    ToastUtils.showToast("请输入", false);

                }
            }
        });

        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        /**
         * 点击添加任务
         */
        ll_add_task.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isAddTask) {
                    isAddTask = false;
                    iv_add_task.setImageResource(R.mipmap.ic_edit_export_title_add_task_nor);
                } else {
                    isAddTask = true;
                    iv_add_task.setImageResource(R.mipmap.ic_edit_export_title_add_task_sel);
                }
            }
        });

        // requestWindowFeature must run before setContentView, otherwise Android throws an
        // AndroidRuntimeException.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(convertView);

    }

    /**
     * Runs when the dialog is first shown; only the window width is changed, set to the display
     * width in pixels, and the height is left as the theme gives it.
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

    /**
     * 设置可输入字数
     */
    public void setEtMaxLength(int maxLength) {
        if (maxLength > 0) {
            try {
                et_name.setFilters(new InputFilter[]{
                        new InputFilter.LengthFilter(maxLength)});
            } catch (Exception e) {

            }
        }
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
        void onSure(String strContent, boolean isAddTask);
    }
}
