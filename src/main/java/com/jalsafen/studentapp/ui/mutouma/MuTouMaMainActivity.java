/*
 * Hosts a full-screen web page that lists articles and connects it to native features. The page
 * calls methods on MainJsInterface, which move to the UI thread to open an article dialog, a share
 * dialog, the chat screen, the scan camera or a customer-service chat, or to save an image, copy
 * text or close. Native results go back to the page in two ways: file-chooser callbacks are filled
 * in onActivityResult after the gallery returns, and scan text is sent through callH5ScanResult
 * after the camera returns. Each feature that needs runtime permissions checks them first and, if
 * any are missing, shows an explanation dialog before requesting them. articleId and mode are
 * written by goToMtmChat and read later by openChat, including from its asynchronous permission
 * callback.
 */
package com.jalsafen.studentapp.ui.mutouma;

import permission.PermissionCallback;
import permission.PermissionUtils;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Handler;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.graphics.Color;

import androidx.annotation.Nullable;

import app.config.AppConfig;
import app.util.FileUtils3;
import app.util.Logger;
import app.util.ResourceUtils;
import app.util.StringUtils2;
import app.util.ToastUtils;

import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.base.BaseActivity;
import com.jalsafen.studentapp.databinding.ActivityMuTouMaMainBinding;
import com.jalsafen.studentapp.share.ShareKeeper;
import com.jalsafen.studentapp.share.ShareListener;
import com.jalsafen.studentapp.ui.camera.DictationCameraActivity;
import com.jalsafen.studentapp.widget.dialog.DialogBuilder2;
import com.jalsafen.studentapp.widget.dialog.MtmArticleDetailDialog;
import com.jalsafen.studentapp.widget.dialog.ShareMtmClockInPicDialog;
import com.jalsafen.studentapp.widget.dsweb.JsEchoApi;
import com.jalsafen.studentapp.widget.dsweb.OnReturnValue;
import com.tencent.mm.opensdk.modelbiz.WXOpenCustomerServiceChat;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import java.util.List;

import org.json.JSONObject;

public class MuTouMaMainActivity extends BaseActivity<ActivityMuTouMaMainBinding> {
    /**
     * Pending callback from the older single-file chooser entry points. While it is non-null a
     * pick is in progress, and later requests are ignored until onActivityResult or
     * clearFileCallbacks answers and clears it.
     */
    public ValueCallback<Uri> uploadCallback;
    /**
     * Pending callback from onShowFileChooser. A successful pick answers it with a one-element
     * array; cancel, denial or missing data answers it with null. It is then reset to null.
     */
    public ValueCallback<Uri[]> filePathCallback;
    // 请求码定义
    public final int pickImageRequestCode=101;
    /**
     * Request code for DictationCameraActivity. onActivityResult matches on it to forward the scan
     * text to the page, and it is distinct from the picker's 101 so the two results are never
     * confused.
     */
    public int scanRequestCode=1001;
    /**
     * Article id and mode passed to the chat screen. They stay empty until goToMtmChat sets both
     * to non-empty values. They are kept across calls, so a permission grant that arrives later
     * still uses the last requested article.
     */
    public String articleId="";
    public String mode="";



    /**
     * Launches the system picker over external image media with request code 101, the same value
     * onActivityResult checks. The picked item's Uri comes back in the result intent's data.
     */
    private void openGallery() {
        Intent chooser = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        startActivityForResult(chooser, 101);
    }

    /**
     * Answers every pending chooser callback with null and clears it. This releases the page's
     * file input, and a later chooser request is no longer blocked by the non-null guards in the
     * chrome client.
     */
    private void clearFileCallbacks() {
        if (uploadCallback != null) {
            uploadCallback.onReceiveValue(null);
            uploadCallback = null;
        }
        if (filePathCallback != null) {
            filePathCallback.onReceiveValue(null);
            filePathCallback = null;
        }
    }


    /**
     * 检查存储权限并启动相册
     */
    private void checkStoragePermissionAndPickImage() {
        // Only MANAGE_EXTERNAL_STORAGE is checked here. If it is held the gallery opens at once;
        // otherwise the user first sees an explanation dialog.
        boolean hasStoragePermission = PermissionUtils.isGranted(mContext, Manifest.permission.MANAGE_EXTERNAL_STORAGE);
        if (hasStoragePermission) {
            // 有权限，直接启动相册
            new Handler().post(new Runnable() {
                @Override
                public void run() {
                    // Posted to a Handler rather than called directly, so the picker launch runs
                    // as a later message on the current thread's queue instead of inside the
                    // caller's stack.
                    openGallery();
                }
            });
        } else {
            // 请求存储权限
            DialogBuilder2 dialogBuilder2 = new DialogBuilder2(mContext);
            dialogBuilder2.title("授权提示").titleGravity(Gravity.CENTER)
                    .message("使用功能需要授予以下权限:1.存储权限:选取本地图片上传")
                    .leftText("暂不使用").setLeftOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Declining answers the pending chooser callbacks with null. Without
                            // this the page would keep waiting, and the guards would reject every
                            // later chooser request.
                            clearFileCallbacks();
                        }
                    }).rightText("确认").setRightOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            PermissionUtils.with(MuTouMaMainActivity.this).permission(Manifest.permission.MANAGE_EXTERNAL_STORAGE)
                                    .request(new PermissionCallback() {
                                        @Override
                                        public void onGranted(List<String> granted, boolean all) {
                                            // Only a full grant opens the gallery; the refusal
                                            // path is handled in onDenied.
                                            if (all) {
                                                new Handler().post(new Runnable() {
                                                    @Override
                                                    public void run() {
                                                        openGallery();
                                                    }
                                                });
                                            }
                                        }

                                        @Override
                                        public void onDenied(List<String> denied, boolean never) {
                                            // never is true when the user chose not to be asked
                                            // again. The callbacks are released and the app's
                                            // permission settings screen opens with the denied
                                            // list, because a fresh request would show no prompt.
                                            if (never) {
                                                clearFileCallbacks();
                                                ToastUtils.showToast(ResourceUtils.getString2(R.string.permissions_never_refuse_tip), false);
                                                PermissionUtils.startPermissionActivity(MuTouMaMainActivity.this, denied);
                                            } else {
                                                // An ordinary refusal only releases the callbacks
                                                // and shows a toast; the user can start the chooser
                                                // again from the page.
                                                clearFileCallbacks();
                                                ToastUtils.showToast(ResourceUtils.getString2(R.string.permissions_part_fail), false);
                                            }
                                        }
                                    });

                        }
                    }).build().show();
        }
    }

    /**
     * 分享
     * @param imgpath 图片路径
     */
    private void showShareDialog(String imgpath) {

        // The dialog previews the picture at imgpath and reports the user's choice through three
        // callbacks: save, or share through ShareKeeper on platform 3 or platform 4.
        ShareMtmClockInPicDialog shareMtmClockInPicDialog=new ShareMtmClockInPicDialog(this.mContext, imgpath);
        shareMtmClockInPicDialog.setOnClickShareListener(new ShareMtmClockInPicDialog.OnClickShareListener() {
            @Override
            public void shareSave() {
                    // Saving uses the imgpath captured by this method, not a path handed back by
                    // the dialog.
                    savePic(imgpath);
            }

            @Override
            public void shareWx(String imgPath) {
                // Shares the image path the dialog hands back, as share type 102, with the app
                // name as both title and description. Only failures are shown, as a toast with the
                // error text; success and cancel are silent.
                ShareKeeper.getInstance().with(mContext)
                        .setPlatform(3)
                        .setShareType(102)
                        .setTitle(ResourceUtils.getString2(R.string.app_name))
                        .setDesc(ResourceUtils.getString2(R.string.app_name))
                        .setImagePath(imgPath)
                        .setOnShareListener(new ShareListener() {
                            @Override
                            public void onSuccess(int platformId, int shareType) {
                            }

                            @Override
                            public void onFailure(int platformId, int shareType, String err) {
                                ToastUtils.showToast(err, false);
                            }

                            @Override
                            public void onCancel(int platformId, int shareType, String msg) {
                            }
                        })
                        .share();
            }

            @Override
            public void shareWxCircle(String imgPath) {
                // Same request as shareWx except that it targets platform 4.
                ShareKeeper.getInstance().with(mContext)
                        .setPlatform(4)
                        .setShareType(102)
                        .setTitle(ResourceUtils.getString2(R.string.app_name))
                        .setDesc(ResourceUtils.getString2(R.string.app_name))
                        .setImagePath(imgPath)
                        .setOnShareListener(new ShareListener() {
                            @Override
                            public void onSuccess(int platformId, int shareType) {
                            }

                            @Override
                            public void onFailure(int platformId, int shareType, String err) {
                                ToastUtils.showToast(err, false);
                            }

                            @Override
                            public void onCancel(int platformId, int shareType, String msg) {
                            }
                        })
                        .share();
            }
        });
        shareMtmClockInPicDialog.show();
    }

    /**
     * 调用H5 的方法
     * @param scanResult 扫描结果
     */
    private void callH5ScanResult(String scanResult){
        // Pushes the scanned text to the page's callH5ScanResult handler as its single argument;
        // the integer the page returns is ignored.
        binding.dWebView.callHandler("callH5ScanResult", new Object[]{scanResult}, new OnReturnValue<Integer>() {
            @Override
            public void onValue(Integer retValue) {}
        });
    }
    //从webview里发出聊天事件
    private void openChat(){
        // Both storage and microphone permissions must be held before the chat screen opens. The
        // intent carries the articleId and mode fields as set by goToMtmChat.
        if(PermissionUtils.isGranted(mContext,Manifest.permission.MANAGE_EXTERNAL_STORAGE
                ,Manifest.permission.RECORD_AUDIO)){
            Intent intent = new Intent(mContext, MuTouMaChatActivity.class);
            intent.putExtra("articleid", articleId);
            intent.putExtra("mode", mode);
            startActivity(intent);
        }else {
            DialogBuilder2 dialogBuilder2=new DialogBuilder2(mContext);
            dialogBuilder2.title("授权提示").titleGravity(Gravity.CENTER)
                    .message("使用阅读功能需要授予以下权限:\n1.存储权限:临时存储文件\n2.录音机权限:录制对话")
                    .leftText("取消").setLeftOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                        }
                    }).rightText("确认").setRightOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // The request runs only after the user confirms the dialog. Cancelling
                            // does nothing, since no chooser callback is pending on this path.
                            PermissionUtils.with(mContext).permissions(Manifest.permission.MANAGE_EXTERNAL_STORAGE,Manifest.permission.RECORD_AUDIO).request(new PermissionCallback() {
                                @Override
                                public void onGranted(List<String> list, boolean b) {
                                    // b is the all-granted flag, so a partial grant does not open
                                    // the chat.
                                    if(b){
                                        Intent intent = new Intent(mContext, MuTouMaChatActivity.class);
                                        intent.putExtra("articleid", articleId);
                                        intent.putExtra("mode", mode);
                                        startActivity(intent);
                                    }
                                }

                                @Override
                                public void onDenied(List<String> list, boolean b) {
                                    // Here b means the user refused permanently: a toast explains
                                    // and the permission settings page opens with the refused
                                    // list. Otherwise only a toast is shown.
                                    if (b) {
                                        ToastUtils.showToast(ResourceUtils.getString2(R.string.permissions_never_refuse_tip), false);
                                        PermissionUtils.startPermissionActivity(mContext, list);
                                    } else {
                                        ToastUtils.showToast(ResourceUtils.getString2(R.string.permissions_part_fail), false);
                                    }
                                }
                            });
                        }
                    }).build().show();
        }
    }

    /**
     * 扫描
     */
    private void openCamera(){
        // Needs storage and camera permissions. When both are held, DictationCameraActivity opens
        // in article mode and its result returns under scanRequestCode, to be read in
        // onActivityResult.
        if(PermissionUtils.isGranted(mContext,Manifest.permission.MANAGE_EXTERNAL_STORAGE
                ,Manifest.permission.CAMERA)){
            Intent intent =new Intent();
            intent.setClass(mContext, DictationCameraActivity.class);
            intent.putExtra("type", "article");
            startActivityForResult(intent,scanRequestCode);
        }else {
            DialogBuilder2 dialogBuilder2=new DialogBuilder2(this.mContext);
            dialogBuilder2.title("授权提示").titleGravity(Gravity.CENTER)
                    .message("使用扫描录入功能需要授予以下权限:\n1.存储权限:临时储存文件\n2.相机权限:扫描图片内容")
                    .leftText("取消").setLeftOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                        }
                    }).rightText("确认").setRightOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Same grant and denial handling as openChat, ending in the camera
                            // launch on a full grant.
                            PermissionUtils.with(mContext).permissions(Manifest.permission.MANAGE_EXTERNAL_STORAGE,Manifest.permission.CAMERA).request(new PermissionCallback() {
                                @Override
                                public void onGranted(List<String> list, boolean b) {
                                    if(b){
                                        Intent intent=new Intent();
                                        intent.setClass(mContext, DictationCameraActivity.class);
                                        intent.putExtra("type", "article");
                                        startActivityForResult(intent, scanRequestCode);
                                    }
                                }

                                @Override
                                public void onDenied(List<String> list, boolean b) {
                                    if (b) {
                                        ToastUtils.showToast(ResourceUtils.getString2(R.string.permissions_never_refuse_tip), false);
                                        PermissionUtils.startPermissionActivity(mContext, list);
                                    } else {
                                        ToastUtils.showToast(ResourceUtils.getString2(R.string.permissions_part_fail), false);
                                    }
                                }
                            });
                        }
                    }).build().show();
        }
    }

    /**
     * 初始化WebView
     */
    private void initWebView() {
        // Lets page media start without a tap and makes the WebView fully transparent, so the
        // activity's own background shows behind the page. The alpha call requires getBackground
        // to be non-null.
        binding.dWebView.getSettings().setMediaPlaybackRequiresUserGesture(false);
        binding.dWebView.setBackgroundColor(Color.TRANSPARENT);
        binding.dWebView.getBackground().setAlpha(0);
        // The page client only logs finished URLs; navigation itself keeps the default handling.
        binding.dWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                Logger.log("dWebView", "dWebView-----url=" + url);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
            }
        });

        // Routes every file-input request from the page into the gallery flow. The WebView's
        // callback is stored on the activity, the permission check runs, and onActivityResult
        // answers the callback later.
        binding.dWebView.setWebChromeClient(new WebChromeClient() {
            public View placeholderView = null;

            // Single-argument chooser entry point. It delegates with an empty accept type, which
            // the two-argument form does not inspect.
            public void openFileChooser(ValueCallback<Uri> uploadMsg) {
                openFileChooser(uploadMsg, "");
            }

            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallbackLocal, FileChooserParams fileChooserParamsLoacal) {
                // 如果已经有 callback，直接拒绝以防并发
                if (MuTouMaMainActivity.this.filePathCallback != null) {
                    return true;
                }
                MuTouMaMainActivity.this.filePathCallback = filePathCallbackLocal;

                // runOnUiThread runs the permission check at once when already on the UI thread,
                // and otherwise posts it there, because the check may show a dialog.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        checkStoragePermissionAndPickImage();
                    }
                });
                return true; // true 表示由我们处理
            }


            public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType) {
                // 避免并发
                if (MuTouMaMainActivity.this.uploadCallback != null) {
                    return;
                }
                // Unlike onShowFileChooser, this entry point runs the permission check directly on
                // the calling thread.
                MuTouMaMainActivity.this.uploadCallback = uploadMsg;
                checkStoragePermissionAndPickImage();
            }

            @Override
            public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType, String capture) {
                // The capture hint is dropped, so all three older entry points end in the same
                // gallery flow.
                openFileChooser(uploadMsg, acceptType);
            }
        });
        // Exposes MainJsInterface's annotated methods in the bridge's default namespace (null) and
        // JsEchoApi under the echo namespace. Both are added before the first load, so they exist
        // when the page script runs.
        binding.dWebView.addJavascriptObject(new MainJsInterface(),null);
        binding.dWebView.addJavascriptObject(new JsEchoApi(),"echo");//api接口
        // The start page is the web base URL from FileUtils3 joined to the configured list page
        // path by plain string concatenation, so any separator must already be in one of the two
        // parts.
        String firstLoadUrl = FileUtils3.getWebBaseUrl()+ AppConfig.mutoumaListPage;
        binding.dWebView.loadUrl(firstLoadUrl);
    }

    @Override
    public void init() {
        // All screen setup is the WebView: its clients, bridge objects and first page load.
        initWebView();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 处理结果
        if(requestCode==scanRequestCode){
            // Only an OK scan result with a non-empty result extra reaches the page; cancellations
            // are dropped silently.
            if(resultCode==RESULT_OK){
                if(data!=null){
                    String result=data.getStringExtra("result");
                    if(!StringUtils2.isEmptyOrNull(result)){
                        callH5ScanResult(result);
                    }
                }
            }
        }

        // Example: the user picks an image, so resultCode is RESULT_OK and data.getData() holds
        // its Uri. With filePathCallback pending, the page receives new Uri[]{uri} and the field
        // is cleared. A cancel gives a non-OK code, and both callbacks receive null.
        if (requestCode == 101) {
            if (resultCode == RESULT_OK) {
                if (data == null) {
                    // An OK result without an intent still has to release the page's file input.
                    clearFileCallbacks();
                    return;
                }
                // 如果 uploadCallback 与 filePathCallback 都为 null：说明没有等待的上传回调，忽略结果
                if (uploadCallback == null && filePathCallback == null)  return;
                Uri result = data.getData();
                // 优先使用新版回调（filePathCallback）提交 Uri[]
                if (filePathCallback != null) {
                    filePathCallback.onReceiveValue(new Uri[]{result});
                    filePathCallback = null;
                } else if (uploadCallback != null) {
                    // 兼容老版本：直接回传 Uri
                    uploadCallback.onReceiveValue(result);
                    uploadCallback=null;
                }
            } else {
                // 取消或失败：回调 null
                clearFileCallbacks();
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Back navigates through the page history first and closes the activity only when the
        // WebView has nowhere to go back to. A NullPointerException raised here is caught and
        // ignored.
        try {
            if (binding.dWebView != null && binding.dWebView.canGoBack()) {
                binding.dWebView.goBack();
            } else {
                finish();
            }
        } catch (NullPointerException e) {
        }
    }

    /**
     * Methods the page script calls by name. Each receives the page's argument as an Object and
     * returns its own name to the caller at once. All except onCopy defer the real work to the UI
     * thread with runOnUiThread, since bridge calls are not made on that thread.
     */
    public class MainJsInterface{
        // 添加JS接口（使用@JavascriptInterface注解）
        @JavascriptInterface
        public String viewArticleDetail(Object o) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // The argument is cast to JSONObject, and optString yields an empty string for
                    // missing keys. The isEmptyOrNull check therefore makes the call a no-op
                    // unless both articleid and mode are present.
                    JSONObject data = (JSONObject) o;
                    String articleid=data.optString("articleid");
                    String mode=data.optString("mode");
                    if(!StringUtils2.isEmptyOrNull(articleid) && !StringUtils2.isEmptyOrNull(mode)){
                        // The dialog is only shown; nothing flows back to the page, and its
                        // onExplain listener is empty.
                        MtmArticleDetailDialog mtmArticleDetailDialog=new MtmArticleDetailDialog(mContext, articleid, mode, false);
                        mtmArticleDetailDialog.setOnChildListener(new MtmArticleDetailDialog.OnChildListener() {
                            @Override
                            public void onExplain(String select) {}
                        });
                        mtmArticleDetailDialog.show();
                    }
                }
            });
            return "viewArticleDetail";
        }

        @JavascriptInterface
        public String shareClockInPic(Object o) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    JSONObject data = (JSONObject) o;
                    String clockinpicurl=data.optString("clockinpicurl");
                    // A missing clockinpicurl leaves nothing to do; otherwise the URL goes to the
                    // share dialog as its image path.
                    if(!StringUtils2.isEmptyOrNull(clockinpicurl)){
                        showShareDialog(clockinpicurl);
                    }
                }
            });
            return "shareClockInPic";
        }

        @JavascriptInterface
        public String goToMtmChat(Object o) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    JSONObject data = (JSONObject) o;
                    String aId=data.optString("articleid");
                    String m=data.optString("mode");
                    if(!StringUtils2.isEmptyOrNull(aId) && !StringUtils2.isEmptyOrNull(m)){
                        // Both values are stored on the activity before openChat is called,
                        // because openChat reads these fields rather than taking parameters, so
                        // this order matters.
                        articleId=aId;
                        mode=m;
                        openChat();
                    }
                }
            });
            return "goToMtmChat";
        }

        @JavascriptInterface
        public String btnClickWxService(Object o) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    JSONObject data = (JSONObject) o;
                    String corpid=data.optString("corpid");
                    String url=data.optString("url");
                    if(!StringUtils2.isEmptyOrNull(corpid) && !StringUtils2.isEmptyOrNull(url)){
                        // A new API object is created for each click, using the app id from
                        // resources. If the app is not installed, the call stops here with a toast
                        // before any version check.
                        IWXAPI api = WXAPIFactory.createWXAPI(mContext, ResourceUtils.getString2(R.string.wx_app_id));
                        if (!api.isWXAppInstalled()) {
                            ToastUtils.showToast("请先安装微信APP", false);
                            return;
                        }
                        // The installed app's supported API value must reach this fixed threshold
                        // before the customer-service request, carrying the page's corpid and url,
                        // is sent. Below it only a toast is shown.
                        if (api.getWXAppSupportAPI() >= 0x2800073A) {
                            WXOpenCustomerServiceChat.Req req = new WXOpenCustomerServiceChat.Req();
                            req.corpId = corpid;
                            req.url = url;
                            api.sendReq(req);
                        } else {
                            ToastUtils.showToast("微信APP版本过低，请先升级微信", false);
                        }
                    }
                }
            });
            return "btnClickWxService";
        }

        @JavascriptInterface
        public String btnClickSaveImg(Object o) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    JSONObject data = (JSONObject) o;
                    String imgUrl = data.optString("imgUrl");
                    if (!StringUtils2.isEmptyOrNull(imgUrl)) {
                        // Uses the same savePic path as the share dialog's save action.
                        savePic(imgUrl);
                    }
                }
            });
            return "btnClickSaveImg";
        }

        @JavascriptInterface
        public String onScan(Object o) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // The scan result is not this call's return value; it reaches the page later
                    // through callH5ScanResult.
                    openCamera();
                }
            });
            return "onScan";
        }

        @JavascriptInterface
        public String onCopy(Object o) {
            // Runs directly on the bridge thread and casts the argument to String, so the page
            // must pass plain text rather than an object.
            FileUtils3.copyToClipboard((String)o);
            return "onCopy";
        }

        @JavascriptInterface
        public String btnClosePage(Object o) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // finish() closes the whole activity, without walking the WebView's back
                    // history the way onBackPressed does.
                    finish();
                }
            });
            return "btnClosePage";
        }
    }
}
