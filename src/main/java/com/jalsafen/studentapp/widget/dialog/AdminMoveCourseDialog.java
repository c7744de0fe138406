/*
 * Collects a target phone number and a note for moving a course, and hands both trimmed values to
 * a listener. Validation checks the phone first and then the note, stopping at the first empty
 * field with a toast. The dialog is modal and does not dismiss itself after confirm, so it remains
 * on screen after onSure returns.
 */
package com.jalsafen.studentapp.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import com.jalsafen.studentapp.R;

import app.util.StringUtils2;
import app.util.ToastUtils;

/**
 * 转课
 */

public class AdminMoveCourseDialog extends Dialog {
    private TextView btn_left;
    private TextView btn_right;
    private EditText et_phone;
    private EditText et_user_note;
    private View convertView;
    private OnChildListener onChildListener;
    private Context mContext;

    public AdminMoveCourseDialog(Context mContext) {
        this(mContext, R.style.quick_option_dialog);
    }

    public AdminMoveCourseDialog(Context mContext, int themeResId) {
        super(mContext, themeResId);
        this.mContext = mContext;
        convertView = getLayoutInflater().inflate(R.layout.dialog_admin_move_course, null);

        et_phone = convertView.findViewById(R.id.et_phone);
        btn_left = convertView.findViewById(R.id.btn_left);
        btn_right = convertView.findViewById(R.id.btn_right);
        et_user_note = convertView.findViewById(R.id.et_user_note);

        // Cancel only closes the dialog; no callback is fired.
        btn_left.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                dismiss();
            }
        });
        btn_right.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Both fields are read and trimmed before any check. The phone is tested only for
                // being non-empty, with no check of format or length.
                String phone = et_phone.getText().toString().trim();
                String userNote = et_user_note.getText().toString().trim();
                if (StringUtils2.isEmptyOrNull(phone)) {
                    ToastUtils.showToast("请输入目标手机号", false);
                    return;
                }
                // Example: a filled phone with a note of only spaces fails here, so the note toast
                // appears and nothing is sent.
                if (StringUtils2.isEmptyOrNull(userNote)) {
                    ToastUtils.showToast("请填写备注", false);
                    return;
                }
                // The listener receives the phone first and the note second, matching
                // onSure(studentPhone, reason).
                if (onChildListener != null) {
                    onChildListener.onSure(phone, userNote);
                }
            }
        });

        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(convertView);
    }

    public void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Back and outside taps are disabled, so the left button is the way to close without
        // confirming.
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        getWindow().setGravity(Gravity.CENTER);
        Display display = getWindow().getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams p = getWindow().getAttributes();
        p.width = display.getWidth();
        // The window is centered and stretched to the full display width, keeping its existing
        // height.
        getWindow().setAttributes(p);
    }

    public void setOnChildListener(OnChildListener l) { onChildListener = l; }

    public interface OnChildListener {
        void onSure(String studentPhone, String reason);
    }
}
