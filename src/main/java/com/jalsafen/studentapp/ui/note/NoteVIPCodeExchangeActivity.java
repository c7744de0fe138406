/*
 * Handles the exchange-code screen for opening membership: the commit button reads the trimmed
 * code and sends it as the "exchangecode" entry through a lazily created presenter. The presenter
 * reports back through the callback methods here. Success returns RESULT_OK to the caller and
 * closes; failure shows the returned message as a toast.
 */
package com.jalsafen.studentapp.ui.note;

import android.view.View;

import com.jalsafen.studentapp.base.BaseActivity;
import com.jalsafen.studentapp.databinding.ActivityNoteVipCodeExchangeBinding;
import com.jalsafen.studentapp.presenter.OpenVipWithExchangeCodePresenter;

import app.contract.ApiContracts;
import app.util.NetworkUtil;
import app.util.StringUtils2;
import app.util.ToastUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * 兑换码开通
 */
public class NoteVIPCodeExchangeActivity extends BaseActivity<ActivityNoteVipCodeExchangeBinding> implements ApiContracts.OpenVipWithExchangeCodeCallback {

    /**
     * 兑换码
     */
    public String code = "";

    /**
     * Created on the first submit and attached to this activity, then reused for later submits.
     */
    public OpenVipWithExchangeCodePresenter presenter;

    @Override
    public void init() {
        binding.llTitle.tvTitleContent.setText("兑换码开通");
        binding.llTitle.tvTitleContent.setVisibility(View.VISIBLE);
        initListener();
    }

    private void initListener(){
        binding.llTitle.llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        //提交兑换
        binding.tvCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //兑换码
                code = binding.etCode.getText().toString().trim();

                // Whitespace-only input is trimmed to empty above, so it is rejected here too.
                if(StringUtils2.isEmpty(code)){
                    ToastUtils.show("请输入兑换码", false);
                    return;
                }

                // Offline taps return silently, with no request and no toast.
                if(NetworkUtil.isConnected()){
                    loadOpenVip();
                }
            }
        });
    }

    @Override
    public void onOpenVipWithExchangeCodeFailed(String message) {
        ToastUtils.show(message, false);
    }

    @Override
    public void showLoadingDialog(String desc, boolean canCancel) {
        // Any open dialog is dismissed first, so a new request replaces it rather than stacking a
        // second one.
        if (loadingDialog != null) {
            dismissLoadingDialog();
        }
        displayLoadingDialog(desc, canCancel);
    }

    @Override
    public void hideLoadingDialog() {
        if (loadingDialog != null) {
            dismissLoadingDialog();
        }
    }

    /**
     * 使用兑换码
     */
    public final void loadOpenVip() {

        // Attaching before the first request lets the presenter deliver its callbacks to this
        // activity.
        if(presenter == null){
            presenter = new OpenVipWithExchangeCodePresenter();
            presenter.attachView(this);
        }

        Map<String, String> map = new HashMap<>();
        // The code field is read at request time, so this sends the value captured by the latest
        // commit tap.
        map.put("exchangecode", code);
        presenter.loadOpenVipWithExchangeCode(mContext, map, true);
    }

    @Override
    public void onOpenVipWithExchangeCodeSuccess(String message) {
        //刷新状态
        setResult(RESULT_OK);
        // The caller sees RESULT_OK and can refresh its membership state; the success message is
        // not shown.
        finish();
    }

}
