/*
 * Hosts a web course-sales page in a bridged WebView and gives its scripts native actions: copying
 * text, WeChat Pay and Alipay payment, WeChat and WeCom link sharing, downloading a file to share,
 * picking an image to upload, choosing an address and closing the screen. Most bridge methods
 * return an acknowledgment at once and post the real work to the main thread. Downloads run on
 * OkHttp threads and report back through mainHandler message codes, and Alipay results come back
 * through payHandler. Results reach the page through callHandler ("callPaySuccess",
 * "callAddress"), fired from payHandler, an EventBus event or onActivityResult. Public fields
 * carry state from a bridge call to its later completion, so a second request made before the
 * first finishes overwrites them.
 */
package com.jalsafen.studentapp.ui.mine;

import permission.PermissionCallback;
import permission.PermissionUtils;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.PermissionRequest;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.graphics.Color;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alipay.sdk.app.PayTask;
import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.base.BaseActivity;
import com.jalsafen.studentapp.base.BaseApp;
import com.jalsafen.studentapp.databinding.ActivityCourseSellH5Binding;
import com.jalsafen.studentapp.entity.MessageEvent;
import com.jalsafen.studentapp.entity.UserAddressEntity;
import com.jalsafen.studentapp.share.ShareKeeper;
import com.jalsafen.studentapp.share.ShareListener;
import com.jalsafen.studentapp.ui.address.AddressManageActivity;
import com.jalsafen.studentapp.widget.dialog.DialogBuilder2;
import com.jalsafen.studentapp.widget.dsweb.JsEchoApi;
import com.jalsafen.studentapp.widget.dsweb.OnReturnValue;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.wework.api.IWWAPI;
import com.tencent.wework.api.WWAPIFactory;
import com.tencent.wework.api.model.WWMediaLink;

import app.config.AppConfig;
import app.util.FileUtils3;
import app.util.Logger;
import app.util.PayResult;
import app.util.StringUtils2;
import app.util.ToastUtils;
import app.util.ResourceUtils;

import event.EventBusHelper;

import java.io.File;
import java.io.IOException;
import java.util.List;
import java.util.Map;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.Call;
import okhttp3.Callback;

import okio.BufferedSink;
import okio.Okio;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

/**
 * Screen that binds ActivityCourseSellH5Binding and owns the WebView, the two result handlers and
 * the pending chooser, share and download state.
 */
public class CourseSellH5Activity extends BaseActivity<ActivityCourseSellH5Binding> {

    /**
     * onActivityResult matches this request code to route the picked image back to whichever
     * upload callback is pending.
     */
    public final int pickImageRequestCode = 101;
    /**
     * Pending file-chooser callbacks: the first for the legacy entry points, the second for
     * onShowFileChooser. While one is set, new chooser requests of that kind are ignored, so each
     * must be cleared by onActivityResult or cancelFileChooser before the page can pick again.
     */
    public ValueCallback<Uri> uploadMessage;
    public ValueCallback<Uri[]> uploadMessageAboveL;
    /**
     * Request code for the address picker; its result is forwarded to the page as an address id.
     */
    public int addressRequestCode = 20002;

    /**
     * Share text for the WeChat link share; clickSendWx fills these before the thumbnail download,
     * and the shareMsg branch of mainHandler reads them once it finishes.
     */
    public String shareTitle = "";
    public String shareUrl = "";
    public String shareDesc = "";
    /**
     * Source URL and target path of the file share; clickShareFile sets both, downloadShareFile
     * reads them, and the fileOkMsg branch shares localPath.
     */
    public String downloadUrl = "";
    public String localPath = "";

    /**
     * mainHandler message codes. They must stay distinct from each other and from 1, which the
     * WeChat install check posts.
     */
    public int fileOkMsg = 100;
    public int fileFailMsg = 101;
    public int shareMsg = 102;
    public int previewFailMsg = 103;

    /**
     * Background threads (OkHttp callbacks, the WeChat Pay thread) cannot touch UI or show toasts,
     * so they post codes here. Each branch is a separate if, and every download outcome except the
     * missing-WeChat toast first dismisses the loading dialog shown when the download started.
     */
    public Handler mainHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(@NonNull Message msg) {

            if (msg.what == 1){
                ToastUtils.showToast("请先安装微信客户端", false);
            }

            // The existence check keeps a missing file from reaching FileUtils3.shareFile if the
            // download produced nothing at localPath.
            if (msg.what == fileOkMsg){
                dismissLoadingDialog2();
                File file = new File(localPath);
                if(file.exists()){
                    FileUtils3.shareFile(mContext,localPath);
                }
            }
            if (msg.what == fileFailMsg){
                dismissLoadingDialog2();
                ToastUtils.showToast("文件下载失败", false);
            }
            // The image path here must match the file downloadShareImage writes, because the
            // thumbnail is only passed by path; the share listener methods are empty, so share
            // outcomes are not reported to the page.
            if (msg.what == shareMsg){
                dismissLoadingDialog2();

                ShareKeeper
                        .getInstance()
                        .with(mContext)
                        .setPlatform(3)
                        .setShareType(100)
                        .setTitle(shareTitle)
                        .setDesc(shareDesc)
                        .setImagePath(
                                FileUtils3.getStorageDir(mContext)
                                        + "sendwx.jpg"
                        )
                        .setWebUrl(shareUrl)
                        .setOnShareListener(new ShareListener() {
                            @Override
                            public void onShareSuccess(int platform, int shareType) {

                            }

                            @Override
                            public void onShareFailure(int platform, int shareType, String res) {

                            }

                            @Override
                            public void onShareError(int platform, int shareType, String res) {

                            }
                        })
                        .share();
            }
            if (msg.what == previewFailMsg){
                dismissLoadingDialog2();
                ToastUtils.showToast("预览图加载失败", false);
            }

            // Returning false lets Handler fall through to its own handleMessage, which does
            // nothing for a plain Handler.
            return false;
        }
    });

    // 支付宝

    public Handler payHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(@NonNull Message msg) {
            Log.e("---","------ali_pay------mHandler="+msg.toString());
            // Unchecked cast: any other obj type would throw a ClassCastException here.
            PayResult aliPayResult = new PayResult((Map<String,String>)msg.obj);
            // "9000" is the success status
            if (aliPayResult.getResultStatus().equals("9000")){
                callPaySuccessJs("ali");
            }else{
                // The toast is the memo, or the fallback text when the memo is empty, followed by
                // the status code. With an empty memo and status "6001" it reads "支付失败6001".
                ToastUtils.showToast(
                        (
                                TextUtils.isEmpty(aliPayResult.getMemo()) ? "支付失败" : aliPayResult.getMemo()
                        ) + aliPayResult.getResultStatus(), false
                );
            }
            return false;
        }
    });

    /**
     * All behavior of the screen follows from the WebView and the page set up here.
     */
    @Override
    public void init() {
        initWebView();
    }

    private void initWebView(){
        // Guarded so a repeated call does not register twice; onDestroy unregisters, and
        // registration is what lets onMessageEvent receive the WeChat Pay event.
        if (!EventBusHelper.getDefault().isRegistered(this)) {
            EventBusHelper.getDefault().register(this);
        }

        // Clearing both the view color and its background drawable's alpha lets the activity
        // layout show behind the page.
        binding.dWebView.setBackgroundColor(Color.TRANSPARENT);
        binding.dWebView.getBackground().setAlpha(0);
        binding.dWebView.getSettings().setAllowFileAccessFromFileURLs(true);//允许JS访问file协议下的文件
        binding.dWebView.getSettings().setAllowUniversalAccessFromFileURLs(true);//允许JS跨域使用
        binding.dWebView.setWebChromeClient(new WebChromeClient() {
            public View customView = null;

            // Legacy file chooser entry points
            public void openFileChooser(ValueCallback<Uri> uploadMsg) {
                openFileChooser(uploadMsg, "");
            }

            public void openFileChooser(ValueCallback<Uri> uploadMsg,
                                        String acceptType) {
                // Only one legacy request can be pending; a new one while the slot is full returns
                // without storing or answering its callback.
                if (uploadMessage != null) return;
                uploadMessage = uploadMsg;
                requestUploadPermission();
            }

            public void openFileChooser(ValueCallback<Uri> uploadMsg,
                                        String acceptType, String capture) {
                openFileChooser(uploadMsg, acceptType);
            }

            // Every web permission request (camera, microphone and the like) is refused.
            @Override
            public void onPermissionRequest(PermissionRequest request) {
                request.deny();
            }

            @Override
            public boolean onShowFileChooser(WebView webView,
                                             ValueCallback<Uri[]> filePathCallback,
                                             WebChromeClient.FileChooserParams fileChooserParams) {
                // Returning true claims the request even when one is already pending; in that case
                // the new callback is neither stored nor answered.
                if (uploadMessageAboveL != null) {
                    return true;
                }
                uploadMessageAboveL = filePathCallback;
                // Posted to the UI thread because requestUploadPermission may show a dialog.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        requestUploadPermission();
                    }
                });
                return true;
            }

        });
        binding.dWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                Logger.log("dWebView","dWebView-----url=" + url);
            }

            // Defers to the default WebViewClient handling, which cancels the load on an SSL
            // error.
            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                super.onReceivedSslError(view, handler, error);
            }

        });

        // JsBridge is registered with no namespace, so the page calls its methods by bare name;
        // JsEchoApi is registered under "echo".
        binding.dWebView.addJavascriptObject(new JsBridge(), null);
        binding.dWebView.addJavascriptObject(new JsEchoApi(), "echo");
        // The page URL is the H5 base URL plus the course-sell list path from AppConfig.
        binding.dWebView.loadUrl(FileUtils3.getH5BaseUrl()+ AppConfig.courseSellListPage);
    }

    // 自定义JS接口在这里面
    public class JsBridge {

        @JavascriptInterface
        public String onCopy(Object msg) {
            // Runs on the bridge thread directly; a non-String argument throws a
            // ClassCastException back into the bridge.
            FileUtils3.copyText((String)msg);
            return "onCopy";
        }

        @JavascriptInterface
        public String onWxPay(Object msg) {

            BaseApp.runOnMainThread(new Runnable() {
                @Override
                public void run() {
                    try {
                        Logger.log("onWxPay","onWxPay=====================");
                        // The argument must be a JSONObject; a wrong type or a missing
                        // "wxpayproof" object throws, and the catch below only logs it.
                        JSONObject obj = (JSONObject) msg;
                        JSONObject wxpayproof = obj.optJSONObject("wxpayproof");
                        if (!StringUtils2.isEmptyOrNull(wxpayproof.optString("appid"))){
                            // The install check and the request run on a fresh thread. A missing
                            // app is reported by posting code 1, which makes mainHandler show the
                            // install toast.
                            Thread th = new Thread(new Runnable() {
                                @Override
                                public void run() {

                                    IWXAPI api = WXAPIFactory.createWXAPI(CourseSellH5Activity.this,null);
                                    boolean b = api.isWXAppInstalled();
                                    if (b){
                                        // The app must be registered with the same appid before
                                        // sendReq. Each PayReq field comes from the lowercase key
                                        // of the same meaning in wxpayproof, and optString yields
                                        // "" for any absent key.
                                        api.registerApp(wxpayproof.optString("appid"));
                                        PayReq request = new PayReq();
                                        request.appId = wxpayproof.optString("appid");
                                        request.partnerId = wxpayproof.optString("partnerid");
                                        request.prepayId= wxpayproof.optString("prepayid");
                                        request.packageValue = wxpayproof.optString("package");
                                        request.nonceStr= wxpayproof.optString("noncestr");
                                        request.timeStamp= wxpayproof.optString("timestamp");
                                        request.sign= wxpayproof.optString("sign");
                                        request.extData	= "app data";
                                        // No result is read here. Completion reaches the page only
                                        // through onMessageEvent.
                                        api.sendReq(request);
                                    }else{
                                        mainHandler.sendEmptyMessage(1);
                                    }

                                }
                            });
                            th.start();
                        }
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }
            });

            return "onWxPay";
        }

        @JavascriptInterface
        public String onAliPay(Object msg) {

            BaseApp.runOnMainThread(new Runnable() {
                @Override
                public void run() {
                    try {
                        Logger.log("onAliPay","onAliPay=====================");
                        JSONObject obj = (JSONObject) msg;
                        // The Alipay order string is passed through unchanged; optString returns
                        // "" when the key is absent, so the empty check skips the payment.
                        String alipayproof = obj.optString("alipayproof");
                        if (!StringUtils2.isEmptyOrNull(alipayproof)){
                            startAliPay(alipayproof);
                        }
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }
            });

            return "onAliPay";
        }

        @JavascriptInterface
        public String clickSendWx(Object msg) {

            BaseApp.runOnMainThread(new Runnable() {
                @Override
                public void run() {
                    try {
                        JSONObject obj = (JSONObject) msg;
                        String thumbUrl = obj.optString("thumbUrl");
                        String webpageUrl = obj.optString("webpageUrl");
                        String title = obj.optString("title");
                        String description = obj.optString("description");

                        // thumbUrl, webpageUrl and title are required and description is optional.
                        // If thumbUrl is missing, for example, a toast shows and none of the share
                        // fields change.
                        if (
                                StringUtils2.isEmptyOrNull(thumbUrl)
                                        ||
                                        StringUtils2.isEmptyOrNull(webpageUrl)
                                        ||
                                        StringUtils2.isEmptyOrNull(title)
                        ) {
                            ToastUtils.showToast("Android：参数缺失",false);
                            return;
                        }

                        // These must be stored before the download starts, because the shareMsg
                        // branch reads them when the thumbnail arrives on another thread.
                        shareTitle = title;
                        shareDesc = description;
                        shareUrl = webpageUrl;

                        downloadShareImage(thumbUrl);

                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }
            });

            return "clickSendWx";
        }

        @JavascriptInterface
        public String clickSendWxWork(Object msg) {

            BaseApp.runOnMainThread(new Runnable() {
                @Override
                public void run() {
                    try {

                        Logger.log("clickSendWxWork","clickSendWxWork=====================");

                        JSONObject obj = (JSONObject) msg;
                        String thumbUrl = obj.optString("thumbUrl");
                        String webpageUrl = obj.optString("webpageUrl");
                        String title = obj.optString("title");
                        String description = obj.optString("description");
                        String app_wx_corp_id = obj.optString("app_wx_corp_id");
                        String app_word_wx_agent_id = obj.optString("app_word_wx_agent_id");
                        String app_word_wx_schema = obj.optString("app_word_wx_schema");

                        Logger.log("clickSendWxWork","clickSendWxWork=====================app_wx_corp_id="+app_wx_corp_id);
                        Logger.log("clickSendWxWork","clickSendWxWork=====================app_word_wx_agent_id="+app_word_wx_agent_id);
                        Logger.log("clickSendWxWork","clickSendWxWork=====================app_word_wx_schema="+app_word_wx_schema);

                        // Same required fields as clickSendWx, but a missing one returns without a
                        // toast.
                        if (
                                StringUtils2.isEmptyOrNull(thumbUrl)
                                        ||
                                        StringUtils2.isEmptyOrNull(webpageUrl)
                                        ||
                                        StringUtils2.isEmptyOrNull(title)
                        ) {
                            return;
                        }

                        IWWAPI api = WWAPIFactory.createWWAPI(mContext);
                        boolean b = api.isWWAppInstalled();
                        if (b){
                            // The WeCom API is registered with the page-supplied schema; corp id
                            // and agent id also come from the page, while package and app name
                            // come from the app itself.
                            api.registerApp(app_word_wx_schema);
                            WWMediaLink link = new WWMediaLink();
                            link.thumbUrl = thumbUrl;
                            link.webpageUrl = webpageUrl;
                            link.title = title;
                            link.description = description;
                            link.appPkg = getPackageName();
                            link.appName = ResourceUtils.getString(R.string.app_name);
                            link.appId = app_wx_corp_id;
                            link.agentId = app_word_wx_agent_id;
                            api.sendMessage(link);
                            return;
                        }else{
                            ToastUtils.showToast("请先安装企业微信客户端",false);
                            return;
                        }

                    }catch (Exception e){
                        e.printStackTrace();
                        Logger.log("clickSendWxWork","clickSendWxWork=====================Exception="+e.getMessage());
                    }
                }
            });

            return "clickSendWxWork";
        }

        @JavascriptInterface
        public String clickShareFile(Object msg) {

            BaseApp.runOnMainThread(new Runnable() {
                @Override
                public void run() {
                    try {
                        Logger.log("clickShareFile","clickShareFile=====================");
                        JSONObject obj = (JSONObject) msg;
                        String filename = obj.optString("filename");
                        String downloadurl = obj.optString("downloadurl");
                        String sharename = obj.optString("sharename");

                        // All three fields must be non-empty. filename is only checked here and
                        // not used further; the saved file is named by sharename.
                        if (
                                StringUtils2.isEmptyOrNull(filename)
                                        ||
                                        StringUtils2.isEmptyOrNull(downloadurl)
                                        ||
                                        StringUtils2.isEmptyOrNull(sharename)
                        ) {
                            return;
                        }

                        Logger.log("clickShareFile","clickShareFile=====================filename="+filename);
                        Logger.log("clickShareFile","clickShareFile=====================sharename="+sharename);
                        Logger.log("clickShareFile","clickShareFile=====================downloadurl="+downloadurl);

                        // The target path is plain concatenation, so the storage dir string must
                        // end with a separator, as it does for the "sendwx.jpg" image path.
                        String storageDir = String.valueOf(FileUtils3.getStorageDir(mContext));
                        String sharePath = storageDir + sharename;
                        // sharename comes from the page, so the resolved path must stay inside the
                        // storage dir. For example, "../x" resolves outside it and the request is
                        // dropped.
                        if (!isInsideDir(storageDir, sharePath)) {
                            return;
                        }

                        // Stored before the permission flow, because the download runs later from
                        // a posted runnable or a permission callback and reads these fields then.
                        downloadUrl = downloadurl;
                        localPath = sharePath;
                        requestSharePermission();

                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }
            });

            return "clickShareFile";
        }

        @JavascriptInterface
        public String btnClosePage(final Object msg) {

            // The argument is unused; finish must run on the UI thread.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    finish();
                }
            });

            return "btnClosePage";
        }

        @JavascriptInterface
        public String btnSelAddress(final Object msg) {

            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // "isFromBuy" is passed to the address screen; its result comes back in
                    // onActivityResult under addressRequestCode.
                    Intent intent = new Intent(mContext, AddressManageActivity.class);
                    intent.putExtra("isFromBuy",true);
                    startActivityForResult(intent,addressRequestCode);
                }
            });

            return "btnSelAddress";
        }
    }

    /**
     * Canonical paths resolve ".." segments and symlinks before comparing. The base is given a
     * trailing separator, so the base itself and siblings such as "/data/filesX" against
     * "/data/files" are rejected. Example: base "/data/files" and path "/data/files/../x" give
     * "/data/x", which returns false. An IOException propagates to the caller's catch.
     */
    private static boolean isInsideDir(String baseDir, String path) throws IOException {
        String base = new File(baseDir).getCanonicalPath();
        String target = new File(path).getCanonicalPath();
        return target.startsWith(base.endsWith(File.separator) ? base : base + File.separator);
    }

    /**
     * Downloads downloadUrl to localPath as they are when this runs. The result arrives on an
     * OkHttp thread, so every outcome is posted to mainHandler: fileOkMsg shares the file and
     * fileFailMsg shows an error, both after dismissing this loading dialog.
     */
    private void downloadShareFile(){
        displayLoadingDialog2("正在加载...", false);
        String url = downloadUrl;
        long startTime = System.currentTimeMillis();
        Logger.log("DOWNLOAD","startTime=" + startTime);
        Request request = new Request.Builder().url(url).build();
        OkHttpClient client = new OkHttpClient();
        Call call = client.newCall(request);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                e.printStackTrace();
                mainHandler.sendEmptyMessage(fileFailMsg);
                Logger.log("DOWNLOAD","download failed" + e.getMessage());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                BufferedSink sink = null;
                try {
                    // A non-2xx status is treated as a failure, and nothing is written.
                    if (!response.isSuccessful()) {
                        mainHandler.sendEmptyMessage(fileFailMsg);
                        Logger.log("DOWNLOAD","download failed code=" + response.code());
                        return;
                    }
                    // Okio.sink(File) creates or truncates the file, so a previous share under the
                    // same name is overwritten.
                    sink = Okio.buffer(Okio.sink(new File(localPath)));
                    sink.writeAll(response.body().source());
                    // Closed before posting success, so all bytes are flushed before the main
                    // thread shares the file.
                    sink.close();
                    mainHandler.sendEmptyMessage(fileOkMsg);
                    Logger.log("DOWNLOAD","download success");
                    Logger.log("DOWNLOAD","totalTime=" + (System.currentTimeMillis() - startTime));

                } catch (Exception e) {
                    e.printStackTrace();
                    mainHandler.sendEmptyMessage(fileFailMsg);
                    Logger.log("DOWNLOAD","download failed" + e.getMessage());
                } finally {
                    response.close();
                    if (sink != null) {
                        sink.close();
                    }
                }
            }
        });
    }

    /**
     * Same flow as downloadShareFile, but it always writes to "sendwx.jpg" in the storage dir and
     * reports shareMsg or previewFailMsg. The shareMsg branch then runs the WeChat share with that
     * image.
     */
    public final void downloadShareImage(String url){
        displayLoadingDialog2("正在加载...", false);
        long startTime = System.currentTimeMillis();

        Logger.log("DOWNLOAD","startTime=" + startTime);
        Request request = new Request.Builder().url(url).build();
        OkHttpClient client = new OkHttpClient();
        Call call = client.newCall(request);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                e.printStackTrace();
                mainHandler.sendEmptyMessage(previewFailMsg);
                Logger.log("DOWNLOAD","download failed" + e.getMessage());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                BufferedSink sink = null;
                try {
                    if (!response.isSuccessful()) {
                        mainHandler.sendEmptyMessage(previewFailMsg);
                        Logger.log("DOWNLOAD","download failed code=" + response.code());
                        return;
                    }
                    // This path must match the one the shareMsg branch passes to ShareKeeper.
                    sink = Okio.buffer(Okio.sink(new File(FileUtils3.getStorageDir(mContext)+"sendwx.jpg")));
                    sink.writeAll(response.body().source());
                    sink.close();
                    mainHandler.sendEmptyMessage(shareMsg);
                    Logger.log("DOWNLOAD","download success");
                    Logger.log("DOWNLOAD","totalTime=" + (System.currentTimeMillis() - startTime));

                } catch (Exception e) {
                    e.printStackTrace();
                    mainHandler.sendEmptyMessage(previewFailMsg);
                    Logger.log("DOWNLOAD","download failed" + e.getMessage());
                } finally {
                    response.close();
                    if (sink != null) {
                        sink.close();
                    }
                }
            }
        });
    }

    /**
     * payV2 blocks until the Alipay flow ends, so it runs on its own thread. The result map is
     * posted to payHandler, which ignores what and reads only obj.
     */
    private void startAliPay(String msg){
        final String orderInfo = msg;   // 订单信息
        Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
                // 构造PayTask 对象
                Log.e("ali","--ali-1111111--");
                PayTask alipay = new PayTask(CourseSellH5Activity.this);
                // 调用支付接口，获取支付结果
                Map<String, String> result = alipay.payV2(orderInfo, true);
                Log.e("ali","--ali-result--"+result);
                Message msg = new Message();
                msg.what = 1;
                msg.obj = result;
                payHandler.sendMessage(msg);
            }
        };
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    /**
     * Sends the chosen address id to the page's "callAddress" handler. The return value is
     * ignored, and a NullPointerException from a missing binding or view is swallowed.
     */
    private void callAddressJs(String msg){
        try {
            binding.dWebView.callHandler("callAddress",new Object[]{msg}, new OnReturnValue<Integer>() {
                @Override
                public void onValue(Integer retValue) {

                }
            });
        }catch (NullPointerException e){

        }
    }

    /**
     * Notifies the page's "callPaySuccess" handler with the channel, "ali" or "wx"; the same null
     * handling as callAddressJs applies.
     */
    private void callPaySuccessJs(String msg){
        try {
            binding.dWebView.callHandler("callPaySuccess",new Object[]{msg}, new OnReturnValue<Integer>() {
                @Override
                public void onValue(Integer retValue) {

                }
            });
        }catch (NullPointerException e){

        }
    }

    @Override
    public void onBackPressed() {
        try {
            // Back first steps through the WebView history and closes the screen only when there
            // is none.
            if (binding.dWebView != null && binding.dWebView.canGoBack()){
                binding.dWebView.goBack();
            }else{
                finish();
            }
        }catch (NullPointerException e){}
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A picked image goes to the modern callback if one is pending, otherwise to the legacy
        // one, and the slot is cleared so the next chooser is accepted. A canceled pick, or
        // RESULT_OK without data, answers null through cancelFileChooser.
        if (requestCode == pickImageRequestCode){
            if (resultCode == RESULT_OK) {
                // Get the Uri of the selected file
                if (data != null){
                    if (uploadMessage != null || uploadMessageAboveL != null) {
                        Uri uri = data.getData();
                        if (uploadMessageAboveL != null){
                            uploadMessageAboveL.onReceiveValue(new Uri[]{uri});
                            uploadMessageAboveL = null;
                        }else if (uploadMessage != null){
                            uploadMessage.onReceiveValue(uri);
                            uploadMessage = null;
                        }
                    }
                }else{
                    cancelFileChooser();
                }
            }else{
                cancelFileChooser();
            }
        }

        // Only a returned entity with a non-empty address id is forwarded; any other outcome
        // leaves the page without a reply.
        if (requestCode == addressRequestCode){
            if (resultCode == RESULT_OK){
                if (data != null) {
                    UserAddressEntity userAddressEntity
                            = (UserAddressEntity) data.getSerializableExtra("UserAddressEntity");
                    if (
                            userAddressEntity != null
                                    &&
                                    !StringUtils2.isEmptyOrNull(userAddressEntity.getAddrid())
                    )
                    callAddressJs(userAddressEntity.getAddrid());
                }
            }
        }

    }

    /**
     * When the storage permission is already granted, the picker opens on a later message-loop
     * turn. Otherwise an explanation dialog asks first: "暂不使用" cancels the pending chooser, and
     * "确认" starts the system request.
     */
    private void requestUploadPermission(){
        if (PermissionUtils.isGranted(mContext,
                Manifest.permission.MANAGE_EXTERNAL_STORAGE)
        ){
            // 已经获取到了所需要的全部权限，无需再次申请
            new Handler().post(new Runnable() {
                @Override
                public void run() {
                    openImagePicker();
                }
            });

        }else{
            DialogBuilder2 popupBuilder = new DialogBuilder2(mContext);
            popupBuilder.title("授权提示").titleGravity(Gravity.CENTER);
            String permissionTip = "使用功能需要授予以下权限:1.存储权限:选取本地图片上传";
            popupBuilder.message(permissionTip);
            popupBuilder.leftText("暂不使用").setLeftOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    cancelFileChooser();
                }
            });
            popupBuilder.rightText("确认").setRightOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    PermissionUtils.with(CourseSellH5Activity.this)
                            .permission(
                                    Manifest.permission.MANAGE_EXTERNAL_STORAGE
                            )
                            .request(new PermissionCallback() {
                                @Override
                                public void onGranted(List<String> permissions, boolean all) {
                                    // 已经获取到了所需要的全部权限
                                    if (all) {
                                        new Handler().post(new Runnable() {
                                            @Override
                                            public void run() {
                                                openImagePicker();
                                            }
                                        });
                                    }

                                }

                                @Override
                                public void onDenied(List<String> permissions, boolean never) {
                                    // With permanent denial, the chooser is cancelled and the
                                    // app's permission settings screen opens; with ordinary
                                    // denial, only the chooser is cancelled and a toast shows.
                                    if (never){
                                        cancelFileChooser();
                                        ToastUtils.showToast(ResourceUtils.getString(R.string.permissions_never_refuse_tip),false);
                                        PermissionUtils.startPermissionActivity(
                                                CourseSellH5Activity.this,
                                                permissions
                                        );
                                    }else{
                                        cancelFileChooser();
                                        ToastUtils.showToast(ResourceUtils.getString(R.string.permissions_part_fail),false);
                                    }

                                }
                            });
                }
            });
            popupBuilder.build().show();
        }
    }

    /**
     * Mirrors requestUploadPermission, but a granted permission starts downloadShareFile, and the
     * left button only closes the dialog.
     */
    private void requestSharePermission(){
        if (PermissionUtils.isGranted(mContext,
                Manifest.permission.MANAGE_EXTERNAL_STORAGE)
        ){
            new Handler().post(new Runnable() {
                @Override
                public void run() {
                    downloadShareFile();
                }
            });
        }else{
            DialogBuilder2 popupBuilder = new DialogBuilder2(mContext);
            popupBuilder.title("授权提示").titleGravity(Gravity.CENTER);
            String permissionTip = "使用功能需要授予以下权限:1.存储权限:临时存储文件分享";
            popupBuilder.message(permissionTip);
            popupBuilder.leftText("暂不使用").setLeftOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                }
            });
            popupBuilder.rightText("确认").setRightOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    PermissionUtils.with(CourseSellH5Activity.this)
                            .permission(
                                    Manifest.permission.MANAGE_EXTERNAL_STORAGE
                            )
                            .request(new PermissionCallback() {
                                @Override
                                public void onGranted(List<String> permissions, boolean all) {
                                    // 已经获取到了所需要的全部权限
                                    if (all) {
                                        new Handler().post(new Runnable() {
                                            @Override
                                            public void run() {
                                                downloadShareFile();
                                            }
                                        });
                                    }

                                }

                                @Override
                                public void onDenied(List<String> permissions, boolean never) {
                                    if (never){
                                        cancelFileChooser();
                                        ToastUtils.showToast(ResourceUtils.getString(R.string.permissions_never_refuse_tip),false);
                                        PermissionUtils.startPermissionActivity(
                                                CourseSellH5Activity.this,
                                                permissions
                                        );
                                    }else{
                                        cancelFileChooser();
                                        ToastUtils.showToast(ResourceUtils.getString(R.string.permissions_part_fail),false);
                                    }

                                }
                            });
                }
            });
            popupBuilder.build().show();
        }
    }

    private void openImagePicker(){
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        startActivityForResult(intent, pickImageRequestCode);
    }

    /**
     * Answering null tells the WebView the chooser was cancelled; clearing the slot afterwards
     * lets the page open the chooser again.
     */
    private void cancelFileChooser(){
        if (uploadMessage != null){
            uploadMessage.onReceiveValue(null);
            uploadMessage = null;
        }
        if (uploadMessageAboveL != null){
            uploadMessageAboveL.onReceiveValue(null);
            uploadMessageAboveL = null;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initWebView.
        EventBusHelper.getDefault().unregister(this);
    }

    /**
     * Delivered on the main thread. Only an event of type 10018 whose extra is "0" tells the page
     * that the WeChat payment succeeded; a null extra would throw here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent paramMessageEvent) {
        if(paramMessageEvent.getType() == 10018
                &&
                paramMessageEvent.getExtra().equals("0") ){
            callPaySuccessJs("wx");
        }
    }
}
