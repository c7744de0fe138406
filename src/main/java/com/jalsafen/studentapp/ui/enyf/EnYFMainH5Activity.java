/*
 * Hosts a web page in a Tencent X5 WebView and carries out the native actions that page asks for
 * through the JsBridge object. Each bridge call moves its work onto the UI thread. From there it
 * checks permissions, then opens a dialog, starts another activity or loads a second preview
 * WebView. Results return through onActivityResult, which settles the pending file-chooser
 * callbacks or pushes a scan result back to the page with callHandler. For papers, the preview
 * page is either sent to the system print dialog or laid out and written into a PDF that is then
 * shared. That export path shares printAdapter, pdfDescriptor and pageRanges, and layout must
 * finish before writing starts.
 */
package com.jalsafen.studentapp.ui.enyf;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.os.Environment;
import android.os.Handler;
import android.os.ParcelFileDescriptor;
import android.print.PageRange;
import android.print.PrintAttributes;
import android.print.PrintDocumentAdapter;
import android.print.PrintManager;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.graphics.Color;

import androidx.annotation.Nullable;

import app.config.AppConfig;

import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.base.BaseActivity;
import com.jalsafen.studentapp.databinding.ActivityEnYfMainH5Binding;
import com.jalsafen.studentapp.share.ShareKeeper;
import com.jalsafen.studentapp.share.ShareListener;
import com.jalsafen.studentapp.ui.camera.DictationCameraActivity;
import com.jalsafen.studentapp.ui.common.VodVideoPlayActivity;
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
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import app.util.FileUtils3;
import app.util.Logger;
import app.util.ResourceUtils;
import app.util.StringUtils2;
import app.util.ToastUtils;

import com.android.dx.stock.ProxyBuilder;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.util.List;

import org.json.JSONObject;

/**
 * The layout binding supplies two WebViews: dWebView runs the main page and dWebViewPreview is
 * used only for paper print and export. The binding also supplies statusBarView, which the page
 * can show or hide.
 */
public class EnYFMainH5Activity extends BaseActivity<ActivityEnYfMainH5Binding> {

    /**
     * Request code for the camera scan activity. It must differ from pickRequestCode (101) so that
     * the two branches of onActivityResult never both match one result.
     */
    public int scanRequestCode = 1001;

    /**
     * Holds the "apid" given by the last goToChat call. openChatWithPermission reads it later,
     * possibly only after the permission dialog has been answered.
     */
    public String chatApid = "";

    /**
     * Sets the status bar style first, then builds the main WebView, which loads its start page at
     * once.
     */
    @Override
    public void init() {
        setStatusBarDarkTheme(false);
        initMainWebView();
    }

    /**
     * Configures dWebView, installs the clients, registers the bridge objects and only then loads
     * the page, so the bridges are in place before any page script runs.
     */
    private void initMainWebView() {

        // Lets page media start without a tap, and clears the background so the activity's own
        // background shows behind transparent parts of the page.
        binding.dWebView.getSettings().setMediaPlaybackRequiresUserGesture(false);
        binding.dWebView.setBackgroundColor(Color.TRANSPARENT);
        binding.dWebView.getBackground().setAlpha(0);

        // The page client here only logs each finished URL and has no effect on navigation.
        binding.dWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                Logger.log("dWebView", "dWebView-----url=" + url);
            }
        });

        // Routes every file-upload request from the page into the shared callback fields and the
        // permission-then-picker flow. Exactly one of singleFileCallback or multiFileCallback is
        // filled per request.
        binding.dWebView.setWebChromeClient(new WebChromeClient() {

            public View view = null;

            // Single-file variant. While an earlier single-file request is still pending, a new
            // one is dropped and its callback is never answered. Otherwise the callback is stored
            // until onActivityResult or cancelFileChooser resolves it.
            public void openFileChooser(ValueCallback<Uri> uploadFile, String acceptType) {
                if(singleFileCallback != null)
                    return;

                singleFileCallback = uploadFile;

                requestFileChooserPermission();
            }

            // Returning true tells the WebView that this code will answer filePathCallback. A
            // request that arrives while another multi-file callback is pending is also claimed
            // but left unanswered, so the first request alone proceeds.
            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
                if(multiFileCallback != null)
                    return true;

                multiFileCallback = filePathCallback;

                // The permission check may open a dialog, so it is posted to the UI thread rather
                // than run inside the chooser callback.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        requestFileChooserPermission();
                    }
                });

                return true;
            }

            // The one-argument and three-argument overloads both feed the two-argument version, so
            // all single-file paths share the same pending-request guard.
            public void openFileChooser(ValueCallback<Uri> uploadFile){
                openFileChooser(uploadFile , "");
            }

            @Override
            public void openFileChooser(ValueCallback<Uri> uploadFile , String acceptType , String capture){
                openFileChooser(uploadFile, acceptType);
            }
        });

        // The bridge is registered with a null namespace, so the page calls its methods by bare
        // name. JsEchoApi is reached under the "echo" prefix.
        binding.dWebView.addJavascriptObject(new JsBridge(), null);
        binding.dWebView.addJavascriptObject(new JsEchoApi(), "echo");

        // The start page URL is the H5 base URL from FileUtils3 followed by the AppConfig page
        // path.
        binding.dWebView.loadUrl(FileUtils3.getH5BaseUrl() + AppConfig.yuFakeListPage);
    }


    /**
     * Methods the page calls by name. Each returns its own name as a string at once, while the
     * real work is posted to the UI thread because bridge methods are not invoked on it. Except
     * for onCopy, every method that reads params casts them to JSONObject, so the page must pass
     * an object.
     */
    public class JsBridge {
        /**
         * Opens the article dialog only when both "articleid" and "mode" are non-empty. The
         * explain callback is left empty, so explain requests from the dialog do nothing here.
         */
        @JavascriptInterface
        public String viewArticleDetail(Object params) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // The cast runs inside the Runnable, so a non-object argument fails on the UI
                    // thread rather than in the bridge call.
                    JSONObject data = (JSONObject) params;
                    String articleid = data.optString("articleid");
                    String mode = data.optString("mode");
                    if (!StringUtils2.isEmpty(articleid) && !StringUtils2.isEmpty(mode)) {
                        MtmArticleDetailDialog mtmArticleDetailDialog = new MtmArticleDetailDialog(EnYFMainH5Activity.this.mContext, articleid, mode, false);
                        mtmArticleDetailDialog.setOnChildListener(new MtmArticleDetailDialog.OnChildListener() {
                            @Override
                            public void onExplain(String url) {
                            }
                        });
                        mtmArticleDetailDialog.show();
                    }

                }
            });

            return "viewArticleDetail";
        }

        /**
         * This is the only bridge method that runs directly on the calling thread, and it expects
         * params to be a plain string rather than a JSON object.
         */
        @JavascriptInterface
        public String onCopy(Object params) {
            // 复制内容到粘贴板
            String copyText = (String) params;
            FileUtils3.copyToClipboard(copyText);

            return "onCopy";
        }

        /**
         * Starts the video player in landscape with the course fields copied from params. The
         * player is not started when "vodsource" is empty.
         */
        @JavascriptInterface
        public String onPlayVod(Object params) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    JSONObject data = (JSONObject) params;
                    String vodsource = data.optString("vodsource");
                    String courseid = data.optString("courseid");
                    String contentid = data.optString("contentid");
                    String coursetitle = data.optString("coursetitle");
                    // A missing or non-numeric "customplayposition" falls back to 0.
                    int customplayposition = data.optInt("customplayposition", 0);

                    // Positive positions are scaled by 1000, so 90 becomes 90000. A value of zero
                    // or less is passed through as is.
                    if (customplayposition > 0){
                        customplayposition = customplayposition * 1000;
                    }

                    if (!StringUtils2.isEmpty(vodsource)) {
                        Intent intent = new Intent(EnYFMainH5Activity.this.mContext, VodVideoPlayActivity.class);
                        if (vodsource.startsWith("http://") || vodsource.startsWith("https://")) {
                            intent.putExtra("videourl", vodsource);
                        } else {
                            intent.putExtra("videoid", vodsource);
                        }
                        intent.putExtra("islandscape", 1);
                        intent.putExtra("courseid", courseid);
                        intent.putExtra("contentid", contentid);
                        intent.putExtra("coursetitle", coursetitle);
                        intent.putExtra("customplayposition", customplayposition);
                        EnYFMainH5Activity.this.startActivity(intent);
                    }
                }
            });

            return "onPlayVod";
        }

        /**
         * Saves the image at "imgUrl" through savePic, which is supplied by the base class.
         * Nothing happens when the field is empty.
         */
        @JavascriptInterface
        public String btnClickSaveImg(Object params) {

            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    JSONObject data = (JSONObject) params;
                    String url = data.optString("imgUrl");
                    if (!StringUtils2.isEmpty(url)) {
                        savePic(url);
                    }
                }
            });

            return "btnClickSaveImg";
        }

        /**
         * Opens the share dialog for the "clockinpicurl" image. The dialog can save the image or
         * share it to either of two platform targets.
         */
        @JavascriptInterface
        public String shareClockInPic(Object params) {

            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    JSONObject data = (JSONObject) params;
                    String url = data.optString("clockinpicurl");
                    if (!StringUtils2.isEmpty(url)) {
                        showClockInShareDialog(url);
                    }
                }
            });

            return "shareClockInPic";
        }

        /**
         * The two status-bar methods only toggle the placeholder view between GONE and VISIBLE.
         * Their params are ignored.
         */
        @JavascriptInterface
        public String hideStatusBarHeight(Object params) {

            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    binding.statusBarView.setVisibility(View.GONE);
                }
            });

            return "hideStatusBarHeight";
        }

        @JavascriptInterface
        public String showStatusBarHeight(Object params) {

            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    binding.statusBarView.setVisibility(View.VISIBLE);
                }
            });

            return "showStatusBarHeight";
        }

        /**
         * Opens a customer-service chat in WeChat through its SDK, using "corpid" and "url" from
         * params. It does nothing unless both fields are non-empty.
         */
        @JavascriptInterface
        public String btnClickWxService(Object params) {

            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    JSONObject data = (JSONObject) params;
                    String corpid = data.optString("corpid");
                    String url = data.optString("url");
                    if (!StringUtils2.isEmpty(corpid) && !StringUtils2.isEmpty(url)) {

                        IWXAPI api = WXAPIFactory.createWXAPI(EnYFMainH5Activity.this.mContext, ResourceUtils.getString2(R.string.wx_app_id));

                        // A toast replaces the request when the app is not installed, or when its
                        // reported API support level is below the fixed threshold.
                        if (api.isWXAppInstalled()) {
                            if (api.getWXAppSupportAPI() >= 0x2800073A) {
                                WXOpenCustomerServiceChat.Req req = new WXOpenCustomerServiceChat.Req();
                                req.corpId = corpid; // 企业ID
                                req.url = url; // 客服URL
                                api.sendReq(req);
                            } else {
                                ToastUtils.showToast("微信APP版本过低，请先升级微信", false);
                            }
                        } else {
                            ToastUtils.showToast("请先安装微信APP", false);
                        }
                    }
                }
            });

            return "btnClickWxService";
        }

        /**
         * Only starts the permission flow. The scan result reaches the page later through
         * sendScanResultToH5, not through this return value.
         */
        @JavascriptInterface
        public String onScan(Object params) {

            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    requestScanPermission();
                }
            });

            return "onScan";
        }

        /**
         * Stores the action and title, then loads the paper URL into the preview WebView. Once
         * that page loads, the stored values decide between printing and exporting. All three
         * fields must be non-empty, or nothing changes.
         */
        @JavascriptInterface
        public String printOrDownPaper(Object params) {

            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    JSONObject data = (JSONObject) params;
                    String url = data.optString("url");
                    String action = data.optString("action");
                    String basketpagetitle = data.optString("basketpagetitle");

                    if (!StringUtils2.isEmpty(url) && !StringUtils2.isEmpty(action) && !StringUtils2.isEmpty(basketpagetitle)) {
                        // Only the exact string "print" selects system printing. Any other action
                        // selects the PDF save-and-share path.
                        if(action.equals("print"))
                            printAction = true;
                        else
                            printAction = false;

                        basketPageTitle = basketpagetitle;

                        loadPreviewUrl(url);
                    }
                }
            });

            return "printOrDownPaper";
        }

        /**
         * The apid is stored in a field because the permission callback may start the chat
         * activity long after this call has returned.
         */
        @JavascriptInterface
        public String goToChat(Object params) {

            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    JSONObject data = (JSONObject) params;
                    String apid = data.optString("apid");

                    if (!StringUtils2.isEmpty(apid)) {
                        chatApid = apid;
                        openChatWithPermission();
                    }
                }
            });

            // The return value is "goToMtmChat", not the method name, so page code that checks it
            // must compare against that string.
            return "goToMtmChat";
        }

        /**
         * Closes the activity directly, without the web-history check that onBackPressed makes.
         */
        @JavascriptInterface
        public String btnClosePage(Object params) {

            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    EnYFMainH5Activity.this.finish();
                }
            });

            return "btnClosePage";
        }
    }


    /**
     * Pending single-file upload callback from the page. It is non-null only while a request waits
     * for an answer, and it is cleared after it receives either a URI or null.
     */
    public ValueCallback<Uri> singleFileCallback;
    /**
     * Pending multi-file upload callback. When both callbacks are set, onActivityResult answers
     * this one in preference to the single-file one.
     */
    public ValueCallback<Uri[]> multiFileCallback;
    public final int pickRequestCode = 101;  //onActivityResult区分请求的requestCode

    /**
     * Starts the image picker when storage access is already granted. Otherwise it asks first, and
     * every refusal path calls cancelFileChooser, so the page receives null and can ask again.
     */
    private void requestFileChooserPermission() {
        //-2-如果有权限.要申请的权限
        if (XXPermissions.isGranted(mContext, "android.permission.MANAGE_EXTERNAL_STORAGE")) {
            // The picker start is posted rather than called directly, so it runs after the current
            // callback has returned.
            Handler handler = new Handler();
            handler.post(new Runnable() {
                @Override
                public void run() {
                    startImagePicker();
                }
            });
        } else {//-3-如果没有权限。弹出提示框
            // The left button declines. Cancelling here answers the pending callback with null
            // instead of leaving it open.
            DialogBuilder2 bd = new DialogBuilder2(mContext)
                    .title("授权提示")
                    .titleGravity(Gravity.CENTER)
                    .message("使用功能需要授予以下权限:1.存储权限:选取本地图片上传")
                    .leftText("暂不使用")
                    .setLeftOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            cancelFileChooser();
                        }
                    })
                    .rightText("确认")
                    .setRightOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            XXPermissions.with(EnYFMainH5Activity.this)
                                    .permission("android.permission.MANAGE_EXTERNAL_STORAGE")
                                    .request(new OnPermissionCallback() {
                                        @Override
                                        public void onGranted(List<String> grantedList, boolean all) {
                                            // The picker opens only when every requested
                                            // permission is granted. A partial grant starts
                                            // nothing.
                                            if (all) {
                                                Handler handler = new Handler();
                                                handler.post(new Runnable() {
                                                    @Override
                                                    public void run() {
                                                        startImagePicker();
                                                    }
                                                });
                                            }
                                        }

                                        @Override
                                        public void onDenied(List<String> deniedList, boolean never) {
                                            // After a permanent refusal, the system settings page
                                            // for these permissions is opened as well as showing
                                            // the toast.
                                            if (never) {//4.1-永久拒绝
                                                cancelFileChooser();
                                                ToastUtils.showToast(ResourceUtils.getString2(R.string.permissions_never_refuse_tip), false);
                                                XXPermissions.startPermissionActivity(EnYFMainH5Activity.this, deniedList);
                                            } else {//4.2-普通拒绝
                                                cancelFileChooser();
                                                ToastUtils.showToast(ResourceUtils.getString2(R.string.permissions_part_fail), false);
                                            }
                                        }
                                    });
                        }
                    });
            bd.build().show();
        }
    }

    /**
     * Opens the gallery for one image. Its result comes back to onActivityResult under
     * pickRequestCode.
     */
    private void startImagePicker() {
        Intent intent;
        intent = new Intent( Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);

        startActivityForResult(intent, pickRequestCode);
    }

    /**
     * Answers any pending upload callback with null and clears it. Calling it again when nothing
     * is pending does nothing.
     */
    private void cancelFileChooser() {
        if(singleFileCallback != null) {
            singleFileCallback.onReceiveValue(null);
            singleFileCallback = null;
        }

        if(multiFileCallback != null) {
            multiFileCallback.onReceiveValue(null);
            multiFileCallback = null;
        }
    }

    /**
     * Two separate result paths: a scan result is forwarded to the page, and an image pick
     * resolves the pending upload callback.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // The scan result is read from the "result" extra and forwarded only when it is non-empty.
        if (requestCode == scanRequestCode && resultCode == RESULT_OK && data != null) {
            String result = data.getStringExtra("result");
            if(!StringUtils2.isEmpty(result)) {
                sendScanResultToH5(result);
            }
        }

        // A cancelled pick (any result code other than RESULT_OK) also goes through
        // cancelFileChooser, so the page is never left waiting.
        if (requestCode == pickRequestCode) {
            if (resultCode == RESULT_OK) {

                // Missing result data is treated as a cancel, so any pending callback gets null.
                if (data == null) {
                    cancelFileChooser();
                    return;
                }

                // A picked image with no pending request is dropped.
                if(singleFileCallback == null && multiFileCallback == null)
                    return;

                Uri uri = data.getData();


                // The multi-file callback takes the single picked URI wrapped in a one-element
                // array. Only one callback is answered, and it is then cleared.
                if(multiFileCallback != null) {
                    multiFileCallback.onReceiveValue(new Uri[]{uri});
                    multiFileCallback = null;
                }
                else if(singleFileCallback != null){
                    singleFileCallback.onReceiveValue(uri);
                    singleFileCallback = null;
                }

            } else {
                cancelFileChooser();
            }
        }
    }

    /**
     * Calls the page function "callH5ScanResult" with the scan text as its only argument. The
     * page's return value is ignored.
     */
    public final void sendScanResultToH5(String scanResult) {

        binding.dWebView.callHandler("callH5ScanResult", new Object[]{scanResult}, new OnReturnValue<Integer>() {
            @Override
            public void onValue(Integer retValue) {

            }
        });
    }

    /**
     * Opens the chat activity with chatApid once both storage and recording permission are held.
     * If they are not, it asks first, and the left button simply closes the dialog.
     */
    public final void openChatWithPermission() {

        // Both permissions must be granted together for the chat to open without a prompt.
        if (XXPermissions.isGranted(mContext, "android.permission.MANAGE_EXTERNAL_STORAGE", "android.permission.RECORD_AUDIO")) {
            Intent mineToMtmChat = new Intent(mContext, EnYFChatH5Activity.class);
            mineToMtmChat.putExtra("apid", chatApid);
            startActivity(mineToMtmChat);
        } else {//-3-如果没有权限。弹出提示框
            // Unlike the file chooser, refusing here has nothing pending to cancel, so only a
            // toast is shown.
            DialogBuilder2 bd = new DialogBuilder2(mContext)
                    .title("授权提示")
                    .titleGravity(Gravity.CENTER)
                    .message("使用阅读功能需要授予以下权限:\n1.存储权限:临时存储文件\n2.录音机权限:录制对话")
                    .leftText("取消")
                    .setLeftOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {

                        }
                    })
                    .rightText("确认")
                    .setRightOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            XXPermissions.with(mContext)
                                    .permission("android.permission.MANAGE_EXTERNAL_STORAGE", "android.permission.RECORD_AUDIO")
                                    .request(new OnPermissionCallback() {
                                        @Override
                                        public void onGranted(List<String> grantedList, boolean all) {
                                            if (all) {
                                                Intent mineToMtmChat = new Intent(mContext, EnYFChatH5Activity.class);
                                                mineToMtmChat.putExtra("apid", chatApid);
                                                startActivity(mineToMtmChat);
                                            }
                                        }

                                        @Override
                                        public void onDenied(List<String> deniedList, boolean never) {
                                            if (never) {//4.1-永久拒绝
                                                ToastUtils.showToast(ResourceUtils.getString2(R.string.permissions_never_refuse_tip), false);
                                                XXPermissions.startPermissionActivity(mContext, deniedList);
                                            } else {//4.2-普通拒绝
                                                ToastUtils.showToast(ResourceUtils.getString2(R.string.permissions_part_fail), false);
                                            }
                                        }
                                    });
                        }
                    });
            bd.build().show();
        }
    }

    /**
     * Starts the camera activity for a result under scanRequestCode once storage and camera
     * permission are held. Otherwise it asks first.
     */
    public final void requestScanPermission() {

        //-2-如果有权限.要申请的权限
        if (XXPermissions.isGranted(mContext, "android.permission.MANAGE_EXTERNAL_STORAGE", "android.permission.CAMERA")) {
            Intent intent = new Intent();
            intent.setClass(mContext, DictationCameraActivity.class);
            // The "type" extra selects "article" mode in the camera activity.
            intent.putExtra("type", "article");
            startActivityForResult(intent, scanRequestCode);

        } else {//-3-如果没有权限。弹出提示框
            DialogBuilder2 bd = new DialogBuilder2(mContext)
                    .title("授权提示")
                    .titleGravity(Gravity.CENTER)
                    .message("使用扫描录入功能需要授予以下权限:\n1.存储权限:临时储存文件\n2.相机权限:扫描图片内容")
                    .leftText("取消")
                    .setLeftOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {

                        }
                    })
                    .rightText("确认")
                    .setRightOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            XXPermissions.with(mContext)
                                    .permission("android.permission.MANAGE_EXTERNAL_STORAGE", "android.permission.CAMERA")
                                    .request(new OnPermissionCallback() {
                                        @Override
                                        public void onGranted(List<String> grantedList, boolean all) {
                                            if (all) {
                                                Intent intent = new Intent();
                                                intent.setClass(mContext, DictationCameraActivity.class);
                                                intent.putExtra("type", "article");
                                                startActivityForResult(intent, scanRequestCode);
                                            }
                                        }

                                        @Override
                                        public void onDenied(List<String> deniedList, boolean never) {
                                            if (never) {//4.1-永久拒绝
                                                ToastUtils.showToast(ResourceUtils.getString2(R.string.permissions_never_refuse_tip), false);
                                                XXPermissions.startPermissionActivity(mContext, deniedList);
                                            } else {//4.2-普通拒绝
                                                ToastUtils.showToast(ResourceUtils.getString2(R.string.permissions_part_fail), false);
                                            }
                                        }
                                    });
                        }
                    });
            bd.build().show();
        }
    }

    /**
     * Ensures that only the first onPageFinished of each preview load triggers printing or export.
     * loadPreviewUrl resets it to false.
     */
    public boolean previewLoaded = false;
    /**
     * Set by printOrDownPaper and read by the delayed task after the preview loads: true means
     * system print, false means PDF save and share.
     */
    public boolean printAction = false;
    /**
     * Title taken from the page. savePdfAndPrint turns it into the PDF file name, and
     * shareWebDocument shows it as the share title.
     */
    public String basketPageTitle = "";

    /**
     * Runs the PDF export when storage access is held. If it is not, it asks first, and on a full
     * grant the export is posted to run afterwards.
     */
    public final void requestPrintPermission() {

        if (XXPermissions.isGranted(mContext, "android.permission.MANAGE_EXTERNAL_STORAGE")) {
            // When permission is already held, the export runs at once, inside the delayed preview
            // task.
            savePdfAndPrint();
        } else {//-3-如果没有权限。弹出提示框
            DialogBuilder2 bd = new DialogBuilder2(mContext)
                    .title("授权提示")
                    .titleGravity(Gravity.CENTER)
                    .message("使用下载打印功能需要授予以下权限:\n1.存储读写权限:保存文件")
                    .leftText("暂不使用")
                    .setLeftOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                        }
                    })
                    .rightText("确认")
                    .setRightOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            XXPermissions.with(mContext)
                                    .permission("android.permission.MANAGE_EXTERNAL_STORAGE")
                                    .request(new OnPermissionCallback() {
                                        @Override
                                        public void onGranted(List<String> grantedList, boolean all) {
                                            if (all) {
                                                Handler handler = new Handler();
                                                handler.post(new Runnable() {
                                                    @Override
                                                    public void run() {
                                                        savePdfAndPrint();
                                                    }
                                                });
                                            }
                                        }

                                        @Override
                                        public void onDenied(List<String> deniedList, boolean never) {
                                            if (never) {//4.1-永久拒绝
                                                ToastUtils.showToast(ResourceUtils.getString2(R.string.permissions_never_refuse_tip), false);
                                                XXPermissions.startPermissionActivity(mContext, deniedList);
                                            } else {//4.2-普通拒绝
                                                ToastUtils.showToast(ResourceUtils.getString2(R.string.permissions_part_fail), false);
                                            }
                                        }
                                    });
                        }
                    });
            bd.build().show();
        }
    }

    /**
     * Makes the preview WebView visible and loads url in it with a loading dialog showing. The
     * print or export step follows from that view's onPageFinished.
     */
    public final void loadPreviewUrl(String url){

        // Reset before loading, so the finish handler of this new load fires its one-time action.
        previewLoaded = false;
        displayLoadingDialog2("加载中...", true);

        WebSettings webSetting = binding.dWebViewPreview.getSettings();
        webSetting.setAllowContentAccess(true); // 是否可访问Content Provider的资源，默认值 true
        webSetting.setBuiltInZoomControls(false); // 是否支持缩放，默认false
        webSetting.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN); //支持内容重新布局
        webSetting.setJavaScriptEnabled(true);  //支持js
        webSetting.setUseWideViewPort(true); //将图片调整到适合webview的大小
        webSetting.setLoadWithOverviewMode(true); // 缩放至屏幕的大小
        webSetting.setDomStorageEnabled(true); //设置适应Html5 的一些方法

        binding.dWebViewPreview.setVisibility(View.VISIBLE);
        binding.dWebViewPreview.getSettings().setMediaPlaybackRequiresUserGesture(false);
        binding.dWebViewPreview.setBackgroundColor(Color.TRANSPARENT);
        binding.dWebViewPreview.getBackground().setAlpha(0);

        // A new client is installed on every call, so only the latest load's handler acts.
        binding.dWebViewPreview.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                Logger.log("dWebView", "dWebViewPreview-----url=" + url);

                // The finish callback can fire more than once for one page, for example on
                // redirects, so the flag limits the action to the first call.
                if(!previewLoaded) {
                    previewLoaded = true;

                    displayLoadingDialog2("加载中...", false);

                    Handler handler = new Handler();
                    // Print or export starts 5000 ms after the first finish, presumably to give
                    // the page time to render. The loading dialog is dismissed at the same point.
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // printAction is read when the delay ends, so a printOrDownPaper call
                            // during the wait can change which path runs.
                            if(printAction) {
                                printWebView(binding.dWebViewPreview);
                            }
                            else {
                                requestPrintPermission();
                            }

                            dismissLoadingDialog2();
                        }
                    }, 5000);
                }
            }
        });

        binding.dWebViewPreview.loadUrl(url);
    }

    /**
     * 使用webview进行打印。
     * PrintDocumentAdapter ： 提供一组回调来生成满足打印排版的 PDF 描述，这是我们实际操作的。这里只是让我们知道
     * PrintManager：系统打印管理器，基本通过 Context.getSystemService(Context.PRINT_SERVICE) 获取实例。它用来创建打印任务，传递 PrintDocumentAdapter 对象。
     * PrintJob：打印任务在打印框架内。它之所以存在是因为打印由应用程序内存处理，然后将数据传递到系统进程。使用 PrintJob ，可以询问任务状态，取消和重新启动任务。这里不用使用。
     * PrintAttributes：封装各种打印选项，如页面大小和打印机分辨率。传递给后面事件中。
     */
    public final void printWebView(WebView webview) {
        // Hands the WebView's own print adapter to the system print service under a job name built
        // from the app name. A toast is shown instead when the service is unavailable.
        PrintManager printManager = (PrintManager)getSystemService(Context.PRINT_SERVICE);
        if ( printManager != null ) {
            PrintAttributes attributes = new PrintAttributes.Builder().build();

            PrintDocumentAdapter printAdapter = (PrintDocumentAdapter) webview.createPrintDocumentAdapter("");

            String jobName = getString( R.string.app_name  ) + " Document";

            printManager.print( jobName, printAdapter,attributes);
        } else {
            ToastUtils.showToast("该设备不支持打印服务", false);
        }
    }

    /**
     * Shows the share dialog for the image. Save reuses savePic with the original path, while the
     * two share actions use the image path that the dialog passes back.
     */
    public final void showClockInShareDialog(final String imagePath){
        ShareMtmClockInPicDialog shareMtmClockInPicDialog = new ShareMtmClockInPicDialog(this.mContext, imagePath);
        shareMtmClockInPicDialog.setOnClickShareListener(new ShareMtmClockInPicDialog.OnClickShareListener() {
            @Override
            public void shareSave() {
                savePic(imagePath);
            }

            @Override
            public void shareWx(String imagePath) {
                // Shares the image as an image share, titled and described with the app name. The
                // two share methods differ only in the platform code, and both show any error text
                // as a toast.
                ShareKeeper.getInstance().builder(mContext)
                        .setPlatform(3)
                        .setShareType(102)
                        .setTitle(ResourceUtils.getString2(R.string.app_name))
                        .setDesc(ResourceUtils.getString2(R.string.app_name))
                        .setImagePath(imagePath)
                        .setOnShareListener(new ShareListener() {
                            @Override
                            public void onStart(int platform, int shareType) {

                            }

                            @Override
                            public void onError(int platform, int shareType, String ret) {
                                ToastUtils.showToast(ret, false);
                            }

                            @Override
                            public void onSuccess(int platform, int shareType, String ret) {

                            }
                        })
                        .share();
            }

            @Override
            public void shareWxCircle(String imagePath) {
                ShareKeeper.getInstance().builder(mContext)
                        .setPlatform(4)
                        .setShareType(102)
                        .setTitle(ResourceUtils.getString2(R.string.app_name))
                        .setDesc(ResourceUtils.getString2(R.string.app_name))
                        .setImagePath(imagePath)
                        .setOnShareListener(new ShareListener() {
                            @Override
                            public void onStart(int platform, int shareType) {

                            }

                            @Override
                            public void onError(int platform, int shareType, String ret) {
                                ToastUtils.showToast(ret, false);
                            }

                            @Override
                            public void onSuccess(int platform, int shareType, String ret) {

                            }
                        })
                        .share();
            }
        });
        shareMtmClockInPicDialog.show();
    }

    /**
     * Name and full path of the PDF being exported. They are set before layout starts, and the
     * write step and the share step read them later.
     */
    public String pdfFileName = "";
    public String pdfFilePath = "";

    /**
     * Builds "<external storage root>/<title>.pdf", removes any old file with that name and starts
     * the export. For example, the title "Unit 3" gives "Unit 3.pdf" at the storage root.
     */
    public final void savePdfAndPrint() {

        File storageDir = Environment.getExternalStorageDirectory();
        String fileName = basketPageTitle + ".pdf";
        String filePath = storageDir.getAbsolutePath() + "/" + fileName;
        // The resolved path must stay below the storage root. A title containing "../" that
        // escapes the root, or any path that cannot be resolved, ends the export with a toast.
        if (!isInsideDir(storageDir, new File(filePath))) {
            ToastUtils.showToast("导出失败", false);
            return;
        }

        pdfFileName = fileName;
        pdfFilePath = filePath;

        // If deleting the old file throws, the export is still attempted. layoutPdfToFile deletes
        // and recreates the file itself anyway.
        try {
            //先删除之前文件
            File file = new File(pdfFilePath);
            if (file.exists()) {
                file.delete();
            }

            layoutPdfToFile();
        } catch (Exception e) {
            layoutPdfToFile();
        }
    }

    /**
     * Compares canonical paths, so "..", "." and symbolic links are resolved before checking. A
     * trailing separator is added to the base so that a sibling such as "/data0" does not count as
     * inside "/data".
     */
    private static boolean isInsideDir(File dir, File file) {
        try {
            String base = dir.getCanonicalPath();
            String path = file.getCanonicalPath();
            return path.startsWith(base.endsWith(File.separator) ? base : base + File.separator);
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * Adapter from the preview WebView that is in use during an export. finishPdfExport calls
     * onFinish on it and clears it.
     */
    public PrintDocumentAdapter printAdapter;
    /**
     * Read-write descriptor of the target PDF. It stays open from layout through write, and
     * finishPdfExport closes it.
     */
    public ParcelFileDescriptor pdfDescriptor;
    /**
     * Page range computed during layout and passed to onWrite, so layoutPdfToFile must run before
     * writePdf.
     */
    public PageRange[] pageRanges;

    /**
     * Creates an empty target file and opens it, then lays out the preview page on A4 with 10-mil
     * margins at 500 by 500 dpi in colour. When layout finishes, the callback calls writePdf, and
     * the chain ends in shareWebDocument.
     */
    private void layoutPdfToFile() {
        try
        {
            File pdfFile = new File(pdfFilePath);
            if (pdfFile.exists()) {
                pdfFile.delete();
            }
            // createNewFile throws IOException when the directory cannot be written. That
            // exception is caught below and reported with a toast.
            pdfFile.createNewFile();
            pdfDescriptor = ParcelFileDescriptor.open(pdfFile, ParcelFileDescriptor.MODE_READ_WRITE);

            //页边距
            PrintAttributes.Margins margins = new PrintAttributes.Margins(10,10,10,10);

            //页码范围(从0开始)
            PageRange[] range = new PageRange[1];

            PrintAttributes printAttributes = null;

            PrintAttributes.MediaSize mediaSize = PrintAttributes.MediaSize.ISO_A4;  // 标准A4纸

            int pageStart = 0;
            // pageEnd is the zero-based last page, using integer division. With an A4 height of
            // 11690 mils and a content height of 2338, it is 500 × 2338 / 11690 = 100.
            int pageEnd = 500 * binding.dWebViewPreview.getContentHeight() / mediaSize.getHeightMils();

            range[0] = new PageRange(pageStart, pageEnd);

            pageRanges = range;

            //设置A4纸格式，分辨率为500，pdf更高清
            printAttributes = new PrintAttributes.Builder()
                    .setMediaSize(mediaSize)
                    .setResolution(new PrintAttributes.Resolution("id", "print", 500, 500))
                    .setColorMode(PrintAttributes.COLOR_MODE_COLOR)
                    .setMinMargins(margins)
                    .build();

            //创建一个web打印adapter
            printAdapter = (PrintDocumentAdapter) binding.dWebViewPreview.createPrintDocumentAdapter("");
            // The adapter's lifecycle is called by hand here, in the order the print framework
            // uses: onStart, then onLayout, then onWrite, then onFinish through finishPdfExport.
            printAdapter.onStart();
            // The same attributes are passed as both old and new, which asks for a fresh layout.
            printAdapter.onLayout(printAttributes,
                    printAttributes,
                    new CancellationSignal(),
                    createLayoutResultCallback(new InvocationHandler() {
                        @Override
                        public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
                            // onLayoutFinished starts the write step. Every other callback method,
                            // such as failure or cancel, releases the adapter and descriptor and
                            // shows a retry toast.
                            if (method.getName().equals("onLayoutFinished")) {
                                try {
                                    writePdf();
                                } catch (IOException e) {
                                    finishPdfExport();
                                    ToastUtils.showToast("导出失败", false);
                                }
                            } else {
                                finishPdfExport();
                                ToastUtils.showToast("导出失败,请重试", false);
                            }
                            return null;
                        }
                    }), new Bundle());
        }
        catch (FileNotFoundException e)
        {
            e.printStackTrace();
            finishPdfExport();
            ToastUtils.showToast("导出失败", false);
        }
        catch (IOException e)
        {
            e.printStackTrace();
            finishPdfExport();
            ToastUtils.showToast("导出失败", false);
        }
    }

    /**
     * Releases the export resources and clears the fields. A second call does nothing, which is
     * why both the error paths and the write callback can call it.
     */
    private void finishPdfExport() {
        if (printAdapter != null) {
            printAdapter.onFinish();
            printAdapter = null;
        }
        if (pdfDescriptor != null) {
            try {
                pdfDescriptor.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
            pdfDescriptor = null;
        }
    }

    // LayoutResultCallback and WriteResultCallback cannot be subclassed directly, so proxies are generated
    public static PrintDocumentAdapter.LayoutResultCallback createLayoutResultCallback(InvocationHandler invocationHandler) throws IOException {
        // Builds a runtime subclass of the callback type whose every method goes to the given
        // handler. The handler picks the event by method name.
        return ProxyBuilder.forClass(PrintDocumentAdapter.LayoutResultCallback.class)
                .handler(invocationHandler).build();
    }

    public static PrintDocumentAdapter.WriteResultCallback createWriteResultCallback(InvocationHandler invocationHandler) throws IOException {
        return ProxyBuilder.forClass(PrintDocumentAdapter.WriteResultCallback.class)
                .handler(invocationHandler).build();
    }

    /**
     * Sends the computed page range into the open descriptor. The result callback always releases
     * the export resources first, then shares the file only on onWriteFinished.
     */
    private void writePdf() throws IOException {
        PrintDocumentAdapter.WriteResultCallback writeResultCallback = createWriteResultCallback(new InvocationHandler() {
            @Override
            public Object invoke(Object proxy, Method method, Object[] args) {
                finishPdfExport();
                if (method.getName().equals("onWriteFinished")) {
                    shareWebDocument(pdfFilePath);
                } else {
                    ToastUtils.showToast("导出失败", false);
                }
                return null;
            }
        });
        // Relies on printAdapter, pageRanges and pdfDescriptor from layoutPdfToFile still being
        // set, so it must run before finishPdfExport.
        printAdapter.onWrite(pageRanges, pdfDescriptor, new CancellationSignal(), writeResultCallback);
    }

    /**
     * Offers the PDF as a document share titled with the file name, unless
     * FileUtils3.interceptShare returns true for this path. In that case nothing more is done
     * here.
     */
    private void shareWebDocument(final String pdfFilePath){

        if (!FileUtils3.interceptShare(this.mContext, pdfFilePath)) {
            ShareKeeper.getInstance().builder(this.mContext)
                    .setPlatform(3)
                    .setShareType(104)
                    .setTitle(pdfFileName)
                    .setDesc("分享文档")
                    .setWebUrl(pdfFilePath)
                    .setOnShareListener(new ShareListener() {
                        @Override
                        public void onStart(int platform, int shareType) {

                        }

                        @Override
                        public void onError(int platform, int shareType, String ret) {
                            ToastUtils.showToast(ret, false);
                        }

                        @Override
                        public void onSuccess(int platform, int shareType, String ret) {

                        }
                    })
                    .share();
        }
    }

    /**
     * Goes back in the main page's history while it has any. Only when no history is left does the
     * activity close.
     */
    @Override
    public void onBackPressed() {
        // A NullPointerException during the check is swallowed, and the press then does nothing.
        try {
            // 网页可后退时先在网页内后退
            if (binding.dWebView != null && binding.dWebView.canGoBack()) {
                binding.dWebView.goBack();
                return;
            }
            finish();
        } catch (NullPointerException e) {
        }
    }
}
