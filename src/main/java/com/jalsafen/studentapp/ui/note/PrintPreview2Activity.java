/*
 * Shows a print preview of an exported document. It downloads a PDF from a URL passed in the
 * intent into the app download directory, renders the pages to bitmaps with PdfRenderer, and lists
 * them in a RecyclerView, fifteen pages per load-more up to sixty. OkHttp callbacks run off the
 * main thread and report back only through handler message codes, which reopen the renderer, share
 * a downloaded Word file or show a failure toast. The print button opens the local PDF or fetches
 * its URL through the export-id presenter. The save button shares the PDF, or a Word copy that is
 * fetched on demand.
 */
package com.jalsafen.studentapp.ui.note;

import android.graphics.Bitmap;
import android.graphics.pdf.PdfRenderer;
import android.os.Handler;
import android.os.Message;
import android.os.ParcelFileDescriptor;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.jalsafen.studentapp.adapter.PdfRendererImgAdapter;
import com.jalsafen.studentapp.base.BaseActivity;
import com.jalsafen.studentapp.databinding.ActivityPrintPreview2Binding;
import com.jalsafen.studentapp.entity.GetPdfByExportIdResEntity;
import com.jalsafen.studentapp.presenter.GetPdfByExportIdPresenter;
import com.jalsafen.studentapp.share.ShareKeeper;
import com.jalsafen.studentapp.share.ShareListener;
import com.jalsafen.studentapp.widget.dialog.DialogBuilder;
import com.jalsafen.studentapp.widget.dialog.ExportPaperFileTypeDialog;

import app.contract.ApiContracts;
import app.util.FileUtils3;
import app.util.Logger;
import app.util.ScreenUtils;
import app.util.StringUtils2;
import app.util.ToastUtils;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import okio.BufferedSink;
import okio.Okio;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

/**
 * 打印预览
 */
public class PrintPreview2Activity extends BaseActivity<ActivityPrintPreview2Binding>
        implements ApiContracts.GetPdfByExportIdView {

    /**
     * Created in init around bitmapList itself, so renderPdfPages only appends bitmaps and then
     * notifies this adapter.
     */
    public PdfRendererImgAdapter pdfImgAdapter;
    public String wordFileUrl = "";
    public String wordFileUrlName = "";
    public String pdfFileUrl = "";
    public String pdfFileUrlName = "";
    public String exportId = "";
    public String title = "";
    public String pdfFileName = "";
    public String wordFileName = "";
    /**
     * Local path of the downloaded PDF, set in init before the download starts and set again when
     * pdfReadyWhat arrives; it stays empty until then, and the share and open paths check for
     * that.
     */
    public String filePath = "";
    /**
     * Set true only when a Word download starts from the save dialog; wordReadyWhat shares the
     * file only while it is still true, and both ready messages clear it.
     */
    public boolean downloading = false;
    /**
     * Opened by openPdfRenderer for each batch and closed at the end of renderPdfPages, so it is
     * never kept open between batches.
     */
    public PdfRenderer pdfRenderer = null;
    /**
     * Index of the next page to render; it grows by each batch size.
     */
    public int renderOffset = 0;
    /**
     * With a batch of 15 and a cap of 60, four full batches reach the cap.
     */
    public int pageBatch = 15;
    public int maxPages = 60;//最大显示60页
    public List<Bitmap> bitmapList = new ArrayList<>();
    /**
     * These codes sit beside the literal code 1, which means "open the renderer and render the
     * next batch".
     */
    public int pdfReadyWhat = 100;
    public int downloadFailedWhat = 101;
    public int wordReadyWhat = 103;
    /**
     * A Handler built without a Looper binds to the looper of the thread that creates the
     * activity, the main thread, so messages sent from OkHttp threads are handled here on the UI
     * thread.
     */
    public Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(@NonNull Message msg) {
            if (msg.what == 1) {
                openPdfRenderer();
            }
            // Rebuilds the same path that init stored in filePath, which is where downloadPdfFile
            // wrote the body.
            if (msg.what == pdfReadyWhat) {
                //下载成功的操作
                String filePath = FileUtils3.getDownloadDir(mContext) + pdfFileName;
                PrintPreview2Activity.this.filePath = filePath;
                File file = new File(filePath);
                // Posts code 1 after 50 ms instead of opening at once, so the renderer opens on a
                // later pass of the handler.
                if (file.exists()) {
                    //文件已经下载打开文件
                    handler.sendEmptyMessageDelayed(1, 50);
                } else {
                    //文件异常，关闭加载框
                    dismissLoadingDialog2();
                }
                downloading = false;
            }
            if (msg.what == wordReadyWhat) {
                // If pdfReadyWhat arrived first and cleared the flag, the Word file stays on disk
                // but is not shared.
                if (downloading) {
                    String wordFilePath = FileUtils3.getDownloadDir(mContext) + wordFileName;
                    File file = new File(wordFilePath);
                    if (file.exists()) {
                        //判断开始分享
                        shareDocument(file.getAbsolutePath(), wordFileName);
                    }
                }
                dismissLoadingDialog2();
                downloading = false;
            }
            // Both downloads share this code; the loading dialog is closed and a toast is shown.
            if (msg.what == downloadFailedWhat) {
                dismissLoadingDialog2();
                ToastUtils.showToast("文件下载失败", false);
            }
            // Returning false lets the Handler go on to its own handleMessage, which has no
            // override here.
            return false;
        }
    });
    /**
     * Created lazily by loadPdfByExportId and reused on later taps.
     */
    public GetPdfByExportIdPresenter presenter;

    @Override
    public void init() {

        binding.llTitle.tvTitleContent.setText("打印预览");
        binding.llTitle.tvTitleContent.setVisibility(View.VISIBLE);

        // Any extra may be null; the isEmptyOrNull checks below guard each use.
        wordFileUrl = getIntent().getStringExtra("wordfileurl");
        wordFileUrlName = getIntent().getStringExtra("wordfileurlname");
        pdfFileUrl = getIntent().getStringExtra("pdffileurl");
        pdfFileUrlName = getIntent().getStringExtra("pdffileurlname");
        exportId = getIntent().getStringExtra("exportid");
        title = getIntent().getStringExtra("title");
        // Example: title "Exam" with wordFileUrlName "a.docx" gives "Exam.pdf" and "Exam.docx". An
        // empty title leaves both names empty.
        if (!StringUtils2.isEmptyOrNull(title)) {
            pdfFileName = title;
            if (!pdfFileName.endsWith(".pdf")) {
                pdfFileName += ".pdf";
            }
            wordFileName = title;
            if (!wordFileName.endsWith(".doc") && !wordFileName.endsWith(".docx")) {
                // ".docx" does not end with ".doc", so every non-empty name that does not end in
                // ".doc" gets ".docx"; an empty wordFileUrlName leaves the bare title.
                if (!StringUtils2.isEmptyOrNull(wordFileUrlName)) {
                    if (wordFileUrlName.endsWith(".doc")) {
                        wordFileName += ".doc";
                    } else {
                        wordFileName += ".docx";
                    }
                }

            }
        }
        binding.rcPdfImg.setLayoutManager(new LinearLayoutManager(mContext));
        pdfImgAdapter = new PdfRendererImgAdapter(bitmapList);
        binding.rcPdfImg.setAdapter(pdfImgAdapter);
        initListener();
        // Without a PDF URL, a PDF name and a title, no download starts and the only way out is
        // the exit button.
        if (StringUtils2.isEmptyOrNull(pdfFileUrl) || StringUtils2.isEmptyOrNull(pdfFileUrlName)
                || StringUtils2.isEmptyOrNull(title)) {
            new DialogBuilder(mContext)
                    .title("")
                    .message("文件资源异常")
                    .rightText("退出")
                    .setRightOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            finish();
                        }
                    }).build().show();
        } else {
            // Old copies are deleted so that a file's existence later means it was downloaded in
            // this session; onWord relies on that to decide whether to download again.
            try {
                String wordFilePath = FileUtils3.getDownloadDir(mContext) + wordFileName;
                File wordFile = new File(wordFilePath);
                if (wordFile.exists()) {
                    wordFile.delete();
                }
            } catch (NullPointerException e) {
                //忽略
            }
            // Must be set before downloadPdfFile, whose callback writes the body to this field's
            // path.
            String filePath = FileUtils3.getDownloadDir(mContext) + pdfFileName;
            this.filePath = filePath;
            File file = new File(filePath);
            if (file.exists()) {
                file.delete();
            }

            displayLoadingDialog2("加载文件...", false);
            downloadPdfFile();

        }
        // Loading more is manual only. Each pull posts code 1, which reopens the renderer and
        // renders from renderOffset.
        binding.smartPdfRender.setEnableAutoLoadMore(false);
        binding.smartPdfRender.setEnableRefresh(false);
        binding.smartPdfRender.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                handler.sendEmptyMessageDelayed(1, 50);
            }
        });
    }

    private void initListener() {
        binding.llTitle.llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.tvPrint.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no PDF URL, the export id is used to fetch one; onGetPdfByExportIdSuccess
                // then continues with openOrDownloadWord.
                if (StringUtils2.isEmptyOrNull(pdfFileUrl) || StringUtils2.isEmptyOrNull(pdfFileUrlName)) {
                    loadPdfByExportId();
                } else {
                    openOrDownloadWord();

                }
            }
        });
        binding.tvSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // With no Word URL, only the PDF can be shared, and only once it exists on disk.
                if (StringUtils2.isEmptyOrNull(wordFileUrl) || StringUtils2.isEmptyOrNull(wordFileUrlName)) {
                    //传入的word地址信息为空，只分享pdf文件
                    if (!StringUtils2.isEmptyOrNull(filePath)) {
                        File file = new File(filePath);
                        if (file.exists()) {
                            //判断开始分享
                            shareDocument(file.getAbsolutePath(), pdfFileName);
                        }
                    }
                } else {
                    //显示选择的dialog，选择分享pdf 还是 word

                    ExportPaperFileTypeDialog dialog = new ExportPaperFileTypeDialog(mContext, 1);
                    dialog.setOnChildListener(new ExportPaperFileTypeDialog.OnChildListener() {
                        @Override
                        public void onPdf() {
                            if (!StringUtils2.isEmptyOrNull(filePath)) {
                                File file = new File(filePath);
                                if (file.exists()) {
                                    //判断开始分享
                                    shareDocument(file.getAbsolutePath(), pdfFileName);
                                }
                            }
                        }

                        @Override
                        public void onWord() {
                            //点击word
                            String wordFilePath = FileUtils3.getDownloadDir(mContext) + wordFileName;
                            File file = new File(wordFilePath);
                            if (file.exists()) {
                                //判断开始分享
                                shareDocument(file.getAbsolutePath(), wordFileName);
                            } else {
                                // Set before the download starts so that wordReadyWhat knows to
                                // share the result.
                                downloading = true;
                                displayLoadingDialog2("加载文件...", false);
                                downloadWordFile(wordFilePath);
                            }
                        }
                    });
                    dialog.show();
                }


            }
        });
    }

    /**
     * Works on the PDF path built from pdfFileName: opens the file with FileUtils3.openFile if it
     * exists, otherwise downloads it again into filePath, and pdfReadyWhat then renders it.
     */
    public final void openOrDownloadWord() {
        String wordFilePath = FileUtils3.getDownloadDir(mContext) + pdfFileName;
        File file = new File(wordFilePath);
        if (file.exists()) {
            FileUtils3.openFile(mContext, file.getPath());
        } else {
            displayLoadingDialog2("加载文件...", false);
            downloadPdfFile();
        }
    }

    /**
     * The presenter is created and attached once; the result comes back through
     * onGetPdfByExportIdSuccess or onGetPdfByExportIdFailed.
     */
    public final void loadPdfByExportId() {
        if (presenter == null) {
            presenter = new GetPdfByExportIdPresenter();
            presenter.attachView(this);
        }
        Map<String, String> params = new HashMap<>();
        params.put("exportid", exportId);
        presenter.loadGetPdfByExportId(mContext, params, true);
    }

    /**
     * Downloads pdfFileUrl asynchronously with a new OkHttpClient and writes the body to filePath,
     * reading the field when the response arrives.
     */
    private void downloadPdfFile() {
        String url = pdfFileUrl;
        long startTime = System.currentTimeMillis(); //开始时间
        Logger.d("DOWNLOAD", "startTime=" + startTime);
        Request request = new Request.Builder()
                .url(url)
                .build();
        OkHttpClient client = new OkHttpClient();
        Call call = client.newCall(request);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                e.printStackTrace();
                handler.sendEmptyMessage(downloadFailedWhat);
                Logger.d("DOWNLOAD", "download failed" + e.getMessage());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                BufferedSink sink = null;
                try {
                    // A non-2xx status becomes an IOException, so the catch reports it the same
                    // way as a broken transfer.
                    if (!response.isSuccessful()) {
                        throw new IOException("HTTP " + response.code());
                    }
                    sink = Okio.buffer(Okio.sink(new File(filePath)));
                    sink.writeAll(response.body().source());
                    // The sink is closed before pdfReadyWhat is posted, so the file is complete by
                    // the time the handler opens it; closing it again in finally does nothing.
                    sink.close();
                    handler.sendEmptyMessage(pdfReadyWhat);
                    Logger.d("DOWNLOAD", "download success");
                    Logger.d("DOWNLOAD", "totalTime=" + (System.currentTimeMillis() - startTime));
                } catch (Exception e) {
                    e.printStackTrace();
                    handler.sendEmptyMessage(downloadFailedWhat);
                    Logger.d("DOWNLOAD", "download failed" + e.getMessage());
                } finally {
                    // The response is closed on every path, success or failure.
                    response.close();
                    if (sink != null) {
                        sink.close();
                    }
                }
            }
        });
    }

    /**
     * Same pattern as downloadPdfFile, but writes wordFileUrl to the given path and posts
     * wordReadyWhat.
     */
    private void downloadWordFile(String wordFilePath) {
        String url = wordFileUrl;
        long startTime = System.currentTimeMillis(); //开始时间
        Logger.d("DOWNLOAD", "startTime=" + startTime);
        Request request = new Request.Builder()
                .url(url)
                .build();
        OkHttpClient client = new OkHttpClient();
        Call call = client.newCall(request);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                e.printStackTrace();
                handler.sendEmptyMessage(downloadFailedWhat);
                Logger.d("DOWNLOAD", "download failed");
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                BufferedSink sink = null;
                try {
                    if (!response.isSuccessful()) {
                        throw new IOException("HTTP " + response.code());
                    }
                    sink = Okio.buffer(Okio.sink(new File(wordFilePath)));
                    sink.writeAll(response.body().source());
                    sink.close();
                    handler.sendEmptyMessage(wordReadyWhat);
                    Logger.d("DOWNLOAD", "download success");
                    Logger.d("DOWNLOAD", "totalTime=" + (System.currentTimeMillis() - startTime));
                } catch (Exception e) {
                    e.printStackTrace();
                    handler.sendEmptyMessage(downloadFailedWhat);
                    Logger.d("DOWNLOAD", "download failed");
                } finally {
                    response.close();
                    if (sink != null) {
                        sink.close();
                    }
                }
            }
        });
    }

    /**
     * Start rendering pages via PdfRenderer. Every rendered page is added to the list of bitmaps
     * and the adapter is notified to update the UI.
     */
    private void renderPdfPages() {
        // The renderer is null when opening failed; only the loading dialog is closed.
        if (pdfRenderer == null) {
            dismissLoadingDialog2();
            return;
        }
        int pageCount = pdfRenderer.getPageCount();
        Logger.d("pageCount", "pageCount=" + pageCount);
        // Example: with 80 pages the mask goes on position 59, the last page shown under the cap;
        // with 60 pages or fewer, -1 means no mask.
        if (maxPages < pageCount) {
            pdfImgAdapter.setShowMaskPosition(maxPages - 1);
        } else {
            pdfImgAdapter.setShowMaskPosition(-1);
        }
        //已加载到末尾
        if (renderOffset >= pageCount) {
            binding.smartPdfRender.finishLoadMoreWithNoMoreData();
            dismissLoadingDialog2();
            return;
        }
        //本次加载页数
        int tempSize = pageBatch;
        if ((pageCount - 1 - renderOffset) < pageBatch) {
            tempSize = pageCount - renderOffset;
        }
        //可显示的高宽
        WindowManager wm = getWindowManager();
        // Pages fill the screen width minus 30 dp.
        float displayWidth = wm.getDefaultDisplay().getWidth() - ScreenUtils.dip2px(mContext, 30.0F);
        int displayHeight = wm.getDefaultDisplay().getHeight();

        for (int i = renderOffset; i < renderOffset + tempSize; i++) {
            PdfRenderer.Page page = pdfRenderer.openPage(i);
            int pageWidth = (int) displayWidth;
            try {
                // The height scales to keep the aspect ratio: a 595x842 page at a width of 1000
                // gives (int)(842*1000/595)=1415.
                int pageHeight = (int) (page.getHeight() * displayWidth / page.getWidth());
                Bitmap bitmap = Bitmap.createBitmap(pageWidth, pageHeight, Bitmap.Config.ARGB_8888);
                page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);
                bitmapList.add(bitmap);
                page.close();
            } catch (OutOfMemoryError e) {
                page.close();
            }
        }
        // The renderer is closed after every batch; the next batch reopens it through code 1 and
        // openPdfRenderer.
        pdfRenderer.close();
        if (bitmapList.size() > 0) {
            Logger.d("bitmapList", "bitmapList====bitmapList.size()=" + bitmapList.size());
            // The first batch rebuilds the whole list; later batches notify only the new range.
            if (renderOffset == 0) {
                pdfImgAdapter.notifyDataSetChanged();
            } else {
                pdfImgAdapter.notifyItemRangeChanged(renderOffset, tempSize);
            }
        }
        // Advances by the pages walked, counting those skipped by the memory catch, so the next
        // batch does not retry them.
        renderOffset += tempSize;
        // Ends whichever indicator is running.
        if (binding.smartPdfRender.getState() == RefreshState.Refreshing) {
            binding.smartPdfRender.finishRefresh();
        } else {
            binding.smartPdfRender.finishLoadMore();
        }
        // The cap counts bitmaps, not pages, and turns load-more off once 60 are held.
        if (bitmapList.size() >= maxPages) {
            //已经达到最大页数
            binding.smartPdfRender.setEnableLoadMore(false);
        } else {
            binding.smartPdfRender.setEnableLoadMore(true);
        }
        dismissLoadingDialog2();


    }

    /**
     * An empty path and a missing file each show their own toast and close the loading dialog
     * before any rendering.
     */
    private void openPdfRenderer() {
        if (StringUtils2.isEmptyOrNull(filePath)) {
            ToastUtils.showToast("文件不存在101", false);
            dismissLoadingDialog2();
            return;
        }
        File file = new File(filePath);
        if (!file.exists()) {
            ToastUtils.showToast("文件不存在102", false);
            dismissLoadingDialog2();
            return;
        }
        ParcelFileDescriptor descriptor = null;
        try {
            // If the file cannot be opened, the descriptor stays null.
            descriptor = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        try {
            // On IOException the renderer is left null, and renderPdfPages then only closes the
            // loading dialog.
            pdfRenderer = new PdfRenderer(descriptor);
        } catch (IOException e) {
            e.printStackTrace();
            pdfRenderer = null;
        }
        renderPdfPages();
    }

    private void shareDocument(String filePath, String title) {
        // Sharing through ShareKeeper runs only when FileUtils3.isLocalFile reports false;
        // otherwise nothing happens.
        if (!FileUtils3.isLocalFile(mContext, filePath)) {
            ShareKeeper.getInstance().with(mContext)
                    .setPlatform(3)
                    .setShareType(104)
                    .setTitle(StringUtils2.isEmptyOrNull(title) ? "分享文件标题" : title)
                    .setDesc("分享文档")
                    .setWebUrl(filePath)
                    .setOnShareListener(new ShareListener() {
                        @Override
                        public void onSuccess(int platform, int shareType, String msg) {

                        }

                        @Override
                        public void onCancel(int platform, int shareType) {

                        }

                        @Override
                        public void onError(int platform, int shareType, String error) {
                            // Only errors reach the user; success and cancel are ignored.
                            ToastUtils.showToast(error, false);
                        }
                    }).share();
        }
    }

    /**
     * 用于提示错误信息
     **/
    private void showExitDialog(String msg) {
        // Not cancelable, so the exit button, which finishes the activity, is the only way to
        // close it.
        new DialogBuilder(mContext)
                .title("")
                .message(msg)
                .setCancelable(false)
                .rightText("退出")
                .setRightOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                })
                .build().show();
    }

    @Override
    public void onGetPdfByExportIdSuccess(GetPdfByExportIdResEntity getPdfByExportIdResEntity) {
        // A null entity, or one without a PDF URL or name, only shows a toast.
        if (getPdfByExportIdResEntity != null) {
            if (StringUtils2.isEmptyOrNull(getPdfByExportIdResEntity.getPdffileurl())
                    || StringUtils2.isEmptyOrNull(getPdfByExportIdResEntity.getPdffileurlname())) {
                ToastUtils.showToast("获取PDF文件失败", false);
            } else {
                // The URLs are stored, so later print taps skip the export-id request and go
                // straight to openOrDownloadWord.
                pdfFileUrl = getPdfByExportIdResEntity.getPdffileurl();
                pdfFileUrlName = getPdfByExportIdResEntity.getPdffileurlname();
                openOrDownloadWord();
            }
        } else {
            ToastUtils.showToast("获取PDF失败", false);
        }
    }

    @Override
    public void onGetPdfByExportIdFailed(String msg) {
        // The presenter's message is shown as it is.
        ToastUtils.showToast(msg, false);
    }

    @Override
    public void onDestroy() {

        super.onDestroy();
    }

    /* 显示加载的dialog*/
    @Override
    public void showLoadingDialog(String name, boolean cancelable) {
        // Any dialog already showing is closed first, so at most one shows. This pair works
        // through loadingDialog, separate from the displayLoadingDialog2 and dismissLoadingDialog2
        // used elsewhere in this activity.
        if (loadingDialog != null) {
            dismissLoadingDialog();
        }
        displayLoadingDialog(name, cancelable);

    }

    /* 隐藏加载的dialog*/
    @Override
    public void hideLoadingDialog() {
        // Closes the dialog only if one exists.
        if (loadingDialog != null) {
            dismissLoadingDialog();
        }

    }
}
