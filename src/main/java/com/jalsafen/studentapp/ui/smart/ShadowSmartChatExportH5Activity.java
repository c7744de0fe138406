/*
 * Shows an H5 export preview of a chat in a WebView and turns it into a PDF that is then printed
 * or shared. When the page finishes loading, the handler asks the page for its data through
 * "toPdfData". The Print and Save buttons call "clickDownFun", and the page answers through
 * JsPdfBridge.onPdfData with a download URL and file names. The PDF is downloaded with OkHttp into
 * the app file directory, and the result comes back as a message to mHander, which prints or
 * shares the file depending on exportType. A second path renders the WebView itself into pdfPath
 * through PrintDocumentAdapter with proxy-generated callbacks.
 */
package com.jalsafen.studentapp.ui.smart;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.os.Handler;
import android.os.Message;
import android.os.ParcelFileDescriptor;
import android.print.PageRange;
import android.print.PrintAttributes;
import android.print.PrintDocumentAdapter;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.jalsafen.studentapp.base.BaseActivity;
import com.jalsafen.studentapp.databinding.ActivityShadowSmartChatExportH5Binding;
import com.jalsafen.studentapp.share.ShareKeeper;
import com.jalsafen.studentapp.share.ShareListener;
import com.jalsafen.studentapp.widget.dsweb.JsEchoApi;
import com.jalsafen.studentapp.widget.dsweb.OnReturnValue;

import app.config.AppConfig;
import app.util.FileUtils3;
import app.util.Logger;
import app.util.StringUtils2;
import app.util.ToastUtils;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import okio.BufferedSink;
import okio.Okio;

import org.json.JSONObject;

/**
 * @Description: 导出预览
 */
public class ShadowSmartChatExportH5Activity extends BaseActivity<ActivityShadowSmartChatExportH5Binding> {

    /**
     * Set by onPageFinished; Print and Save only start an export when it is true, otherwise they
     * show a wait toast.
     */
    private boolean pageLoaded =false;
    /**
     * Fixed output file for the WebView-rendered PDF; printToPdf recreates it and writePdf shares
     * it.
     */
    private String pdfPath;
    private PrintDocumentAdapter printAdapter;
    /**
     * Opened in printToPdf and kept here so that writePdf, which runs later from the layout
     * callback, writes into the same file.
     */
    private ParcelFileDescriptor pdfFileDescriptor;
    /**
     * Computed in printToPdf from the content height and passed unchanged to onWrite.
     */
    private PageRange[] pageRanges;
    private String dialogueId="";
    private String userContent="";
    private String aiContent="";

    /**
     * Filled by JsPdfBridge.onPdfData from the page's JSON; pdfShowName also becomes the file name
     * under the app file directory.
     */
    private String pdfUrl = "";
    private String pdfShowName = "";
    private String pdfFileName = "";
    /**
     * Written on the main thread before a download and read on OkHttp's callback thread when the
     * body is saved.
     */
    private String downloadPath = "";
    private int exportType = 0; //0打印 1保存
    /**
     * Message codes handled by mHander; the timeout code is sent delayed and can be removed before
     * it fires.
     */
    private int pdfRequestWhat = 1001;
    private int downloadDoneWhat = 1002;
    private int downloadFailedWhat = 1003;
    private int timeoutWhat = 1004;
    /**
     * Built with the Looper of the thread that creates the activity, which is the main thread, so
     * work posted from OkHttp callbacks and the delayed timeout runs here on the UI thread. Each
     * code is tested separately, and false is returned after handling.
     */
    private Handler mHander = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(@NonNull Message msg) {
            if(msg.what == pdfRequestWhat){
                requestPdfData();
            }
            if(msg.what == downloadDoneWhat){
                // The path is rebuilt from the current pdfShowName and checked again, both for
                // lying inside the file directory and for existing, before it is printed or
                // shared.
                String fileDir = FileUtils3.getFileDir(mContext);
                downloadPath = fileDir+pdfShowName;
                File file = new File(downloadPath);
                if(isInsideDir(fileDir, downloadPath) && file.exists()){
                    if(exportType == 0){
                        FileUtils3.printFile(mContext,file.getPath());
                    }else {
                        shareDocument(file.getPath(),pdfShowName);
                    }
                }
                dismissLoadingDialog2();
            }
            if(msg.what == downloadFailedWhat){
                dismissLoadingDialog2();
                ToastUtils.showToast("文件下载失败",false);
            }
            // Fires 90 seconds after an export starts unless onPdfData removes it first.
            if(msg.what == timeoutWhat){
                ToastUtils.showToast("网络繁忙，请重试",false);
                dismissLoadingDialog2();
            }
            return false;
        }
    });



    @Override
    public void init() {
        binding.llTitle.tvTitleContent.setText("导出预览");
        binding.llTitle.tvTitleContent.setVisibility(View.VISIBLE);
        // Target of the WebView print path only; downloads go to downloadPath instead.
        pdfPath = FileUtils3.getFileDir(mContext)+"testh5.pdf";
        // If either content extra is non-empty, requestPdfData later selects single-dialogue mode.
        dialogueId = getIntent().getStringExtra("dialogueid");
        userContent = getIntent().getStringExtra("usercontent");
        aiContent = getIntent().getStringExtra("aicontent");
        binding.dWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView webView, String s, Bitmap bitmap) {
            }

            @Override
            public void onPageFinished(WebView webView, String s) {
                Logger.d("dWebView","dWebView------"+s);
                // onPageFinished can run more than once for a page, and each call asks the page
                // for its data again.
                pageLoaded = true;
                mHander.sendEmptyMessage(pdfRequestWhat);
            }
        });
        // The bridge is registered with a null namespace and the echo API under "echo"; the page
        // calls back into onPdfData on the bridge.
        binding.dWebView.addJavascriptObject(new JsPdfBridge(),null);
        binding.dWebView.addJavascriptObject(new JsEchoApi(),"echo");
        binding.dWebView.loadUrl(FileUtils3.getH5BaseUrl()+AppConfig.wanShiTongOutPage);
        initListener();
    }

    /**
     * Arms the 90 000 ms timeout (1000*90) before asking the page to run its download action. The
     * PDF data reaches the app only through onPdfData, so the return value is ignored.
     */
    public final void triggerDownloadClick(){
        mHander.sendEmptyMessageDelayed(timeoutWhat,1000*90);
        binding.dWebView.callHandler("clickDownFun", new Object[]{""}, new OnReturnValue<Integer>() {
            @Override
            public void onValue(Integer retValue) {
            }
        });
    }

    /**
     * Sends mode "single" with both contents and the dialogue id when either content is non-empty.
     * Otherwise it sends mode "summary" with empty contents and only dialogueId.
     */
    public final void requestPdfData(){
        //单次对话 汇总预览
        try {
            if(!StringUtils2.isEmptyOrNull(aiContent)||!StringUtils2.isEmptyOrNull(userContent)){
                binding.dWebView.callHandler("toPdfData", new Object[]{"single",aiContent,userContent,dialogueId}, new OnReturnValue<Integer>() {
                    @Override
                    public void onValue(Integer retValue) {
                    }
                });
            }else {
                binding.dWebView.callHandler("toPdfData", new Object[]{"summary","","",dialogueId}, new OnReturnValue<Integer>() {
                    @Override
                    public void onValue(Integer retValue) {
                    }
                });
            }
        }catch (NullPointerException e){

        }
    }


    private void initListener() {
        binding.llTitle.llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.llPrint.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(pageLoaded){
                    displayLoadingDialog2("文件处理中...",false);
                    // Print and Save differ only in exportType, which the download-done message
                    // reads to choose between printing and sharing.
                    exportType = 0;
                    triggerDownloadClick();
                }else{
                    ToastUtils.showToast("预览加载中，请稍后",false);
                }
            }
        });
        binding.llSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(pageLoaded){
                    displayLoadingDialog2("文件处理中...",false);
                    exportType = 1;
                    triggerDownloadClick();
                }else{
                    ToastUtils.showToast("预览加载中，请稍后",false);
                }
            }
        });

    }
    /**
     * Renders the loaded page to an A4 colour PDF at 500 dpi with no margins. Layout and write run
     * through the WebView's own print adapter, and each step continues from its callback.
     */
    private void printToPdf() {
        try {
            // The file is deleted and recreated so that the write starts from an empty file.
            File file = new File(pdfPath);
            if (file.exists()) {
                file.delete();
            }
            file.createNewFile();
            pdfFileDescriptor = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_WRITE);
            int dpi = 500;
            PrintAttributes attributes = new PrintAttributes.Builder().setMediaSize(PrintAttributes.MediaSize.ISO_A4)
                    .setResolution(new PrintAttributes.Resolution("id", Context.PRINT_SERVICE, dpi, dpi))
                    .setColorMode(PrintAttributes.COLOR_MODE_COLOR)
                    .setMinMargins(PrintAttributes.Margins.NO_MARGINS)
                    .build();
            // The last page index is dpi times the content height divided by the A4 height in mils
            // (11690). For a content height of 5000 that is 500*5000/11690 = 213 with integer
            // division, so pages 0 to 213 are requested.
            pageRanges = new PageRange[]{
                    new PageRange(0, dpi * binding.dWebView.getContentHeight() / PrintAttributes.MediaSize.ISO_A4.getHeightMils())
            };
            printAdapter = binding.dWebView.createPrintDocumentAdapter();
            printAdapter.onStart();
            // The layout callback is a generated proxy: onLayoutFinished goes on to writePdf, and
            // any other callback method, such as failure or cancellation, dismisses the dialog
            // with an error toast.
            printAdapter.onLayout(attributes, attributes, new CancellationSignal(), createLayoutCallback(new InvocationHandler() {
                @Override
                public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
                    if (method.getName().equals("onLayoutFinished")) {
                        writePdf();
                    } else {
                        dismissLoadingDialog2();
                        Toast.makeText(mContext, "导出失败,请重试", Toast.LENGTH_SHORT).show();
                    }
                    return null;
                }
            }), new Bundle());
        } catch (FileNotFoundException e) {
            dismissLoadingDialog2();
            e.printStackTrace();
        } catch (IOException e) {
            dismissLoadingDialog2();
            e.printStackTrace();
        }
    }

    /**
     * Writes the laid-out pages into the descriptor opened by printToPdf, so it must run only
     * after layout has finished. On onWriteFinished it shares pdfPath under a fixed title; any
     * other callback reports failure.
     */
    private void writePdf() throws IOException {
        printAdapter.onWrite(pageRanges, pdfFileDescriptor, new CancellationSignal(), createWriteCallback(new InvocationHandler() {
            @Override
            public Object invoke(Object proxy, Method method, Object[] args) {
                if (method.getName().equals("onWriteFinished")) {
                    shareDocument(pdfPath,"测试保存导出.pdf");
                    dismissLoadingDialog2();
                } else {
                    dismissLoadingDialog2();
                    ToastUtils.showToast("导出失败",false);
                }
                return null;
            }
        }));
    }

    /**
     * Builds a runtime subclass of the callback class whose every method call is routed to the
     * given handler; the IOException comes from ProxyBuilder.build.
     */
    private static PrintDocumentAdapter.LayoutResultCallback createLayoutCallback(InvocationHandler mHander) throws IOException {
        return com.android.dx.stock.ProxyBuilder.forClass(PrintDocumentAdapter.LayoutResultCallback.class)
                .handler(mHander)
                .build();
    }
    /**
     * Same as createLayoutCallback, but for the write result callback.
     */
    private static PrintDocumentAdapter.WriteResultCallback createWriteCallback(InvocationHandler mHander) throws IOException {
        return com.android.dx.stock.ProxyBuilder.forClass(PrintDocumentAdapter.WriteResultCallback.class)
                .handler(mHander)
                .build();
    }

    /**
     * Object exposed to the page's JavaScript; its onPdfData receives a JSON object with pdfurl,
     * pdfshowname and pdffilename.
     */
    public class JsPdfBridge {
        @JavascriptInterface
        public String onPdfData(final Object data) {
            // JavascriptInterface methods run on a WebView background thread, so the field
            // updates, timeout removal and download start are moved to the UI thread, while the
            // string returns to the page at once.
            ShadowSmartChatExportH5Activity.this.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    try {
                        // A value that is not a JSONObject throws here and ends in the catch,
                        // which removes the timeout and closes the dialog.
                        JSONObject jsonObject = (JSONObject) data;
                        pdfUrl = jsonObject.optString("pdfurl");
                        pdfShowName = jsonObject.optString("pdfshowname");
                        pdfFileName = jsonObject.optString("pdffilename");
                        Logger.d("onExport","onExport-pdfurl="+pdfUrl);
                        Logger.d("onExport","onExport-pdfshowname="+pdfShowName);
                        Logger.d("onExport","onExport-pdffilename="+pdfFileName);
                        // Both the URL and the file name must be non-empty, although only
                        // pdfShowName is used for the saved path; otherwise only the dialog is
                        // closed.
                        if(!StringUtils2.isEmptyOrNull(pdfUrl)&&!StringUtils2.isEmptyOrNull(pdfFileName)){
                            if(!StringUtils2.isEmptyOrNull(pdfUrl)){
                                mHander.removeMessages(timeoutWhat);
                                deleteOldAndDownload();
                            }
                        }else {
                            dismissLoadingDialog2();
                        }

                    }catch (Exception e){
                        e.printStackTrace();
                        mHander.removeMessages(timeoutWhat);
                        dismissLoadingDialog2();
                    }
                }
            });
            return "onPdfData";
        }
    }

    /**
     * Rejects a pdfShowName that would place the file outside the app file directory, removes any
     * earlier file of that name, then starts the asynchronous download.
     */
    private void deleteOldAndDownload(){
        try {
            String fileDir = FileUtils3.getFileDir(mContext);
            downloadPath = fileDir+pdfShowName;
            if(!isInsideDir(fileDir, downloadPath)){
                mHander.sendEmptyMessage(downloadFailedWhat);
                return;
            }
            File file = new File(downloadPath);
            if(file.exists()){
                file.delete();
            }
            downloadFile();
        }catch (NullPointerException e){

        }
    }

    /**
     * Canonical paths resolve ".." and symbolic links before comparing, and the trailing separator
     * keeps a sibling such as /x/files2 from matching the base /x/files. For base /x/files and
     * path /x/files/../a.pdf the target is /x/a.pdf, so the result is false. An empty name yields
     * the base itself, which fails the prefix test, and an IOException also gives false.
     */
    private static boolean isInsideDir(String baseDir, String path) {
        try {
            String base = new File(baseDir).getCanonicalPath();
            String target = new File(path).getCanonicalPath();
            String prefix = base.endsWith(File.separator) ? base : base + File.separator;
            return target.startsWith(prefix);
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * Starts an asynchronous GET of pdfUrl on a new OkHttpClient; the callbacks run on an OkHttp
     * thread and report back only through mHander messages.
     */
    private void downloadFile(){
        String url=pdfUrl;
        final long startTime = System.currentTimeMillis();
        Logger.d("DOWNLOAD","startTime="+startTime);
        Request request=new Request.Builder().url(url).build();
        OkHttpClient okHttpClient=new OkHttpClient();
        okHttpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                e.printStackTrace();
                mHander.sendEmptyMessage(downloadFailedWhat);
                Logger.d("DOWNLOAD","download failed"+e.getMessage());
            }
            @Override
            public void onResponse(Call call, Response response) throws IOException {
                BufferedSink sink = null;
                try{
                    // A response outside the success range counts as a failure, and nothing is
                    // written.
                    if(!response.isSuccessful()){
                        mHander.sendEmptyMessage(downloadFailedWhat);
                        Logger.d("DOWNLOAD","download failed code="+response.code());
                        return;
                    }
                    File targetFile = new File(downloadPath);
                    // The body is streamed into downloadPath, replacing its content, and the done
                    // message is sent only after the sink is closed.
                    sink = Okio.buffer(Okio.sink(targetFile));
                    sink.writeAll(response.body().source());//这里的sink类似IO流里面的输出流
                    sink.close();
                    mHander.sendEmptyMessage(downloadDoneWhat);
                    Logger.d("DOWNLOAD","download success");
                    Logger.d("DOWNLOAD","totalTime="+ (System.currentTimeMillis() - startTime));
                }catch(Exception e){
                    e.printStackTrace();
                    mHander.sendEmptyMessage(downloadFailedWhat);
                    Logger.d("DOWNLOAD","download failed"+e.getMessage());
                }finally{
                    // The response is closed on every path, including the early return for an
                    // unsuccessful code.
                    response.close();
                    if(sink!=null){
                        sink.close();
                    }
                }

            }
        });
    }

    /**
     * Does nothing when FileUtils3.isShareBlocked reports the path as blocked. Otherwise it shares
     * the file path with showName as the title, or a fixed title when showName is empty, and only
     * errors are shown to the user.
     */
    private void shareDocument(String filePath,String showName) {
        if(FileUtils3.isShareBlocked(mContext,filePath)){
            return;
        }
        ShareKeeper.getInstance()
                .builder(mContext) //设置分享
                .setPlatform(3) //社交平台
                .setShareType(104) //分享的类型
                .setTitle(StringUtils2.isEmptyOrNull(showName)? "分享文件标题":showName) //设置标题
                .setDesc("分享文档")  //设置描述
                .setWebUrl(filePath)
                .setOnShareListener(new ShareListener() { //设置监听器
                    @Override
                    public void onComplete(int type, int state) {
                    }
                    @Override
                    public void onError(int type, int state, String msg) {
                        ToastUtils.showToast(msg,false);
                    }
                    @Override
                    public void onCancel(int type, int state, String msg) {
                    }
                })
                .share(); //开始分享
    }
}
