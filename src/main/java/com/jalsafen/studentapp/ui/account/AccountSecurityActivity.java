/*
 * Shows the account and security screen. On each resume it asks GetUserInfoPresenter for the
 * user's details and, on success, fills in the phone number and whether a password exists. That
 * password flag decides where the edit-password row leads: to the change-password screen, or to
 * phone verification first. The delete-account row opens a confirmation dialog whose right button
 * asks WrittenOffSelfPresenter to close the account. Success returns RESULT_OK to the caller and
 * closes this screen. Both presenters are created lazily and attached with this activity as their
 * view.
 */
package com.jalsafen.studentapp.ui.account;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.annotation.Nullable;

import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.base.BaseActivity;
import com.jalsafen.studentapp.databinding.ActivityAccountSecurityBinding;
import com.jalsafen.studentapp.entity.GetUserInfoResEntity;
import com.jalsafen.studentapp.entity.UserBean;
import com.jalsafen.studentapp.entity.UserInfoEntity;
import com.jalsafen.studentapp.presenter.GetUserInfoPresenter;
import com.jalsafen.studentapp.presenter.WrittenOffSelfPresenter;
import com.jalsafen.studentapp.widget.dialog.DialogBuilder;

import app.contract.ApiContracts;
import app.util.StringUtils2;
import app.util.ToastUtils;
import app.util.ResourceUtils;

import java.util.HashMap;

/**
 * 账号与安全-Activity
 */
public class AccountSecurityActivity extends BaseActivity<ActivityAccountSecurityBinding>
        implements ApiContracts.UserInfoView, ApiContracts.WrittenOffSelfCallback {


    /**
     * Request codes keep the three child screens' results apart in onActivityResult; only
     * REQUEST_CHANGE_PHONE is acted on there.
     */
    public static final int REQUEST_CHANGE_PHONE = 10001;
    public static final int REQUEST_CHANGE_PASSWORD = 10002;
    public static final int REQUEST_VERIFY_PASSWORD = 10003;
    public GetUserInfoPresenter userInfoPresenter;
    public WrittenOffSelfPresenter writtenOffPresenter;
    /**
     * Stays false until a user-info reply reports havepassword "1", so taps before the first reply
     * take the verify-phone path.
     */
    public boolean hasPassword = false;


    @Override
    public void init() {
        //设置标题
        binding.llTitle.tvTitleContent.setText(ResourceUtils.getString2(R.string.string_account_and_security));
        binding.llTitle.tvTitleContent.setVisibility(View.VISIBLE);
        initListener();

    }


    private void initListener() {
        binding.llTitle.llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        //修改手机号码
        binding.llChangePhoneNumber.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext,VerifyPhoneNumberActivity.class);
                // The phone path passes "changePhoneNumber" as the type extra, while the password
                // path below passes an empty type to the same screen. The two launches differ in
                // this extra and in their request code.
                intent.putExtra("type", "changePhoneNumber");
                startActivityForResult(intent, REQUEST_CHANGE_PHONE);
            }
        });
        //修改密码
        binding.llEditPassword.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (hasPassword) {
                    Intent intent = new Intent(mContext,
                            ChangeLoginPwdActivity.class);
                    startActivityForResult(intent, REQUEST_CHANGE_PASSWORD);
                } else {
                    Intent intent = new Intent(mContext,
                            VerifyPhoneNumberActivity.class);
                    intent.putExtra("type", "");
                    startActivityForResult(intent, REQUEST_VERIFY_PASSWORD);
                }
            }
        });
        //注销账号
        binding.llDeleteAccount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new DialogBuilder(mContext)
                        .title("")
                        .message("账号注销后所有登录信息和您用户相关的数据均无法找回，是否确认注销？")
                        .leftText("")
                        .setLeftOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                            }
                        })
                        .rightText("")
                        .rightTextColor(ResourceUtils.getColorRes(R.color.color_red))
                        .setRightOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Only the right button starts the account deletion request; the
                                // left listener does nothing of its own.
                                requestWrittenOff();
                            }
                        })
                        .build()
                        .show();
            }
        });

    }

    public final void loadUserInfo() {
        // Creates and attaches the presenter once, so repeated resumes reuse the same one.
        if (userInfoPresenter == null) {
            userInfoPresenter = new GetUserInfoPresenter();
            userInfoPresenter.attachView(this);
        }
        HashMap<String, String> headers = new HashMap<>();
        userInfoPresenter.loadGetUserInfo(mContext, headers, false);
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // onResume also reloads on every return, so a successful phone change loads user info
        // twice. The other two request codes fall through with no action.
        switch (requestCode) {
            case REQUEST_CHANGE_PHONE: {
                if (resultCode == Activity.RESULT_OK) {
                    loadUserInfo();
                }
            }
        }
    }


    public final void requestWrittenOff() {
        if (writtenOffPresenter == null) {
            writtenOffPresenter = new WrittenOffSelfPresenter();
            writtenOffPresenter.attachView(this);
        }
        HashMap<String, String> headers = new HashMap<>();
        writtenOffPresenter.loadWrittenOffSelf(mContext, headers, true);
    }

    @Override
    public void onWrittenOffSelfSuccess(String successMsg) {
        // RESULT_OK lets the screen that opened this one see that the deletion succeeded before
        // this activity finishes.
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void onWrittenOffSelfFailed(String errorMsg) {
        ToastUtils.showToast(errorMsg,false);
    }

    @Override
    public void showLoadingDialog(String tipMsg, boolean canCancel) {
        // An open loading dialog is dismissed first, so the new one replaces it instead of
        // stacking on top.
        if (loadingDialog != null) {
            dismissLoadingDialog();
        }
        displayLoadingDialog(tipMsg, canCancel);
    }

    @Override
    public void hideLoadingDialog() {
        if (loadingDialog != null) {
            dismissLoadingDialog();
        }
    }

    @Override
    public void onResume() {
        // Reloading here keeps the phone number and password status current after returning from
        // any child screen.
        super.onResume();
        loadUserInfo();
    }

    @Override
    public void onUserInfoSuccess(GetUserInfoResEntity getUserInfoResEntity) {
        //获取个人信息成功
        if (getUserInfoResEntity != null) {
            try {
                UserInfoEntity userInfoEntity = getUserInfoResEntity.getUserinfo();
                if (userInfoEntity != null) {
                    // An empty or null phone number leaves both the shown value and the stored
                    // UserBean phone untouched.
                    if (!StringUtils2.isEmptyOrNull(userInfoEntity.getPhonenumber())) {
                        binding.tvPhoneNumber.setText(userInfoEntity.getPhonenumber());
                        // The new number is also saved through UserBean, not only displayed.
                        new UserBean(mContext).setPhonenumber(userInfoEntity.getPhonenumber());

                    }
                    // Only the exact string "1" counts as having a password; any other value sets
                    // the not-set texts and clears hasPassword. A null value throws here, and the
                    // catch below leaves the views and the flag as they were.
                    if (userInfoEntity.getHavepassword().equals("1")) {
                        binding.tvPasswordSetStatus.setText(ResourceUtils.getString2(R.string.string_have_set));
                        binding.tvTextPasswordSetStatus.setText(ResourceUtils.getString2(R.string.string_change_password));
                        hasPassword = true;
                    } else {
                        binding.tvPasswordSetStatus.setText(ResourceUtils.getString2(R.string.string_not_set));
                        binding.tvTextPasswordSetStatus.setText(ResourceUtils.getString2(R.string.string_set_password));
                        hasPassword = false;
                    }
                }
            } catch (Exception e) {

            }
        }
    }


    @Override
    public void onUserInfoFailed(String errorMsg) {

    }
}
