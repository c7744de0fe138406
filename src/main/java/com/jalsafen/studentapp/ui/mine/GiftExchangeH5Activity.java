/*
 * Hosts a web page in dWebView and lets its script close the page, choose an address, copy text
 * and start Alipay or WeChat payments through WebJsBridge. Results go back to the page with
 * callHandler: the chosen address id as callAddress, and a payment type as callPaySuccess. Alipay
 * results come back from a worker thread through aliPayHandler; WeChat results arrive as an
 * EventBus MessageEvent, so initWebView registers for events and onDestroy unregisters. The back
 * key does nothing, so the page is closed only through btnClosePage.
 */
package com.jalsafen.studentapp.ui.mine;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.graphics.Color;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alipay.sdk.app.PayTask;
import com.jalsafen.studentapp.base.BaseActivity;
import com.jalsafen.studentapp.base.BaseApp;
import com.jalsafen.studentapp.databinding.ActivityGiftExchageH5Binding;
import com.jalsafen.studentapp.entity.MessageEvent;
import com.jalsafen.studentapp.entity.UserAddressEntity;
import com.jalsafen.studentapp.ui.address.AddressManageActivity;
import com.jalsafen.studentapp.widget.dsweb.JsEchoApi;
import com.jalsafen.studentapp.widget.dsweb.OnReturnValue;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import app.config.AppConfig;
import app.util.FileUtils3;
import app.util.Logger;
import app.util.PayResult;
import app.util.StringUtils2;
import app.util.ToastUtils;

import event.EventBusHelper;

import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

public class GiftExchangeH5Activity extends BaseActivity<ActivityGiftExchageH5Binding> {

    /**
     * Request code that onActivityResult matches to accept the address picked in
     * AddressManageActivity.
     */
    public int requestCodeAddress = 20002;

    @Override
    public void init() {
        // initWebView also registers this activity on EventBus, which onDestroy undoes.
        initWebView();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBusHelper.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        // Type 10018 carries the WeChat payment result; only extra "0" tells the page that payment
        // succeeded, and other values are ignored.
        if(event.getType()==10018){
            //微信回调
            if(event.getExtra().equals("0")){
                callJsPaySuccess("wx");
            }
        }
    }


    /**
     * 初始化web
     * */
    private void initWebView() {

        // The isRegistered check keeps a second call from registering twice.
        if (!EventBusHelper.getDefault().isRegistered(this)) {
            EventBusHelper.getDefault().register(this);
        }

        // The transparent color plus zero alpha on the background lets the activity's layout show
        // through the page.
        binding.dWebView.setBackgroundColor(Color.TRANSPARENT);
        binding.dWebView.getBackground().setAlpha(0);
        binding.dWebView.setWebViewClient(new WebViewClient(){
            @Override
            public void onPageStarted(WebView webView, String url, Bitmap bitmap){

            }

            @Override
            public void onPageFinished(WebView webView, String url) {
                Logger.log("dWebView", "dWebView-----url=" + url);
            }
        });

        // Registered without a namespace, so the page calls these methods by their bare names;
        // JsEchoApi is under "echo".
        binding.dWebView.addJavascriptObject(new WebJsBridge(), null);

        binding.dWebView.addJavascriptObject(new JsEchoApi(), "echo");
        binding.dWebView.loadUrl(FileUtils3.getBaseUrl()+ AppConfig.exchangePage);
    }


    public class WebJsBridge{

        @JavascriptInterface
        public String btnClosePage(Object b) {
            // Work that touches the activity is posted with runOnUiThread rather than run in the
            // bridge call itself.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    finish();
                }
            });
            // Each bridge method returns its own name to the script immediately, before the posted
            // work has run.
            return "btnClosePage";
        }


        @JavascriptInterface
        public String btnSelAddress(Object b) {
            //进入地址管理
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Intent intent = new Intent(mContext, AddressManageActivity.class);
                    intent.putExtra("isFromBuy",true);
                    // The result comes back in onActivityResult with requestCodeAddress.
                    startActivityForResult(intent, requestCodeAddress);
                }
            });
            return "btnSelAddress";
        }


        @JavascriptInterface
        public String onCopy(Object b) {
            //复制
            String input = (String) b;
            // The argument is cast to String, so the page must pass a string.
            FileUtils3.copyText(input);
            return "onCopy";
        }

        @JavascriptInterface
        public String onAliPay(Object b) {
            BaseApp.runOnMainThread(new Runnable() {
                @Override
                public void run() {
                    try {
                        Logger.log("onAliPay","onAliPay=====================");
                        // The page must pass a JSON object whose alipayproof string is the order
                        // info; an empty value starts nothing.
                        JSONObject object = (JSONObject) b;
                        String alyPayInfo = object.optString("alipayproof");

                        if (!StringUtils2.isEmptyOrNull(alyPayInfo)) {
                            startAliPayment(alyPayInfo);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });

            return "onAliPay";
        }

        @JavascriptInterface
        public String onWxPay(Object b) {
            BaseApp.runOnMainThread(new Runnable() {
                @Override
                public void run() {
                    try {
                        Logger.log("onWxPay","onWxPay=====================");
                        JSONObject object = (JSONObject) b;
                        // If wxpayproof is missing, the exception that follows is caught and
                        // printed, and no payment starts.
                        JSONObject json= object.optJSONObject("wxpayproof");
                        if (!StringUtils2.isEmptyOrNull(json.optString("appid"))) {
                            // The installed check and sendReq run on a new thread; the
                            // not-installed case goes through wxPayHandler so the toast is shown
                            // on the main thread.
                            new Thread(new Runnable() {
                                @Override
                                public void run() {
                                    IWXAPI msgApi=WXAPIFactory.createWXAPI(GiftExchangeH5Activity.this, null);
                                    // 将该app注册到微信
                                    if(msgApi.isWXAppInstalled()){
                                        msgApi.registerApp(json.optString("appid"));
                                        PayReq request = new PayReq();
                                        // Each PayReq field is copied from the matching key of
                                        // wxpayproof; the result returns later as a MessageEvent
                                        // of type 10018.
                                        request.appId = json.optString("appid");
                                        request.partnerId =json.optString("partnerid");
                                        request.prepayId= json.optString("prepayid");
                                        request.packageValue = json.optString("package");
                                        request.nonceStr= json.optString("noncestr");
                                        request.timeStamp= json.optString("timestamp");
                                        request.sign= json.optString("sign");
                                        request.extData = "app data";
                                        msgApi.sendReq(request);


                                    }else {
                                        wxPayHandler.sendEmptyMessage(1);
                                    }

                                }
                            }).start();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });

            return "onWxPay";
        }
    }


    /**
     *  地址选择页返回
     * */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == requestCodeAddress && resultCode == Activity.RESULT_OK && data != null) {
            // Only an address with a non-empty id is sent back to the page.
            UserAddressEntity entity = (UserAddressEntity) data.getSerializableExtra("UserAddressEntity");
            if(entity!=null&&!StringUtils2.isEmptyOrNull(entity.getAddrid())){
                // 回调
                callJsAddress(entity.getAddrid());
            }
        }
    }

    /**
     *  调用js方法-地址
     * */
    private void callJsAddress(String addressId){
        try {
            // The return value is ignored, and a NullPointerException from the call is swallowed
            // so a missing view does not crash the activity.
            binding.dWebView.callHandler("callAddress", new Object[]{addressId}, new OnReturnValue<Integer>() {
                @Override
                public void onValue(Integer index) {

                }
            });
        }catch (NullPointerException e){

        }
    }


    /**
     *  禁止物理返回键
     * */
    @Override
    public void onBackPressed() {

    }

    /**
     * 调用支付宝进行支付
     *
     * @param orderInfo 订单
     */
    private void startAliPayment(final String orderInfo) {
        // payV2 blocks until the payment finishes, so it runs on its own thread and the result map
        // is passed to aliPayHandler with what 1.
        Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
                Log.e("ali", "--ali-1111111--");
                // 构造PayTask 对象
                PayTask alipay = new PayTask(GiftExchangeH5Activity.this);
                // 调用支付接口，获取支付结果
                Map<String, String> result = alipay.payV2(orderInfo, true);
                Log.e("ali", "--ali-result--" + result);
                Message msg = new Message();
                msg.what = 1;
                msg.obj = result;
                aliPayHandler.sendMessage(msg);
            }
        };
        // 异步调用
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }


    /**
     * Like wxPayHandler, created at construction, so messages are handled on that thread's Looper
     * where views and toasts are allowed.
     */
    public Handler aliPayHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(@NonNull Message msg) {
            Log.e("---", "------ali_pay------mHandler=" + msg.toString());

            PayResult payResult = new PayResult((Map<String, String>) msg.obj);
            // Status "9000" is treated as success; any other status shows a toast of the result
            // message, or "支付失败" if it is empty, followed by the status code.
            if (payResult.getResultStatus().equals("9000")) {
                callJsPaySuccess("ali");
            } else {
                ToastUtils.showToast((TextUtils.isEmpty(payResult.getResultMessage()) ? "支付失败" : payResult.getResultMessage()) + payResult.getResultStatus(), false);
            }
            return false;
        }
    });

    public Handler wxPayHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(@NonNull Message msg) {

            // Code 1 is the only message sent here, meaning the WeChat app is not installed.
            if (msg.what == 1) {
                ToastUtils.showToast("请先安装微信客户端", false);
            }

            return false;
        }
    });

    private void callJsPaySuccess(String payType){
        try {
            // Passes "ali" or "wx" to the page's callPaySuccess handler; as in callJsAddress, a
            // NullPointerException is swallowed.
            binding.dWebView.callHandler("callPaySuccess", new Object[]{payType}, new OnReturnValue<Integer>() {
                @Override
                public void onValue(Integer index) {

                }
            });
        }catch (NullPointerException e){

        }
    }


}
