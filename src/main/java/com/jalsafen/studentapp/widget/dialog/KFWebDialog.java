/*
 * Bottom-anchored dialog that fetches a page URL through GetKfUrlPresenter and shows it in a
 * WebView built in code. The constructor sends the request, builds the views and configures the
 * WebView. The presenter then calls back either onGetKfUrlSuccess, which loads the URL with an SSO
 * token header, or onGetKfUrlFailed, which shows a message dialog whose button also closes this
 * one. A bundled loading page covers the content until the first page finishes. Navigations pass
 * through shouldOverrideUrlByKuaiDuibao, which re-adds the token header for the fetched URL's host
 * and hands phone, download, document and other non-web links to other apps.
 */
package com.jalsafen.studentapp.widget.dialog;

import permission.PermissionCallback;
import permission.PermissionUtils;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.entity.GetKfUrlResEntity;
import com.jalsafen.studentapp.presenter.GetKfUrlPresenter;

import app.util.FileUtils3;
import app.util.Logger;
import app.util.StringUtils2;
import app.util.ToastUtils;
import app.util.ResourceUtils;

import app.contract.ApiContracts;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class KFWebDialog extends Dialog implements ApiContracts.GetKfUrlView {
    private View convertView;
    private Context mContext;
    private RelativeLayout right_btn;

    private SwipeRefreshLayout swipe_container;
    private WebView loading_web;
    private ProgressBar horizontal_progress;
    /**
     * True while network images are blocked. It is set in setWebView and cleared the first time
     * progress reaches 100, so images stay unblocked for every later page.
     */
    private boolean blockLoadingNetworkImage;
    /**
     * Starts as the fetched URL, then holds the last finished page URL other than about:blank;
     * shouldOverrideUrlByKuaiDuibao compares navigations against it.
     */
    private String htmlPath;
    /**
     * Fixed copy of the fetched URL; isKfHost compares against its host to decide which loads get
     * the SSO token header.
     */
    private String kfUrl;
    /**
     * Content WebView, created in initView and placed in swipe_container; loading_web is a
     * separate view that only shows the bundled loading page.
     */
    private WebView mWebView;
    private TextView tv_title;
    private ValueCallback<Uri> mUploadMessageFirst;
    private ValueCallback<Uri[]> mUploadMessageSecond;
    private final int OPEN_CARCME = 888, OPEN_PIC = 889, REQUEST_SELECT_IMG = 890;
    private WebSettings webSettings;
    String imagePaths, compressPath = "";
    /**
     * First URL reported by onPageFinished; it is set once and not changed afterwards.
     */
    private String oldPath = "";
    /**
     * When non-empty, onPageFinished shows this instead of the page's own title; it is set when
     * the URL arrives.
     */
    private String defaultTitle = "";
    private boolean isLessFive = false;
    /**
     * Set by onReceivedTitle when a title contains "error" in any letter case and never reset;
     * onReceivedError swaps in the bundled error page only while it is set.
     */
    private boolean loadError = false;

    Uri cameraUri;
    private  GetKfUrlPresenter getKfUrlPresenter;

    public KFWebDialog(Context context) {
        this(context, R.style.dialog_style_kf_web);

    }

    public KFWebDialog(Context context, int theme) {
        super(context, theme);
        mContext = context;
        convertView = getLayoutInflater().inflate(R.layout.dialog_kf_web, null);
        swipe_container = convertView.findViewById(R.id.swipe_container);
        loading_web = convertView.findViewById(R.id.loading_web);
        horizontal_progress = convertView.findViewById(R.id.horizontal_progress);
        tv_title = convertView.findViewById(R.id.tv_title);
        right_btn = convertView.findViewById(R.id.right_btn);

        // The request goes out before initView creates mWebView, and onGetKfUrlSuccess loads into
        // mWebView, so the result has to arrive after the constructor returns.
        requestGetKfUrl();

        initView();
        // setWebView reads webSettings, which initView assigns, so these two calls must stay in
        // this order.
        setWebView();
        // Window features must be requested before content is added, so this has to precede
        // setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);//去掉标题栏
        setContentView(convertView);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Back presses and outside taps never close the dialog; only right_btn or the failure
        // dialog's button dismiss it.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        Window dialogWindow = getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        Display display = getWindow().getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams p = dialogWindow.getAttributes();
        p.width = display.getWidth();
        // Integer division runs first: a 1920-pixel display gives 1920 / 5 = 384, then 384 * 4 =
        // 1536. A 1923-pixel display also gives 1536 because the remainder is dropped.
        p.height = display.getHeight() / 5 * 4;
        dialogWindow.setAttributes(p);
    }

    @Override
    public void showLoadingDialog(String msg, boolean canCancel) {
    }

    @Override
    public void hideLoadingDialog() {
    }

    @Override
    public void onGetKfUrlSuccess(GetKfUrlResEntity getKfUrlResEntity) {
        // On a null entity or an empty URL, nothing is loaded and loading_web keeps showing, but
        // right_btn still gets its listener.
        if (getKfUrlResEntity != null && !StringUtils2.isEmptyOrNull(getKfUrlResEntity.getKfurl())){
            htmlPath = getKfUrlResEntity.getKfurl();
            kfUrl = htmlPath;
            defaultTitle = "在线咨询";
            initData2();
        }
        initListener();
    }

    @Override
    public void onGetKfUrlFailed(String msg) {
        // Shows a non-cancelable dialog titled with the failure message; its button is the only
        // way out and it dismisses this dialog as well.
        DialogBuilder2 builder = new DialogBuilder2(mContext);
        builder.title(msg)
                .message("")
                .setCancelable(Boolean.FALSE)
                .rightText("确认")
                .setRightOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        KFWebDialog.this.dismiss();
                    }
                })
                .build()
                .show();
    }

    private void requestGetKfUrl(){
        // The presenter is created and attached on the first request only; later calls reuse it.
        if(getKfUrlPresenter == null){
            getKfUrlPresenter = new GetKfUrlPresenter();
            getKfUrlPresenter.attachView(this);
        }

        HashMap<String, String> params = new HashMap<>();
        getKfUrlPresenter.loadGetKfUrl(mContext,params,true);
    }
    private void initData2() {
        // Nothing loads when the URL is empty. The header name comes from a string resource and
        // the token is read from FileUtils3 at call time.
        if (!TextUtils.isEmpty(htmlPath)) {
            Map<String, String> headers = new HashMap<>();
            headers.put(ResourceUtils.getString(R.string.web_header_key_ssotoken), FileUtils3.getSsoToken());
            mWebView.loadUrl(htmlPath, headers);
        }
    }

    private void initView() {
        mWebView = new WebView(mContext);
        mWebView.requestDisallowInterceptTouchEvent(true);
        mWebView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        mWebView.setHorizontalScrollBarEnabled(false);//是否显示水平滚动条
        swipe_container.addView(mWebView);
        // Pull-to-refresh is turned off; the layout only hosts the WebView.
        swipe_container.setEnabled(false);

        loading_web.getSettings().setJavaScriptEnabled(true);
        // This bundled page stays visible until onPageFinished hides it and reveals mWebView.
        loading_web.loadUrl("file:///android_asset/compress_loading.html");

        webSettings = mWebView.getSettings();
    }

    private void initListener() {
        // initListener runs only from onGetKfUrlSuccess, so after a failed request this button has
        // no listener. The WebView is destroyed before dismissing and cannot be reused afterwards.
        right_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mWebView != null) {
                    mWebView.destroy();
                }
                dismiss();
            }
        });
    }

    private void openAlbum() {
        // Requests MANAGE_EXTERNAL_STORAGE through PermissionUtils. On a denial with
        // isNeverChecked it shows a tip and opens the app's settings page; on other denials it
        // shows a partial-failure toast.
        PermissionUtils.with(mContext)
                .permission(Manifest.permission.MANAGE_EXTERNAL_STORAGE)
                .callback(new PermissionCallback() {
                    @Override
                    public void onGranted(List<String> grantedPermissions, boolean isAllGranted) {
                        if (isAllGranted) {
                            new Handler().post(new Runnable() {
                                @Override
                                public void run() {
                                }
                            });
                        }
                    }

                    @Override
                    public void onDenied(List<String> deniedPermissions, boolean isNeverChecked) {

                        if (isNeverChecked) {
                            ToastUtils.showToast(ResourceUtils.getString(R.string.permissions_never_refuse_tip), false);

                            PermissionUtils.openAppSettings(mContext, deniedPermissions);

                        } else {
                            ToastUtils.showToast(ResourceUtils.getString(R.string.permissions_part_fail), false);
                            /*获取权限部分失败后的操作*/
                        }
                    }
                });
    }


    private void setWebView() {
        mWebView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        /*WebView设置是否支持缩放*/
        webSettings.setDisplayZoomControls(false);
        //将图片调整到适合webview的大小
        webSettings.setUseWideViewPort(true);
        //缩放至屏幕的大小
        webSettings.setLoadWithOverviewMode(true);
        //支持内容重新布局，一共四种：NARROW_COLUMNS，NORMAL，SINGLE_COLUMN
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        //设置可以访问网页文件
        webSettings.setAllowFileAccess(true);
        //设置网页不加载图片分析器
        webSettings.setBlockNetworkImage(true);
        // Network images start blocked; onProgressChanged lifts the block once a load reaches 100.
        blockLoadingNetworkImage = true;
        //设置网页渲染级别
        webSettings.setRenderPriority(WebSettings.RenderPriority.HIGH);
        //设置缓存模式：不使用缓存
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        //开启DOM存储
        webSettings.setDomStorageEnabled(true);
        //设置开启数据库缓存来对数据变化
        webSettings.setDatabaseEnabled(true);
        //设置文本编码的方式 "utf-8"
        webSettings.setDefaultTextEncodingName("utf-8");
        //支持开启js
        webSettings.setJavaScriptEnabled(true);
        //不支持缩放
        webSettings.setSupportZoom(false);
        //不使用内置的缩放控件
        webSettings.setBuiltInZoomControls(false);

        /*设置是否支持JS能打开新窗口*/
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        // Appends a fixed token to the platform's default user agent instead of replacing it.
        webSettings.setUserAgentString(webSettings.getUserAgentString() + " OpenJoy SDK/2.00");
        webSettings.setAllowFileAccess(true);

        mWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, final int newProgress) {
                // Puts a floor of 10 on the shown progress, so a load reporting 3 shows as 10.
                int curProgress = Math.max(10, newProgress);
                //设置进度条
                horizontal_progress.setVisibility(View.VISIBLE);
                horizontal_progress.setProgress(curProgress);
                // Runs only once, because the flag is never set back to true; later pages load
                // images right away.
                if (curProgress >= 100 && blockLoadingNetworkImage) {
                    webSettings.setBlockNetworkImage(false);
                    blockLoadingNetworkImage = false;
                }
            }

            //获取网页标题
            @Override
            public void onReceivedTitle(WebView view, String stringtitle) {
                super.onReceivedTitle(view, stringtitle);
                if (!TextUtils.isEmpty(stringtitle)) {
                    // The match ignores case: a title "Server Error" lowercases to "server error"
                    // and sets loadError.
                    if (stringtitle.toLowerCase().contains("error")) {
                        loadError = true;
                    }
                }
            }

            @Override
            public boolean onShowFileChooser(WebView webView,
                                             ValueCallback<Uri[]> filePathCallback,
                                             FileChooserParams fileChooserParams) {
                Logger.debug("onShowFileChooser", "onShowFileChooser--------------------");
                // While an earlier chooser callback is still held, new requests are acknowledged
                // but ignored; returning true tells the WebView that this method owns the
                // callback.
                if (mUploadMessageSecond != null) {
                    return true;
                }
                mUploadMessageSecond = filePathCallback;
                openAlbum();
                return true;
            }
        });


        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                // Only the first finished URL is recorded.
                if (StringUtils2.isEmptyOrNull(oldPath)) {
                    oldPath = url;
                }
                Logger.debug("WebActivity", "onPageFinished-url=" + url);
                if (view != null) {
                    if (!StringUtils2.isEmptyOrNull(defaultTitle)) {
                        tv_title.setText(defaultTitle);
                    } else {
                        tv_title.setText(view.getTitle());
                    }
                    // about:blank is not recorded, so htmlPath keeps the last real page.
                    if (!url.equals("about:blank")) {
                        htmlPath = url;
                    }

                    if (loading_web != null) {
                        loading_web.setVisibility(View.GONE);
                    }
                    if (mWebView != null) {
                        mWebView     .setVisibility(View.VISIBLE);
                        horizontal_progress.setVisibility(View.GONE);
                    }
                    // Resets the hidden bar to zero, ready for the next load.
                    horizontal_progress.setProgress(8);
                    horizontal_progress.setProgress(0);
                }

            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                // The loading text stays until onPageFinished sets the final title.
                tv_title.setText("加载中...");
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
                // The page is replaced only if a title containing "error" was seen earlier; this
                // is the older four-argument callback.
                if (loadError) {
                    view.loadUrl("file:///android_asset/error_page.html");
                }
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Any certificate error cancels the load rather than letting it proceed.
                handler.cancel();
            }


            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String url) {
                // True means the helper has handled the URL, either by loading it itself or by
                // starting another app.
                return shouldOverrideUrlByKuaiDuibao(webView, url);
            }
        });
    }

    /**
     * Checks run in order and the first match wins: the current page URL, tel: links, paths
     * holding the fixed marker text, APK files, office and PDF documents, http(s) links, then any
     * scheme an installed app can open. It returns false only when nothing matches, which leaves
     * the load to the WebView.
     */
    public boolean shouldOverrideUrlByKuaiDuibao(WebView webView, String url) {
        Uri uri = Uri.parse(url);
        // 重新加载客服页面时带上SSO令牌
        if (htmlPath.equals(url)) {
            if (isKfHost(url)) {
                Map<String, String> headers = new HashMap<>();
                headers.put(ResourceUtils.getString(R.string.web_header_key_ssotoken), FileUtils3.getSsoToken());
                webView.loadUrl(url, headers);
            } else {
                webView.loadUrl(url);
            }
            return true;
        }
        if (url.startsWith("tel:")) {
            // ACTION_DIAL opens the dialer with the number filled in; it places no call.
            Intent intent = new Intent(Intent.ACTION_DIAL, uri);
            mContext.startActivity(intent);
            return true;
        }
        // The match is on the decoded path only, and such links are consumed without loading
        // anything.
        if (uri.getPath() != null && uri.getPath().contains("配置的URL")) {
            return true;
        }
        // Both forms match: "app.apk" by its suffix and "app.apk?v=2" by the ".apk?" check. Either
        // way the file goes to an external viewer.
        if (url.endsWith(".apk") || url.contains(".apk?")) {
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            mContext.startActivity(intent);
            return true;
        }

        // Same suffix-or-query test for each document type; for example "report.pdf?page=1"
        // matches through contains(".pdf?").
        if (url.endsWith(".pdf") || url.contains(".pdf?") || url.endsWith(".doc") || url.contains(".doc?")
                || url.endsWith(".docx") || url.contains(".docx?")|| url.endsWith(".xls") || url.contains(".xls?")
                || url.endsWith(".xlsx") || url.contains(".xlsx?") || url.endsWith(".ppt") || url.contains(".ppt?")
                || url.endsWith(".pptx") || url.contains(".pptx?")) {
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            mContext.startActivity(intent);
            return true;
        }

        // Web links are loaded here by hand rather than left to the WebView, so the token header
        // can be added for the fetched URL's host.
        if (url.startsWith("http://") || url.startsWith("https://")) {
            if (isKfHost(url)) {
                Map<String, String> headers = new HashMap<>();
                headers.put(ResourceUtils.getString(R.string.web_header_key_ssotoken), FileUtils3.getSsoToken());
                webView.loadUrl(url, headers);
            } else {
                webView.loadUrl(url);
            }
            return true;
        }
        // Any other scheme is sent to an installed app if one resolves; MATCH_DEFAULT_ONLY limits
        // the query to activities that accept default-category intents.
        PackageManager pm = mContext.getPackageManager();
        Intent gdIntent = new Intent(Intent.ACTION_VIEW);
        gdIntent.setData(uri);
        List<ResolveInfo> launchables = pm.queryIntentActivities(gdIntent, PackageManager.MATCH_DEFAULT_ONLY);

        if (launchables.size() > 0) {
            mContext.startActivity(gdIntent);
            return true;
        }
        // Nothing could handle the URL, so the WebView tries to load it itself.
        return false;
    }

    /**
     * Compares hosts ignoring case, so "KF.host" matches "kf.host". Returns false when either
     * string is empty, when kfUrl has no host, or when url's host is null.
     */
    private boolean isKfHost(String url) {
        if (TextUtils.isEmpty(kfUrl) || TextUtils.isEmpty(url)) {
            return false;
        }
        String kfHost = Uri.parse(kfUrl).getHost();
        String host = Uri.parse(url).getHost();
        return kfHost != null && kfHost.equalsIgnoreCase(host);
    }
}
