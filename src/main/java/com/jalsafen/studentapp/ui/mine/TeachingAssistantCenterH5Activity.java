/*
 * Shows a web page in a WebView, starting from the base URL plus the student list path, and lets
 * page script call the JsBridge and echo objects. When the page asks for a file, the chrome client
 * stores its callback in singleFileCallback or multiFileCallback and calls
 * requestStoragePermission. That either opens the image picker at once or first shows a consent
 * dialog and asks for the permission. onActivityResult hands the picked Uri to the pending
 * callback and clears it, and cancelFileCallbacks answers null instead. The two callback fields
 * are the shared state: while one is set, new requests of that kind are ignored, so every path
 * must clear it.
 */
package com.jalsafen.studentapp.ui.mine;

import permission.PermissionCallback;
import permission.PermissionUtils;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.PermissionRequest;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.graphics.Color;

import androidx.annotation.Nullable;

import app.config.AppConfig;
import app.util.FileUtils3;
import app.util.Logger;
import app.util.ResourceUtils;
import app.util.StringUtils2;
import app.util.ToastUtils;

import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.base.BaseActivity;
import com.jalsafen.studentapp.databinding.ActivityTeachingAssistantCenterH5Binding;
import com.jalsafen.studentapp.ui.common.VodVideoPlayActivity;
import com.jalsafen.studentapp.widget.dialog.DialogBuilder2;
import com.jalsafen.studentapp.widget.dsweb.JsEchoApi;

import java.util.List;

public class TeachingAssistantCenterH5Activity extends BaseActivity<ActivityTeachingAssistantCenterH5Binding> {
    /**
     * Pending callback from the openFileChooser overloads; it stays non-null while a pick is in
     * flight and must be answered and cleared before another single request is accepted.
     */
    public ValueCallback<Uri> singleFileCallback;
    /**
     * Pending callback from onShowFileChooser; onActivityResult serves it before
     * singleFileCallback when both are set.
     */
    public ValueCallback<Uri[]> multiFileCallback;
    /**
     * Request code for the picker Intent; onActivityResult reacts only to this value.
     */
    public final int REQUEST_CODE_FILE_CHOOSER = 101;

    @Override
    public void init() {
        initWebView();
    }

    private void initWebView() {
        binding.dWebView.setBackgroundColor(Color.TRANSPARENT);
        // Clearing both the colour and the background alpha keeps the activity's own background
        // visible behind the page.
        binding.dWebView.getBackground().setAlpha(0);
        binding.dWebView.setWebChromeClient(new WebChromeClient() {
            public View placeholderView = null;

            // Delegates with an empty accept type, and the three-argument form drops capture; the
            // picker always asks for images whatever type the page requests.
            public void openFileChooser(ValueCallback<Uri> valueCallback) {
                openFileChooser(valueCallback, "");
            }

            public void openFileChooser(ValueCallback<Uri> valueCallback, String acceptType) {
                // A second request while one is pending is dropped without its callback ever being
                // answered.
                if (singleFileCallback != null) {
                    return;
                }
                singleFileCallback = valueCallback;
                requestStoragePermission();
            }

            public void openFileChooser(ValueCallback<Uri> valueCallback, String acceptType, String capture) {
                openFileChooser(valueCallback, acceptType);
            }

            @Override
            public void onPermissionRequest(PermissionRequest request) {
                // Grants every requested resource only when the requesting origin matches the base
                // URL's scheme, host and port; any other origin is denied.
                if (isBaseOrigin(request.getOrigin())) {
                    request.grant(request.getResources());
                } else {
                    request.deny();
                }
            }

            // 该方法返回值为布尔类型，如果用户使用了重写了WebChromeClient的onShowFileChooser方法，当前方法一定要返回true
            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
                // Returning true tells the WebView the chooser is handled, so a request that
                // arrives while another is pending is swallowed and its callback is never called.
                if (multiFileCallback != null) {
                    return true;
                }
                multiFileCallback = filePathCallback;
                // The permission check and any dialog are run on the UI thread.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        requestStoragePermission();
                    }
                });
                return true;
            }
        });
        binding.dWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                Logger.log("dWebView", "dWebView-----url=" + url);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // 默认处理会取消加载
                super.onReceivedSslError(view, handler, error);
            }
        });
        // The JsBridge methods are exposed under the default namespace with a null name, and
        // JsEchoApi under "echo".
        binding.dWebView.addJavascriptObject(new JsBridge(), null);
        binding.dWebView.addJavascriptObject(new JsEchoApi(), "echo");
        // The start address is built by plain string concatenation, so the path constant must fit
        // the base URL's trailing slash.
        binding.dWebView.loadUrl(FileUtils3.getBaseUrl() + AppConfig.studentListPage);
    }

    private boolean isBaseOrigin(Uri origin) {
        if (origin == null) {
            return false;
        }
        Uri base = Uri.parse(FileUtils3.getBaseUrl());
        String scheme = base.getScheme();
        String host = base.getHost();
        return scheme != null && scheme.equalsIgnoreCase(origin.getScheme())
                && (host == null ? origin.getHost() == null : host.equalsIgnoreCase(origin.getHost()))
                && base.getPort() == origin.getPort();
    }

    private void openImagePicker() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*"); // 设置文件类型为图片
        startActivityForResult(intent, REQUEST_CODE_FILE_CHOOSER);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        if (requestCode == REQUEST_CODE_FILE_CHOOSER) {
            if (resultCode == Activity.RESULT_OK) {
                if (intent == null) {
                    //点击返回,这里需要将之前的回调置空,保证下次点击有反应,不置空，第二次点击是不会有反应的。
                    cancelFileCallbacks();
                    return;
                }
                // Nothing is waiting, so the picked Uri is discarded.
                if (singleFileCallback == null && multiFileCallback == null) {
                    return;
                }
                Uri result = intent.getData();
                // Only one callback is served per result; if both were pending, singleFileCallback
                // stays set until a later cancel.
                if (multiFileCallback != null) {
                    multiFileCallback.onReceiveValue(new Uri[]{result});
                    multiFileCallback = null;
                } else if (singleFileCallback != null) {
                    singleFileCallback.onReceiveValue(result);
                    singleFileCallback = null;
                }
            } else {
                //点击返回,这里需要将之前的回调置空,保证下次点击有反应,不置空，第二次点击是不会有反应的。
                cancelFileCallbacks();
            }
        }
    }

    /**
     * Answering null ends the page's pending file input; clearing the fields lets the next request
     * through.
     */
    private void cancelFileCallbacks() {
        if (singleFileCallback != null) {
            singleFileCallback.onReceiveValue(null);
            singleFileCallback = null;
        }
        if (multiFileCallback != null) {
            multiFileCallback.onReceiveValue(null);
            multiFileCallback = null;
        }
    }

    /**
     * With MANAGE_EXTERNAL_STORAGE already granted the picker opens directly; otherwise the user
     * must accept the dialog and then the system request.
     */
    private void requestStoragePermission() {
        //有权限，直接执行
        if (PermissionUtils.isGranted(mContext, "android.permission.MANAGE_EXTERNAL_STORAGE")) {
            // The picker launch is posted to the current thread's looper and runs after the
            // running callback returns.
            new Handler().post(new Runnable() {
                @Override
                public void run() {
                    openImagePicker();
                }
            });
        } else {
            String message = "使用功能需要授予以下权限:";
            message += "1.存储权限:选取本地图片上传";
            new DialogBuilder2(mContext)
                    .title("授权提示")
                    .titleGravity(Gravity.CENTER)
                    .message(message)
                    .leftText("暂不使用")
                    .setLeftOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Declining releases any pending callback so the page can ask again.
                            cancelFileCallbacks();
                        }
                    })
                    .rightText("确认")
                    .setRightOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            PermissionUtils.with(TeachingAssistantCenterH5Activity.this)
                                    .permission("android.permission.MANAGE_EXTERNAL_STORAGE")
                                    .request(new PermissionCallback() {

                                        @Override
                                        public void onDenied(
                                                List<String> permissions, boolean all) {
                                            // When the denial covers every permission, the pending
                                            // callbacks are cancelled and the permission settings
                                            // screen is opened.
                                            if (all) {
                                                cancelFileCallbacks();
                                                ToastUtils.showToast(ResourceUtils.getString2(R.string.permissions_never_refuse_tip), false);
                                                PermissionUtils.startPermissionActivity(TeachingAssistantCenterH5Activity.this, permissions);
                                            } else {
                                                cancelFileCallbacks();
                                                ToastUtils.showToast(ResourceUtils.getString2(R.string.permissions_part_fail), false);
                                            }
                                        }

                                        @Override
                                        public void onGranted(List<String> permissions, boolean all) {
                                            // If the grant does not cover every permission, no
                                            // branch runs and any pending callback stays set.
                                            if (all) {
                                                new Handler().post(new Runnable() {
                                                    @Override
                                                    public void run() {
                                                        openImagePicker();
                                                    }
                                                });
                                            }
                                        }

                                    });
                        }
                    })
                    .build()
                    .show();
        }
    }

    /**
     * WebView calls these methods on a background thread, so anything that touches the activity
     * goes through runOnUiThread; each returns its own name to the script.
     */
    public class JsBridge {

        @JavascriptInterface
        public String btnClosePage(Object object) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    finish();
                }
            });
            return "btnClosePage";
        }

        @JavascriptInterface
        public String onCopy(Object object) {
            // The argument is cast directly, so a non-string value from the page throws
            // ClassCastException.
            String copyStr = (String) object;
            FileUtils3.copyToClipboard(copyStr);
            return "onCopy";
        }

        @JavascriptInterface
        public String onFullScreenVideo(Object object) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // An empty or null id opens nothing; otherwise the id is passed to
                    // VodVideoPlayActivity under the "videoid" extra.
                    String videoId = (String) object;
                    if (!StringUtils2.isEmptyOrNull(videoId)) {
                        Intent intent = new Intent(mContext, VodVideoPlayActivity.class);
                        intent.putExtra("videoid", videoId);
                        startActivity(intent);
                    }
                }
            });
            return "onFullScreenVideo";
        }
    }

    /**
     * From the page itself, the screen is closed by calling btnClosePage, which calls finish.
     */
    @Override
    public void onBackPressed() {
        //禁用返回按钮
        return;
    }
}
