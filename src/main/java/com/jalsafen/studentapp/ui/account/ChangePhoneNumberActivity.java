/*
 * Changes the account's phone number using two SMS codes: one handed in at launch and one sent to
 * the new number from this screen. The user types a new number, passes a VerifyCodeDialog check to
 * have a code sent, enters that code and taps Finish. Finish first has
 * CheckSmsCodeIsCorrectPresenter check the new number and code, and only its success callback
 * submits the change with the current number, the new number and both codes. The activity attaches
 * itself as the view of each lazily created presenter, so results come back through the
 * ApiContracts callbacks below. Text watchers keep phoneNumber and smsCode in step with the two
 * inputs and gate the Finish button.
 */
package com.jalsafen.studentapp.ui.account;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Toast;

import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.base.BaseActivity;
import com.jalsafen.studentapp.databinding.ActivityChangePhoneNumberBinding;
import com.jalsafen.studentapp.entity.UserBean;
import com.jalsafen.studentapp.presenter.ChangePhoneNumberPresenter;
import com.jalsafen.studentapp.presenter.CheckSmsCodeIsCorrectPresenter;
import com.jalsafen.studentapp.presenter.GetSmsCodePresenter;
import com.jalsafen.studentapp.widget.dialog.VerifyCodeDialog;

import app.contract.ApiContracts;
import app.util.CountDownButtonTimer;
import app.util.StringUtils2;
import app.util.ToastUtils;
import app.util.ResourceUtils;

import java.util.HashMap;
import java.util.Map;

public class ChangePhoneNumberActivity extends BaseActivity<ActivityChangePhoneNumberBinding> implements ApiContracts.SmsCodeView,ApiContracts.CheckSmsCodeView, ApiContracts.ChangePhoneNumberView {

    /**
     * Each presenter is created and attached on first use in the method that needs it, then reused
     * for later taps.
     */
    private GetSmsCodePresenter smsCodePresenter;
    private CheckSmsCodeIsCorrectPresenter checkSmsCodePresenter;
    private ChangePhoneNumberPresenter changePhonePresenter;
    /**
     * A new timer is created each time an SMS code is sent successfully; onDestroy cancels the
     * latest one.
     */
    private CountDownButtonTimer countDownTimer;
    /**
     * Trimmed copies of the two inputs, refreshed by the text watchers on every edit; they start
     * empty, so tapping Get code before typing shows the enter-mobile hint.
     */
    private String phoneNumber = "";
    private String smsCode = "";
    /**
     * Code handed in by the launching screen and sent as smscodes1 when the change is submitted.
     */
    private String originalSmsCode = "";

    @Override
    public void init() {
        // getStringExtra returns null when the smscode extra is absent, so from here on the field
        // may hold null instead of an empty string.
        originalSmsCode = getIntent().getStringExtra("smscode");
        // Finish stays disabled until both inputs hold non-blank text, as the watchers enforce.
        binding.tvFinish.setEnabled(false);
        initListener();
    }

    /**
     * Asks whether smsCode matches phoneNumber; because this activity is the attached view, the
     * outcome arrives at onCheckSmsCodeSuccess or onCheckSmsCodeFailed.
     */
    private void checkSmsCode() {
        if (checkSmsCodePresenter == null) {
            checkSmsCodePresenter = new CheckSmsCodeIsCorrectPresenter();
            checkSmsCodePresenter.attachView(this);
        }
        Map<String, String> params = new HashMap<>();
        params.put("phonenumber", phoneNumber);
        params.put("smscode", smsCode);
        checkSmsCodePresenter.loadCheckSmsCodeIsCorrect(mContext, params);
    }

    /**
     * Reached from the code-check success callback. The old number comes from UserBean, not from
     * the screen, and both codes travel in one request as smscodes1 and smscodes2.
     */
    public final void submitChangePhone() {
        UserBean userBean = new UserBean(mContext);
        if (changePhonePresenter == null) {
            changePhonePresenter = new ChangePhoneNumberPresenter();
            changePhonePresenter.attachView(this);
        }
        Map<String, String> params = new HashMap<>();
        params.put("phonenumberold", userBean.getPhonenumber());
        params.put("phonenumbernew", phoneNumber);
        params.put("smscodes1", originalSmsCode);
        params.put("smscodes2", smsCode);
        changePhonePresenter.loadChangePhoneNumber(mContext, params, true);
    }

    @Override
    public void onCheckSmsCodeFailed(String msg) {
        ToastUtils.showToast(msg, false);
    }

    @Override
    public void onCheckSmsCodeSuccess(String msg) {
        // The change is submitted only after the new number's code has been confirmed.
        submitChangePhone();
    }

    private void initListener() {
        binding.llTitle.llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Both watchers reread both fields, because editing either one can change whether both are
        // filled. Example: mobile ' 123 ' and an empty code give phoneNumber '123' and smsCode '',
        // so Finish stays disabled.
        binding.etInputMobile.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                phoneNumber = binding.etInputMobile.getText().toString().trim();
                smsCode = binding.etInputCode.getText().toString().trim();
                if (!StringUtils2.isEmptyOrNull(phoneNumber) && !StringUtils2.isEmptyOrNull(smsCode)) {
                    binding.tvFinish.setEnabled(true);
                } else {
                    binding.tvFinish.setEnabled(false);
                }
                // Only the mobile watcher toggles the clear control, which is visible exactly
                // while the trimmed number is non-empty.
                if (StringUtils2.isEmptyOrNull(phoneNumber)) {
                    binding.llClearPhoneInput.setVisibility(View.GONE);
                } else {
                    binding.llClearPhoneInput.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        binding.etInputCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                phoneNumber = binding.etInputMobile.getText().toString().trim();
                smsCode = binding.etInputCode.getText().toString().trim();
                if (!StringUtils2.isEmptyOrNull(phoneNumber) && !StringUtils2.isEmptyOrNull(smsCode)) {
                    binding.tvFinish.setEnabled(true);
                } else {
                    binding.tvFinish.setEnabled(false);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        binding.llClearPhoneInput.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Setting empty text fires the mobile watcher, which empties phoneNumber, disables
                // Finish and hides this control.
                binding.etInputMobile.setText("");
            }
        });
        binding.tvGetCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses phoneNumber as last set by a watcher: an empty value shows the enter-mobile
                // hint, a value failing isPhoneNumber shows the format error, and either case
                // returns before the dialog is built.
                if (StringUtils2.isEmptyOrNull(phoneNumber)) {
                    ToastUtils.showToast(ResourceUtils.getString2(R.string.string_hint_input_mobile),false);
                    return;
                }
                if (!StringUtils2.isPhoneNumber(phoneNumber)) {
                    ToastUtils.showToast(ResourceUtils.getString2(R.string.string_tip_mobile_error),false);
                    return;
                }
                VerifyCodeDialog verifyCodeDialog = new VerifyCodeDialog(mContext);
                verifyCodeDialog.setOnChildListener(new VerifyCodeDialog.OnChildListener() {
                    @Override
                    public void onSuccess() {
                        // requestSmsCode is called only from here, after the dialog reports
                        // success.
                        requestSmsCode();
                    }
                });
                verifyCodeDialog.show();
            }
        });
        binding.tvFinish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Starts the two-stage finish: check the code now, submit the change from the
                // success callback.
                checkSmsCode();
            }
        });
    }

    private void requestSmsCode() {
        if (smsCodePresenter == null) {
            smsCodePresenter = new GetSmsCodePresenter();
            smsCodePresenter.attachView(this);
        }
        Map<String, String> params = new HashMap<>();
        params.put("phonenumber", phoneNumber);
        // The action value marks this as the phone-change request; CheckPhoneActivity sends
        // resetpwd instead.
        params.put("action", "changephones2");
        smsCodePresenter.loadGetSmsCode(mContext, params);
    }

    @Override
    public void onSmsCodeSuccess(String msg) {
        // A span of 60 * 1000 = 60,000 ms with a 1,000 ms interval gives sixty one-second ticks on
        // the Get code button. Each success overwrites the field with a fresh timer.
        countDownTimer = new CountDownButtonTimer(binding.tvGetCode, 60 * 1000, 1000);
        countDownTimer.start();
    }

    @Override
    public void onSmsCodeFailed(int code, String msg) {
        Toast.makeText(mContext,msg,Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showLoadingDialog(String message, boolean cancel) {
        // Any dialog already held is dismissed first, so a second call replaces it instead of
        // leaving an earlier one on screen.
        if (loadingDialog != null) {
            dismissLoadingDialog();
        }
        displayLoadingDialog(message,cancel);
    }

    @Override
    public void hideLoadingDialog() {
        if (loadingDialog != null) {
            dismissLoadingDialog();
        }
    }

    @Override
    public void onChangePhoneNumberSuccess(String msg) {
        // setResult must run before finish for the caller to receive RESULT_OK.
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void onChangePhoneNumberFailed(String msg) {
        ToastUtils.showToast(msg,false);
    }

    @Override
    public void onDestroy() {
        // Cancelling before super.onDestroy stops further ticks against the button of a destroyed
        // screen; clearing the field keeps a second pass from cancelling again.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        super.onDestroy();
    }
}
