/*
 * Hosts an online consultation page for a course. It asks a presenter for the consultation URL,
 * using the course and content ids from the launching intent, then loads that URL into a WebView
 * built in code and sends an SSO token header with it. The WebView client routes each link:
 * same-host links load in place with the token, while others go to the dialer or another app. The
 * back key and back button step back through WebView history until the first finished page, kept
 * in oldPath, is reached, and then close the activity. File chooser requests from the page are
 * held in a callback field until a picker result, a denial or a cancellation resolves them.
 */
package com.jalsafen.studentapp.ui.common;

import permission.PermissionCallback;
import permission.PermissionUtils;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Environment;
import android.os.Handler;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import app.contract.ApiContracts;

import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.base.BaseActivity;
import com.jalsafen.studentapp.databinding.ActivityKfWebDialogBinding;
import com.jalsafen.studentapp.entity.GetCourseKfUrlResEntity;
import com.jalsafen.studentapp.presenter.GetCourseKfUrlPresenter;
import com.jalsafen.studentapp.widget.dialog.DialogBuilder2;

import app.util.Logger;
import app.util.FileUtils3;
import app.util.StringUtils2;
import app.util.ToastUtils;
import app.util.ResourceUtils;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class KFWebDialogActivity extends BaseActivity<ActivityKfWebDialogBinding> implements
        ApiContracts.GetCourseKfUrlView {
    /**
     * True while network images are blocked; set in configureWebView and cleared the first time
     * progress reaches 100, so the unblock runs once per block.
     */
    public boolean imagesBlocked;
    /**
     * Single-Uri chooser callback; here only the cancel handler of the image source dialog
     * resolves it.
     */
    public ValueCallback<Uri> filePathCallback;
    /**
     * Pending multi-Uri chooser callback from onShowFileChooser; each path that resolves it also
     * resets it to null, which lets the next chooser request through.
     */
    public ValueCallback<Uri[]> filePathCallbacks;
    /**
     * Request codes separate camera, ACTION_PICK gallery and ACTION_GET_CONTENT results; only
     * contentRequestCode hands a Uri back to the page.
     */
    public final int cameraRequestCode = 888; // 照相
    public final int pickRequestCode = 889;// 相册
    public final int contentRequestCode = 890;// 相册
    public String photoPath;
    /**
     * Target for a compressed image; set to a fixed name in a temp folder after an image source is
     * chosen, and deleted by openImagePicker before each new pick.
     */
    public String compressedPath = "";
    public Uri photoUri;
    /**
     * Set from the first onPageFinished while still empty, so it marks the page where back
     * navigation stops and the activity closes instead.
     */
    public String oldPath = ""; //原始拼接参数,用来提供判断点击返回布局或者webview
    public WebView webView;
    public WebSettings webSettings;
    /**
     * The fetched consultation URL at first, then the last finished URL other than about:blank;
     * handleUrlLoading compares links against it.
     */
    public String currentUrl;
    /**
     * When non-empty, this fixed title replaces the page's own title after each page finishes.
     */
    public String onlineTitle = "";
    public GetCourseKfUrlPresenter presenter;

    public boolean isLoadingPending = false;
    /**
     * Set when a received title contains error; onReceivedError swaps to the local error page only
     * once this is true.
     */
    public boolean loadError = false;

    public String courseId = "";
    public String contentId = "";

    /**
     * Consultation URL returned by the presenter; its host and scheme decide which links get the
     * token header.
     */
    private String courseKfUrl = "";

    /**
     * Reads the ids, which are null if the extras are absent, starts the URL request, then builds
     * and configures the WebView; click listeners are attached only after the URL arrives.
     */
    @Override
    public void init() {
        courseId = getIntent().getStringExtra("courseid");
        contentId = getIntent().getStringExtra("contentid");

        loadKfUrl();

        initView();
        configureWebView();

    }

    /**
     * Only an ACTION_GET_CONTENT result feeds a Uri back to the page. A cancelled pick, or a
     * result for any other request code, resolves the pending callback with null, so the page is
     * not left waiting and a later chooser is accepted.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == contentRequestCode && filePathCallbacks != null) {
            if (resultCode == RESULT_OK) {
                Uri[] results = {data.getData()};
                filePathCallbacks.onReceiveValue(results);
                filePathCallbacks = null;
            } else {
                filePathCallbacks.onReceiveValue(null);
                filePathCallbacks = null;
            }
        } else if (filePathCallbacks != null) {
            filePathCallbacks.onReceiveValue(null);
            filePathCallbacks = null;
        }

    }

    /**
     * Destroys the WebView built in initView so its native resources are released with the
     * activity.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (webView != null) {
            webView.destroy();
        }
    }

    /**
     * Handles the hardware back key like the back button. While history remains and the current
     * page is not oldPath, it steps back and shows the close text so the user can leave at once;
     * otherwise default handling applies.
     */
    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack() && !isSameAsOldPath()) {
            webView.goBack();
            binding.tvClose.setVisibility(View.VISIBLE);
            return true;
        }
        return super.onKeyUp(keyCode, event);
    }

    /**
     * Dismisses any loading dialog already showing before displaying a new one, so at most one is
     * visible.
     */
    @Override
    public void showLoadingDialog(String message, boolean isShowCancel) {
        if (loadingDialog != null) {
            dismissLoadingDialog();
        }
        displayLoadingDialog(message, isShowCancel);
    }

    @Override
    public void hideLoadingDialog() {
        if (loadingDialog != null) {
            dismissLoadingDialog();
        }
    }

    /**
     * Creates and attaches the presenter on first use only, then requests the URL with both ids;
     * the result comes back through onGetCourseKfUrlSuccess or onGetCourseKfUrlFailed.
     */
    private void loadKfUrl() {

        if (presenter == null) {
            presenter = new GetCourseKfUrlPresenter();
            presenter.attachView(this);
        }

        Map<String, String> params = new HashMap<>();
        params.put("courseid", courseId);
        params.put("contentid", contentId);
        presenter.loadGetCourseKfUrl(mContext, params, true);
    }

    /**
     * The back button steps through history the same way onKeyUp does; the close text and the
     * right-hand area both finish the activity outright.
     */
    private void initListener() {

        binding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Logger.log("WebActivity",
                        "--mWebBackForwardList.getCurrentIndex()=" + webView.copyBackForwardList().getCurrentIndex());
                if (webView != null && webView.canGoBack() && !isSameAsOldPath()) {
                    binding.tvClose.setVisibility(View.VISIBLE);
                    webView.goBack();
                } else {
                    binding.tvClose.setVisibility(View.GONE);
                    finish();
                }

            }
        });
        binding.tvClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (webView != null) {
                    finish();
                }
            }
        });
        binding.rightMain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

    }

    /**
     * Builds the WebView in code and adds it to the swipe container with pull-to-refresh disabled;
     * a second WebView shows a local loading animation until the first page finishes. webSettings
     * is captured here for configureWebView, which must run after this.
     */
    private void initView() {
        webView = new WebView(this);
        webView.requestDisallowInterceptTouchEvent(true);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        webView.setLayoutParams(layoutParams);
        webView.setHorizontalScrollBarEnabled(false);
        binding.swipeContainer.addView(webView);
        binding.swipeContainer.setEnabled(false);
        binding.loadingWeb.getSettings().setJavaScriptEnabled(true);
        binding.loadingWeb.loadUrl("file:///android_asset/compress_loading.html");
        webSettings = webView.getSettings();

    }

    /**
     * Loads currentUrl with the SSO token header; nothing happens when currentUrl is empty or
     * null.
     */
    private void loadUrlWithToken() {//加载URL并携带信息
        if (!TextUtils.isEmpty(currentUrl)) {
            Map<String, String> map = new HashMap<>();
            map.put(ResourceUtils.getString(R.string.web_header_key_ssotoken), FileUtils3.getSsoToken());
            webView.loadUrl(currentUrl, map);
        }
    }

    /**
     * Deletes any previous compressed image, then opens a system chooser for ACTION_PICK images;
     * its result uses pickRequestCode, which onActivityResult treats as a non-content result.
     */
    private void openImagePicker() {
        FileUtils3.deleteFile(compressedPath);
        Intent photoPickerIntent = new Intent(Intent.ACTION_PICK);
        photoPickerIntent.setType("image/*");
        startActivityForResult(Intent.createChooser(photoPickerIntent, null), pickRequestCode);
    }

    /**
     * Ignores a null entity or an empty URL. Otherwise it stores the URL as both currentUrl and
     * courseKfUrl, fixes the title, loads the page with the token and attaches the click
     * listeners.
     */
    @Override
    public void onGetCourseKfUrlSuccess(GetCourseKfUrlResEntity entity) {
        if (entity == null) {
            return;
        }
        if (!StringUtils2.isEmpty(entity.getKfurl())) {
            currentUrl = entity.getKfurl();
            courseKfUrl = entity.getKfurl();
            onlineTitle = "在线咨询";
            loadUrlWithToken();
            initListener();
        }
    }

    /**
     * Shows the failure message in a dialog that cannot be cancelled, so the only way out is the
     * confirm button, which closes the activity.
     */
    @Override
    public void onGetCourseKfUrlFailed(String msg) {
        new DialogBuilder2(mContext).title(msg).message("").setCancelable(Boolean.FALSE)
                .rightText("确认").setRightOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                }).build().show();
    }

    /**
     * True only when the WebView is on the first finished page; an empty current URL counts as
     * different, so back navigation is still tried.
     */
    private boolean isSameAsOldPath() {
        Logger.log("WebActivity", "mWebView.getUrl()=" + webView.getUrl());
        Logger.log("WebActivity", "oldPath=" + oldPath);
        if (TextUtils.isEmpty(webView.getUrl())) {
            return false;
        }
        return oldPath.equals(webView.getUrl());
    }

    /**
     * 拍照
     */
    public void takePhoto() {
        Intent getImageByCamera = new Intent("android.media.action.IMAGE_CAPTURE");
        // Builds a timestamped JPEG path in a temp folder on external storage. The parent folders
        // are created if the file is new, and an existing file of that name is deleted, so the
        // camera writes to a fresh file passed as a file Uri.
        photoPath = Environment.getExternalStorageDirectory().getPath() + "/fuiou_wmp/temp/" + System.currentTimeMillis() + ".jpg";
        File file = new File(photoPath);
        if (!file.exists()) {
            file.getParentFile().mkdirs();
        } else if (file.exists()) {
            file.delete();
        }
        photoUri = Uri.fromFile(file);
        getImageByCamera.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);
        startActivityForResult(getImageByCamera, cameraRequestCode);
    }

    /**
     * Offers camera or gallery; once either has started, compressedPath is reset to compress.jpg
     * in the same temp folder. Cancelling the dialog resolves both pending callbacks with null.
     */
    private void showImageSourceDialog() {
        String[] items = {"照相机", "相册"};
        Dialog choiceDialog = new AlertDialog.Builder(this)
                .setItems(items, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                        switch (which) {
                            case 0:
                                takePhoto();
                                break;
                            case 1:
                                openImagePicker();
                                break;
                        }
                        // Runs after the chosen action has started, so openImagePicker deletes the
                        // path left by an earlier choice, not this one.
                        compressedPath = Environment.getExternalStorageDirectory().getPath() + "/fuiou_wmp/temp";
                        File compressdir = new File(compressedPath);
                        compressdir.mkdirs();
                        compressedPath = compressedPath + File.separator + "compress.jpg";
                    }
                }).create();

        choiceDialog.setCancelable(true);
        choiceDialog.setCanceledOnTouchOutside(true);
        choiceDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                if (KFWebDialogActivity.this.filePathCallback != null) {
                    KFWebDialogActivity.this.filePathCallback.onReceiveValue(null);
                    KFWebDialogActivity.this.filePathCallback = null;
                }

                if (KFWebDialogActivity.this.filePathCallbacks != null) {
                    KFWebDialogActivity.this.filePathCallbacks.onReceiveValue(null);
                    KFWebDialogActivity.this.filePathCallbacks = null;
                }
            }
        });
        choiceDialog.show();
    }

    /**
     * Needs webSettings from initView. Network images stay blocked until progress reaches 100,
     * caching is off, and JavaScript, DOM storage and file access are on; an extra marker is
     * appended to the system user agent string.
     */
    private void configureWebView() {
        // 硬件加速
        webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);

        webSettings.setDisplayZoomControls(false);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);

        webSettings.setAllowFileAccess(true);

        // 页面加载完成后再加载网络图片
        webSettings.setBlockNetworkImage(true);
        imagesBlocked = true;
        webSettings.setRenderPriority(WebSettings.RenderPriority.HIGH);

        // 不使用缓存
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSettings.setDomStorageEnabled(true);
        webSettings.setDatabaseEnabled(true);
        webSettings.setDefaultTextEncodingName("utf-8");
        webSettings.setJavaScriptEnabled(true);
        webSettings.setSupportZoom(false);
        webSettings.setBuiltInZoomControls(false);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);

        // UA增加自己的识别标识
        String userAgentString = webSettings.getUserAgentString();
        webSettings.setUserAgentString(userAgentString + " OpenJoy SDK/2.00");

        webSettings.setAllowFileAccess(true);

        webView.setWebChromeClient(new WebChromeClient() {

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // Progress below 10 is shown as 10, so the bar is visible from the start; for
                // example 3 shows as 10 and 57 as 57. At 100 the image block is lifted once.
                int progress = newProgress < 10 ? 10 : newProgress;
                binding.horizontalProgress.setVisibility(View.VISIBLE);
                binding.horizontalProgress.setProgress(progress);
                if (progress >= 100 && imagesBlocked) {
                    webSettings.setBlockNetworkImage(false);
                    imagesBlocked = false;
                }
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                // Any non-empty title containing error, in any letter case, marks the load as
                // failed.
                if (!TextUtils.isEmpty(title) && title.toLowerCase().contains("error")) {
                    loadError = true;
                }
            }


            // If a chooser is already pending, the new request's own callback gets null and the
            // stored one is kept. Otherwise the callback is stored and a storage permission
            // request is posted to the UI thread; returning true tells the WebView the app will
            // resolve it.
            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback,
                                             WebChromeClient.FileChooserParams fileChooserParams) {

                Logger.log("onShowFileChooser", "onShowFileChooser--------------------");
                // Double check that we don't have any existing callbacks
                if (filePathCallbacks != null) {
                    filePathCallback.onReceiveValue(null);
                    return true;
                }
                filePathCallbacks = filePathCallback;
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        requestStoragePermission();
                    }
                });
                return true;
            }
        });
        webView.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageFinished(WebView view, String url) {
                // Only the first finished URL is recorded, as the stop point for back navigation.
                if (StringUtils2.isEmpty(oldPath)) {
                    oldPath = url;
                }
                Logger.log("WebActivity", "onPageFinished-url=" + url);
                if (view == null) {
                    return;
                }
                if (!StringUtils2.isEmpty(onlineTitle)) {
                    binding.tvTitle.setText(onlineTitle);
                } else {
                    binding.tvTitle.setText(view.getTitle());
                }
                // about:blank is not stored, so currentUrl keeps the last real page.
                if (!url.equals("about:blank")) {
                    currentUrl = url;
                }

                // Hides the loading animation and the progress bar and shows the page.
                if (binding.loadingWeb != null) {
                    binding.loadingWeb.setVisibility(View.GONE);
                }
                if (webView != null) {
                    webView.setVisibility(View.VISIBLE);
                    binding.horizontalProgress.setVisibility(View.GONE);
                }
                // Setting 8 then 0 leaves the bar empty for the next load.
                binding.horizontalProgress.setProgress(8);
                binding.horizontalProgress.setProgress(0);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                binding.tvTitle.setText("加载中...");
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description,
                                        String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
                if (loadError) {
                    // Replaces the page with the bundled error page only when the title check has
                    // already flagged an error.
                    view.loadUrl("file:///android_asset/error_page.html");
                }
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Cancels the load on any certificate error instead of proceeding.
                handler.cancel();
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Hides the close text for each intercepted link, then lets handleUrlLoading
                // decide; returning true stops the WebView's own load.
                binding.tvClose.setVisibility(View.GONE);
                return handleUrlLoading(view, url);
            }
        });

    }

    /**
     * Requests MANAGE_EXTERNAL_STORAGE through PermissionUtils. On grant, the content picker is
     * launched, posted to a new Handler, only when the doNotAskAgain flag is true. On denial the
     * pending callback is resolved with null, and then either the settings screen opens (permanent
     * denial) or a toast is shown.
     */
    private void requestStoragePermission() {
        PermissionUtils.with(mContext).permission(Manifest.permission.MANAGE_EXTERNAL_STORAGE).request(new PermissionCallback() {
            @Override
            public void onGranted(List<String> permissionsGranted, boolean doNotAskAgain) {
                if (doNotAskAgain) {
                    new Handler().post(new Runnable() {
                        @Override
                        public void run() {
                            Intent getImageByalbum = new Intent(Intent.ACTION_GET_CONTENT);
                            getImageByalbum.setType("image/*");
                            startActivityForResult(getImageByalbum, contentRequestCode);
                        }
                    });
                }
            }

            @Override
            public void onDenied(List<String> permissionsDenied, boolean doNotAskAgain) {
                if (filePathCallbacks != null) {
                    filePathCallbacks.onReceiveValue(null);
                    filePathCallbacks = null;
                }
                if (doNotAskAgain) {
                    ToastUtils.showToast(ResourceUtils.getString(R.string.permissions_never_refuse_tip), false);

                    PermissionUtils.openPermissionSettings(mContext, permissionsDenied);
                } else {
                    ToastUtils.showToast(ResourceUtils.getString(R.string.permissions_part_fail), false);
                }
            }
        });
    }

    /**
     * True when the link has the same host as courseKfUrl, compared ignoring case, and uses https
     * or the same scheme as courseKfUrl. For example, if courseKfUrl is https, an http link to
     * that host returns false; if courseKfUrl is http, an http link to that host returns true.
     * Empty input on either side returns false.
     */
    private boolean isCourseKfHost(String url) {
        if (TextUtils.isEmpty(courseKfUrl) || TextUtils.isEmpty(url)) {
            return false;
        }
        Uri base = Uri.parse(courseKfUrl);
        Uri target = Uri.parse(url);
        if (base.getHost() == null || !base.getHost().equalsIgnoreCase(target.getHost())) {
            return false;
        }
        return "https".equalsIgnoreCase(target.getScheme())
                || (base.getScheme() != null && base.getScheme().equalsIgnoreCase(target.getScheme()));
    }

    /**
     * Returns the token header only for links that pass isCourseKfHost and an empty map otherwise,
     * so links to other hosts load without the token.
     */
    private Map<String, String> tokenHeadersFor(String url) {
        Map<String, String> map = new HashMap<>();
        if (isCourseKfHost(url)) {
            map.put(ResourceUtils.getString(R.string.web_header_key_ssotoken), FileUtils3.getSsoToken());
        }
        return map;
    }

    // 按链接类型决定由WebView加载还是交给外部应用处理
    public boolean handleUrlLoading(WebView view, String url) {
        // The first match wins. A link equal to currentUrl reloads in place; tel: opens the
        // dialer; a path holding the marker string is consumed with no action; .apk, PDF and
        // office files go to a viewer app; other http(s) links load in place. Anything else opens
        // in an app that resolves it, and if none does, returning false lets the WebView try it.
        Uri uri = Uri.parse(url);
        if (currentUrl.equals(url)) {
            view.loadUrl(url, tokenHeadersFor(url));
            return true;
        }
        if (url.startsWith("tel:")) {
            startActivity(new Intent(Intent.ACTION_DIAL, uri));
            return true;
        }
        if (uri.getPath() != null && uri.getPath().contains("配置的URL")) {
            return true;
        }
        // Matches a suffix or the extension followed by a query, for example a link ending in
        // file.apk?v=2.
        if (url.endsWith(".apk") || url.contains(".apk?")) {
            startActivity(new Intent(Intent.ACTION_VIEW, uri));
            return true;
        }
        if (url.endsWith(".pdf") || url.contains(".pdf?") || url.endsWith(".doc") || url.contains(".doc?")
                || url.endsWith(".docx") || url.contains(".docx?") || url.endsWith(".xls") || url.contains(".xls?")
                || url.endsWith(".xlsx") || url.contains(".xlsx?") || url.endsWith(".ppt") || url.contains(".ppt?")
                || url.endsWith(".pptx") || url.contains(".pptx?")) {
            startActivity(new Intent(Intent.ACTION_VIEW, uri));
            return true;
        }
        if (url.startsWith("http://") || url.startsWith("https://")) {
            view.loadUrl(url, tokenHeadersFor(url));
            return true;
        }
        PackageManager packageManager = getPackageManager();
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(uri);
        // Starts the intent only when at least one activity resolves it, since startActivity would
        // otherwise throw ActivityNotFoundException.
        if (packageManager.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY).size() > 0) {
            startActivity(intent);
            return true;
        }
        return false;
    }
}
