/*
 * Downloads a PDF named by the launching intent and shows it, with print and share actions. init
 * checks the intent extras and the storage permission. prepareFile then picks a local path in
 * filePath and starts downloadPdf, whose OkHttp callback reports back through handler so that
 * showPdfView runs on the thread that owns the views. A second path, openPdfRenderer followed by
 * renderPages, turns pages into bitmaps with the platform PdfRenderer in batches of 15, tracked by
 * renderedPages, up to 60 pages. A loading dialog is opened before each long step and closed by
 * the callback that ends it.
 */
package com.jalsafen.studentapp.ui.common;

import permission.PermissionCallback;
import permission.PermissionUtils;

import android.Manifest;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.pdf.PdfRenderer;
import android.os.Handler;
import android.os.Message;
import android.os.ParcelFileDescriptor;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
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
import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.adapter.PdfRendererImgAdapter;
import com.jalsafen.studentapp.base.BaseActivity;
import com.jalsafen.studentapp.databinding.ActivityScanPdfPreviewBinding;
import com.jalsafen.studentapp.share.ShareKeeper;
import com.jalsafen.studentapp.share.ShareListener;
import com.jalsafen.studentapp.widget.dialog.DialogBuilder;
import com.jalsafen.studentapp.widget.dialog.DialogBuilder2;

import app.util.FileUtils3;
import app.util.Logger;
import app.util.ResourceUtils;
import app.util.ScreenUtils;
import app.util.StringUtils2;
import app.util.ToastUtils;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import okio.BufferedSink;
import okio.Okio;

public class ScanPdfPreviewActivity extends BaseActivity<ActivityScanPdfPreviewBinding> {
    public String pdfName = "";
    public String pdfUrl = "";
    public String filePath = "";
    /**
     * Created by openPdfRenderer and closed at the end of every renderPages batch; renderPages
     * treats null as nothing to render.
     */
    public PdfRenderer pdfRenderer = null;
    public PdfRendererImgAdapter pdfAdapter;
    /**
     * Count of pages already rendered, which is also the index of the next page renderPages opens.
     */
    public int renderedPages = 0;
    /**
     * Batch size for renderPages; a shorter final batch takes whatever pages remain.
     */
    public int pageCountEachRender = 15;
    /**
     * Cap on rendered bitmaps: once bitmaps holds this many, load-more is switched off, and for
     * longer documents index 59 is passed to the adapter as the mask position.
     */
    public int bestPageCountFullScreen = 60;
    /**
     * Page images in page order, appended by renderPages; a page that runs out of memory is
     * skipped, so the list can be shorter than renderedPages.
     */
    public List<Bitmap> bitmaps = new ArrayList<>();

    // Handler 消息类型：下载完成 / 下载失败
    public int msgFileReady = 100;
    public int msgDownloadFailed = 101;

    /**
     * Built as a field while the activity is constructed, so it is bound to that thread's Looper
     * and runs its callback there; downloadPdf uses it to move results off the OkHttp worker
     * thread before dialogs or views are touched.
     */
    public Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(@NonNull Message msg) {
            // A message with what equal to 1 gets the same handling as msgFileReady.
            if (msg.what == 1) {
                File file = new File(filePath);
                if (file.exists()) {
                    dismissLoadingDialog2();
                    displayLoadingDialog2("渲染中", true);
                    showPdfView(file);
                }
            }

            if (msg.what == msgFileReady) {
                File file = new File(filePath);
                // Swaps the download dialog for a rendering one; if the file is gone the message
                // is ignored and the download dialog stays open.
                if (file.exists()) {
                    dismissLoadingDialog2();
                    displayLoadingDialog2("渲染中", true);
                    showPdfView(file);
                }
            }

            if (msg.what == msgDownloadFailed) {
                dismissLoadingDialog2();
                ToastUtils.showToast("文件下载失败", false);
            }

            // Returning false lets Handler fall through to its own handleMessage, which does
            // nothing because it is not overridden.
            return false;
        }
    });

    /**
     * Loads the file into the PDF view as one vertical list starting at page 0, with no gaps
     * between pages. The rendering dialog opened by the handler is closed by whichever comes first
     * of load completion, the first scroll event or a load error; the other listeners do nothing.
     */
    public final void showPdfView(File file) {
        binding.pdfView.fromFile(file).enableSwipe(true)
                .swipeHorizontal(false).enableDoubletap(true).defaultPage(0).onDraw(new OnDrawListener() {
            @Override
            public void onLayerDrawn(Canvas canvas, float pageWidth, float pageHeight, int displayedPage) {
            }
        }).onDrawAll(new OnDrawListener() {
            @Override
            public void onLayerDrawn(Canvas canvas, float pageWidth, float pageHeight, int displayedPage) {
            }
        }).onLoad(new OnLoadCompleteListener() {
            @Override
            public void loadComplete(int nbPages) {
                dismissLoadingDialog2();
            }
        }).onPageChange(new OnPageChangeListener() {
            @Override
            public void onPageChanged(int page, int pageCount) {
            }
        }).onPageScroll(new OnPageScrollListener() {
            @Override
            public void onPageScrolled(int page, float positionOffset) {
                dismissLoadingDialog2();
            }
        }).onError(new OnErrorListener() {
            @Override
            public void onError(Throwable t) {
                dismissLoadingDialog2();
                ToastUtils.showToast("文件加载失败", false);
            }
        }).onPageError(new OnPageErrorListener() {
            @Override
            public void onPageError(int page, Throwable t) {
            }
        }).onTap(new OnTapListener() {
            @Override
            public boolean onTap(MotionEvent e) {
                return false;
            }
        }).enableAnnotationRendering(false).password(null).scrollHandle(null).enableAntialiasing(true)
                .spacing(0).load();
    }

    /**
     * Print and share act only once filePath is set and the file exists on disk, so taps before
     * prepareFile has chosen a path, or before the download creates the file, are ignored.
     */
    private void initListener() {
        binding.llTitle.llBack.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        binding.llPrint.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!StringUtils2.isEmptyOrNull(filePath)) {
                    File file = new File(filePath);
                    if (file.exists()) {
                        FileUtils3.printFile(mContext, file.getPath());
                    }
                }
            }
        });

        binding.llSave.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!StringUtils2.isEmptyOrNull(filePath)) {
                    File file = new File(filePath);
                    if (file.exists()) {
                        sharePdf(file.getAbsolutePath());
                    }
                }
            }
        });
    }

    /**
     * Tries FileUtils3.tryShareFile first, and only if it returns false falls back to ShareKeeper
     * with a title and the local path. Any exception from either route is printed and dropped.
     */
    private void sharePdf(String path) {
        String shareTitle = "";//要分享的pdf文件名称，如果文件带有.pdf后缀，就无需拼接
        // Title example: null or empty gives 资料.pdf, "Notes.pdf" stays, "Notes" becomes
        // "Notes.pdf"; endsWith is case-sensitive, so "Notes.PDF" becomes "Notes.PDF.pdf".
        if (StringUtils2.isEmptyOrNull(pdfName)) {
            shareTitle = "资料.pdf";
        } else if (pdfName.endsWith(".pdf")) {
            shareTitle = pdfName;
        } else {
            shareTitle = pdfName + ".pdf";
        }


        try {
            boolean ok = FileUtils3.tryShareFile(mContext, path);
            if (ok) {

            } else {
                // The fallback receives the file path through setWebUrl; of its outcomes only an
                // error reaches the user, as a toast with the listener's message.
                ShareKeeper.getInstance().builder(mContext)
                        .setPlatform(3)
                        .setShareType(104)
                        .setTitle(shareTitle)
                        .setDesc("分享文档")
                        .setWebUrl(path)
                        .setOnShareListener(new ShareListener() {
                            @Override
                            public void onSuccess(int platform, int type) {

                            }

                            @Override
                            public void onError(int platform, int type, String msg) {
                                ToastUtils.showToast(msg, false);
                            }

                            @Override
                            public void onCancel(int platform, int type, String msg) {

                            }
                        })
                        .share();

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Both the pdfname and pdfurl extras must be non-empty, or a dialog offers only to exit. With
     * both present the title becomes the name, and the download starts at once if the storage
     * permission is held, otherwise after the user confirms the prompt and grants it. Listeners
     * are attached on every path.
     */
    @Override
    public void init() {
        binding.llTitle.tvTitleContent.setText("文档");
        binding.llTitle.tvTitleContent.setVisibility(View.VISIBLE);

        pdfName = getIntent().getStringExtra("pdfname");
        pdfUrl = getIntent().getStringExtra("pdfurl");

        if (StringUtils2.isEmptyOrNull(pdfUrl)
                || StringUtils2.isEmptyOrNull(pdfName)) {
            showErrorDialog("文档不存在了");
        } else {
            binding.llTitle.tvTitleContent.setText(pdfName);
            // prepareFile calls pdfName.endsWith, so it needs a non-null name, which this branch
            // guarantees.
            boolean hasStoragePermission = PermissionUtils.isGranted(mContext, Manifest.permission.MANAGE_EXTERNAL_STORAGE);
            if (hasStoragePermission) {
                prepareFile();
            } else {
                new DialogBuilder2(mContext).title("授权提示")
                        .titleGravity(Gravity.CENTER)
                        .message("使用预览功能需要授予以下权限:\n1.存储权限:下载文件到本地")
                        .leftText("取消")
                        .setLeftOnClickListener(new OnClickListener() {
                            // Cancel adds no action of its own, so no download starts.
                            @Override
                            public void onClick(View view) {

                            }
                        })
                        .rightText("确认")
                        .setRightOnClickListener(new OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                PermissionUtils.with(mContext)
                                        .permission(Manifest.permission.MANAGE_EXTERNAL_STORAGE)
                                        .request(new PermissionCallback() {
                                            @Override
                                            public void onGranted(List<String> successPermissions, boolean allGranted) {
                                                // Downloads only when every requested permission was
                                                // granted.
                                                if (allGranted) {
                                                    prepareFile();
                                                }
                                            }

                                            @Override
                                            public void onDenied(List<String> failPermissions, boolean doNotAskAgain) {
                                                // Once the user has blocked further requests the
                                                // system prompt will not appear again, so the denied
                                                // permissions are handed to
                                                // PermissionUtils.startPermissionActivity after the
                                                // toast.
                                                if (doNotAskAgain) {
                                                    ToastUtils.showToast(ResourceUtils.getString2(R.string.permissions_never_refuse_tip), false);
                                                    PermissionUtils.startPermissionActivity(mContext, failPermissions);
                                                } else {
                                                    ToastUtils.showToast(ResourceUtils.getString2(R.string.permissions_part_fail), false);
                                                }
                                            }
                                        });
                            }
                        }).build().show();
            }
        }

        initListener();
    }


    /**
     * Fetches pdfUrl asynchronously with a new OkHttpClient and streams the body into filePath.
     * Callbacks run on an OkHttp worker thread, so results go back only as messages to handler:
     * msgFileReady after the file is written, msgDownloadFailed on a network failure, a status
     * outside 200-299 or an exception while writing.
     */
    public final void downloadPdf() {
        String FILE_URL = pdfUrl;
        long startTime = System.currentTimeMillis();
        Logger.log("DOWNLOAD", "startTime=" + startTime);
        final Request request = new Request.Builder().url(FILE_URL).build();
        final Call call = new OkHttpClient().newCall(request);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                e.printStackTrace();
                handler.sendEmptyMessage(msgDownloadFailed);
                Logger.log("DOWNLOAD", "download failed");
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                BufferedSink sink = null;
                try {
                    // On a failed status nothing is written to disk, and the finally block still
                    // closes the response.
                    if (!response.isSuccessful()) {
                        handler.sendEmptyMessage(msgDownloadFailed);
                        Logger.log("DOWNLOAD", "download failed");
                        return;
                    }
                    sink = Okio.buffer(Okio.sink(new File(filePath)));
                    sink.writeAll(response.body().source());
                    // The sink is closed before signalling, so the file is complete when the
                    // handler opens it; the finally block closes it again and always closes the
                    // response.
                    sink.close();
                    handler.sendEmptyMessage(msgFileReady);
                    Logger.log("DOWNLOAD", "download success");
                    Logger.log("DOWNLOAD", "totalTime=" + (System.currentTimeMillis() - startTime));
                } catch (Exception e) {
                    e.printStackTrace();
                    handler.sendEmptyMessage(msgDownloadFailed);
                    Logger.log("DOWNLOAD", "download failed");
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
     * Derives a local file name from pdfName and stores it in filePath, where downloadPdf and
     * handler read it. Any old copy is deleted so an earlier download is not reused, then the
     * loading dialog is shown and the download starts.
     */
    public final void prepareFile() {
        String pdfFileName;
        if (pdfName.endsWith(".pdf")) {
            pdfFileName = pdfName;
        } else {
            pdfFileName = pdfName + ".pdf";
        }
        // Slashes become underscores so the name cannot point into a subdirectory, e.g. "Unit
        // 1/Notes" becomes "Unit 1_Notes.pdf".
        pdfFileName = pdfFileName.replace('/', '_').replace(File.separatorChar, '_');

        // The directory path from FileUtils3 is joined directly, with no separator added here.
        String pdfFilePath = FileUtils3.getFileDirPath(mContext) + pdfFileName;

        final File file = new File(pdfFilePath);

        filePath = pdfFilePath;

        if (file.exists()) {
            file.delete();
        }

        displayLoadingDialog2("加载文件...", true);
        downloadPdf();
    }

    /**
     * The dialog cannot be cancelled, so leaving it means finishing the activity through its only
     * button.
     */
    public final void showErrorDialog(String errorMsg) {
        new DialogBuilder(mContext).title("")
                .message(errorMsg).setCancelable(false)
                .rightText("退出")
                .setRightOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        finish();
                    }
                }).build().show();
    }

    /**
     * Renders the next batch of pages from pdfRenderer into bitmaps and updates the adapter and
     * the refresh layout. For a 100-page file successive batches cover pages 0-14, 15-29, 30-44
     * and 45-59; after the fourth, bitmaps holds 60 entries and load-more is disabled. Once every
     * page is rendered, the layout is told there is no more data.
     */
    public final void renderPages(){
        if(pdfRenderer==null){
            return;
        }
        int pageCount = pdfRenderer.getPageCount();
        Logger.log("pageCount","pageCount="+pageCount);
        // Documents longer than 60 pages get mask position 59, the last of the first 60 items;
        // shorter ones get -1.
        if(bestPageCountFullScreen<pageCount){
            pdfAdapter.setShowMaskPosition(bestPageCountFullScreen-1);
        }else{
            pdfAdapter.setShowMaskPosition(-1);
        }
        if(renderedPages>=pageCount){
            binding.smartPdfRender.finishLoadMoreWithNoMoreData();
            dismissLoadingDialog2();
            return;
        }
        int eachPageCount = this.pageCountEachRender;
        // Shrinks the final batch to the pages left: with 16 pages and 15 rendered, 0 < 15, so one
        // page is rendered; with exactly 15 pages and none rendered, the batch stays at 15.
        if (pageCount - 1 - renderedPages < eachPageCount) {
            eachPageCount = pageCount - renderedPages;
        }

        PdfRenderer.Page page = null;
        Bitmap bitmap = null;
        WindowManager wm = this.getWindowManager();
        // Target width is the display width minus 30dp of margin.
        float rWidth=wm.getDefaultDisplay().getWidth()-ScreenUtils.dp2px(mContext, 30.0F);
        int rHeight=wm.getDefaultDisplay().getHeight();

        // 按可用宽度的两倍分辨率渲染每一页
        for (int m = this.renderedPages; m < this.renderedPages + eachPageCount; m ++) {
            page = pdfRenderer.openPage(m);
            float scale = 2;
            int bitmapWidth = (int) (rWidth * scale);
            // Bitmaps are twice the target width, and their height follows the page's aspect
            // ratio: a 990px target and a 612 by 792 page give 1980 by 2562.
            int bitmapHeight = (int) (page.getHeight() * rWidth / page.getWidth() * scale);

            try {
				bitmap = Bitmap.createBitmap(bitmapWidth, bitmapHeight, Bitmap.Config.ARGB_8888);
				page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);
				bitmaps.add(bitmap);
				page.close();
            }catch (OutOfMemoryError error){
                page.close();
            }
        }
        // Closing also releases the file descriptor, so a further batch needs a new renderer such
        // as openPdfRenderer creates; renderedPages keeps the position across that.
        pdfRenderer.close();
        if (bitmaps.size()>0) {
            Logger.log("bitmapList","bitmapList====bitmapList.size()="+bitmaps.size());
            // The first batch refreshes the whole list; later batches notify only the range they
            // added.
            if(this.renderedPages==0){
                pdfAdapter.notifyDataSetChanged();
            }else{
                pdfAdapter.notifyItemRangeChanged(this.renderedPages, eachPageCount);
            }
        }
        this.renderedPages += eachPageCount;

        // Ends whichever gesture triggered this batch, pull-to-refresh or load-more.
        if(binding.smartPdfRender.getState() == RefreshState.Refreshing){
            binding.smartPdfRender.finishRefresh();
        }else{
            binding.smartPdfRender.finishLoadMore();
        }

        if(bitmaps.size()>=this.bestPageCountFullScreen){
            binding.smartPdfRender.setEnableLoadMore(false);
        }else{
            binding.smartPdfRender.setEnableLoadMore(true);
        }
        dismissLoadingDialog2();
    }

    /**
     * Opens filePath read-only in a new PdfRenderer and renders the first pending batch. A missing
     * path or file shows a toast and closes the loading dialog. If the renderer cannot be created,
     * the descriptor is closed and pdfRenderer keeps its previous value.
     */
    public final void openPdfRenderer(){
        if(StringUtils2.isEmptyOrNull(filePath)){
            ToastUtils.showToast("文件不存在101",false);
            dismissLoadingDialog2();
            return;
        }
        File file = new File(filePath);
        if(!file.exists()){
            ToastUtils.showToast("文件不存在102",false);
            dismissLoadingDialog2();
            return;
        }

        ParcelFileDescriptor fileDescriptor = null;
        try {
			fileDescriptor=ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY);
		}catch (FileNotFoundException e){
            e.printStackTrace();
        }

        try {
			// On success the renderer takes over the descriptor and closes it when the renderer
			// itself is closed.
			pdfRenderer = new PdfRenderer(fileDescriptor);
		}catch (IOException e){
            e.printStackTrace();
            if (fileDescriptor != null) {
                try {
                    fileDescriptor.close();
                } catch (IOException ignored) {
                }
            }
        }

        renderPages();
    }

}
