/*
 * Hosts one WebView that loads the URL passed in the launching Intent, adding a single-sign-on
 * token header to that load and to later https loads on the same host. A chrome client and a view
 * client drive the progress bar, the title, the error page, fullscreen video and file uploads.
 * Uploads go through a camera-or-album dialog, and onActivityResult hands the picked image to
 * whichever pending ValueCallback field is set. handleUrl decides for each intercepted navigation
 * whether the WebView loads it, an external app opens it, or nothing happens. The toolbar back
 * button and the hardware back key share lastUrl through isOnLastUrl, and a PDF export drives the
 * print adapter through callback proxies built at runtime.
 */
package com.jalsafen.studentapp.ui.common;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.os.ParcelFileDescriptor;
import android.print.PageRange;
import android.print.PrintAttributes;
import android.print.PrintDocumentAdapter;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;

import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.base.BaseActivity;
import com.jalsafen.studentapp.databinding.ActivityWebBinding;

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
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class WebActivity extends BaseActivity<ActivityWebBinding> {
    /**
     * Log tag for the debug lines in the page callbacks and in the back handling.
     */
    private static final String H5_URLTAG = "WebActivity";

    /**
     * Built in initView rather than inflated, and null until init runs; onDestroy destroys it.
     */
    public WebView webView;

    public WebSettings webSettings;

    /**
     * Mirrors the block-network-image setting so onProgressChanged can lift the block at 100%
     * progress; configureWebView sets it once, so the block is lifted only once.
     */
    public boolean blockingImages;

    /**
     * From the "title" extra; when non-empty, onPageFinished shows it instead of the page's own
     * title.
     */
    public String titleText = "";

    /**
     * Pending single-Uri upload callback from the legacy openFileChooser overloads; it is non-null
     * only while a choice is outstanding.
     */
    public ValueCallback<Uri> filePathCallback;

    /**
     * Pending Uri-array upload callback from onShowFileChooser; it is cleared once a result, a
     * cancel or clearFileCallbacks answers it.
     */
    public ValueCallback<Uri[]> filePathCallbacks;

    /**
     * Constant request codes, so onActivityResult can use them as case labels to tell a camera
     * result from an album result.
     */
    public final int cameraRequestCode = 888;

    public final int albumRequestCode = 889;

    /**
     * Rebuilt to ".../temp/compress.jpg" after each dialog choice. launchGallery deletes the file
     * at the value held when it runs, and because the switch runs first, that is the previous
     * choice's path.
     */
    public String compressPath = "";

    /**
     * Set true once the dialog has been shown for an array callback.
     */
    public boolean fileChooserPending = false;

    public boolean legacyChooserOpen = false;

    /**
     * Absolute path of the timestamp-named file the camera writes into.
     */
    public String photoPath;

    /**
     * Content URI for photoPath, handed to the camera app and later returned to the page as the
     * upload result.
     */
    public Uri photoUri;

    /**
     * The first URL that finishes loading; it is set only while empty, and isOnLastUrl compares
     * the current URL against it.
     */
    public String lastUrl = "";

    /**
     * Starts as the "webUrl" extra, then onPageFinished updates it to each finished URL except
     * about:blank. handleUrl calls equals on it, so it must be non-null when a navigation is
     * intercepted.
     */
    public String webUrl;

    /**
     * The print adapter, file descriptor and page ranges are filled in by startPdfExport and read
     * by writePdf once layout finishes.
     */
    public PrintDocumentAdapter printAdapter;

    public ParcelFileDescriptor pdfDescriptor;

    public PageRange[] pageRanges;
    /**
     * Set when a page title contains "error"; onReceivedError shows the bundled error page only
     * while this is true.
     */
    public boolean hasError = false;

    /**
     * Shared match-parent params for the fullscreen container and for the video view inside it.
     */
    public final static FrameLayout.LayoutParams FULL_SCREEN_PARAMS = new FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

    /**
     * 包装各种全屏插件的容器, 用来处理全屏事件
     */
    public static class FullscreenContainer extends FrameLayout {

        public FullscreenContainer(@NonNull Context context) {
            super(context);
            // must have a solid background, otherwise you can see through view.
            setBackgroundColor(context.getResources().getColor(android.R.color.black));
        }

        /**
         * 拦截点击事件, 防止误点穿透
         */
        @Override
        public boolean onTouchEvent(MotionEvent evt) {
            // Returning true claims each whole gesture, so views under the container in the decor
            // view get no touches.
            return true;
        }
    }

    /**
     * Fullscreen video state: customView is non-null only while a video is shown, and
     * showCustomView, hideCustomView and onKeyDown all test it.
     */
    public FullscreenContainer fullscreenContainer;

    public WebChromeClient.CustomViewCallback customViewCallback;

    public View customView;

    @SuppressLint("HandlerLeak")
    public Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(@NonNull Message msg) {
            webView.post(new Runnable() {
                @Override
                public void run() {
                    // A javascript: URL runs the named function in the current page instead of
                    // navigating away.
                    webView.loadUrl("javascript:toAddMes()");
                }
            });
            return false;
        }
    });

    @SuppressLint("MissingPermission")
    @Override
    public void init() {
        // The order matters: initView creates webView and webSettings, which configureWebView
        // needs, and the clients are installed before loadInitialUrl starts the first load, so its
        // callbacks fire.
        initView();
        configureWebView();
        loadInitialUrl();
        initListener();
    }

    public class JsBridge {
        @JavascriptInterface
        public void scanClick(String msg) {//与js交互的函数
            Logger.debug("AndroidtoJs", "AndroidtoJs==scanClick=JS调用了Android的hello方法=" + msg);
            // The value 1 is not inspected; any message triggers the same JS call.
            handler.sendEmptyMessage(1);
        }

    }

    /**
     * 初始化View
     */
    private void initView() {
        // Created in code and added to swipeContainer, whose own pull gesture is switched off just
        // below.
        webView = new WebView(this);
        webView.requestDisallowInterceptTouchEvent(true);
        webView.setLayoutParams(new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        webView.setHorizontalScrollBarEnabled(false);
        binding.swipeContainer.addView(webView);

        //原始的手势拦截事件
        binding.swipeContainer.setEnabled(false);

        //  加载loading页面
        WebSettings settings = binding.loadingWeb.getSettings();
        // A separate WebView shows a bundled loading page until onPageFinished hides it and
        // reveals the main WebView.
        settings.setJavaScriptEnabled(true);
        binding.loadingWeb.loadUrl("file:///android_asset/compress_loading.html");

        //WebView webSettings
        webSettings = webView.getSettings();
    }

    private void configureWebView() {
        webView.setLayerType(WebView.LAYER_TYPE_HARDWARE, null);

        webSettings.setDisplayZoomControls(false);

        // A wide viewport together with overview mode scales the page width to fit the screen.
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webSettings.setAllowFileAccess(true);

        // Network images stay blocked during the first load so text renders first; the flag must
        // be set with the setting, or onProgressChanged would never lift the block.
        webSettings.setBlockNetworkImage(true);
        blockingImages = true;
        webSettings.setRenderPriority(WebSettings.RenderPriority.HIGH);
        // LOAD_NO_CACHE fetches each resource from the network instead of the HTTP cache.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSettings.setDomStorageEnabled(true);
        webSettings.setDatabaseEnabled(true);
        webSettings.setDefaultTextEncodingName("utf-8");
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setSupportMultipleWindows(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setSupportZoom(false);
        webSettings.setBuiltInZoomControls(false);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        // Appends a fixed suffix to the default user agent, so every request from this WebView
        // carries it.
        webSettings.setUserAgentString(webSettings.getUserAgentString() + " OpenJoy SDK/2.00");
        webSettings.setAllowFileAccess(true);

        webView.setWebChromeClient(new WebChromeClient() {

            public View videoView = null;

            // These overloads have no @Override because WebChromeClient declares no such public
            // methods; each forwards to the two-argument form.
            public void openFileChooser(ValueCallback<Uri> valueCallback) {
                openFileChooser(valueCallback, "");
            }

            public void openFileChooser(ValueCallback<Uri> valueCallback, String acceptType) {

                // Only one legacy request can be pending; a second arrives while one is pending
                // and returns without ever being answered.
                if (filePathCallback != null) {
                    return;
                }
                filePathCallback = valueCallback;

                showChooserDialog();

                legacyChooserOpen = true;

            }

            public void openFileChooser(ValueCallback<Uri> valueCallback, String acceptType,
                                        String capture) {
                openFileChooser(valueCallback, acceptType);
            }


            @Override
            public View getVideoLoadingProgressView() {
                // An empty full-size frame serves as the video loading view.
                FrameLayout frameLayout = new FrameLayout(WebActivity.this);
                frameLayout.setLayoutParams(new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                return frameLayout;
            }

            @Override
            public void onHideCustomView() {
                super.onHideCustomView();
                // 退出全屏
                hideCustomView();
            }

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // 更新进度
                if (newProgress < 10) {
                    // The bar is floored at 10% so it is visible from the start; for example, 3 is
                    // shown as 10 and 45 stays 45.
                    newProgress = 10;
                }
                binding.horizontalProgress.setVisibility(View.VISIBLE);
                binding.horizontalProgress.setProgress(newProgress);
                // 加载网络资源
                if (newProgress >= 100) {
                    // The block is lifted at most once, on the first progress report that reaches
                    // 100.
                    if (blockingImages) {
                        webSettings.setBlockNetworkImage(false);
                        blockingImages = false;
                    }
                }
            }

            @Override
            public void onReceivedTitle(WebView view, String newTitle) {
                super.onReceivedTitle(view, newTitle);
                if (!TextUtils.isEmpty(newTitle)) {
                    // The title is lowercased first, so both "Error" and "404 ERROR" set hasError.
                    String title = newTitle.toLowerCase();
                    if (title.contains("error")) {
                        // 判断当前是否为错误界面
                        hasError = true;
                    }
                }
            }

            @Override
            public void onShowCustomView(View view, CustomViewCallback callback) {
                // 进入全屏
                showCustomView(view, callback);
            }

            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback,
                                             FileChooserParams fileChooserParams) {

                // If an array request is already pending, the new callback is answered with null
                // at once so that chooser does not hang; the older request stays pending.
                if (filePathCallbacks != null) {
                    filePathCallback.onReceiveValue(null);
                    return true;
                }
                // The parameter shadows the field of the same name; here the field
                // filePathCallbacks takes the new callback.
                filePathCallbacks = filePathCallback;

                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        showChooserDialog();
                        fileChooserPending = true;
                    }
                });

                // Returning true tells the WebView that this code will answer the callback, as the
                // dialog, the activity result or the cancel listener later does.
                return true;
            }

        });

        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView webView, String url) {
                // Only the first finished page is recorded, which gives isOnLastUrl its fixed
                // reference.
                if (StringUtils2.isEmptyOrNull(lastUrl)) {
                    lastUrl = url;
                }
                Logger.debug(H5_URLTAG, "onPageFinished-url=" + url);
                // The webView here is the callback parameter; WebActivity.this.webView below names
                // the field.
                if (webView != null) {
                    if (!StringUtils2.isEmptyOrNull(titleText)) {
                        binding.tvTitle.setText(titleText);
                    } else {
                        binding.tvTitle.setText(webView.getTitle());
                    }
                    // about:blank is skipped so that webUrl keeps the last real address for
                    // handleUrl's equality check.
                    if (!url.equals("about:blank")) {
                        webUrl = url;
                    }
                    if (binding.loadingWeb != null) {
                        binding.loadingWeb.setVisibility(View.GONE);
                    }
                    if (WebActivity.this.webView != null) {
                        WebActivity.this.webView.setVisibility(View.VISIBLE);
                        binding.horizontalProgress.setVisibility(View.GONE);
                    }
                    // Setting 8 and then 0 leaves the hidden bar at zero for the next load.
                    binding.horizontalProgress.setProgress(8);
                    binding.horizontalProgress.setProgress(0);
                }
            }

            @Override
            public void onPageStarted(WebView webView, String url, Bitmap bitmap) {
                // The placeholder title shows until onPageFinished sets the real one.
                binding.tvTitle.setText("加载中...");
            }

            @Override
            public void onReceivedError(WebView webView, int errorCode, String description, String
                    failingUrl) {
                super.onReceivedError(webView, errorCode, description, failingUrl);
                //当前是否为错误界面
                if (hasError) {
                    webView.loadUrl("file:///android_asset" + "/error_page.html");
                }
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                handler.cancel();  // 证书有误时取消加载
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String url) {
                // Each intercepted navigation hides the close button; only back navigation shows
                // it again.
                binding.tvClose.setVisibility(View.GONE);
                // true means handleUrl dealt with the URL itself; false lets the WebView load it
                // normally.
                return handleUrl(webView, url);
            }
        });
        webView.addJavascriptInterface(new JsBridge(), "WebViewJavascriptBridge");

    }

    private void initListener() {
        binding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The history index is only logged and plays no part in the decision.
                Logger.debug(H5_URLTAG, "--mWebBackForwardList.getCurrentIndex()=" + webView.copyBackForwardList().getCurrentIndex());
                if (webView != null && webView.canGoBack()) {
                    // Back goes one step through history unless the current page is the first one
                    // that loaded; on that page, or with no history left, the activity finishes.
                    if (!isOnLastUrl()) {
                        binding.tvClose.setVisibility(View.VISIBLE);
                        webView.goBack();
                    } else {
                        binding.tvClose.setVisibility(View.GONE);
                        finish();
                    }
                } else {
                    binding.tvClose.setVisibility(View.GONE);
                    finish();
                }
            }
        });

        binding.tvClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes the whole screen at once, whatever the history depth.
                if (webView != null) {
                    finish();
                }
            }
        });

    }

    /**
     * 加载初始URL
     */
    private void loadInitialUrl() {
        webUrl = getIntent().getStringExtra("webUrl");
        titleText = getIntent().getStringExtra("title");
        if (!TextUtils.isEmpty(webUrl)) {
            Map<String, String> extraHeaders = new HashMap<>();
            // The header name comes from a string resource and the value from FileUtils3; the same
            // pair is built again in handleUrl.
            extraHeaders.put(ResourceUtils.getString(R.string.web_header_key_ssotoken), FileUtils3.getSsoToken());
            webView.loadUrl(webUrl, extraHeaders);
        }
    }

    private boolean isTokenHost(Uri uri) {
        String initialUrl = getIntent().getStringExtra("webUrl");
        if (TextUtils.isEmpty(initialUrl) || !"https".equalsIgnoreCase(uri.getScheme())) {
            return false;
        }
        String host = Uri.parse(initialUrl).getHost();
        return host != null && host.equalsIgnoreCase(uri.getHost());
    }

    private boolean isOnLastUrl() {
        Logger.debug(H5_URLTAG, "mWebView.getUrl()=" + webView.getUrl());
        Logger.debug(H5_URLTAG, "oldPath=" + lastUrl);

        // An empty or null current URL counts as not on the first page, so back goes through
        // history.
        if (TextUtils.isEmpty(webView.getUrl())) {
            return false;
        } else {
            return lastUrl.equals(webView.getUrl());
        }
    }

    //文件选择
    private void showChooserDialog() {
        // Index 0 opens the camera and index 1 opens the album, matching the switch below.
        final String[] items = new String[]{"照相机", "相册"};
        AlertDialog alertDialog = new AlertDialog.Builder(this)
                .setItems(items, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        switch (i) {
                            case 0://拍照
                                openCamera();
                                break;
                            case 1://相冊
                                launchGallery();
                                break;

                        }
                        // Runs after the intent has been started. mkdirs creates the temp
                        // directory if it is missing, and the file name is appended afterwards so
                        // the directory, not the file, is created.
                        compressPath =
                                Environment.getExternalStorageDirectory().getPath()
                                        + "/fuiou_wmp/temp";
                        //创建目录
                        File file = new File(compressPath);
                        file.mkdirs();
                        compressPath +=
                                File.separator + "compress.jpg";
                    }
                })
                .setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialogInterface) {

                    }
                })
                .create();
        // Back or an outside touch cancels the dialog, and the listener then answers any pending
        // callback with null so the page's chooser finishes. Picking an item only dismisses, so
        // the callbacks stay pending for onActivityResult.
        alertDialog.setCancelable(true);
        alertDialog.setCanceledOnTouchOutside(true);
        alertDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialogInterface) {
                if (filePathCallback != null) {
                    filePathCallback.onReceiveValue(null);
                }
                if (filePathCallbacks != null) {
                    filePathCallbacks.onReceiveValue(null);
                }
                filePathCallback = null;
                filePathCallbacks = null;
            }
        });
        alertDialog.show();
    }

    private void launchGallery() {
        FileUtils3.deleteFile(compressPath);
        // ACTION_PICK with an image type, wrapped in a chooser; the pick returns under
        // albumRequestCode.
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setType("image/*");
        startActivityForResult(Intent.createChooser(intent, null), albumRequestCode);
    }

    public void openCamera() {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // Builds "<external storage>/.../temp/<millis>.jpg"; for example, at 12345 ms this gives
        // ".../temp/12345.jpg", so each capture gets a new name.
        StringBuffer sb = new StringBuffer();
        sb.append(Environment.getExternalStorageDirectory().getPath());
        sb.append("/fuiou_wmp/temp/");
        sb.append(System.currentTimeMillis());
        sb.append(".jpg");

        photoPath = sb.toString();
        File file = new File(photoPath);
        // Creates the parent directory on the first use; an existing file of the same name is
        // deleted so the camera writes a fresh one.
        if (!file.exists()) {
            //先得到文件的上级目录，并创建上级目录
            file.getParentFile().mkdirs();
        } else if (file.exists()) {
            file.delete();
        }

        // The authority must match a FileProvider declared for the app, or getUriForFile throws.
        photoUri = FileProvider.getUriForFile(this, "com.jalsafen.studentapp.fileprovider", file);
        // "output" is the key of MediaStore.EXTRA_OUTPUT: the camera writes the full image to this
        // URI, so onActivityResult reports photoUri instead of reading the returned Intent.
        intent.putExtra("output", photoUri);
        startActivityForResult(intent, cameraRequestCode);
    }

    /**
     * Answers each pending callback with null and clears it; the WebView expects each chooser
     * callback to be answered before a new chooser can work.
     */
    public final void clearFileCallbacks() {
        if (filePathCallback != null) {
            filePathCallback.onReceiveValue(null);
            filePathCallback = null;
        }

        if (filePathCallbacks != null) {
            filePathCallbacks.onReceiveValue(null);
            filePathCallbacks = null;
        }
    }

    /**
     * Passing false sets FLAG_FULLSCREEN, as showCustomView does, and passing true clears it, as
     * hideCustomView does; the mask limits the change to that one flag.
     */
    public final void setFullscreenFlag(final boolean enable) {
        // Set the fullscreen flag
        int newOrientation = WindowManager.LayoutParams.FLAG_FULLSCREEN;
        int changesMask = WindowManager.LayoutParams.FLAG_FULLSCREEN;
        //配置全屏
        if (enable) {
            newOrientation = 0;
        }

        Window window = getWindow();
        window.setFlags(newOrientation, changesMask);
    }

    public boolean handleUrl(WebView view, String url) {//每次webView加载url前都会先执行该方法
        Uri uri = Uri.parse(url);
        if (this.webUrl.equals(url)) {
            Map<String, String> extraHeaders = new HashMap<>();
            extraHeaders.put(ResourceUtils.getString(R.string.web_header_key_ssotoken), FileUtils3.getSsoToken());
            view.loadUrl(url, extraHeaders);
            return true;
        } else if (url.startsWith("tel:")) {
            Intent intent = new Intent(Intent.ACTION_DIAL, uri);
            startActivity(intent);
            return true;
        } else if (uri.getPath() != null && uri.getPath().contains("配置的URL")) {
            return true;
        } else if (url.endsWith(".apk") || url.contains(".apk?")) {
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            startActivity(intent);
            return true;
        } else if (url.endsWith(".pdf") || url.contains(".pdf?")) {
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            startActivity(intent);
            return true;
        } else if (url.endsWith(".doc") || url.contains(".doc?")) {
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            startActivity(intent);
            return true;
        } else if (url.endsWith(".docx") || url.contains(".docx?")) {
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            startActivity(intent);
            return true;
        } else if (url.endsWith(".xls") || url.contains(".xls?")) {
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            startActivity(intent);
            return true;
        } else if (url.endsWith(".xlsx") || url.contains(".xlsx?")) {
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            startActivity(intent);
            return true;
        } else if (url.endsWith(".ppt") || url.contains(".ppt?")) {
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            startActivity(intent);
            return true;
        } else if (url.endsWith(".pptx") || url.contains(".pptx?")) {
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            startActivity(intent);
            return true;
        } else if (url.startsWith("http://") || url.startsWith("https://")) {
            // Plain http and other hosts return false, so the WebView loads them itself with no
            // token header.
            if (!isTokenHost(uri)) {
                return false;
            }
            Map<String, String> extraHeaders = new HashMap<>();
            extraHeaders.put(ResourceUtils.getString(R.string.web_header_key_ssotoken), FileUtils3.getSsoToken());
            view.loadUrl(url, extraHeaders);
            return true;
        } else {
            // Other schemes open externally only if some activity resolves them; with none, false
            // lets the WebView try the URL itself.
            PackageManager packageManager = getPackageManager();
            Intent browserIntent;
            browserIntent = new Intent(Intent.ACTION_VIEW);
            browserIntent.setData(uri);
            List<ResolveInfo> resolveInfo = packageManager.queryIntentActivities(
                    browserIntent, PackageManager.MATCH_DEFAULT_ONLY);
            if (resolveInfo.size() > 0) {
                startActivity(browserIntent);
                return true;
            }
            return false;
        }
    }

    /**
     * ProxyBuilder generates a subclass of the callback class at runtime, and each callback call
     * goes to the handler, which tells the calls apart by method name.
     */
    public static PrintDocumentAdapter.LayoutResultCallback createLayoutCallback(InvocationHandler handler) throws IOException {
        return ProxyBuilder.forClass(
                        PrintDocumentAdapter.LayoutResultCallback.class)
                .handler(handler)
                .build();
    }

    public static PrintDocumentAdapter.WriteResultCallback createWriteCallback(InvocationHandler handler) throws IOException {
        return ProxyBuilder.forClass(
                        PrintDocumentAdapter.WriteResultCallback.class)
                .handler(handler)
                .build();
    }

    private void startPdfExport() {
        try {
            // Deletes and recreates the target file, so each export starts from an empty file.
            File file =
                    new File(Environment.getExternalStorageDirectory().getPath() + "/" + "shadowmathspaper" + "/" + "test" + ".pdf");
            if (file.exists()) {
                file.delete();
            }
            file.createNewFile();
            pdfDescriptor = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_WRITE);
            PageRange[] pageRanges1 = new PageRange[1];
            PrintAttributes.MediaSize mediaSize =
                    PrintAttributes.MediaSize.ISO_A4;
            // A4 paper at 240 dpi on both axes, in colour and with no margins; the same attributes
            // are passed as both the old and the new layout.
            PrintAttributes printAttributes =
                    new PrintAttributes.Builder().setMediaSize(mediaSize).setResolution(new PrintAttributes.Resolution("id", Context.PRINT_SERVICE, 240, 240)).setColorMode(PrintAttributes.COLOR_MODE_COLOR).setMinMargins(PrintAttributes.Margins.NO_MARGINS).build();

            //计算pageCount

            int pages = webView.getContentHeight() * 240 / mediaSize.getHeightMils();

            //塞入动态的peageCOUNT
            pageRanges1[0] = new PageRange(0, pages);

            // The page count divides the content height times 240 by the A4 height in mils, using
            // integer division; for example, 2000 * 240 / 11690 gives 41, and PageRange(0, 41)
            // covers pages 0 to 41 inclusive.
            pageRanges = pageRanges1;

            printAdapter =
                    webView.createPrintDocumentAdapter();

            // onStart must come before onLayout, and onLayout before onWrite, which the layout
            // callback triggers.
            printAdapter.onStart();

            CancellationSignal cancellationSignal =
                    new CancellationSignal();

            printAdapter.onLayout(printAttributes, printAttributes, cancellationSignal, createLayoutCallback(
                            new InvocationHandler() {
                                @Override
                                public Object invoke(Object proxy, Method method,
                                                     Object[] args) throws Throwable {
                                    // Only onLayoutFinished goes on to write; any other layout
                                    // callback, such as a failure or a cancel, shows the retry
                                    // toast. null is returned because the callback methods are
                                    // void.
                                    if (method.getName().equals("onLayoutFinished")) {
                                        writePdf();
                                    } else {
                                        Toast.makeText(WebActivity.this, "导出失败,请重试",
                                                Toast.LENGTH_SHORT).show();
                                    }
                                    return null;
                                }
                            }),
                    new Bundle());
        } catch (FileNotFoundException e) {
            // I/O failures, including the FileNotFoundException from open, are only printed, and
            // the user gets no toast.
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Reads pageRanges and pdfDescriptor left by startPdfExport, so it is valid only after that
     * layout has finished.
     */
    private void writePdf() throws IOException {

        PrintDocumentAdapter.WriteResultCallback writeCallback = createWriteCallback(
                new InvocationHandler() {
                    public Object invoke(Object proxy, Method method, Object[] args) {
                        // onWriteFinished shows the success toast; any other write callback shows
                        // the failure toast.
                        if (method.getName().equals("onWriteFinished")) {
                            Toast.makeText(WebActivity.this, "导出成功",
                                    Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(WebActivity.this, "导出失败",
                                    Toast.LENGTH_SHORT).show();
                        }
                        return null;
                    }
                });

        printAdapter.onWrite(pageRanges, pdfDescriptor, new CancellationSignal(), writeCallback);

    }

    public final void showCustomView(View view,
                                WebChromeClient.CustomViewCallback callback) {
        // 如果已经是全屏状态，回调后直接返回
        if (customView != null) {
            // A second video while one is already shown is refused at once, so the WebView is not
            // left waiting on that callback.
            callback.onCustomViewHidden();
            return;
        }

        FrameLayout decor = (FrameLayout) getWindow().getDecorView();
        fullscreenContainer = new FullscreenContainer(this);
        fullscreenContainer.addView(view, FULL_SCREEN_PARAMS);
        // The container sits on the decor view above all app content; passing false to
        // setFullscreenFlag sets FLAG_FULLSCREEN.
        decor.addView(fullscreenContainer, FULL_SCREEN_PARAMS);
        customView = view;
        setFullscreenFlag(false);
        // 回调完成，进入全屏状态
        customViewCallback = callback;
    }

    public final void hideCustomView() {
        // The null check makes repeated exits harmless, for example when the back key and
        // onHideCustomView both call this.
        if (customView == null) {
            return;
        }

        setFullscreenFlag(true);
        FrameLayout decor = (FrameLayout) getWindow().getDecorView();
        decor.removeView(fullscreenContainer);
        fullscreenContainer = null;
        // The fields are cleared before the callback is notified, so a hideCustomView call that
        // the notification triggers returns at the null check.
        customView = null;
        customViewCallback.onCustomViewHidden();
        webView.setVisibility(View.VISIBLE);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The hardware back key leaves fullscreen first, then goes back through history, then
        // finishes, and always consumes the key; unlike the toolbar button, it does not consult
        // isOnLastUrl.
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                // 如果全屏了，先退出全屏
                if (customView != null) {
                    hideCustomView();
                } else if (webView.canGoBack()) {
                    webView.goBack();
                } else {
                    finish();
                }
                return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // On release, the close button is shown when history remains and the page is not the first
        // one loaded, and the key is consumed.
        if (keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack()) {
            if (!isOnLastUrl()) {
                binding.tvClose.setVisibility(View.VISIBLE);
                return true;
            }
        }
        return super.onKeyUp(keyCode, event);
    }

    //相册选择结果处理
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case cameraRequestCode: {
                // The result is reported through photoUri, since the camera's returned Intent may
                // carry no data when an output URI was given. Both kinds of callback are answered
                // and cleared.
                if (resultCode == Activity.RESULT_OK && photoUri != null) {
                    if (filePathCallbacks != null) {
                        filePathCallbacks.onReceiveValue(new Uri[]{photoUri});
                        filePathCallbacks = null;
                    }
                    if (filePathCallback != null) {
                        filePathCallback.onReceiveValue(photoUri);
                        filePathCallback = null;
                    }
                } else {
                    clearFileCallbacks();
                }
                break;
            }
            case albumRequestCode: {
                if (resultCode == Activity.RESULT_OK) {
                    // With no pending callback, the picked image is dropped and a toast is shown.
                    if (filePathCallback == null && filePathCallbacks == null) {
                        ToastUtils.showToast("没有回调", false);
                        return;
                    }
                    // On RESULT_OK, data is assumed to be non-null. The array callback takes
                    // priority, and each branch returns once it has answered.
                    Uri imageUri = data.getData();

                    if (filePathCallbacks != null) {
                        filePathCallbacks.onReceiveValue(new Uri[]{imageUri});
                        filePathCallbacks = null;
                        return;
                    }
                    if (filePathCallback != null) {
                        filePathCallback.onReceiveValue(imageUri);
                        filePathCallback = null;
                        return;
                    }
                } else {
                    // A cancelled or failed pick answers the pending callbacks with null so the
                    // page's chooser does not hang.
                    clearFileCallbacks();
                }
                break;
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The WebView is destroyed after super.onDestroy, only if initView created it.
        if (webView != null) {
            webView.destroy();
        }
    }

    /**
     * 动态权限接口回调
     *
     * @param requestCode  请求码
     * @param permissions  权限列表
     * @param grantResults 授权结果列表
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only request code 1 is handled, and only the first result is read; 0 is
        // PackageManager.PERMISSION_GRANTED.
        if (requestCode == 1) {
            if (grantResults[0] == 0) {
                Toast.makeText(this, "permission granted", Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(this, "permission not granted", Toast.LENGTH_SHORT).show();
            }
        }
    }
}
