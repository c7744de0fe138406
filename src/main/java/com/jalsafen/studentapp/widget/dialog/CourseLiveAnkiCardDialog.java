/*
 * Shows a bottom-anchored dialog holding a web view that loads the flashcard detail page for the
 * given card ids from the https test host. The constructor inflates the layout, configures the web
 * view through initWebView, starts the page load and wires the close row. onCreate later pins the
 * window to the bottom at full width and 70% of the display height. The page can call getNwqToken
 * on the registered JsApi to receive the login token. Permission requests are granted only to
 * pages from that same https host.
 */
package com.jalsafen.studentapp.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.JavascriptInterface;
import android.widget.LinearLayout;
import android.graphics.Color;

import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.widget.dsweb.CompletionHandler;
import com.jalsafen.studentapp.widget.dsweb.CustomTWebView;
import com.jalsafen.studentapp.widget.dsweb.JsEchoApi;
import com.tencent.smtt.export.external.interfaces.PermissionRequest;
import com.tencent.smtt.export.external.interfaces.SslError;
import com.tencent.smtt.export.external.interfaces.SslErrorHandler;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import app.config.AppConfig;

import app.util.Logger;
import app.util.FileUtils3;

/**
 * 作用：直播间ankiCard
 */
public class CourseLiveAnkiCardDialog extends Dialog {

    private Context mContext;
    private View convertView;
    private LinearLayout ll_close;
    private CustomTWebView dWebView;
    /**
     * Card ids as passed by the caller; initWebView puts them into the page query string, so this
     * must be assigned before that call.
     */
    private String mShowAnkiIds = "";

    public CourseLiveAnkiCardDialog(Context context, String showAnkiIds) {
        this(context, R.style.quick_option_dialog, showAnkiIds);
        mContext = context;
    }

    public CourseLiveAnkiCardDialog(Context context, int themeResId, String showAnkiIds) {
        super(context, themeResId);
        mContext = context;
        // Inflated with a null parent because it becomes the dialog's whole content view further
        // down.
        convertView = getLayoutInflater().inflate(R.layout.dialog_course_live_anki_card, null);

        mShowAnkiIds = showAnkiIds;

        ll_close = (LinearLayout) convertView.findViewById(R.id.ll_close);
        dWebView = (CustomTWebView) convertView.findViewById(R.id.d_web_view);

        // Runs inside the constructor, so the page starts loading before the dialog is shown.
        initWebView();

        ll_close.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                dismiss();
            }
        });

        // Must run before setContentView, because Android throws if a window feature is requested
        // after content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE); //设置无标题对话框
        setContentView(convertView);
    }

    private void initWebView() {
        //通过下面两行设置webView的背景
        dWebView.setBackgroundColor(Color.TRANSPARENT);
        // Together with the transparent color, this keeps the web view see-through until the page
        // draws its own background.
        dWebView.getBackground().setAlpha(0);

        /**
         * webview（js）自动播放音视频
         */
        dWebView.getSettings().setMediaPlaybackRequiresUserGesture(false);
        // Pages loaded from file URLs may not read other files or cross-origin content; the page
        // here is fetched over https.
        dWebView.getSettings().setAllowFileAccessFromFileURLs(false);
        dWebView.getSettings().setAllowUniversalAccessFromFileURLs(false);

        dWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onPermissionRequest(final PermissionRequest request) {
                Uri origin = request.getOrigin();
                // Grants every requested resource only for an https origin on the page's own host;
                // an http origin, any other host, or a missing origin is denied.
                if (origin != null && "https".equals(origin.getScheme())
                        && "testapph5v2.example".equals(origin.getHost())) {
                    request.grant(request.getResources());
                } else {
                    request.deny();
                }
            }
        });
        dWebView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // Returning true consumes the long press, so the web view shows no text selection
                // or context menu.
                return true;
            }
        });
        dWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView webView, String s, Bitmap bitmap) {
            }

            @Override
            public void onPageFinished(WebView webView, String s) {
                Logger.log("dWebView", "dWebView-----url=" + s);
            }

            @Override
            public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
                // Cancelling the handler stops the load on any certificate error instead of
                // proceeding.
                sslErrorHandler.cancel();
                super.onReceivedSslError(webView, sslErrorHandler, sslError);
            }
        });
        // Registered without a namespace, so the page calls getNwqToken by its bare name; the echo
        // object is reached under the name "echo".
        dWebView.addJavascriptObject(new JsApi(), null);// 直接开启 在方法添加注解@JavascriptInterface
        dWebView.addJavascriptObject(new JsEchoApi(), "echo");// 注册JsAPI(所有可调用的)
        // Uri.encode keeps commas literal, so ids like "12,34" stay "12,34", while other reserved
        // characters are percent-encoded (a space becomes %20).
        dWebView.loadUrl("https://testapph5v2.example/#/" + AppConfig.ankiCardDetailPage + "?id=" + Uri.encode(mShowAnkiIds, ","));
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setGravity(Gravity.BOTTOM);
        getWindow().setWindowAnimations(R.style.dialogStyle);
        // The back key and outside taps do not close the dialog; within this class only the close
        // row does.
        setCancelable(false);

        //获取屏幕高度
        Display display = getWindow().getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.width = display.getWidth(); //设置宽度
        // Height is 70% of the display, truncated to an int: a 1920 pixel tall display gives 1344.
        lp.height = (int) (display.getHeight() * 0.7); //设置高度
        getWindow().setAttributes(lp);
    }


    public class JsApi {

        //和js交互
        @JavascriptInterface
        public void getNwqToken(Object data, CompletionHandler handler) {
            // Answers the page's call asynchronously by handing the stored token to the completion
            // handler.
            handler.complete(FileUtils3.getToken());
        }
    }
}
