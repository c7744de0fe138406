/*
 * Shows a document fetched by id as a scrolling list of PDF page images, with print and
 * download-and-share actions. init wires up the list and its load-more listener, then asks the
 * presenter for the document's name, PDF link and Word link. The success callback caches the PDF
 * in the download directory, fetching it with OkHttp when it is missing. Download callbacks and
 * load-more requests all post to one Handler. Its message 1 reopens the cached PDF and renders the
 * next batch of pages into bitmapList, tracked by renderedPageIndex. loadDocument sets filePath
 * before any render or PDF download starts, and both of those read it.
 */
package com.jalsafen.studentapp.ui.internaldoc;

import android.graphics.Bitmap;
import android.graphics.pdf.PdfRenderer;
import android.os.Handler;
import android.os.Message;
import android.os.ParcelFileDescriptor;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.jalsafen.studentapp.adapter.PdfRendererImgAdapter;
import com.jalsafen.studentapp.base.BaseActivity;
import com.jalsafen.studentapp.databinding.ActivityInternalDocumentDetailBinding;
import com.jalsafen.studentapp.entity.GetInternalDocDetailResEntity;
import com.jalsafen.studentapp.entity.InternalDocumentEntity;
import com.jalsafen.studentapp.presenter.GetInternalDocDetailPresenter;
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

/**
 * Acts as the presenter's view: the presenter reports the detail result and its loading dialog
 * through the callbacks at the end of the class.
 */
public class InternalDocumentDetailActivity extends BaseActivity<ActivityInternalDocumentDetailBinding> implements ApiContracts.GetInternalDocDetailView {

    /**
     * Created and attached lazily on the first loadDocDetail call, so repeated loads reuse the
     * same instance.
     */
    public GetInternalDocDetailPresenter presenter;

    /**
     * Empty until filled from the intent (docId) or from the detail response (the other three);
     * loadDocument treats an empty docName or pdfUrl as a resource error.
     */
    public String docId = "";
    public String docUrl = "";
    public String pdfUrl = "";
    public String docName = "";

    /**
     * Wraps bitmapList directly, so the list is mutated in place and the adapter is only notified
     * of the change.
     */
    public PdfRendererImgAdapter adapter;

    //分页每次加载的数量
    public int pageBatchSize = 15;

    //最大查看数量
    public int previewPageLimit = 60;
    /**
     * Opened anew by each openPdfRenderer call and closed at the end of each renderPages batch, so
     * it holds no open file between load-more requests.
     */
    public PdfRenderer pdfRenderer = null;
    //已经渲染的页码
    public int renderedPageIndex = 0;

    /**
     * Set by loadDocument to the checked PDF path and used both as the download target and as the
     * file the renderer and the PDF share read.
     */
    public String filePath = "";
    /**
     * Grows by at most one bitmap per rendered page; a page whose bitmap can't be allocated is
     * left out.
     */
    public List<Bitmap> bitmapList = new ArrayList<Bitmap>();

    /**
     * Message codes posted from the OkHttp callback threads; message 1, sent from several places,
     * is the render request.
     */
    public int pdfDownloadedWhat = 100;
    public int docDownloadedWhat = 103;
    public int downloadFailedWhat = 101;

    /**
     * Checks each code in turn and runs UI work for it, since download results arrive from
     * background threads. Returning false lets Handler's own handleMessage run too.
     */
    public Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(@NonNull Message msg) {
            if (msg.what == 1) {
                openPdfRenderer();
            }
            // After a finished PDF download, rendering is queued as a separate delayed message
            // rather than run inline.
            if (msg.what == pdfDownloadedWhat) {
                Logger.d("taskComplete", "-----taskComplete-----");
                handler.sendEmptyMessageDelayed(1, 50);
            }
            // A finished Word download is shared at once. The path is resolved again from docName,
            // matching the savePath that downloadAndShareDoc passed to downloadDocFile.
            if (msg.what == docDownloadedWhat) {
                Logger.d("taskComplete", "-----taskComplete-----");
                String fileName = resolveDownloadPath(".doc");
                if (fileName != null) {
                    File mFile = new File(fileName);
                    if (mFile.exists()) {
                        shareFile(mFile.getAbsolutePath(), docName + ".doc");
                    }
                }
                dismissLoadingDialog2();

            }
            // Both download methods send this code on network errors, non-2xx replies or write
            // errors, ending the loading dialog that was shown before the download.
            if (msg.what == downloadFailedWhat) {
                dismissLoadingDialog2();
                ToastUtils.show("文件下载失败", false);
            }
            return false;
        }
    });

    /**
     * Defaults to "doc" and is replaced only by a non-empty downloadtype from the response; the
     * download click handler branches on it.
     */
    public String downloadType = "doc";

    /**
     * The title starts blank and is filled with docName once the detail arrives.
     */
    @Override
    public void init() {
        docId = getIntent().getStringExtra("id");

        binding.llTitle.tvTitleContent.setText("");
        binding.llTitle.tvTitleContent.setVisibility(View.VISIBLE);
        // Without an id nothing is set up, and the user can only leave through the error dialog.
        if (!StringUtils2.isEmpty(docId)) {
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
            binding.rcPdfImg.setLayoutManager(linearLayoutManager);
            adapter = new PdfRendererImgAdapter(bitmapList);
            // 设置适配器
            binding.rcPdfImg.setAdapter(adapter);
            // Refresh and auto load-more are off, so new pages are rendered only when the user
            // pulls up for more.
            binding.smartPdfRender.setEnableAutoLoadMore(false);
            binding.smartPdfRender.setEnableRefresh(false);
            binding.smartPdfRender.setOnLoadMoreListener(new OnLoadMoreListener() {

                @Override
                public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                    //将PDF页面渲染成位图并在RecyclerView中显示
                    handler.sendEmptyMessageDelayed(1, 50);
                }
            });

            initListener();
            // initListener runs first, so the print and download buttons react even before the
            // detail arrives; until then docName is empty.
            loadDocDetail();
        } else {
            showErrorDialog("文件ID为空");
        }

    }

    /**
     * 加载文档详情
     */
    public final void loadDocDetail() {
        // The request map carries only the id; the final true is passed straight to the presenter.
        if (presenter == null) {
            presenter = new GetInternalDocDetailPresenter();
            presenter.attachView(this);
        }
        Map<String, String> map = new HashMap<>();
        map.put("id", docId);
        presenter.loadGetInternalDocDetail(mContext, map, true);
    }

    /**
     * 加载文档
     */
    private void loadDocument() {
        // Both the name and the PDF link are needed, because the name builds the cache file path
        // and the link feeds the download.
        if (StringUtils2.isEmpty(docName) || StringUtils2.isEmpty(pdfUrl)) {
            //dialog提示预览文件资源异常
            //关闭当前页面
            new DialogBuilder(mContext)
                    .title("")
                    .message("文件资源异常")
                    .rightText("退出")
                    .setCancelable(Boolean.FALSE)
                    .setRightOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            finish();
                        }
                    }).build().show();
        } else {
            binding.llTitle.tvTitleContent.setText(docName);
            // A null result means the name resolved outside the download directory, so nothing is
            // read or written.
            String fileName = resolveDownloadPath(".pdf");
            if (fileName == null) {
                showErrorDialog("文件资源异常");
                return;
            }
            //创建一个 File 对象
            File mFile = new File(fileName);
            // filePath must be set before downloadPdfFile runs, because the download callback
            // writes to it.
            filePath = fileName;
            //检查文件是否存在
            if (mFile.exists()) {
                Logger.d("filePath", "filePath===" + fileName);
                displayLoadingDialog2("加载文件...", true);

                //如果文件已经存在的话，直接加载
                handler.sendEmptyMessageDelayed(1, 50);
            } else {
                displayLoadingDialog2("加载文件...", false);
                downloadPdfFile();
            }
        }
    }

    /**
     * 生成下载目录下的文件路径，路径不在下载目录内时返回 null
     */
    private String resolveDownloadPath(String extension) {
        // The candidate path is dir + docName + extension, joined with no separator. The code
        // takes the parent of the canonical form of dir + "x" as the base directory.
        String dir = FileUtils3.getDownloadDir(mContext);
        String fileName = dir + docName + extension;
        try {
            // Example: docName "../a" makes the target canonicalise to the parent of the download
            // directory. It then doesn't start with base + separator, and null is returned.
            String base = new File(dir + "x").getCanonicalFile().getParent();
            String target = new File(fileName).getCanonicalPath();
            if (base != null) {
                // The trailing separator stops a sibling directory whose name merely starts with
                // the base name from matching.
                if (!base.endsWith(File.separator)) {
                    base = base + File.separator;
                }
                if (target.startsWith(base)) {
                    return fileName;
                }
            }
        } catch (IOException e) {
            // An IOException from canonicalisation falls through to null, the same as a path
            // outside the directory.
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 显示错误提示
     */
    private void showErrorDialog(String message) {
        // Not cancelable and offers only "退出", so dismissing it always finishes the activity.
        new DialogBuilder(mContext)
                .title("")
                .message(message)
                .setCancelable(Boolean.FALSE)
                .rightText("退出")
                .setRightOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                }).build().show();
    }

    /**
     * Each call builds its own OkHttpClient and enqueues the request asynchronously. The result is
     * reported only through the handler codes.
     */
    public final void downloadPdfFile() {
        String url = pdfUrl;
        long startTime = System.currentTimeMillis(); //获取开始时间
        Logger.d("DOWNLOAD", "startTime" + "=" + startTime);

        Request request = new Request.Builder()
                .url(url)
                .build();

        OkHttpClient client = new OkHttpClient();
        client.newCall(request).enqueue(new Callback() {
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
                    // A non-2xx reply goes to the same catch block as a write error, so both
                    // delete the partial file and report failure.
                    if (!response.isSuccessful()) {
                        throw new IOException("HTTP " + response.code());
                    }
                    // The whole body is streamed into filePath before pdfDownloadedWhat is sent,
                    // so rendering never starts on a partly written file.
                    sink = Okio.buffer(Okio.sink(new File(filePath)));
                    sink.writeAll(response.body().source());
                    sink.close();
                    handler.sendEmptyMessage(pdfDownloadedWhat);
                    Logger.d("DOWNLOAD", "download success");
                    long endTime = System.currentTimeMillis(); //获取结束时间
                    Logger.d("DOWNLOAD", "totalTime" + "=" + (endTime - startTime));
                } catch (Exception e) {
                    e.printStackTrace();
                    // The partial file is removed so that loadDocument's exists() check won't
                    // later treat it as a cached copy.
                    new File(filePath).delete();
                    handler.sendEmptyMessage(downloadFailedWhat);
                    Logger.d("DOWNLOAD", "download failed");
                } finally {
                    // The response is closed in finally on both the success and failure paths.
                    response.close();
                    if (sink != null) {
                        sink.close();
                    }
                }
            }
        });
    }

    /**
     * Mirrors downloadPdfFile but writes to the given savePath and sends docDownloadedWhat, which
     * shares the file instead of rendering it.
     */
    public final void downloadDocFile(String savePath) {
        String url = docUrl;
        long startTime = System.currentTimeMillis(); //获取开始时间
        Logger.d("DOWNLOAD", "startTime" + "=" + startTime);

        Request request = new Request.Builder()
                .url(url)
                .build();


        OkHttpClient client = new OkHttpClient();
        client.newCall(request).enqueue(new Callback() {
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
                    sink = Okio.buffer(Okio.sink(new File(savePath)));
                    sink.writeAll(response.body().source());
                    sink.close();
                    handler.sendEmptyMessage(docDownloadedWhat);
                    Logger.d("DOWNLOAD", "download success");
                    long endTime = System.currentTimeMillis(); //获取结束时间
                    Logger.d("DOWNLOAD", "totalTime" + "=" + (endTime - startTime));
                } catch (Exception e) {
                    e.printStackTrace();
                    new File(savePath).delete();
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

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Renders up to pageBatchSize pages from renderedPageIndex on, appends them to bitmapList,
     * then closes the renderer. Load more reopens it through message 1.
     */
    private void renderPages() {
        if (pdfRenderer == null) {
            dismissLoadingDialog2();
            return;
        }
        int pageCount = pdfRenderer.getPageCount();
        Logger.d("pageCount", "pageCount=" + pageCount);

        // With more pages than previewPageLimit, the adapter gets the index of the last page
        // allowed (59 for a limit of 60); otherwise it gets -1.
        if (previewPageLimit < pageCount) {
            adapter.setShowMaskPosition(previewPageLimit - 1);
        } else {
            adapter.setShowMaskPosition(-1);
        }


        // Once every page has been rendered, the layout is told there is no more data and nothing
        // is opened.
        if (renderedPageIndex >= pageCount) {
            binding.smartPdfRender.finishLoadMoreWithNoMoreData();
            dismissLoadingDialog2();
            return;
        }


        // Example: pageCount 20 and renderedPageIndex 15 give 20-1-15 = 4 < 15, so 20-15 = 5 pages
        // (15 to 19). With pageCount 40 and index 15 the result is 24, so a full batch of 15 is
        // rendered.
        int pagesToRender = pageBatchSize;
        if ((pageCount - 1 - renderedPageIndex) < pageBatchSize) {
            pagesToRender = pageCount - renderedPageIndex;
        }

        WindowManager windowManager = getWindowManager();
        // Each bitmap is the screen width less 30dp, and its height keeps the page's aspect ratio.
        float wid = windowManager.getDefaultDisplay().getWidth() - ScreenUtils.dp2px(mContext, 30.0F);
        float heig = windowManager.getDefaultDisplay().getHeight();
        for (int i = renderedPageIndex; i < renderedPageIndex + pagesToRender; i++) {
            PdfRenderer.Page page = pdfRenderer.openPage(i);
            try {

                // Example: width 990px and a 612x792 page give h = 990*792/612 = 1281 after
                // truncation.
                int h = (int) (wid * page.getHeight() / page.getWidth());
                Bitmap bitmap = Bitmap.createBitmap((int) wid, h, Bitmap.Config.ARGB_8888);
                page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);
                bitmapList.add(bitmap);
                page.close();
            } catch (OutOfMemoryError e) {
                // On OutOfMemoryError the page is still closed before the next openPage, and the
                // loop moves on without a bitmap for it.
                page.close();
            }
        }

        // Closing here is why every load-more request goes back through openPdfRenderer rather
        // than calling renderPages directly.
        pdfRenderer.close();
        if (bitmapList.size() > 0) {
            Logger.d("bitmapList", "bitmapList" + "====bitmapList.size()=" + bitmapList.size());
            // The first batch refreshes the whole list. Later batches notify only the range that
            // starts at the batch's first page.
            if (renderedPageIndex == 0) {
                adapter.notifyDataSetChanged();
            } else {
                adapter.notifyItemRangeChanged(renderedPageIndex, pagesToRender);
            }
        }
        // The index advances by the planned count even if some bitmaps were skipped, so later
        // batches never retry those pages.
        renderedPageIndex += pagesToRender;

        // Ends whichever pull gesture is active, so the indicator doesn't stay spinning.
        if (binding.smartPdfRender.getState() == RefreshState.Refreshing) {
            binding.smartPdfRender.finishRefresh();
        } else {
            binding.smartPdfRender.finishLoadMore();
        }
        // With a batch of 15 and a limit of 60, load more is switched off after the fourth full
        // batch.
        if (bitmapList.size() >= previewPageLimit) {
            binding.smartPdfRender.setEnableLoadMore(false);//达到最大查看数量后,禁止加载
        } else {
            binding.smartPdfRender.setEnableLoadMore(true);
        }

        dismissLoadingDialog2();
    }


    /**
     * The numbered toasts tell apart an empty filePath (101) and a missing file (102).
     */
    private void openPdfRenderer() {
        if (StringUtils2.isEmpty(filePath)) {
            ToastUtils.show("文件不存在101", false);
            dismissLoadingDialog2();
        } else {
            File file = new File(filePath);
            if (!file.exists()) {
                ToastUtils.show("文件不存在102", false);
                dismissLoadingDialog2();
                return;
            }
            ParcelFileDescriptor parcelFileDescriptor = null;
            try {
                // Each exception is only printed. If opening fails, pdfRenderer keeps whatever
                // value it already had, and renderPages checks it only for null.
                parcelFileDescriptor = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY);
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }
            try {
                pdfRenderer = new PdfRenderer(parcelFileDescriptor);
            } catch (IOException e) {
                e.printStackTrace();
            }
            // renderPages only closes the loading dialog if no renderer was ever assigned.
            renderPages();
        }
    }


    /**
     * Shares only when FileUtils3.hasExtension returns false for the path; any exception from the
     * share chain is printed and dropped.
     */
    private void shareFile(String path, String title) {
        try {
            boolean hasExtension = FileUtils3.hasExtension(mContext, path);
            if (!hasExtension) {
                ShareKeeper
                        .getInstance()
                        .with(mContext)
                        .setPlatform(3)
                        .setShareType(104)
                        .setTitle(title)
                        .setDesc("分享文档")
                        .setWebUrl(path)
                        .setOnShareListener(new ShareListener() {
                            @Override
                            public void onSuccess(int shareType, int platformType) {

                            }

                            @Override
                            public void onError(int errCode, int platformType, String msg) {
                                // Share errors are shown to the user; success and cancel need no
                                // action.
                                ToastUtils.show(msg, false);
                            }

                            @Override
                            public void onCancel(int shareType, int platformType, String msg) {

                            }
                        }).share();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onGetInternalDocDetailSuccess(GetInternalDocDetailResEntity entity) {
        // A null entity or null paperinfo both lead to the same exit dialog, and no file work
        // starts.
        if (entity != null) {
            InternalDocumentEntity paperinfo = entity.getPaperinfo();
            if (paperinfo != null) {
                docName = paperinfo.getDocname();
                docUrl = paperinfo.getDocurl();
                pdfUrl = paperinfo.getPdfurl();
                // An empty downloadtype keeps the earlier value, "doc" by default.
                if (!StringUtils2.isEmpty(paperinfo.getDownloadtype())) {
                    downloadType = paperinfo.getDownloadtype();
                }
                loadDocument();
            } else {
                showErrorDialog("数据异常");
            }

        } else {
            showErrorDialog("数据异常");
        }
    }

    @Override
    public void onGetInternalDocDetailFailed(String message) {
        showErrorDialog(message);
    }

    /**
     * Manages the presenter's loadingDialog, which is separate from the file-loading dialog shown
     * by displayLoadingDialog2. Any open one is dismissed first, so at most one of them shows.
     */
    @Override
    public void showLoadingDialog(String message, boolean show) {
        if (loadingDialog != null) {
            dismissLoadingDialog();
        }
        displayLoadingDialog(message, show);
    }

    @Override
    public void hideLoadingDialog() {
        // Dismisses only when a dialog exists, so a hide call with no prior show is harmless.
        if (loadingDialog != null) {
            dismissLoadingDialog();
        }
    }

    private void initListener() {
        binding.llTitle.llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        //打印
        binding.llPrint.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Prints only the PDF already cached in the download directory; before the
                // download finishes the click does nothing.
                String fileName = resolveDownloadPath(".pdf");
                if (fileName == null) {
                    return;
                }
                File mFile = new File(fileName);
                if (mFile.exists()) {
                    FileUtils3.printFile(mContext, mFile.getPath());
                }
            }
        });
        //下载
        binding.llDownload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty type is handled like "doc".
                if (StringUtils2.isEmpty(downloadType)) {
                    downloadAndShareDoc();
                } else {
                    if (downloadType.equals("doc")) {
                        downloadAndShareDoc();
                    } else if (downloadType.equals("pdf")) {
                        // "pdf" shares the cached PDF and never starts a download, so nothing
                        // happens until the file exists.
                        if (!StringUtils2.isEmpty(filePath)) {
                            File mFile = new File(filePath);
                            if (mFile.exists()) {
                                shareFile(mFile.getAbsolutePath(), docName + ".pdf");
                            }
                        }
                    } else {
                        // Any other type lets the user choose. The PDF choice needs the cached
                        // file, and the Word choice downloads it when needed.
                        ExportPaperFileTypeDialog exportPaperFileTypeDialog = new ExportPaperFileTypeDialog(mContext, 2);
                        exportPaperFileTypeDialog.setOnChildListener(new ExportPaperFileTypeDialog.OnChildListener() {
                            @Override
                            public void onPdf() {
                                if (!StringUtils2.isEmpty(filePath)) {
                                    File mFile = new File(filePath);
                                    if (mFile.exists()) {
                                        shareFile(mFile.getAbsolutePath(), docName + ".pdf");
                                    }
                                }
                            }

                            @Override
                            public void onWord() {
                                downloadAndShareDoc();
                            }
                        });
                        exportPaperFileTypeDialog.show();
                    }
                }
            }
        });
    }

    /**
     * Shares a cached .doc at once. Otherwise it downloads docUrl to that path, and the handler
     * shares the file when docDownloadedWhat arrives.
     */
    public final void downloadAndShareDoc() {
        String fileName = resolveDownloadPath(".doc");
        if (fileName == null) {
            ToastUtils.show("文件下载失败", false);
            return;
        }
        //创建一个 File 对象
        File mFile = new File(fileName);
        //检查文件是否存在
        if (mFile.exists()) {
            shareFile(mFile.getAbsolutePath(), docName + ".doc");
        } else {
            displayLoadingDialog2("加载文件...", false);
            // The loading dialog shown above is closed by the handler on either docDownloadedWhat
            // or downloadFailedWhat.
            downloadDocFile(fileName);
        }
    }
}
