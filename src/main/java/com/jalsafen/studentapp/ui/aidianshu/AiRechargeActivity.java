/*
 * Runs a purchase flow driven by a web page. The page calls `toRecharge` with a goods id, and the
 * activity stores it and shows a dialog to choose WeChat or Alipay. The matching presenter
 * requests payment proof from the server. The Alipay proof goes to `PayTask` on a worker thread,
 * and its result comes back through `aliHandler`. The WeChat proof is sent as a `PayReq` through
 * the open SDK, and a matching event-bus message is treated as success. Both success paths call
 * `refreshDianShu`, which asks the page to reload its balance. The activity registers on the event
 * bus in `init` and unregisters in `onDestroy`.
 */
package com.jalsafen.studentapp.ui.aidianshu;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;

import com.alipay.sdk.app.PayTask;
import com.jalsafen.studentapp.base.BaseActivity;
import com.jalsafen.studentapp.base.BaseApp;
import com.jalsafen.studentapp.databinding.ActivityAiRechargeBinding;
import com.jalsafen.studentapp.entity.GetAiDrawAliPayResEntity;
import com.jalsafen.studentapp.entity.GetAiDrawWxPayResEntity;
import com.jalsafen.studentapp.entity.MessageEvent;
import com.jalsafen.studentapp.presenter.GetAiDrawAliPayPresenter;
import com.jalsafen.studentapp.presenter.GetAiDrawWxPayPresenter;
import com.jalsafen.studentapp.statusbar.StatusBarUtil;
import com.jalsafen.studentapp.widget.dialog.AiDrawVIPPayTypeDialog;
import com.jalsafen.studentapp.widget.dsweb.JsEchoApi;
import com.jalsafen.studentapp.widget.dsweb.OnReturnValue;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import app.config.AppConfig;
import app.contract.ApiContracts;
import app.util.FileUtils3;
import app.util.Logger;
import app.util.PayResult;
import app.util.StringUtils2;
import app.util.ToastUtils;

import event.EventBusHelper;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

/**
 * @功能描述 灵动点数购买
 */
public class AiRechargeActivity extends BaseActivity<ActivityAiRechargeBinding> implements
        ApiContracts.AiDrawWxPayView,
        ApiContracts.AiDrawAliPayView {

    /**
     * Set by `toRecharge` before the payment dialog opens, and read later by `requestWxPay` and
     * `requestAliPay`. Each new call from the page overwrites it.
     */
    public String goodsId = "";

    public GetAiDrawWxPayPresenter wxPayPresenter;
    public GetAiDrawAliPayPresenter aliPayPresenter;

    /**
     * Created during construction on the main thread, so messages posted from the WeChat worker
     * thread run on the UI thread. Message 1 means the WeChat client is not installed.
     */
    public Handler wxHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(@NonNull Message msg) {
            if (msg.what == 1) {
                ToastUtils.showToast("请先安装微信客户端", false);
            }

            return false;
        }
    });

    /**
     * Receives the result map that `payV2` produced on the worker thread, so the toasts and page
     * refresh run on the UI thread. `msg.what` is not checked.
     */
    public Handler aliHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(@NonNull Message msg) {

            Log.e("---", "------ali_pay------mHandler=" + msg.toString());
            @SuppressWarnings("unchecked")
            PayResult payResult = new PayResult((Map<String, String>) msg.obj);
            String resultStatus = payResult.getResultStatus();
            if (resultStatus.equals("9000")) {
                // 判断resultStatus 为9000则代表支付成功
                refreshDianShu();
                ToastUtils.showToast("支付成功", false);
            } else {
                String tips = "";
                if (TextUtils.isEmpty(payResult.getMemo())) {
                    tips = "支付失败";
                } else {
                    tips = payResult.getMemo();
                }
                // The failure toast appends the raw status code to the memo, or to the default
                // text when the memo is empty. For example, status S with no memo shows "支付失败"
                // followed by S.
                ToastUtils.showToast(tips + payResult.getResultStatus(), false);
            }

            return false;
        }
    });

    @Override
    public void init() {
        StatusBarUtil.setColor(this, Color.parseColor("#1E1E24"));

        // EventBus throws if the same subscriber registers twice, so registration is skipped when
        // `init` runs again.
        if (!EventBusHelper.getDefault().isRegistered(this)) {
            EventBusHelper.getDefault().register(this);
        }

        initWebView();

        initListener();
    }

    private void initWebView() {
        //设置背景透明
        binding.dWebView.setBackgroundColor(Color.TRANSPARENT);
        binding.dWebView.getBackground().setAlpha(0);
        binding.dWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                Logger.log("dWebView", "dWebView-----" + "url=" + url);
            }
        });
        // `RechargeJsApi` sits in the default namespace, so the page can call `toRecharge`
        // directly; the echo helper is under "echo".
        binding.dWebView.addJavascriptObject(new RechargeJsApi(), null);
        binding.dWebView.addJavascriptObject(new JsEchoApi(), "echo");

        binding.dWebView.loadUrl(FileUtils3.getH5BaseUrl() + AppConfig.aiDianShuRechargePage);
    }

    private void initListener() {
        binding.llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        binding.llTitleRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //跳转灵动点数详情页
                Intent intentDSDetail = new Intent(mContext, AiDrawDianShuDetailActivity.class);
                startActivity(intentDSDetail);
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Pairs with the registration in `init`, so no events are delivered to a destroyed
        // activity.
        EventBusHelper.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        // Only events of type 10018 with extra "0" count as success; every other event is ignored.
        if (event.getType() == 10018) {
            if (event.getExtra().equals("0")) {
                refreshDianShu();

                ToastUtils.showToast("支付成功", false);
            }
        }
    }

    public class RechargeJsApi {
        /**
         * Called from page script on a bridge thread, so all dialog work is posted to the main
         * thread. The fixed string is returned at once, before the dialog appears.
         */
        @JavascriptInterface
        public String toRecharge(Object data) {

            BaseApp.runOnMainThread(new Runnable() {
                @Override
                public void run() {
                    try {
                        Logger.log("toRecharge", "toRecharge=====================");
                        // Expects `data` to be a `JSONObject`. A payload of another type makes the
                        // cast throw, and the catch below prints that error without showing the
                        // dialog.
                        String goodsId = ((JSONObject) data).optString("goodsid");
                        Logger.log("toRecharge", "toRecharge=====================goodsid=" + goodsId);
                        if (!StringUtils2.isEmptyOrNull(goodsId)) {
                            // Saved in the field because the dialog's pay-type callback runs later
                            // and reads it through the request methods.
                            AiRechargeActivity.this.goodsId = goodsId;

                            //展示支付方式选项dialog，支持微信和支持宝
                            AiDrawVIPPayTypeDialog aiDrawVIPPayTypeDialog = new AiDrawVIPPayTypeDialog(mContext);
                            aiDrawVIPPayTypeDialog.setOnPayTypeListener(new AiDrawVIPPayTypeDialog.OnPayTypeListener() {
                                @Override
                                public void onType(String payType) {
                                    // Any pay type other than "wx" or "ali" closes the choice with
                                    // no request.
                                    if (payType.equals("wx")) {
                                        requestWxPay();
                                    } else if (payType.equals("ali")) {
                                        requestAliPay();
                                    }
                                }
                            });
                            aiDrawVIPPayTypeDialog.show();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });

            return "toRecharge";
        }
    }

    /**
     * Calls the page handler `toRefreshDianShu` with one empty-string argument; the returned value
     * is ignored.
     */
    public final void refreshDianShu() {
        try {
            binding.dWebView.callHandler("toRefreshDianShu", new Object[]{""}, new OnReturnValue<Integer>() {
                @Override
                public void onValue(Integer retValue) {

                }
            });
        } catch (NullPointerException e) {

        }
    }

    /**
     * `payV2` blocks until the payment UI finishes, so it runs on a new thread. Passing true asks
     * the SDK to show its own loading UI. The result map is handed to `aliHandler` to get back
     * onto the main thread.
     */
    public final void startAliPayTask(final String payInfo) {
        Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
                Log.e("ali", "--ali-1111111--");
                PayTask alipay = new PayTask(AiRechargeActivity.this);
                Map<String, String> result = alipay.payV2(payInfo, true);
                Log.e("ali", "--ali-result--" + result);
                Message msg = new Message();
                msg.what = 1;
                msg.obj = result;
                aliHandler.sendMessage(msg);
            }
        };

        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    /**
     * Creates and attaches the presenter on first use, then requests payment proof for the stored
     * `goodsId` with the loading dialog shown.
     */
    public final void requestAliPay() {
        if (aliPayPresenter == null) {
            aliPayPresenter = new GetAiDrawAliPayPresenter();
            aliPayPresenter.attachView(this);
        }

        Map<String, String> paramsMap = new HashMap<>();
        paramsMap.put("goodsid", goodsId);

        aliPayPresenter.loadGetAiDrawAliPay(mContext, paramsMap, true);
    }

    /**
     * Same pattern as `requestAliPay`, but for WeChat; the response arrives in
     * `onAiDrawWxPaySuccess`.
     */
    public final void requestWxPay() {
        if (wxPayPresenter == null) {
            wxPayPresenter = new GetAiDrawWxPayPresenter();
            wxPayPresenter.attachView(this);
        }

        Map<String, String> paramsMap = new HashMap<>();
        paramsMap.put("goodsid", goodsId);

        wxPayPresenter.loadGetAiDrawWxPay(mContext, paramsMap, true);
    }

    @Override
    public void onAiDrawAliPaySuccess(GetAiDrawAliPayResEntity entity) {
        if (entity != null) {
            // The Alipay flow starts only when the server returned a non-empty proof string;
            // otherwise nothing happens and no message is shown.
            if (!StringUtils2.isEmptyOrNull(entity.getAlipayproof())) {
                startAliPayTask(entity.getAlipayproof());
            }
        }
    }

    @Override
    public void onAiDrawAliPayFailed(String errMsg) {
        ToastUtils.showToast(errMsg, false);
    }

    @Override
    public void onAiDrawWxPaySuccess(GetAiDrawWxPayResEntity entity) {
        if (entity != null) {
            GetAiDrawWxPayResEntity.WxPayProofBean wxPayProof = entity.getWxpayproof();
            if (wxPayProof != null) {
                // The WeChat calls run on a worker thread, so the not-installed case is reported
                // through `wxHandler` instead of showing a toast here.
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        IWXAPI api = WXAPIFactory.createWXAPI(AiRechargeActivity.this, null);
                        //判断是否安装微信
                        if (api.isWXAppInstalled()) {
                            // Registers the app id returned by the server before sending the
                            // request. Every `PayReq` field is copied from the same server proof.
                            api.registerApp(wxPayProof.getAppid());
                            PayReq request = new PayReq();
                            request.appId = wxPayProof.getAppid();
                            request.partnerId = wxPayProof.getPartnerid();
                            request.prepayId = wxPayProof.getPrepayid();
                            request.packageValue = wxPayProof.getPackageX();
                            request.nonceStr = wxPayProof.getNoncestr();
                            request.timeStamp = wxPayProof.getTimestamp();
                            request.sign = wxPayProof.getSign();
                            request.extData = "app data";
                            api.sendReq(request);
                        } else {
                            wxHandler.sendEmptyMessage(1);
                        }
                    }
                }).start();
            }
        }
    }

    @Override
    public void onAiDrawWxPayFailed(String errMsg) {
        ToastUtils.showToast(errMsg, false);
    }

    @Override
    public void showLoadingDialog(String msg, boolean isShowDialog) {
        // Dismisses any dialog that is already open before showing a new one, so the two payment
        // presenters never stack dialogs.
        if (loadingDialog != null) {
            dismissLoadingDialog();
        }
        displayLoadingDialog(msg, isShowDialog);
    }

    @Override
    public void hideLoadingDialog() {
        if (loadingDialog != null) {
            dismissLoadingDialog();
        }
    }
}
