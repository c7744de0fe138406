/*
 * Drives the sign-in screen. It collects a phone number and SMS code and sends them to the server,
 * and it opens password login, registration and mobile binding as child screens whose OK results
 * lead to the same exit path. Network calls go through presenters that are created on first use
 * and attached to this activity, which gets their results through the view callback methods.
 * WeChat authorization starts here, but its code comes back as an event-bus message, so init
 * registers with the bus and onDestroy unregisters. Logins that succeed store the uid, token and
 * user info, then leave through navigateAfterLogin.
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
import app.util.FileUtils3;
import app.util.Logger;
import app.util.NetworkUtil;
import app.util.ResourceUtils;
import app.util.SpUtil;
import app.util.StringUtils2;
import app.util.ToastUtils;

import event.EventBusHelper;

import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.base.BaseActivity;
import com.jalsafen.studentapp.base.BaseApp;
import com.jalsafen.studentapp.databinding.ActivityLoginBinding;
import com.jalsafen.studentapp.entity.GetUserInfoResEntity;
import com.jalsafen.studentapp.entity.LoginResEntity;
import com.jalsafen.studentapp.entity.MessageEvent;
import com.jalsafen.studentapp.entity.UserBean;
import com.jalsafen.studentapp.entity.UserInfoEntity;
import com.jalsafen.studentapp.entity.WxLoginResEntity;
import com.jalsafen.studentapp.presenter.GetSmsCodePresenter;
import com.jalsafen.studentapp.presenter.GetUserInfoPresenter;
import com.jalsafen.studentapp.presenter.SmsCodeLoginPresenter;
import com.jalsafen.studentapp.presenter.WxLoginPresenter;
import com.jalsafen.studentapp.ui.main.MainActivity;
import com.jalsafen.studentapp.widget.dialog.DialogBuilder;
import com.jalsafen.studentapp.widget.dialog.VerifyCodeDialog;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 登录页面
 */

public class LoginActivity extends BaseActivity<ActivityLoginBinding> implements ApiContracts.SmsCodeLoginView,
        ApiContracts.SmsCodeView,
        ApiContracts.WxLoginCallback,
        ApiContracts.UserInfoView {
    /**
     * 密码登录跳转
     */
    public static final int REQUEST_CODE_PWD_LOGIN = 101;

    /**
     * Request code for RegisterActivity; onActivityResult treats an OK result from it as a
     * completed login.
     */
    public static final int REQUEST_CODE_REGISTER = 102;

    /**
     * Request code for BindMobileActivity, which starts when a WeChat login comes back without a
     * usable uid; an OK result from it also ends in navigateAfterLogin.
     */
    public static final int REQUEST_CODE_BIND_MOBILE = 103;

    /**
     * 手机号
     */
    public String mobile = "";

    /**
     * 验证码
     */
    public String smsCode = "";

    /**
     * 同意登录协议
     */
    public boolean agreed = false;

    /**
     * 倒计时Timer
     */
    public CountDownButtonTimer countDownTimer;

    /**
     * 登陆登录请求
     */
    public SmsCodeLoginPresenter smsLoginPresenter;

    /**
     * 获取验证码请求
     */
    public GetSmsCodePresenter smsCodePresenter;

    public boolean loginInProgress = false;

    /**
     * 登录或者注册操作成功后是否直接关闭页面，返回到上个一个页面，如果为false，默认进入首页，为true直接销毁当前页面，回到到上个一个页面
     */
    public boolean successBackLastPage = false;

    /**
     * 微信登录请求
     */
    public WxLoginPresenter wxLoginPresenter;


    /**
     * 微信SDK入口
     */
    public IWXAPI wxApi;


    /**
     * 记录上一次发送微信登录请求参数消息的时间
     */
    public long lastEventTime;


    /**
     * 游客登录请求，获取用户信息
     */
    public GetUserInfoPresenter userInfoPresenter;

    /**
     * Reads the launch extras and hooks up the bus and the input listeners. If the screen was
     * opened because the session was logged out, it shows a notice dialog. The login button starts
     * disabled because both inputs are empty until the text watchers enable it.
     */
    @Override
    public void init() {
        // When true, a finished login returns RESULT_OK to the caller instead of opening
        // MainActivity; it is false if the extra is absent.
        successBackLastPage = getIntent().getBooleanExtra("success_back_last_page", false);
        boolean needREloginByLogout = getIntent().getBooleanExtra("needkicklogout", false);
        String mLogoutType = getIntent().getStringExtra("logouttype");
        Logger.debug("logouttype", "logouttype--------------logouttype=" + mLogoutType);
        // The isRegistered check stops a repeated init from registering this subscriber a second
        // time.
        if (!EventBusHelper.getDefault().isRegistered(this)) {
            EventBusHelper.getDefault().register(this);
        }
        //禁用登录按钮
        binding.tvLogin.setEnabled(false);
        //绑定事件
        initListener();

        if (needREloginByLogout) {
            String msg = "";
            // A missing logout type is handled like the single-device type, so both show the
            // other-device warning; any other type leaves msg empty, and no dialog appears.
            if (StringUtils2.isEmptyOrNull(mLogoutType) || mLogoutType.equals("account_logout_by_single")) {
                msg = "您的账号在其他设备登录，如果这不是您的操作，请尽快重新登录，并保护好自己的短信验证码不要告诉任何人。";
            }
            if (!StringUtils2.isEmptyOrNull(msg)) {
                new DialogBuilder(mContext)
                        .title("提示")
                        .message(msg)
                        .rightText("确定")
                        .setRightOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                            }
                        })
                        .build().show();
            }
        }
    }

    /**
     * 绑定事件
     */
    private void initListener() {
        //手机号输入框 监听
        binding.etInputMobile.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            // Fires on each edit of the phone field. It rereads both fields instead of using s,
            // because the button state depends on both values.
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                mobile = binding.etInputMobile.getText().toString().trim();
                smsCode = binding.etInputCode.getText().toString().trim();
                // The login button is enabled only when both trimmed values are non-empty. For
                // example, a phone entry of spaces only trims to empty, so the button stays
                // disabled.
                if (StringUtils2.isEmptyOrNull(mobile) || StringUtils2.isEmptyOrNull(smsCode)) {
                    binding.tvLogin.setEnabled(false);
                } else {
                    binding.tvLogin.setEnabled(true);
                }

                // The clear button is visible only while the phone field still has text after
                // trimming.
                if (StringUtils2.isEmptyOrNull(mobile)) {
                    binding.llClearPhoneInput.setVisibility(View.GONE);
                } else {
                    binding.llClearPhoneInput.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        //验证码输入框 监听
        binding.etInputCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Mirrors the phone watcher, so typing in either field refreshes mobile and
                // smsCode, which checkInput and the request methods read.
                mobile = binding.etInputMobile.getText().toString().trim();
                smsCode = binding.etInputCode.getText().toString().trim();
                if (StringUtils2.isEmptyOrNull(mobile) || StringUtils2.isEmptyOrNull(smsCode)) {
                    binding.tvLogin.setEnabled(false);
                } else {
                    binding.tvLogin.setEnabled(true);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        //清空手机号输入
        binding.llClearPhoneInput.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Setting empty text fires the phone watcher, which clears mobile, disables login
                // and hides this clear button.
                binding.etInputMobile.setText("");
            }
        });

        //同意协议
        binding.llAgreeCheckBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Toggles the consent flag and swaps the checkbox image to match. SMS login and
                // WeChat login both refuse to go on while agreed is false.
                if (agreed) {
                    agreed = false;
                    binding.ivAgreeCheckBox.setImageResource(R.mipmap.ic_check_box_nor);
                } else {
                    agreed = true;
                    binding.ivAgreeCheckBox.setImageResource(R.mipmap.ic_check_box_sel);
                }
            }
        });
        //密码登录
        binding.tvPwdLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(mContext, LoginByPwdActivity.class);
                // Started for a result, so an OK return from the password screen finishes this
                // screen through navigateAfterLogin.
                startActivityForResult(i, REQUEST_CODE_PWD_LOGIN);
            }
        });

        //获取验证码
        binding.tvGetCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Uses the mobile field that the watchers keep current; an empty or malformed
                // number stops here with a toast, and no dialog opens.
                if (StringUtils2.isEmptyOrNull(mobile)) {
                    ToastUtils.showToast(ResourceUtils.getString2(R.string.string_hint_input_mobile), false);
                    return;
                }

                if (!StringUtils2.isPhoneNumber(mobile)) {
                    ToastUtils.showToast(ResourceUtils.getString2(R.string.string_tip_mobile_error), false);
                    return;
                }

                // The SMS code is requested only after the verification dialog calls onSuccess; if
                // that never happens, nothing is sent.
                VerifyCodeDialog dialog = new VerifyCodeDialog(mContext);
                dialog.setOnChildListener(new VerifyCodeDialog.OnChildListener() {
                    @Override
                    public void onSuccess() {
                        requestSmsCode();
                    }
                });
                dialog.show();
            }
        });

        //立即注册
        binding.tvRegister.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(mContext, RegisterActivity.class);
                startActivityForResult(i, REQUEST_CODE_REGISTER);
            }
        });

        //用户协议
        binding.tvUserAgreement.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FileUtils3.openUserAgreement(mContext);
            }
        });

        //隐私协议
        binding.tvPrivacyAgreement.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FileUtils3.openPrivacyAgreement(mContext);
            }
        });

        //登录 （验证码登录）
        binding.tvLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //检查输入是否合法
                if (checkInput()) {

                    //检查是否勾选协议
                    if (agreed) {
                        // Reached only when checkInput passes and the agreement box is ticked.
                        requestSmsLogin();
                    } else {
                        ToastUtils.showToast(ResourceUtils.getString2(R.string.string_tip_read_login_agreement), false);
                    }


                }
            }
        });

        //微信登录
        binding.llWxLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no network the click does nothing, and no toast is shown.
                boolean isNetWorkAvailable = NetworkUtil.isNetworkAvailable();
                //首先判断网络是否可用
                if (isNetWorkAvailable) {
                    if (agreed) {
                        // The SDK handle is created and registered with the app id on first use,
                        // then reused for later clicks.
                        if (wxApi == null) {
                            wxApi = WXAPIFactory.createWXAPI(mContext, null);
                            wxApi.registerApp(ResourceUtils.getString2(R.string.wx_app_id));
                        }
                        // If WeChat is not installed, no request is sent and a toast asks the user
                        // to install it.
                        boolean isWxInstalled = wxApi.isWXAppInstalled();
                        if (isWxInstalled) {
                            final SendAuth.Req req = new SendAuth.Req();
                            // Asks for the user-info scope. The authorization code does not come
                            // back here; it arrives through the event bus in onMessageEvent.
                            req.scope = "snsapi_userinfo";
                            req.state = "wechat_sdk_demo_test";
                            wxApi.sendReq(req);
                        } else {
                            ToastUtils.showToast("请先安装微信", false);
                        }
                    } else {
                        ToastUtils.showToast(ResourceUtils.getString2(R.string.string_tip_read_login_agreement), false);
                    }
                }
            }
        });

        //游客登录
        binding.llVisitorLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
    }

    /**
     * Each of the three child screens signals success with RESULT_OK, and all three lead to the
     * same navigateAfterLogin exit; other request codes or results are ignored.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        //密码登录成功
        if (requestCode == REQUEST_CODE_PWD_LOGIN && resultCode == Activity.RESULT_OK) {
            navigateAfterLogin();
        }

        //注册成功
        if (requestCode == REQUEST_CODE_REGISTER && resultCode == Activity.RESULT_OK) {
            navigateAfterLogin();
        }

        //微信登录后的手机号绑定
        if (requestCode == REQUEST_CODE_BIND_MOBILE && resultCode == Activity.RESULT_OK) {
            navigateAfterLogin();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels a running countdown so it stops updating the get-code button once the screen is
        // gone. The activity then leaves the bus so no more events reach it.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        EventBusHelper.getDefault().unregister(this);
    }

    /**
     * Delivered on the main thread, so requestWxLogin and any UI work it triggers run there.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        // Type 10020 events carry the authorization code in their extra field; other types are
        // ignored.
        if (event.getType() == 10020) { //微信登录code回调
            long now = System.currentTimeMillis();
            // Drops events that arrive less than 1000 ms after the previous one, and lastEventTime
            // moves on every event, whether sent or dropped. Example: events at t, t+400 and
            // t+1300. The event at t is sent. The one at t+400 is dropped. The one at t+1300 is
            // also dropped, because it comes only 900 ms after t+400. lastEventTime starts at 0,
            // so the first event always passes.
            if (now - lastEventTime >= 1000) {
                String code = event.getExtra();
                Logger.debug("EVENT_WX_LOGIN_CODE", "EVENT_WX_LOGIN_CODE=" + code);
                requestWxLogin(code);
            }
            lastEventTime = now;
        }
    }

    /**
     * 验证输入的合法性
     */
    private boolean checkInput() {

        //检查手机号
        if (StringUtils2.isEmptyOrNull(mobile)) {
            // Runs the same phone checks as the get-code button, then requires a code; the first
            // check that fails shows its toast and returns false.
            ToastUtils.showToast(ResourceUtils.getString2(R.string.string_hint_input_mobile), false);
            return false;
        }

        if (!StringUtils2.isPhoneNumber(mobile)) {
            ToastUtils.showToast(ResourceUtils.getString2(R.string.string_tip_mobile_error), false);
            return false;
        }

        //验证码检查
        if (StringUtils2.isEmptyOrNull(smsCode)) {
            ToastUtils.showToast(ResourceUtils.getString2(R.string.string_hint_input_code), false);
            return false;
        }

        return true;
    }


    /**
     * 获取验证码
     */
    private void requestSmsCode() {
        // Each presenter is created and attached to this activity once, then reused for later
        // requests.
        if (smsCodePresenter == null) {
            smsCodePresenter = new GetSmsCodePresenter();
            smsCodePresenter.attachView(this);
        }
        Map<String, String> request = new HashMap<>();
        request.put("phonenumber", mobile);
        request.put("action", "smslogin");
        smsCodePresenter.loadGetSmsCode(mContext, request);
    }

    /**
     * 短信登录
     */
    public final void requestSmsLogin() {
        if (smsLoginPresenter == null) {
            smsLoginPresenter = new SmsCodeLoginPresenter();
            smsLoginPresenter.attachView(this);
        }
        // Sends the phone and code as the watchers last read them; the reply arrives at
        // onSmsCodeLoginSuccess or onSmsCodeLoginFailed.
        Map<String, String> request = new HashMap<>();
        request.put("phonenumber", mobile);
        request.put("smscode", smsCode);
        smsLoginPresenter.loadSmsCodeLogin(mContext, request);
    }

    /**
     * 微信登录
     */
    public final void requestWxLogin(String code) {
        if (wxLoginPresenter == null) {
            wxLoginPresenter = new WxLoginPresenter();
            wxLoginPresenter.attachView(this);
        }
        // The authorization code from the event is the only parameter; the reply arrives at
        // onWxLoginSuccess or onWxLoginFailed.
        Map<String, String> request = new HashMap<>();
        request.put("code", code);
        wxLoginPresenter.loadWxLogin(mContext, request, true);
    }

    /**
     * 获取用户信息
     */
    private void requestUserInfo() {
        if (userInfoPresenter == null) {
            userInfoPresenter = new GetUserInfoPresenter();
            userInfoPresenter.attachView(this);
        }
        // Sent with an empty parameter map; a usable reply reaches onUserInfoSuccess.
        HashMap<String, String> request = new HashMap<>();
        userInfoPresenter.loadGetUserInfo(mContext, request, true);
    }


    @Override
    public void showLoadingDialog(String msg, boolean cancel) {
        // Any dialog already held in loadingDialog is dismissed before the new one is displayed.
        if (null != loadingDialog) {
            dismissLoadingDialog();
        }
        displayLoadingDialog(msg, cancel);
    }

    @Override
    public void hideLoadingDialog() {
        if (null != loadingDialog) {
            dismissLoadingDialog();
        }
    }

    /**
     * Shows the server message as a short toast. The countdown is not started, so the get-code
     * button stays as it was.
     */
    @Override
    public void onSmsCodeFailed(int code, String msg) {
        Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onSmsCodeSuccess(String msg) {
        // Runs a 60000 ms countdown on the get-code button with a tick every 1000 ms, which gives
        // 60 ticks. The timer is kept in a field so onDestroy can cancel it.
        countDownTimer = new CountDownButtonTimer(binding.tvGetCode, 60000, 1000);
        countDownTimer.start();
    }

    @Override
    public void onSmsCodeLoginSuccess(LoginResEntity resEntity) {
        UserInfoEntity userInfo = resEntity.getUserinfo();
        //保存user对象
        UserBean userBean = new UserBean(mContext);
        userBean.setUid(resEntity.getUid());
        userBean.setSsotoken(resEntity.getSsotoken());

        // The token goes to UserBean and to the standby preference before the completeness check
        // below, so it is stored even when the method then returns early.
        SpUtil.put(mContext, "sp_standby_token", resEntity.getSsotoken());

        // If the user info, uid or token is missing, the method returns and the screen stays open
        // without a message; only complete data is saved and leads to navigation.
        if (null == userInfo || StringUtils2.isEmptyOrNull(resEntity.getUid()) || StringUtils2.isEmptyOrNull(resEntity.getSsotoken())) {
            return;
        }
        //保存userInfo数据
        FileUtils3.saveUserInfo(userInfo);
        navigateAfterLogin();
    }

    /**
     * 登录成功后跳转：没有学科身份信息时进入身份选择页面；
     * 否则如果success_back_last_page为true，销毁当前页面 返回上个一个页面，
     * 为false则直接进入首页
     */
    public final void navigateAfterLogin() {
        // Without a study type, the user always goes to EditStudyTypeActivity, whatever
        // successBackLastPage says. Otherwise that flag decides between returning RESULT_OK and
        // opening MainActivity.
        if (!FileUtils3.hasStudyType()) { //没有学科身份信息
            Intent intent = new Intent();
            intent.setClass(mContext, EditStudyTypeActivity.class);
            startActivity(intent);
        } else { //已经有学科身份信息
            if (successBackLastPage) {
                setResult(RESULT_OK);
            } else {
                Intent intent = new Intent();
                intent.setClass(mContext, MainActivity.class);
                startActivity(intent);
            }
        }
        // Every branch finishes this screen, so it does not stay in the back stack behind the next
        // one.
        finish();
    }

    @Override
    public void onSmsCodeLoginFailed(String msg) {
        ToastUtils.showToast(msg, false);
    }

    @Override
    public void onWxLoginSuccess(WxLoginResEntity resEntity) {
        boolean needBindMobile = false;
        if (resEntity == null) {
            return;
        }
        // A uid that is empty or the string "0" is treated as needing a bound mobile, so the
        // openid goes to BindMobileActivity, and that screen's OK result completes the login.
        if (StringUtils2.isEmptyOrNull(resEntity.getUid()) || "0".equals(resEntity.getUid())) {
            needBindMobile = true;
        }

        if (needBindMobile) {
            Intent i = new Intent(mContext, BindMobileActivity.class);
            i.putExtra("openid", resEntity.getOpenid());
            startActivityForResult(i, REQUEST_CODE_BIND_MOBILE);
            return;
        }

        //检查数据是否完整
        UserInfoEntity userInfo = resEntity.getUserinfo();
        // Unlike SMS login, this checks the data before saving anything, and incomplete data shows
        // an error toast.
        if (null == userInfo || StringUtils2.isEmptyOrNull(resEntity.getUid()) || StringUtils2.isEmptyOrNull(resEntity.getSsotoken())) {
            Toast.makeText(mContext, ResourceUtils.getString2(R.string.login_res_info_error_tip), Toast.LENGTH_SHORT).show();
            return;
        }

        //保存user对象
        UserBean userBean = new UserBean(mContext);
        userBean.setUid(resEntity.getUid());
        userBean.setSsotoken(resEntity.getSsotoken());

        // Saved only after the check above has passed, so this path never stores a token without
        // its uid and user info.
        SpUtil.put(mContext, "sp_standby_token", resEntity.getSsotoken());

        //保存userInfo数据
        FileUtils3.saveUserInfo(userInfo);

        //没有学科身份信息，跳转到身份选择页面
        if (!FileUtils3.hasStudyType()) {
            // Repeats the study-type branch of navigateAfterLogin inline, finishing and returning
            // before the caller-result check below.
            Intent i = new Intent();
            i.setClass(mContext, EditStudyTypeActivity.class);
            startActivity(i);
            finish();
            return;
        }

        // Same choice as navigateAfterLogin: return RESULT_OK to the caller, or open MainActivity,
        // then finish.
        if (successBackLastPage) {
            setResult(RESULT_OK);
        } else {
            Intent intent = new Intent();
            intent.setClass(mContext, MainActivity.class);
            startActivity(intent);
        }

        finish();
    }

    @Override
    public void onWxLoginFailed(String msg) {
        ToastUtils.showToast(msg, false);
    }

    @Override
    public void onUserInfoSuccess(GetUserInfoResEntity resEntity) {
        // A null entity or null user info leaves the screen unchanged with no message.
        if (null != resEntity) {
            UserInfoEntity userInfo = resEntity.getUserinfo();
            if (null != userInfo) {
                //保存userInfo数据
                FileUtils3.saveUserInfo(userInfo);

                //标记游客登录
                SpUtil.put(BaseApp.getAppContext(), "sp_is_tourist", Boolean.TRUE);

                // After the user info is saved and the tourist flag is set in preferences, this
                // leaves through the same exit as the other logins.
                navigateAfterLogin();
            }
        }

    }

    /**
     * A failure only shows the server message; nothing is saved and the screen stays open.
     */
    @Override
    public void onUserInfoFailed(String msg) {
        ToastUtils.showToast(msg, false);
    }

}
