/*
 * Shows a copybook page in a WebView, loaded from a remote URL built from the "content" extra, and
 * once the page has loaded offers two outputs: the system print dialog, or an A4 PDF written to
 * external storage and then shared. The export drives the WebView's print adapter by hand:
 * prepareLayout opens the file and calls onStart and onLayout, the layout callback calls writePdf,
 * and the write callback calls finishExport and then shareFile. The adapter, file descriptor, page
 * ranges and file path are fields shared across those steps, and the pageLoaded and exporting
 * flags gate both buttons.
 */
package com.jalsafen.studentapp.ui.common;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import android.print.PageRange;
import android.print.PrintAttributes;
import android.print.PrintDocumentAdapter;
import android.print.PrintManager;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.base.BaseActivity;
import com.jalsafen.studentapp.databinding.ActivityPrintWebBinding;
import com.jalsafen.studentapp.share.ShareKeeper;
import com.jalsafen.studentapp.share.ShareListener;

import app.util.DateUtils;
import app.util.StringUtils2;
import app.util.ToastUtils;

import com.android.dx.stock.ProxyBuilder;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;

public class PrintWebActivity extends BaseActivity<ActivityPrintWebBinding> {

    /**
     * Adapter of the running export; set in prepareLayout, used again by writePdf, and released
     * and nulled by finishExport.
     */
    public PrintDocumentAdapter documentAdapter;
    public WebSettings webSettings;
    /**
     * Target of the export; the initial "/test.pdf" value is replaced by the timestamped name on
     * every save click before any export starts, and finishExport deletes this path when an export
     * fails.
     */
    public String filePath;
    /**
     * Opened read-write in prepareLayout and handed to onWrite in writePdf; finishExport closes it
     * however the export ends.
     */
    public ParcelFileDescriptor fileDescriptor;
    /**
     * Computed in prepareLayout from the content height and reused by writePdf, so it describes
     * the layout that was just done.
     */
    public PageRange[] pageRanges;

    public String fileName ="";

    /**
     * Set only by onPageFinished; until then both buttons show a wait message instead of acting.
     */
    public boolean pageLoaded=false;

    /**
     * True from prepareLayout until finishExport, so a save click during a running export is
     * ignored.
     */
    private boolean exporting=false;

    @Override
    public void init() {
        binding.llTitle.tvTitleContent.setText("打印字帖");
        binding.llTitle.tvTitleContent.setVisibility(View.VISIBLE);
        String words = getIntent().getStringExtra("content");
        if(StringUtils2.isEmptyOrNull(words)){
            words = "";
        }
        // "&", "#" and spaces would cut the words value short, so they are escaped; the rest goes as typed.
        String url = "https://api.school.example/zitie/getzitiepage?words="+words.replace("&","%26").replace("#","%23").replace(" ","%20");
        webSettings = binding.webView.getSettings();
        //设置WebView可访问内容提供者
        webSettings.setAllowContentAccess(true);
        //是否显示缩放按钮
        webSettings.setBuiltInZoomControls(false);
        //设置WebView的布局模式
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        //是否启用js
        webSettings.setJavaScriptEnabled(true);
        //使用wide viewport
        webSettings.setUseWideViewPort(true);
        //是否按照视图宽度同比缩放
        webSettings.setLoadWithOverviewMode(true);
        //是否开启DOM storage API功能
        webSettings.setDomStorageEnabled(true);
        //设置混合内容的传输，主要用于https中加载http的图片、js、样式等
        webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);

        filePath = Environment.getExternalStorageDirectory().getAbsolutePath()+
                "/test.pdf";

        binding.webView.setWebChromeClient(new WebChromeClient());

        binding.webView.setWebViewClient(new WebViewClient(){
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Hiding the progress bar and setting pageLoaded here is what unlocks both
                // buttons.
                binding.pbLoad.setVisibility(View.GONE);
                pageLoaded = true;
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                binding.pbLoad.setVisibility(View.VISIBLE);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning true stops the WebView from loading the requested URL, and nothing
                // else handles it, so links inside the page do not navigate away.
                return true;
            }

        });

        binding.webView.loadUrl(url);

        //直接打印
        binding.tvPrint.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(pageLoaded){
                    // Printing creates its own adapter and does not touch the export fields, so it
                    // is not blocked by a running export.
                    printWebView(binding.webView);
                } else {
                    ToastUtils.show("页面加载中，请稍等",false);
                }
            }
        });

        //导出为pdf并分享
        binding.tvSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(pageLoaded){
                    if(exporting){
                        return;
                    }
                    // The name has minute precision: two clicks in the same minute map to the same
                    // file, and the second shares the existing PDF instead of rendering it again.
                    String time = DateUtils.formatNow("MM月dd日HH时mm分");

                    // fileName is also the title used by the fallback share in shareFile.
                    fileName = "启明星错字字帖_"+time+".pdf";

                    filePath = Environment.getExternalStorageDirectory().getAbsolutePath()+
                            "/" + fileName;
                    // If checking the file throws, the export is run anyway.
                    try {
                        File file = new File(filePath);
                        if(file.exists()){
                            shareFile(filePath);
                        } else {
                            prepareLayout();
                        }
                    } catch (Exception ignored) {
                        prepareLayout();
                    }
                } else {
                    ToastUtils.show("页面加载中，请稍等",false);
                }

            }
        });

        binding.llTitle.llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

    }

    /**
     * 准备布局
     */
    public final void prepareLayout() {
        binding.pbLoad.setVisibility(View.VISIBLE);
        // Set before any file work; every failure path below goes through finishExport, which
        // clears it again.
        exporting = true;
        try {
            File file = new File(filePath);
            if (file.exists()) {
                // An earlier file at the same path is removed so the PDF is written into a new
                // empty file.
                file.delete();
            }
            file.createNewFile();
            fileDescriptor = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_WRITE);
            // The last page index is the content height times 500, the same value used as the
            // resolution below, divided by the A4 height in mils (11690); a content height of 2000
            // gives 2000 * 500 / 11690 = 85 after integer division, so pages 0 to 85, and a height
            // of 0 gives the single range 0 to 0.
            pageRanges = new PageRange[]{
                    new PageRange(0,
                            binding.webView.getContentHeight() * 500 /
                                    PrintAttributes.MediaSize.ISO_A4.getHeightMils())};
            // A4, 500 by 500 dpi, colour, no margins; the same object is passed as both old and
            // new attributes to onLayout.
            PrintAttributes printAttributes = new PrintAttributes.Builder()
                    .setMediaSize(PrintAttributes.MediaSize.ISO_A4)
                    .setResolution(new PrintAttributes.Resolution("id", "print", 500, 500))
                    .setColorMode(PrintAttributes.COLOR_MODE_COLOR)
                    .setMinMargins(PrintAttributes.Margins.NO_MARGINS)
                    .build();
            documentAdapter = binding.webView.createPrintDocumentAdapter();
            // onStart has to come before onLayout, and onWrite may only follow a finished layout,
            // which is why writing is started from the layout callback and not here.
            documentAdapter.onStart();
            // The callback class has no public constructor, so createLayoutCallback builds a
            // proxy; any callback other than onLayoutFinished, such as a failed or cancelled
            // layout, ends the export as failed, removes the file and shows a toast.
            documentAdapter.onLayout(printAttributes, printAttributes, new CancellationSignal(), createLayoutCallback(new InvocationHandler() {
                @Override
                public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
                    // 调用 onLayoutFinished 回调。
                    if (method.getName().equals("onLayoutFinished")) {
                        // 布局完成后将页面写入pdf文件
                        writePdf();
                    } else {
                        finishExport(false);
                        Toast.makeText(PrintWebActivity.this, "导出失败,请重试", Toast.LENGTH_SHORT).show();
                    }
                    return null;
                }
            }), new Bundle());
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            finishExport(false);
            ToastUtils.show("导出失败",false);
        } catch (IOException e) {
            e.printStackTrace();
            finishExport(false);
            ToastUtils.show("导出失败",false);
        }
    }

    /**
     * 将页面写入pdf文件
     *
     * @throws IOException
     */
    public final void writePdf() throws IOException {
        // onWriteFinished first releases the adapter and descriptor and keeps the file, then
        // shares it; any other callback ends the export as failed.
        PrintDocumentAdapter.WriteResultCallback callback = createWriteCallback(new InvocationHandler() {
            @Override
            public Object invoke(Object proxy, Method method, Object[] args) {
                //写入PDF结束
                if (method.getName().equals("onWriteFinished")) {
                    finishExport(true);
                    shareFile(filePath);

                } else {
                    finishExport(false);
                    ToastUtils.show("导出失败",false);
                }
                return null;
            }
        });
        // Uses the page ranges and descriptor prepared in prepareLayout, so this may only run
        // after that layout has finished.
        documentAdapter.onWrite(
                pageRanges,
                fileDescriptor,
                new CancellationSignal(), callback);
    }

    /**
     * Ends an export either way: hides the progress bar, calls onFinish once and nulls the
     * adapter, closes the descriptor ignoring close errors, deletes the file only on failure, and
     * clears exporting so a new export can start; the null checks let it run when the adapter or
     * descriptor was never set.
     */
    private void finishExport(boolean success) {
        binding.pbLoad.setVisibility(View.GONE);
        if (documentAdapter != null) {
            documentAdapter.onFinish();
            documentAdapter = null;
        }
        try {
            if (fileDescriptor != null) {
                fileDescriptor.close();
            }
        } catch (IOException ignored) {
        }
        fileDescriptor = null;
        if (!success) {
            new File(filePath).delete();
        }
        exporting = false;
    }

    // 通过系统分享发送文件，失败时返回false
    public boolean shareFileWithIntent(String filePath) {
        try {
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(mContext,
                    mContext.getPackageName() + ".fileprovider", new File(filePath)));
            if (filePath.endsWith(".doc")) {
                intent.setType(MIME_DOC);
            } else if (filePath.endsWith(".docx")) {
                intent.setType(MIME_DOCX);
            } else if (filePath.endsWith(".pdf")) {
                intent.setType(MIME_PDF);
            } else {
                intent.setType(MIME_DOC); // 兼容不同格式
            }
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(Intent.createChooser(intent, "分享文件"));
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * When the chooser cannot be started, the file is shared through ShareKeeper with its path as
     * the web URL and fileName as the title; only errors are reported, as a toast.
     */
    public final void shareFile(String filePath) {
        if (!shareFileWithIntent(filePath)) {
            ShareKeeper.getInstance().with(mContext)
                    .setPlatform(3)
                    .setShareType(104)
                    .setTitle(fileName)
                    .setDesc("分享文档")
                    .setWebUrl(filePath)
                    .setOnShareListener(new ShareListener() {
                        @Override
                        public void onSuccess(int platType, int actionType) {

                        }

                        @Override
                        public void onError(int platType, int actionType, String err) {
                            ToastUtils.show(err, false);
                        }

                        @Override
                        public void onCancel(int platType, int actionType, String err) {

                        }
                    }).share();
        }
    }

    //常量定义MIME类型
    public static final String MIME_DOC = "application/msword";
    public static final String MIME_DOCX = "application/vnd.openxmlformats-officedocument.wordprocessingml.document";
    public static final String MIME_PPT = "application/vnd.ms-powerpoint";
    public static final String MIME_PPTX = "application/vnd.openxmlformats-officedocument.presentationml.presentation";
    public static final String MIME_PDF = "application/pdf";

    /**
     * ProxyBuilder generates a runtime subclass of the callback whose method calls are all sent to
     * the handler; an IOException from build() reaches prepareLayout and is reported as a failed
     * export.
     */
    public static PrintDocumentAdapter.LayoutResultCallback createLayoutCallback(InvocationHandler handler) throws IOException {
        // 布局回调。
        return ProxyBuilder.forClass(PrintDocumentAdapter.LayoutResultCallback.class)
                .handler(handler).build();
    }

    /**
     * Same proxy approach for the write callback; an IOException here propagates out of writePdf
     * into the layout callback.
     */
    public static PrintDocumentAdapter.WriteResultCallback createWriteCallback(InvocationHandler handler) throws IOException {
        // 写入回调。
        return ProxyBuilder.forClass(PrintDocumentAdapter.WriteResultCallback.class)
                .handler(handler).build();
    }

    /**
     * 打印WebView中的页面
     *
     * @param webView
     */
    public final void printWebView(WebView webView) {
        // 获取打印管理器
        PrintManager printManager = (PrintManager) getSystemService(PRINT_SERVICE);
        // With no print service the user only gets a toast and nothing is printed.
        if (printManager != null) {
            // 创建一个打印适配器
            PrintDocumentAdapter printDocumentAdapter = webView.createPrintDocumentAdapter();
            //创建打印任务名称
            String jobName = getString(R.string.app_name) + " Document";
            //创建打印任务，开始打印
            printManager.print(jobName, printDocumentAdapter, new PrintAttributes.Builder().build());
        } else {
            ToastUtils.show("该设备不支持打印服务",false);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        try {
            if (binding.webView != null) {
                // The WebView is destroyed after the activity's own teardown; any exception from
                // it is ignored.
                binding.webView.destroy();
            }
        } catch (Exception ignored) {
        }
    }

}
