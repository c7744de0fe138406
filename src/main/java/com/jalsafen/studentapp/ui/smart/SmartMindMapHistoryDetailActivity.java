/*
 * Shows a saved mind map in a bridged WebView page, relays page callbacks to native views, and
 * downloads exported PNG or PDF files so they can be shared. init reads the map id from the intent
 * and picks one of two pages, using a stored preference and the SDK level. The export button asks
 * for storage permission and then calls the page's export handler. The page answers through
 * JsBridge with file URLs, which are stored in the public png/pdf fields. OkHttp then downloads
 * the file on a worker thread and posts a message code to the main-thread handler, which shares
 * the file and closes the loading dialog.
 */
package com.jalsafen.studentapp.ui.smart;

import permission.PermissionCallback;
import permission.PermissionUtils;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.graphics.Color;

import androidx.annotation.NonNull;

import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.base.BaseActivity;
import com.jalsafen.studentapp.databinding.ActivitySmartMindMapHistoryDetailBinding;
import com.jalsafen.studentapp.share.ShareKeeper;
import com.jalsafen.studentapp.share.ShareListener;
import com.jalsafen.studentapp.widget.dsweb.JsEchoApi;
import com.jalsafen.studentapp.widget.dsweb.OnReturnValue;

import app.config.AppConfig;

import app.util.FileUtils3;
import app.util.Logger;
import app.util.ResourceUtils;
import app.util.ScreenUtils;
import app.util.SpUtil;
import app.util.StringUtils2;
import app.util.ToastUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import okio.BufferedSink;
import okio.Okio;

import org.json.JSONObject;

public class SmartMindMapHistoryDetailActivity extends BaseActivity<ActivitySmartMindMapHistoryDetailBinding> {
    /**
     * Filled from the "mapid" intent extra; it is put into the page URL query and carried into
     * every relaunch intent.
     */
    public String mapId = "";

    /**
     * Set by onPdfData from the page's JSON; pdfShowName is also the file name under the download
     * directory.
     */
    public String pdfUrl = "";
    public String pdfShowName = "";
    public String pdfFileName = "";

    /**
     * Must be set by prepareAndDownloadPdf before downloadPdf runs, because the download writes to
     * this path.
     */
    public String pdfLocalPath = "";

    /**
     * Message codes posted by the download callbacks; each branch of the handler tests msg.what
     * separately, so the values must stay distinct.
     */
    public int pdfSuccessWhat = 1002;
    public int failWhat = 1003;
    public int busyWhat = 1004;
    public int pngSuccessWhat = 1005;

    /**
     * Built in a field initializer, so it binds to the main looper; network callbacks post here
     * instead of touching views from OkHttp threads. Returning false lets the Handler's own
     * handleMessage run after the callback.
     */
    public Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(@NonNull Message msg) {

            if (msg.what == pdfSuccessWhat) {
                // The path is rebuilt from pdfShowName and the file is shared only if it exists;
                // otherwise the dialog simply closes.
                String path = FileUtils3.getDownloadDir(mContext) + pdfShowName;

                pdfLocalPath = path;

                File file = new File(path);
                if (file.exists()) {
                    shareDocument(file.getPath(), pdfShowName);
                }

                dismissLoadingDialog2();
            }

            if (msg.what == failWhat) {
                dismissLoadingDialog2();
                ToastUtils.showToast("文件下载失败", false);
            }

            if (msg.what == busyWhat) {
                ToastUtils.showToast("网络繁忙，请重试", false);
                dismissLoadingDialog2();
            }

            if (msg.what == pngSuccessWhat) {
                // The PNG is shared with a fixed title rather than pngShowName.
                shareDocument(pngLocalPath, "分享图片.png");

                dismissLoadingDialog2();
            }
            return false;
        }
    });

    /**
     * The png fields are set by onImageData; pngLocalPath is computed in downloadPng from
     * pngShowName.
     */
    public String pngLocalPath = "";
    public String pngUrl = "";
    public String pngShowName = "";
    public String pngFileName = "";

    /**
     * Holds the last preview decoded in onRefreshImage.
     */
    public Bitmap bitmap = null;

    // 保存图片
    public static String saveBitmap(Bitmap mbitmap, String path) {
        OutputStream fout;
        try {
            fout = new FileOutputStream(path);
            mbitmap.compress(Bitmap.CompressFormat.PNG, 100, fout);
            fout.flush();
            fout.close();
        } catch (Exception e) {
            Log.e("TAG", "", e);
        }
        return path;
    }

    // 调用 H5 导出
    private void requestH5Export() {
        Logger.debug("callH5Export", "callH5Export=================1");
        binding.dWebView.callHandler("callH5Export", new Object[]{""}, new OnReturnValue<Integer>() {
            @Override
            public void onValue(Integer value) {
                Logger.debug("callH5Export", "callH5Export=================2");
                ToastUtils.showToast("onValue=" + value, false);
            }
        });
    }

    /**
     * Sends an asynchronous GET for pdfUrl on a new OkHttpClient. Both callbacks run on an OkHttp
     * thread and report only through handler messages.
     */
    private void downloadPdf() {
        String url = pdfUrl;
        long startTime = System.currentTimeMillis();
        Logger.debug("DOWNLOAD", "startTime=" + startTime);
        Request request = new Request.Builder().url(url).build();
        OkHttpClient client = new OkHttpClient();
        Call call = client.newCall(request);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                //下载失败
                e.printStackTrace();
                handler.sendEmptyMessage(failWhat);
                Logger.debug("DOWNLOAD", "download failed" + e.getMessage());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                BufferedSink sink = null;
                try {
                    // A non-2xx response becomes an exception, so it takes the same catch path and
                    // posts failWhat.
                    if (!response.isSuccessful()) {
                        throw new IOException("HTTP " + response.code());
                    }
                    // Streams the body straight into the file; writeAll drains the source until it
                    // is exhausted.
                    sink = Okio.buffer(Okio.sink(new File(pdfLocalPath)));
                    sink.writeAll(response.body().source());
                    sink.close();
                    // Success is posted only after the sink is closed, so the file is fully
                    // flushed before the handler shares it.
                    handler.sendEmptyMessage(pdfSuccessWhat);
                    Logger.debug("DOWNLOAD", "download success");
                    Logger.debug("DOWNLOAD", "totalTime=" + (System.currentTimeMillis() - startTime));
                } catch (Exception e) {
                    e.printStackTrace();
                    handler.sendEmptyMessage(failWhat);
                    Logger.debug("DOWNLOAD", "download failed" + e.getMessage());
                } finally {
                    // Closing the response in finally releases the connection on success and on
                    // failure.
                    response.close();
                    if (sink != null) {
                        sink.close();
                    }
                }
            }
        });
    }

    /**
     * Resolves both paths to canonical form, which removes ".." and symlinks, then compares them
     * by prefix with a trailing separator. Example: dir "/d/dl" and path "/d/dl/../x.png" give
     * "/d/x.png", which does not start with "/d/dl/", so the result is false. "/d/dl2/x" is also
     * rejected. An IOException yields false.
     */
    private static boolean isInsideDir(String dir, String path) {
        try {
            String base = new File(dir).getCanonicalPath();
            String target = new File(path).getCanonicalPath();
            return target.startsWith(base.endsWith(File.separator) ? base : base + File.separator);
        } catch (IOException e) {
            return false;
        }
    }

    private void downloadPng() {
        // pngShowName comes from the page, so the resulting path is checked to stay inside the
        // download directory before any request is made; a rejection posts failWhat, which toasts
        // and closes the dialog.
        pngLocalPath = FileUtils3.getDownloadDir(mContext) + pngShowName;
        if (!isInsideDir(FileUtils3.getDownloadDir(mContext), pngLocalPath)) {
            handler.sendEmptyMessage(failWhat);
            return;
        }
        long startTime = System.currentTimeMillis();
        Logger.debug("DOWNLOAD", "startTime=" + startTime);
        Request request = new Request.Builder().url(pngUrl).build();
        OkHttpClient client = new OkHttpClient();
        Call call = client.newCall(request);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                //下载失败
                e.printStackTrace();
                handler.sendEmptyMessage(failWhat);
                Logger.debug("DOWNLOAD", "download failed" + e.getMessage());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                BufferedSink sink = null;
                try {
                    if (!response.isSuccessful()) {
                        throw new IOException("HTTP " + response.code());
                    }
                    sink = Okio.buffer(Okio.sink(new File(pngLocalPath)));
                    sink.writeAll(response.body().source());
                    sink.close();
                    // pngSuccessWhat makes the handler share pngLocalPath.
                    handler.sendEmptyMessage(pngSuccessWhat);
                    Logger.debug("DOWNLOAD", "download success");
                    Logger.debug("DOWNLOAD", "totalTime=" + (System.currentTimeMillis() - startTime));
                } catch (Exception e) {
                    e.printStackTrace();
                    handler.sendEmptyMessage(failWhat);
                    Logger.debug("DOWNLOAD", "download failed" + e.getMessage());
                } finally {
                    response.close();
                    if (sink != null) {
                        sink.close();
                    }
                }
            }
        });
    }

    // 判断鸿蒙系统
    public static boolean isHarmonyOs() {
        try {
            Class<?> buildExClass = Class.forName("com.huawei.system.BuildEx");
            Object osBrand = buildExClass.getMethod("getOsBrand").invoke(buildExClass);
            return "harmony".equalsIgnoreCase(osBrand.toString());
        } catch (Throwable e) {
        }
        return false;
    }

    /**
     * Makes the WebView transparent, registers the bridge objects (JsBridge with a null namespace,
     * JsEchoApi as "echo") and loads a page. It is called from init and again from
     * onShowNativePage, so each call reloads the view.
     */
    private void bindMindMapWebView(boolean isLoadAndroidHtml) {
        binding.dWebView.setBackgroundColor(Color.TRANSPARENT);
        binding.dWebView.getBackground().setAlpha(0);

        // This client only logs the URL of each finished page.
        binding.dWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {

            }

            @Override
            public void onPageFinished(WebView view, String url) {
                Logger.debug("dWebView", "dWebView======" + url);
            }
        });

        JsBridge jsBridge = new JsBridge();
        binding.dWebView.addJavascriptObject(jsBridge, null);
        binding.dWebView.addJavascriptObject(new JsEchoApi(), "echo");

        boolean isHarmony = isHarmonyOs();

        // Example: a true argument, map id 42, SDK 29 and a flag of 0 load base +
        // mindHistoryDetailAnPage + "?mapid=42&androidversion=29&isHarmonyOs=0"; false uses
        // mindHistoryDetailPage with the same query.
        if (isLoadAndroidHtml) {
            binding.dWebView.loadUrl(FileUtils3.getBaseUrl() + AppConfig.mindHistoryDetailAnPage + "?mapid=" + mapId
                    + "&androidversion=" + Build.VERSION.SDK_INT
                    + "&isHarmonyOs=" + (isHarmony ? 1 : 0)
            );
        } else {
            binding.dWebView.loadUrl(FileUtils3.getBaseUrl() + AppConfig.mindHistoryDetailPage + "?mapid=" + mapId
                    + "&androidversion=" + Build.VERSION.SDK_INT
                    + "&isHarmonyOs=" + (isHarmony ? 1 : 0)
            );
        }
    }

    /**
     * Checks that the target lies inside the download directory and stores it in pdfLocalPath. It
     * then deletes any earlier copy so the new download replaces it. A NullPointerException here
     * ends the attempt with no message posted.
     */
    private void prepareAndDownloadPdf() {
        try {
            String path = FileUtils3.getDownloadDir(mContext) + pdfShowName;

            if (!isInsideDir(FileUtils3.getDownloadDir(mContext), path)) {
                handler.sendEmptyMessage(failWhat);
                return;
            }

            pdfLocalPath = path;
            File file = new File(path);
            if (file.exists()) {
                file.delete();
            }

            downloadPdf();

        } catch (NullPointerException e) {

        }
    }

    // 分享文档
    private void shareDocument(String filePath, String showName) {

        if (!FileUtils3.shouldSkipShare(mContext, filePath)) {
            ShareKeeper.getInstance().builder(mContext)
                    .setPlatform(3)
                    .setShareType(104)
                    .setTitle(StringUtils2.isEmptyOrNull(showName) ? "分享文件标题" : showName)
                    .setDesc("分享文档")
                    .setWebUrl(filePath)
                    .setOnShareListener(new ShareListener() {
                        @Override
                        public void onStart(int platform, int action) {
                        }

                        @Override
                        public void onError(int platform, int action, String error) {
                            ToastUtils.showToast(error, false);
                        }

                        @Override
                        public void onResult(int platform, int action, String result) {

                        }
                    }).share();
        }
    }

    // 解码图片
    public static Bitmap decodeBase64Image(String imageStr) {
        try {

            String[] array = imageStr.split(",");
            imageStr = array[1];

            // 将Base64编码的图片进行解码
            byte[] bytes = Base64.decode(imageStr, Base64.DEFAULT);
            Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
            return bitmap;
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return null;
    }

    @Override
    public void init() {
        setStatusBarDarkTheme(true);
        mapId = getIntent().getStringExtra("mapid");

        initListener();

        LinearLayout.LayoutParams llParentContentLp = (LinearLayout.LayoutParams) binding.llParentContent.getLayoutParams();
        llParentContentLp.height = (int) (ScreenUtils.getScreenHeight(mContext) * 0.7);
        binding.llParentContent.setLayoutParams(llParentContentLp);

        isHarmonyOs();

        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q) {

            // The stored value is unboxed as an int; the default of -1 means the first visit takes
            // the standard page.
            if (((int) SpUtil.get(mContext, "mind_map_is_open_native", -1)) == 1) {
                bindMindMapWebView(true);
                binding.llParentNative.setVisibility(View.VISIBLE);
            } else {

                bindMindMapWebView(false);
            }

        } else {
            bindMindMapWebView(false);
        }
    }

    private void initListener() {
        binding.llBack.setOnClickListener(v -> {
            finish();
        });

        // 导出、分享
        binding.llExport.setOnClickListener(v -> {
            ToastUtils.showToast("导出", false);

            PermissionUtils.with(this.mContext)
                    .permission("android.permission.MANAGE_EXTERNAL_STORAGE")
                    .request(new PermissionCallback() {
                        @Override
                        public void onDenied(List<String> denied, boolean quick) {
                            if (quick) {
                                ToastUtils.showToast(ResourceUtils.getString(R.string.permissions_never_refuse_tip), false);
                                PermissionUtils.startPermissionSettings(SmartMindMapHistoryDetailActivity.this.mContext, denied);
                            } else {
                                ToastUtils.showToast(ResourceUtils.getString(R.string.permissions_part_fail), false);
                            }
                        }

                        @Override
                        public void onGranted(List<String> granted, boolean all) {
                            if (all) {
                                requestH5Export();
                            }
                        }
                    });
        });

        // Stores 0 and relaunches this activity with the same map id, finishing this instance, so
        // the next init loads the standard page.
        binding.llSwitchShowNative.setOnClickListener(v -> {
            SpUtil.put(mContext, "mind_map_is_open_native", 0);

            Intent mintent = new Intent(mContext, SmartMindMapHistoryDetailActivity.class);
            mintent.putExtra("mapid", mapId);
            startActivity(mintent);
            // 渐显渐出
            overridePendingTransition(R.anim.anim_fade_in, R.anim.anim_fade_out);
            finish();
        });
    }

    /**
     * The page calls these methods on the WebView bridge thread, so every method except onCopy
     * moves its view work to the UI thread with runOnUiThread. Each returns its name string at
     * once, before that work runs.
     */
    public class JsBridge {

        @JavascriptInterface
        public String onImageData(Object data) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    try {
                        JSONObject obj = (JSONObject) data;
                        SmartMindMapHistoryDetailActivity.this.pngUrl = (obj.optString("mindpngurl"));
                        SmartMindMapHistoryDetailActivity.this.pngShowName = (obj.optString("mindpngshowname"));
                        SmartMindMapHistoryDetailActivity.this.pngFileName = (obj.optString("mindpngfilename"));

                        Logger.debug("onExport", "onExport-mindpngurl=" + pngUrl);
                        Logger.debug("onExport", "onExport-mindpngshowname=" + pngShowName);
                        Logger.debug("onExport", "onExport-mindpngfilename=" + pngFileName);

                        // All three values must be non-empty to download; otherwise the dialog is
                        // just dismissed.
                        if (StringUtils2.isEmptyOrNull(pngUrl) || StringUtils2.isEmptyOrNull(pngShowName) || StringUtils2.isEmptyOrNull(pngFileName)) {
                            dismissLoadingDialog2();
                        } else {
                            // Shown before the download; every outcome message in the handler
                            // dismisses it.
                            displayLoadingDialog2("下载图片...", true);

                            downloadPng();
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

        @JavascriptInterface
        public String onPdfData(Object data) {
            Logger.debug("onPdfData", "onPdfData------------------------------------------");
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    try {
                        JSONObject obj = (JSONObject) data;
                        SmartMindMapHistoryDetailActivity.this.pdfUrl = (obj.optString("pdfurl"));
                        SmartMindMapHistoryDetailActivity.this.pdfShowName = (obj.optString("pdfshowname"));
                        SmartMindMapHistoryDetailActivity.this.pdfFileName = (obj.optString("pdffilename"));

                        Logger.debug("onExport", "onExport-pdfurl=" + pdfUrl);
                        Logger.debug("onExport", "onExport-pdfshowname=" + pdfShowName);
                        Logger.debug("onExport", "onExport-pdffilename=" + pdfFileName);

                        // pdfFileName must be non-empty, even though only pdfShowName forms the
                        // local path.
                        if (StringUtils2.isEmptyOrNull(pdfUrl) || StringUtils2.isEmptyOrNull(pdfFileName) || StringUtils2.isEmptyOrNull(pdfShowName)) {
                            dismissLoadingDialog2();
                        } else {
                            handler.removeMessages(busyWhat);
                            prepareAndDownloadPdf();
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

        // 刷新图片
        @JavascriptInterface
        public String onRefreshImage(Object data) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    dismissLoadingDialog2();

                    try {
                        String imageBase64 = (String) data;
                        Logger.debug("onRefreshImage", "onRefreshImage=" + imageBase64);

                        bitmap = decodeBase64Image(imageBase64);

                        if (bitmap != null) {
                            binding.ivImg.setImageBitmap(bitmap);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
            return "onRefreshImage";
        }

        @JavascriptInterface
        public String onRefreshTitle(Object data) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    try {
                        String title = (String) data;

                        binding.tvMindTitle.setText(title);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
            return "onRefreshTitle";
        }

        // 显示原生页面和提示
        @JavascriptInterface
        public String onShowNativePage(Object data) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    try {
                        bindMindMapWebView(true);
                        displayLoadingDialog2("加载中...", true);

                        JSONObject obj = (JSONObject) data;
                        String tip = obj.optString("tip");

                        if (StringUtils2.isEmptyOrNull(tip)) {
                            binding.tvVersionTip.setVisibility(View.GONE);
                        } else {
                            binding.tvVersionTip.setText(tip);
                            binding.tvVersionTip.setVisibility(View.VISIBLE);
                        }

                        // 显示原生页面
                        binding.llParentNative.setVisibility(View.VISIBLE);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });

            return "onShowNativePage";
        }

        // 展示导出
        @JavascriptInterface
        public String onSwitchExportShow(Object data) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    try {
                        String type = (String) data;

                        if (type.equals("1")) {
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

        // 显示生成中
        @JavascriptInterface
        public String onSwitchProduceShow(Object data) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    try {
                        String type = (String) data;

                        if (type.equals("1")) {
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

        @JavascriptInterface
        public String onOpenNative(Object data) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    try {
                        SpUtil.put(mContext, "mind_map_is_open_native", 1);

                        Intent mintent = new Intent(mContext, SmartMindMapHistoryDetailActivity.class);
                        mintent.putExtra("mapid", mapId);
                        startActivity(mintent);
                        // 渐显渐出
                        overridePendingTransition(R.anim.anim_fade_in, R.anim.anim_fade_out);
                        finish();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
            return "onSwitchExportShow";
        }

        @JavascriptInterface
        public String onReplyFinish(Object data) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                }
            });
            return "onReplyFinish";
        }


        // 复制
        @JavascriptInterface
        public String onCopy(Object data) {
            String copyStr = (String) data;
            FileUtils3.copyToClipboard(copyStr);
            return "onCopy";
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        dismissLoadingDialog2();
    }
}
