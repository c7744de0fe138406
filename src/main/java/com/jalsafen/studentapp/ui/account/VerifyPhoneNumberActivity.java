/*
 * Confirms the user's phone number by SMS before either changing the phone number or setting a
 * password; the "type" extra chooses which. The number comes from UserBean and is only displayed.
 * The get-code button goes through a VerifyCodeDialog, and a successful send starts a 60-second
 * countdown on that button. Entering a code enables next, which checks number and code with
 * CheckSmsCodeIsCorrectPresenter; on success the matching follow-up screen is started for a
 * result. When that screen returns RESULT_OK this one passes RESULT_OK on and closes, and
 * onDestroy cancels any running countdown.
 */
package com.jalsafen.studentapp.ui.account;

import android.app.Activity;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.Nullable;

import app.contract.ApiContracts;
import app.util.CountDownButtonTimer;
import app.util.ResourceUtils;
import app.util.StringUtils2;
import app.util.ToastUtils;

import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.base.BaseActivity;
import com.jalsafen.studentapp.databinding.ActivityVerifyPhoneNumberBinding;
import com.jalsafen.studentapp.entity.UserBean;
import com.jalsafen.studentapp.presenter.CheckSmsCodeIsCorrectPresenter;
import com.jalsafen.studentapp.presenter.GetSmsCodePresenter;
import com.jalsafen.studentapp.widget.dialog.VerifyCodeDialog;

import java.util.HashMap;
import java.util.Map;

public class VerifyPhoneNumberActivity extends BaseActivity<ActivityVerifyPhoneNumberBinding>
        implements ApiContracts.SmsCodeView,
        ApiContracts.CheckSmsCodeView {
    /**
     * These request codes let onActivityResult tell which follow-up screen returned.
     */
    public static final int REQUEST_CHANGE_PHONE = 101;
    public static final int REQUEST_SET_PWD = 102;

    public String phoneNumber = "";
    public String smsCode = "";
    /**
     * Replaced in init by the "type" extra, which is null if absent. Only "setPwd" selects the
     * password flow; any other value, including null, takes the change-phone path.
     */
    public String type = "changePhoneNumber";

    public GetSmsCodePresenter getSmsCodePresenter;
    public CheckSmsCodeIsCorrectPresenter checkSmsCodePresenter;
    public CountDownButtonTimer countDownTimer;

    @Override
    public void init() {
        type = getIntent().getStringExtra("type");

        // The number comes from the UserBean built on mContext, not from user input, so the SMS
        // goes to the number shown in tvPhoneNumber.
        UserBean userBean = new UserBean(mContext);
        binding.tvPhoneNumber.setText(userBean.getPhonenumber());
        phoneNumber = userBean.getPhonenumber();

        // Null-checked before equals here; onCheckSmsCodeSuccess uses "setPwd".equals(type)
        // instead, which handles null without a check.
        if(!StringUtils2.isEmpty(type) && type.equals("setPwd")) {
            binding.tvTextTitle.setText(ResourceUtils.getString(R.string.string_set_password));
            binding.tvTextTitleDesc.setText(ResourceUtils.getString(R.string.string_set_password_verify_phone_tip));
        } else {
            binding.tvTextTitle.setText(ResourceUtils.getString(R.string.string_verify_phone_number));
            binding.tvTextTitleDesc.setText(ResourceUtils.getString(R.string.string_verify_phone_number_desc));
        }

        initListener();

        // Next stays disabled until a code is typed, because the code field starts empty.
        binding.tvNext.setEnabled(false);
    }

    private void initListener() {
        binding.llTitle.llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        binding.etInputCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Trimmed, so a code made only of spaces keeps next disabled.
                smsCode = binding.etInputCode.getText().toString().trim();
                if (!StringUtils2.isEmpty(smsCode)) {
                    binding.tvNext.setEnabled(true);
                } else {
                    binding.tvNext.setEnabled(false);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        // An SMS code is requested only after the verification dialog succeeds
        binding.tvGetCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With an empty number, only a toast is shown and no dialog opens.
                if (!StringUtils2.isEmpty(phoneNumber)) {
                    VerifyCodeDialog verifyCodeDialog = new VerifyCodeDialog(mContext);
                    verifyCodeDialog.setOnChildListener(new VerifyCodeDialog.OnChildListener() {
                        @Override
                        public void onSuccess() {
                            requestSmsCode();
                        }
                    });
                    verifyCodeDialog.show();
                } else {
                    ToastUtils.showToast("手机号码为空~", false);
                }
            }
        });

        binding.tvNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                requestCheckSmsCode();
            }
        });
    }

    /**
     * The action is always changephones1, whichever flow type selects.
     */
    private void requestSmsCode() {
        if (getSmsCodePresenter == null) {
            getSmsCodePresenter = new GetSmsCodePresenter();
            getSmsCodePresenter.attachView(this);
        }

        Map<String, String> map = new HashMap<>();
        map.put("phonenumber",phoneNumber);
        map.put("action","changephones1");

        getSmsCodePresenter.loadGetSmsCode(mContext, map);
    }

    @Override
    public void onSmsCodeSuccess(String msg) {
        // The countdown runs 60*1000 ms in 1*1000 ms steps, which is 60 one-second ticks on the
        // get-code button. It starts only once the server accepts the send, not when the button is
        // clicked.
        countDownTimer = new CountDownButtonTimer(binding.tvGetCode, 60*1000, 1*1000);
        countDownTimer.start();
    }

    @Override
    public void onSmsCodeFailed(int status, String message) {
        // The status code is ignored; only the message is shown.
        Toast.makeText(mContext, message, Toast.LENGTH_SHORT).show();
    }

    /**
     * The presenter is created on first use and reused after that; the check posts only
     * phonenumber and smscode.
     */
    private void requestCheckSmsCode() {
        if (checkSmsCodePresenter == null) {
            checkSmsCodePresenter = new CheckSmsCodeIsCorrectPresenter();
            checkSmsCodePresenter.attachView(this);
        }

        Map<String, String> map = new HashMap<>();
        map.put("phonenumber", phoneNumber);
        map.put("smscode", smsCode);

        checkSmsCodePresenter.loadCheckSmsCodeIsCorrect(mContext, map);
    }

    @Override
    public void showLoadingDialog(String msg, boolean canCancel) {
        // Any current dialog is dismissed first, so repeated calls replace it instead of stacking.
        if (loadingDialog != null) {
            dismissLoadingDialog();
        }

        displayLoadingDialog(msg, canCancel);
    }

    @Override
    public void hideLoadingDialog() {
        if (loadingDialog != null) {
            dismissLoadingDialog();
        }
    }

    @Override
    public void onCheckSmsCodeSuccess(String msg) {
        // The two follow-up screens take different extras: SetPwdActivity gets "phone" and "code",
        // while ChangePhoneNumberActivity gets only the code, under "smscode".
        if("setPwd".equals(type)) {
            Intent intent = new Intent(mContext, SetPwdActivity.class);
            intent.putExtra("phone", phoneNumber);
            intent.putExtra("code", smsCode);
            startActivityForResult(intent, REQUEST_SET_PWD);
        } else {
            Intent intent = new Intent(mContext, ChangePhoneNumberActivity.class);
            intent.putExtra("smscode", smsCode);
            startActivityForResult(intent, REQUEST_CHANGE_PHONE);
        }
    }

    @Override
    public void onCheckSmsCodeFailed(String msg) {
        ToastUtils.showToast(msg, false);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A successful result from either follow-up screen closes this one with RESULT_OK, passing
        // success back to its own caller. Any other result leaves this screen open so the user can
        // retry.
        if (requestCode == REQUEST_CHANGE_PHONE && resultCode == Activity.RESULT_OK) {
            setResult(Activity.RESULT_OK);
            finish();
        }

        if(requestCode == REQUEST_SET_PWD && resultCode == Activity.RESULT_OK) {
            setResult(Activity.RESULT_OK);
            finish();
        }
    }

    @Override
    public void onDestroy() {
        // The timer was given tvGetCode, so it is cancelled before super.onDestroy to stop it
        // along with the screen. The null check covers the case where no code was ever sent.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        super.onDestroy();
    }
}
