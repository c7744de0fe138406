/*
 * Hosts a follow-read web page in a bridged WebView and does native work the page asks for through
 * FollowReadJsBridge. That work covers address picking, Alipay and WeChat payment, share-file
 * downloads, file choosers, background changes and speech recording for oral evaluation, and
 * results go back via dWebView.callHandler. init reads webUrl and jobid, creates the recording
 * listener and loads the page, then requests the follow-read text and the evaluation credentials.
 * A recording round runs bridge → toggleRecording → RecordStateListener and OralCallback →
 * mainHandler → saveAudioFile → notifyGenDuResult. mainHandler is where background threads
 * (download, WeChat check, SDK callbacks) return to the main thread.
 */
package com.jalsafen.studentapp.h5v2;

import permission.PermissionCallback;
import permission.PermissionUtils;

import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.JavascriptInterface;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.contract.ApiContracts;
import event.EventBusHelper;
import app.upload.ObjectKeyBuilder;
import app.upload.OssUploader;

import app.util.FileUtils3;
import app.util.Logger;
import app.util.PayResult;
import app.util.ResourceUtils;
import app.util.StringUtils2;
import app.util.ToastUtils;

import com.alipay.sdk.app.PayTask;
import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.base.BaseApp;
import com.jalsafen.studentapp.base.BaseH5V2Activity;
import com.jalsafen.studentapp.databinding.ActivityFollowReadH5Binding;
import com.jalsafen.studentapp.entity.GetClockJobDetailResEntity;
import com.jalsafen.studentapp.entity.GetSoeCredentialResEntity;
import com.jalsafen.studentapp.entity.H5Event;
import com.jalsafen.studentapp.entity.MessageEvent;
import com.jalsafen.studentapp.entity.UserAddressEntity;
import com.jalsafen.studentapp.presenter.GetClockJobDetailPresenter;
import com.jalsafen.studentapp.presenter.GetSoeCredentialPresenter;
import com.jalsafen.studentapp.ui.address.AddressManageActivity;
import com.jalsafen.studentapp.widget.dialog.DialogBuilder2;
import com.jalsafen.studentapp.widget.dsweb.JsEchoApi;
import com.jalsafen.studentapp.widget.dsweb.OnReturnValue;
import com.tencent.cloud.soe.TAIOralController;
import com.tencent.cloud.soe.audio.data.TAIDataSource;
import com.tencent.cloud.soe.entity.TAIConfig;
import com.tencent.cloud.soe.listener.OralEvaluationStateListener;
import com.tencent.cloud.soe.log.AAILogger;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.smtt.export.external.interfaces.IX5WebChromeClient;
import com.tencent.smtt.export.external.interfaces.PermissionRequest;
import com.tencent.smtt.export.external.interfaces.SslError;
import com.tencent.smtt.export.external.interfaces.SslErrorHandler;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import okio.BufferedSink;
import okio.Okio;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements both presenter view contracts so that GetClockJobDetailPresenter and
 * GetSoeCredentialPresenter, once attached with this activity, deliver their results to the
 * success and failure callbacks below.
 */
public class FollowReadH5Activity extends BaseH5V2Activity<ActivityFollowReadH5Binding> implements ApiContracts.GetClockJobDetailView, ApiContracts.GetSoeCredentialView{
    public String logTag2="FollowReadH5Activity";
    /**
     * Request code matched in onActivityResult for the AddressManageActivity result; it must
     * differ from fileChooserRequestCode (101) because both are checked in that same method.
     */
    public int addressRequestCode=20002;
    /**
     * Replaced in init by the intent's "webUrl" extra, which is null if the extra is absent.
     * Besides being loaded, it picks the payload form in notifyAddressSelected and
     * notifyPaySuccess and gives the host that onPermissionRequest compares against.
     */
    public String webUrl="";
    public String jobId="";
    /**
     * Reference text sent as ref_text. It is filled by onGetClockJobDetailSuccess, so a recording
     * started before that response arrives is sent with an empty string.
     */
    public String refText="";
    /**
     * Set by RecordStateListener when the SDK reports that recording started or stopped, not by
     * toggleRecording itself; toggleRecording only reads it to choose between stopping and
     * starting.
     */
    public boolean isRecording =false;

    public GetClockJobDetailPresenter clockJobPresenter;

    public GetSoeCredentialPresenter soeCredentialPresenter;
    /**
     * Credential and scoring settings copied from the credential response. An empty appId means
     * none has arrived yet, and toggleRecording then requests them instead of starting. appId must
     * hold a decimal integer because it goes through Integer.parseInt.
     */
    public String appId="";
    public String secretId="";
    public String secretKey="";
    public String token3="";
    public String serverEngineType ="";
    public int evalMode =0;
    public int scoreCoeff = 0;

    /**
     * Rebuilt on every start in toggleRecording and released in onDestroy.
     */
    public TAIOralController oralController;
    /**
     * RecordStateListener created once by initListener and passed to every startOralEvaluation
     * call.
     */
    public OralEvaluationStateListener oralListener;

    /**
     * Final evaluation message or error text, written by OralCallback before it posts to
     * mainHandler, then sent to the page as "soeresult".
     */
    public String soeResult="";
    /**
     * Gate for notifyGenDuResult: the result is sent and the local wav deleted only when this is
     * 1. It starts as 1, and stopRecordFileGenDu overwrites it with the page's "isValid" (0 when
     * absent). The value carries over to later rounds.
     */
    public int isValid=1;
    /**
     * voicePath is rebuilt in mainHandler from wavFileName, which RecordStateListener sets to
     * "<start millis>.wav" when recording starts.
     */
    public String voicePath="";
    public String wavFileName="";

    /**
     * Source URL and target path for a share download. clickShareFile sets them before the
     * permission step, and they are read later by downloadFile and by the downloadSuccessMsg
     * branch.
     */
    public String downloadUrl3="";
    public String sharePath="";
    /**
     * mainHandler message codes. Each branch in handleMessage is a separate test on msg.what, so
     * these must stay distinct from each other and from 1, which onWxPay sends when WeChat is not
     * installed.
     */
    public int downloadSuccessMsg=100;
    public int downloadFailMsg=101;
    public int recordFinishMsg=103;
    public int recordErrorMsg=104;

    /**
     * Created without a Looper argument while the activity is constructed on the main thread, so
     * handleMessage runs there; it is the return path for work done on other threads.
     */
    public Handler mainHandler=new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(@NonNull Message msg) {
            if (msg.what==1){
                ToastUtils.showToast("请先安装微信客户端",false);
            }
            // Download finished: the loading dialog shown by downloadFile is closed, and the file
            // at sharePath, if present, is handed to FileUtils3.saveToDownloads.
            if (msg.what==downloadSuccessMsg){
                dismissLoadingDialog2();
                File file=new File(sharePath);
                if (file.exists()){
                       FileUtils3.saveToDownloads(activity,sharePath);
                }
            }
            if (msg.what==downloadFailMsg){
                dismissLoadingDialog2();
                ToastUtils.showToast("文件下载失败",false);
            }
            // Sent by OralCallback.onFinish. The path joins the app files dir, the SDK cache
            // folder and wavFileName, matching where RecordStateListener converts the recording.
            // The file is then uploaded, and the upload result continues in saveAudioFile.
            if (msg.what==recordFinishMsg){
                voicePath=getFilesDir()+"/tencent_audio_sdk_cache/"+wavFileName;
                Logger.debug("mVoicePath","mVoicePath======"+voicePath);
                if(!StringUtils2.isEmptyOrNull(voicePath)){
                    saveAudioFile(voicePath);
                }else{
                    ToastUtils.showToast("录音文件缺失",false);
                }
            }
            // Sent by OralCallback.onError after it has stored the error text in soeResult; the
            // page gets isError 1 and an empty RecordUrl.
            if (msg.what==recordErrorMsg){
                notifyGenDuResult(1,"");
            }
            // Returning false lets Handler fall through to its own handleMessage, which does
            // nothing for a plain Handler.
            return false;
        }
    });

    /**
     * Receives the result map that onAliPayProof's thread gets from PayTask.payV2; msg.what is not
     * checked.
     */
    public Handler aliPayHandler=new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(@NonNull Message msg) {
            Log.e("---", "------ali_pay------mHandler="+msg.toString());
            PayResult payResult = new PayResult((Map<String, String>) msg.obj);
            String resultStatus = payResult.getResultStatus();
            // Only status "9000" is reported to the page as success. Any other status shows a
            // toast of the memo, or of a fixed text when the memo is empty, with the status
            // appended: an empty memo and status "1234" give the fixed text followed by "1234".
            if (resultStatus.equals("9000")) {
                notifyPaySuccess("ali");
            }else{
                String msg2="";
                if (TextUtils.isEmpty(payResult.getResultMemo())){
                    msg2="支付失败";
                }else{
                    msg2=payResult.getResultMemo();
                }
                String msg3=msg2+payResult.getResultStatus();
                ToastUtils.showToast(msg3,false);
            }
            return false;
        }
    });

    public String acceptType="image/*";

    /**
     * At most one pending callback of each kind. A non-null value means a chooser is open, so
     * further requests are turned away; delivery in onActivityResult or cancelUploadCallbacks
     * clears it.
     */
    public ValueCallback<Uri> uploadCallback;
    public ValueCallback<Uri[]> uploadCallbackArray;
    public final int fileChooserRequestCode = 101;

    /**
     * Static accessors through which OralCallback, RecordStateListener and VolumeUpdateTask reach
     * this activity's handler, log tag, message codes and shared fields.
     */
    public static Handler getMainHandler(FollowReadH5Activity activity){
        return activity.mainHandler;
    }

    public static String getLogTag(FollowReadH5Activity activity){
        return activity.logTag2;
    }

    public static void setRecording(FollowReadH5Activity activity,boolean recording){
        activity.isRecording=recording;
    }

    public static void setWavFileName(FollowReadH5Activity activity,String fileName){
        activity.wavFileName=fileName;
    }

    public static void setSoeResult(FollowReadH5Activity activity,String result){
        activity.soeResult=result;
    }

    public static void forwardMessage(FollowReadH5Activity activity,String message){
        activity.showMessage(message);
    }

    public static int getRecordFinishMsg(FollowReadH5Activity activity){
        return activity.recordFinishMsg;
    }

    public static int getRecordErrorMsg(FollowReadH5Activity activity){
        return activity.recordErrorMsg;
    }

    /**
     * Tells the page which address was chosen. Pages whose webUrl starts with
     * FileUtils3.getBaseUrl() get a JSON string, so id "42" becomes {"addrid":"42"}; other pages
     * get the bare id. The handler's return value is ignored. A NullPointerException (for example
     * from a null webUrl) or a JSON error is swallowed, so the page then hears nothing.
     */
    private void notifyAddressSelected(String selAddressId){
        try {
            if (webUrl.startsWith(FileUtils3.getBaseUrl())) {
                JSONObject jsonRoot=new JSONObject();
                jsonRoot.put("addrid",selAddressId);
                binding.dWebView.callHandler("callAddress", new Object[]{jsonRoot.toString()}, new OnReturnValue<Integer>() {
                    @Override
                    public void onValue(Integer retValue) {

                    }
                });
            }else{
                binding.dWebView.callHandler("callAddress", new Object[]{selAddressId}, new OnReturnValue<Integer>() {
                    @Override
                    public void onValue(Integer retValue) {

                    }
                });
            }
        }catch (NullPointerException | JSONException err2){

        }
    }

    /**
     * Uses the same two payload forms as notifyAddressSelected with key "paytype". It is called
     * with "ali" from aliPayHandler and "wx" from onMessageEvent, giving either {"paytype":"wx"}
     * or plain "wx".
     */
    private void notifyPaySuccess(String payType){
        try {
            if (webUrl.startsWith(FileUtils3.getBaseUrl())) {
                JSONObject jsonRoot=new JSONObject();
                jsonRoot.put("paytype",payType);
                binding.dWebView.callHandler("callPaySuccess", new Object[]{jsonRoot.toString()}, new OnReturnValue<Integer>() {
                    @Override
                    public void onValue(Integer retValue) {

                    }
                });
            }else{
                binding.dWebView.callHandler("callPaySuccess", new Object[]{payType}, new OnReturnValue<Integer>() {
                    @Override
                    public void onValue(Integer retValue) {

                    }
                });
            }
        }catch (NullPointerException | JSONException err2){

        }
    }

    /**
     * Sets up the WebView. All setup must finish before loadUrl at the end so the clients and
     * bridge objects are in place for the first page load. The EventBus check keeps a repeated
     * call from registering twice.
     */
    private void initWebView(){
        if (!EventBusHelper.getDefault().isRegistered(this)){
            EventBusHelper.getDefault().register(this);
        }

        binding.dWebView.setBackgroundColor(Color.TRANSPARENT);
        binding.dWebView.getBackground().setAlpha(0);

        // Remote debugging of page content is enabled only when the app is built debuggable.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            WebView.setWebContentsDebuggingEnabled((getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0);
        }

        // Lets page audio and video start without a user tap.
        binding.dWebView.getSettings().setMediaPlaybackRequiresUserGesture(false);

        //不允许File URL访问其他File URL及跨域
        binding.dWebView.getSettings().setAllowFileAccessFromFileURLs(false);
        binding.dWebView.getSettings().setAllowUniversalAccessFromFileURLs(false);

        // Returning true consumes every long press, so the WebView's default long-press handling
        // does not run.
        binding.dWebView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                return true;
            }
        });

        // customView, its container and customViewCallback hold the full-screen video state
        // between onShowCustomView and onHideCustomView.
        binding.dWebView.setWebChromeClient(new WebChromeClient(){

            public View customView;
            public FrameLayout customViewContainer;
            public IX5WebChromeClient.CustomViewCallback customViewCallback;
            public View pendingView = null;

            // Grants every requested resource only when the requesting origin has the same host as
            // webUrl. A null origin or host, or any other host, is denied: a page loaded from host
            // h asking from host h is granted, while a frame from host k is not.
            @Override
            public void onPermissionRequest(PermissionRequest request)
            {
                Uri origin = request.getOrigin();
                String pageHost = Uri.parse(webUrl).getHost();
                if (origin != null && pageHost != null && pageHost.equals(origin.getHost())) {
                    request.grant(request.getResources());
                } else {
                    request.deny();
                }
            }

            // Legacy chooser entry points. All of them funnel into openFileChooser(ValueCallback,
            // String), which ignores the request while a single-URI callback is pending and
            // otherwise stores the callback and filter and starts the permission flow.
            public void openFileChooserSimple(ValueCallback<Uri> valueCallback) {
                openFileChooser(valueCallback, "");
            }
            public void openFileChooser(ValueCallback<Uri> valueCallback, String acceptType) {
                if (uploadCallback != null) {
                    return;
                }
                uploadCallback = valueCallback;
                FollowReadH5Activity.this.acceptType = acceptType;
                Logger.debug("onShowFileChooser","onShowFileChooser======acceptType="+acceptType);
                invokeUploadPermission();
            }


            @Override
            @Nullable
            public View getVideoLoadingProgressView() {
                return super.getVideoLoadingProgressView();
            }


            // Undoes onShowCustomView: the video view is hidden and detached, the page is told
            // through the stored callback, and the WebView and white background come back. It does
            // nothing if no custom view is showing.
            @Override
            public void onHideCustomView() {
                if (customView == null) {
                    return;
                }
                customView.setVisibility(View.GONE);
                ((ViewGroup)customView.getParent()).removeView(customView);
                customViewCallback.onCustomViewHidden();
                customView = null;
                binding.dWebView.setVisibility(View.VISIBLE);
                binding.rootView.setBackgroundColor(ResourceUtils.getColorRes(R.color.white));
            }


            @Override
            public void openFileChooser(ValueCallback<Uri> valueCallback, String acceptType, String capture) {
                openFileChooser(valueCallback, acceptType);
            }


            // Enters full-screen video. If a view is already shown, the new one is refused at once
            // by reporting it hidden. Otherwise it goes into a full-size FrameLayout added to the
            // WebView's parent, the WebView is hidden, the background turns black and the callback
            // is kept for onHideCustomView.
            @Override
            public void onShowCustomView(View view, IX5WebChromeClient.CustomViewCallback customViewCallback) {
                if (customView != null) {
                    customViewCallback.onCustomViewHidden();
                    return;
                }
                customView = view;
                customViewContainer = new FrameLayout(binding.dWebView.getContext());
                customViewContainer.setLayoutParams(new FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT)
                );
                customViewContainer.addView(customView);
                ((ViewGroup)binding.dWebView.getParent()).addView(customViewContainer);
                binding.dWebView.setVisibility(View.GONE);
                this.customViewCallback = customViewCallback;
                binding.rootView.setBackgroundColor(ResourceUtils.getColorRes(R.color.black));
            }


            @Override
            public boolean onShowFileChooser(com.tencent.smtt.sdk.WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {

                if (uploadCallbackArray != null) {
                    return true;
                }
                uploadCallbackArray = filePathCallback;
                if (fileChooserParams != null) {
                    String[] acceptTypeArray = fileChooserParams.getAcceptTypes();
                    if (acceptTypeArray != null) {
                        acceptType = TextUtils.join(",", acceptTypeArray);
                        Logger.debug("onShowFileChooser","onShowFileChooser======"+acceptType);
                    }
                }

                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        invokeUploadPermission();
                    }
                });

                return true;
            }
        });
        // onPageFinished only logs the URL and onPageStarted does nothing.
        binding.dWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView webView, String url) {

                Logger.debug("dWebView","dWebView-----url="+url);

            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
            }

            @Override
            public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
                // the default handling cancels the load
                super.onReceivedSslError(webView, sslErrorHandler, sslError);


            }

        });

        // FollowReadJsBridge is added without a namespace and JsEchoApi under "echo".
        binding.dWebView.addJavascriptObject(new FollowReadJsBridge(),null);
        binding.dWebView.addJavascriptObject(new JsEchoApi(),"echo");
        binding.dWebView.loadUrl(webUrl);
    }

    /**
     * Native methods the page calls. Each returns its own name right away as an acknowledgement
     * and moves the real work to the main thread, because JavaScript interface calls do not arrive
     * on it. Parameters are expected to be JSONObject; in the methods wrapped in try, a bad cast
     * is caught and only printed.
     */
    public class FollowReadJsBridge extends BaseH5V2Activity<ActivityFollowReadH5Binding>.JsBridge{

        /**
         * Opens AddressManageActivity flagged isFromBuy. The chosen address comes back through
         * onActivityResult under addressRequestCode and then goes to notifyAddressSelected.
         */
        @JavascriptInterface
        public String btnSelAddress(Object param) {

            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Intent intent = new Intent(activity, AddressManageActivity.class);
                    intent.putExtra("isFromBuy", true);
                    startActivityForResult(intent,addressRequestCode);
                }
            });

            return "btnSelAddress";
        }

        /**
         * Reads the "alipayproof" string, and an empty or missing value does nothing. A non-empty
         * one is passed to onAliPayProof, whose result later reaches aliPayHandler.
         */
        @JavascriptInterface
        public String onAliPay(Object param) {


            BaseApp.runOnMainThread(new Runnable() {
                @Override
                public void run() {

                    try{

                        Logger.debug("onAliPay","onAliPay=====================");
                        JSONObject jsonObject=(JSONObject)param;
                        String alipayProof=jsonObject.optString("alipayproof");
                        if (StringUtils2.isEmptyOrNull(alipayProof)==false){

                            onAliPayProof(alipayProof);
                        }
                    }catch (Exception err){
                        err.printStackTrace();
                    }

                }
            });

            return "onAliPay";
        }

        /**
         * Reads the "wxpayproof" object and goes on only if its appid is non-empty. If the object
         * is missing, optJSONObject gives null and the resulting NullPointerException is caught
         * here, so nothing happens. The payment outcome does not come back here; onMessageEvent
         * reports "wx" success.
         */
        @JavascriptInterface
        public String onWxPay(Object param) {


            BaseApp.runOnMainThread(new Runnable() {
                @Override
                public void run() {

                    try{

                        Logger.debug("onWxPay","onWxPay=====================");
                        JSONObject jsonObject=(JSONObject)param;
                        JSONObject wxPay=jsonObject.optJSONObject("wxpayproof");
                        if (StringUtils2.isEmptyOrNull(wxPay.optString("appid"))==false){

                            // The installed check and the pay request run on a new thread; the
                            // not-installed case returns to the main thread through mainHandler
                            // message 1 to show the toast.
                            new Thread(new Runnable() {
                                @Override
                                public void run() {
                                    IWXAPI wxApi=WXAPIFactory.createWXAPI(FollowReadH5Activity.this, null);
                                    //判断是否安装了微信客户端
                                    if (!wxApi.isWXAppInstalled()){
                                        mainHandler.sendEmptyMessage(1);
                                    }else {
                                        //微信支付接入代码
                                        wxApi.registerApp(wxPay.optString("appid"));
                                        // Every PayReq field is copied from the same-named key of
                                        // wxpayproof (packageValue from "package"), and none is
                                        // validated here.
                                        PayReq request = new PayReq();
                                        request.appId = wxPay.optString("appid");
                                        request.partnerId = wxPay.optString("partnerid");//商户号
                                        request.prepayId= wxPay.optString("prepayid");//预支付交易会话ID
                                        request.packageValue = wxPay.optString("package");
                                        request.nonceStr= wxPay.optString("noncestr");//随机字符串
                                        request.timeStamp= wxPay.optString("timestamp");//时间戳
                                        request.sign= wxPay.optString("sign");//签名

                                        request.extData= "app data";

                                        wxApi.sendReq(request);
                                    }
                                }
                            }).start();

                        }
                    }catch (Exception err){
                        err.printStackTrace();
                    }

                }
            });

            return "onWxPay";
        }

        /**
         * Needs filename, downloadurl and sharename all non-empty, though filename is only logged.
         * The target is the share dir string followed directly by sharename, so "/d/share/" and
         * "a.pdf" give "/d/share/a.pdf". Only after the containment check passes are the fields
         * stored and permission requested; the download starts once permission is held.
         */
        @Override
        @JavascriptInterface
        public String clickShareFile(Object param) {

            BaseApp.runOnMainThread(new Runnable() {
                @Override
                public void run() {

                    try{

                        Logger.debug("clickShareFile","clickShareFile=====================");
                        JSONObject jsonParams= (JSONObject) param;
                        String filename=jsonParams.optString("filename");
                        String downloadurl=jsonParams.optString("downloadurl");
                        String sharename=jsonParams.optString("sharename");
                        if (!StringUtils2.isEmptyOrNull(filename) && !StringUtils2.isEmptyOrNull(downloadurl) && !StringUtils2.isEmptyOrNull(sharename)){


                            Logger.debug("clickShareFile","clickShareFile=====================filename="+filename);
                            Logger.debug("clickShareFile","clickShareFile=====================sharename="+sharename);
                            Logger.debug("clickShareFile","clickShareFile=====================downloadurl="+downloadurl);
                            String shareDir=String.valueOf(FileUtils3.getShareDir(activity));
                            String targetPath=shareDir+sharename;
                            // Rejects names that leave the share dir after canonical resolution,
                            // such as "../x"; nothing is stored or downloaded then. An IOException
                            // from resolution is caught below.
                            if (!isPathInsideDir(shareDir,targetPath)){
                                Logger.debug("clickShareFile","clickShareFile=====================invalid sharename="+sharename);
                                return;
                            }
                            downloadUrl3=downloadurl;
                            sharePath=targetPath;
                            requestStoragePermission();
                        }
                    }catch (Exception err){

                        err.printStackTrace();

                    }
                }
            });

            return "clickShareFile";
        }

        /**
         * Type 1 lets content draw under the system bars. Any other value, including a missing
         * type (optInt gives 0), restores fitting them.
         */
        @JavascriptInterface
        public String setTranslucentBar(Object param) {


            runOnUiThread(new Runnable() {
                @Override
                public void run() {

                    JSONObject jsonParam=(JSONObject) param;
                    int keyboardStatus=jsonParam.optInt("type");
                    if (keyboardStatus==1){
                        binding.rootView.setFitsSystemWindows(false);
                    }else{
                        binding.rootView.setFitsSystemWindows(true);
                    }

                }
            });

            return "setTranslucentBar";
        }

        /**
         * Type 10 paints the root red and hides llBarH, which types 0 and 1 show again. A missing
         * type reads as 0 (white), and any value other than 0, 1 or 10 changes nothing.
         */
        @JavascriptInterface
        public String setWebViewBg(Object param) {

            runOnUiThread(new Runnable() {
                @Override
                public void run() {

                    JSONObject jsonParam=(JSONObject) param;
                    int typeVal=jsonParam.optInt("type");//0 白色 1 课时背景
                    switch (typeVal){
                        case 10:
                            binding.rootView.setBackgroundColor(ResourceUtils.getColorRes(R.color.color_red));
                            binding.llBarH.setVisibility(View.GONE);
                            break;
                        case 1:
                            binding.rootView.setBackgroundResource(R.mipmap.ic_ai_class_ic_book_page_bg);
                            binding.llBarH.setVisibility(View.VISIBLE);
                        break;
                        case 0:
                            binding.rootView.setBackgroundColor(ResourceUtils.getColorRes(R.color.white));
                            binding.llBarH.setVisibility(View.VISIBLE);
                            break;
                    }
                }
            });

            return "setWebViewBg";
        }

        /**
         * Calls toggleRecording, so if a recording is already running this stops it instead of
         * starting a new one.
         */
        @JavascriptInterface
        public String startRecordFileGenDu(Object param) {


            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    toggleRecording();
                }
            });

            return "startRecordFileGenDu";
        }

        /**
         * isValid is set first so that notifyGenDuResult, reached only after the SDK reports back,
         * sees the page's choice; a missing "isValid" becomes 0 and the result is then not
         * reported. If nothing is recording, toggleRecording starts a recording here.
         */
        @JavascriptInterface
        public String stopRecordFileGenDu(Object param) {


            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    JSONObject jsonParam=(JSONObject) param;
                    isValid=jsonParam.optInt("isValid",0);
                    toggleRecording();
                }
            });

            return "stopRecordFileGenDu";
        }

    }

    /**
     * Creates and attaches the presenter on first use only, then requests the job detail for jobId
     * (null if the intent had no "jobid"). The answer lands in onGetClockJobDetailSuccess or
     * onGetClockJobDetailFailed.
     */
    private void loadClockJobDetail(){
        if (clockJobPresenter==null) {
            clockJobPresenter = new GetClockJobDetailPresenter();
            clockJobPresenter.attachView(this);
        }

        Map<String,String> paramMap=new HashMap<>();
        paramMap.put("jobid",jobId);

        clockJobPresenter.loadGetClockJobDetail(activity,paramMap,false);
    }

    /**
     * Same lazy presenter setup, with an empty parameter map. It is called from init and again by
     * toggleRecording whenever appId is still empty, so each start attempt without credentials
     * sends a new request.
     */
    public final void loadSoeCredential(){
        if (soeCredentialPresenter==null) {
            soeCredentialPresenter = new GetSoeCredentialPresenter();
            soeCredentialPresenter.attachView(this);
        }

        HashMap<String,String> paramMap=new HashMap<>();

        soeCredentialPresenter.loadGetSoeCredential(activity,paramMap,false);
    }

    /**
     * Copies every credential and scoring field, and a null response leaves the previous values.
     * No recording starts here; the page must ask again after the credentials arrive.
     */
    @Override
    public void onGetSoeCredentialSuccess(GetSoeCredentialResEntity getSoeCredentialRes) {


        if (getSoeCredentialRes!=null){

            appId=getSoeCredentialRes.getAppid();
            secretId=getSoeCredentialRes.getSecretid();
            secretKey=getSoeCredentialRes.getSecretkey();
            token3 =getSoeCredentialRes.getToken();
            serverEngineType =getSoeCredentialRes.getServer_engine_type();
            evalMode = getSoeCredentialRes.getEval_mode();
            scoreCoeff = getSoeCredentialRes.getScore_coeff();

        }
    }

    /**
     * Failure is ignored; appId stays as it was, so the next start request asks again if it is
     * still empty.
     */
    @Override
    public void onGetSoeCredentialFailed(String errMessage) {

    }

    @Override
    public void onGetClockJobDetailSuccess(GetClockJobDetailResEntity getClockJobDetailRes) {

        // A null response leaves refText unchanged.
        if (getClockJobDetailRes!=null){

            refText=getClockJobDetailRes.getFollowreadtext();
        }
    }

    /**
     * Failure leaves refText unchanged, which is empty if no detail ever arrived.
     */
    @Override
    public void onGetClockJobDetailFailed(String errMessage) {

    }

    /**
     * Order matters: the extras must be read before initWebView loads webUrl and
     * loadClockJobDetail sends jobId, and initListener must run before the page can start any
     * recording.
     */
    @Override
    public void init() {

        webUrl=getIntent().getStringExtra("webUrl");
        jobId=getIntent().getStringExtra("jobid");
        // Resizes the window for the soft keyboard so page inputs stay visible.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        setStatusBarDarkTheme(false);
        initListener();
        initWebView();

        loadClockJobDetail();
        loadSoeCredential();

    }

    /**
     * Starts or stops one evaluation depending on isRecording. Stopping only asks the existing
     * controller to stop, and the listener clears isRecording once the SDK reports it. Starting
     * builds the API parameters in a TreeMap (keys sorted), needs credentials, and creates a new
     * controller with a fresh StringBuilder that OralCallback fills with an event log.
     */
    public final void toggleRecording(){
        AAILogger.i(logTag2, "start button has clicked..");
        if (isRecording){
            AAILogger.i(logTag2, "stop button is clicked..");
            if (oralController != null) {
                oralController.stopOralEvaluation();
            }
        }else{
            Map<String, Object> params = new TreeMap<>();
            params.put("server_engine_type", serverEngineType);
            params.put("eval_mode", evalMode);
            params.put("text_mode", 0);
            // score_coeff goes in as a string while eval_mode stays an int, so scoreCoeff 3 is
            // passed as "3".
            params.put("score_coeff", String.valueOf(scoreCoeff));
            params.put("sentence_info_enabled", 0);
            params.put("voice_format", 0);
            params.put("ref_text", refText);
            params.put("keyword", "");

            // Without credentials no recording starts: they are requested and the call returns, so
            // the page has to call start again after they arrive.
            if (TextUtils.isEmpty(appId)) {
                loadSoeCredential();
                return;
            }

            TAIConfig config = new TAIConfig.Builder().appID(Integer.parseInt(appId)).secretID(secretId)
                    .secretKey(secretKey).token(token3).apiParams(params).enableVAD(false)
                    .stopOnVadDetected(true).dataSource(new TAIDataSource(true)).build();
            oralController = new TAIOralController(config);

            StringBuilder strBuilder = new StringBuilder();

            OralCallback oralCallback = new OralCallback(this,strBuilder);

            // oralListener from initListener receives recording start, stop and raw audio;
            // oralCallback receives results, errors and volume.
            oralController.startOralEvaluation(oralCallback, oralListener);

        }
    }

    /**
     * Only "recordFileCallBack" events are forwarded, with the extra as the record URL, and a null
     * type throws and is swallowed. The work runs on the UI thread because callHandler touches the
     * WebView.
     */
    @Override
    public void sendH5Event(H5Event h5Event) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    if (h5Event!=null && h5Event.getType().equals("recordFileCallBack")){

                        notifyRecordFile(h5Event.getExtra());
                    }
                }catch (NullPointerException err){
                }
            }
        });
    }

    /**
     * Sends {"RecordUrl": recordUrl} to the page's recordFileCallBack handler and ignores the
     * return value.
     */
    public final void notifyRecordFile(String recordUrl){
        try {
            JSONObject jsonRoot=new JSONObject();
            jsonRoot.put("RecordUrl",recordUrl);
            binding.dWebView.callHandler("recordFileCallBack", new Object[]{jsonRoot.toString()}, new OnReturnValue<Integer>() {
                @Override
                public void onValue(Integer retValue) {

                }
            });
        }catch (JSONException err2){
        }
    }

    /**
     * Reports a recording round to the page's recordFileCallBackGenDu handler as RecordUrl,
     * soeresult and isError. After a successful upload isError is 0 with the uploaded URL; after
     * an SDK error it is 1 with an empty URL. When isValid is not 1, nothing is sent and the wav
     * is kept.
     */
    public final void notifyGenDuResult(int isError,String recordUrl){
        try {
            if (isValid==1){
                JSONObject jsonRoot=new JSONObject();
                jsonRoot.put("RecordUrl",recordUrl);
                jsonRoot.put("soeresult",soeResult);
                jsonRoot.put("isError",isError);
                binding.dWebView.callHandler("recordFileCallBackGenDu", new Object[]{jsonRoot.toString()}, new OnReturnValue<Integer>() {
                    @Override
                    public void onValue(Integer retValue) {

                    }
                });
                // The local wav is deleted after the report, using the same path mainHandler
                // built; a missing file is skipped.
                String fileName=getFilesDir()+"/tencent_audio_sdk_cache/"+wavFileName;
                File file=new File(fileName);
                if (file.exists()){
                    file.delete();
                }
            }
        }catch (JSONException err2){
        }
    }

    /**
     * Asks the current controller to cancel; before any recording has started it does nothing.
     */
    public final void cancelEvaluation() {
        AAILogger.i(logTag2, "cancel button is clicked..");
        if (oralController != null) {
            oralController.cancelOralEvaluation();
        }
    }

    /**
     * Tells the page that audio playback finished by calling onPlayingAudioEnd with {"status":"1"}
     * on the UI thread.
     */
    @Override
    public void onPlaylistFinished() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try{
                    JSONObject jsonRoot=new JSONObject();
                    jsonRoot.put("status","1");

                    binding.dWebView.callHandler("onPlayingAudioEnd", new Object[]{jsonRoot.toString()}, new OnReturnValue<Integer>() {
                        @Override
                        public void onValue(Integer retValue) {

                        }
                    });
                }catch (NullPointerException err){
                }catch (JSONException err2){
                }
            }
        });
    }

    /**
     * Creates the single RecordStateListener reused by every recording; it must exist before
     * toggleRecording hands it to the SDK.
     */
    public final void initListener() {
        oralListener = new RecordStateListener(this);
    }

    /**
     * Opens a content picker filtered by acceptType; the pick returns to onActivityResult under
     * fileChooserRequestCode.
     */
    private void launchFileChooser() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType(acceptType);
        startActivityForResult(intent, fileChooserRequestCode);
    }

    /**
     * Handles the two request codes separately. For the file chooser, an OK result with data
     * delivers its single URI to the pending callback, array form first; a cancel, or an OK
     * without data, answers the callbacks with null so the page is not left waiting. For the
     * address picker, only an OK result with a non-empty addrid is passed on.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == fileChooserRequestCode) {
            if (resultCode == RESULT_OK) {
                if (data != null) {
                    if (uploadCallback == null && uploadCallbackArray == null) {
                        return;
                    }
                    Uri result = data.getData();
                    if (uploadCallbackArray != null) {
                        uploadCallbackArray.onReceiveValue(new Uri[]{result});
                        uploadCallbackArray = null;
                    } else if (uploadCallback != null) {
                        uploadCallback.onReceiveValue(result);
                        uploadCallback = null;
                    }
                } else {
                    cancelUploadCallbacks();
                }
            } else {
                cancelUploadCallbacks();
            }
        }



        if (requestCode == addressRequestCode) {

            if (resultCode == RESULT_OK && data != null) {

                UserAddressEntity selAddress = (UserAddressEntity) data.getSerializableExtra("UserAddressEntity");
                if (selAddress != null && !StringUtils2.isEmptyOrNull(selAddress.getAddrid())) {

                    notifyAddressSelected(selAddress.getAddrid());
                }
            }
        }
    }

    /**
     * PayTask.payV2 blocks until the payment flow ends, so it runs on a new thread and posts the
     * result map to aliPayHandler, which reads only msg.obj.
     */
    private void onAliPayProof(final String orderInfo){


        Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
                Log.e("ali", "--ali-1111111--");
                PayTask alipay = new PayTask(FollowReadH5Activity.this);

                Map<String, String> result = alipay.payV2(orderInfo, true);
                Log.e("ali", "--ali-result--"+result);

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
     * Logs at once with Log.i, then starts a thread whose only job is to post back to the UI
     * thread for Logger.debug. With the default tag, message "x" produces the line
     * "FollowReadH5ActivityshowMessagex".
     */
    private void showMessage(String message){
        Log.i(logTag2, message);
        new Thread(){
            public final void logMessage(String text){
                Logger.debug(logTag2,logTag2+"showMessage"+text);
            }

            @Override
            public void run() {
                runOnUiThread(() -> logMessage(message));
            }
        }.start();
    }

    /**
     * Landscape turns full screen on and portrait turns it off, which matches full-screen video.
     * The platform calls this only for changes the activity declares it handles; otherwise the
     * activity is recreated instead.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        switch (newConfig.orientation) {
            case Configuration.ORIENTATION_LANDSCAPE:
                getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                        WindowManager.LayoutParams.FLAG_FULLSCREEN);
                break;
            case Configuration.ORIENTATION_PORTRAIT:
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                break;
            default:
                break;
        }
    }

    /**
     * The evaluation controller is released before super.onDestroy, and EventBus unregistration
     * follows so no further pay events arrive.
     */
    @Override
    public void onDestroy() {
        if (oralController != null) {
            oralController.release();
        }

        super.onDestroy();
        EventBusHelper.getDefault().unregister(this);
    }

    /**
     * Runs on the main thread. Only a MessageEvent of type 10018 with extra "0" is treated as
     * WeChat payment success and passed to the page.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        if (event.getType()==10018&&event.getExtra().equals("0")){

            notifyPaySuccess("wx");
        }
    }

    /**
     * Shows the chooser only once the permission is held. Without it, a dialog explains the need:
     * the left button answers pending chooser callbacks with null, and the right one requests the
     * permission. A full grant launches the chooser. A denial clears the callbacks and shows a
     * toast, and a permanent denial also opens app settings. With permission already held, the
     * launch is posted through a new Handler rather than run inline.
     */
    private void invokeUploadPermission(){

        if (!PermissionUtils.hasPermission(activity, "android.permission.MANAGE_EXTERNAL_STORAGE")){


            DialogBuilder2 dialogBuilder2=new DialogBuilder2(activity);
            dialogBuilder2.title("授权提示").titleGravity(Gravity.CENTER);
            dialogBuilder2.message("使用功能需要授予以下权限:1.存储权限:选取本地图片上传");

            dialogBuilder2.leftText("暂不使用");
            dialogBuilder2.setLeftOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    cancelUploadCallbacks();
                }
            });
            dialogBuilder2.rightText("确认");
            dialogBuilder2.setRightOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    PermissionUtils.with(FollowReadH5Activity.this)
                            .permission("android.permission.MANAGE_EXTERNAL_STORAGE")
                            .callback(new PermissionCallback() {

                                @Override
                                public void onGranted(List<String> permissions, boolean all) {

                                    // When only some permissions were granted, nothing is launched
                                    // here and the chooser callbacks stay pending.
                                    if (all){

                                        new Handler().post(new Runnable() {
                                            @Override
                                            public void run() {
                                                launchFileChooser();
                                            }

                                        });
                                    }
                                }

                                @Override
                                public void onDenied(List<String> permissions, boolean never) {
                                    if (never) {
                                        cancelUploadCallbacks();
                                        ToastUtils.showToast(ResourceUtils.getString2(R.string.permissions_never_refuse_tip),false);
                                        PermissionUtils.openAppSettings(FollowReadH5Activity.this,permissions);
                                    } else {
                                        cancelUploadCallbacks();
                                        ToastUtils.showToast(ResourceUtils.getString2(R.string.permissions_part_fail),false);
                                    }
                                }
                            });
                }
            });

            dialogBuilder2.build().show();

        }else{
            new Handler().post(new Runnable() {
                @Override
                public void run() {
                    launchFileChooser();
                }

            });
        }
    }

    /**
     * Same permission flow as invokeUploadPermission, but it ends in downloadFile. The left button
     * drops the share silently, leaving downloadUrl3 and sharePath set until the next
     * clickShareFile. The denial branches also answer any pending chooser callbacks with null.
     */
    private void requestStoragePermission(){
        if (!PermissionUtils.hasPermission(activity, "android.permission.MANAGE_EXTERNAL_STORAGE")){

            DialogBuilder2 dialogBuilder2=new DialogBuilder2(activity);
            dialogBuilder2.title("授权提示").titleGravity(Gravity.CENTER);
            dialogBuilder2.message("使用功能需要授予以下权限:1.存储权限:临时存储文件分享");
            dialogBuilder2.leftText("暂不使用");
            dialogBuilder2.setLeftOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                }
            });
            dialogBuilder2.rightText("确认");
            dialogBuilder2.setRightOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    PermissionUtils.with(FollowReadH5Activity.this)
                            .permission("android.permission.MANAGE_EXTERNAL_STORAGE")
                            .callback(new PermissionCallback() {

                                @Override
                                public void onGranted(List<String> permissions, boolean all) {

                                    if (all){

                                        new Handler().post(new Runnable() {
                                            @Override
                                            public void run() {
                                                downloadFile();
                                            }

                                        });
                                    }
                                }

                                @Override
                                public void onDenied(List<String> permissions, boolean never) {
                                    if (never) {
                                        cancelUploadCallbacks();
                                        ToastUtils.showToast(ResourceUtils.getString2(R.string.permissions_never_refuse_tip),false);
                                        PermissionUtils.openAppSettings(FollowReadH5Activity.this,permissions);
                                    } else {
                                        cancelUploadCallbacks();
                                        ToastUtils.showToast(ResourceUtils.getString2(R.string.permissions_part_fail),false);
                                    }
                                }
                            });
                }
            });
            dialogBuilder2.build().show();

        }else{
            new Handler().post(new Runnable() {
                @Override
                public void run() {
                    downloadFile();
                }

            });
        }
    }

    /**
     * Downloads downloadUrl3 into sharePath with an async OkHttp call. Its callbacks run on an
     * OkHttp thread, so outcomes go through mainHandler, which closes the loading dialog shown
     * here. A non-success HTTP code, a thrown error or a network failure all send downloadFailMsg.
     */
    private void downloadFile() {

        displayLoadingDialog2("正在加载...",false);
        final long startTime = System.currentTimeMillis();
        Logger.debug("DOWNLOAD","startTime="+startTime);
        Request request = new Request.Builder()
                .url(downloadUrl3)
                .build();
        new OkHttpClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {

                e.printStackTrace();
                mainHandler.sendEmptyMessage(downloadFailMsg);
                Logger.debug("DOWNLOAD","download failed"+e.getMessage());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                BufferedSink sink = null;
                try {
                    if (!response.isSuccessful()) {
                        mainHandler.sendEmptyMessage(downloadFailMsg);
                        Logger.debug("DOWNLOAD","download failed"+response.code());
                        return;
                    }
                    // Okio.sink on a File overwrites any file already at sharePath.
                    sink = Okio.buffer(Okio.sink(new File(sharePath)));
                    sink.writeAll(response.body().source());
                    // Closed before downloadSuccessMsg is sent so the bytes are on disk when the
                    // handler copies the file; the second close in finally does nothing for a sink
                    // already closed.
                    sink.close();

                    mainHandler.sendEmptyMessage(downloadSuccessMsg);
                    Logger.debug("DOWNLOAD","download success");
                    Logger.debug("DOWNLOAD","totalTime="+(System.currentTimeMillis() - startTime));

                } catch (Exception e) {
                    e.printStackTrace();

                    mainHandler.sendEmptyMessage(downloadFailMsg);
                    Logger.debug("DOWNLOAD","download failed"+e.getMessage());

                } finally {
                    // Runs on every path, including the early return for a failed status,
                    // releasing the response body and connection.
                    response.close();
                    if (sink != null) {
                        sink.close();
                    }
                }


            }
        });
    }

    /**
     * Compares canonical paths, so ".." parts and symlinks are resolved first. The base always
     * gets a trailing separator before the prefix test: base "/d/share" accepts "/d/share/a.pdf"
     * but rejects "/d/share2/a.pdf" and the base itself. getCanonicalPath may throw IOException,
     * which the caller catches.
     */
    private boolean isPathInsideDir(String baseDir, String path) throws IOException {
        String basePath = new File(baseDir).getCanonicalPath();
        String targetPath = new File(path).getCanonicalPath();
        String prefix = basePath.endsWith(File.separator) ? basePath : basePath + File.separator;
        return targetPath.startsWith(prefix);
    }

    /**
     * Answers each pending chooser callback with null and clears it, so the WebView stops waiting
     * and later chooser requests are accepted again.
     */
    private void cancelUploadCallbacks(){
        //失败也要清除上传回调
        if (uploadCallback != null) {
            uploadCallback.onReceiveValue(null);
            uploadCallback = null;
        }
        if (uploadCallbackArray != null) {
            uploadCallbackArray.onReceiveValue(null);
            uploadCallbackArray = null;
        }
    }

    /**
     * Uploads the recorded wav. The listener is set on the shared OssUploader instance before
     * uploadFile so no callback is missed, and it replaces any listener set earlier. Success
     * closes the dialog and reports the URL through notifyGenDuResult. Failure closes it and only
     * shows a toast, so the page gets no result and the wav is not deleted.
     */
    public final void saveAudioFile(String filePath){

        displayLoadingDialog2("加载中",true);

        OssUploader ossUploader = OssUploader.getInstance();

        ossUploader.setListener(new OssUploader.UploadCallback() {
            @Override
            public void onSuccess2(String downloadUrl) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dismissLoadingDialog2();
                        notifyGenDuResult(0,downloadUrl);
                    }
                });
            }

            @Override
            public void onFailure2(String error) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dismissLoadingDialog2();
                        ToastUtils.showToast("保存音频失败"+error,false);
                    }
                });
            }
        });

        // The object key comes from ObjectKeyBuilder.checkinWorkVoiceKey and does not depend on
        // the local file name.
        String fileName= ObjectKeyBuilder.checkinWorkVoiceKey();
        ossUploader.uploadFile(fileName,filePath);
    }

}
