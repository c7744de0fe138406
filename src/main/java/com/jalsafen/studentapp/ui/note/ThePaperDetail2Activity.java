/*
 * Shows an exam paper as a vertical list of rendered PDF page images and lets VIP users print or
 * share the paper's PDF or Word file. init reads the paper id and asks GetThePaperDetailPresenter
 * for details. The success callback stores the name, URLs and download type, then loadPaper either
 * reuses the cached PDF or downloads it with OkHttp. Download callbacks run off the main thread
 * and report back only through handler messages. Message 1 reopens the PDF and renders the next
 * batch of pages into the bitmaps list behind the adapter, and each pull-up load-more posts the
 * same message. onResume refreshes the VIP flag that gates the print and download buttons.
 */
package com.jalsafen.studentapp.ui.note;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.content.Intent;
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
import com.jalsafen.studentapp.databinding.ActivityThePaperDetail2Binding;
import com.jalsafen.studentapp.entity.GetThePaperDetailResEntity;
import com.jalsafen.studentapp.entity.GetUserInfoResEntity;
import com.jalsafen.studentapp.entity.ThePaperEntity;
import com.jalsafen.studentapp.entity.UserInfoEntity;
import com.jalsafen.studentapp.presenter.GetThePaperDetailPresenter;
import com.jalsafen.studentapp.presenter.GetUserInfoPresenter;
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

import okhttp3.Callback;
import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import okio.BufferedSink;
import okio.Okio;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

public class ThePaperDetail2Activity extends BaseActivity<ActivityThePaperDetail2Binding>
        implements ApiContracts.GetThePaperDetailView, ApiContracts.UserInfoView {

    /**
     * Read from the "id" intent extra in init and sent as the only parameter of the detail
     * request.
     */
    public String paperId = "";

    public String docUrl = "";//word文件下载地址
    public String pdfUrl = "";//pdf文件下载地址

    /**
     * Also the base name of the cached .pdf and .doc files, so it must be known before
     * cacheFilePath is used.
     */
    public String paperName = "";

    public GetThePaperDetailPresenter paperDetailPresenter;
    public GetUserInfoPresenter userInfoPresenter;

    public boolean isVip = false;//是否是VIP 默认非VIP

    /**
     * Pages rendered per load-more step. With 40 pages the batches are 0–14, 15–29, then 30–39.
     */
    public int pageBatchSize = 15;//每页请求的pdf页数

    /**
     * Once the bitmaps list reaches this size, load-more is switched off. With the default batch
     * of 15 that happens after four batches.
     */
    public int maxPages = 60;//最大展示pdf文档的页数,示例最多展示60页，超过展示前60页

    /**
     * Recreated by openPdfFile for every batch and closed again at the end of renderPdfPages.
     */
    public PdfRenderer pdfRenderer = null;
    /**
     * Index of the next page to render. It survives across batches, so each reopen of the file
     * continues where the last batch stopped.
     */
    public int renderedPageIndex = 0;//已经渲染到第几页

    public PdfRendererImgAdapter imgAdapter;

    /**
     * Set by loadPaper to the cached PDF location. The download writes there, and openPdfFile and
     * the pdf share read from there.
     */
    public String pdfPath = "";

    /**
     * The same list instance is handed to the adapter in init, so appending here and then
     * notifying the adapter is how new pages appear.
     */
    public List<Bitmap> bitmaps = new ArrayList<>();

    /**
     * Message 1, a literal used below, is the render trigger. These three codes carry download
     * outcomes from OkHttp threads.
     */
    public int msgPdfReady = 100;//pdf下载完成后通知主线程刷新UI
    public int msgDocReady = 103;
    public int msgDownloadFailed = 101;
    /**
     * Built with no explicit Looper, so it binds to the looper of the thread constructing the
     * activity (the main thread). That lets download callbacks touch views only through messages.
     */
    public Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(@NonNull Message message) {

            if (message.what == 1) {
                openPdfFile();
            }
            if (message.what == msgPdfReady) {
                Logger.log("taskComplete", "-----taskComplete-----");
                // Rendering is deferred 50 ms through message 1 rather than called directly, the
                // same path load-more uses.
                handler.sendEmptyMessageDelayed(1, 50);
            }
            if (message.what == msgDocReady) {
                Logger.log("taskComplete", "-----taskComplete-----");
                // The path is recomputed from paperName, the same way openOrDownloadDoc computed
                // the download target, so it points at the file just written.
                String filePath2 = cacheFilePath(".doc");
                if (filePath2 != null) {
                    File file2 = new File(filePath2);
                    if (file2.exists()) {
                        shareFile(file2.getAbsolutePath(), paperName + ".doc");//拉起第3方分享
                    }
                }
                dismissLoadingDialog2();
            }
            if (message.what == msgDownloadFailed) {
                dismissLoadingDialog2();
                ToastUtils.showToast("文件下载失败", false);
            }
            // Returning false lets the Handler's own handleMessage run after this callback; every
            // case here is handled fully in the callback.
            return false;
        }
    });

    /**
     * Defaults to "doc" and is only replaced by a non-empty value from the server. "doc" or empty
     * means Word only, "pdf" means PDF only, and anything else offers a choice.
     */
    public String downloadType = "doc";


    /**
     * Called by the base activity once the binding exists. An empty id stops setup right after the
     * error dialog, so the list and listeners are never wired.
     */
    @Override
    public void init() {

        paperId = getIntent().getStringExtra("id");

        // The title stays blank until loadPaper fills in the paper name.
        binding.llTitle.tvTitleContent.setText("");
        binding.llTitle.tvTitleContent.setVisibility(View.VISIBLE);

        if (StringUtils2.isEmptyOrNull(paperId)){
            showErrorDialog("试卷ID为空");
            return;
        }

        binding.rcPdfImg.setLayoutManager(new LinearLayoutManager(mContext));
        imgAdapter = new PdfRendererImgAdapter(bitmaps);
        binding.rcPdfImg.setAdapter(imgAdapter);

        //pdf 预览启用上拉加载效果
        binding.smartPdfRender.setEnableAutoLoadMore(false);
        // Refresh is disabled and auto load-more is off, so new batches arrive only when the user
        // actively pulls up.
        binding.smartPdfRender.setEnableRefresh(false);
        binding.smartPdfRender.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshPanel) {
                // Uses the same delayed message 1 as the first render, so every batch goes through
                // openPdfFile.
                handler.sendEmptyMessageDelayed(1, 50);
            }
        });

        initListener();

        loadPaperDetail();
    }

    /**
     * Wires the back, print, download and open-VIP buttons. Print and download act only when isVip
     * is set; otherwise they pulse the open-VIP bar to draw attention.
     */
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
                try{
                    // Print opens the cached PDF with the system handler. If the file is not
                    // cached yet, nothing happens.
                    if (isVip){//VIP功能
                        String filePath = cacheFilePath(".pdf");
                        if (filePath != null) {
                            File file = new File(filePath);
                            if (file.exists()) {
                                FileUtils3.openFile(mContext, file.getPath());
                            }
                        }
                    }else{
                        propertyValuesHolderDown(binding.llOpenVip);
                    }
                }catch (NullPointerException e){

                }
            }
        });

        binding.llDownload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try{
                    if (isVip){//VIP功能

                        // Dispatch on downloadType: empty or "doc" shares or downloads the Word
                        // file, "pdf" shares only the cached PDF, and any other value shows a
                        // PDF/Word choice dialog.
                        if (StringUtils2.isEmptyOrNull(downloadType)){
                            openOrDownloadDoc();
                            return;
                        }else{
                            if (downloadType.equals("doc")){
                                openOrDownloadDoc();
                                return;
                            }
                            if (downloadType.equals("pdf")){
                                // If the PDF is not cached, control falls through. The next block
                                // is skipped for "pdf", so the tap then does nothing.
                                if (!StringUtils2.isEmptyOrNull(pdfPath)){
                                    File file = new File(pdfPath);
                                    if (file.exists()) {
                                        shareFile(file.getAbsolutePath(), paperName + ".pdf");//拉起第3方分享
                                        return;
                                    }
                                }
                            }

                            if (!downloadType.equals("pdf")){//pdf+word支持
                                ExportPaperFileTypeDialog dialog = new ExportPaperFileTypeDialog(mContext,1);
                                dialog.setOnChildListener(new ExportPaperFileTypeDialog.OnChildListener() {
                                    @Override
                                    public void onPdf() {

                                        // Only the already-cached PDF can be shared here. Unlike
                                        // Word, no download is started if it is missing.
                                        if (!StringUtils2.isEmptyOrNull(pdfPath)){
                                            File file = new File(pdfPath);
                                            if (file.exists()) {
                                                shareFile(file.getAbsolutePath(), paperName + ".pdf");//拉起第3方分享
                                                return;
                                            }
                                        }

                                    }

                                    @Override
                                    public void onWord() {
                                        openOrDownloadDoc();
                                        return;
                                    }
                                });
                                dialog.show();
                                return;
                            }
                        }
                    }else{
                        propertyValuesHolderDown(binding.llOpenVip);
                    }
                }catch (NullPointerException e){

                }

            }
        });

        binding.llOpenVip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, NoteVIPCenterActivity.class);
                startActivity(intent);
            }
        });

    }

    /**
     * The presenter is created and attached lazily, so repeat calls reuse it. It answers through
     * onGetThePaperDetailSuccess or onGetThePaperDetailFailed.
     */
    public final void loadPaperDetail() {
        if (paperDetailPresenter == null){
            paperDetailPresenter = new GetThePaperDetailPresenter();
            paperDetailPresenter.attachView(this);
        }
        Map<String, String> params = new HashMap<>();
        params.put("id", paperId);
        paperDetailPresenter.loadGetThePaperDetail(mContext, params, true);
    }

    /**
     * Any dialog already showing is dismissed first, so repeated presenter calls never stack two
     * loading dialogs.
     */
    @Override
    public void showLoadingDialog(String msg, boolean cancelable) {
        if (loadingDialog != null){
            dismissLoadingDialog();
        }
        displayLoadingDialog(msg, cancelable);
    }

    @Override
    public void hideLoadingDialog() {
        if (loadingDialog != null){
            dismissLoadingDialog();
        }
    }

    /**
     * Both a null response and a null paperinfo end in the exit-only error dialog. Otherwise the
     * fields are stored before loadPaper, which depends on paperName and pdfUrl.
     */
    @Override
    public void onGetThePaperDetailSuccess(GetThePaperDetailResEntity entity) {

        if (entity != null){
            ThePaperEntity paperinfo = entity.getPaperinfo();
            if (paperinfo != null){
                paperName = paperinfo.getPaperName();//试卷名称
                docUrl = paperinfo.getDocurl();//word文件下载链接
                pdfUrl = paperinfo.getPdfurl();//pdf文件下载链接
                // A missing downloadtype keeps the previous value, which starts as "doc".
                if (!StringUtils2.isEmptyOrNull(paperinfo.getDownloadtype())){
                    downloadType = paperinfo.getDownloadtype();
                }
                loadPaper();//加载试卷 下载pdf文件并排版
            }else{
                showErrorDialog("数据异常");
            }
        }else{
            showErrorDialog("数据异常");
        }

    }

    @Override
    public void onGetThePaperDetailFailed(String msg) {
        showErrorDialog(msg);
    }

    /**
     * The dialog cannot be cancelled, and its single button finishes the activity, so every error
     * shown this way ends the screen.
     */
    private void showErrorDialog(String msg){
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
                .build()
                .show();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Runs on every return to the screen, including coming back from the VIP center, so a new
     * membership takes effect without reopening the paper.
     */
    @Override
    public void onResume() {
        super.onResume();
        loadUserInfo();//加载用户信息
    }

    /**
     * Without a network connection it returns early and isVip keeps its previous value, false on
     * first launch. The request sends an empty parameter map.
     */
    private void loadUserInfo(){
        if (!FileUtils3.isNetworkConnected()){
            return;
        }

        if (userInfoPresenter == null){
            userInfoPresenter = new GetUserInfoPresenter();
            userInfoPresenter.attachView(this);
        }
        HashMap<String,String> _map_ = new HashMap<>();
        boolean tag = false;
        userInfoPresenter.loadGetUserInfo(mContext,_map_,tag);
    }

    /**
     * isVip becomes true only when getIsctvip equals "1". A null entity, null userinfo, empty
     * value or any other value clears it and shows the open-VIP bar.
     */
    @Override
    public void onUserInfoSuccess(GetUserInfoResEntity entity) {
        try {
            if (entity != null){
                UserInfoEntity userinfo = entity.getUserinfo();
                if (userinfo != null){
                    if (!StringUtils2.isEmptyOrNull(userinfo.getIsctvip())){
                        if (userinfo.getIsctvip().equals("1")){
                            isVip = true;
                            binding.llOpenVip.setVisibility(View.GONE);
                        }else{
                            isVip = false;
                            binding.llOpenVip.setVisibility(View.VISIBLE);
                        }
                    }else{
                        isVip = false;
                        binding.llOpenVip.setVisibility(View.VISIBLE);
                    }
                } else{
                    isVip = false;
                    binding.llOpenVip.setVisibility(View.VISIBLE);
                }
            }else{
                isVip = false;
                binding.llOpenVip.setVisibility(View.VISIBLE);
            }
        }catch (NullPointerException e){}
    }

    /**
     * A failed lookup is treated as non-VIP.
     */
    @Override
    public void onUserInfoFailed(String msg) {
        try{
            binding.llOpenVip.setVisibility(View.VISIBLE);//需要开通会员
            isVip = false;
        }catch (NullPointerException e){}
    }

    //加载试卷 下载pdf文件并排版
    private void loadPaper() {

        //先确保获取到了paperName、pdfUrl
        if (StringUtils2.isEmptyOrNull(paperName) || StringUtils2.isEmptyOrNull(pdfUrl)){
            // Missing name or PDF URL is fatal, because the name forms the cache file name and the
            // URL is the only source of the pages.
            new DialogBuilder(mContext)
                    .title("")
                    .message("文件资源异常")
                    .rightText("退出")
                    .setCancelable(false)
                    .setRightOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            finish();
                        }
                    })
                    .build()
                    .show();
            return;
        }
        binding.llTitle.tvTitleContent.setText(paperName);

        // Resolves the cache location for the PDF. A null means the name resolved outside the
        // cache directory, and the paper cannot be shown.
        String filePath = cacheFilePath(".pdf");
        if (filePath == null) {
            showErrorDialog("文件资源异常");
            return;
        }
        File file = new File(filePath);
        pdfPath = filePath;
        if (file.exists()) {//文件已存在 直接排版
            // A cached copy skips the download. Its loading dialog is cancellable, unlike the
            // download's, which must wait for success or failure.
            Logger.log("filePath", "filePath===" + filePath);
            //加载指示器2
            displayLoadingDialog2("加载文件...",true);
            //排版PDF文件
            handler.sendEmptyMessageDelayed(1, 50);
            return;
        }
        //加载指示器2
        displayLoadingDialog2("加载文件...",false);
        //下载PDF文件
        downloadPdf();
    }

    /**
     * Downloads the Word file asynchronously into filePath. Success posts msgDocReady, which
     * shares the file; any failure posts msgDownloadFailed.
     */
    private void downloadDoc(String filePath) {
        String url = docUrl;
        long startTime = System.currentTimeMillis();
        Logger.log("DOWNLOAD", "startTime=" + startTime);

        //构造请求
        Request request = new Request.Builder()
                .url(url)
                .build();
        OkHttpClient okHttpClient = new OkHttpClient();
        okHttpClient.newCall(request).enqueue(new Callback() {//异步请求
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
                    // A non-2xx status is turned into an exception, so it takes the same cleanup
                    // path as a write error.
                    if (!response.isSuccessful()) {
                        throw new IOException("HTTP " + response.code());
                    }
                    sink = Okio.buffer(Okio.sink(new File(filePath)));
                    sink.writeAll(response.body().source());
                    sink.close();

                    handler.sendEmptyMessage(msgDocReady);

                    Logger.log("DOWNLOAD", "download success");
                    Logger.log("DOWNLOAD", "totalTime=" + (System.currentTimeMillis() - startTime));

                } catch (Exception e) {
                    e.printStackTrace();
                    // Deletes the partial file so a later tap does not find a truncated .doc and
                    // share it as if complete.
                    new File(filePath).delete();
                    handler.sendEmptyMessage(msgDownloadFailed);
                    Logger.log("DOWNLOAD", "download failed");
                } finally {
                    if (sink != null) {
                        sink.close();
                    }
                    response.close();
                }
            }
        });
    }

    /**
     * Joins the cache directory, paperName and extension, then compares canonical paths. The file
     * must lie strictly under the cache directory, so a name whose ".." segments lead outside it
     * returns null, as does any canonicalisation error.
     */
    private String cacheFilePath(String extension) {
        String basePath = FileUtils3.getCachePath(mContext);
        File file = new File(basePath + paperName + extension);
        try {
            String base = new File(basePath).getCanonicalPath();
            if (!file.getCanonicalPath().startsWith(base + File.separator)) {
                return null;
            }
        } catch (IOException e) {
            return null;
        }
        return file.getPath();
    }

    /**
     * Cache first: an existing .doc is shared at once. Otherwise a non-cancellable loading dialog
     * is shown and the download's msgDocReady message shares it later.
     */
    private void openOrDownloadDoc() {
        String filePath2 = cacheFilePath(".doc");
        if (filePath2 == null) {
            ToastUtils.showToast("文件下载失败", false);
            return;
        }
        File file2 = new File(filePath2);
        if (file2.exists()) {
            shareFile(file2.getAbsolutePath(),paperName+".doc");//拉起第3方分享

        } else {
            //加载指示器2
            displayLoadingDialog2("加载文件...",false);
            //下载word文档
            downloadDoc(filePath2);
        }
    }

    /**
     * Downloads the PDF into pdfPath, set by loadPaper before this call. Success posts
     * msgPdfReady, which leads to the first render; failure deletes the partial file and posts
     * msgDownloadFailed.
     */
    private void downloadPdf() {
        String url = pdfUrl;
        long startTime = System.currentTimeMillis();
        Logger.log("DOWNLOAD", "startTime=" + startTime);

        //构造请求
        Request request = new Request.Builder()
                .url(url)
                .build();
        OkHttpClient okHttpClient = new OkHttpClient();
        okHttpClient.newCall(request).enqueue(new Callback() {//异步请求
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
                    if (!response.isSuccessful()) {
                        throw new IOException("HTTP " + response.code());
                    }
                    sink = Okio.buffer(Okio.sink(new File(pdfPath)));
                    sink.writeAll(response.body().source());
                    sink.close();

                    handler.sendEmptyMessage(msgPdfReady);

                    Logger.log("DOWNLOAD", "download success");
                    Logger.log("DOWNLOAD", "totalTime=" + (System.currentTimeMillis() - startTime));

                } catch (Exception e) {
                    e.printStackTrace();
                    // Removing the partial file matters because loadPaper treats any existing file
                    // as a complete cached PDF on the next visit.
                    new File(pdfPath).delete();
                    handler.sendEmptyMessage(msgDownloadFailed);
                    Logger.log("DOWNLOAD", "download failed");
                } finally {
                    if (sink != null) {
                        sink.close();
                    }
                    response.close();
                }
            }
        });
    }

    /**
     * Pulses the view: alpha and both scales drop from 1.0 to 0.9, then step back to 1 through 13
     * keyframes over 200 ms.
     */
    public void propertyValuesHolderDown(View itemView){
        try{
            ObjectAnimator tObjAnim = ObjectAnimator.ofPropertyValuesHolder(itemView,
                    PropertyValuesHolder.ofFloat("alpha", 1.0f, 0.9f, 0.9f, 0.91f, 0.92f, 0.93f, 0.94f, 0.95f, 0.96f, 0.97f,0.98f,0.99f, 1f),
                    PropertyValuesHolder.ofFloat("scaleX", 1.0f, 0.9f, 0.9f, 0.91f, 0.92f, 0.93f, 0.94f, 0.95f, 0.96f, 0.97f,0.98f,0.99f, 1f),
                    PropertyValuesHolder.ofFloat("scaleY", 1.0f, 0.9f, 0.9f, 0.91f, 0.92f, 0.93f, 0.94f, 0.95f, 0.96f, 0.97f,0.98f,0.99f, 1f));
            tObjAnim.setDuration(200);
            tObjAnim.start();
        }catch (NullPointerException e){}
    }

    /**
     * 分享文件
     * filePath文件路径 tiltle标题
     */
    private void shareFile(String filePath,String tiltle){
        // Calls ShareKeeper only when FileUtils3.isFileSharable reports false, passing the local
        // path as the web URL. A share failure is toasted, and any exception is only printed.
        try{
            boolean sharable = FileUtils3.isFileSharable(mContext, filePath);
            if (!sharable) {
                //弹窗分享弹出框
                ShareKeeper.getInstance().with(mContext)
                        .setPlatform(3).setShareType(104)
                        .setTitle(tiltle)
                        .setDesc("分享文档")
                        .setWebUrl(filePath)
                        .setOnShareListener(new ShareListener() {
                            @Override
                            public void onShareSuccess(int requestType, int platFrom) {

                            }

                            @Override
                            public void onShareFailed(int requestType, int platFrom, String errMsg) {
                                ToastUtils.showToast(errMsg, false);
                            }

                            @Override
                            public void onShareCancel(int requestType, int platFrom, String errMsg) {

                            }
                        })
                        .share();
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Checks that pdfPath is set and the file exists, then opens a read-only descriptor and a new
     * PdfRenderer. Open errors are only printed, and renderPdfPages then tests pdfRenderer for
     * null.
     */
    private void openPdfFile(){
        if (StringUtils2.isEmptyOrNull(pdfPath)){
            ToastUtils.showToast("文件不存在101",false);
            dismissLoadingDialog2();
            return;
        }
        File targetDirectory = new File(pdfPath);
        if (!targetDirectory.exists()){
            ToastUtils.showToast("文件不存在102",false);
            dismissLoadingDialog2();
            return;
        }
        // 将文件转换为 ParcelFileDescriptor
        ParcelFileDescriptor fileDescriptor = null;
        try {
            fileDescriptor = ParcelFileDescriptor.open(targetDirectory, ParcelFileDescriptor.MODE_READ_ONLY);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }

        try {
            pdfRenderer = new PdfRenderer(fileDescriptor);
        } catch (IOException e) {
            e.printStackTrace();
        }

        //pdf排版
        renderPdfPages();
    }

    /**
     * Renders the next batch of pages into bitmaps and tells the adapter. Pages that exceed the
     * display limit are not rendered; instead the mask is placed on the last allowed row.
     */
    private void renderPdfPages() {
        if (pdfRenderer == null) {//避免npe异常
            dismissLoadingDialog2();
            return;
        }
        // 获取 PDF 页数
        int pageCount = pdfRenderer.getPageCount();
        Logger.log("pageCount", "pageCount=" + pageCount);

        // With 80 pages the mask goes on position 59, the 60th row. With 60 pages or fewer, -1
        // means no mask.
        if (maxPages < pageCount) {//需要显示蒙版
            imgAdapter.setShowMaskPosition((maxPages - 1));
        } else {//无需显示蒙版
            imgAdapter.setShowMaskPosition(-1);
        }

        // Once every page is rendered, the next load-more only closes the renderer and marks the
        // footer as having no more data.
        if (renderedPageIndex >= pageCount) {//异常处理 已经渲染完毕 不再调用此方法
            binding.smartPdfRender.finishLoadMoreWithNoMoreData();
            pdfRenderer.close();
            dismissLoadingDialog2();
            return;
        }

        int batchSize = 0;
        // Takes the rest of the document when fewer than a full batch remain. With 20 pages at
        // index 15, 4 < 15 gives batchSize 5, covering pages 15–19.
        if (pageCount - 1 - renderedPageIndex < pageBatchSize) {
            batchSize = pageCount - renderedPageIndex;
        } else {
            batchSize = pageBatchSize;
        }

        // 设置 PDF 页面宽高
        WindowManager windowManager = getWindowManager();
        // Page images fill the screen width less 30 dp of margin.
        float widthPX = windowManager.getDefaultDisplay().getWidth() - ScreenUtils.dp2px(mContext, 30);
        float heightPX = windowManager.getDefaultDisplay().getHeight();

        for (int i = renderedPageIndex; i < (renderedPageIndex + batchSize); i++) {
            PdfRenderer.Page page = pdfRenderer.openPage(i);
            try {
                int width = (int) widthPX;// 获取 PDF 页面宽度

                // Height keeps the page's aspect ratio. A 595×842 page at 1020 px wide becomes
                // 1020×842/595 ≈ 1443 px tall.
                int height = (int) (widthPX * page.getHeight() / page.getWidth());// 计算 PDF 页面高度
                // 创建 Bitmap
                Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);

                // 渲染 PDF 页面到 Bitmap
                page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);

                bitmaps.add(bitmap);

                // 关闭当前页
                page.close();
            } catch (OutOfMemoryError e) {
                // A page that runs out of memory is skipped, so bitmaps can end up with fewer
                // entries than renderedPageIndex.
                page.close();
            }

        }

        // 关闭 PDF 渲染器
        pdfRenderer.close();

        // The renderer was just closed, so the next batch has to come through openPdfFile again.
        // The first batch uses a full refresh; later batches insert starting at the old index.
        if (bitmaps.size() > 0) {
            Logger.log("bitmapList", "bitmapList====bitmapList.size()=" + bitmaps.size());
            if (renderedPageIndex == 0) {
                imgAdapter.notifyDataSetChanged();//更新UI
            } else {
                imgAdapter.notifyItemRangeInserted(renderedPageIndex, batchSize);
            }
        }

        // Advanced by the whole batch even when some pages were skipped, so each load-more
        // continues after the last page tried.
        renderedPageIndex += batchSize;

        // Refresh is disabled in init, so in practice this ends the load-more footer animation.
        if (binding.smartPdfRender.getState() == RefreshState.Refreshing) {
            binding.smartPdfRender.finishRefresh();
        } else {
            binding.smartPdfRender.finishLoadMore();
        }

        // Counts bitmaps, not pages, against maxPages. Four full batches of 15 reach 60 and stop
        // further loading.
        if (bitmaps.size() >= maxPages) {
            binding.smartPdfRender.setEnableLoadMore(false);//关闭上拉加载
        } else {
            binding.smartPdfRender.setEnableLoadMore(true);//启动上拉加载
        }

        dismissLoadingDialog2();

    }

}
