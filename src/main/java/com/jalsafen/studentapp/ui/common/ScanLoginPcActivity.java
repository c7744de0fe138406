/*
 * Confirms a PC login started by scanning a QR code: the scanned content arrives as the
 * "qrcontent" extra, along with an optional image, title and success text for the screen. A tap on
 * the login button, allowed only while the agreement box is checked, sends that content to
 * PCConfirmLoginPresenter as its single parameter. The presenter answers through the
 * PCConfirmLoginView methods: on success a success panel and title replace the form, on failure
 * the button is enabled again and the error is shown.
 */
package com.jalsafen.studentapp.ui.common;

import android.view.View;

import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.base.BaseActivity;
import com.jalsafen.studentapp.databinding.ActivityScanLoginPcBinding;
import com.jalsafen.studentapp.presenter.PCConfirmLoginPresenter;

import app.contract.ApiContracts;
import app.util.FileUtils3;
import app.util.ResourceUtils;
import app.util.StringUtils2;
import app.util.ToastUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * 扫码登录PC端
 */
public class ScanLoginPcActivity extends BaseActivity<ActivityScanLoginPcBinding> implements ApiContracts.PCConfirmLoginView {

    /**
     * Created and attached on the first login tap, then reused for every retry.
     */
    public PCConfirmLoginPresenter presenter;

    /**
     * 是否同意用户协议
     */
    public boolean agreed = true;

    /**
     * Holds the "qrcontent" extra after init; if the extra is missing it becomes null and is sent
     * as null.
     */
    public String qrContent = "";

    @Override
    public void init() {
        binding.tvTitleContent.setText("登录");
        qrContent = getIntent().getStringExtra("qrcontent");
        String imgUrl = getIntent().getStringExtra("pageimg");
        String title = getIntent().getStringExtra("pagetitle");
        String successTitle = getIntent().getStringExtra("succeedtitle");

        // A missing image URL hides the image view; empty title or success texts leave the
        // layout's own texts in place.
        if(StringUtils2.isEmptyOrNull(imgUrl)){
            binding.ivImg.setVisibility(View.GONE);
        } else  {
            binding.ivImg.loadImage(imgUrl);
            binding.ivImg.setVisibility(View.VISIBLE);
        }
        if(!StringUtils2.isEmptyOrNull(title)){
            binding.tvLoginDevice.setText(title);
        }
        if(!StringUtils2.isEmptyOrNull(successTitle)){
            binding.tvSuccessTitle.setText(successTitle);
        }
        initListener();
    }

    private void initListener() {
        binding.llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.llAgreeCheckBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tap flips agreed and swaps the icon together, so the checkbox image always
                // matches the flag.
                if (agreed) {
                    agreed = false;
                    binding.ivAgreeCheckBox.setImageResource(R.mipmap.ic_check_box_nor);
                } else {
                    agreed = true;
                    binding.ivAgreeCheckBox.setImageResource(R.mipmap.ic_check_box_sel);
                }
            }
        });
        binding.tvUserAgreement.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FileUtils3.openUserAgreement(mContext);
            }
        });
        binding.tvPrivacyAgreement.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FileUtils3.openPrivacyAgreement(mContext);
            }
        });
        binding.tvLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (agreed) {
                    // The button is disabled to stop repeat submissions while the request is
                    // pending. Only the failure callback enables it again, for a retry.
                    binding.tvLogin.setEnabled(false);
                    requestLogin();
                } else {
                    ToastUtils.show(ResourceUtils.getString2(R.string.string_tip_read_login_agreement), false);
                }
            }
        });
    }

    @Override
    public void showLoadingDialog(String content, boolean canceledOnTouchOutside) {
        // Any dialog already showing is dismissed first, so at most one loading dialog is open.
        if (loadingDialog != null) {
            dismissLoadingDialog();
        }
        displayLoadingDialog(content, canceledOnTouchOutside);
    }

    @Override
    public void hideLoadingDialog() {
        if (loadingDialog != null) {
            dismissLoadingDialog();
        }
    }

    @Override
    public void onPCConfirmLoginSuccess(String json) {
        // The login button is left disabled after success, so the same QR content is not submitted
        // again.
        try {
            binding.tvTitleContent.setText("登录成功");
            binding.llParentLoginSuccess.setVisibility(View.VISIBLE);
        } catch (NullPointerException e) {
        }
    }

    @Override
    public void onPCConfirmLoginFailed(String error) {
        try {
            binding.tvLogin.setEnabled(true);
            // The success panel is hidden again in case it was shown earlier.
            binding.llParentLoginSuccess.setVisibility(View.GONE);
            ToastUtils.show(error, false);
        } catch (NullPointerException e) {
        }
    }

    /**
     * Builds a one-entry map with the scanned content and hands it to the presenter with the
     * context; the result comes back through the two callbacks above.
     */
    public final void requestLogin() {
        if (presenter == null) {
            presenter = new PCConfirmLoginPresenter();
            presenter.attachView(this);
        }
        Map<String, String> pamars = new HashMap<>();
        pamars.put("qrcontent", qrContent);

        presenter.loadPCConfirmLogin(mContext, pamars, true);
    }

}
