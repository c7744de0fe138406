/*
 * Collects a new password for the phone number and SMS code passed in as the "phone" and "code"
 * extras, then sends all three to a ResetPwdPresenter. Typing keeps the trimmed text in
 * newPassword and enables the commit button only while that text is non-empty. A commit click
 * validates the format and then submits. The presenter answers through the ResetPwdView callbacks,
 * which show the failure message, show or hide the loading dialog, or return RESULT_OK and close
 * the screen.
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
import com.jalsafen.studentapp.databinding.ActivitySetNewPwdBinding;
import com.jalsafen.studentapp.presenter.ResetPwdPresenter;

import java.util.HashMap;
import java.util.Map;

public class SetNewPwdActivity extends BaseActivity<ActivitySetNewPwdBinding>
        implements ApiContracts.ResetPwdView {
    /**
     * These start empty, but init overwrites phoneNumber and smsCode with the extras, and
     * getStringExtra gives null for an extra that is absent.
     */
    public String phoneNumber = "";
    public String newPassword = "";
    public String smsCode = "";
    /**
     * Tracks whether the password is shown as plain text; false matches a masked field and the
     * closed-eye icon.
     */
    public boolean pwdVisible = false;

    /**
     * Created and attached on the first submit only; later submits reuse the same presenter.
     */
    public ResetPwdPresenter presenter;

    @Override
    public void init() {
        phoneNumber = getIntent().getStringExtra("phone");
        smsCode = getIntent().getStringExtra("code");

        // Starts disabled because the field is empty until the first text change can enable it.
        this.binding.tvCommit.setEnabled(false);
        initListener();
    }

    private void initListener() {
        this.binding.llClosePage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        this.binding.etInputPwd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Reads the field rather than the callback's CharSequence and trims it, so " abc "
                // is stored and sent as "abc", and a field of only spaces leaves the button
                // disabled.
                newPassword = binding.etInputPwd.getText().toString().trim();

                if (!StringUtils2.isEmpty(newPassword)) {
                    binding.tvCommit.setEnabled(true);
                } else {
                    binding.tvCommit.setEnabled(false);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        // Toggles between masked and plain password display, keeping the cursor at the end
        this.binding.llPwdEye.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (pwdVisible) {
                    pwdVisible = false;
                    binding.etInputPwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    binding.ivPwdEye.setImageResource(R.mipmap.ic_eye_close);
                } else {
                    pwdVisible = true;
                    binding.etInputPwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    binding.ivPwdEye.setImageResource(R.mipmap.ic_eye_open);
                }
                binding.etInputPwd.setSelection(binding.etInputPwd.getText().toString().trim().length());
            }
        });

        this.binding.tvCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (validatePassword()) {
                    requestResetPwd();
                }
            }
        });
    }

    /**
     * The empty check repeats the button's rule as a guard and fails silently. Only a non-empty
     * password that StringUtils2.isValidPassword rejects gets the format toast, and either failure
     * skips the request.
     */
    private boolean validatePassword() {
        if (StringUtils2.isEmpty(newPassword)) {
            return false;
        }

        if (!StringUtils2.isValidPassword(newPassword)) {
            ToastUtils.showToast(ResourceUtils.getString(R.string.string_pwd_format_error), false);
            return false;
        }

        return true;
    }

    public final void requestResetPwd() {
        if (presenter == null) {
            presenter = new ResetPwdPresenter();
            presenter.attachView(this);
        }

        // The request fields are posted under the keys phonenumber, smscode and newpassword.
        Map<String, String> map = new HashMap<>();
        map.put("phonenumber", phoneNumber);
        map.put("smscode", smsCode);
        map.put("newpassword", newPassword);

        presenter.loadResetPwd(mContext, map);
    }

    @Override
    public void onResetPwdFailed(String msg) {
        Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onResetPwdSuccess(String msg) {
        // The server message is not used on success; the starting activity learns of success only
        // through RESULT_OK.
        setResult(Activity.RESULT_OK);
        finish();
    }

    @Override
    public void showLoadingDialog(String msg, boolean canCancel) {
        // Any dialog already showing is dismissed before a new one is displayed, so a repeated
        // call replaces the old dialog instead of opening a second one.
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
