/*
 * Registers a new account from a phone number, an SMS code and a password typed twice. Four text
 * watchers call updateRegisterButton, which re-reads every field and enables register only when
 * all four are non-empty. Getting a code needs a valid phone number and a passed VerifyCodeDialog
 * check; then sendSmsCode requests a code, and success starts a 60-second countdown on the
 * get-code button. Registration chains two requests: the click validates input and the agreement,
 * verifySmsCodeRequest checks the code, and only onCheckSmsCodeSuccess calls submitRegister. Its
 * success sets RESULT_OK and closes the screen.
 */
package com.jalsafen.studentapp.ui.account;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Toast;

import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.base.BaseActivity;
import com.jalsafen.studentapp.databinding.ActivityRegisterBinding;
import com.jalsafen.studentapp.presenter.CheckSmsCodeIsCorrectPresenter;
import com.jalsafen.studentapp.presenter.GetSmsCodePresenter;
import com.jalsafen.studentapp.presenter.PhoneNumberRegNewPresenter;
import com.jalsafen.studentapp.widget.dialog.VerifyCodeDialog;

import app.contract.ApiContracts;
import app.util.CountDownButtonTimer;
import app.util.FileUtils3;
import app.util.ResourceUtils;
import app.util.StringUtils2;
import app.util.ToastUtils;

import java.util.HashMap;
import java.util.Map;

/** * 注册新用户 */
public class RegisterActivity extends BaseActivity<ActivityRegisterBinding>
        implements ApiContracts.PhoneNumberRegView, ApiContracts.SmsCodeView, ApiContracts.CheckSmsCodeView {
    /**
     * This field and the three below hold trimmed field text, written only by
     * updateRegisterButton.
     */
    private String mobile = "";
    private String smsCode = "";
    private String pwd = "";
    private String pwdAgain = "";
    /**
     * Starts false, so a tap on the agreement box is needed before the code check can be sent.
     */
    private boolean agreeChecked = false; //是否同意协议
    private GetSmsCodePresenter getSmsCodePresenter;
    private PhoneNumberRegNewPresenter phoneNumberRegNewPresenter;
    private CheckSmsCodeIsCorrectPresenter checkSmsCodePresenter;

    /**
     * Built anew on each successful code request and kept so onDestroy can cancel it.
     */
    private CountDownButtonTimer countDownTimer;

    @Override
    public void onSmsCodeSuccess(String message) {
        //成功发送验证码
        //开始倒计时
        countDownTimer = new CountDownButtonTimer(binding.tvGetCode, 60*1000L, 1000L);
        countDownTimer.start();
    }

    /**
     * Shows the server's error text, and no countdown starts, so the get-code button stays as it
     * was.
     */
    @Override
    public void onSmsCodeFailed(int errCode, String errMsg) {
        //请求验证码失败
        Toast.makeText(mContext, errMsg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onDestroy() {
        // Stops a running countdown before the activity is torn down. The null check covers the
        // case where no code was ever requested.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onDestroy();
    }

    @Override
    public void init() {
        // Stays disabled until updateRegisterButton finds all four fields non-empty.
        binding.tvRegister.setEnabled(false); //默认不能点击注册
        initListener();
    }

    private void initListener() {
        binding.llClosePage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Closes without calling setResult, so the caller receives RESULT_CANCELED.
                finish();
            }
        });
        binding.llAgreeCheckBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each tap flips the flag and swaps the checkbox image to match the new state.
                if (agreeChecked){ //之前已选中
                    agreeChecked = false;
                    binding.ivAgreeCheckBox.setImageResource(R.mipmap.ic_check_box_nor);
                }else { //未选中
                    agreeChecked = true;
                    binding.ivAgreeCheckBox.setImageResource(R.mipmap.ic_check_box_sel);
                }
            }
        });
        binding.llClearPhoneInput.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Setting empty text fires the phone watcher, which empties mobile, disables
                // register and hides this clear button.
                binding.etInputMobile.setText("");
            }
        });
        binding.tvGetCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // mobile holds the value last read by updateRegisterButton, which every phone edit
                // runs, so it matches the field.
                if (StringUtils2.isEmptyOrNull(mobile)){
                    ToastUtils.showToast(ResourceUtils.getString(R.string.string_hint_input_mobile), false);
                }else if (!StringUtils2.isPhoneNumber(mobile)){
                    ToastUtils.showToast(ResourceUtils.getString(R.string.string_tip_mobile_error), false);
                }else { //拉取验证码
                    // sendSmsCode runs only from the dialog's onSuccess callback, so no code is
                    // requested until that check passes.
                    VerifyCodeDialog verifyCodeDialog = new VerifyCodeDialog(mContext);
                    verifyCodeDialog.setOnChildListener(new VerifyCodeDialog.OnChildListener() {
                        @Override
                        public void onSuccess() {
                            //拉动验证成功
                            sendSmsCode();
                        }
                    });
                    verifyCodeDialog.show();
                }
            }
        });
        binding.etInputMobile.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                //其它输入框同时校验
                updateRegisterButton();
                // updateRegisterButton has just refreshed mobile, so visibility follows the newly
                // typed text.
                if (StringUtils2.isEmptyOrNull(mobile)){
                    binding.llClearPhoneInput.setVisibility(View.GONE);
                }else {
                    binding.llClearPhoneInput.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {}
        });
        // The code and password watchers only refresh the button state, because the clear button
        // concerns the phone field alone.
        binding.etInputCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                //其它输入框同时校验
                updateRegisterButton();
            }

            @Override
            public void afterTextChanged(Editable editable) {}
        });
        binding.etInputPwd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                //其它输入框同时校验
                updateRegisterButton();
            }

            @Override
            public void afterTextChanged(Editable editable) {}
        });
        binding.etInputPwdAgain.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                //其它输入框同时校验
                updateRegisterButton();
            }

            @Override
            public void afterTextChanged(Editable editable) {}
        });
        binding.tvUserAgreement.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                FileUtils3.openUserAgreement(mContext);
            }
        });
        binding.tvPrivacyAgreement.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                FileUtils3.openPrivacyAgreement(mContext);
            }
        });
        binding.tvRegister.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Input is validated before the agreement, so format errors are reported first; an
                // unticked box only blocks otherwise valid input.
                if (validateRegisterInput()){ //校验信息
                    if (agreeChecked){ //同意协议
                        verifySmsCodeRequest(); //验证验证码
                    }else {
                        ToastUtils.showToast(ResourceUtils.getString(R.string.string_tip_read_login_agreement), false);
                    }
                }
            }
        });
    }

    //验证验证码
    private void verifySmsCodeRequest() {
        // Created and attached on the first register click, then reused for later checks.
        if (checkSmsCodePresenter == null){
            checkSmsCodePresenter = new CheckSmsCodeIsCorrectPresenter();
            checkSmsCodePresenter.attachView(this);
        }
        Map<String, String> map = new HashMap<>();
        // Asks the server to check the phone and code pair. Registration follows only when
        // onCheckSmsCodeSuccess is called.
        map.put("phonenumber", mobile);
        map.put("smscode", smsCode);
        checkSmsCodePresenter.loadCheckSmsCodeIsCorrect(mContext, map);
    }

    //发送验证码
    private void sendSmsCode() {
        // Created and attached the first time a code is requested, then reused for later requests.
        if (getSmsCodePresenter == null){
            getSmsCodePresenter = new GetSmsCodePresenter();
            getSmsCodePresenter.attachView(this);
        }
        Map<String, String> map = new HashMap<>();
        map.put("phonenumber", mobile);
        map.put("action", "regnew"); //注册新用户
        getSmsCodePresenter.loadGetSmsCode(mContext, map);
    }

    //提交注册信息
    private void submitRegister() {
        // Created and attached on the first accepted code check, then reused.
        if (phoneNumberRegNewPresenter == null) {
            phoneNumberRegNewPresenter = new PhoneNumberRegNewPresenter();
            phoneNumberRegNewPresenter.attachView(this);
        }
        Map<String, String> map = new HashMap<>();
        // The code is sent again along with the password. pwdAgain is only compared locally and
        // never sent.
        map.put("phonenumber", mobile);
        map.put("smscode", smsCode);
        map.put("password", pwd);
        phoneNumberRegNewPresenter.loadPhoneNumberRegNew(mContext, map);
    }

    private boolean validateRegisterInput() {
        // There is no emptiness check here because the button is enabled only when all four fields
        // are non-empty. Checks run in order: phone format, then isValidPassword, then matching
        // passwords, and the first failure shows its toast.
        if (!StringUtils2.isPhoneNumber(mobile)) {
            ToastUtils.showToast(ResourceUtils.getString(R.string.string_tip_mobile_error), false);
            return false;
        }else if (!StringUtils2.isValidPassword(pwd)) {
            ToastUtils.showToast(ResourceUtils.getString(R.string.string_pwd_format_error), false);
            return false;
        }else if (!pwd.equals(pwdAgain)){
            ToastUtils.showToast(ResourceUtils.getString(R.string.string_pwd_two_input_not), false);
            return false;
        }
        return true;
    }

    @Override
    public void showLoadingDialog(String title, boolean cancelable) {
        //首先判断是否已经存在
        if (loadingDialog != null){
            // A dialog already shown is dismissed first, so consecutive requests in the chain do
            // not stack dialogs.
            dismissLoadingDialog();
        }
        displayLoadingDialog(title, cancelable);
    }

    @Override
    public void hideLoadingDialog() {
        //存在则执行
        if (loadingDialog != null){
            // Dismisses only when a dialog exists, so a call with nothing shown does nothing.
            dismissLoadingDialog();
        }
    }

    /**
     * The server message is not shown. The caller learns of success only through RESULT_OK.
     */
    @Override
    public void onPhoneNumberRegSuccess(String message) {
        //提交注册信息成功
        setResult(RESULT_OK); //注册成功，返回结果并关闭
        finish();
    }

    /**
     * The typed values stay in the fields, and a retry repeats the code check before registering
     * again.
     */
    @Override
    public void onPhoneNumberRegFailed(String errorMsg) {
        //提交注册信息失败
        ToastUtils.showToast(errorMsg, false);
    }

    /**
     * This is the only call site of submitRegister, so the registration request is sent only after
     * the server accepts the code.
     */
    @Override
    public void onCheckSmsCodeSuccess(String message) {
        //验证码正确，请求注册
        submitRegister();
    }

    /**
     * A rejected code ends the chain here, and no registration request is sent.
     */
    @Override
    public void onCheckSmsCodeFailed(String errorMsg) {
        ToastUtils.showToast(errorMsg, false);
    }

    /**
     * Called by all four watchers. Every field is re-read on each edit, so all four values stay
     * current whichever field changed.
     */
    private void updateRegisterButton() {
        mobile = binding.etInputMobile.getText().toString().trim();
        smsCode = binding.etInputCode.getText().toString().trim();
        pwd = binding.etInputPwd.getText().toString().trim();
        pwdAgain= binding.etInputPwdAgain.getText().toString().trim();
        // For example, with the phone and code filled and both passwords "abc", the button
        // enables, and validateRegisterInput can still reject the password format on click.
        if (!StringUtils2.isEmptyOrNull(mobile) && !StringUtils2.isEmptyOrNull(smsCode)
                && !StringUtils2.isEmptyOrNull(pwd) && !StringUtils2.isEmptyOrNull(pwdAgain)){
            binding.tvRegister.setEnabled(true);
        }else {
            binding.tvRegister.setEnabled(false);
        }
    }
}
