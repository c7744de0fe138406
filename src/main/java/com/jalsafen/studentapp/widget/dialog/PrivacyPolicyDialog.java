/*
 * Shows a centered, full-width dialog whose text contains two tappable links, one opening the user
 * agreement and one the privacy policy through FileUtils3. It also has agree and exit buttons that
 * forward to OnClickListener and then close the dialog. The whole view is built and wired in the
 * constructor, while onCreate only adjusts the window.
 */
package com.jalsafen.studentapp.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.jalsafen.studentapp.R;

import app.util.FileUtils3;
import app.util.ResourceUtils;

//隐私弹窗
public class PrivacyPolicyDialog extends Dialog {
    private TextView tv_content;
    private TextView tv_agree;
    private TextView tv_exit;
    private TextView tv_content_case;

    /**
     * This listener is optional; if it is never set, both buttons do nothing and the dialog stays
     * open.
     */
    private OnClickListener onClickListener;

    public PrivacyPolicyDialog(Context context) {
        this(context, R.style.quick_option_dialog);
    }

    /**
     * Field initializers run right after super(context, themeResId) returns and before the rest of
     * that constructor body. The layout is therefore inflated with the dialog's inflater and is
     * ready for the findViewById calls below, and because the one-argument constructor delegates,
     * this runs only once.
     */
    private View convertView = getLayoutInflater().inflate(R.layout.dialog_privacy_policy, null);

    public PrivacyPolicyDialog(Context context, int themeResId) {
        super(context, themeResId);
        tv_content = convertView.findViewById(R.id.tv_content);
        tv_agree = convertView.findViewById(R.id.tv_agree);
        tv_exit = convertView.findViewById(R.id.tv_exit);
        tv_content_case = convertView.findViewById(R.id.tv_content_case);

        tv_content.setText("    感谢您信任并使用牛蛙圈APP，我们依据相关法律制定了");

        // Each link is its own SpannableString, with a click span and a color span covering its
        // full length, appended between plain text. SPAN_EXCLUSIVE_EXCLUSIVE keeps the spans from
        // growing when text is added at their edges.
        SpannableString spannableString1 = new SpannableString("《用户协议》");
        ClickableSpan clickableSpan1 = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                FileUtils3.openUserAgreement(context);
                // After a tap the pressed-link highlight is set to transparent, so from then on
                // tapping a link shows no tinted background.
                tv_content.setHighlightColor(ResourceUtils.getColorRes(R.color.transparent));
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                //将链接文本下滑线去掉
                ds.setUnderlineText(false);
            }
        };
        spannableString1.setSpan(clickableSpan1, 0, spannableString1.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ForegroundColorSpan colorSpan1 = new ForegroundColorSpan(ResourceUtils.getColorRes(R.color.color_primary));
        spannableString1.setSpan(colorSpan1, 0, spannableString1.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tv_content.append(spannableString1);

        tv_content.append("和");

        SpannableString spannableString2 = new SpannableString("《隐私政策》");
        ClickableSpan clickableSpan2 = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                FileUtils3.openPrivacyPolicy(context);
                tv_content.setHighlightColor(ResourceUtils.getColorRes(R.color.transparent));
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                //将链接文本下滑线去掉
                ds.setUnderlineText(false);
            }
        };
        spannableString2.setSpan(clickableSpan2, 0, spannableString2.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ForegroundColorSpan colorSpan2 = new ForegroundColorSpan(ResourceUtils.getColorRes(R.color.color_primary));
        spannableString2.setSpan(colorSpan2, 0, spannableString2.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tv_content.append(spannableString2);
        tv_content.append("，请您在点击同意前仔细阅读并充分理解相关条款。");

        // Without LinkMovementMethod the TextView would not route taps to the ClickableSpan
        // objects, and the links would not respond.
        tv_content.setMovementMethod(LinkMovementMethod.getInstance());

        tv_agree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // dismiss sits inside the null check, so the dialog closes only when a listener
                // has received the call.
                if (onClickListener != null) {
                    onClickListener.agree();
                    dismiss();
                }
            }
        });

        tv_exit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickListener != null) {
                    onClickListener.exit();
                    dismiss();
                }
            }
        });

        // requestWindowFeature must be called before any content is added to the window, which is
        // why it comes right before setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(convertView);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        /**
         * 获取Window,进而获取Window的DecorView的布局参数(LayoutParam)
         * 这里的 LayoutParam ＝ DecorView 的 LayoutParam
         */
        getWindow().setGravity(Gravity.CENTER);
        getWindow().setWindowAnimations(R.style.dialogStyle);

        WindowManager windowManager = getWindow().getWindowManager();
        Display display = windowManager.getDefaultDisplay();
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // Display.getWidth returns the screen width in pixels, so the dialog spans the full width;
        // the height is left as the theme and layout give it.
        lp.width = display.getWidth();                                          //宽度设置为屏幕宽度
        getWindow().setAttributes(lp);
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public interface OnClickListener {
        void agree();

        void exit();
    }
}
