/*
 * Hosts a web classroom page in a WebView and connects it to the native screen. initWebView sets
 * up the view, installs the page and permission clients and the JavaScript objects, then loads the
 * page. Each finished page load posts requestCode to handler, whose callback calls autoLogin;
 * autoLogin passes contentId to the page's "autoLogin_an" handler at most once per activity
 * because of autoLoginSent. Media permission requests are granted only to an https origin on the
 * classroom URL's host. The page closes the screen by calling kTExit on ExitBridge.
 */
package com.jalsafen.studentapp.ui.course;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.webkit.CookieManager;
import android.webkit.JavascriptInterface;
import android.webkit.PermissionRequest;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.graphics.Color;

import androidx.annotation.NonNull;

import com.jalsafen.studentapp.base.BaseActivity;
import com.jalsafen.studentapp.databinding.ActivityCourseLiveH5Binding;
import com.jalsafen.studentapp.widget.dsweb.JsEchoApi;
import com.jalsafen.studentapp.widget.dsweb.OnReturnValue;

import app.util.Logger;

public class CourseLiveH5Activity extends BaseActivity<ActivityCourseLiveH5Binding> {
    private static final String CLASSROOM_URL = "https://rtcclassroom.jalsafen.com/#/";
    public String courseId = "";
    public String contentId = "";
    /**
     * Message code that handler reacts to; onPageFinished sends it, and the callback ignores any
     * other what value.
     */
    public int requestCode = 1001;
    // Runs the auto-login once the page reports it has finished loading
    public Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(@NonNull Message message) {
            if (message.what == requestCode) {
                autoLogin();
            }
            // Returning false lets Handler fall through to its own handleMessage, which is not
            // overridden here, so nothing more happens.
            return false;
        }
    });

    public boolean autoLoginSent = false;

    private void initWebView() {
        binding.dWebView.setBackgroundColor(Color.TRANSPARENT);
        binding.dWebView.getBackground().setAlpha(0);
        binding.dWebView.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                // This runs on every finished load, so autoLogin relies on autoLoginSent to reach
                // the page only once.
                handler.sendEmptyMessage(requestCode);
                Logger.log("dWebView", "dWebView------" + url);
            }
        });

        binding.dWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onPermissionRequest(PermissionRequest request) {
                Log.e("VideoChat", "onPermissionRequest");
                // Everything the page asked for is granted only when the origin passes
                // isClassroomOrigin; any other origin, including a null one, is denied outright.
                if (isClassroomOrigin(request.getOrigin())) {
                    request.grant(request.getResources());
                } else {
                    request.deny();
                }
            }
        });

        CookieManager.getInstance().setAcceptThirdPartyCookies(binding.dWebView, true);
        binding.dWebView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        binding.dWebView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        binding.dWebView.getSettings().setAllowFileAccessFromFileURLs(false);
        binding.dWebView.getSettings().setAllowUniversalAccessFromFileURLs(false);
        // Media can start playing without a user tap, so audio and video begin as soon as the page
        // starts them.
        binding.dWebView.getSettings().setMediaPlaybackRequiresUserGesture(false);
        binding.dWebView.getSettings().setJavaScriptEnabled(true);
        binding.dWebView.getSettings().setSaveFormData(true);
        binding.dWebView.getSettings().setSupportZoom(false);
        binding.dWebView.getSettings().setDomStorageEnabled(true);

        // ExitBridge is registered with a null namespace and JsEchoApi under "echo", so the page
        // reaches each under the name it was registered with.
        binding.dWebView.addJavascriptObject(new ExitBridge(), null);
        binding.dWebView.addJavascriptObject(new JsEchoApi(), "echo");
        binding.dWebView.loadUrl(CLASSROOM_URL);
    }

    /**
     * Only scheme and host are compared; port and path are ignored. For example, an http origin on
     * the classroom host fails the scheme check, while https on that host passes whatever its
     * port.
     */
    private static boolean isClassroomOrigin(Uri origin) {
        if (origin == null || origin.getHost() == null) {
            return false;
        }
        Uri home = Uri.parse(CLASSROOM_URL);
        return "https".equalsIgnoreCase(origin.getScheme())
                && home.getHost().equalsIgnoreCase(origin.getHost());
    }


    // Passes the content id to the page's auto-login handler, only once
    public final void autoLogin() {
        if (!autoLoginSent) {
            try {
                binding.dWebView.callHandler("autoLogin_an", new Object[]{contentId}, new OnReturnValue<Integer>() {
                    @Override
                    public void onValue(Integer retValue) {
                    }
                });
            } catch (NullPointerException e) {

            }
            // The flag is set even when callHandler throws NullPointerException, so a failed
            // attempt is not retried on a later page load.
            autoLoginSent = true;
        }
    }

    @Override
    public void init() {
        courseId = getIntent().getStringExtra("courseid");
        // getStringExtra returns null when the extra is absent, so contentId may be null when it
        // is sent to the page.
        contentId = getIntent().getStringExtra("contentid");
        initWebView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        try {
            // The WebView is destroyed after super.onDestroy; a NullPointerException from a
            // missing binding or view is swallowed.
            binding.dWebView.destroy();
        } catch (NullPointerException e) {

        }
    }

    public class ExitBridge {
        @JavascriptInterface
        public String kTExit(Object msg) {
            // JavaScript interface methods run off the UI thread, so finish is posted there; the
            // string goes back to the page at once, before the activity has finished.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    finish();
                }
            });
            return "kTExit";
        }
    }
}
