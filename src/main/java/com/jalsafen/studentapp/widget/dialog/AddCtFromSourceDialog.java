/*
 * Collects a source name for a wrong-question entry in a centered, full-width dialog and hands the
 * trimmed text to a registered listener. The constructor inflates the layout, wires the cancel and
 * confirm buttons and sets the content, so every view exists before onCreate adjusts the window.
 * The listener can be set at any time before the confirm tap.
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
 * 添加错题来源弹窗
 */

public class AddCtFromSourceDialog extends Dialog {
    private View convertView;
    private EditText et_source;
    private OnChildListener onChildListener;
    private TextView tv_cancel;
    private TextView tv_sure;

    /**
     * Uses the shared quick_option_dialog theme.
     */
    public AddCtFromSourceDialog(Context mContext) {
        this(mContext, R.style.quick_option_dialog);
    }

    public AddCtFromSourceDialog(Context mContext, int themeResId) {
        super(mContext, themeResId);
        convertView = getLayoutInflater().inflate(R.layout.dialog_add_ct_from_source, null);

        tv_cancel = convertView.findViewById(R.id.tv_cancel);
        tv_sure = convertView.findViewById(R.id.tv_sure);
        et_source = convertView.findViewById(R.id.et_source);

        tv_cancel.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                dismiss();
            }
        });
        tv_sure.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Input is trimmed first, so an entry of only spaces counts as empty, and " -1 "
                // is treated the same as the reserved value -1.
                String source = et_source.getText().toString().trim();
                if (StringUtils2.isEmptyOrNull(source)) {
                    ToastUtils.showToast("请输入错题来源", false);
                    return;
                }
                // The literal -1 is rejected because, per the toast, the system already uses it;
                // any other non-empty text passes through unchanged.
                if (source.equals("-1")) {
                    ToastUtils.showToast("-1已被系统占用，请更换来源名称", false);
                    return;
                }
                // With no listener the tap does nothing. The dialog is not dismissed here either
                // way, so it stays open after onSure returns.
                if (onChildListener != null) {
                    onChildListener.onSure(source);
                }
            }
        });

        // The title feature has to be requested before setContentView, because the framework
        // refuses feature requests once content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(convertView);
    }

    public void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Tapping outside or pressing back closes the dialog without calling the listener.
        setCanceledOnTouchOutside(true);
        setCancelable(true);
        getWindow().setGravity(Gravity.CENTER);
        Display display = getWindow().getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams p = getWindow().getAttributes();
        // Width is set to the full display width in pixels, while the height keeps its existing
        // value.
        p.width = display.getWidth();
        getWindow().setAttributes(p);
    }

    public void setOnChildListener(OnChildListener l) { onChildListener = l; }

    public interface OnChildListener {
        void onSure(String source);
    }
}
