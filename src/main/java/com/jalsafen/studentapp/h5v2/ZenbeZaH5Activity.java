package com.jalsafen.studentapp.h5v2;

import android.net.Uri;
import android.view.View;

import com.jalsafen.studentapp.base.BaseH5V2Activity;
import com.jalsafen.studentapp.databinding.ActivityZenbeZaH5Binding;
import com.jalsafen.studentapp.entity.H5Event;
import com.tencent.smtt.export.external.interfaces.PermissionRequest;
import com.tencent.smtt.export.external.interfaces.SslError;
import com.tencent.smtt.export.external.interfaces.SslErrorHandler;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import app.util.StringUtils2;
import app.util.ToastUtils;

/**
 * The AI course page: the H5 page given in the "webUrl" extra (the course page with contentid and
 * courseid), with the shared H5 bridge for recording, audio and page calls.
 */
public class ZenbeZaH5Activity extends BaseH5V2Activity<ActivityZenbeZaH5Binding> {

    public String url = "";

    @Override
    public void init() {
        setStatusBarDarkTheme(false);
        url = getIntent().getStringExtra("webUrl");
        // Without an address there is no page to show.
        if (StringUtils2.isEmpty(url)) {
            ToastUtils.show("页面地址为空", false);
            finish();
            return;
        }
        initWebView();
    }

    private void initWebView() {
        binding.dWebView.getSettings().setMediaPlaybackRequiresUserGesture(false);
        binding.dWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // The bar shows while the page loads and hides at 100.
                binding.horizontalProgress.setProgress(newProgress);
                binding.horizontalProgress.setVisibility(newProgress >= 100 ? View.GONE : View.VISIBLE);
            }

            @Override
            public void onPermissionRequest(PermissionRequest request) {
                // Only the course page's own origin may use the camera or microphone.
                Uri origin = request.getOrigin();
                Uri page = Uri.parse(url);
                if (origin != null && page.getHost() != null
                        && page.getHost().equalsIgnoreCase(origin.getHost())
                        && String.valueOf(page.getScheme()).equalsIgnoreCase(origin.getScheme())
                        && page.getPort() == origin.getPort()) {
                    request.grant(request.getResources());
                } else {
                    request.deny();
                }
            }
        });
        binding.dWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                handler.cancel();
            }
        });
        binding.dWebView.addJavascriptObject(new JsBridge(), null);
        binding.dWebView.loadUrl(url);
    }

    @Override
    public void sendH5Event(H5Event eventData) {
    }

    @Override
    public void onPlaylistFinished() {
    }
}
