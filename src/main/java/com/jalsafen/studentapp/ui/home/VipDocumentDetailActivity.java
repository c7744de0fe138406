/*
 * Opens a document passed in the launching intent and shows it as a PDF. It first looks for a
 * cached copy in the app's PDF folder that matches the document's MD5. If none matches, it
 * downloads the file through OssDownloader; if that fails, it asks a presenter for a download link
 * and fetches it with OkHttp. Background callbacks share state through localPath, errorCode and
 * errorMessage and report through numbered messages to messageHandler, which does the UI work.
 * Each onResume also reloads user info; the resulting isVip flag decides whether the print and
 * share buttons act or only animate the open-VIP bar.
 */
package com.jalsafen.studentapp.ui.home;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.pdf.PdfRenderer;
import android.os.Handler;
import android.os.Message;
import android.os.ParcelFileDescriptor;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.github.barteksc.pdfviewer.listener.OnDrawListener;
import com.github.barteksc.pdfviewer.listener.OnErrorListener;
import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener;
import com.github.barteksc.pdfviewer.listener.OnPageChangeListener;
import com.github.barteksc.pdfviewer.listener.OnPageErrorListener;
import com.github.barteksc.pdfviewer.listener.OnPageScrollListener;
import com.github.barteksc.pdfviewer.listener.OnTapListener;

import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.jalsafen.studentapp.adapter.PdfRendererImgAdapter;
import com.jalsafen.studentapp.base.BaseActivity;
import com.jalsafen.studentapp.databinding.ActivityVipDocumentDetailBinding;
import com.jalsafen.studentapp.entity.GetUserInfoResEntity;
import com.jalsafen.studentapp.entity.UserInfoEntity;
import com.jalsafen.studentapp.entity.VipDocObject2LinkResEntity;
import com.jalsafen.studentapp.entity.VipDocumentEntity;
import com.jalsafen.studentapp.presenter.GetUserInfoPresenter;
import com.jalsafen.studentapp.presenter.VipDocObject2LinkPresenter;
import com.jalsafen.studentapp.share.ShareKeeper;
import com.jalsafen.studentapp.share.ShareListener;
import com.jalsafen.studentapp.ui.note.NoteVIPCenterActivity;
import com.jalsafen.studentapp.widget.dialog.DialogBuilder;
import com.jalsafen.studentapp.widget.dialog.DialogBuilder2;

import app.contract.ApiContracts;

import app.util.FileUtils3;
import app.util.Logger;
import app.util.OssDownloader;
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
 * Implements both contract views, so the link presenter calls back into onVipDocObject2Link* and
 * the user-info presenter into onUserInfo*.
 */
public class VipDocumentDetailActivity extends BaseActivity<ActivityVipDocumentDetailBinding> implements ApiContracts.VipDocObject2LinkView, ApiContracts.UserInfoView {

    private VipDocumentEntity vipDocument;                   //vip文档信息Entity
    private String fileName = "";
    /**
     * Remote object key of the document, used both by OssDownloader and as the "fileobject"
     * link-request parameter; if it is empty, init shows the expired dialog instead of loading.
     */
    private String fileObject = "";
    /**
     * Set only by checkLocalFile, before any download starts; both download paths write to it, and
     * the ready message, print and share all read it.
     */
    private String localPath = "";                         //pdf文件路劲
    /**
     * Expected hash of the file; a cached copy is reused only when its MD5 string equals this
     * value exactly.
     */
    private String fileMd5 = "";
    private GetUserInfoPresenter userInfoPresenter;          //用户信息
    private VipDocObject2LinkPresenter vipDocLinkPresenter;  //pdf文件的下载地址
    private PdfRenderer pdfRenderer = null;                 //pdf播放
    /**
     * Index of the next page renderPages will draw; it grows by each batch size.
     */
    private int renderOffset = 0;//播放偏移量
    /**
     * Replaced with 6 in init, so the default of 5 is never used by renderPages.
     */
    private int pageBatchSize = 5;//每次播放多少页的偏移量
    /**
     * Cap used both for the adapter's mask position and for turning off load-more once bitmapList
     * reaches it.
     */
    private int maxRenderPages = 60;//最多播放多少页
    /**
     * Rendered page bitmaps, appended in page order; a page that hits OutOfMemoryError adds
     * nothing here.
     */
    private List<Bitmap> bitmapList = new ArrayList<>();                 //pdf播放
    /**
     * Written by download callbacks just before msgDownloadError is sent, then read on the main
     * thread when the error dialog is built.
     */
    private int errorCode = 0;
    private String errorMessage = "";


    /**
     * Stays false until onUserInfoSuccess sees the flag "1"; the print and share buttons check it.
     */
    private boolean isVip = false;//是否为会员

    private int msgFileReady = 100;//文件已经ok可以直接使用
    private int msgDownloadError = 101;//下载出现问题
    private int msgLoadLink = 102;//请求pdf文件下载地址

    PdfRendererImgAdapter pdfImgAdapter;

    /**
     * Created in a field initializer, so it runs on the thread that built the activity; download
     * and presenter callbacks post here instead of touching views themselves.
     */
    private Handler messageHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(@NonNull Message msg) {
            // A download started before onDestroy can still report here.
            if (isDestroyed()) {
                return false;
            }
            // Code 1 opens a PdfRenderer on localPath and renders the first batch of pages.
            if (msg.what == 1) {
                openPdfRenderer();
            }

            // Sent after the OSS download fails, to fall back to asking the server for a direct
            // download link.
            if (msg.what == msgLoadLink) {
                requestVipLink();
            }

            // If the file no longer exists at localPath, this message does nothing and the loading
            // dialog stays open.
            if (msg.what == msgFileReady) {
                File file = new File(localPath);
                if (file.exists()) {
                    // Swaps the loading-file dialog for a rendering dialog; loadPdfView's load,
                    // scroll and error listeners close it.
                    dismissLoadingDialog2();
                    displayLoadingDialog2("渲染中...", true);
                    loadPdfView(file);
                }
            }

            // errorCode and errorMessage must be set before this message is sent.
            if (msg.what == msgDownloadError) {
                // The left button opens the download screen with the same entity under the same
                // extra key; the right button closes this screen.
                dismissLoadingDialog2();
                new DialogBuilder2(mContext)
                        .title("下载出现问题")
                        .message("问题详情：" + errorCode + "-" + errorMessage)
                        .leftText("直接下载")
                        .setLeftOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (vipDocument != null) {
                                    Intent intent = new Intent(mContext, VipDocumentDownloadActivity.class);
                                    intent.putExtra("VipDocumentEntity", vipDocument);
                                    startActivity(intent);
                                }
                            }
                        })
                        .rightText("知道了")
                        .setRightOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                finish();
                            }
                        })
                        .build()
                        .show();
            }
            return false;
        }
    });

    /**
     * Reads the entity from the intent, shows the expired dialog or schedules the cache check, and
     * always wires the buttons.
     */
    @Override
    public void init() {
        binding.llTitle.tvTitleContent.setText("文档");
        binding.llTitle.tvTitleContent.setVisibility(View.VISIBLE);

        // Stays null when the extra is absent, which leaves fileName and fileObject empty and
        // leads to the expired dialog.
        vipDocument = (VipDocumentEntity) getIntent().getSerializableExtra("VipDocumentEntity");

        if (vipDocument != null) {
            fileName = vipDocument.getFilename();
            fileObject = vipDocument.getFileobject();
            fileMd5 = vipDocument.getFilemd5();
        }

        //初始化每次播放页码设置
        pageBatchSize = 6;

        maxRenderPages = 60;


        // Both name and object key are needed: the name builds the local path and the key locates
        // the remote file.
        if (StringUtils2.isEmptyOrNull(fileObject) || StringUtils2.isEmptyOrNull(fileName)) {
            //文件不存在了
            showExpiredDialog("文档不存在了");
        } else {
            binding.llTitle.tvTitleContent.setText(fileName);

            // Runs checkLocalFile 200 ms after init rather than inside it.
            new Handler().postDelayed(new Runnable() {
                public void run() {
                    //判断本地缓存
                    checkLocalFile();
                }
            }, 200);

        }

        // Called in both branches, so the back button also works behind the expired dialog.
        initListener();

    }

    /**
     * 开始下载文件，下载完成后通知文件可以直接使用，下载出错则请求下载链接
     */
    private void startDownload() {
        // The callback is set on the shared downloader before the download starts, and onDestroy
        // sets it back to null.
        OssDownloader downloader = OssDownloader.getInstance();
        downloader.setCallback(new OssDownloader.DownloadCallback() {
            @Override
            public void onProgress(int percent, long downloadedBytes, long totalBytes) {
            }

            @Override
            public void onError(int errorCode, String errorMessage) {
                // Stored before posting so the error dialog can show them if the link fallback
                // later fails without overwriting them.
                VipDocumentDetailActivity.this.errorCode = errorCode;
                VipDocumentDetailActivity.this.errorMessage = errorMessage;
                //请求下载文件的链接
                messageHandler.sendEmptyMessage(msgLoadLink);
            }

            @Override
            public void onComplete() {
                messageHandler.sendEmptyMessage(msgFileReady);
            }
        });
        // localPath has already been set by checkLocalFile before this call.
        downloader.downloadFile(fileObject, localPath);
    }

    /**
     * 文件md5校验文件md5比，文件本地保存的地址
     */
    private void checkLocalFile() {
        //文件本地保存地址
        String targetFileName = fileName;
        // The check is case-sensitive, so "notes.PDF" becomes "notes.PDF.pdf" while "notes.pdf" is
        // kept as is.
        if (!fileName.endsWith(".pdf")) {
            targetFileName = fileName + ".pdf";
        }

        //pdf文件路径
        String filePath = FileUtils3.getPdfDir(mContext) + targetFileName;

        File targetFile = new File(filePath);

        // Set before the branches so the download, ready message, print and share all use the same
        // path.
        localPath = filePath;

        //文件在本地已经存在了
        if (targetFile.exists()) {
            //md5检查
            Logger.debug("md5Check","md5Check------local="+FileUtils3.getMd5(targetFile));
            Logger.debug("md5Check","md5Check------net="+fileMd5);
            // String equals is exact and case-sensitive; a null fileMd5 never matches, so the
            // local file is deleted and downloaded again.
            if (FileUtils3.getMd5(targetFile).equals(fileMd5)) {
                //本地文件的md5与索要下载的文件相同
                messageHandler.sendEmptyMessage(msgFileReady);
                Logger.debug("md5Check","md5Check------111111");
            } else {
                //如果与本地尝试同名，但是md5不同的文件删除，重下
                targetFile.delete();
                // The stale copy was deleted above, so the download writes a fresh file at the
                // same path.
                displayLoadingDialog2("加载文件...", true);
                startDownload();
                Logger.debug("md5Check","md5Check------222222");
            }

        } else {
            //文件在本地不存在
            displayLoadingDialog2("加载文件...", true);
            // No cached copy: shows the loading dialog and downloads to localPath.
            startDownload();
            Logger.debug("md5Check","md5Check------333333");
        }
    }


    /**
     * Renders the next batch of pages into bitmaps about twice the usable screen width, tells the
     * adapter, advances renderOffset and ends the refresh or load-more state.
     */
    private void renderPages() {

        if (pdfRenderer != null) {
            int pageCount = pdfRenderer.getPageCount();
            Logger.debug("pageCount", "pageCount=" + pageCount);
            // With 80 pages and a cap of 60, the mask is placed at index 59; a document of 60
            // pages or fewer gets -1.
            if (maxRenderPages < pageCount) {
                pdfImgAdapter.setShowMaskPosition(maxRenderPages - 1);
            } else {
                pdfImgAdapter.setShowMaskPosition(-1);
            }

            // Once the offset passes the last page, load-more ends with no more data and the
            // method returns without rendering.
            if (renderOffset >= pageCount) {
                //所有的pdf文件都已经播放完了
                try {
                    binding.smartPdfRender.finishLoadMoreWithNoMoreData();
                    dismissLoadingDialog2();
                } catch (NullPointerException e) {

                }

                return;
            } else {
                //还有pdf没有播放完
                int localBatchSize = pageBatchSize;
                // Shrinks the last batch to the pages left. With 20 pages, a batch of 6 and offset
                // 18, 19 - 18 = 1 < 6, so the batch becomes 2 and pages 18 and 19 are drawn.
                if ((pageCount - 1) - renderOffset < pageBatchSize) {
                    //不够播放的页数需要减去一下
                    localBatchSize = pageCount - renderOffset;
                }

                // 获取屏幕的宽度
                WindowManager wm = getWindowManager();
                // Example: a 1080 px wide screen where 30 dp is 90 px gives 990; a 612 x 792 page
                // then becomes a 1980 x 2562 bitmap, keeping the page's aspect ratio at twice the
                // size.
                float pdfWidth = (wm.getDefaultDisplay().getWidth()) - ScreenUtils.dpToPx(mContext, 30.0f);
                int screenHeight = wm.getDefaultDisplay().getHeight();

                for (int i = renderOffset; i < (renderOffset + localBatchSize); i++) {
                    PdfRenderer.Page page = pdfRenderer.openPage(i);

                    // 将pdf页缩放到我们想要的图片大小
                    int bitmapWidth = (int) (pdfWidth * 2);

                    // If a bitmap cannot be allocated, the page is closed and skipped, but
                    // renderOffset still advances by the whole batch.
                    try {
                        Bitmap bitmap = Bitmap.createBitmap(bitmapWidth,
                                (int) (page.getHeight() * pdfWidth / page.getWidth() * 2), Bitmap.Config.ARGB_8888);
                        // 获取指定页的图片到位图中去

                        page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);

                        bitmapList.add(bitmap);

                        page.close();//关闭页
                    } catch (OutOfMemoryError e) {
                        page.close();//关闭页
                    }


                }

                //关闭pdfRenderer
                pdfRenderer.close();

                // The first batch refreshes the whole list; later batches notify only the range
                // from renderOffset for localBatchSize items.
                if (bitmapList.size() > 0) {
                    Logger.debug("bitmapList", "bitmapList====bitmapList.size()=" + bitmapList.size());
                    //通知recyclerView有更新
                    //如果是刷新了所有数据,直接调用notifyDataSetChanged
                    if (renderOffset == 0) {
                        pdfImgAdapter.notifyDataSetChanged();
                    } else {
                        //只实现增量更新,刷新该范围内的视图
                        pdfImgAdapter.notifyItemRangeChanged(renderOffset, localBatchSize);
                    }

                }

                // Advanced after notifying, because the range above must start at this batch's
                // first page.
                renderOffset += localBatchSize;


                try {
                    // Ends whichever gesture started this batch: pull-to-refresh or load-more.
                    if (binding.smartPdfRender.getState() == RefreshState.Refreshing) {
                        binding.smartPdfRender.finishRefresh();
                    } else {
                        binding.smartPdfRender.finishLoadMore();
                    }
                    // Counts bitmaps, not pages, so skipped pages can leave load-more on past the
                    // page cap.
                    if (bitmapList.size() >= maxRenderPages) {
                        //已达到最大显示数量
                        binding.smartPdfRender.setEnableLoadMore(false);
                    } else {
                        //还没有到达最大显示数量
                        binding.smartPdfRender.setEnableLoadMore(true);
                    }

                } catch (NullPointerException e) {

                }

                //渲染完城即关闭加载弹窗
                dismissLoadingDialog2();
            }

        }

    }

    /**
     * 初始化pdfRenderer，渲染pdf
     */
    private void openPdfRenderer() {

        // The two toasts differ so an empty path can be told apart from a missing file.
        if (StringUtils2.isEmptyOrNull(localPath)) {
            ToastUtils.showToast("文件不存在101", false);
            dismissLoadingDialog2();
            return;
        }

        File file = new File(localPath);

        if (!file.exists()) {
            ToastUtils.showToast("文件不存在102", false);
            dismissLoadingDialog2();
            return;
        }


        ParcelFileDescriptor fileDescriptor = null;

        try {
            // Errors opening the descriptor or the renderer are only printed; renderPages does
            // nothing while pdfRenderer is null.
            fileDescriptor = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }

        try {
            pdfRenderer = new PdfRenderer(fileDescriptor);
        } catch (IOException e) {
            e.printStackTrace();
        }

        renderPages();
    }

    /**
     * 用pdfView加载本地pdf文件
     *
     * @param file
     */
    private void loadPdfView(File file){
        // Loads the whole file into the vertical PDF view from page 0, with double-tap zoom and
        // antialiasing, no annotations, no password and no page spacing.
        binding.pdfView.fromFile(file)
                .enableSwipe(true)
                .swipeHorizontal(false)
                .enableDoubletap(true)
                .defaultPage(0)
                .onDraw(new OnDrawListener() {
                    @Override
                    public void onLayerDrawn(Canvas canvas, float pageWidth, float pageHeight, int displayedPage) {
                    }
                })
                .onDrawAll(new OnDrawListener() {
                    @Override
                    public void onLayerDrawn(Canvas canvas, float pageWidth, float pageHeight, int displayedPage) {
                    }
                })
                .onLoad(new OnLoadCompleteListener() {
                    // Closing the dialog on load, first scroll or error means it does not outlive
                    // the view's own loading.
                    @Override
                    public void loadComplete(int nbPages) {
                        dismissLoadingDialog2();
                    }
                })
                .onPageChange(new OnPageChangeListener() {
                    @Override
                    public void onPageChanged(int page, int pageCount) {

                    }
                })
                .onPageScroll(new OnPageScrollListener() {
                    @Override
                    public void onPageScrolled(int page, float positionOffset) {
                        dismissLoadingDialog2();
                    }
                })
                .onError(new OnErrorListener() {
                    @Override
                    public void onError(Throwable t) {
                        // Shows a toast as well, since the view stays empty after a load error.
                        dismissLoadingDialog2();
                        ToastUtils.showToast("文件加载失败", false);
                    }
                })
                .onPageError(new OnPageErrorListener() {
                    @Override
                    public void onPageError(int page, Throwable t) {

                    }
                })
                .onTap(new OnTapListener() {
                    @Override
                    public boolean onTap(MotionEvent e) {
                        return false;
                    }
                })
                .enableAnnotationRendering(false)
                .password(null)
                .scrollHandle(null)
                .enableAntialiasing(true)
                .spacing(0)
                .load();
    }

    /**
     * 通过CONTRACT interface回调
     */
    private void requestVipLink() {
        // The presenter is created and attached once, then reused on later calls.
        if (vipDocLinkPresenter == null) {
            vipDocLinkPresenter = new VipDocObject2LinkPresenter();
            vipDocLinkPresenter.attachView(this);
        }

        Map<String, String> map = new HashMap<>();
        map.put("fileobject", fileObject);
        // The result returns through onVipDocObject2LinkSuccess or onVipDocObject2LinkFailed.
        vipDocLinkPresenter.loadVipDocObject2Link(mContext, map, false);
    }

    @Override
    public void onResume() {
        super.onResume();

        // Runs on each resume, so coming back from the VIP centre updates isVip and the open-VIP
        // bar.
        requestUserInfo();

    }

    @Override
    public void onDestroy() {
        // Clears the downloader callback and all pending messages of this handler before the base
        // class tears down.
        OssDownloader.getInstance().setCallback(null);
        messageHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    public void showLoadingDialog(String msg, boolean isCancel) {
        // Closes any dialog that is still open first, so only one presenter loading dialog is
        // shown at a time.
        if (loadingDialog != null) {
            dismissLoadingDialog();
        }
        displayLoadingDialog(msg, isCancel);
    }

    @Override
    public void hideLoadingDialog() {
        if (loadingDialog != null) {
            dismissLoadingDialog();
        }
    }

    @Override
    public void onVipDocObject2LinkSuccess(VipDocObject2LinkResEntity vipDocObject2LinkResEntity) {

        // A null response and an empty URL lead to the same result: error code 0 with the
        // empty-URL message.
        if (vipDocObject2LinkResEntity != null) {
            String downloadUrl = vipDocObject2LinkResEntity.getVipfiledownloadurl();
            if (!StringUtils2.isEmptyOrNull(downloadUrl)) {
                downloadPdf(downloadUrl);
            } else {
                errorCode = 0;
                errorMessage = "下载url为空";
                messageHandler.sendEmptyMessage(msgDownloadError);
            }
        } else {
            errorCode = 0;
            errorMessage = "下载url为空";
            messageHandler.sendEmptyMessage(msgDownloadError);
        }

    }

    /**
     * 下载文件到localPath
     *
     * @param downloadUrl
     */
    public final void downloadPdf(String downloadUrl) {
        // Recorded so the success log can report the total time in milliseconds.
        long startTime = System.currentTimeMillis();
        Logger.debug("DOWNLOAD", "startTime=" + startTime);

        Request request = new Request.Builder()
                .url(downloadUrl)
                .build();


        // enqueue runs the callbacks on an OkHttp background thread, which is why each outcome is
        // posted to messageHandler.
        OkHttpClient client = new OkHttpClient();
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                e.printStackTrace();
                errorCode = 0;
                errorMessage = String.valueOf(e.getMessage());
                messageHandler.sendEmptyMessage(msgDownloadError);
                Logger.debug("DOWNLOAD", "download failed");
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                BufferedSink sink = null;
                try {
                    // For a non-2xx reply, the HTTP status code and reason phrase are shown in the
                    // dialog.
                    if (!response.isSuccessful()) {
                        errorCode = response.code();
                        errorMessage = response.message();
                        messageHandler.sendEmptyMessage(msgDownloadError);
                        return;
                    }
                    // Writes the whole response body to localPath, replacing any file already
                    // there.
                    sink = Okio.buffer(Okio.sink(new File(localPath)));
                    sink.writeAll(response.body().source());
                    sink.close();

                    messageHandler.sendEmptyMessage(msgFileReady);
                    Logger.debug("DOWNLOAD", "download success");
                    Logger.debug("DOWNLOAD", "totalTime=" + (System.currentTimeMillis() - startTime));
                } catch (Exception e) {
                    e.printStackTrace();
                    messageHandler.sendEmptyMessage(msgDownloadError);
                    Logger.debug("DOWNLOAD", "download failed");
                } finally {
                    // Always releases the response, and also the sink if it was opened.
                    response.close();
                    if (sink != null) {
                        sink.close();
                    }
                }
            }
        });

    }

    @Override
    public void onVipDocObject2LinkFailed(String errorMsg) {
        // Presenter failures carry no code, so 0 is shown with the presenter's message.
        errorCode = 0;
        errorMessage = errorMsg;
        messageHandler.sendEmptyMessage(msgDownloadError);
    }

    private void initListener() {
        binding.llTitle.llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });


        // VIP users open the local file with FileUtils3.openFile; anyone else gets a short bounce
        // on the open-VIP bar.
        binding.llPrint.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isVip) {
                    if (!StringUtils2.isEmptyOrNull(localPath)) {
                        File printFile = new File(localPath);
                        if (printFile.exists()) {
                            FileUtils3.openFile(mContext, printFile.getPath());
                        }
                    }
                } else {
                    propertyValuesHolderDown(binding.llOpenVip);
                }

            }
        });

        // Same gate as print, but an existing file is handed to shareDocument.
        binding.llDownload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isVip) {
                    if (!StringUtils2.isEmptyOrNull(localPath)) {

                        File shareFile = new File(localPath);
                        if (shareFile.exists()) {
                            shareDocument(shareFile.getAbsolutePath());
                        }
                    }
                } else {
                    propertyValuesHolderDown(binding.llOpenVip);
                }
            }
        });

        binding.llOpenVip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the VIP centre; onResume fetches user info again when the user comes back.
                Intent textAliLoginIntent = new Intent(mContext, NoteVIPCenterActivity.class);
                startActivity(textAliLoginIntent);
            }
        });

    }

    /**
     * 弹出对话框 退出弹出
     *
     * @param failMsg
     */
    private void showExpiredDialog(String failMsg) {
        // Cannot be dismissed by back or outside taps; the only button closes the screen.
        new DialogBuilder(mContext)
                .title("")
                .message(failMsg)
                .setCancelable(Boolean.FALSE)
                .rightText("退出")
                .setRightOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                })
                .build()
                .show();
    }

    /**
     * 分享文档
     *
     * @param path
     */
    private void shareDocument(String path) {
        // Uses "资料.pdf" when there is no name, and otherwise adds ".pdf" if it is missing.
        String title = fileName;
        if (StringUtils2.isEmptyOrNull(title)) {
            title = "资料.pdf";
        } else {
            if (!title.endsWith(".pdf")) {
                title = title + ".pdf";
            }
        }
        try {
            // Shares only when FileUtils3.isCachedFile returns false for the path; any exception
            // is printed and swallowed.
            if (!FileUtils3.isCachedFile(mContext, path)) {
                ShareKeeper.getInstance()
                        .with(mContext)
                        .setPlatform(3)
                        .setShareType(104)
                        .setTitle(title)
                        .setDesc("分享文档")
                        .setWebUrl(path)
                        .setOnShareListener(new ShareListener() {
                            @Override
                            public void onStart(int platform, int shareType) {
                            }

                            @Override
                            public void onComplete(int platform, int shareType, String message) {
                                ToastUtils.showToast(message, false);

                            }

                            @Override
                            public void onFailed(int platform, int shareType, String errorMessage) {
                            }
                        })
                        .share();
            }


        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 点击控件效果，缩小后自动恢复
     *
     * @param view
     */
    public void propertyValuesHolderDown(View view) {
        // Thirteen keyframes over 200 ms, about 16.7 ms apart. The view drops to 0.9 at once,
        // holds for one step because 0.9 appears twice, then climbs by 0.01 per step back to 1.0.
        // Alpha and both scales move together.
        PropertyValuesHolder pv1 = PropertyValuesHolder.ofFloat("alpha",
                1.0f, 0.9f, 0.90f, 0.91f, 0.92f, 0.93f, 0.94f, 0.95f, 0.96f, 0.97f, 0.98f, 0.99f, 1.0f);
        PropertyValuesHolder pv2 = PropertyValuesHolder.ofFloat("scaleX",
                1.0f, 0.9f, 0.90f, 0.91f, 0.92f, 0.93f, 0.94f, 0.95f, 0.96f, 0.97f, 0.98f, 0.99f, 1.0f);
        PropertyValuesHolder pv3 = PropertyValuesHolder.ofFloat("scaleY",
                1.0f, 0.9f, 0.90f, 0.91f, 0.92f, 0.93f, 0.94f, 0.95f, 0.96f, 0.97f, 0.98f, 0.99f, 1.0f);
        ObjectAnimator objectAnimator = ObjectAnimator.ofPropertyValuesHolder(view, pv1, pv2, pv3).setDuration(200);
        objectAnimator.start();
    }

    private void requestUserInfo() {
        // Without a network, no request is made and isVip keeps its current value.
        if (FileUtils3.isNetworkAvailable()) {
            if (userInfoPresenter == null) {
                userInfoPresenter = new GetUserInfoPresenter();
                userInfoPresenter.attachView(this);
            }

            // The request is sent with no parameters.
            HashMap<String, String> map = new HashMap<>();

            userInfoPresenter.loadGetUserInfo(mContext, map, false);
        }
    }

    @Override
    public void onUserInfoSuccess(GetUserInfoResEntity getUserInfoResEntity) {
        try {
            if (getUserInfoResEntity != null) {
                UserInfoEntity userInfo = getUserInfoResEntity.getUserinfo();

                if (userInfo != null) {
                    // Only the exact string "1" makes the user a VIP. "0", any other value, an
                    // empty flag or missing user data all count as non-VIP and show the open-VIP
                    // bar.
                    if (!StringUtils2.isEmptyOrNull(userInfo.getIsctvip())) {
                        if (userInfo.getIsctvip().equals("1")) {
                            //是会员
                            isVip = true;
                            binding.llOpenVip.setVisibility(View.GONE);
                        } else if (userInfo.getIsctvip().equals("0")) {
                            //非会员
                            isVip = false;
                            binding.llOpenVip.setVisibility(View.VISIBLE);
                        } else {
                            //非会员
                            isVip = false;
                            binding.llOpenVip.setVisibility(View.VISIBLE);
                        }
                    } else {
                        //非会员
                        isVip = false;
                        binding.llOpenVip.setVisibility(View.VISIBLE);
                    }
                } else {
                    //非会员
                    isVip = false;
                    binding.llOpenVip.setVisibility(View.VISIBLE);
                }
            } else {
                //非会员
                isVip = false;
                binding.llOpenVip.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {

        }
    }

    @Override
    public void onUserInfoFailed(String message) {
        try {
            // A failed lookup treats the user as non-VIP, and any exception is swallowed, keeping
            // the earlier state.
            binding.llOpenVip.setVisibility(View.VISIBLE);
            isVip = false;
        } catch (Exception e) {

        }
    }
}
