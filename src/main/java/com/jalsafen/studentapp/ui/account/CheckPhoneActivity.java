/*
 * Verifies a phone number by SMS before a password reset. The user enters a mobile number, passes
 * a VerifyCodeDialog check to have a code sent with action resetpwd, types the code and taps Next.
 * validateInput screens the values locally, then CheckSmsCodeIsCorrectPresenter is asked to
 * confirm the code, with the answer returned to the callbacks this activity implements. On success
 * SetNewPwdActivity is started for a result with the phone and code as extras, and when it returns
 * RESULT_OK this screen also returns RESULT_OK and closes. Text watchers keep phoneNumber and
 * smsCode mirrored from the inputs and gate the Next button.
 */
package com.jalsafen.studentapp.ui.account;

import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.Nullable;

import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.base.BaseActivity;
import com.jalsafen.studentapp.databinding.ActivityCheckPhoneBinding;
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

public class CheckPhoneActivity extends BaseActivity<ActivityCheckPhoneBinding> implements ApiContracts.SmsCodeView,ApiContracts.CheckSmsCodeView {

    /**
     * Both presenters are created and attached on first use and reused for later requests.
     */
    private GetSmsCodePresenter smsCodePresenter;
    private CheckSmsCodeIsCorrectPresenter checkSmsCodePresenter;
    /**
     * Request code that onActivityResult matches to recognise the reply from SetNewPwdActivity.
     */
    public static final int REQUEST_CODE_SET_NEW_PWD = 101;
    /**
     * Trimmed copies of the inputs, refreshed by the watchers on every edit; they start empty
     * until the user types.
     */
    private String phoneNumber = "";
    private String smsCode = "";
    /**
     * Replaced on each successful SMS send and cancelled in onDestroy.
     */
    private CountDownButtonTimer countDownTimer;

    @Override
    public void init() {
        // Next stays disabled until both fields are non-blank, as the watchers enforce.
        binding.tvNext.setEnabled(false);
        initListener();
    }

    /**
     * Checks run in order and stop at the first failure, each with its own toast: empty number,
     * then number format, then empty code. Example: phone '12' with code '5' fails at
     * isPhoneNumber, so the code is never checked and false is returned.
     */
    private boolean validateInput() {
        if (StringUtils2.isEmptyOrNull(phoneNumber)) {
            ToastUtils.showToast(ResourceUtils.getString2(R.string.string_hint_input_mobile),false);
            return false;
        }
        if (!StringUtils2.isPhoneNumber(phoneNumber)) {
            ToastUtils.showToast(ResourceUtils.getString2(R.string.string_tip_mobile_error),false);
            return false;
        }
        if (StringUtils2.isEmptyOrNull(smsCode)) {
            ToastUtils.showToast(ResourceUtils.getString2(R.string.string_hint_input_code),false);
            return false;
        }
        return true;
    }

    /**
     * The outcome arrives at onCheckSmsCodeSuccess or onCheckSmsCodeFailed, since this activity is
     * the attached view.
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

    @Override
    public void onCheckSmsCodeFailed(String msg) {
        ToastUtils.showToast(msg,false);
    }

    @Override
    public void onCheckSmsCodeSuccess(String msg) {
        // The confirmed number and code are passed on under the extras phone and code so
        // SetNewPwdActivity receives them.
        Intent intent = new Intent(mContext, SetNewPwdActivity.class);
        intent.putExtra("phone", phoneNumber);
        intent.putExtra("code", smsCode);
        startActivityForResult(intent, REQUEST_CODE_SET_NEW_PWD);
    }

    private void initListener() {
        binding.llClosePage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Each watcher rereads both fields, because an edit to either can change whether both are
        // filled. Example: mobile ' 123 ' with an empty code gives phoneNumber '123', smsCode ''
        // and a disabled Next.
        binding.etInputMobile.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                phoneNumber = binding.etInputMobile.getText().toString().trim();
                smsCode = binding.etInputCode.getText().toString().trim();
                if (!StringUtils2.isEmptyOrNull(phoneNumber) && !StringUtils2.isEmptyOrNull(smsCode)) {
                    binding.tvNext.setEnabled(true);
                } else {
                    binding.tvNext.setEnabled(false);
                }
                // Only the mobile watcher toggles the clear control, visible exactly while the
                // trimmed number is non-empty.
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
                    binding.tvNext.setEnabled(true);
                } else {
                    binding.tvNext.setEnabled(false);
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
                // Next and hides this control.
                binding.etInputMobile.setText("");
            }
        });
        binding.tvGetCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses phoneNumber as last set by a watcher; an empty or badly formatted number
                // gets a toast and the dialog is never built.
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
                        // requestSmsCodeForReset is called only from here, after the dialog
                        // reports success.
                        requestSmsCodeForReset();
                    }
                });
                verifyCodeDialog.show();
            }
        });
        binding.tvNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 验证验证码是否正确验证
                if (validateInput()) {
                    // Reached only when validateInput passes, which adds the number-format check
                    // that enabling Next does not make.
                    checkSmsCode();
                }
            }
        });
    }

    private void requestSmsCodeForReset() {
        if (smsCodePresenter == null) {
            smsCodePresenter = new GetSmsCodePresenter();
            smsCodePresenter.attachView(this);
        }
        Map<String, String> params = new HashMap<>();
        params.put("phonenumber", phoneNumber);
        // The action value marks the code as one for a password reset.
        params.put("action", "resetpwd");
        smsCodePresenter.loadGetSmsCode(mContext, params);
    }

    @Override
    public void onSmsCodeSuccess(String msg) {
        // A span of 60 * 1000 = 60,000 ms with a 1,000 ms interval gives sixty one-second ticks on
        // the Get code button.
        countDownTimer = new CountDownButtonTimer(binding.tvGetCode, 60 * 1000, 1000);
        countDownTimer.start();
    }

    @Override
    public void onSmsCodeFailed(int code, String msg) {
        Toast.makeText(mContext,msg,Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showLoadingDialog(String message, boolean cancel) {
        // Any dialog already held is dismissed first, so repeated calls replace it rather than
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
    public void onDestroy() {
        // Cancelling before super.onDestroy stops the timer from ticking against the button of a
        // destroyed screen.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        super.onDestroy();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK reply to REQUEST_CODE_SET_NEW_PWD closes this screen and passes success
        // up; any other result leaves it open with its fields intact for another attempt.
        if (requestCode == REQUEST_CODE_SET_NEW_PWD && resultCode == RESULT_OK) {
            setResult(RESULT_OK);
            finish();
        }
    }
}
