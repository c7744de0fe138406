/*
 * Hosts a web mind-map page in a bridged WebView and connects it to native text input, a two-step
 * scan flow, file download and sharing. Typed or scanned text goes to the page through
 * sendMindNeed. The page calls back through MindMapJsBridge to toggle views, set the title and
 * preview image, restore input and hand over export data. Export data starts an OkHttp download on
 * a background thread, whose outcome is posted as a Message to the main-thread handler, which
 * shares the file and closes the loading dialog. The preference key mind_map_is_open_native, read
 * in init and written by the switch button and onOpenNative, picks which of two pages loads, and
 * isCanSend gates scanning and export while a request runs.
 */
package com.jalsafen.studentapp.ui.smart;

import permission.PermissionCallback;
import permission.PermissionUtils;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.util.Base64;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.graphics.Color;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.base.BaseActivity;
import com.jalsafen.studentapp.databinding.ActivitySmartMindMapH5Binding;
import com.jalsafen.studentapp.share.OnShareListener;
import com.jalsafen.studentapp.share.ShareKeeper;
import com.jalsafen.studentapp.ui.camera.DictationCameraActivity;
import com.jalsafen.studentapp.widget.dsweb.JsEchoApi;
import com.jalsafen.studentapp.widget.dsweb.OnReturnValue;

import app.config.AppConfig;
import app.util.FileUtils3;
import app.util.Logger;
import app.util.SpUtil;
import app.util.StringUtils2;
import app.util.ToastUtils;
import app.util.ResourceUtils;

import java.io.File;
import java.io.IOException;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import okio.BufferedSink;
import okio.Okio;

import org.json.JSONObject;

/**
 * Views are reached through the binding field and the context through mContext, both taken from
 * the base class.
 */
public class SmartMindMapH5Activity extends BaseActivity<ActivitySmartMindMapH5Binding> {

    /**
     * Cleared by beginSendUi and set back by finishReplyUi; while it is false the scan and export
     * buttons do nothing, and the send button is disabled on its own.
     */
    public boolean isCanSend = true;
    /**
     * Filled by onPdfData. pdfShowName becomes the local file name and must pass isPlainFileName,
     * while pdfFileName only has to be non-empty.
     */
    public String pdfUrl = "";
    public String pdfShowName = "";
    public String pdfFileName = "";
    /**
     * Target path of the PDF download, set by preparePdfExport before downloadPdf reads it, and
     * rebuilt the same way by the success message.
     */
    public String localFilePath = "";

    /**
     * Request codes for the camera scan and the confirmation screen after it. They share values
     * with the message codes below without clashing, since one set goes through onActivityResult
     * and the other through the handler.
     */
    public int scanRequestCode = 1002;
    public int scanCommitRequestCode = 1003;

    public String pngFilePath = "";
    /**
     * Message codes posted from OkHttp callback threads; handleMessage tests each with its own if,
     * so one branch runs per message.
     */
    public int downloadSuccessWhat = 1002;
    public int downloadFailWhat = 1003;
    public int busyWhat = 1004;
    public int shareWhat = 1005;

    /**
     * Created during field initialisation on the main thread, so it binds to the main looper and
     * lets network callbacks reach views and dialogs safely on that thread. Returning false passes
     * the message on to the plain Handler's empty handleMessage.
     */
    public Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(@NonNull Message msg) {
            if (msg.what == downloadSuccessWhat) {

                // Rebuilds the path from pdfShowName, giving the same value preparePdfExport
                // stored; sharing is skipped if no file is on disk there.
                localFilePath = FileUtils3.getDownloadDir(mContext) + pdfShowName;
                File file = new File(localFilePath);
                if (file.exists()) {
                    shareFile(file.getPath(), pdfShowName);
                }

                // The dialog closes whether or not sharing started.
                dismissLoadingDialog2();
            }
            if (msg.what == downloadFailWhat) {
                dismissLoadingDialog2();
                ToastUtils.showToast("文件下载失败", false);
            }
            if (msg.what == busyWhat) {
                ToastUtils.showToast("网络繁忙，请重试", false);
                dismissLoadingDialog2();
            }
            // Posted by downloadPng once the image is written; shares the PNG under its display
            // name.
            if (msg.what == shareWhat) {
                shareFile(pngFilePath, mindPngShowName);
                dismissLoadingDialog2();
            }
            return false;
        }
    });

    /**
     * Image export data from onImageData; all three must be non-empty before downloadPng runs.
     */
    public String mindPngUrl = "";
    public String mindPngShowName = "";
    public String mindPngFileName = "";
    /**
     * Last preview decoded by onRefreshImage, shown in both image views.
     */
    public Bitmap pngBitmap = null;

    @Override
    public void init() {
        setStatusBarDarkTheme(true);
        //初始化监听器
        initListener();

        isHarmonyOs();
        // The native page is only offered up to SDK 29. With a stored 1 on SDK 29 the native page
        // loads and its container shows. A stored 0 or the default -1 loads the regular page, and
        // on SDK 30 or later the stored value is ignored.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q) {
            int isOpen = (Integer) SpUtil.get(mContext, "mind_map_is_open_native", -1);
            if (isOpen == 1) {
                loadMindMap(true);
                binding.llParentNative.setVisibility(View.VISIBLE);
            } else {
                loadMindMap(false);
            }
        } else {
            loadMindMap(false);
        }
    }

    /**
     * 初始化监听器
     */
    private void initListener() {
        binding.llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        binding.llTitleRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(mContext, SmartMindMapHistoryListActivity.class);
                startActivity(i);
            }
        });

        // Blank or whitespace-only input is ignored. Otherwise input is locked before the text is
        // sent, and it stays locked until onReplyFinish restores it.
        binding.rlSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String content = binding.etContent.getText().toString().trim();
                if (!StringUtils2.isEmptyOrNull(content)) {
                    beginSendUi();

                    sendMindNeed(content);
                }
            }
        });

        binding.llEnterScan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Ignored while a request runs. Both storage and camera must be granted (isAll)
                // before the camera opens; a partial grant does nothing.
                if (isCanSend) {
                    PermissionUtils.with(mContext)
                            .permissions(Manifest.permission.MANAGE_EXTERNAL_STORAGE, Manifest.permission.CAMERA)
                            .request(new PermissionCallback() {
                                @Override
                                public void onGranted(List<String> permissions, boolean isAll) {
                                    if (isAll) {
                                        Intent i = new Intent();
                                        i.setClass(mContext, DictationCameraActivity.class);
                                        i.putExtra("type", "article");
                                        startActivityForResult(i, scanRequestCode);
                                    }
                                }

                                @Override
                                public void onDenied(List<String> permissions, boolean doNotAgain) {
                                    // doNotAgain means further prompts are blocked, so the only
                                    // way left is the permission settings screen.
                                    if (doNotAgain) {
                                        ToastUtils.showToast(ResourceUtils.getString2(R.string.permissions_never_refuse_tip), false);
                                        PermissionUtils.startPermissionActivity(mContext, permissions);
                                    } else {
                                        ToastUtils.showToast(ResourceUtils.getString2(R.string.permissions_part_fail), false);
                                    }

                                }
                            });
                }
            }
        });

        binding.llExport.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Needs only the storage permission and only asks the page to export; the file
                // itself arrives later through a bridge callback.
                if (isCanSend) {
                    PermissionUtils.with(mContext)
                            .permission(Manifest.permission.MANAGE_EXTERNAL_STORAGE)
                            .request(new PermissionCallback() {
                                @Override
                                public void onGranted(List<String> permissions, boolean isAll) {
                                    if (isAll) {
                                        callH5Export();
                                    }
                                }

                                @Override
                                public void onDenied(List<String> permissions, boolean doNotAgain) {
                                    if (doNotAgain) {
                                        ToastUtils.showToast(ResourceUtils.getString2(R.string.permissions_never_refuse_tip), false);
                                        PermissionUtils.startPermissionActivity(mContext, permissions);
                                    } else {
                                        ToastUtils.showToast(ResourceUtils.getString2(R.string.permissions_part_fail), false);
                                    }

                                }
                            });
                }
            }
        });

        // Stores 0 and restarts this activity with a fade, so init reads the new value and loads
        // the regular page; finish drops the old instance.
        binding.llSwitchShowNative.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SpUtil.put(mContext, "mind_map_is_open_native", 0);
                Intent i = new Intent(mContext, SmartMindMapH5Activity.class);
                startActivity(i);
                overridePendingTransition(R.anim.anim_fade_in, R.anim.anim_fade_out);
                finish();
            }
        });
    }

    /**
     * 加载思维导图
     */
    public final void loadMindMap(boolean isNative) {
        // Clears the WebView background so the page's own background shows, and disables caching
        // so each load fetches the page again.
        binding.dWebView.setBackgroundColor(Color.TRANSPARENT);
        binding.dWebView.getBackground().setAlpha(0);
        binding.dWebView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        binding.dWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {}

            @Override
            public void onPageFinished(WebView view, String url) {
                Logger.d("dWebView", "dWebView======" + url);
            }
        });
        // MindMapJsBridge is registered with a null namespace, so the page reaches its methods by
        // bare name; JsEchoApi sits under echo.
        binding.dWebView.addJavascriptObject(new MindMapJsBridge(), null);
        binding.dWebView.addJavascriptObject(new JsEchoApi(), "echo");

        // The check is turned into 0 or 1 for the query string.
        boolean isHarmonyOs = isHarmonyOs();
        int isHuawei;
        if (isHarmonyOs) {
            isHuawei = 1;
        } else {
            isHuawei = 0;
        }

        // isNative picks between the two page paths from AppConfig, and both get the same query.
        // Example: on SDK 29 where the device check fails, the query carries androidversion=29 and
        // 0 for the device flag.
        if (isNative) {
            binding.dWebView.loadUrl(FileUtils3.getH5BaseUrl() + AppConfig.mindMapAnPage + "?androidversion=" + Build.VERSION.SDK_INT + "&isHarmonyOs=" + isHuawei);
        } else {
            binding.dWebView.loadUrl(FileUtils3.getH5BaseUrl() + AppConfig.mindMapPage + "?androidversion=" + Build.VERSION.SDK_INT + "&isHarmonyOs=" + isHuawei);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // First step: the camera returns recognised text under result, which goes to a
        // confirmation screen flagged with mindmap=1. A cancelled or empty result ends the flow.
        if (requestCode == scanRequestCode && resultCode == RESULT_OK && data != null) {
            String scanResult = data.getStringExtra("result");
            if (!StringUtils2.isEmptyOrNull(scanResult)) {
                Intent i = new Intent(mContext, ShadowSmartChatScanResultActivity.class);
                i.putExtra("result", scanResult);
                i.putExtra("mindmap", 1);
                startActivityForResult(i, scanCommitRequestCode);
            }
        }
        // Second step: the confirmed text returns as scanCommitResult and is sent exactly like
        // typed input, locking input first.
        if (requestCode == scanCommitRequestCode && resultCode == RESULT_OK && data != null) {
            String scanCommitResult = data.getStringExtra("scanCommitResult");
            if (!StringUtils2.isEmptyOrNull(scanCommitResult)) {
                beginSendUi();

                sendMindNeed(scanCommitResult);
            }
        }
    }

    /**
     * 调用H5导出
     */
    public final void callH5Export() {
        // Calls the page's export handler with one empty argument and ignores the returned value;
        // the activity acts on export data only when it arrives through onPdfData or onImageData.
        binding.dWebView.callHandler("callH5Export", new Object[]{""}, new OnReturnValue<Integer>() {
            @Override
            public void onValue(Integer retValue) {}
        });
    }

    /**
     * 调用H5发起需求
     */
    public final void sendMindNeed(String mindNeed) {
        // Passes the request text as the single argument without reading the reply; input is
        // restored only when onReplyFinish is called.
        binding.dWebView.callHandler("sendMindNeed", new Object[]{mindNeed}, new OnReturnValue<Integer>() {
            @Override
            public void onValue(Integer retValue) {}
        });
    }

    /**
     * 下载pdf文件
     */
    private void downloadPdf() {
        // Reads pdfUrl and localFilePath from fields, so preparePdfExport must set them first.
        String downloadUrl = pdfUrl;

        //-----------------开始下载---------------------
        long startTime = System.currentTimeMillis();
        Logger.d("DOWNLOAD", "startTime=" + startTime);

        Request request = new Request.Builder()
                .url(downloadUrl)
                .build();
        // A new client per download. The call is enqueued, so both callbacks run off the main
        // thread and report back only through handler messages.
        OkHttpClient client = new OkHttpClient();

        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                e.printStackTrace();
                handler.sendEmptyMessage(downloadFailWhat);
                Logger.d("DOWNLOAD", "download failed" + e.getMessage());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                BufferedSink sink = null;
                try {
                    // A non-2xx status counts as failure; the finally block still closes the
                    // response.
                    if (!response.isSuccessful()) {
                        handler.sendEmptyMessage(downloadFailWhat);
                        return;
                    }
                    // Okio.sink on a File opens a new output stream that replaces any content, and
                    // the body is streamed to disk instead of held in memory.
                    sink = Okio.buffer(Okio.sink(new File(localFilePath)));
                    sink.writeAll(response.body().source());
                    sink.close();
                    // Success is posted only after the sink is closed, so the handler finds a
                    // complete file.
                    handler.sendEmptyMessage(downloadSuccessWhat);
                    Logger.d("DOWNLOAD", "download success");

                    // Elapsed time runs from before the request to after the file is closed and is
                    // only logged.
                    long totalTime = System.currentTimeMillis() - startTime;
                    Logger.d("DOWNLOAD", "totalTime=" + totalTime);
                } catch (Exception e) {
                    e.printStackTrace();
                    handler.sendEmptyMessage(downloadFailWhat);
                    Logger.d("DOWNLOAD", "download failed" + e.getMessage());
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
     * 设置pdf下载文件路径
     */
    private void preparePdfExport() {
        try {
            // A name that fails the check is reported as a failed download, so the handler still
            // closes the dialog and shows the failure toast.
            if (!isPlainFileName(pdfShowName)) {
                handler.sendEmptyMessage(downloadFailWhat);
                return;
            }
            String localFilePath1 = FileUtils3.getDownloadDir(mContext) + pdfShowName;
            localFilePath = localFilePath1;
            File file = new File(localFilePath1);
            // Any earlier file of that name is removed first, so the path holds only the new
            // download.
            if (file.exists()) {
                file.delete();
            }
            downloadPdf();
        } catch (NullPointerException e) {
        }

    }

    /**
     * 判断是否为不含目录部分的文件名
     */
    private static boolean isPlainFileName(String name) {
        // Accepts only a bare name with no directory part, so the joined path gains no extra
        // directory steps. Example: map.pdf passes; notes/map.pdf fails because getName returns
        // map.pdf; .. is rejected explicitly because getName returns it unchanged; null fails.
        return name != null
                && !name.equals(".")
                && !name.equals("..")
                && new File(name).getName().equals(name);
    }

    /**
     * 发起需求的UI
     */
    private void beginSendUi() {
        // Locks input while a request runs: clears the flag checked by scan and export, disables
        // send, swaps the send icon for the waiting animation, makes the text box unfocusable and
        // swaps the zoom image for the plain one. finishReplyUi undoes each step.
        try {
            isCanSend = false;
            binding.rlSend.setEnabled(false);
            binding.ivSend.setVisibility(View.GONE);
            binding.gifWaitAgainSend.setVisibility(View.VISIBLE);
            binding.etContent.setText("");
            binding.etContent.clearFocus();
            binding.etContent.setFocusable(false);
            binding.etContent.setFocusableInTouchMode(false);
            binding.ivImgZoom.setVisibility(View.GONE);
            binding.ivImg.setVisibility(View.VISIBLE);
        } catch (NullPointerException e) {
        }
    }

    /**
     * H5回复完毕恢复UI
     */
    private void finishReplyUi() {
        // Runs on the main thread from onReplyFinish and gives focus back to the text box so
        // typing can resume.
        isCanSend = true;
        binding.rlSend.setEnabled(true);
        binding.ivSend.setVisibility(View.VISIBLE);
        binding.gifWaitAgainSend.setVisibility(View.GONE);
        binding.etContent.setText("");
        binding.etContent.setFocusable(true);
        binding.etContent.setFocusableInTouchMode(true);
        binding.etContent.requestFocus();
        binding.ivImgZoom.setVisibility(View.VISIBLE);
        binding.ivImg.setVisibility(View.GONE);
    }

    /**
     * 判断是否为鸿蒙系统
     */
    public static boolean isHarmonyOs() {
        // The build class and its brand method are reached by reflection, so the code runs on
        // devices that lack them. Any Throwable, including a missing class or a null brand, leaves
        // the result false; only a brand equal to the literal, ignoring case, gives true.
        boolean isHarmony = false;
        try {
            Class<?> buildExClass = Class.forName("com.huawei.system.BuildEx");
            isHarmony = "harmony".equalsIgnoreCase(buildExClass.getMethod("getOsBrand").invoke(buildExClass).toString());
        } catch (Throwable e) {
        }
        return isHarmony;
    }

    /**
     * Methods the page calls through the bridge. WebView invokes JavascriptInterface methods off
     * the main thread, so each one posts its work with runOnUiThread and returns a fixed string at
     * once, before any view changes. Parameters arrive as Object, and every cast sits inside a try
     * block.
     */
    public class MindMapJsBridge {

        /**
         * 导出
         */
        @JavascriptInterface
        public String onPdfData(Object param) {
            Logger.d("onPdfData", "onPdfData------------------------------------------");
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    try {
                        JSONObject paramObj = (JSONObject) param;
                        pdfUrl = paramObj.optString("pdfurl");
                        pdfShowName = paramObj.optString("pdfshowname");
                        pdfFileName = paramObj.optString("pdffilename");
                        Logger.d("onExport", "onExport-pdfurl=" + pdfUrl);
                        Logger.d("onExport", "onExport-pdfshowname=" + pdfShowName);
                        Logger.d("onExport", "onExport-pdffilename=" + pdfFileName);

                        // All three values must be non-empty, or the dialog closes and nothing
                        // downloads. Pending busy messages are removed so a late busy toast cannot
                        // follow a started download.
                        if (!StringUtils2.isEmptyOrNull(pdfUrl)
                                && !StringUtils2.isEmptyOrNull(pdfFileName)
                                && !StringUtils2.isEmptyOrNull(pdfShowName)) {
                            handler.removeMessages(busyWhat);
                            preparePdfExport();
                        } else {
                            dismissLoadingDialog2();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        handler.removeMessages(busyWhat);
                        dismissLoadingDialog2();
                    }
                }
            });

            return "onPdfData";
        }

        /**
         * 切换导出按钮的显隐
         */
        @JavascriptInterface
        public String onSwitchExportShow(Object param) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    try {
                        // Only the string 1 shows the button and any other string hides it; a null
                        // or non-string parameter is caught and leaves it unchanged.
                        String showOrHide = (String) param;
                        if (showOrHide.equals("1")) {
                            binding.llExport.setVisibility(View.VISIBLE);
                        } else {
                            binding.llExport.setVisibility(View.GONE);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });

            return "onSwitchExportShow";
        }

        /**
         * 切换中间文化制作中显隐
         */
        @JavascriptInterface
        public String onSwitchProduceShow(Object param) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    try {
                        // Same 1-or-hide rule as onSwitchExportShow, applied to the in-progress
                        // view.
                        String showOrHide = (String) param;
                        if (showOrHide.equals("1")) {
                            binding.llProduceIng.setVisibility(View.VISIBLE);
                        } else {
                            binding.llProduceIng.setVisibility(View.GONE);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });

            return "onSwitchProduceShow";
        }

        /**
         * 发起需求返回后恢复可输入框状态
         */
        @JavascriptInterface
        public String onReplyFinish(Object param) {
            Logger.d("onReplyFinish", "onReplyFinish------------------------------------------");
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Counterpart of beginSendUi, which both the send button and the scan flow
                    // call.
                    finishReplyUi();
                }
            });
            return "onReplyFinish";
        }

        /**
         * 显示扫一扫入口
         */
        @JavascriptInterface
        public String onShowScan(Object param) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    try {
                        binding.llEnterScan.setVisibility(View.VISIBLE);
                    } catch (NullPointerException e) {
                    }
                }
            });

            return "onShowScan";
        }

        /**
         * 切换成原生页
         */
        @JavascriptInterface
        public String onShowNativePage(Object param) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    try {
                        // Reloads the native page in this same activity without writing the
                        // preference, so the next launch still follows the stored value. Nothing
                        // here closes the dialog; onRefreshImage does so when it runs.
                        loadMindMap(true);
                        displayLoadingDialog2("加载中...", true);

                        JSONObject paramObj = (JSONObject) param;
                        String tip = paramObj.optString("tip");

                        // An empty tip hides the version text and a non-empty one is shown as
                        // given. If the parameter is not a JSONObject, the cast throws after the
                        // page has started loading and the native container stays hidden.
                        if (StringUtils2.isEmptyOrNull(tip)) {
                            binding.tvVersionTip.setVisibility(View.GONE);
                        } else {
                            binding.tvVersionTip.setText(tip);
                            binding.tvVersionTip.setVisibility(View.VISIBLE);
                        }

                        binding.llParentNative.setVisibility(View.VISIBLE);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });

            return "onShowNativePage";
        }

        /**
         * 打开原生开关
         */
        @JavascriptInterface
        public String onOpenNative(Object param) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    try {
                        // Stores 1 and restarts the activity, so init takes the native branch on
                        // SDK 29 or lower; newer SDKs ignore the value.
                        SpUtil.put(mContext, "mind_map_is_open_native", 1);
                        Intent i = new Intent(mContext, SmartMindMapH5Activity.class);
                        startActivity(i);
                        overridePendingTransition(R.anim.anim_fade_in, R.anim.anim_fade_out);
                        finish();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });

            return "onSwitchExportShow";
        }

        /**
         * 刷新标题
         */
        @JavascriptInterface
        public String onRefreshTitle(Object param) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    try {
                        String title = (String) param;
                        binding.tvMindTitle.setText(title);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });

            return "onRefreshTitle";
        }

        /**
         * 刷新图片
         */
        @JavascriptInterface
        public String onRefreshImage(Object param) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Closed before decoding so the dialog goes away even when the image is bad.
                    dismissLoadingDialog2();
                    try {
                        String base64Str = (String) param;
                        Logger.d("onRefreshImage", "onRefreshImage=" + base64Str);

                        // A null result from a malformed string keeps the previous image in both
                        // views.
                        pngBitmap = decodeBase64Bitmap(base64Str);
                        if (pngBitmap != null) {
                            binding.ivImg.setImageBitmap(pngBitmap);
                            binding.ivImgZoom.setImageBitmap(pngBitmap);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });

            return "onRefreshImage";
        }

        /**
         * 图片导出
         */
        @JavascriptInterface
        public String onImageData(Object param) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    try {
                        JSONObject paramObj = (JSONObject) param;
                        mindPngUrl = paramObj.optString("mindpngurl");
                        mindPngShowName = paramObj.optString("mindpngshowname");
                        mindPngFileName = paramObj.optString("mindpngfilename");
                        Logger.d("onExport", "onExport-mindpngurl=" + mindPngUrl);
                        Logger.d("onExport", "onExport-mindpngshowname=" + mindPngShowName);
                        Logger.d("onExport", "onExport-mindpngfilename=" + mindPngFileName);

                        if (!StringUtils2.isEmptyOrNull(mindPngUrl)
                                && !StringUtils2.isEmptyOrNull(mindPngShowName)
                                && !StringUtils2.isEmptyOrNull(mindPngFileName)) {
                            // Unlike the PDF path, the dialog opens before downloadPng checks the
                            // name; a bad name posts downloadFailWhat, which closes it.
                            displayLoadingDialog2("下载图片...", true);
                            downloadPng();
                        } else {
                            dismissLoadingDialog2();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        handler.removeMessages(busyWhat);
                        dismissLoadingDialog2();
                    }
                }
            });

            return "onImageData";
        }
    }

    /**
     * BASE64字符串转Bitmap
     */
    public static Bitmap decodeBase64Bitmap(String base64Str) {
        Bitmap bitmap = null;
        try {
            // Decodes only the text after the first comma, as in a data URL. Example: with
            // head,payload only payload is decoded, and further comma-separated pieces are
            // ignored. No comma throws ArrayIndexOutOfBoundsException and null throws
            // NullPointerException; both are caught, so the method returns null. BitmapFactory
            // also returns null for bytes it cannot read.
            String base64Code = base64Str.split(",")[1];
            byte[] decode = Base64.decode(base64Code, Base64.DEFAULT);
            bitmap = BitmapFactory.decodeByteArray(decode, 0, decode.length);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return bitmap;
    }

    /**
     * 下载图片
     */
    public final void downloadPng() {
        String downloadUrl = mindPngUrl;

        // A name with a directory part is reported as a failed download before any request is
        // made.
        if (!isPlainFileName(mindPngShowName)) {
            handler.sendEmptyMessage(downloadFailWhat);
            return;
        }

        // This local shadows the localFilePath field, so the PDF path is untouched; the callback
        // writes to pngFilePath instead.
        String localFilePath = FileUtils3.getDownloadDir(mContext) + mindPngShowName;
        pngFilePath = localFilePath;

        //-----------------开始下载---------------------
        long startTime = System.currentTimeMillis();
        Logger.d("DOWNLOAD", "startTime=" + startTime);

        Request request = new Request.Builder()
                .url(downloadUrl)
                .build();
        OkHttpClient client = new OkHttpClient();

        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                e.printStackTrace();
                handler.sendEmptyMessage(downloadFailWhat);
                Logger.d("DOWNLOAD", "download failed" + e.getMessage());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                BufferedSink sink = null;
                try {
                    if (!response.isSuccessful()) {
                        handler.sendEmptyMessage(downloadFailWhat);
                        return;
                    }
                    // Okio.sink replaces any existing file here, so no delete step is needed,
                    // unlike in preparePdfExport.
                    sink = Okio.buffer(Okio.sink(new File(pngFilePath)));
                    sink.writeAll(response.body().source());
                    sink.close();
                    // Posts shareWhat rather than downloadSuccessWhat, so the handler shares the
                    // PNG path instead of rebuilding the PDF path.
                    handler.sendEmptyMessage(shareWhat);
                    Logger.d("DOWNLOAD", "download success");

                    long totalTime = System.currentTimeMillis() - startTime;
                    Logger.d("DOWNLOAD", "totalTime=" + totalTime);

                } catch (Exception e) {
                    e.printStackTrace();
                    handler.sendEmptyMessage(downloadFailWhat);
                    Logger.d("DOWNLOAD", "download failed" + e.getMessage());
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
     * 分享文件
     */
    private void shareFile(String filePath, String fileName) {
        // Shares only when FileUtils3.isFileInvalid returns false, and otherwise returns without a
        // message while the handler still closes the dialog. The local path is passed as the web
        // URL, and an empty name falls back to a fixed title.
        if (!FileUtils3.isFileInvalid(mContext, filePath)) {
            ShareKeeper.getInstance().builder(mContext)
                    .setPlatform(3)
                    .setShareType(104)
                    .setTitle(StringUtils2.isEmptyOrNull(fileName) ? "分享文件标题" : fileName)
                    .setDesc("分享文档")
                    .setWebUrl(filePath)
                    .setOnShareListener(new OnShareListener() {
                        @Override
                        public void onShareStart(int p, int shareType) {

                        }

                        @Override
                        public void onShareFail(int p, int type, String msg) {
                            // Only failures reach the user, as a toast with the message from the
                            // share callback.
                            ToastUtils.showToast(msg, false);
                        }

                        @Override
                        public void onShareSuccess(int p, int shareType, String shareLogId) {

                        }
                    })
                    .share();
        }
    }
}
