/*
 * Signs a user in with a phone number and password. Two text watchers re-read both fields into
 * mobile and pwd on every edit, and they enable the login button only when both are non-empty. A
 * click then checks the phone format and the agreement toggle before requestPwdLogin sends the
 * pair through a presenter created on first use. The presenter reports back through the
 * loading-dialog methods and onPwdLoginSuccess or onPwdLoginFailed. On success the uid and
 * ssotoken go to a UserBean, the user info is saved, RESULT_OK is set and the screen closes.
 */
package com.jalsafen.studentapp.ui.account;

import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Toast;

import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.base.BaseActivity;
import com.jalsafen.studentapp.base.BaseApp;
import com.jalsafen.studentapp.databinding.ActivityLoginByPwdBinding;
import com.jalsafen.studentapp.entity.GetUserInfoResEntity;
import com.jalsafen.studentapp.entity.LoginResEntity;
import com.jalsafen.studentapp.entity.UserBean;
import com.jalsafen.studentapp.entity.UserInfoEntity;
import com.jalsafen.studentapp.presenter.GetUserInfoPresenter;
import com.jalsafen.studentapp.presenter.PwdLoginPresenter;
import com.jalsafen.studentapp.ui.main.MainActivity;

import app.contract.ApiContracts;
import app.util.FileUtils3;
import app.util.ResourceUtils;
import app.util.SpUtil;
import app.util.StringUtils2;
import app.util.ToastUtils;

import java.util.HashMap;
import java.util.Map;

/** * 手机号登陆 */
public class LoginByPwdActivity extends BaseActivity<ActivityLoginByPwdBinding>
        implements ApiContracts.PwdLoginView , ApiContracts.UserInfoView
{
    /**
     * Trimmed phone text. It is rewritten by both text watchers on every edit, so it matches the
     * field when login is clicked.
     */
    private String mobile = ""; //手机号
    /**
     * Trimmed password text, kept current the same way as mobile.
     */
    private String pwd = ""; //密码
    /**
     * Starts false, so the user must tap the agreement box once before a login request can be
     * sent.
     */
    private boolean agreeChecked = false; //是否同意协议
    /**
     * Passed with the CheckPhoneActivity launch so its result can be told apart from the register
     * screen's.
     */
    public static final int requestForgetPwd = 101; //忘记密码请求码
    public static final int requestRegister = 102; //注册请求码
    /**
     * Created and attached to this activity on the first user-info request, then reused.
     */
    private GetUserInfoPresenter userInfoPresenter;
    /**
     * Created and attached on the first login click, then reused for later attempts, so repeated
     * clicks do not build new presenters.
     */
    private PwdLoginPresenter pwdLoginPresenter;
    private boolean returnResult = false;
    private boolean pendingLogin = false;

    @Override
    public void init() {
        // Stays disabled until the watchers see non-empty text in both fields.
        binding.tvLogin.setEnabled(false); //默认不能点击登陆
        initListener();
    }

    private void initListener() {
        binding.etInputMobile.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                // Both fields are re-read, not just the edited one, because the button depends on
                // both. For example, with pwd "abc", typing the first digit into the phone field
                // enables login, and deleting it disables login again.
                mobile = binding.etInputMobile.getText().toString().trim();
                pwd = binding.etInputPwd.getText().toString().trim();
                if (!StringUtils2.isEmptyOrNull(mobile) && !StringUtils2.isEmptyOrNull(pwd)){
                    binding.tvLogin.setEnabled(true);
                }else {
                    binding.tvLogin.setEnabled(false);
                }
                // The clear button appears only while the phone field holds non-whitespace text.
                if (StringUtils2.isEmptyOrNull(mobile)){
                    binding.llClearPhoneInput.setVisibility(View.GONE);
                }else {
                    binding.llClearPhoneInput.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {}
        });
        binding.etInputPwd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                // Applies the same enable rule as the phone watcher but leaves the clear button
                // alone, since that button only concerns the phone field.
                mobile = binding.etInputMobile.getText().toString().trim();
                pwd = binding.etInputPwd.getText().toString().trim();
                if (!StringUtils2.isEmptyOrNull(mobile) && !StringUtils2.isEmptyOrNull(pwd)){
                    binding.tvLogin.setEnabled(true);
                }else {
                    binding.tvLogin.setEnabled(false);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {}
        });

        binding.llClearPhoneInput.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Setting empty text fires the phone watcher, which empties mobile, disables login
                // and hides this clear button.
                binding.etInputMobile.setText("");
            }
        });

        binding.llAgreeCheckBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each tap flips the flag and swaps the checkbox image to match, so the image
                // always shows the current state.
                if (agreeChecked){ //之前已选中
                    agreeChecked = false;
                    binding.ivAgreeCheckBox.setImageResource(R.mipmap.ic_check_box_nor);
                }else { //未选中
                    agreeChecked = true;
                    binding.ivAgreeCheckBox.setImageResource(R.mipmap.ic_check_box_sel);
                }
            }
        });
        binding.tvForgetPwd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mContext, CheckPhoneActivity.class);
                // Opens the phone-check screen and tags its result with request code 101.
                startActivityForResult(intent, requestForgetPwd);
            }
        });
        binding.tvRegister.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mContext, RegisterActivity.class);
                // Opens registration and tags its result with request code 102.
                startActivityForResult(intent, requestRegister);
            }
        });
        binding.tvLoginByCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only closes this screen, which returns to the activity beneath it in the task.
                finish();
            }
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
        binding.tvLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Input is checked before the agreement. A bad phone number shows the phone error
                // even when the box is unticked, and the agreement toast appears only for
                // otherwise valid input.
                if (validateInput()) {
                    if (agreeChecked) {
                        requestPwdLogin();
                    } else {
                        ToastUtils.showToast(ResourceUtils.getString(R.string.string_tip_read_login_agreement), false);
                    }
                }
            }
        });
        binding.llVisitorLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });
    }

    /** * 验证输入的信息，true 正确，false 错误 */
    private boolean validateInput() {
        // The first failing check picks the toast and stops. The password is examined only after
        // the phone is non-empty and passes isPhoneNumber.
        if (StringUtils2.isEmptyOrNull(mobile)) {
            ToastUtils.showToast(ResourceUtils.getString(R.string.string_hint_input_mobile), false);
            return false;
        } else if (!StringUtils2.isPhoneNumber(mobile)) {
            ToastUtils.showToast(ResourceUtils.getString(R.string.string_tip_mobile_error), false);
            return false;
        } else if (StringUtils2.isEmptyOrNull(pwd)) {
            ToastUtils.showToast(ResourceUtils.getString(R.string.string_hint_input_pwd), false);
            return false;
        }
        return true;
    }

    private void requestPwdLogin() {
        if (pwdLoginPresenter == null){
            pwdLoginPresenter = new PwdLoginPresenter();
            pwdLoginPresenter.attachView(this);
        }
        //参数
        Map<String, String> map = new HashMap<>();
        // Values come from the watchers already trimmed, so leading or trailing spaces typed by
        // the user are not sent.
        map.put("phonenumber", mobile);
        map.put("password", pwd);
        pwdLoginPresenter.loadPwdLogin(mContext, map);
    }

    @Override
    public void showLoadingDialog(String title, boolean cancelable) {
        //首先判断是否已经存在
        if (loadingDialog != null) {
            // A dialog already on screen is dismissed first, so a new request replaces it instead
            // of stacking a second one.
            dismissLoadingDialog();
        }
        displayLoadingDialog(title, cancelable);
    }

    @Override
    public void hideLoadingDialog() {
        //存在则执行
        if (loadingDialog != null) {
            // Dismisses only when a dialog exists, so calling this with nothing shown does
            // nothing.
            dismissLoadingDialog();
        }
    }

    @Override
    public void onPwdLoginSuccess(LoginResEntity entity) {
        //请求成功
        UserInfoEntity userInfoEntity = entity.getUserinfo();
        // The uid and token are handed to UserBean before the check below, so they are recorded
        // even when the response is then rejected.
        UserBean userBean = new UserBean(mContext); //记录uid和ssotoken
        userBean.setUid(entity.getUid());
        userBean.setSsotoken(entity.getSsotoken());
        // Success is accepted only when the user info is present and both uid and ssotoken are
        // non-empty. Otherwise a toast is shown and the screen stays open for another try.
        if (userInfoEntity != null && !StringUtils2.isEmptyOrNull(entity.getUid()) && !StringUtils2.isEmptyOrNull(entity.getSsotoken())){
            FileUtils3.saveUserInfo(userInfoEntity); //userInfoEntity 保存到本地
            // RESULT_OK tells the launching activity that login finished before this screen
            // closes.
            setResult(RESULT_OK);
            finish();
        }else { //返回数据错误
            Toast.makeText(mContext, ResourceUtils.getString(R.string.login_res_info_error_tip), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onPwdLoginFailed(String errorMsg) {
        // Shows the server's message as given, and the typed values stay in place for a retry.
        ToastUtils.showToast(errorMsg, false);
    }

    private void navigateAfterLogin(){
        if (!FileUtils3.isLoggedIn()) { //没登陆
            Intent intent=new Intent();
            intent.setClass(mContext, EditStudyTypeActivity.class); //设置学习阶段页面
            startActivity(intent);

        }else {//成功
            if(returnResult){ //只需要返回结果
                setResult(RESULT_OK);
            }else{
                Intent intent=new Intent();
                intent.setClass(mContext, MainActivity.class);
                startActivity(intent);
            }
        }
        finish();
    }

    private void loadUserInfo() {
        if (userInfoPresenter == null){
            userInfoPresenter = new GetUserInfoPresenter();
            userInfoPresenter.attachView(this);
        }
        Map<String, String> params = new HashMap<>();
        userInfoPresenter.loadGetUserInfo(mContext, params, true);
    }

    @Override
    public void onUserInfoSuccess(GetUserInfoResEntity entity) {
        if (entity != null) {
            UserInfoEntity userInfoEntity = entity.getUserinfo();
            if (userInfoEntity != null) {
                FileUtils3.saveUserInfo(userInfoEntity); //保存用户信息
                SpUtil.putValue(BaseApp.getAppContext(), "sp_is_tourist", true); //是否为游客
                navigateAfterLogin();
            }
        }
    }

    @Override
    public void onUserInfoFailed(String errorMsg) {
        ToastUtils.showToast(errorMsg, false);
    }
}
