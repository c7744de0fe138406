/*
 * Hosts an H5 order-completion page in a bridged WebView and connects its script to native address
 * picking, Alipay and WeChat payment, clipboard copy and closing. The page calls the methods of
 * OrderCompleteJsBridge, and each one returns its own name at once and posts the real work to the
 * main thread. Address picks come back through onActivityResult, Alipay results through
 * aliPayHandler, and WeChat success through an EventBus event. All three end in callHandler calls
 * back into the page. The activity registers with EventBus while the WebView is set up and
 * unregisters in onDestroy.
 */
package com.jalsafen.studentapp.ui.mine;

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
import com.jalsafen.studentapp.databinding.ActivityOrderCompleteH5Binding;
import com.jalsafen.studentapp.entity.MessageEvent;
import com.jalsafen.studentapp.entity.UserAddressEntity;
import com.jalsafen.studentapp.ui.address.AddressManageActivity;
import com.jalsafen.studentapp.widget.dsweb.JsEchoApi;
import com.jalsafen.studentapp.widget.dsweb.OnReturnValue;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import app.config.AppConfig;
import event.EventBusHelper;
import app.util.FileUtils3;
import app.util.Logger;
import app.util.PayResult;
import app.util.StringUtils2;
import app.util.ToastUtils;

import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

public class OrderCompleteH5Activity extends BaseActivity<ActivityOrderCompleteH5Binding> {

    /**
     * URL loaded into the WebView; notifyPaySuccess and notifyAddressSelected test its prefix
     * against the H5 base URL, so it is set before either can run.
     */
    public String currentUrl = "";

    /**
     * Request code for the address picker; onActivityResult acts only on results that carry this
     * code.
     */
    public int addressRequestCode = 20002;

    @Override
    public void init() {
        initWebView();
    }

    private void initWebView() {
        // The check prevents a second registration of the same subscriber if the WebView is set up
        // again.
        if(!EventBusHelper.getDefault().isRegistered(this)){
            EventBusHelper.getDefault().register(this);
        }
        binding.dWebView.setBackgroundColor(Color.TRANSPARENT); // 设置背景色
        // Alpha 0 clears the background drawable so the layout behind the page shows through.
        binding.dWebView.getBackground().setAlpha(0); // 设置填充透明度 范围：0-255
        binding.dWebView.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageFinished(WebView view, String url) {
                Logger.log("dWebView", "dWebView-----url=" + url);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
            }

        });

        // Registered with a null namespace, so the page calls these bridge methods by their bare
        // names, while JsEchoApi sits under the "echo" namespace.
        binding.dWebView.addJavascriptObject(new OrderCompleteJsBridge(), null);
        binding.dWebView.addJavascriptObject(new JsEchoApi(), "echo");

        // The page address is the H5 base URL joined with the configured address-index page path.
        currentUrl = FileUtils3.getH5BaseUrl() + AppConfig.courseAddressIndexPage;
        binding.dWebView.loadUrl(currentUrl);
    }

    public class OrderCompleteJsBridge {

        @JavascriptInterface
        public String btnClosePage(Object data) {
            // finish is posted to the UI thread, so the script gets its reply before the activity
            // actually closes.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    finish();
                }
            });

            return "btnClosePage";
        }

        @JavascriptInterface
        public String btnSelAddress(Object data) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Intent intent = new Intent(mContext, AddressManageActivity.class);
                    // The isFromBuy flag is passed to AddressManageActivity, and the chosen
                    // address comes back in onActivityResult under addressRequestCode.
                    intent.putExtra("isFromBuy", true);
                    startActivityForResult(intent, addressRequestCode);
                }
            });

            return "btnSelAddress";
        }

        @JavascriptInterface
        public String onAliPay(final Object data) {
            BaseApp.runOnMainThread(new Runnable() {
                @Override
                public void run() {
                    try {
                        Logger.log("onAliPay", "onAliPay=====================");
                        // The page must pass a JSON object; any other type throws
                        // ClassCastException, which the catch below logs, and no payment starts.
                        JSONObject json = (JSONObject) data;
                        String alipayProof = json.optString("alipayproof");
                        // An empty or missing alipayproof skips payment without any reply to the
                        // page.
                        if(!StringUtils2.isEmptyOrNull(alipayProof)) {
                            payByAliPay(alipayProof);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });

            return "onAliPay";
        }

        @JavascriptInterface
        public String onWxPay(final Object data) {

            BaseApp.runOnMainThread(new Runnable() {
                @Override
                public void run() {
                    try {
                        Logger.log("onWxPay", "onWxPay=====================");

                        JSONObject json = (JSONObject) data;
                        // optJSONObject returns null when wxpayproof is absent; the exception that
                        // follows on the next line is caught, so no payment starts.
                        final JSONObject object = json.optJSONObject("wxpayproof");
                        if(!StringUtils2.isEmptyOrNull(object.optString("appid"))) {
                            // The WeChat request is built and sent on a new thread rather than on
                            // the main thread this runnable runs on.
                            final Runnable proofRun = new Runnable(){
                                public void run(){
                                    IWXAPI api = WXAPIFactory.createWXAPI(OrderCompleteH5Activity.this, null);

                                    // When WeChat is not installed, message 1 asks wxPayHandler to
                                    // show a toast, because this code is running on a worker
                                    // thread.
                                    if(api.isWXAppInstalled()){
                                        // The app id from the proof is registered before sendReq,
                                        // and each PayReq field is copied from the proof's
                                        // lowercase key of the same meaning.
                                        api.registerApp(object.optString("appid"));
                                        PayReq req = new PayReq();
                                        req.appId = object.optString("appid");
                                        req.partnerId = object.optString("partnerid");
                                        req.prepayId = object.optString("prepayid");
                                        req.packageValue = object.optString("package");
                                        req.nonceStr = object.optString("noncestr");
                                        req.timeStamp = object.optString("timestamp");
                                        req.sign = object.optString("sign");
                                        req.extData = "app data";

                                        // sendReq hands no payment result back here; this activity
                                        // learns of WeChat success only through onMessageEvent.
                                        api.sendReq(req);
                                    } else {
                                        wxPayHandler.sendEmptyMessage(1);
                                    }
                                }
                            };
                            Thread proofThread = new Thread(proofRun);
                            proofThread.start();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });

            return "onWxPay";
        }

        @JavascriptInterface
        public String onCopy(final Object data) {

            // The page must pass a plain string, which goes straight to the clipboard.
            String content = (String)data;
            FileUtils3.copyToClipboard(content);

            return "onCopy";
        }

    }

    /**
     * Created while the activity is constructed on the main thread, so handleMessage runs there
     * and can show toasts; it receives the result map posted by payByAliPay.
     */
    public Handler aliPayHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(@NonNull Message msg) {
            Log.e("---", "------ali_pay------mHandler=" + msg.toString());

            // msg.obj is the Map returned by PayTask.payV2.
            PayResult payResult = new PayResult((Map<String, String>) msg.obj);
            final String resultStatus = payResult.getResultStatus();
            // Status "9000" is the only one treated as success and forwarded to the page; every
            // other status shows a toast.
            if (resultStatus.equals("9000")) {

                notifyPaySuccess("ali");
            } else {

                String aliContent = payResult.getMessage();
                if(TextUtils.isEmpty(aliContent)) {
                    // Falls back to a fixed failure text when the SDK gives no message, and the
                    // status code is appended to the toast either way.
                    aliContent = "支付失败";
                }

                ToastUtils.showToast(aliContent+payResult.getResultStatus(), false);
            }

            // Returning false lets the Handler's own handleMessage run as well, and that does
            // nothing by default.
            return false;
        }
    });

    /**
     * Only message 1, sent when WeChat is not installed, is acted upon.
     */
    public Handler wxPayHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(@NonNull Message msg) {

            if(msg.what == 1) {
                ToastUtils.showToast("请先安装微信客户端", false);
            }

            return false;
        }
    });

    /**
     * orderInfo is the signed order string taken from the page's alipayproof.
     */
    private void payByAliPay(final String orderInfo) {

        // payV2 blocks until the Alipay flow ends, so it runs on a fresh thread; passing true asks
        // the SDK to show its loading indicator.
        Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
                Log.e("ali", "--ali-1111111--");
                PayTask alipay = new PayTask(OrderCompleteH5Activity.this);
                final Map<String, String> result = alipay.payV2(orderInfo, true);
                Log.e("ali", "--ali-result--" + result);

                // The handler reads only obj, which carries the result map.
                Message msg = new Message();
                msg.what = 1;
                msg.obj = result;
                aliPayHandler.sendMessage(msg);
            }
        };

        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    /**
     * Tells the page which method paid ("ali" or "wx") through its callPaySuccess handler, and
     * ignores the page's reply.
     */
    private void notifyPaySuccess(String payType) {

        try {

            if(currentUrl.startsWith(FileUtils3.getH5BaseUrl())) {

                JSONObject json = new JSONObject();
                json.put("paytype", payType);

                // The page's callPaySuccess handler receives the pay type string as its only
                // argument.
                binding.dWebView.callHandler("callPaySuccess", new Object[]{payType}, new OnReturnValue<Integer>() {
                    @Override
                    public void onValue(Integer retValue) {
                    }
                });

            } else {

                binding.dWebView.callHandler("callPaySuccess", new Object[]{payType}, new OnReturnValue<Integer>() {
                    @Override
                    public void onValue(Integer retValue) {
                    }
                });
            }
        } catch (NullPointerException e) {

        } catch (JSONException e) {

        }
    }

    /**
     * Hands the selected address id to the page's callAddress handler as its only argument, and
     * ignores the reply.
     */
    private void notifyAddressSelected(String addrid) {
        try {

            if(currentUrl.startsWith(FileUtils3.getH5BaseUrl())) {

                JSONObject obj = new JSONObject();
                obj.put("addrid", addrid);

                binding.dWebView.callHandler("callAddress", new Object[]{addrid}, new OnReturnValue<Integer>() {
                    @Override
                    public void onValue(Integer retValue) {
                    }
                });
            } else {

                binding.dWebView.callHandler("callAddress", new Object[]{addrid}, new OnReturnValue<Integer>() {
                    @Override
                    public void onValue(Integer retValue) {
                    }
                });
            }

        } catch (NullPointerException e) {

        } catch (JSONException e) {

        }
    }

    /**
     * Reacts only to an OK result from the address picker that arrives with a non-null intent.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if(requestCode == addressRequestCode && resultCode == RESULT_OK && data != null) {
            // The picker returns the address as a Serializable extra keyed UserAddressEntity; an
            // address that has no id is dropped.
            UserAddressEntity decryptResult = (UserAddressEntity) data
                    .getSerializableExtra("UserAddressEntity");

            if (decryptResult != null
                    && !StringUtils2.isEmptyOrNull(decryptResult.getAddrid())) {
                notifyAddressSelected(decryptResult.getAddrid());
            }
        }
    }

    @Override
    public void onDestroy() {
        // Unregistering here pairs with the registration in initWebView, so EventBus no longer
        // holds a reference to the destroyed activity.
        super.onDestroy();
        EventBusHelper.getDefault().unregister(this);
    }

    @Override
    public void onBackPressed() {
        // The back key is ignored on this page
    }

    /**
     * Delivered on the main thread, so callHandler can touch the WebView directly. Only type 10018
     * with extra "0" is forwarded, as a "wx" payment success; other events are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent messageEvent) {

        // For type 10018 getExtra must not be null, since equals is called on it.
        if(messageEvent.getType() == 10018
                && messageEvent.getExtra().equals("0")) {
            notifyPaySuccess("wx");
        }
    }
}
