/*
 * Confirms a QR-code login from this screen. The scanned content comes from the launching intent
 * and is sent to a presenter when the user taps login. Login is only sent while the agreement
 * checkbox is accepted. The presenter answers through the failure and success callbacks, which
 * re-enable the button or show the success panel, and through the loading-dialog callbacks.
 */
package com.jalsafen.studentapp.ui.tv;

import android.view.View;

import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.base.BaseActivity;
import com.jalsafen.studentapp.databinding.ActivityScanLoginTvBinding;
import com.jalsafen.studentapp.presenter.TvConfirmLoginPresenter;

import app.contract.ApiContracts;
import app.util.FileUtils3;
import app.util.ResourceUtils;
import app.util.ToastUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * 扫描二维码登录
 */
public class ScanLoginTvActivity extends BaseActivity<ActivityScanLoginTvBinding> implements ApiContracts.TvConfirmLoginView {
    public TvConfirmLoginPresenter presenter;
    /**
     * Starts accepted, so login works without touching the checkbox. Each checkbox tap flips this
     * flag and its icon together.
     */
    public boolean agreed = true;
    public String qrContent = "";

    @Override
    public void init() {
        binding.tvTitleContent.setText("登录");
        // Replaces the empty default with null if the intent lacks the extra; the value is sent
        // unchanged.
        qrContent = getIntent().getStringExtra("qrcontent");
        initListener();
    }

    private void initListener() {
        binding.llBack.setOnClickListener(v -> finish());
        binding.llAgreeCheckBox.setOnClickListener(v -> {
            if (agreed) {
                agreed = false;
                binding.ivAgreeCheckBox.setImageResource(R.mipmap.ic_check_box_nor);
            } else {
                agreed = true;
                binding.ivAgreeCheckBox.setImageResource(R.mipmap.ic_check_box_sel);
            }
        });
        binding.tvUserAgreement.setOnClickListener(v -> FileUtils3.openUserAgreement(mContext));
        binding.tvPrivacyAgreement.setOnClickListener(v -> FileUtils3.openPrivacyAgreement(mContext));
        binding.tvLogin.setOnClickListener(v -> {
            if (agreed) {
                // Disabled before the request to block repeat taps. Only the failure callback
                // re-enables it, so after success it stays disabled.
                binding.tvLogin.setEnabled(false);
                // 登录按钮执行登录操作
                confirmLogin();
            } else {
                ToastUtils.showToast(ResourceUtils.getString2(R.string.string_tip_read_login_agreement), false);
            }
        });
    }

    @Override
    public void onTvConfirmLoginFailed(String errMsg) {
        // Any NullPointerException thrown by these view calls is ignored.
        try {
            binding.tvLogin.setEnabled(true);
            binding.llParentLoginSuccess.setVisibility(View.GONE);
            ToastUtils.showToast(errMsg, false);
        } catch (NullPointerException ignored) {
        }
    }

    @Override
    public void onTvConfirmLoginSuccess(String msg) {
        try {
            binding.llParentLoginSuccess.setVisibility(View.VISIBLE);
        } catch (NullPointerException ignored) {
        }
    }

    /**
     * Creates and attaches the presenter on the first tap and reuses it afterwards. The request
     * carries one "qrcontent" entry.
     */
    public final void confirmLogin() {
        if (presenter == null) {
            presenter = new TvConfirmLoginPresenter();
            presenter.attachView(this);
        }
        Map<String, String> params = new HashMap<>();
        params.put("qrcontent", qrContent);
        presenter.loadTvConfirmLogin(mContext, params, true);
    }

    @Override
    public void showLoadingDialog(String msg, boolean cancelable) {
        // Dismisses any open dialog before opening the new one.
        if (loadingDialog != null) {
            dismissLoadingDialog();
        }
        displayLoadingDialog(msg, cancelable);
    }

    @Override
    public void hideLoadingDialog() {
        if (loadingDialog != null) {
            dismissLoadingDialog();
        }
    }
}
