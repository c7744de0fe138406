/*
 * Shows the card home page, built from the base URL and AppConfig.ankiIndexPage, in a Tencent X5
 * WebView inside this fragment. The view setup runs once from initView3. It makes the web view
 * transparent, allows media to play without a gesture and turns off file-URL cross access. It
 * grants page permission requests only to the base URL's host, cancels loads that hit an SSL
 * error, and discards the view if its renderer dies. It also registers JavaScript bridge objects
 * for the page to call.
 */
package app.home2;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.ViewGroup;
import android.graphics.Color;

import androidx.annotation.Nullable;

import com.jalsafen.studentapp.base.BaseViewBindingFragment2;
import com.jalsafen.studentapp.databinding.FragmentAnkiCardBinding;
import com.jalsafen.studentapp.widget.dsweb.JsEchoApi;
import com.tencent.smtt.export.external.interfaces.PermissionRequest;
import com.tencent.smtt.export.external.interfaces.SslError;
import com.tencent.smtt.export.external.interfaces.SslErrorHandler;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import app.config.AppConfig;
import app.util.FileUtils3;
import app.util.Logger;

public class AnkiCardWebFragment extends BaseViewBindingFragment2<FragmentAnkiCardBinding> {
    @Override
    public void initView3(@Nullable Bundle savedInstanceState) {
        initWebView();
    }

    @Override
    public void lazyLoadData()  {

    }

    @Override
    public void onVisibleResumed()  {

    }

    private void initWebView() {
        binding.dWebView.setBackgroundColor(Color.TRANSPARENT);// 设置背景色
        // Alpha 0 makes the background drawable fully transparent, so the fragment's layout shows
        // through behind the page.
        binding.dWebView.getBackground().setAlpha(0);// 设置填充透明度 范围：0-255

        binding.dWebView.getSettings().setMediaPlaybackRequiresUserGesture(false);

        binding.dWebView.getSettings().setAllowFileAccessFromFileURLs(false);
        binding.dWebView.getSettings().setAllowUniversalAccessFromFileURLs(false);
        binding.dWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onPermissionRequest(PermissionRequest request) {
                // Hosts are compared case-insensitively; a null origin, or a base URL with no
                // parsable host, leads to a denial.
                Uri origin = request.getOrigin();
                String pageHost = Uri.parse(FileUtils3.getBaseUrl()).getHost();
                if (origin != null && pageHost != null && pageHost.equalsIgnoreCase(origin.getHost())) {
                    request.grant(request.getResources());
                } else {
                    request.deny();
                }
            }
        });

        // Returning true consumes every long press, so the default long-press handling never runs.
        binding.dWebView.setOnLongClickListener(v -> true);
        binding.dWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView webView, String s) {
                Logger.log("dWebView", "dWebView-----url=" + s);
            }

            @Override
            public void onPageStarted(WebView webView, String s, Bitmap bitmap) {
            }

            // 证书无效时取消加载
            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // The handler is cancelled before super runs, so a page with an invalid
                // certificate never loads.
                handler.cancel();
                super.onReceivedSslError(view, handler, error);
            }


            @Override
            public boolean onRenderProcessGone(WebView webView, RenderProcessGoneDetail detail) {
                // After the render process is gone this WebView cannot be used again, so it is
                // taken out of its parent and destroyed; returning true reports that the crash was
                // handled.
                if (webView.getParent() instanceof ViewGroup) {
                    ((ViewGroup) webView.getParent()).removeView(webView);
                }
                webView.destroy();
                return true;
            }
        });

        // WebJsApi is registered without a namespace and JsEchoApi under "echo", so page scripts
        // reach their methods by those names.
        binding.dWebView.addJavascriptObject(new WebJsApi(), null);
        binding.dWebView.addJavascriptObject(new JsEchoApi(), "echo");

        String path = FileUtils3.getBaseUrl() + AppConfig.ankiIndexPage;
        binding.dWebView.loadUrl(path);

    }

    /**
     * Adds no methods of its own; it only exposes the inherited JsBridge methods to the page.
     */
    public class WebJsApi extends BaseViewBindingFragment2<FragmentAnkiCardBinding>.JsBridge {
        public WebJsApi() {
        }
    }

}
