/*
 * Hosts an in-app support web page: it asks a presenter for the page address, loads it into a
 * WebView built at runtime, and adds a single-sign-on token header only to requests aimed at that
 * address's scheme, host and port. init requests the address, then builds and configures the
 * WebView; the success callback stores the address and its origin, loads it, and only then wires
 * the back and close buttons. Navigation runs through handleUrlLoading, which sends dial,
 * download, document and non-web links to other apps. A file chooser request from the page is held
 * in filePathsCallback until an image picker result or a refusal answers it.
 */
package com.jalsafen.studentapp.ui.common;

import permission.PermissionCallback;
import permission.PermissionUtils;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Environment;
import android.os.Handler;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.Gravity;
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
import app.util.FileUtils3;
import app.util.Logger;
import app.util.ResourceUtils;
import app.util.StringUtils2;
import app.util.ToastUtils;

import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.base.BaseActivity;
import com.jalsafen.studentapp.databinding.ActivityKfWebBinding;
import com.jalsafen.studentapp.entity.GetKfUrlResEntity;
import com.jalsafen.studentapp.presenter.GetKfUrlPresenter;
import com.jalsafen.studentapp.widget.dialog.DialogBuilder2;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class KFWebActivity extends BaseActivity<ActivityKfWebBinding> implements ApiContracts.GetKfUrlView {

    /**
     * Set once, in onPageFinished, to the first URL that finishes loading; back navigation stops
     * at that page and closes the screen instead.
     */
    public String lastUrl = "";
    /**
     * Starts as the address from the service, then onPageFinished overwrites it with each finished
     * URL other than about:blank, so handleUrlLoading's first check compares against the last
     * finished page.
     */
    public String kfUrl;
    public WebView webView;
    public GetKfUrlPresenter presenter;
    public WebSettings webSettings;
    public String pageTitle = "";

    public ValueCallback<Uri> filePathCallback;
    /**
     * Pending answer for the page's file chooser; it must get one value (URIs or null) and then be
     * cleared, because onShowFileChooser turns away new requests while it is set.
     */
    public ValueCallback<Uri[]> filePathsCallback;
    public String photoPath;
    public Uri photoUri;
    /**
     * These request codes tell results apart in onActivityResult; only contentRequestCode passes a
     * file back to the page.
     */
    public final int captureRequestCode = 0x378;
    public final int pickRequestCode = 0x379;
    public final int contentRequestCode = 0x37a;
    // Not read anywhere in this class.
    public boolean flagO = false;

    /**
     * Set when a page title contains "error"; onReceivedError switches to the bundled error page
     * only once this is true.
     */
    public boolean errorOccurred = false;

    public String cameraTempPath = "";

    // Address handed out by the service; only its origin receives the SSO token header.
    private Uri kfOrigin;


    /**
     * Opens the system image picker if the storage permission is held; otherwise explains the need
     * in a dialog, where the decline button and a refused request both answer the pending chooser
     * with null so the page is not left waiting.
     */
    private void openAlbumOrRequestPermission() {

        if (PermissionUtils.isGranted(mContext, "android.permission.MANAGE_EXTERNAL_STORAGE")) {
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.setType("image/*");
            startActivityForResult(intent, contentRequestCode);

        } else {
            new DialogBuilder2(mContext)
                    .title("授权提示")
                    .titleGravity(Gravity.CENTER)
                    .message("使用选择照片功能需要授予以下权限:\n1.存储权限:选取本地文件")
                    .leftText("暂不使用")
                    .setLeftOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (filePathsCallback != null) {
                                filePathsCallback.onReceiveValue(null);
                                filePathsCallback = null;
                            }
                        }
                    })
                    .rightText("确认")
                    .setRightOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            PermissionUtils.with(mContext)
                                    .permission("android.permission.MANAGE_EXTERNAL_STORAGE")
                                    .request(new PermissionCallback() {
                                        @Override
                                        public void onGranted(List<String> grantedPermissions, boolean all) {
                                            if (all) {
                                                // Posts the picker launch to the current thread's
                                                // queue, so it runs after the permission callback
                                                // has returned.
                                                new Handler().post(new Runnable() {
                                                    @Override
                                                    public void run() {

                                                        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                                                        intent.setType("image/*");
                                                        startActivityForResult(intent, contentRequestCode);
                                                    }
                                                });

                                            }

                                        }

                                        @Override
                                        public void onDenied(List<String> deniedPermissions, boolean never) {
                                            if (filePathsCallback != null) {
                                                filePathsCallback.onReceiveValue(null);
                                                filePathsCallback = null;
                                            }
                                            // A denial flagged as permanent opens the permission
                                            // settings screen through startPermissionActivity;
                                            // otherwise only a toast is shown.
                                            if (never) {
                                                ToastUtils.show(ResourceUtils.getString(R.string.permissions_never_refuse_tip), false);
                                                PermissionUtils.startPermissionActivity(mContext, deniedPermissions);
                                            } else {
                                                ToastUtils.show(ResourceUtils.getString(R.string.permissions_part_fail), false);
                                            }
                                        }
                                    });
                        }
                    })
                    .build().show();
        }

    }

    /**
     * initView must run before configureWebView, which reads the webView and webSettings that
     * initView creates.
     */
    @Override
    public void init() {
        requestKfUrl();

        initView();
        configureWebView();

    }

    private void initListener() {


        // Steps back through WebView history unless there is none or the current page is the first
        // finished one, in which case the screen closes; e.g. first page A, then B: one press
        // returns to A and shows Close, a second press finishes.
        binding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Logger.log("WebActivity", "--mWebBackForwardList.getCurrentIndex()=" + webView.copyBackForwardList().getCurrentIndex());

                if (webView != null && webView.canGoBack() && !isCurrentUrlSameAsLast()) {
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
    }

    /**
     * Builds the WebView in code and places it in swipeContainer with that container's gestures
     * disabled; a second WebView, loadingWeb, shows a bundled loading page until the first real
     * page finishes.
     */
    private void initView() {
        webView = new WebView(this);
        webView.requestDisallowInterceptTouchEvent(true);
        webView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        webView.setHorizontalScrollBarEnabled(false);



        binding.swipeContainer.addView(webView);


        binding.swipeContainer.setEnabled(false);


        binding.loadingWeb.getSettings().setJavaScriptEnabled(true);
        binding.loadingWeb.loadUrl("file:///android_asset/compress_loading.html");

        webSettings = webView.getSettings();


    }

    // True when the page shown is the first one that finished loading.
    public final boolean isCurrentUrlSameAsLast() {
        Logger.log("WebActivity", "mWebView.getUrl()=" + webView.getUrl());
        Logger.log("WebActivity", "oldPath=" + lastUrl);

        // Returns false while nothing is loaded yet, so an empty URL never counts as the first
        // page.
        if (TextUtils.isEmpty(webView.getUrl())) {
            return false;
        }
        return lastUrl.equals(webView.getUrl());
    }

    /**
     * Loads kfUrl with the SSO token under a header name taken from string resources; does nothing
     * while kfUrl is null or empty.
     */
    public final void loadKfUrl() {
        if (!TextUtils.isEmpty(kfUrl)) {

            Map<String, String> extraHeaders = new HashMap<>();
            extraHeaders.put(ResourceUtils.getString(R.string.web_header_key_ssotoken), FileUtils3.getSsoToken());

            webView.loadUrl(kfUrl, extraHeaders);

        }
    }

    /**
     * The hardware back key follows the same rule as the on-screen back button; when it cannot
     * step back, the event goes to the default handling.
     */
    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack() && !isCurrentUrlSameAsLast()) {
            webView.goBack();
            binding.tvClose.setVisibility(View.VISIBLE);
            return true;
        }

        return super.onKeyUp(keyCode, event);
    }

    /**
     * Creates and attaches the presenter once and reuses it on later calls; the request carries an
     * empty parameter map and answers through onGetKfUrlSuccess or onGetKfUrlFailed.
     */
    public final void requestKfUrl() {
        if (presenter == null) {
            presenter = new GetKfUrlPresenter();
            presenter.attachView(this);
        }
        Map<String, String> map = new HashMap<>();
        presenter.loadGetKfUrl(mContext, map, true);
    }

    /**
     * Also sets blockImages, the flag onProgressChanged checks to lift the network image block
     * only once.
     */
    public final void configureWebView() {
        webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        webSettings.setDisplayZoomControls(false);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webSettings.setAllowFileAccess(true);
        // Network images stay blocked until the first page has fully loaded.
        webSettings.setBlockNetworkImage(true);
        blockImages = true;
        webSettings.setRenderPriority(WebSettings.RenderPriority.HIGH);
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSettings.setDomStorageEnabled(true);
        webSettings.setDatabaseEnabled(true);
        webSettings.setDefaultTextEncodingName("utf-8");

        webView.getSettings().setJavaScriptEnabled(true);

        webView.getSettings().setSupportZoom(false);
        webView.getSettings().setBuiltInZoomControls(false);
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);

        // Appends a fixed suffix to the WebView's default user-agent string, which is then sent
        // with its requests.
        String userAgent = webView.getSettings().getUserAgentString() + " OpenJoy SDK/2.00";
        webView.getSettings().setUserAgentString(userAgent);

        webView.getSettings().setAllowFileAccess(true);

        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int progress) {
                // The bar never shows less than 10; e.g. a reported 3 is displayed as 10.
                if (progress < 10) {
                    progress = 10;
                }

                binding.horizontalProgress.setVisibility(View.VISIBLE);
                binding.horizontalProgress.setProgress(progress);

                // On reaching 100 the image block set in configureWebView is lifted; clearing
                // blockImages keeps later loads from repeating this.
                if (progress >= 100) {
                    if (blockImages) {
                        webSettings.setBlockNetworkImage(false);
                        blockImages = false;
                    }



                }
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                // The title is lowercased before matching, so "Error" and "ERROR" both set the
                // flag.
                if (!TextUtils.isEmpty(title) && title.toLowerCase().contains("error")) {
                    errorOccurred = true;
                }
            }

            // Accepts the request by returning true and opens the picker on the UI thread; the
            // chosen file reaches the page in onActivityResult.
            @Override
            public boolean onShowFileChooser(WebView webView, final ValueCallback<Uri[]> filePathCallback,
                                             FileChooserParams fileChooserParams) {
                Logger.log("onShowFileChooser", "onShowFileChooser--------------------");
                // Only one chooser request is held at a time; one arriving while another is
                // pending is answered with nothing at once. Returning true means the held callback
                // must be answered once, then cleared, or no later chooser is accepted.
                if (filePathsCallback != null) {
                    // Here filePathCallback is the method parameter, not the single-URI field of
                    // the same name, so the new request is refused while the held one is
                    // untouched.
                    filePathCallback.onReceiveValue(null);
                    return true;
                }
                filePathsCallback = filePathCallback;

                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        openAlbumOrRequestPermission();
                    }
                });
                return true;
            }
        });

        webView.setWebViewClient(new WebViewClient() {

            // Navigations offered for override hide Close and are decided by handleUrlLoading;
            // returning true stops the WebView from loading the URL on its own.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                binding.tvClose.setVisibility(View.GONE);
                return handleUrlLoading(view, url);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                // Placeholder title until onPageFinished sets the real one.
                binding.tvTitle.setText("加载中...");


            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
                // Switches to the bundled error page only if a title containing "error" was seen
                // earlier; other load errors get no special handling here.
                if (errorOccurred) {
                    view.loadUrl("file:///android_asset/error_page.html");
                }
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                // Only the first finished URL is recorded, which fixes where back navigation
                // stops.
                if (StringUtils2.isEmpty(lastUrl)) {
                    lastUrl = url;
                }
                Logger.log("WebActivity", "onPageFinished-url=" + url);

                if (view != null) {

                    // The fixed title set when the address arrives takes priority; before that,
                    // the document's own title is shown.
                    if (!StringUtils2.isEmpty(pageTitle)) {
                        binding.tvTitle.setText(pageTitle);
                    } else {
                        binding.tvTitle.setText(view.getTitle());
                    }
                    // about:blank is skipped so a blank page never replaces the URL that
                    // handleUrlLoading compares against.
                    if (!url.equals("about:blank"))
                        kfUrl = url;
                    if (null != binding.loadingWeb) {
                        binding.loadingWeb.setVisibility(View.GONE);
                    }


                    if (webView != null) {
                        webView.setVisibility(View.VISIBLE);
                        binding.horizontalProgress.setVisibility(View.GONE);



                    }
                    // Leaves the hidden bar at zero for the next load.
                    binding.horizontalProgress.setProgress(8);
                    binding.horizontalProgress.setProgress(0);

                }

            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {

                // Any certificate error cancels the load, so the page is not shown over that
                // connection.
                handler.cancel();
            }
        });

    }

    /**
     * Scheme and host are compared case-insensitively and ports as Uri.getPort gives them, which
     * is -1 when absent; so with a port-less service address, a link naming :443 explicitly does
     * not match and gets no token. Returns false before the address arrives.
     */
    private boolean isKfOrigin(Uri uri) {
        if (kfOrigin == null || uri == null || kfOrigin.getHost() == null) {
            return false;
        }
        return kfOrigin.getScheme() != null && kfOrigin.getScheme().equalsIgnoreCase(uri.getScheme())
                && kfOrigin.getHost().equalsIgnoreCase(uri.getHost())
                && kfOrigin.getPort() == uri.getPort();
    }

    /**
     * Checks run in order and the first match wins: the last finished URL on the service origin
     * reloads with the token; tel: opens the dialer; a path holding the fixed text below is
     * swallowed; .apk and PDF or office links, bare or before a query, open in another app, e.g. a
     * link ending report.pdf?v=2 matches ".pdf?".
     */
    public boolean handleUrlLoading(WebView view, String url) {
        Uri uri = Uri.parse(url);
        if (kfUrl.equals(url) && isKfOrigin(uri)) {
            Map<String, String> extraHeaders = new HashMap<>();
            extraHeaders.put(ResourceUtils.getString(R.string.web_header_key_ssotoken), FileUtils3.getSsoToken());
            view.loadUrl(url, extraHeaders);
            return true;
        }

        if (url.startsWith("tel:")) {
            Intent intent = new Intent(Intent.ACTION_DIAL, uri);
            startActivity(intent);
            return true;
        }

        String encodeUrl = uri.getPath();
        if (encodeUrl != null && encodeUrl.contains("配置的URL")) {
            return true;
        }

        else if (url.endsWith(".apk") ||
                url.contains(".apk?")) {
            startActivity(new Intent(Intent.ACTION_VIEW, uri));
            return true;
        } else if (url.endsWith(".pdf") ||
                url.contains(".pdf?")||
                url.endsWith(".doc") ||
                url.contains(".doc?")||
                url.endsWith(".docx") ||
                url.contains(".docx?")||
                url.endsWith(".xls") ||
                url.contains(".xls?")||
                url.endsWith(".xlsx") ||
                url.contains(".xlsx?")||
                url.endsWith(".ppt") ||
                url.contains(".ppt?")||
                url.endsWith(".pptx") ||
                url.contains(".pptx?")
        ) {
            startActivity(new Intent(Intent.ACTION_VIEW, uri));
            return true;
        }

        // Other schemes go to an installed app that can handle them.
        if (!(url.startsWith("http://") || url.startsWith("https://"))) {
            PackageManager packageManager = getPackageManager();
            Intent taobaoIntent = new Intent(Intent.ACTION_VIEW);
            taobaoIntent.setData(uri);
            List<ResolveInfo> list = packageManager.queryIntentActivities(taobaoIntent, PackageManager.MATCH_DEFAULT_ONLY);
            // If no installed app resolves the link, returning false lets the WebView try to load
            // it itself.
            if (list.size() > 0) {
                startActivity(taobaoIntent);
                return true;
            }
            return false;
        }

        // Web links are loaded here rather than by returning false, so the token header goes only
        // to the service origin and is left off everywhere else.
        if (isKfOrigin(uri)) {
            Map<String, String> extraHeaders = new HashMap<>();
            extraHeaders.put(ResourceUtils.getString(R.string.web_header_key_ssotoken), FileUtils3.getSsoToken());
            view.loadUrl(url, extraHeaders);
        } else {
            view.loadUrl(url);
        }

        return true;
    }


    @Override
    public void showLoadingDialog(String message, boolean cancel) {
        if (this.loadingDialog != null) {
            dismissLoadingDialog();
        }
        displayLoadingDialog(message, cancel);
    }

    @Override
    public void hideLoadingDialog() {
        if (this.loadingDialog != null) {
            dismissLoadingDialog();
        }
    }

    @Override
    public void onGetKfUrlSuccess(GetKfUrlResEntity entity) {
        // A null entity or empty address does nothing: the screen stays on the loading page and
        // the buttons get no listeners.
        if (entity != null && !StringUtils2.isEmpty(entity.getKfurl())) {
            kfUrl = entity.getKfurl();
            // kfOrigin keeps the service address after kfUrl moves on, so the token stays tied to
            // that origin.
            kfOrigin = Uri.parse(kfUrl);
            pageTitle = "在线咨询";
            loadKfUrl();
            // Buttons are wired only after a valid address has arrived and started loading.
            initListener();
        }
    }


    @Override
    public void onGetKfUrlFailed(String failMsg) {

        // Shows the failure text as the title of a dialog that cannot be cancelled; its only
        // button closes the screen.
        new DialogBuilder2(mContext)
                .title(failMsg)
                .message("")
                .setCancelable(false)
                .rightText("确认")
                .setRightOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                })
                .build().show();

    }

    /**
     * Builds a timestamped .jpg path under kf_web/temp on external storage, creating the folder
     * when missing, and hands its file URI to the camera; the result comes back under
     * captureRequestCode.
     */
    public void openCameraForPhoto() {
        Intent captureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        photoPath = Environment.getExternalStorageDirectory().getPath() + "/kf_web/temp/" + System.currentTimeMillis() + ".jpg";
        File photoFile = new File(photoPath);
        if (!photoFile.exists()) {
            File parentFile = photoFile.getParentFile();
            parentFile.mkdirs();
        } else if (photoFile.exists()) {
            photoFile.delete();
        }
        photoUri = Uri.fromFile(photoFile);
        captureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);
        startActivityForResult(captureIntent, captureRequestCode);
    }

    public final void launchAlbumChooser() {
        FileUtils3.deleteFile(cameraTempPath);
        Intent selectIntent = new Intent(Intent.ACTION_PICK, null);
        selectIntent.setType("image/*");
        startActivityForResult(Intent.createChooser(selectIntent, null), pickRequestCode);
    }

    /**
     * After either choice, cameraTempPath becomes kf_web/temp/compress.jpg on external storage,
     * which launchAlbumChooser deletes at its next run; cancelling answers both pending callbacks
     * with null and clears them.
     */
    public final void showPhotoSourceDialog() {
        String[] items = {"照相机", "相册"};


        Dialog dialog = new AlertDialog.Builder(this).setItems(items, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface arg0, int index) {
                switch (index) {
                    case 0:
                        openCameraForPhoto();

                        break;
                    case 1:
                        launchAlbumChooser();
                        break;
                }
                cameraTempPath = Environment.getExternalStorageDirectory().getPath() + "/kf_web/temp";
                File filePath = new File(cameraTempPath);
                filePath.mkdirs();
                cameraTempPath = cameraTempPath + File.separator + "compress.jpg";

            }

        }).create();

        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                if (filePathCallback != null) {
                    filePathCallback.onReceiveValue(null);
                }
                if (filePathsCallback != null) {
                    filePathsCallback.onReceiveValue(null);
                }
                filePathCallback = null;
                filePathsCallback = null;
            }
        });

        dialog.show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only picker results under contentRequestCode are delivered: RESULT_OK wraps the returned
        // URI in a one-element array, anything else answers null; either way the callback is
        // cleared so later choosers are accepted.
        if (requestCode == contentRequestCode) {
            if (filePathsCallback != null) {
                if (resultCode == RESULT_OK) {
                    Uri[] uris = new Uri[1];
                    uris[0] = data.getData();
                    filePathsCallback.onReceiveValue(uris);
                    filePathsCallback = null;
                } else {
                    filePathsCallback.onReceiveValue(null);
                    filePathsCallback = null;
                }
            }

        } else {

            // Any other result releases a pending file chooser empty-handed.
            if (filePathsCallback != null) {
                filePathsCallback.onReceiveValue(null);
                filePathsCallback = null;
            }
        }
    }


    /**
     * Declared here but first set in configureWebView; true while network images are blocked.
     */
    public boolean blockImages;

    @Override
    public void onDestroy() {
        // Destroys the WebView this screen created, once the base class has finished its own
        // teardown.
        super.onDestroy();
        if (null != webView) {
            webView.destroy();
        }
    }


}
