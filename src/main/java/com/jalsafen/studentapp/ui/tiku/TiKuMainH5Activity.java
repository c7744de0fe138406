/*
 * Hosts a question-bank H5 page in dWebView and serves the native requests its script makes
 * through WebJsBridge, most of which hop to the UI thread. To print or export a paper, the bridge
 * stores the title and action in fields and loads the paper into dWebViewPreview. That view's
 * first onPageFinished then either opens the system print dialog or, after a storage-permission
 * check, drives the preview's PrintDocumentAdapter by hand (start, layout, write) into a PDF under
 * external storage, which is then shared. Page file inputs park their WebView callback in
 * uploadCallback or uploadCallbackArray until onActivityResult delivers the picked image or a
 * refusal answers it with null. Scan, chat, question-detail, share, save and WeChat
 * customer-service requests each check permissions or required JSON fields before opening another
 * screen or dialog.
 */
package com.jalsafen.studentapp.ui.tiku;

import permission.PermissionCallback;
import permission.PermissionUtils;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.os.Environment;
import android.os.Handler;
import android.os.ParcelFileDescriptor;
import android.print.PageRange;
import android.print.PrintAttributes;
import android.print.PrintDocumentAdapter;
import android.print.PrintManager;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.graphics.Color;

import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;

import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.base.BaseActivity;
import com.jalsafen.studentapp.databinding.ActivityTikuMainH5Binding;
import com.jalsafen.studentapp.share.ShareKeeper;
import com.jalsafen.studentapp.share.ShareListener;
import com.jalsafen.studentapp.ui.camera.DictationCameraActivity;
import com.jalsafen.studentapp.widget.dialog.AiTiKuQuestionDetailDialog;
import com.jalsafen.studentapp.widget.dialog.DialogBuilder2;
import com.jalsafen.studentapp.widget.dialog.ShareMtmClockInPicDialog;
import com.jalsafen.studentapp.widget.dsweb.JsEchoApi;
import com.jalsafen.studentapp.widget.dsweb.OnReturnValue;
import com.tencent.mm.opensdk.modelbiz.WXOpenCustomerServiceChat;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import app.config.AppConfig;
import app.util.FileUtils3;
import app.util.Logger;
import app.util.ResourceUtils;
import app.util.StringUtils2;
import app.util.ToastUtils;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.util.List;

import org.json.JSONObject;

import com.android.dx.stock.ProxyBuilder;

/**
 * The binding supplies two web views: dWebView carries the main page and bridge, while
 * dWebViewPreview is set up only when a paper is to be printed or exported.
 */
public class TiKuMainH5Activity extends BaseActivity<ActivityTikuMainH5Binding> {

    /**
     * shareFile chooses among the doc, docx and pdf types by file extension and falls back to the
     * doc type for any other name.
     */
    public static final String MIME_DOC = "application/msword";
    public static final String MIME_DOCX = "application/vnd.openxmlformats-officedocument.wordprocessingml.document";
    public static final String MIME_PDF = "application/pdf";
    public static final String MIME_PPT = "application/vnd.ms-powerpoint";
    public static final String MIME_PPTX = "application/vnd.openxmlformats-officedocument.presentationml.presentation";

    /**
     * Guards the preview's onPageFinished so the print or export step runs once per loadPreviewUrl
     * call, since WebView can report a finished page more than once for one load. loadPreviewUrl
     * resets it to false.
     */
    public boolean previewLoaded = false;
    /**
     * Set by printOrDownPaper: true when the page's action is "print", so the preview goes to the
     * system print dialog instead of the PDF export.
     */
    public boolean printRequested = false;
    /**
     * Taken from the page's basketpagetitle; generatePdfFile appends ".pdf" to it to form
     * pdfFileName and the file name inside pdfPath.
     */
    public String fileBaseName = "";
    public String pdfFileName = "";
    public String pdfPath = "";
    /**
     * Opened read-write by writePdfToFile and consumed by printAdapter.onWrite. closePdfDescriptor
     * releases it when the write callback fires, when layout does not finish, or when setup
     * throws.
     */
    public ParcelFileDescriptor pdfDescriptor;
    /**
     * Computed in writePdfToFile from the preview's content height and read later by
     * writePdfDocument when the write step starts.
     */
    public PageRange[] pageRanges;
    /**
     * Holds the preview adapter between the layout and write steps of the export. printWebView
     * declares its own local adapter and does not touch this field.
     */
    public PrintDocumentAdapter printAdapter;
    /**
     * Single-Uri chooser callback used by the openFileChooser overloads; it stays non-null while a
     * pick is pending, and the chooser hooks turn away new requests during that time.
     */
    public ValueCallback<Uri> uploadCallback;
    /**
     * Multi-Uri callback from onShowFileChooser; onActivityResult answers it in preference to
     * uploadCallback when both are set.
     */
    public ValueCallback<Uri[]> uploadCallbackArray;
    /**
     * Request codes that tell onActivityResult whether a result came from the image picker (101)
     * or the scan screen (1001).
     */
    public final int pickRequestCode = 101;
    public int scanRequestCode = 1001;
    /**
     * Written by goToTiKuChat before the permission check, so the chat intent built later, even
     * inside the grant callback, carries the latest id.
     */
    public String questionId = "";

    @Override
    public void init() {
        // Only the main web view is configured here; the preview view gets its settings and client
        // each time loadPreviewUrl runs.
        setupWebView();
    }

    private void setupWebView() {
        // Lets page media start without a tap, and the transparent background with zero alpha lets
        // the activity's own background show behind the page.
        binding.dWebView.getSettings().setMediaPlaybackRequiresUserGesture(false);
        binding.dWebView.setBackgroundColor(Color.TRANSPARENT);
        binding.dWebView.getBackground().setAlpha(0);
        binding.dWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {

            }

            @Override
            public void onPageFinished(WebView view, String url) {
                Logger.log("dWebView", "dWebView-----url="+url );
            }
        });
        binding.dWebView.setWebChromeClient(new WebChromeClient() {

            public View fileChooserView = null;

            // These overloads have no @Override; they match the chooser hooks that older WebView
            // versions call by name, while onShowFileChooser serves newer ones. Both routes end in
            // pickImageWithPermission.
            public void openFileChooser(ValueCallback<Uri> valueCallback) {
                openFileChooser(valueCallback, "");
            }

            public void openFileChooser(ValueCallback<Uri> valueCallback, String acceptType) {
                // While an earlier single-Uri request is pending, a new one returns here and its
                // callback is not stored.
                if(uploadCallback != null) return;
                uploadCallback = valueCallback;
                // acceptType and capture are not consulted; the picker always opens the device
                // image gallery.
                pickImageWithPermission(); //启动文件选择程序
            }

            public void openFileChooser(ValueCallback<Uri> uploadFile, String acceptType,
                                        String capture) {
                openFileChooser(uploadFile, acceptType);
            }

            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> valueCallback,
                                             FileChooserParams fileChooserParams) {
                // Returning true tells WebView the app owns the chooser request. While an array
                // callback is already pending, the new callback is neither stored nor answered.
                if(uploadCallbackArray != null) return true;
                uploadCallbackArray = valueCallback;
                // Posted to the UI thread because the permission dialog and the picker launch both
                // need it.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        pickImageWithPermission(); //启动文件选择程序
                    }
                });
                return true;
            }
        });

        // WebJsBridge is registered with a null namespace, while JsEchoApi is registered under
        // "echo".
        binding.dWebView.addJavascriptObject(new WebJsBridge(), null);
        binding.dWebView.addJavascriptObject(new JsEchoApi(), "echo");
        // The start page is the configured web base URL followed by the question-bank index path
        // from AppConfig.
        String url = FileUtils3.getWebBaseUrl() + AppConfig.imTikuIndexPage;
        binding.dWebView.loadUrl(url);
    }

    private void loadPreviewUrl(String url){
        // Resetting the flag before each load lets the next onPageFinished fire the print or
        // export step again, so a second paper can be handled after the first.
        previewLoaded = false;
        WebSettings settings = binding.dWebViewPreview.getSettings();
        // These settings are reapplied on every call. Wide viewport with overview mode fits the
        // paper to the view's width before it is printed or laid out as a PDF.
        settings.setAllowContentAccess(true);
        settings.setBuiltInZoomControls(false); //用于设置webView放大
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        settings.setJavaScriptEnabled(true);
        settings.setUseWideViewPort(true); //将图片调整到适合webView的大小
        settings.setLoadWithOverviewMode(true);
        settings.setDomStorageEnabled(true);
        //适配http链接在https页面
        settings.setMixedContentMode(0);

        binding.dWebViewPreview.setVisibility(View.VISIBLE);
        binding.dWebViewPreview.getSettings().setMediaPlaybackRequiresUserGesture(false);
        binding.dWebViewPreview.setBackgroundColor(Color.TRANSPARENT);
        binding.dWebViewPreview.getBackground().setAlpha(0);
        // A fresh client is set per load; its onPageFinished closure reads previewLoaded and
        // printRequested when it fires, not when it is created.
        binding.dWebViewPreview.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {

            }

            @Override
            public void onPageFinished(WebView view, String url) {
                Logger.log("dWebView", "dWebViewPreview-----url="+url );
                if(!previewLoaded){
                    previewLoaded = true;
                    // Print goes straight to the system dialog with no permission check, while
                    // export first needs storage access because it writes a file under external
                    // storage.
                    if(printRequested){
                        printWebView(binding.dWebViewPreview);
                    } else {
                        openPrintWithPermission();
                    }
                }

            }
        });
        binding.dWebViewPreview.loadUrl(url);
    }

    /**
     * Opens the system print UI for whatever the given view has rendered; if the print service
     * cannot be obtained, it only shows a toast.
     */
    private void printWebView(WebView webView){
        PrintManager printManager = (PrintManager)getSystemService(Context.PRINT_SERVICE);
        if (printManager != null) {
            PrintDocumentAdapter printAdapter = webView.createPrintDocumentAdapter();

            String jobName = getString(R.string.app_name) + " Document";
            // Empty attributes leave paper size, color and margins to the user in the system print
            // dialog.
            printManager.print(jobName, printAdapter,
                    new PrintAttributes.Builder().build());
        } else {
            ToastUtils.showToast("该设备不支持打印服务", false);
        }
    }

    /**
     * LayoutResultCallback cannot be subclassed from app code, so ProxyBuilder builds a subclass
     * at runtime that sends every callback (finished, failed, cancelled) to one InvocationHandler,
     * which tells them apart by method name.
     */
    public static PrintDocumentAdapter.LayoutResultCallback createLayoutCallback(InvocationHandler handler) throws IOException {
        return ProxyBuilder.forClass(PrintDocumentAdapter.LayoutResultCallback.class)
                .handler(handler).build();
    }

    /**
     * Same runtime-subclass approach for WriteResultCallback, used by writePdfDocument to learn
     * whether the PDF write succeeded.
     */
    public static PrintDocumentAdapter.WriteResultCallback createWriteCallback(InvocationHandler handler) throws IOException {
        return ProxyBuilder.forClass(PrintDocumentAdapter.WriteResultCallback.class)
                .handler(handler).build();
    }

    /**
     * Second stage of the export, run from the layout callback: it asks the adapter to write
     * pageRanges into pdfDescriptor and waits for the proxied write callback.
     */
    private void writePdfDocument() throws IOException {
        PrintDocumentAdapter.WriteResultCallback mWriteCallback = createWriteCallback(new InvocationHandler() {
            @Override
            public Object invoke(Object proxy, Method method, Object[] args) {
                // The descriptor is closed before any branch, so the file is released whether the
                // write finished, failed or was cancelled, and before another app reads it through
                // sharing.
                closePdfDescriptor();
                // Only onWriteFinished counts as success; onWriteFailed, onWriteCancelled or any
                // other method routed here shows the failure toast.
                if(method.getName().equals("onWriteFinished")){
                    shareDocumentFile(pdfPath);
                } else {
                    ToastUtils.showToast("导出失败", false);
                }
                return null;
            }
        });
        printAdapter.onWrite(pageRanges, pdfDescriptor,
                new CancellationSignal(), mWriteCallback);
    }

    private void showScanResult(String result){
        // Hands the scanned text to the page's callH5ScanResult handler; the page's return value
        // is ignored.
        binding.dWebView.callHandler("callH5ScanResult", new Object[]{result},new OnReturnValue<Integer>() {
            @Override
            public void onValue(Integer retValue) {
            }
        });
    }

    /**
     * Gatekeeper for the file chooser. With storage access already granted it launches the gallery
     * straight away; otherwise it explains the need in a dialog and requests the permission only
     * if the user confirms.
     */
    private void pickImageWithPermission(){
        if(PermissionUtils.isGranted(mContext, Manifest.permission.MANAGE_EXTERNAL_STORAGE)){
            // Posting defers the gallery launch until the current callback or click handler has
            // returned.
            new Handler().post(new Runnable() {
                @Override
                public void run() {
                    launchImagePickerIntent();
                }
            });
        } else {
            String content = "使用功能需要授予以下权限:1.存储权限:选取本地图片上传";
            DialogBuilder2 dialogBuilder = new DialogBuilder2(mContext);
            dialogBuilder.title("授权提示")
                    .titleGravity(Gravity.CENTER)
                    .message(content)
                    .leftText("暂不使用")
                    .setLeftOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Declining answers the pending chooser callback with null, so the
                            // page's file input completes and a later tap can open the chooser
                            // again.
                            clearUploadCallbacks();
                        }
                    })
                    .rightText("确认")
                    .setRightOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            PermissionUtils.with(TiKuMainH5Activity.this)
                                    .permission(Manifest.permission.MANAGE_EXTERNAL_STORAGE)
                                    .request(new PermissionCallback() {

                                        @Override
                                        public void onGranted(List<String> permissions, boolean all) {
                                            if (all) {
                                                new Handler().post(new Runnable() {
                                                    @Override
                                                    public void run() {
                                                        launchImagePickerIntent();
                                                    }
                                                });
                                            }
                                        }

                                        @Override
                                        public void onDenied(List<String> permissions, boolean never) {
                                            // never means the user chose not to be asked again, so
                                            // only system settings can grant it; both denial paths
                                            // release the pending callbacks first.
                                            if (never) {
                                                clearUploadCallbacks();
                                                ToastUtils.showToast(ResourceUtils.getString2(R.string.permissions_never_refuse_tip), false);
                                                PermissionUtils.openSettings(TiKuMainH5Activity.this, permissions);
                                            } else {
                                                clearUploadCallbacks();
                                                ToastUtils.showToast(ResourceUtils.getString2(R.string.permissions_part_fail), false);
                                            }

                                        }
                                    });
                        }
                    }).build().show();
        }
    }

    private void launchImagePickerIntent(){
        // ACTION_PICK on the external image collection returns the chosen image's content Uri in
        // the result data, which onActivityResult forwards to the waiting callback.
        Intent intent = new Intent(Intent.ACTION_PICK,
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        startActivityForResult(intent, pickRequestCode);
    }

    /**
     * Each pending callback is answered with null and then cleared. Clearing reopens the
     * early-return guards in the chooser hooks, so the page can request a file again.
     */
    private void clearUploadCallbacks(){
        if(uploadCallback != null) {
            uploadCallback.onReceiveValue(null);
            uploadCallback = null;
        }
        if(uploadCallbackArray != null) {
            uploadCallbackArray.onReceiveValue(null);
            uploadCallbackArray = null;
        }
    }

    /**
     * Shows the clock-in picture dialog and connects its three actions: the two share buttons send
     * the dialog's local image path through ShareKeeper with platform codes 3 and 4 and share type
     * 102, and save passes picUrl to savePic.
     */
    private void showShareClockInPic(String picUrl){
        ShareMtmClockInPicDialog shareMtmClockInDialog = new ShareMtmClockInPicDialog(mContext,picUrl);
        shareMtmClockInDialog.setOnClickShareListener(new ShareMtmClockInPicDialog.OnClickShareListener() {
            @Override
            public void shareWx(String picPath) {
                ShareKeeper.getInstance().builder(mContext).setPlatform(3)
                        .setShareType(102)
                        .setTitle(ResourceUtils.getString2(R.string.app_name))
                        .setDesc(ResourceUtils.getString2(R.string.app_name))
                        .setImagePath(picPath)
                        .setOnShareListener(new ShareListener() {
                            @Override
                            public void onShareSuccess(int platform, int result) {

                            }

                            @Override
                            public void onShareError(int platform, int result, String message) {
                                // Only share errors are surfaced to the user; success and cancel
                                // are silent.
                                ToastUtils.showToast(message, false);
                            }

                            @Override
                            public void onShareCancel(int platform, int result, String message) {

                            }
                        }).share();
            }

            @Override
            public void shareWxCircle(String picPath) {
                ShareKeeper.getInstance().builder(mContext).setPlatform(4)
                        .setShareType(102)
                        .setTitle(ResourceUtils.getString2(R.string.app_name))
                        .setDesc(ResourceUtils.getString2(R.string.app_name))
                        .setImagePath(picPath)
                        .setOnShareListener(new ShareListener() {
                            @Override
                            public void onShareSuccess(int platform, int result) {

                            }

                            @Override
                            public void onShareError(int platform, int result, String message) {
                                ToastUtils.showToast(message, false);
                            }

                            @Override
                            public void onShareCancel(int platform, int result, String message) {

                            }
                        }).share();
            }

            @Override
            public void shareSave() {
                // Save uses the URL handed to this method, not the local path the share buttons
                // receive.
                savePic(picUrl);
            }
        });
        shareMtmClockInDialog.show();

    }

    /**
     * Opens the chat screen for questionId only when storage and audio recording are both granted;
     * otherwise the dialog's confirm button requests both, and the chat starts only if every one
     * is granted.
     */
    private void openChatWithPermission(){
        if(PermissionUtils.isGranted(mContext, Manifest.permission.MANAGE_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO)) {
            Intent intent = new Intent(mContext, TiKuChatH5Activity.class);
            intent.putExtra("questionid", questionId);
            startActivity(intent);
        } else {
            String content = "使用阅读功能需要授予以下权限:\n" +
                    "1.存储权限:临时存储文件\n" +
                    "2.录音机权限:录制对话";
            DialogBuilder2 dialogBuilder = new DialogBuilder2(mContext);
            dialogBuilder.title("授权提示")
                    .titleGravity(Gravity.CENTER)
                    .message(content)
                    .leftText("取消")
                    .setLeftOnClickListener(new View.OnClickListener() {
                        // Cancel only closes the dialog; nothing else is pending for this flow.
                        @Override
                        public void onClick(View v) {

                        }
                    })
                    .rightText("确认")
                    .setRightOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            PermissionUtils.with(mContext)
                                    .permissions(Manifest.permission.MANAGE_EXTERNAL_STORAGE,
                                            Manifest.permission.RECORD_AUDIO)
                                    .request(new PermissionCallback() {

                                        @Override
                                        public void onGranted(List<String> permissions, boolean all) {
                                            if (all) {
                                                Intent intent = new Intent(mContext, TiKuChatH5Activity.class);
                                                intent.putExtra("questionid", questionId);
                                                startActivity(intent);
                                            }
                                        }

                                        @Override
                                        public void onDenied(List<String> permissions, boolean never) {
                                            if (never) {
                                                ToastUtils.showToast(ResourceUtils.getString2(R.string.permissions_never_refuse_tip), false);
                                                PermissionUtils.openSettings(mContext, permissions);
                                            } else {
                                                ToastUtils.showToast(ResourceUtils.getString2(R.string.permissions_part_fail), false);
                                            }

                                        }
                                    });
                        }
                    }).build().show();
        }}

    /**
     * Export-only gate reached from the preview's first onPageFinished: with storage access
     * granted it writes the PDF at once; otherwise the PDF is written only after the user confirms
     * and the permission is granted.
     */
    private void openPrintWithPermission(){
        if(PermissionUtils.isGranted(mContext, Manifest.permission.MANAGE_EXTERNAL_STORAGE)) {
            generatePdfFile();
        } else {
            String content = "使用下载打印功能需要授予以下权限:\n" +
                    "1.存储读写权限:保存文件";
            DialogBuilder2 dialogBuilder = new DialogBuilder2(mContext);
            dialogBuilder.title("授权提示")
                    .titleGravity(Gravity.CENTER)
                    .message(content)
                    .leftText("暂不使用")
                    .setLeftOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                        }
                    })
                    .rightText("确认")
                    .setRightOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            PermissionUtils.with(mContext)
                                    .permission(Manifest.permission.MANAGE_EXTERNAL_STORAGE)
                                    .request(new PermissionCallback() {

                                        @Override
                                        public void onGranted(List<String> permissions, boolean all) {
                                            if (all) {
                                                // Posting lets the permission callback return before
                                                // the PDF layout and write begin.
                                                new Handler().post(new Runnable() {
                                                    @Override
                                                    public void run() {
                                                        generatePdfFile();
                                                    }
                                                });
                                            }
                                        }

                                        @Override
                                        public void onDenied(List<String> permissions, boolean never) {
                                            if (never) {
                                                ToastUtils.showToast(ResourceUtils.getString2(R.string.permissions_never_refuse_tip), false);
                                                PermissionUtils.openSettings(mContext, permissions);
                                            } else {
                                                ToastUtils.showToast(ResourceUtils.getString2(R.string.permissions_part_fail), false);
                                            }

                                        }
                                    });
                        }
                    }).build().show();
        }}

    /**
     * Starts DictationCameraActivity in "article" mode for a result once storage and camera are
     * both granted; onActivityResult then passes a non-empty "result" extra to the page through
     * showScanResult.
     */
    private void openScanWithPermission(){
        if(PermissionUtils.isGranted(mContext, Manifest.permission.MANAGE_EXTERNAL_STORAGE, Manifest.permission.CAMERA)){
            Intent i = new Intent();
            i.setClass(mContext,DictationCameraActivity.class);
            i.putExtra("type","article");
            startActivityForResult(i,scanRequestCode);
        } else {
            String content = "使用扫描录入功能需要授予以下权限:\n" +
                    "1.存储权限:临时储存文件\n" +
                    "2.相机权限:扫描图片内容";
            DialogBuilder2 dialogBuilder = new DialogBuilder2(mContext);
            dialogBuilder.title("授权提示")
                    .titleGravity(Gravity.CENTER)
                    .message(content)
                    .leftText("取消")
                    .setLeftOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                        }
                    })
                    .rightText("确认")
                    .setRightOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            PermissionUtils.with(mContext)
                                    .permissions(Manifest.permission.MANAGE_EXTERNAL_STORAGE,
                                            Manifest.permission.CAMERA)
                                    .request(new PermissionCallback() {

                                        @Override
                                        public void onGranted(List<String> permissions, boolean all) {
                                            if (all) {

                                                Intent i = new Intent();
                                                i.setClass(mContext,DictationCameraActivity.class);
                                                i.putExtra("type","article");
                                                startActivityForResult(i,scanRequestCode);
                                            }
                                        }

                                        @Override
                                        public void onDenied(List<String> permissions, boolean never) {
                                            if (never) {
                                                ToastUtils.showToast(ResourceUtils.getString2(R.string.permissions_never_refuse_tip), false);
                                                PermissionUtils.openSettings(mContext, permissions);
                                            } else {
                                                ToastUtils.showToast(ResourceUtils.getString2(R.string.permissions_part_fail), false);
                                            }

                                        }
                                    });
                        }
                    }).build().show();
        }}

    /**
     * Offers the file to other apps through the system chooser and reports whether that succeeded.
     * Any exception, such as FileProvider rejecting a path outside its configured roots, returns
     * false so shareDocumentFile can fall back to ShareKeeper.
     */
    public boolean shareFile(String filePath) {
        try {
            Intent intent = new android.content.Intent(android.content.Intent.ACTION_SEND);
            File file = new File(filePath);
            // The authority is the package name plus ".fileprovider", which has to match the
            // provider declared for this app or getUriForFile throws.
            Uri uri = FileProvider.getUriForFile(mContext, mContext.getPackageName() + ".fileprovider", file);
            intent.putExtra(Intent.EXTRA_STREAM, uri);
            // Type comes from the extension: "Unit1.pdf" gets the pdf type, "Unit1.docx" the docx
            // type, and a name such as "Unit1.txt" falls to the final branch and is labelled as a
            // doc.
            if (filePath.endsWith(".doc")) {
                intent.setType(MIME_DOC);
            } else if (filePath.endsWith(".docx")) {
                intent.setType(MIME_DOCX);
            } else if (filePath.endsWith(".pdf")) {
                intent.setType(MIME_PDF);
            } else {
                intent.setType(MIME_DOC);
            }
            // The read grant lets the receiving app open the content Uri. NEW_TASK lets the
            // chooser start from a context that is not an activity.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(Intent.createChooser(intent, "分享文件"));
            return true;
        } catch (Exception e) {
            return false;
        }

    }

    private void shareDocumentFile(String filePath){
        if(!shareFile(filePath)) {
            // Fallback when the system share sheet could not be opened: the document goes through
            // ShareKeeper with platform code 3 and share type 104, with the local file path passed
            // as the web URL.
            ShareKeeper.getInstance().builder(mContext).setPlatform(3)
                    .setShareType(104)
                    .setTitle(pdfFileName)
                    .setDesc("分享文档")
                    .setWebUrl(filePath)
                    .setOnShareListener(new ShareListener() {
                        @Override
                        public void onShareSuccess(int platform, int result) {

                        }

                        @Override
                        public void onShareError(int platform, int result, String message) {
                            ToastUtils.showToast(message, false);
                        }

                        @Override
                        public void onShareCancel(int platform, int result, String message) {

                        }
                    }).share();
        }
    }

    /**
     * First stage of the export: it builds pdfPath, checks that the path stays inside the external
     * storage root, removes any old file and hands off to writePdfToFile. With a root of /sdcard
     * and title "Unit 1", pdfPath is "/sdcard/Unit 1.pdf".
     */
    private void generatePdfFile(){
        pdfFileName = fileBaseName + ".pdf";
        File baseDir = Environment.getExternalStorageDirectory();
        pdfPath = baseDir.getAbsolutePath()+"/"+pdfFileName;
        // A title that climbs out of the root is rejected: "../data/x" gives
        // "/sdcard/../data/x.pdf", whose canonical form "/data/x.pdf" does not start with
        // "/sdcard/", so only the failure toast appears.
        if(!isInsideFolder(baseDir, new File(pdfPath))){
            ToastUtils.showToast("导出失败", false);
            return;
        }
        try {
            File file = new File(pdfPath);
            if(file.exists()){
                file.delete();
            }
            writePdfToFile();
        } catch (Exception e){
            // If the delete step throws, writePdfToFile still runs; it repeats the delete itself
            // before creating the file.
            writePdfToFile();
        }
    }

    /**
     * Compares canonical paths, which resolve ".." and symbolic links. The appended separator
     * stops a sibling such as "/sdcard2/a.pdf" from passing for base "/sdcard". Any IOException
     * while resolving counts as outside.
     */
    private boolean isInsideFolder(File base, File file) {
        try {
            String basePath = base.getCanonicalPath();
            if (!basePath.endsWith(File.separator)) {
                basePath = basePath + File.separator;
            }
            return file.getCanonicalPath().startsWith(basePath);
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * Creates an empty PDF file, opens it read-write and starts the manual print pipeline on the
     * preview adapter: onStart, then onLayout with A4 attributes. The proxied layout callback then
     * moves on to writePdfDocument or closes the descriptor and reports failure.
     */
    private void writePdfToFile() {
        try {
            File pdfFile = new File(pdfPath);
            if(pdfFile.exists()){
                pdfFile.delete();
            }
            pdfFile.createNewFile();
            pdfDescriptor = ParcelFileDescriptor.open(pdfFile,
                    ParcelFileDescriptor.MODE_READ_WRITE);
            // Margins are in mils, so 10 is one hundredth of an inch on each side.
            PrintAttributes.Margins margins = new PrintAttributes.Margins(10, 10, 10, 10);
            // The same attributes object is passed as both old and new attributes to onLayout. The
            // resolution is given an id, a label and 500 dpi both ways.
            PrintAttributes physicallyBasedPrintAttrs = new PrintAttributes.Builder()
                    .setMediaSize(PrintAttributes.MediaSize.ISO_A4)
                    .setResolution(new PrintAttributes.Resolution("id", "print", 500, 500 ))
                    .setColorMode(PrintAttributes.COLOR_MODE_COLOR)
                    .setMinMargins(margins)
                    .build();
            // The end index is the content height times 500 divided by the A4 height in mils
            // (11690). A content height of 4676 gives 4676*500/11690 = 200, so the range passed to
            // onWrite is 0 to 200.
            int height = (binding.dWebViewPreview.getContentHeight() * 500)/(PrintAttributes.MediaSize.ISO_A4.getHeightMils());
            pageRanges = new PageRange[] { new PageRange(0, height)};

            printAdapter = binding.dWebViewPreview.createPrintDocumentAdapter();

            // onStart must precede onLayout, and onWrite comes only after onLayoutFinished,
            // matching the order the print framework itself uses with an adapter.
            printAdapter.onStart();
            printAdapter.onLayout(physicallyBasedPrintAttrs, physicallyBasedPrintAttrs,
                    new CancellationSignal(), createLayoutCallback(new InvocationHandler() {
                        @Override
                        public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
                            // Only onLayoutFinished continues to the write step; failure,
                            // cancellation or any other routed method releases the descriptor and
                            // asks the user to retry.
                            if(method.getName().equals("onLayoutFinished")){
                                writePdfDocument();
                            } else {
                                closePdfDescriptor();
                                ToastUtils.showToast("导出失败,请重试", false);
                            }
                            return null;
                        }
                    }),
                    new Bundle() ) ;
        } catch (FileNotFoundException ex) {
            ex.printStackTrace();
            closePdfDescriptor();
            ToastUtils.showToast("导出失败", false);
        } catch (IOException e) {
            e.printStackTrace();
            closePdfDescriptor();
            ToastUtils.showToast("导出失败", false);
        }
    }

    /**
     * Safe to call more than once: the null check skips an already closed descriptor, and nulling
     * the field afterwards marks it closed.
     */
    private void closePdfDescriptor() {
        if (pdfDescriptor != null) {
            try {
                pdfDescriptor.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
            pdfDescriptor = null;
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Scan results reach the page only for RESULT_OK with a non-empty "result" extra; a
        // cancelled scan or an empty one is dropped silently.
        if (requestCode == scanRequestCode) {
            if(resultCode == RESULT_OK){
                if(data != null){
                    String result = data.getStringExtra("result");
                    if(!StringUtils2.isEmpty(result)){
                        showScanResult(result);
                    }
                }
            }
        }
        if (requestCode == pickRequestCode) {
            if (resultCode == RESULT_OK) {
                // A successful pick with no data still has to answer the page, so the pending
                // callbacks receive null.
                if(data == null){
                    clearUploadCallbacks();
                    return;
                }
                // Nothing is waiting, for example after a refusal already cleared the callbacks,
                // so the result is ignored.
                if(uploadCallback == null && uploadCallbackArray == null) return;
                Uri result = data.getData();
                // The array callback is served first and wraps the one Uri in a single-element
                // array; getData can itself be null, and that null is passed on as it is.
                if(uploadCallbackArray != null) {
                    uploadCallbackArray.onReceiveValue(new Uri[]{result});
                    uploadCallbackArray = null;
                    return;
                }
                if(uploadCallback != null) {
                    uploadCallback.onReceiveValue(result);
                    uploadCallback = null;
                    return;
                }

            } else {
                // Any result other than RESULT_OK, such as the user backing out of the gallery,
                // completes the page's file input with null.
                clearUploadCallbacks();
            }
        }
    }

    /**
     * Back first walks the main web view's history and only closes the activity when there is no
     * earlier page; super is not called, and the preview view's history is not consulted.
     */
    @Override
    public void onBackPressed() {
        try {
            if (binding.dWebView != null && binding.dWebView.canGoBack()) {
                binding.dWebView.goBack();
                return;
            }
            finish();
        } catch (NullPointerException e) {
        }
    }

    /**
     * Methods marked JavascriptInterface are called by the page on a WebView background thread, so
     * most bodies post their work with runOnUiThread. Each returns its own method name right away,
     * before the posted work runs, and expects its argument to be a JSONObject except onCopy,
     * which expects a String.
     */
    public class WebJsBridge {


        /**
         * 在预览页加载试卷页面；action 为 print 时打印，否则导出为 PDF 后分享
         */
        @JavascriptInterface
        public String printOrDownPaper(final Object jsonObject) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    JSONObject jsonObject1 = (JSONObject) jsonObject;
                    //页面地址
                    String url = jsonObject1.optString("url");
                    String action = jsonObject1.optString("action");
                    String basketpagetitle = jsonObject1.optString("basketpagetitle");
                    // All three of url, action and basketpagetitle must be non-empty, or the
                    // request is ignored; any action other than "print" selects the PDF export.
                    if(!StringUtils2.isEmpty(url) && !StringUtils2.isEmpty(action) && !StringUtils2.isEmpty(basketpagetitle)){
                        if(action.equals("print")){
                            printRequested = true;
                        } else {
                            printRequested = false;
                        }
                        fileBaseName = basketpagetitle;
                        loadPreviewUrl(url);
                    }
                }
            });
            return "printOrDownPaper";
        }

        /**
         * 打开题目对应的聊天页面
         */
        @JavascriptInterface
        public String goToTiKuChat(final Object jsonObject) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    JSONObject jsonObject1 = (JSONObject) jsonObject;
                    String questionid = jsonObject1.optString("questionid");
                    // An empty questionid is ignored; otherwise the id is stored in the field that
                    // openChatWithPermission reads when it builds the intent.
                    if(!StringUtils2.isEmpty(questionid)){
                        questionId = questionid;

                        openChatWithPermission();
                    }
                }
            });
            return "goToTiKuChat";
        }



        /**
         * 打开扫描页面
         */
        @JavascriptInterface
        public String onScan(final Object o) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // The argument is not used; the scan always opens in "article" mode.
                    openScanWithPermission();
                }
            });
            return "onScan";
        }

        /**
         * 复制文本
         */
        @JavascriptInterface
        public String onCopy(final Object o) {
            // Runs directly on the bridge thread with no UI hop, treating the argument as the text
            // to copy.
            FileUtils3.copyText((String) o);
            return "onCopy";
        }

        /**
         * 显示问题详情弹窗
         */
        @JavascriptInterface
        public String viewArticleDetail(final Object jsonObject) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    JSONObject jsonObject1 = (JSONObject) jsonObject;
                    String questionid = jsonObject1.optString("questionid");
                    // Opens the detail dialog for a non-empty id with false as its third argument;
                    // the dialog's explain callback does nothing here.
                    if (!StringUtils2.isEmpty(questionid)) {
                        AiTiKuQuestionDetailDialog detailDialog = new AiTiKuQuestionDetailDialog(mContext, questionid, false);
                        detailDialog.setOnChildListener(new AiTiKuQuestionDetailDialog.OnChildListener() {

                            @Override
                            public void onExplain(String qid) {

                            }

                        });
                        detailDialog.show();
                    }
                }
            });
            return "viewArticleDetail";
        }

        /**
         * 显示打卡图片的分享弹窗
         */
        @JavascriptInterface
        public String shareClockInPic(final Object jsonObject) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    JSONObject jsonObject1 = (JSONObject) jsonObject;
                    String clockinpicurl = jsonObject1.optString("clockinpicurl");
                    // A non-empty clockinpicurl opens the share dialog, whose save action later
                    // receives this same URL.
                    if(!StringUtils2.isEmpty(clockinpicurl)) {
                        showShareClockInPic(clockinpicurl);
                    }
                }
            });
            return "shareClockInPic";
        }

        /**
         * 打开微信客服会话
         */
        @JavascriptInterface
        public String btnClickWxService(final Object jsonObject) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    JSONObject jsonObject1 = (JSONObject) jsonObject;
                    String corpid = jsonObject1.optString("corpid");
                    String url = jsonObject1.optString("url");
                    // Both corpid and url are required. The request is sent only if WeChat is
                    // installed and its supported API level is at least 0x2800073A; otherwise a
                    // toast asks the user to install or upgrade it.
                    if(!StringUtils2.isEmpty(corpid) && !StringUtils2.isEmpty(url)) {
                        // The IWXAPI is created with the app id from resources each time the
                        // button is used.
                        IWXAPI api = WXAPIFactory.createWXAPI(mContext, ResourceUtils.getString2(R.string.wx_app_id));
                        if(api.isWXAppInstalled()) {
                            if(api.getWXAppSupportAPI() >= 0x2800073A) {
                                WXOpenCustomerServiceChat.Req req = new WXOpenCustomerServiceChat.Req();
                                req.corpId = corpid;//企业ID
                                req.url = url;//客服URL
                                api.sendReq(req);
                            } else {
                                ToastUtils.showToast("微信APP版本过低，请先升级微信", false);
                            }
                        } else {
                            ToastUtils.showToast("请先安装微信APP", false);
                        }
                    }
                }
            });
            return "btnClickWxService";
        }

        /**
         * 关闭当前页面
         */
        @JavascriptInterface
        public String btnClosePage(final Object o) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Closing goes through finish on the UI thread and skips the web-history walk
                    // that onBackPressed does.
                    finish();
                }
            });
            return "btnClosePage";
        }

        /**
         * 保存图片
         */
        @JavascriptInterface
        public String btnClickSaveImg(final Object jsonObject) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    JSONObject jsonObject1 = (JSONObject) jsonObject;
                    String imgUrl = jsonObject1.optString("imgUrl");
                    // An empty imgUrl is ignored; otherwise savePic gets the URL unchanged, as the
                    // clock-in dialog's save action does.
                    if(!StringUtils2.isEmpty(imgUrl)){
                        savePic(imgUrl);
                    }
                }
            });
            return "btnClickSaveImg";
        }

    }

}
