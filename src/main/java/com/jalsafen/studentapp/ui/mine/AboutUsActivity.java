/*
 * Shows the "about us" screen: it sets the title, shows the app version, then asks an
 * AboutUsPresenter for the about-us data. The presenter answers through the view callbacks of
 * ApiContracts.AboutUsView. On success the entity is stored, and the website, official-account
 * name and Douyin name are shown and cached in fields. The click handlers read only those fields
 * and the stored entity, so the clipboard and link rows do nothing until a response with non-empty
 * values has arrived.
 */
package com.jalsafen.studentapp.ui.mine;

import android.content.Intent;
import android.view.View;

import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.base.BaseActivity;
import com.jalsafen.studentapp.databinding.ActivityAboutUsBinding;
import com.jalsafen.studentapp.entity.AboutUsResEntity;
import com.jalsafen.studentapp.presenter.AboutUsPresenter;
import com.jalsafen.studentapp.ui.common.WebActivity;

import app.contract.ApiContracts;
import app.util.FileUtils3;
import app.util.ResourceUtils;
import app.util.StringUtils2;
import app.util.ToastUtils;

import java.util.HashMap;

public class AboutUsActivity extends BaseActivity<ActivityAboutUsBinding> implements ApiContracts.AboutUsView {
    public AboutUsPresenter presenter;
    /**
     * Stays null until onAboutUsSuccess receives a non-null entity, and the three link rows check
     * for null before reading it.
     */
    public AboutUsResEntity aboutUsEntity = null;
    /**
     * These three strings are set only from non-empty server values, so while they are empty their
     * copy-to-clipboard clicks are skipped.
     */
    public String websiteUrl = "";
    public String companyName = "";
    public String mpWxName = "";
    public String douyinName = "";

    @Override
    public void init() {
        binding.llTitle.tvTitleContent.setText(ResourceUtils.getString(R.string.string_mine_enter_about_us));
        binding.llTitle.tvTitleContent.setVisibility(View.VISIBLE);
        initListener();
        // For example, a version name of 2.3.1 is shown as "V2.3.1".
        binding.tvVersionName.setText("V" + FileUtils3.getVersionName(mContext));
        // The request goes out after the listeners are attached, and their guards make any tap
        // before the response a no-op.
        loadAboutUs2();
    }

    private void initListener() {
        binding.llTitle.llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        binding.llWebsite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!StringUtils2.isEmptyOrNull(websiteUrl)) {
                    FileUtils3.copyToClipboard(websiteUrl);
                }
            }
        });
        binding.llServicePhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // When tryCallServicePhone returns false, the WeChat QR code from the string
                // resource is shown instead of placing a call.
                if (!FileUtils3.tryCallServicePhone(mContext)) {
                    showWxQrCode(ResourceUtils.getString(R.string.app_customer_wx_qr_code_pic_url));
                }
            }
        });
        binding.llMpWxName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!StringUtils2.isEmptyOrNull(mpWxName)) {
                    FileUtils3.copyToClipboard(mpWxName);
                }
            }
        });
        binding.llDouYinName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!StringUtils2.isEmptyOrNull(douyinName)) {
                    FileUtils3.copyToClipboard(douyinName);
                }
            }
        });
        binding.llBusinessLicenseLink.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (aboutUsEntity != null && !StringUtils2.isEmptyOrNull(aboutUsEntity.getBusinesslicenselink())) {
                    FileUtils3.openLink(mContext, aboutUsEntity.getBusinesslicenselink());
                }
            }
        });
        binding.llUserAgreementLink.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (aboutUsEntity != null && !StringUtils2.isEmptyOrNull(aboutUsEntity.getUseragreementlink())) {
                    // The page URL and screen title reach WebActivity as the "webUrl" and "title"
                    // extras; the privacy row below uses the same keys.
                    Intent intent = new Intent(mContext, WebActivity.class);
                    intent.putExtra("webUrl", aboutUsEntity.getUseragreementlink());
                    intent.putExtra("title", ResourceUtils.getString(R.string.string_user_agreement));
                    startActivity(intent);
                }
            }
        });
        binding.llPrivacyAgreementLink.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (aboutUsEntity != null && !StringUtils2.isEmptyOrNull(aboutUsEntity.getPrivacyagreementlink())) {
                    Intent intent = new Intent(mContext, WebActivity.class);
                    intent.putExtra("webUrl", aboutUsEntity.getPrivacyagreementlink());
                    intent.putExtra("title", ResourceUtils.getString(R.string.string_privacy_agreement));
                    startActivity(intent);
                }
            }
        });
    }


    /**
     * 关于我们
     */
    public final void loadAboutUs2() {
        // The presenter is created and attached once, and later loads reuse it.
        if (presenter == null) {
            presenter = new AboutUsPresenter();
            presenter.attachView(this);
        }
        // An empty parameter map, so this request adds no parameters of its own.
        HashMap<String, String> map = new HashMap<>();
        presenter.loadAboutUs(mContext, map, true);
    }

    @Override
    public void hideLoadingDialog() {
        // Dismisses only when a dialog object exists, so a hide without an earlier show is
        // harmless.
        if (loadingDialog != null) {
            dismissLoadingDialog();
        }
    }

    @Override
    public void onAboutUsFailed(String errorMessage) {
        ToastUtils.showToast(errorMessage, false);
    }

    @Override
    public void onAboutUsSuccess(AboutUsResEntity aboutUsEntity) {
        if (aboutUsEntity != null) {
            this.aboutUsEntity = aboutUsEntity;
            // Each value is copied only when non-empty; an empty one leaves the layout's default
            // text and keeps that field empty, so its click stays disabled.
            if (!StringUtils2.isEmptyOrNull(aboutUsEntity.getWebsite())) {
                binding.tvWebsite.setText(aboutUsEntity.getWebsite());
                websiteUrl = aboutUsEntity.getWebsite();
            }
            if (!StringUtils2.isEmptyOrNull(aboutUsEntity.getMpwxname())) {
                binding.tvMpWxName.setText(aboutUsEntity.getMpwxname());
                mpWxName = aboutUsEntity.getMpwxname();
            }
            if (!StringUtils2.isEmptyOrNull(aboutUsEntity.getDouyinname())) {
                binding.tvDouyinName.setText(aboutUsEntity.getDouyinname());
                douyinName = aboutUsEntity.getDouyinname();
            }
        }
    }

    @Override
    public void showLoadingDialog(String loadingDesc, boolean isCancelable) {
        // Any dialog already showing is dismissed first, so repeated show calls leave a single
        // dialog.
        if (loadingDialog != null) {
            dismissLoadingDialog();
        }
        displayLoadingDialog(loadingDesc, isCancelable);
    }
}
