/*
 * Shows a centered, title-less dialog with one text field where the user types a mark text. The
 * sure button passes the trimmed text to the registered OnSureClickListener and closes the dialog,
 * while cancel just closes it. The constructor inflates and wires the views, then onCreate sizes
 * the window by orientation. A host can call showSoftInput to focus a given field and raise the
 * keyboard.
 */
package com.jalsafen.studentapp.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.res.Configuration;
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
import com.jalsafen.studentapp.base.BaseApp;

import app.util.ResourceUtils;
import app.util.ScreenUtils;
import app.util.StringUtils2;
import app.util.ToastUtils;

public class EditVideoMarkContentDialog extends Dialog {
    private View convertView;
    private EditText et_name;
    private TextView tv_cancel;
    private TextView tv_sure;

    /**
     * Optional; when null, a valid entry still closes the dialog but its text goes nowhere.
     */
    private OnSureClickListener onSureClickListener;

    public void setOnSureClickListener(OnSureClickListener onSureClickListener) {
        this.onSureClickListener = onSureClickListener;
    }

    public EditVideoMarkContentDialog(Context context) {
        this(context, R.style.quick_option_dialog_show_input);
    }

    public EditVideoMarkContentDialog(final Context mContext, int themeResId) {
        super(mContext, themeResId);
        convertView = getLayoutInflater().inflate(R.layout.dialog_edit_video_mark_content, null);
        et_name = (EditText) convertView.findViewById(R.id.et_name);
        tv_cancel = (TextView) convertView.findViewById(R.id.tv_cancel);
        tv_sure = (TextView) convertView.findViewById(R.id.tv_sure);
        tv_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The text is trimmed, so input of only spaces counts as empty; the toast then
                // keeps the dialog open for another try.
                String tag = et_name.getText().toString().trim();
                if (StringUtils2.isEmptyOrNull(tag)) {
                    ToastUtils.showToast("请先输入", false);
                    return;
                }
                if (null != onSureClickListener) {
                    onSureClickListener.onSure(tag);
                }
                dismiss();
            }
        });

        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        // Must come before setContentView, since Android rejects window feature requests once
        // content has been set.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.setContentView(convertView);
    }

    public void showSoftInput(final EditText editText, final Context context) {
        final InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        editText.requestFocus();
        // Focus is requested at once, but the keyboard call is posted to the view's queue so it
        // runs after work already pending on the UI thread, such as layout.
        editText.post(new Runnable() {
            @Override
            public void run() {
                imm.showSoftInput(editText, 0);
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window dialogWindow = this.getWindow();
        dialogWindow.setGravity(Gravity.CENTER);
        Display d = this.getWindow().getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams p = this.getWindow().getAttributes();
        // Landscape uses the display height, the shorter side, as the width: a 1920 by 1080
        // display gives 1080. Portrait takes the display width minus what ScreenUtils.dp2px
        // returns for 50; if that is 150 on a 1080 wide display, the dialog is 930 wide.
        if (ResourceUtils.getResources2().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            p.width = d.getHeight();
        } else {
            p.width = d.getWidth() - ScreenUtils.dp2px(BaseApp.getAppContext(),50);
        }
        this.getWindow().setAttributes(p);
    }

    public interface OnSureClickListener {
        void onSure(String tag);
    }
}
