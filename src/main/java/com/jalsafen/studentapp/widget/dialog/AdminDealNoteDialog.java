/*
 * Collects a required note for an admin handling action under a caller-supplied title and passes
 * the trimmed note to a listener. The constructor builds the view and its handlers. onCreate makes
 * the dialog modal, so it closes only through the left button or a confirmed note with a listener
 * present.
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
 * 处理备注
 */

public class AdminDealNoteDialog extends Dialog {
    private TextView btn_left;
    private TextView btn_right;
    private EditText et_user_note;
    private TextView tv_title;
    private View convertView;
    private OnChildListener onChildListener;
    private Context mContext;

    /**
     * title may be null or empty, in which case the title view shows an empty string.
     */
    public AdminDealNoteDialog(Context mContext, String title) {
        this(mContext, R.style.quick_option_dialog, title);
    }

    public AdminDealNoteDialog(Context mContext, int themeResId, String title) {
        super(mContext, themeResId);
        this.mContext = mContext;
        convertView = getLayoutInflater().inflate(R.layout.dialog_admin_deal_note, null);
        tv_title = convertView.findViewById(R.id.tv_title);
        btn_left = convertView.findViewById(R.id.btn_left);
        btn_right = convertView.findViewById(R.id.btn_right);
        et_user_note = convertView.findViewById(R.id.et_user_note);

        tv_title.setText(StringUtils2.isEmptyOrNull(title) ? "" : title);
        // The left button closes the dialog without any callback.
        btn_left.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                dismiss();
            }
        });
        btn_right.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // The note is trimmed, so a whitespace-only note is rejected with a toast and the
                // dialog stays open.
                String userNote = et_user_note.getText().toString().trim();
                if (StringUtils2.isEmptyOrNull(userNote)) {
                    ToastUtils.showToast("请填写备注", false);
                    return;
                }
                // Dismissal happens only when a listener is set; without one, a valid note leaves
                // the dialog open and nothing is reported.
                if (onChildListener != null) {
                    onChildListener.onSure(userNote);
                    dismiss();
                }
            }
        });

        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(convertView);
    }

    public void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Back and outside taps are disabled, so the left button is the only way to back out.
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        getWindow().setGravity(Gravity.CENTER);
        Display display = getWindow().getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams p = getWindow().getAttributes();
        // The window is centered and stretched to the full display width, keeping its existing
        // height.
        p.width = display.getWidth();
        getWindow().setAttributes(p);
    }

    public void setOnChildListener(OnChildListener l) { onChildListener = l; }

    public interface OnChildListener {
        void onSure(String reason);
    }
}
