/*
 * Shows a click-to-verify challenge. The constructor sizes the ClickVerifyCode view from the
 * screen width, shows its prompt text and reacts to its result, and onCreate stops the back key
 * and outside touches from cancelling it. A successful verification notifies the OnChildListener
 * and then dismisses. A failure shows a toast and loads a fresh challenge, just as the reset
 * button does, and the close button dismisses without notifying anyone.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.widget.verifycode.ClickVerifyCode;

import app.util.ScreenUtils;
import app.util.ToastUtils;

public class VerifyCodeDialog extends Dialog {

    private View convertView;
    private ClickVerifyCode cf_code;
    private RelativeLayout rl_parent_code;
    private Context mContext;
    private ImageView iv_bg;
    private TextView tv_verify_text;
    private LinearLayout ll_reset;
    private LinearLayout ll_close;
    /**
     * Notified only on success, just before dismissal; it may stay null, in which case success
     * simply dismisses.
     */
    private OnChildListener onChildListener;

    public interface OnChildListener {
        void onSuccess();
    }

    public VerifyCodeDialog(Context context) {
        this(context, R.style.quick_option_dialog);
    }

    public VerifyCodeDialog(Context context, int id) {
        super(context, id);
        this.mContext = context;
        convertView = getLayoutInflater().inflate(R.layout.dialog_verify_code, null);
        rl_parent_code = (RelativeLayout) convertView.findViewById(R.id.rl_parent_code);
        cf_code = (ClickVerifyCode) convertView.findViewById(R.id.cf_code);
        tv_verify_text = (TextView) convertView.findViewById(R.id.tv_verify_text);
        ll_reset = (LinearLayout) convertView.findViewById(R.id.ll_reset);
        ll_close = (LinearLayout) convertView.findViewById(R.id.ll_close);
        iv_bg = (ImageView) convertView.findViewById(R.id.iv_bg);

        iv_bg.setImageResource(R.drawable.ic_verify_code_background);

        LinearLayout.LayoutParams params1 = (LinearLayout.LayoutParams) rl_parent_code.getLayoutParams();
        // The code area is (screen width minus 72dp) wide and 65% of that high, e.g. 1080 px at
        // density 3 gives 1080 - 216 = 864 by 561 px; the parent gets the same height so the code
        // view fills it. The casts require rl_parent_code to sit in a LinearLayout and cf_code in
        // a RelativeLayout.
        params1.height = (int) ((ScreenUtils.getScreenWidth(context) - ScreenUtils.dipToPx(context, 72.0F)) * 0.65);
        rl_parent_code.setLayoutParams(params1);

        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) cf_code.getLayoutParams();
        params.width = ScreenUtils.getScreenWidth(context) - ScreenUtils.dipToPx(context, 72.0F);
        params.height = (int) ((ScreenUtils.getScreenWidth(context) - ScreenUtils.dipToPx(context, 72.0F)) * 0.65);
        cf_code.setLayoutParams(params);

        // Concatenating with "" turns whatever getVerifyText returns into a String.
        tv_verify_text.setText("" + cf_code.getVerifyText());
        cf_code.setOnVerifyListener(new ClickVerifyCode.VerifyListener() {
            @Override
            public void success() {
                if (getOnChildListener(VerifyCodeDialog.this) != null) {
                    getOnChildListener(VerifyCodeDialog.this).onSuccess();
                }
                // The listener runs before dismiss, so during the callback the dialog is still
                // showing.
                VerifyCodeDialog.this.dismiss();
            }

            @Override
            public void fail() {
                ToastUtils.showToast("验证失败，请重试", false);
                // The prompt is read again after reSet so that the label matches the code view's
                // new state instead of the old challenge.
                getCfCode(VerifyCodeDialog.this).reSet();
                tv_verify_text.setText("" + getCfCode(VerifyCodeDialog.this).getVerifyText());
            }
        });

        ll_reset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getCfCode(VerifyCodeDialog.this).reSet();
                tv_verify_text.setText("" + getCfCode(VerifyCodeDialog.this).getVerifyText());
            }
        });

        ll_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VerifyCodeDialog.this.dismiss();
            }
        });

        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(convertView);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both are turned off, so only ll_close, a successful verification or a caller's dismiss()
        // closes the dialog.
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        Window window = getWindow();
        window.setGravity(Gravity.CENTER);
        Display d = getWindow().getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams p = getWindow().getAttributes();
        p.width = d.getWidth();
        getWindow().setAttributes(p);
    }

    public static TextView getTvVerifyText(VerifyCodeDialog model) {
        return model.tv_verify_text;
    }

    /**
     * Returns the cf_code field; the handlers above reach the code view through this accessor.
     */
    public static ClickVerifyCode getCfCode(VerifyCodeDialog model) {
        return model.cf_code;
    }

    public void setOnChildListener(OnChildListener onChildListener) {
        this.onChildListener = onChildListener;
    }

    public static OnChildListener getOnChildListener(VerifyCodeDialog model) {
        return model.onChildListener;
    }
}
