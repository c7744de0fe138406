/*
 * Binds a phone number to the account named by the "openid" intent extra, using a two-step SMS
 * flow. The two text watchers keep the mobile and smsCode fields in sync with the inputs, and the
 * request methods read those fields. Tapping get-code checks the number and shows a
 * VerifyCodeDialog; only its onSuccess sends the SMS request, and a successful send starts a
 * 60-second countdown on the button. Tapping finish checks the SMS code on the server, then
 * onCheckSmsCodeSuccess sends the bind request. A complete bind response saves the user info and
 * returns RESULT_OK.
 */
package com.jalsafen.studentapp.ui.account;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Toast;

import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.base.BaseActivity;
import com.jalsafen.studentapp.databinding.ActivityBindMobileBinding;
import com.jalsafen.studentapp.entity.LoginResEntity;
import com.jalsafen.studentapp.entity.UserBean;
import com.jalsafen.studentapp.presenter.CheckSmsCodeIsCorrectPresenter;
import com.jalsafen.studentapp.presenter.GetSmsCodePresenter;
import com.jalsafen.studentapp.presenter.WxBindMobilePresenter;
import com.jalsafen.studentapp.widget.dialog.VerifyCodeDialog;

import app.contract.ApiContracts;
import app.util.CountDownButtonTimer;
import app.util.FileUtils3;
import app.util.ResourceUtils;
import app.util.StringUtils2;
import app.util.ToastUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * 绑定手机
 */
public class BindMobileActivity extends BaseActivity<ActivityBindMobileBinding>
        implements ApiContracts.SmsCodeView, ApiContracts.CheckSmsCodeView, ApiContracts.WxBindMobileCallback {

    /**
     * Trimmed copies of the two inputs, written only by the text watchers; every request method
     * sends these cached values rather than reading the views.
     */
    public String mobile = "";
    public String smsCode = "";

    public GetSmsCodePresenter smsCodePresenter;
    public CheckSmsCodeIsCorrectPresenter checkSmsCodePresenter;
    public WxBindMobilePresenter wxBindMobilePresenter;
    public String openId = "";

    /**
     * Created on each successful SMS send and cancelled in onDestroy; it stays null until the
     * first send succeeds.
     */
    public CountDownButtonTimer countDownTimer = null;

    @Override
    public void init() {

        // getStringExtra returns null when the launching intent has no "openid" extra, and that
        // value then goes into the bind parameters as is.
        openId = getIntent().getStringExtra("openid");

        initListener();
    }

    private void initListener() {
        binding.llTitle.llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // 输入手机号码
        binding.etInputMobile.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Both watchers re-read both inputs because either edit can change whether finish
                // is enabled; e.g. mobile "13800000000" with an empty code leaves finish disabled.
                mobile = binding.etInputMobile.getText().toString().trim();
                smsCode = binding.etInputCode.getText().toString().trim();

                if(StringUtils2.isEmptyOrNull(mobile) || StringUtils2.isEmptyOrNull(smsCode)){
                    binding.tvFinish.setEnabled(false);
                }else {
                    binding.tvFinish.setEnabled(true);
                }

                // Only the mobile watcher updates the clear button, since that button depends on
                // the mobile text alone.
                if(StringUtils2.isEmptyOrNull(mobile)){
                    binding.llClearPhoneInput.setVisibility(View.GONE);
                }else{
                    binding.llClearPhoneInput.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {}
        });

        // 输入验证码
        binding.etInputCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                mobile = binding.etInputMobile.getText().toString().trim();
                smsCode = binding.etInputCode.getText().toString().trim();

                if(StringUtils2.isEmptyOrNull(mobile) || StringUtils2.isEmptyOrNull(smsCode)){
                    binding.tvFinish.setEnabled(false);
                }else {
                    binding.tvFinish.setEnabled(true);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {}
        });

        // 清空手机号码输入框内容
        binding.llClearPhoneInput.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clearing the text fires the mobile watcher, which then hides this button and
                // disables finish.
                binding.etInputMobile.setText("");
            }
        });

        // 获取验证码
        binding.tvGetCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The checks run in order: an empty number shows the input hint, a number that
                // fails isPhoneNumber shows the format error, and only a number that passes both
                // opens the verify dialog.
                if(StringUtils2.isEmptyOrNull(mobile)){
                    ToastUtils.showToast(ResourceUtils.getString2(R.string.string_hint_input_mobile),false);
                }else if(!StringUtils2.isPhoneNumber(mobile)){
                    ToastUtils.showToast(ResourceUtils.getString2(R.string.string_tip_mobile_error),false);
                }else{
                    VerifyCodeDialog codeDialog = new VerifyCodeDialog(mContext);
                    codeDialog.setOnChildListener(new VerifyCodeDialog.OnChildListener() {
                        @Override
                        public void onSuccess() {
                            requestSmsCode();
                        }
                    });
                    codeDialog.show();
                }
            }
        });

        // 完成操作
        binding.tvFinish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Nothing is sent here except the code check; the bind request follows only from
                // onCheckSmsCodeSuccess.
                checkSmsCode();
            }
        });


    }

    /*************************************************************
     * network request
     *************************************************************/

    /**
     * 验证短信验证码是否正确
     */
    public final void checkSmsCode(){
        // The presenter is created and attached on first use, then reused by later taps.
        if (checkSmsCodePresenter == null){
            checkSmsCodePresenter = new CheckSmsCodeIsCorrectPresenter();
            checkSmsCodePresenter.attachView(this);
        }
        Map<String, String> mPrams = new HashMap<>();
        mPrams.put("phonenumber", mobile);
        mPrams.put("smscode", smsCode);
        checkSmsCodePresenter.loadCheckSmsCodeIsCorrect(mContext,mPrams);
    }

    /**
     * 请求发送短信验证码
     */
    public final void requestSmsCode() {
        // Same lazy create-and-attach as the other presenters; the number sent is the last value
        // the mobile watcher cached.
        if (smsCodePresenter == null){
            smsCodePresenter = new GetSmsCodePresenter();
            smsCodePresenter.attachView(this);
        }

        Map<String, String> mPrams = new HashMap<>();
        mPrams.put("phonenumber", mobile);
        mPrams.put("action", "bindwx");

        smsCodePresenter.loadGetSmsCode(mContext,mPrams);
    }

    /**
     * 通过微信登录的方式，再绑定手机号码
     */
    public final void bindWxMobile(){

        if(wxBindMobilePresenter == null){
            wxBindMobilePresenter = new WxBindMobilePresenter();
            wxBindMobilePresenter.attachView(this);
        }

        Map<String, String> param = new HashMap<>();
        param.put("openid", openId);
        param.put("phonenumber", mobile);
        param.put("smscode", smsCode);
        wxBindMobilePresenter.loadWxBindMobile(mContext,param,true);
    }

    @Override
    public void onSmsCodeSuccess(String msg) {

        // The countdown runs for 1000 * 60 = 60000 ms and ticks every 1000 ms, so it drives
        // tvGetCode through 60 one-second steps.
        countDownTimer = new CountDownButtonTimer(binding.tvGetCode, 1000 * 60, 1000);
        countDownTimer.start();
    }

    @Override
    public void onSmsCodeFailed(int code, String msg) {

        Toast.makeText(mContext,msg,Toast.LENGTH_SHORT).show();

    }

    @Override
    public void onWxBindMobileSuccess(LoginResEntity loginResEntity) {

        UserBean user = new UserBean(mContext);
        user.setUid(loginResEntity.getUid());
        user.setSsotoken(loginResEntity.getSsotoken());

        // The login counts as complete only with non-null userinfo plus a non-empty uid and token;
        // otherwise a toast is shown and the screen stays open.
        if(loginResEntity.getUserinfo() == null || StringUtils2.isEmptyOrNull(loginResEntity.getUid()) || StringUtils2.isEmptyOrNull(loginResEntity.getSsotoken())){
            Toast.makeText(mContext,ResourceUtils.getString2(R.string.login_res_info_error_tip),Toast.LENGTH_SHORT).show();
        }else {
            FileUtils3.saveUserInfo(loginResEntity.getUserinfo());

            // RESULT_OK tells the caller that binding and the info save both finished.
            setResult(RESULT_OK);
            finish();
        }
    }

    @Override
    public void onWxBindMobileFailed(String msg) {
        ToastUtils.showToast(msg,false);
    }

    @Override
    public void showLoadingDialog(String content, boolean cancel) {
        // Any dialog already showing is dismissed first, so a new request never stacks a second
        // loading dialog.
        if (loadingDialog != null){
            dismissLoadingDialog();
        }
        displayLoadingDialog(content, cancel);
    }

    @Override
    public void hideLoadingDialog() {
        if (loadingDialog != null){
            dismissLoadingDialog();
        }
    }

    @Override
    public void onCheckSmsCodeFailed(String msg) {
        ToastUtils.showToast(msg,false);
    }

    @Override
    public void onCheckSmsCodeSuccess(String msg) {

        // A correct SMS code chains straight into the bind request, which resends the same number
        // and code.
        bindWxMobile();
    }

    @Override
    public void onDestroy() {
        // Cancelling stops the timer from updating tvGetCode after the activity is gone.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        super.onDestroy();
    }
}
