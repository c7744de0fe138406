/*
 * Full-screen, non-cancelable dialog that unlocks a video library with an SMS code. It first shows
 * a lock tip with the given time text, and tapping the unlock entry swaps in the code panel.
 * Asking for a code opens a VerifyCodeDialog, and only its success makes the SMS presenter send
 * the code; a sent code starts a one-minute countdown on the get-code button. Confirming sends the
 * trimmed input to the unlock presenter. On success the listener hears onUnLock, the countdown
 * stops and the dialog closes.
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
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.presenter.SendUnLockSmsPresenter;
import com.jalsafen.studentapp.presenter.UnLockBdVideoPresenter;

import app.contract.ApiContracts;
import app.util.CountDownButtonTimer;
import app.util.StringUtils2;
import app.util.ToastUtils;

import java.util.HashMap;
import java.util.Map;

public class VideoLibraryUnLockDialog extends Dialog implements ApiContracts.SendUnLockSmsView, ApiContracts.UnlockBdVideoView {


    /**
     * 记录各个组件的显示
     */
    private View convertView;
    private LinearLayout ll_back;
    private TextView tv_user_phone;
    private EditText et_input_code;
    private TextView tv_get_code;

    //家长密码
    private LinearLayout ll_parent_lock_sms_code;
    private LinearLayout ll_parent_lock_tip;
    private TextView tv_to_unlock;
    private TextView tv_confirm_unlock;
    private TextView tv_time_str;


    private Context mContext;
    private SendUnLockSmsPresenter sendUnLockSmsPresenter;
    private CountDownButtonTimer mCountDownTimerUtils;
    private UnLockBdVideoPresenter unLockBdVideoPresenter;

    /**
     * Holds the last code read on confirm; it is set just before requestUnLockBdVideo reads it as
     * the smscode parameter.
     */
    private String strCode = "";

    // 定义回调
    private OnChildListener onChildListener;

    public VideoLibraryUnLockDialog(Context context, String str) {
        // Applies the quick option dialog style; str is the unlock time text shown in the tip
        // panel.
        this(context, R.style.quick_option_dialog, str);
    }


    /**
     * 获取验证码
     */
    private void requestGetSmsCode() {

        // The presenter is built and attached on first use only, so repeated taps reuse the same
        // instance.
        if (sendUnLockSmsPresenter == null) {
            sendUnLockSmsPresenter = new SendUnLockSmsPresenter();
            sendUnLockSmsPresenter.attachView(this);
        }
        // The SMS request sends an empty parameter map; the presenter gets only the context and
        // the flag.
        HashMap<String, String> params = new HashMap<>();
        sendUnLockSmsPresenter.loadSendUnLockSms(mContext, params, true);
    }

    /**
     * 解锁视频
     */
    private void requestUnLockBdVideo() {
        if (unLockBdVideoPresenter == null) {
            unLockBdVideoPresenter = new UnLockBdVideoPresenter();
            unLockBdVideoPresenter.attachView(this);
        }
        Map<String, String> params = new HashMap<>();
        // The unlock request is keyed by the code under smscode. For example, input " 1234 "
        // arrives here as "1234" after the trim in the confirm handler.
        params.put("smscode", strCode);
        unLockBdVideoPresenter.loadUnLockBdVideo(mContext, params, true);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after the constructor has set the content. It centres the window and stretches it
        // to the display's full width and height. With both cancel flags off, neither back nor an
        // outside touch closes it, so closing is left to the unlock success path or to whoever
        // handles onClickBack.
        getWindow().setGravity(Gravity.CENTER);
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        Display display = getWindow().getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.width = display.getWidth();
        lp.height = display.getHeight();
        getWindow().setAttributes(lp);
    }

    @Override
    public void onSendUnLockSmsFailed(String message) {
        Toast.makeText(mContext, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onSendUnLockSmsSuccess(String content) {
        // The cooldown starts only once a code was actually sent. The timer gets the get-code view
        // with a 60000 ms span and a 1000 ms interval, which makes 60 one-second steps.
        mCountDownTimerUtils = new CountDownButtonTimer(tv_get_code, 60000, 1000);
        mCountDownTimerUtils.start();
    }


    @Override
    public void showLoadingDialog(String message, boolean needShow) {
    }

    @Override
    public void hideLoadingDialog() {
    }

    @Override
    public void onUnLockBdVideoSuccess(String content) {
        // The listener is told first. The countdown is then stopped so it does not keep driving
        // tv_get_code after the dialog is gone.
        if (onChildListener != null) {
            onChildListener.onUnLock();
        }
        if (mCountDownTimerUtils != null) {
            mCountDownTimerUtils.cancel();
        }
        dismiss();
    }

    @Override
    public void onUnLockBdVideoFailed(String message) {
        // On failure the dialog stays open with the entered code, so the user can retry.
        ToastUtils.showToast(message, false);
    }


    //定义回调
    public interface OnChildListener {
        void onUnLock();

        void onClickBack();
    }

    /**
     * Optional: every use is null-checked. With no listener set, a successful unlock still
     * dismisses the dialog and the back button does nothing.
     */
    public void setOnChildListener(OnChildListener onChildListener) {
        this.onChildListener = onChildListener;
    }


    /**
     * 构造方法
     *
     * @param context
     * @param theme
     * @param timeStr 解锁的时间
     */
    public VideoLibraryUnLockDialog(Context context, int theme, String timeStr) {
        super(context, theme);
        mContext = context;
        // All views are inflated and wired in the constructor, so the tree is complete when
        // setContentView runs at its end.
        convertView = getLayoutInflater().inflate(R.layout.dialog_video_library_unlock, null);
        //返回
        ll_back = convertView.findViewById(R.id.ll_back);

        tv_user_phone = convertView.findViewById(R.id.tv_user_phone);

        et_input_code = convertView.findViewById(R.id.et_input_code);
        tv_get_code = convertView.findViewById(R.id.tv_get_code);
        ll_parent_lock_sms_code = convertView.findViewById(R.id.ll_parent_lock_sms_code);
        ll_parent_lock_tip = convertView.findViewById(R.id.ll_parent_lock_tip);
        tv_to_unlock = convertView.findViewById(R.id.tv_to_unlock);
        tv_confirm_unlock = convertView.findViewById(R.id.tv_confirm_unlock);
        tv_time_str = convertView.findViewById(R.id.tv_time_str);

        // The dialog starts on the tip panel; the code entry panel stays hidden until the unlock
        // entry is tapped.
        ll_parent_lock_sms_code.setVisibility(View.GONE);
        ll_parent_lock_tip.setVisibility(View.VISIBLE);

        // A null or empty time string clears the label.
        if (!StringUtils2.isEmptyOrNull(timeStr)) {
            tv_time_str.setText(timeStr);
        } else {
            tv_time_str.setText("");
        }
        /**
         * 前去解锁
         */
        tv_to_unlock.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The swap goes one way only; nothing here switches back to the tip panel.
                ll_parent_lock_sms_code.setVisibility(View.VISIBLE);
                ll_parent_lock_tip.setVisibility(View.GONE);
            }
        });

        /**
         * 获取验证码
         */
        tv_get_code.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tap builds a fresh verification dialog. The SMS request fires only from its
                // onSuccess callback, so leaving it any other way sends nothing.
                VerifyCodeDialog verifyCodeDialog = new VerifyCodeDialog(mContext);
                verifyCodeDialog.setOnChildListener(new VerifyCodeDialog.OnChildListener() {
                    @Override
                    public void onSuccess() {
                        requestGetSmsCode();
                    }
                });
                verifyCodeDialog.show();

            }
        });


        /**
         * 确认解锁
         */
        tv_confirm_unlock.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Whitespace-only input trims to empty and is rejected with a prompt before any
                // request is made.
                strCode = et_input_code.getText().toString().trim();
                if (StringUtils2.isEmptyOrNull(strCode)) {
                    ToastUtils.showToast("请输入验证码", false);
                    return;
                }
                requestUnLockBdVideo();
            }
        });

        ll_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Back only notifies the listener; it does not dismiss this dialog.
                if (onChildListener != null) {
                    onChildListener.onClickBack();
                }
            }
        });


        // Window features must be requested before content is set, so this call has to stay ahead
        // of setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(convertView);
    }

    @Override
    public void onDetachedFromWindow() {
        // Cancels any running countdown whenever the window goes away, not only after a successful
        // unlock.
        if (mCountDownTimerUtils != null) {
            mCountDownTimerUtils.cancel();
        }
        super.onDetachedFromWindow();
    }
}
