/*
 * Hosts a Tencent X5 web view that loads the URL passed in through fragment arguments and answers
 * the page's file-upload requests with a camera photo or a file from the system picker. When the
 * page opens a chooser, the chrome client stores the pending callback in uriCallback (single-Uri
 * form) or uriArrayCallback (array form), along with the accepted types. launchImageSelection then
 * checks permissions, showImageModeDialog offers camera or album, and openCamera2 or
 * onActivityResult hands back one Uri. The cancel, denial and result paths deliver a value or null
 * and clear the field, because a non-null field makes later chooser requests return without
 * opening anything.
 */
package app.catalogue;

import permission.PermissionCallback;
import permission.PermissionUtils;

import android.Manifest;
import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;

import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnPermissionsInterceptListener;
import com.luck.picture.lib.interfaces.OnRequestPermissionListener;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.base.BaseApp;
import com.jalsafen.studentapp.base.BaseViewBindingFragment2;
import com.jalsafen.studentapp.databinding.FragmentCourseDetailH5Binding;
import com.jalsafen.studentapp.widget.dialog.DialogBuilder2;
import com.jalsafen.studentapp.widget.dialog.SelImageModeDialog;
import com.jalsafen.studentapp.widget.dsweb.JsEchoApi;
import com.tencent.smtt.export.external.interfaces.PermissionRequest;
import com.tencent.smtt.export.external.interfaces.SslError;
import com.tencent.smtt.export.external.interfaces.SslErrorHandler;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import app.util.Logger;
import app.util.ResourceUtils;
import app.util.StringUtils2;
import app.util.ToastUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class CourseH5Fragment extends BaseViewBindingFragment2<FragmentCourseDetailH5Binding> {
    /**
     * Comma-joined MIME types from the page's latest chooser request, read by openAlbum; empty
     * means any type.
     */
    private String acceptType = "";
    /**
     * Pending callback for the single-Uri chooser form; null means no request is waiting.
     */
    private ValueCallback<Uri> uriCallback;
    /**
     * Pending callback for the array chooser form; null means no request is waiting.
     */
    private ValueCallback<Uri[]> uriArrayCallback;

    /**
     * Adds no members; an instance is registered with a null namespace in initView, so the page
     * sees only what the inherited JsBridge declares.
     */
    public class CourseJsBridge extends BaseViewBindingFragment2<FragmentCourseDetailH5Binding>.JsBridge{
    }

    /**
     * Configures the web view, its clients and JS objects, then loads the page URL.
     */
    @SuppressLint("JavascriptInterface")
    private void initView(){
        if (binding.dWebView != null){
            binding.dWebView.setNestedScrollingEnabled(true);//支持滚动
            // The X5 view wraps an inner view that may be null, so nested scrolling is enabled on
            // it separately when present.
            if (binding.dWebView.getView() != null){
                binding.dWebView.getView().setNestedScrollingEnabled(true);
            }
            binding.dWebView.setBackgroundColor(Color.TRANSPARENT);
            binding.dWebView.getBackground().setAlpha(0);
            binding.dWebView.getSettings().setMediaPlaybackRequiresUserGesture(false);
            // Pages loaded from file URLs may not read other file URLs or other origins.
            binding.dWebView.getSettings().setAllowFileAccessFromFileURLs(false);
            binding.dWebView.getSettings().setAllowUniversalAccessFromFileURLs(false);
            binding.dWebView.setWebChromeClient(new WebChromeClient(){
                // Delegates with an empty type, which openAlbum treats as any type.
                public void openFileChooser(ValueCallback<Uri> uriValueCallback) {
                    this.openFileChooser(uriValueCallback, "");
                }

                @Override
                public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, final FileChooserParams fileChooserParams) {
                    // While a request is already pending, the new callback is not stored and gets
                    // no answer; returning true still claims the request.
                    if (uriArrayCallback != null) {
                        return true;
                    }

                    uriArrayCallback = filePathCallback;

                    if(fileChooserParams != null){
                        String[] acceptTypes = fileChooserParams.getAcceptTypes();
                        if(acceptTypes != null){
                            acceptType = TextUtils.join(",",acceptTypes);

                            Logger.log("onShowFileChooser", "onShowFileChooser======" + acceptType);
                        }
                    }

                    // Returning true tells the web view that the result will come later through
                    // filePathCallback.
                    BaseApp.runOnMainThread(new Runnable() {
                        @Override
                        public void run() {
                            launchImageSelection();
                        }
                    });

                    return true;
                }

                // Older single-Uri entry point; it returns early while a request is pending and
                // calls launchImageSelection directly, without going through runOnMainThread.
                public void openFileChooser(ValueCallback<Uri> uriValueCallback, String type) {
                    if (uriCallback != null) {
                        return;
                    }
                    uriCallback = uriValueCallback;
                    acceptType = type;

                    Logger.log("onShowFileChooser", "onShowFileChooser======acceptType=" + type);

                    launchImageSelection();
                }

                @Override
                public void onPermissionRequest(final PermissionRequest request) {
                    // Asks the user before granting camera or microphone; allowing grants every
                    // resource the page requested, refusing denies the request.
                    new DialogBuilder2(context)
                            .title("授权提示")
                            .titleGravity(Gravity.CENTER)
                            .message("页面请求使用摄像头或麦克风")
                            .leftText("拒绝")
                            .setLeftOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    request.deny();
                                }
                            })
                            .rightText("允许")
                            .setRightOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    request.grant(request.getResources());
                                }
                            })
                            .build()
                            .show();
                }

                @Override
                public void openFileChooser(ValueCallback<Uri> uriValueCallback, String aType, String aa){
                    this.openFileChooser(uriValueCallback, aType);
                }
            });
            // Returning true marks every long press as handled, so no default long-press action
            // runs.
            binding.dWebView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    return true;
                }
            });
            binding.dWebView.setWebViewClient(new WebViewClient(){
                @Override
                @TargetApi(Build.VERSION_CODES.LOLLIPOP)
                public boolean onRenderProcessGone(WebView webView, RenderProcessGoneDetail renderProcessGoneDetail) {
                    return true;
                }

                @Override
                public void onPageStarted(WebView webView, String s, Bitmap bitmap) {
                }

                @Override
                public void onPageFinished(WebView webView, String s) {
                    Logger.log("dWebView", "dWebView-----url=" + s);
                }

                @Override
                public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
                    // Any SSL error cancels the load before super is called.
                    sslErrorHandler.cancel();
                    super.onReceivedSslError(webView, sslErrorHandler, sslError);
                }
            });
            binding.dWebView.addJavascriptObject(new CourseJsBridge(), null);
            // Exposed to page scripts under the "echo" namespace.
            binding.dWebView.addJavascriptObject(new JsEchoApi(), "echo");

            // With an empty or null URL nothing is loaded and the view stays blank.
            if (!StringUtils2.isEmptyOrNull(h5Url))
                binding.dWebView.loadUrl(h5Url);
        }
    }
    /**
     * Posts showImageModeDialog only when CAMERA and MANAGE_EXTERNAL_STORAGE are both granted;
     * otherwise shows an explanation dialog, whose left button answers the page with null and
     * whose right button requests both permissions.
     */
    private void launchImageSelection() {
        if (PermissionUtils.isGranted(context, Manifest.permission.CAMERA, Manifest.permission.MANAGE_EXTERNAL_STORAGE)) {
            new Handler().post(new Runnable() {
                @Override
                public void run() {
                    showImageModeDialog();
                }
            });
        } else {
            new DialogBuilder2(context)
                    .title("授权提示")
                    .titleGravity(Gravity.CENTER)
                    .message("使用功能需要授予以下权限:1.存储权限:选取本地图片上传")
                    .leftText("暂不使用")
                    .setLeftOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            resetFileCallbacks();
                        }
                    })
                    .rightText("确认")
                    .setRightOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            PermissionUtils.with(getContext())
                                    .permission(Manifest.permission.CAMERA, Manifest.permission.MANAGE_EXTERNAL_STORAGE)
                                    .request(new PermissionCallback() {
                                        @Override
                                        public void onGranted(List<String> permissionsGranted, boolean all) {
                                            // Opens the mode dialog only when every requested
                                            // permission was granted; denials are handled in
                                            // onDenied.
                                            if (all) {
                                                new Handler().post(new Runnable() {
                                                    @Override
                                                    public void run() {
                                                        showImageModeDialog();
                                                    }
                                                });
                                            }
                                        }

                                        @Override
                                        public void onDenied(List<String> permissionsDenied, boolean never) {
                                            //未全部授权
                                            //有一个权限从不再提醒表示拒绝
                                            if (never) {
                                                // A permission marked never-ask-again: the page gets
                                                // null, a toast explains this, and the permission
                                                // settings screen opens for the denied permissions.
                                                resetFileCallbacks();

                                                ToastUtils.showToast(ResourceUtils.getString2(R.string.permissions_never_refuse_tip), false);
                                                PermissionUtils.startPermissionActivity(getActivity(), permissionsDenied);
                                            } else {
                                                // Ordinary denial: the page gets null and a
                                                // partial-failure toast is shown.
                                                resetFileCallbacks();

                                                ToastUtils.showToast(ResourceUtils.getString2(R.string.permissions_part_fail), false);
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
     * Opens the PictureSelector camera for images. The interceptor reports permissions as already
     * held and grants any request at once, so the library runs no permission flow of its own; the
     * dialog that leads here appears only after launchImageSelection confirmed both permissions.
     */
    public void openCamera2(){
        PictureSelector.create(context)
                .openCamera(SelectMimeType.ofImage())
                .setPermissionsInterceptListener(new OnPermissionsInterceptListener() {
                    @Override
                    public boolean hasPermissions(Fragment fragment, String[] permissions) {
                        return true;
                    }

                    @Override
                    public void requestPermission(Fragment fragment, String[] permissions, OnRequestPermissionListener call) {
                        if (permissions != null){
                            // With a null permissions array, call is never invoked.
                            call.onCall(permissions, true);
                        }
                    }
                })
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        // Only the first item whose file exists is delivered; that clears its
                        // field, so the next item finds both callbacks null and returns. For
                        // example, if item 0's file is missing and item 1's exists, item 0 is
                        // skipped and item 1 is sent.
                        if (result != null && !result.isEmpty()){
                            Logger.log("OnResultCallbackListener", "OnResultCallbackListener======result.size()=" + result.size());

                            for (int i = 0; i < result.size(); i++) {
                                LocalMedia localMedia = result.get(i);

                                if (localMedia != null && !StringUtils2.isEmptyOrNull(localMedia.getRealPath())) {
                                    Logger.log("OnResultCallbackListener", "OnResultCallbackListener======" + localMedia.getRealPath());

                                    if (uriCallback != null || uriArrayCallback != null) {
                                        // Null when the file is missing, in which case the loop
                                        // moves on to the next item.
                                        Uri selectedUri = createFileUri(context, localMedia.getRealPath());
                                        if (selectedUri == null) {
                                            continue;
                                        }

                                       if (uriArrayCallback != null) {
                                        Uri[] selectedUris = new Uri[1];
                                        selectedUris[0] = selectedUri;
                                        uriArrayCallback.onReceiveValue(selectedUris);
                                        uriArrayCallback = null;
                                        } else if (uriCallback != null) {
                                        uriCallback.onReceiveValue(selectedUri);
                                        uriCallback = null;
                                       }
                                    } else
                                        return;
                                }
                            }
                        }
                        // Reached when the result was empty or no item yielded a Uri, so the page
                        // gets null; if a Uri was already sent, both fields are null and this does
                        // nothing.
                        resetFileCallbacks();
                    }

                    @Override
                    public void onCancel() {
                        // The user left the camera without a photo, so the page gets null.
                        resetFileCallbacks();
                    }
                });

    }

    private void openAlbum(){
        Intent getImg = new Intent(Intent.ACTION_GET_CONTENT);
        if (TextUtils.isEmpty(acceptType) || acceptType.contains(",")) {
            getImg.setType("*/*");
            if (!TextUtils.isEmpty(acceptType)) {
                getImg.putExtra(Intent.EXTRA_MIME_TYPES, acceptType.split(","));
            }
        } else {
            getImg.setType(acceptType);
        }
        startActivityForResult(getImg, FILE_CHOOSER_REQUEST_CODE);
    }

    /**
     * Returns null for a path that does not exist. Otherwise it builds a content Uri under the
     * authority packageName + ".fileprovider", which must match a FileProvider declared for the
     * app whose paths cover the file, or getUriForFile throws IllegalArgumentException.
     */
    private Uri createFileUri(Context context, String path){
        File picFile = new File(path);
        if (!picFile.exists()) {
            return null;
        }

        return FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", picFile);
    }

    /**
     * Sending null tells the page the chooser ended without a file; clearing the fields lets the
     * next chooser request through.
     */
    private void resetFileCallbacks(){
        if (uriCallback != null) {
            uriCallback.onReceiveValue(null);
            uriCallback = null;
        }
        if (uriArrayCallback != null) {
            uriArrayCallback.onReceiveValue(null);
            uriArrayCallback = null;
        }
    }
    /**
     * The cancel item and dismissing the dialog both answer with null and clear the fields. Take
     * and album leave the callbacks pending for openCamera2 or onActivityResult to answer.
     */
    private void showImageModeDialog(){
        SelImageModeDialog dialog = new SelImageModeDialog(context);

        dialog.setOnItemCancelClick(new SelImageModeDialog.OnItemCancelClick() {
            @Override
            public void onClickBtnClick() {
                if (uriCallback != null) {
                    uriCallback.onReceiveValue(null);
                }
                if (uriArrayCallback != null) {
                    uriArrayCallback.onReceiveValue(null);
                }
                uriCallback = null;
                uriArrayCallback = null;
            }
        });
        dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                if (uriCallback != null) {
                    uriCallback.onReceiveValue(null);
                }
                if (uriArrayCallback != null) {
                    uriArrayCallback.onReceiveValue(null);
                }
                uriCallback = null;
                uriArrayCallback = null;
            }
        });
        dialog.setOnItemClick(new SelImageModeDialog.OnItemClick() {
            @Override
            public void take() {
                openCamera2();
            }

            @Override
            public void album() {
                openAlbum();
            }
        });
        dialog.show();
    }

    @Override
    public void initView3(@Nullable Bundle savedInstanceState) {
        if (getArguments() != null){
            h5Url = getArguments().getString("h5url");
        }
        initView();
    }

    /**
     * Stores the URL under "h5url", the key initView3 reads back.
     */
    public static CourseH5Fragment newInstanceWithUrl(String url){
        final CourseH5Fragment fragment = new CourseH5Fragment();
        
        Bundle bundle = new Bundle();
        bundle.putString("h5url", url);
        fragment.setArguments(bundle);
        
        return fragment;
    }

    @Override
    public void onVisibleResumed() {

    }

    /**
     * Matched in onActivityResult to pick out the album picker's result.
     */
    private final int FILE_CHOOSER_REQUEST_CODE = 101;
    private String h5Url = "";

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Results with other request codes go straight to super.
        if (requestCode == FILE_CHOOSER_REQUEST_CODE) {
            if (resultCode == Activity.RESULT_OK) {
                if (data != null) {
                    // If neither callback is pending, the method returns here without calling
                    // super.
                    if (uriCallback != null || uriArrayCallback != null) {
                        Uri selectedUri = data.getData();

                        // The single Uri from getData is wrapped in a one-element array for the
                        // array form.
                        if (uriArrayCallback != null) {
                            Uri[] selectedUris = new Uri[1];
                            selectedUris[0] = selectedUri;
                            uriArrayCallback.onReceiveValue(selectedUris);
                            uriArrayCallback = null;
                        } else if (uriCallback != null) {
                            uriCallback.onReceiveValue(selectedUri);
                            uriCallback = null;
                        }
                    } else
                        return;
                } else {
                    // RESULT_OK without an intent still answers the page, with null.
                    resetFileCallbacks();
                }
            } else {
                // A cancelled or failed pick answers the page with null.
                resetFileCallbacks();
            }
        }
            super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        try {
            if (binding.dWebView != null) {
                binding.dWebView.destroy();
            }
        }catch (NullPointerException e){

        }

    }

    @Override
    public void lazyLoadData() {

    }
}
