/*
 * Shows an exam-paper preview page in a web view and turns it into a PDF that is printed or
 * shared. The print and share buttons store the chosen action in saveMode, then reuse an already
 * downloaded file, or ask the presenter for the PDF's URL and names. Those names can also come
 * from the page through the JavaScript bridge. prepareDownload and downloadPdf fetch the file over
 * OkHttp on a background thread and report back through the handler, which prints or shares on the
 * activity's thread. generatePdf and writePdf can instead render the web view itself through a
 * PrintDocumentAdapter whose callbacks are runtime-built proxies.
 */
package com.jalsafen.studentapp.ui.note;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.os.Environment;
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

import app.contract.ApiContracts;
import com.android.dx.stock.ProxyBuilder;
import app.util.FileUtils3;
import app.util.Logger;
import app.util.StringUtils2;
import app.util.ToastUtils;

import com.jalsafen.studentapp.base.BaseActivity;
import com.jalsafen.studentapp.databinding.ActivityZenveVelPrintH5Binding;
import com.jalsafen.studentapp.entity.GetCtPdfFileResEntity;
import com.jalsafen.studentapp.presenter.GetCtPdfFilePresenter;
import com.jalsafen.studentapp.share.ShareKeeper;
import com.jalsafen.studentapp.share.ShareListener;
import com.jalsafen.studentapp.widget.dsweb.JsEchoApi;
import com.jalsafen.studentapp.widget.dsweb.OnReturnValue;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import okio.BufferedSink;
import okio.Okio;

import org.json.JSONObject;

/**
 * 组卷预览页，可打印或分享试卷 PDF
 */
public class ZenveVelPrintH5Activity extends BaseActivity<ActivityZenveVelPrintH5Binding> implements ApiContracts.GetCtPdfFileView {

    /**
     * Metadata for the PDF to fetch, filled from intent extras, the JavaScript bridge or the
     * presenter; the download code treats a URL, file name and display name as usable only when
     * all three are non-empty.
     */
    public String paperId = "", showPaperH5Url = "", pdfUrl = "", pdfShowName = "",pdfFileName = "", savePath = "";
    /**
     * Adapter, descriptor and page ranges are set by generatePdf and read later by writePdf, so
     * writePdf depends on generatePdf having run first.
     */
    public PrintDocumentAdapter printAdapter;
    public ParcelFileDescriptor pdfDescriptor;
    public PageRange[] pageRanges;
    /**
     * Set by the web view's onPageFinished; both buttons refuse to act and show a waiting toast
     * until it is true.
     */
    public boolean pageFinished = false;
    /**
     * 0 makes a finished file go to printing and any other value makes it go to sharing; the print
     * button sets 0 and the share button sets 1.
     */
    public int saveMode = 0;
    /**
     * Message codes the download callbacks post to the handler below; the handler checks what
     * against these two values.
     */
    public int successMessage = 100;
    public int failureMessage = 101;

    /**
     * Created with no Looper argument, so it is bound to the thread that builds the activity, and
     * messages posted from OkHttp's background thread are handled there.
     */
    public Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(@NonNull Message msg) {
            if (msg.what == successMessage) {
                // The path is resolved again rather than reused, so a rejected name gives null and
                // then neither print nor share happens, though the loading dialog is still closed.
                savePath = resolvePdfPath(FileUtils3.getPdfDir(mContext), pdfShowName);
                File file = savePath == null ? null : new File(savePath);
                if(file != null && file.exists()) {
                    if (saveMode==0) {
                        FileUtils3.printPdf(mContext, file.getPath());
                    } else {
                        shareDocument(file.getPath(), pdfShowName);
                    }
                }
                ZenveVelPrintH5Activity.this.dismissLoadingDialog2();
            }

            if (msg.what == failureMessage) {
                ZenveVelPrintH5Activity.this.dismissLoadingDialog2();
                ToastUtils.showToast("文件下载失败", false);
            }
            // Returning false lets the Handler also run its own handleMessage, which this code
            // does not override.
            return false;
        }
    });

    /**
     * Output path of the locally rendered PDF, separate from savePath, which is used for
     * downloads.
     */
    public String filePath;

    public GetCtPdfFilePresenter presenter;

    @Override
    public void init() {
        binding.llTitle.tvTitleContent.setText("组卷预览");
        binding.llTitle.tvTitleContent.setVisibility(View.VISIBLE);

        // Extras may be absent; empty or null names make the buttons ask the presenter for the PDF
        // metadata instead.
        paperId = getIntent().getStringExtra("reviewpaperid");
        showPaperH5Url = getIntent().getStringExtra("showpaperh5url");
        pdfShowName = getIntent().getStringExtra("pdfshowname");
        pdfFileName = getIntent().getStringExtra("pdffilename");
        binding.dWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                pageFinished = true;
            }
        });

        // Both bridge objects are added before loadUrl so the page can reach them as soon as it
        // runs; the PDF bridge gets no namespace, unlike the echo object.
        binding.dWebView.addJavascriptObject(new JsPdfBridge(), null);
        binding.dWebView.addJavascriptObject(new JsEchoApi(), "echo");
        binding.dWebView.loadUrl(showPaperH5Url);
        Logger.debug("dWebView", "dWebView------" + showPaperH5Url);
        initListener();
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
                if (pageFinished) {
                    saveMode = 0;
                    ZenveVelPrintH5Activity.this.displayLoadingDialog2("文件处理中...", false);

                    // With any of the three values missing, the metadata is fetched from the
                    // server, whose success handler then downloads the file.
                    if (StringUtils2.isEmptyOrNull(pdfUrl) || StringUtils2.isEmptyOrNull(pdfFileName) || StringUtils2.isEmptyOrNull(pdfShowName)) {
                        ZenveVelPrintH5Activity.this.requestPdfInfo();
                    } else {
                        try {
                            // resolvePdfPath returns null for a rejected name, and new File(null)
                            // throws NullPointerException, which the catch below turns into a
                            // fresh metadata request.
                            savePath = resolvePdfPath(FileUtils3.getPdfDir(mContext), pdfShowName);
                            File file = new File(savePath);
                            // An existing file from an earlier download is printed at once without
                            // a network call.
                            if(file.exists()) {
                                FileUtils3.printPdf(mContext, file.getPath());
                                ZenveVelPrintH5Activity.this.dismissLoadingDialog2();
                            } else {
                                ZenveVelPrintH5Activity.this.requestPdfInfo();
                            }
                        } catch (NullPointerException e) {
                            ZenveVelPrintH5Activity.this.requestPdfInfo();
                        }
                    }
                } else {
                    ToastUtils.showToast("加载中，请稍后", false);
                }
            }
        });
        binding.llSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (pageFinished) {
                    saveMode = 1;
                    ZenveVelPrintH5Activity.this.displayLoadingDialog2("文件处理中...", false);
                    // Same flow as the print button, except that a ready file is shared instead of
                    // printed.
                    if (StringUtils2.isEmptyOrNull(pdfUrl) || StringUtils2.isEmptyOrNull(pdfFileName) || StringUtils2.isEmptyOrNull(pdfShowName)) {
                        ZenveVelPrintH5Activity.this.requestPdfInfo();
                    } else {
                        try {
                            savePath = resolvePdfPath(FileUtils3.getPdfDir(mContext), pdfShowName);
                            File file = new File(savePath);
                            if(file.exists()) {
                                shareDocument(file.getPath(), pdfShowName);
                                ZenveVelPrintH5Activity.this.dismissLoadingDialog2();
                            } else {
                                ZenveVelPrintH5Activity.this.requestPdfInfo();
                            }

                        } catch (NullPointerException e) {
                            ZenveVelPrintH5Activity.this.requestPdfInfo();
                        }
                    }
                } else {
                    ToastUtils.showToast("加载中，请稍后", false);
                }
            }
        });
    }

    /**
     * Joins baseDir and name with no separator, so baseDir must end with one, and accepts the
     * result only if its canonical form lies strictly inside the canonical baseDir. Example:
     * "/d/pdf/" with "a.pdf" gives "/d/pdf/a.pdf"; "../a.pdf" resolves to "/d/a.pdf" and yields
     * null; "/d/pdf" with "a.pdf" gives "/d/pdfa.pdf", which fails the prefix test.
     */
    private static String resolvePdfPath(String baseDir, String name) {
        try {
            File base = new File(baseDir).getCanonicalFile();
            File target = new File(baseDir + name).getCanonicalFile();
            // Adding the separator keeps a sibling such as "/d/pdf2/x" from passing as inside
            // "/d/pdf", and it also rejects an empty name that resolves to the directory itself.
            if (target.getPath().startsWith(base.getPath() + File.separator)) {
                return baseDir + name;
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        // Both a path outside the directory and a canonicalization error end here, so callers must
        // handle null.
        return null;
    }

    /**
     * Deletes any earlier copy so the download writes a fresh file, and sends the failure message
     * when the name is rejected so the loading dialog is still dismissed.
     */
    public final void prepareDownload() {
        try {
            savePath = resolvePdfPath(FileUtils3.getPdfDir(mContext), pdfShowName);
            if (savePath == null) {
                handler.sendEmptyMessage(failureMessage);
                return;
            }
            File file = new File(savePath);
            if (file.exists()) {
                file.delete();
            }
            downloadPdf();
        } catch (NullPointerException e) {

        }

    }

    /**
     * The presenter is created and attached to this view once, then reused; the result comes back
     * through onGetCtPdfFileSuccess or onGetCtPdfFileFailed.
     */
    public final void requestPdfInfo() {
        if(presenter == null) {
            presenter = new GetCtPdfFilePresenter();
            presenter.attachView(this);
        }
        Map<String,String> map = new HashMap<>();
        map.put("paperid", paperId);
        presenter.loadIGetCtPdfFile(mContext, map, false);
    }

    @Override
    public void onGetCtPdfFileSuccess(GetCtPdfFileResEntity entity) {
        if(entity!=null) {
            // All three fields must be non-empty before they replace the current values and a
            // download starts; otherwise the user gets a toast and the dialog closes.
            if(!StringUtils2.isEmptyOrNull(entity.getPdfurl()) && !StringUtils2.isEmptyOrNull(entity.getPdffilename()) && !StringUtils2.isEmptyOrNull(entity.getPdfshowname())) {
                pdfUrl = entity.getPdfurl();
                pdfFileName = entity.getPdffilename();
                pdfShowName = entity.getPdfshowname();
                prepareDownload();
            } else {
                ToastUtils.showToast("文件处理失败，请稍后重试", false);
                dismissLoadingDialog2();
            }
        } else {
            ToastUtils.showToast("文件处理失败，请稍后重试", false);
            dismissLoadingDialog2();
        }
    }

    @Override
    public void onGetCtPdfFileFailed(String errorMsg) {
        ToastUtils.showToast(errorMsg, false);
        dismissLoadingDialog2();
    }

    /**
     * Presenter-driven dialog callbacks use the plain loadingDialog, apart from the loadingDialog2
     * variant the download flow opens, and replace any existing dialog before showing a new one.
     */
    @Override
    public void showLoadingDialog(String message, boolean isShow) {
        if(loadingDialog!=null) dismissLoadingDialog();
        displayLoadingDialog(message, isShow);
    }

    @Override
    public void hideLoadingDialog() {
        if(loadingDialog!=null) dismissLoadingDialog();
    }

    /**
     * Renders the loaded web view to a PDF under external storage: it opens the file, lays the
     * content out on A4 at 500 dpi with no margins, and on layout success hands off to writePdf.
     */
    private void generatePdf() {
        ZenveVelPrintH5Activity.this.displayLoadingDialog2("正在加载...", false);
        filePath = resolvePdfPath(Environment.getExternalStorageDirectory().getAbsolutePath()
                + "/", pdfShowName);
        if (filePath == null) {
            ToastUtils.showToast("导出失败", false);
            ZenveVelPrintH5Activity.this.dismissLoadingDialog2();
            return;
        }
        try {
            File file = new File(filePath);
            if (file.exists()) {
                file.delete();
            }
            file.createNewFile();

            // The descriptor is kept in a field because writePdf, called later from the layout
            // callback, writes through it.
            pdfDescriptor = ParcelFileDescriptor.open(file,
                    ParcelFileDescriptor.MODE_READ_WRITE);
            PageRange[] writtenPages = new PageRange[1];

            PrintAttributes.MediaSize mediaSize = PrintAttributes.MediaSize.ISO_A4;
            PrintAttributes attributes = new PrintAttributes.Builder()
                    .setMediaSize(mediaSize)
                    .setResolution(
                            new PrintAttributes.Resolution("id", "print",
                                    500, 500))
                    .setColorMode(PrintAttributes.COLOR_MODE_COLOR)
                    .setMinMargins(PrintAttributes.Margins.NO_MARGINS).build();
            // Page count estimate: content height times the 500 dpi resolution divided by the
            // media height in mils, truncated by integer division. With an A4 height of 11690
            // mils, a content height of 2338 gives 1169000 / 11690 = 100, so the range is 0 to
            // 100.
            int pages = binding.dWebView.getContentHeight()* 500 / mediaSize.getHeightMils();
            writtenPages[0] = new PageRange(0, pages);
            this.pageRanges = writtenPages;
            printAdapter = binding.dWebView.createPrintDocumentAdapter();
            // onStart must precede onLayout, matching the order the print framework uses for an
            // adapter.
            printAdapter.onStart();
            printAdapter.onLayout(attributes, attributes,
                    new CancellationSignal(),
                    createLayoutResultCallback(new InvocationHandler() {
                        @Override
                        public Object invoke(Object proxy, Method method,
                                             Object[] args) throws Throwable {
                            // Only onLayoutFinished continues to writing; any other callback
                            // method routed to this handler is reported as an export failure.
                            if (method.getName().equals("onLayoutFinished")) {
                                // 布局完成后开始写pdf
                                writePdf();
                            } else {
                                Toast.makeText(mContext, "导出失败,请重试",
                                        Toast.LENGTH_SHORT).show();
                                ZenveVelPrintH5Activity.this.dismissLoadingDialog2();
                            }
                            return null;
                        }
                    }), new Bundle());

        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }

    }

    /**
     * Asks the adapter to write the page ranges into the descriptor opened by generatePdf; on
     * onWriteFinished the file is printed or shared according to saveMode, and the dialog closes
     * in every case.
     */
    private void writePdf() throws IOException {
        PrintDocumentAdapter.WriteResultCallback writeCallback = createWriteResultCallback(new InvocationHandler() {

            @Override
            public Object invoke(Object proxy, Method method, Object[] args) {
                if (method.getName().equals("onWriteFinished")) {
                    File file = new File(filePath);
                    if(file.exists()) {
                        if (saveMode==0) {
                            FileUtils3.printPdf(mContext, file.getPath());
                        } else {
                            shareDocument(file.getPath(), pdfShowName);
                        }
                    }
                } else {
                    ToastUtils.showToast("导出失败", false);
                }
                ZenveVelPrintH5Activity.this.dismissLoadingDialog2();
                return null;
            }
        });
        printAdapter.onWrite(pageRanges, pdfDescriptor,
                new CancellationSignal(), writeCallback);
    }

    /**
     * 通过动态代理创建 PrintDocumentAdapter 的布局回调
     */
    public static PrintDocumentAdapter.LayoutResultCallback createLayoutResultCallback(
            final InvocationHandler invocationHandler) throws IOException {
        // ProxyBuilder generates a subclass of the callback class at runtime and sends every call
        // on it to the given handler, which tells calls apart by method name.
        final ProxyBuilder<?> builder = ProxyBuilder
                .forClass(PrintDocumentAdapter.LayoutResultCallback.class);
        final PrintDocumentAdapter.LayoutResultCallback callback = (PrintDocumentAdapter.LayoutResultCallback) builder
                .handler(invocationHandler).build();
        return callback;
    }

    /**
     * 通过动态代理创建 PrintDocumentAdapter 的写入回调
     *
     * @throws IOException
     */
    public static PrintDocumentAdapter.WriteResultCallback createWriteResultCallback(
            final InvocationHandler invocationHandler) throws IOException {
        // Same proxy technique as the layout callback, applied to the write callback.
        final ProxyBuilder<?> builder = ProxyBuilder
                .forClass(PrintDocumentAdapter.WriteResultCallback.class);
        final PrintDocumentAdapter.WriteResultCallback callback = (PrintDocumentAdapter.WriteResultCallback) builder
                .handler(invocationHandler).build();
        return callback;
    }

    /**
     * The request runs asynchronously; each callback posts either successMessage or
     * failureMessage, so exactly one handler branch closes the loading dialog.
     */
    private void downloadPdf() {
        String url = pdfUrl;
        long starTime=System.currentTimeMillis();
        Logger.debug("DOWNLOAD","startTime="+starTime);

        Request request = new Request.Builder().url(url).build();
        OkHttpClient okHttpClient = new OkHttpClient();
        Call call = okHttpClient.newCall(request);
        call.enqueue(new Callback() {


            @Override
            public void onFailure(Call call, IOException e) {
                e.printStackTrace();
                handler.sendEmptyMessage(failureMessage);
                Logger.debug("DOWNLOAD","download failed" + e.getMessage());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {

                BufferedSink sink= null;
                try {
                    // A non-2xx status is turned into an exception so the catch below sends the
                    // failure message instead of writing an error body to disk.
                    if (!response.isSuccessful()) {
                        throw new IOException("Unexpected code " + response.code());
                    }
                    // Writes to the savePath field, which prepareDownload set and checked just
                    // before the request.
                    sink = Okio.buffer(Okio.sink(new File(savePath)));
                    sink.writeAll(response.body().source());
                    sink.close();
                    ZenveVelPrintH5Activity.this.handler.sendEmptyMessage(successMessage);
                    Logger.debug("DOWNLOAD","download success");
                    Logger.debug("DOWNLOAD","totalTime="+ (System.currentTimeMillis() - starTime));
                } catch (Exception e) {
                    e.printStackTrace();
                    ZenveVelPrintH5Activity.this.handler.sendEmptyMessage(failureMessage);
                    Logger.debug("DOWNLOAD","download failed" + e.getMessage());
                }finally {
                    // The response is always closed here, and the sink is closed again if it was
                    // opened, whatever happened above.
                    response.close();
                    if(sink!=null){
                        sink.close();
                    }
                }
            }
        });
    }

    /**
     * Called from page script through the bridge; the argument is cast to JSONObject, so the page
     * must send an object carrying pdfurl, pdfshowname and pdffilename.
     */
    public class JsPdfBridge {
        @JavascriptInterface
        public String onPdfData(Object msg) {
            JSONObject obj = (JSONObject)msg;
            pdfUrl = obj.optString("pdfurl");
            pdfShowName = obj.optString("pdfshowname");
            pdfFileName = obj.optString("pdffilename");
            Logger.debug("onPdfData", "onPdfData------pdfshowname=" + pdfShowName);
            Logger.debug("onPdfData","onPdfData------pdffilename=" + pdfFileName);
            Logger.debug("onPdfData","onPdfData------pdffileurl=" + pdfUrl);
            // Bridge methods run off the UI thread, so the download is started on the UI thread,
            // and only when all three values are non-empty.
            ZenveVelPrintH5Activity.this.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if(!StringUtils2.isEmptyOrNull(pdfUrl) && !StringUtils2.isEmptyOrNull(pdfShowName) && !StringUtils2.isEmptyOrNull(pdfFileName)) {
                        ZenveVelPrintH5Activity.this.prepareDownload();
                    }
                }
            });
            // This string is handed back to the calling script as the call's result.
            return "onConfirm";
        }
    }

    /**
     * Shares the file only when FileUtils3 does not report it invalid, falling back to a default
     * title for an empty name; of the share callbacks, only failure reaches the user, as a toast.
     */
    private void shareDocument(String path, String title) {
        if (!FileUtils3.isFileInvalid(mContext, path)) {
            ShareKeeper.getInstance()
                    .newBuilder(mContext)
                    .setPlatform(3)
                    .setShareType(104)
                    .setTitle(StringUtils2.isEmptyOrNull(title) ? "分享文件标题" : title)
                    .setDesc("分享文档").setWebUrl(path)
                    .setOnShareListener(new ShareListener() {
                        @Override
                        public void onShareStart(int shareMedia, int type) {

                        }

                        @Override
                        public void onShareSuccess(int shareMedia, int type, String message) {

                        }

                        @Override
                        public void onShareFailed(int shareMedia, int type, String message) {
                            ToastUtils.showToast(message, false);
                        }
                    }).share();
        }
    }

    /**
     * Calls the page's onSavePdf handler with a single empty-string argument; the returned value
     * is received but not used.
     */
    public final void callSavePdf() {
        binding.dWebView.callHandler("onSavePdf", new Object[]{""}, new OnReturnValue<Integer>() {
            @Override
            public void onValue(Integer retValue) {
                // 接收js的返回的数据的回调
            }
        });
    }

}
