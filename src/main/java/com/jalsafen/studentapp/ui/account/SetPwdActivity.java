/*
 * Lets the user choose a password by typing it twice, then resets it for the phone number and SMS
 * code passed in as the "phone" and "code" extras. Every edit in either field re-reads both fields
 * into password and passwordAgain. A finish click checks the first entry's format and that the two
 * entries match before a ResetPwdPresenter submits. The presenter's callbacks show errors, drive
 * the loading dialog, or return RESULT_OK and close. Each eye button masks or reveals only its own
 * field.
 */
package com.jalsafen.studentapp.ui.account;

import android.app.Activity;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.Toast;

import app.contract.ApiContracts;
import app.util.ResourceUtils;
import app.util.StringUtils2;
import app.util.ToastUtils;

import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.base.BaseActivity;
import com.jalsafen.studentapp.databinding.ActivitySetPwdBinding;
import com.jalsafen.studentapp.presenter.ResetPwdPresenter;

import java.util.HashMap;
import java.util.Map;

public class SetPwdActivity extends BaseActivity<ActivitySetPwdBinding>
        implements ApiContracts.ResetPwdView {
    /**
     * These are replaced in init from the intent extras; getStringExtra gives null for a missing
     * extra.
     */
    public String phoneNumber = "";
    public String smsCode = "";
    public String password = "";
    public String passwordAgain = "";

    /**
     * Each visibility flag belongs to one field, so the two fields can be masked or shown
     * independently.
     */
    public boolean pwdVisible = false;
    public boolean pwdAgainVisible = false;

    /**
     * Built and attached on the first submit; later submits reuse it.
     */
    public ResetPwdPresenter resetPwdPresenter;

    @Override
    public void init() {
        phoneNumber = getIntent().getStringExtra("phone");
        smsCode = getIntent().getStringExtra("code");

        initListener();
    }

    /**
     * Only the first entry is format-checked, since a second entry that equals it is valid too. A
     * format error is reported before a mismatch. Both values are already trimmed, so "abc123" and
     * "abc123 " count as equal.
     */
    private boolean checkPasswordInput() {
        if (!StringUtils2.isValidPassword(password)) {
            ToastUtils.showToast(ResourceUtils.getString(R.string.string_pwd_format_error), false);
            return false;
        }

        if (!password.equals(passwordAgain)) {
            ToastUtils.showToast(ResourceUtils.getString(R.string.string_pwd_two_input_not), false);
            return false;
        }

        return true;
    }

    /**
     * Only password is sent as newpassword; passwordAgain was needed only for the match check.
     */
    private void requestResetPwd() {
        if (resetPwdPresenter == null) {
            resetPwdPresenter = new ResetPwdPresenter();
            resetPwdPresenter.attachView(this);
        }

        Map<String, String> map = new HashMap<>();
        map.put("phonenumber", phoneNumber);
        map.put("smscode", smsCode);
        map.put("newpassword", password);

        resetPwdPresenter.loadResetPwd(mContext, map);
    }

    // The finish button is enabled only when both password fields are filled
    private void updateButtonState() {
        // Both fields are read on every change, so neither stored value goes stale when only the
        // other field is edited.
        password = binding.etPwd.getText().toString().trim();
        passwordAgain = binding.etPwdAgain.getText().toString().trim();

        if (StringUtils2.isEmpty(password) || StringUtils2.isEmpty(passwordAgain)) {
            binding.tvFinish.setEnabled(false);
        } else {
            binding.tvFinish.setEnabled(true);
        }
    }

    private void initListener() {
        // The back control sits inside the included title layout, which is why the binding is
        // nested.
        binding.llTitle.llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        binding.etPwd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                updateButtonState();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        binding.etPwdAgain.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                updateButtonState();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        binding.llPwdEye.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (pwdVisible) {
                    pwdVisible = false;
                    binding.etPwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    binding.ivPwdEye.setImageResource(R.mipmap.ic_eye_close);
                } else {
                    pwdVisible = true;
                    binding.etPwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    binding.ivPwdEye.setImageResource(R.mipmap.ic_eye_open);
                }
                // After the display mode changes, this puts the cursor at the length of the
                // trimmed text, which is the end of the text unless it has trailing spaces.
                binding.etPwd.setSelection(binding.etPwd.getText().toString().trim().length());
            }
        });

        // Works the same way as the first eye toggle, but for the confirmation field, with its own
        // flag and icon.
        binding.llPwdAgainEye.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (pwdAgainVisible) {
                    pwdAgainVisible = false;
                    binding.etPwdAgain.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    binding.ivPwdAgainEye.setImageResource(R.mipmap.ic_eye_close);
                } else {
                    pwdAgainVisible = true;
                    binding.etPwdAgain.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    binding.ivPwdAgainEye.setImageResource(R.mipmap.ic_eye_open);
                }
                binding.etPwdAgain.setSelection(binding.etPwdAgain.getText().toString().trim().length());
            }
        });

        binding.tvFinish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A failed check has already shown its toast, so the click ends without a request.
                if (checkPasswordInput()) {
                    requestResetPwd();
                }
            }
        });
    }

    @Override
    public void onResetPwdFailed(String msg) {
        Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onResetPwdSuccess(String msg) {
        // VerifyPhoneNumberActivity starts this screen with REQUEST_SET_PWD and finishes itself
        // when RESULT_OK comes back.
        setResult(Activity.RESULT_OK);
        finish();
    }

    @Override
    public void showLoadingDialog(String msg, boolean canCancel) {
        // Any existing dialog is dismissed first, so a repeated call replaces it rather than
        // adding a second one.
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
}
