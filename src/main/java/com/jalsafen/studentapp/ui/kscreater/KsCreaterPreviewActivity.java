/*
 * Loads topic strings through a presenter, splits them into groups of at most 60, and shows each
 * group as one item of a RecyclerView that can be exported as a multi-page PDF and then printed or
 * opened. Print and save are gated by a VIP check that runs on every resume and by a storage
 * permission request. Both set exportType and call createPdfFromView, which writes the file and
 * posts a message to messageHandler, and the handler chooses the print or open action. pdfFileName
 * is set when topics load and is shared by the writer, the handler and onDestroy, which deletes
 * the file. A second path renders the WebView through its print adapter: printWebViewToPdf lays
 * out, writePdf writes to pdfPath, and the result is opened or shared.
 */
package com.jalsafen.studentapp.ui.kscreater;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.pdf.PdfDocument;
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
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.contract.ApiContracts;
import app.util.DateUtils;
import app.util.FileUtils3;
import app.util.Logger;
import app.util.ResourceUtils;
import app.util.ScreenUtils;
import app.util.StringUtils2;
import app.util.ToastUtils;

import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.adapter.KsTopicGroupAdapter;
import com.jalsafen.studentapp.base.BaseActivity;
import com.jalsafen.studentapp.databinding.ActivityKsCreaterPreviewBinding;
import com.jalsafen.studentapp.entity.CheckKsCreaterIsVipResEntity;
import com.jalsafen.studentapp.entity.GetKsTopicResEntity;
import com.jalsafen.studentapp.entity.KsTopicGroupEntity;
import com.jalsafen.studentapp.presenter.CheckKsCreaterIsVipPresenter;
import com.jalsafen.studentapp.presenter.GetKsTopicPresenter;
import com.jalsafen.studentapp.share.ShareKeeper;
import com.jalsafen.studentapp.share.ShareListener;
import com.jalsafen.studentapp.ui.note.NoteVIPCenterActivity;
import com.jalsafen.studentapp.widget.dialog.DialogBuilder;

import com.android.dx.stock.ProxyBuilder;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.InvocationHandler;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Acts as the view for both presenters: topic results refill topicGroups and re-enable the
 * buttons, and VIP results set isVip and vipHint.
 */
public class KsCreaterPreviewActivity extends BaseActivity<ActivityKsCreaterPreviewBinding> implements ApiContracts.GetKsTopicView, ApiContracts.CheckKsCreaterIsVipView {


    /**
     * Read from the intent extras in init and sent unchanged as the request parameters and in the
     * web page query; a missing count defaults to 0.
     */
    private String ksTypeId = "";
    private int topicCount = 0;
    /**
     * Stays empty until a topic load succeeds; createPdfFromView, the handler and onDestroy each
     * build the same save-dir path from it.
     */
    private String pdfFileName = "";
    private String pageTitle = "";
    private String topicPageTitle = "";
    /**
     * Set to false when a web page load starts and to true at the end of onPageFinished.
     */
    private boolean pageLoaded = false;
    /**
     * Reset to false on every VIP result and becomes true only when canuse is "1"; print and save
     * show the VIP dialog while it is false.
     */
    private boolean isVip = false;
    /**
     * Server text shown in the VIP dialog; it keeps its last value until a later result with a
     * non-"1" canuse replaces it.
     */
    private String vipHint = "";
    private int vipRequestCode = 1001;
    private GetKsTopicPresenter topicPresenter;
    private CheckKsCreaterIsVipPresenter checkVipPresenter;
    private KsTopicGroupAdapter topicAdapter;
    /**
     * The adapter holds this same list instance, so clearing and refilling it in place followed by
     * notifyDataSetChanged updates the screen.
     */
    private List<KsTopicGroupEntity> topicGroups = new ArrayList<>();

    private WebSettings webSettings;

    /**
     * Written and shared by the WebView export path; printWebViewToPdf recreates the file here.
     */
    private String pdfPath;
    /**
     * These three are set in printWebViewToPdf and read later in writePdf, so writePdf only works
     * after that layout step has run.
     */
    private PrintDocumentAdapter printAdapter;
    private ParcelFileDescriptor pdfFileDescriptor;
    private PageRange[] pageRanges;
    private int exportType = 1;//1打印，2保存

    /**
     * Message codes posted by createPdfFromView and handled by messageHandler.
     */
    private int successWhat = 101;
    private int failWhat = 102;
    /**
     * Created while the activity is being constructed, so it binds to that thread's looper and
     * handleMessage runs on the main thread.
     */
    private Handler messageHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(@NonNull Message msg) {
            if (msg.what == successWhat) {
                dismissLoadingDialog2();
                // Rebuilt the same way createPdfFromView builds filePath, so it points at the file
                // just written.
                String pdfPath = FileUtils3.getSaveDir(mContext)+ pdfFileName;
                // exportType is read when the message arrives, so it reflects the button that
                // started this export.
                if(exportType == 1){
                    FileUtils3.printFile(mContext,pdfPath);
                }else{
                    FileUtils3.openFile(mContext,pdfPath);
                }
            }
            if (msg.what == failWhat) {
                dismissLoadingDialog2();
                ToastUtils.show("文件生成失败，请稍后重试", false);
            }
            // Returning false lets Handler.handleMessage run as well; with the plain Handler used
            // here that adds nothing.
            return false;
        }
    });


    @Override
    public void init() {
        // Guards against the title bar views being absent from the layout.
        try {
            binding.llTitle.tvTitleContent.setText("预览题目");
            binding.llTitle.tvTitleContent.setVisibility(View.VISIBLE);
        }catch (NullPointerException  npe){

        }
        ksTypeId = getIntent().getStringExtra("kstypeid");
        topicCount = getIntent().getIntExtra("count",0);

        // The adapter wraps topicGroups before any data arrives; loadTopics fills it later.
        binding.rcTopic.setLayoutManager(new LinearLayoutManager(mContext));
        topicAdapter = new KsTopicGroupAdapter(topicGroups);
        binding.rcTopic.setAdapter(topicAdapter);
        initListener();
        loadTopics();
    }

    private void initListener(){
        binding.llTitle.llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        binding.llPrint.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // isVip comes from the last checkVip result; until that arrives it is false and
                // the dialog is shown.
                if(!isVip){
                    showVipDialog();
                    return;
                }
                // The export starts only when onGranted reports every requested permission; a
                // partial grant does nothing here.
                XXPermissions.with(mContext).permission(Manifest.permission.MANAGE_EXTERNAL_STORAGE).request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permission, boolean all) {
                        if(all){
                            // exportType must be set before createPdfFromView so that the delayed
                            // handler message chooses printing.
                            exportType = 1;
                            createPdfFromView(binding.webView);
                        }
                    }

                    @Override
                    public void onDenied(List<String> never, boolean never1) {
                        // When the flag is true, the denied permissions are passed to XXPermissions.startPermissionActivity after
                        // the tip; otherwise only a partial-failure toast is shown.
                        if (never1) {
                            ToastUtils.show(ResourceUtils.getString(R.string.permissions_never_refuse_tip), false);
                            XXPermissions.startPermissionActivity(mContext, never);
                        } else {
                            ToastUtils.show(ResourceUtils.getString(R.string.permissions_part_fail), false);
                        }
                    }
                });
            }
        });

        binding.llSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(!isVip){
                    showVipDialog();
                    return;
                }
                XXPermissions.with(mContext).permission(Manifest.permission.MANAGE_EXTERNAL_STORAGE).request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permission, boolean all) {
                        if(all){
                            // Value 2 makes the handler open the file instead of printing it.
                            exportType = 2;
                            createPdfFromView(binding.webView);
                        }
                    }

                    @Override
                    public void onDenied(List<String> never, boolean never1) {
                        // Same denial handling as the print button.
                        if (never1) {
                            ToastUtils.show(ResourceUtils.getString(R.string.permissions_never_refuse_tip), false);
                            XXPermissions.startPermissionActivity(mContext, never);
                        } else {
                            ToastUtils.show(ResourceUtils.getString(R.string.permissions_part_fail), false);
                        }
                    }
                });
            }
        });

        binding.llRefresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // loadTopics disables all three buttons until the new result arrives, so repeated
                // taps cannot overlap.
                loadTopics();
            }
        });

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes the exported PDF when the screen is destroyed; any exception during cleanup is
        // swallowed.
        try {
            if (binding.webView != null) {
                binding.webView.destroy();
            }
            String pdfPath = FileUtils3.getSaveDir(mContext)+pdfFileName;
            File f = new File(pdfPath);
            if(f!=null && f.exists()){
                f.delete();
            }
        }catch (Exception ee){

        }

    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, which includes returning from the VIP center, so isVip is
        // refreshed after a purchase.
        checkVip();
    }

    /**
     * Refresh, print and save stay disabled until onGetKsTopicSuccess finishes; a failed load
     * re-enables only refresh.
     */
    public final void loadTopics(){
        binding.llRefresh.setEnabled(false);
        binding.llPrint.setEnabled(false);
        binding.llSave.setEnabled(false);
        // The presenter is created and attached once and then reused by each refresh.
        if(topicPresenter==null){
            topicPresenter = new GetKsTopicPresenter();
            topicPresenter.attachView(this);
        }
        Map<String, String> map = new HashMap<>();
        map.put("kstypeid",ksTypeId);
        map.put("topiccount",String.valueOf(topicCount));
        // Sends kstypeid and topiccount as strings; a null ksTypeId goes into the map as null.
        topicPresenter.loadGetKsTopic(mContext,map,true);
    }

    public final void checkVip(){
        if(checkVipPresenter==null){
            checkVipPresenter = new CheckKsCreaterIsVipPresenter();
            checkVipPresenter.attachView(this);
        }
        Map<String, String> map = new HashMap<>();
        // The VIP check sends no parameters.
        checkVipPresenter.loadCheckKsCreaterIsVip( mContext, map,false);
    }

    private void loadWebPage(){
        // Cleared here and set again in onPageFinished, so it is false for the whole load.
        pageLoaded = false;
        String pageUrl = "https://api.studyapp.example/kscreater/kspage?kstypeid="+ksTypeId+"&topiccount="+topicCount;
        webSettings = binding.webView.getSettings();
        webSettings.setAllowContentAccess(true);
        webSettings.setBuiltInZoomControls(false);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        //设置PDF文件的输出路径
        pdfPath = Environment.getExternalStorageDirectory().getAbsolutePath()+"/test.pdf";

        // The WebViewClient shows the progress bar on page start and replaces the header with the
        // page title on finish.
        binding.webView.setWebChromeClient(new WebChromeClient());
        binding.webView.setWebViewClient(new WebViewClient(){
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                pageTitle = view.getTitle();
                try {
                    if(!StringUtils2.isEmpty(pageTitle)){
                        try {
                            binding.llTitle.tvTitleContent.setText(pageTitle);
                        }catch (NullPointerException  npe){

                        }
                    }
                    binding.pbLoad.setVisibility(View.GONE);
                }catch (NullPointerException  npe){

                }
                pageLoaded = true;
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                binding.pbLoad.setVisibility(View.VISIBLE);
            }

            // Returning true cancels every navigation the page starts, so the WebView stays on the
            // loaded page.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                return true;
            }
        });
        binding.webView.loadUrl(pageUrl);
    }

    /**
     * Webview打印为pdf
     */
    private void printWebViewToPdf() {
        // The progress bar stays visible until writePdf's callback hides it on success.
        binding.pbLoad.setVisibility(View.VISIBLE);
        try {
            File file = new File(pdfPath);
            // Deleting and recreating the file means the adapter writes into an empty file.
            if (file.exists()) {
                file.delete();
            }
            file.createNewFile();
            // 将文件描述符设置为可读写模式
            pdfFileDescriptor = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_WRITE);
            // 获取一个PrintDocumentAdapter实例
            // 适配器用于将打印文档转换为可打印的格式, 此处需要生成一个pdf
            printAdapter = binding.webView.createPrintDocumentAdapter();
            printAdapter.onStart();
            PrintAttributes.MediaSize mediaSize = PrintAttributes.MediaSize.ISO_A4;
            // Requests A4 paper in color with no margins; the resolution is given as 500 x 500
            // dpi.
            PrintAttributes attributes = new PrintAttributes.Builder().setMediaSize(mediaSize).setResolution(new PrintAttributes.Resolution("id", Context.PRINT_SERVICE, 500, 500)).setColorMode(PrintAttributes.COLOR_MODE_COLOR).setMinMargins(PrintAttributes.Margins.NO_MARGINS).build();
            // Integer math: 500 times the content height, divided by the A4 height in mils. The
            // result becomes the last index of the single page range passed to onWrite.
            int pageHeight = 500 * binding.webView.getContentHeight() / mediaSize.getHeightMils();
            pageRanges = new PageRange[]{new PageRange(0, pageHeight)};
            // The proxy routes every callback to this lambda. onLayoutFinished continues to
            // writePdf, and any other callback, such as onLayoutFailed or onLayoutCancelled, shows
            // the failure toast.
            printAdapter.onLayout(attributes, attributes, new CancellationSignal(), KsCreaterPreviewActivity.createLayoutCallback((proxy, method, args) -> {
                if (method.getName().equals("onLayoutFinished")) {
                    writePdf();
                } else {
                    Toast.makeText(KsCreaterPreviewActivity.this, "导出失败,请重试", Toast.LENGTH_SHORT).show();
                }
                return null;
            }), new Bundle());
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    private void writePdf() throws IOException {

        // On onWriteFinished the file is complete and is handed to shareWebUrl; any other callback
        // shows the failure toast.
        PrintDocumentAdapter.WriteResultCallback callback = KsCreaterPreviewActivity.createWriteCallback((proxy, method, args) -> {
            if (method.getName().equals("onWriteFinished")) {
                binding.pbLoad.setVisibility(View.GONE);
                shareWebUrl(pdfPath);
            }else{
                ToastUtils.show("导出失败",false);
            }
            return null;
        });
        // Writes the requested page range into the descriptor opened in printWebViewToPdf.
        printAdapter.onWrite(pageRanges, pdfFileDescriptor, new CancellationSignal(), callback);
    }

    @Override
    public void showLoadingDialog(@Nullable String message, boolean cancelable) {
        // Dismisses an existing dialog first, so at most one loading dialog is shown.
        if (loadingDialog != null) {
            dismissLoadingDialog();
        }
        displayLoadingDialog(message, cancelable);
    }

    @Override
    public void hideLoadingDialog() {
        if (loadingDialog != null) {
            dismissLoadingDialog();
        }
    }

    @Override
    public void onCheckKsCreaterIsVipSuccess(CheckKsCreaterIsVipResEntity checkKsCreaterIsVipResEntity) {

        // Reset first, so an empty result or a null result leaves the user treated as non-VIP.
        isVip = false;
        if(checkKsCreaterIsVipResEntity!=null && !StringUtils2.isEmpty(checkKsCreaterIsVipResEntity.getCanuse())){
            // Only the exact string "1" grants access; any other non-empty value stores showdesc
            // as the dialog hint.
            if(checkKsCreaterIsVipResEntity.getCanuse().equals("1")){
                isVip = true;
            }else{
                vipHint = checkKsCreaterIsVipResEntity.getShowdesc();
            }
        }
    }

    @Override
    public void onCheckKsCreaterIsVipFailed(String desc) {
        isVip = false;
    }
    @Override
    public void onGetKsTopicSuccess(GetKsTopicResEntity getKsTopicResEntity) {
        try {
            // Cleared first, so a refresh replaces the old groups instead of appending to them,
            // even when the new response is null.
            topicGroups.clear();
            if(getKsTopicResEntity!=null){

                List<String> kstopiclist = getKsTopicResEntity.getKstopiclist();
                if(kstopiclist!=null && kstopiclist.size()>0){
                    // With 130 topics this gives three groups of 60, 60 and 10, and each group
                    // becomes one list item and later one PDF page.
                    List<List<String>> listSplit = splitIntoGroups(kstopiclist, 60);
                    for(int i=0;i<listSplit.size();i++){
                        KsTopicGroupEntity group = new KsTopicGroupEntity();
                        group.setTopics(listSplit.get(i));
                        topicGroups.add(group);
                    }
                }


                String timeStr = DateUtils.formatCurrentTime("MM月dd日HH时mm分");
                // Uses the page title plus ".pdf" when one is given; otherwise it uses a fixed
                // prefix plus the current month, day, hour and minute.
                pdfFileName = StringUtils2.isEmpty(getKsTopicResEntity.getTopicpagetitle())?"口算生成器_"+timeStr+".pdf": getKsTopicResEntity.getTopicpagetitle()+".pdf";
                // topicPageTitle is only replaced by a non-empty title, so an empty title keeps
                // the previous header.
                if(!StringUtils2.isEmpty(getKsTopicResEntity.getTopicpagetitle())){
                    topicPageTitle = getKsTopicResEntity.getTopicpagetitle();
                    try {
                        binding.llTitle.tvTitleContent.setText(getKsTopicResEntity.getTopicpagetitle());
                    }catch (NullPointerException  npe){

                    }
                }

            }
            // The header info comes from topicPageTitle and the requested count, not from the
            // number of topics returned.
            topicAdapter.setPageTopInfo(topicPageTitle,topicCount);
            topicAdapter.notifyDataSetChanged();
            binding.pbLoad.setVisibility(View.GONE);
            binding.llRefresh.setEnabled(true);
            binding.llPrint.setEnabled(true);
            binding.llSave.setEnabled(true);

        }catch (Exception e){

        }
    }

    @Override
    public void onGetKsTopicFailed(String desc) {
        // Logs a fixed text; desc is not shown to the user.
        Logger.log("ksTopicGroupEntityList", "ksTopicGroupEntityList----------onGetKsTopicFailed=");
        // Clears the list and re-enables refresh; print and save stay disabled.
        topicGroups.clear();
        topicAdapter.notifyDataSetChanged();
        binding.pbLoad.setVisibility(View.GONE);
        binding.llRefresh.setEnabled(true);
    }

    public void createPdfFromView(View content) {
        // The dialog is dismissed by the handler after writing, or right away if content is null.
        displayLoadingDialog2("处理中...",false);
        String filePath = FileUtils3.getSaveDir(mContext) + pdfFileName;
        if (content == null) {
            dismissLoadingDialog2();
            Logger.log("createPdfFromView", "content and pdfPath can not be null!");
            return;
        }
        // 创建一个pdf文档
        PdfDocument document = new PdfDocument();
        PdfDocument.PageInfo pageInfo = null;
        PdfDocument.Page page = null;
        // Each adapter item of rcTopic becomes one page, bound and laid out separately so items
        // not attached to the RecyclerView are exported too. Pages are screen width wide and 1.4
        // times that tall (1080 gives 1080 x 1512), numbered from 1.
        RecyclerView.Adapter adapter = topicAdapter;
        // With no groups loaded, the loop adds no pages and an empty document is written.
        for (int i = 0; i < adapter.getItemCount(); i++) {
            pageInfo = new PdfDocument.PageInfo.Builder(ScreenUtils.getScreenWidth(mContext),
                    (int) (ScreenUtils.getScreenWidth(mContext) * 1.4), i + 1).create();
            page = document.startPage(pageInfo);
            // The content argument is only null-checked; here it is replaced by each list item in
            // turn.
            RecyclerView.ViewHolder holder = adapter.createViewHolder(binding.rcTopic, adapter.getItemViewType(i));
            adapter.bindViewHolder(holder, i);
            content = holder.itemView;// 动态更新要生成pdf的视图内容
            content.measure(View.MeasureSpec.makeMeasureSpec(binding.rcTopic.getWidth(), View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            content.layout(0, 0, content.getMeasuredWidth(), content.getMeasuredHeight());
            Canvas canvas = page.getCanvas();
            content.draw(canvas);
            document.finishPage(page);
        }

        // Success is posted with a 500 ms delay, failure right away; in both cases the handler
        // dismisses the dialog.
        try {
            Logger.log("createPdfFromView", "String:" + filePath);
            // 将pdf文档内容写入文件
            FileOutputStream fos = new FileOutputStream(filePath);
            document.writeTo(fos);
            // 关闭文件输出流
            fos.close();
            messageHandler.sendEmptyMessageDelayed(successWhat,500);
        } catch (IOException e) {

            // Only an IOException leads here; other exceptions are not caught in this method.
            messageHandler.sendEmptyMessage(failWhat);
            Logger.log("createPdfFromView", "createPdfFromView-IOException:");
            e.printStackTrace();
        } finally {
            Logger.log("createPdfFromView", "createPdfFromView-finally:");

            // 关闭pdf文档
            document.close();
        }
    }

    /**
     * 通过代理生成{@link PrintDocumentAdapter.LayoutResultCallback}，回调交给invocationHandler处理
     */
    public static PrintDocumentAdapter.LayoutResultCallback createLayoutCallback(InvocationHandler invocationHandler) throws IOException {
        // ProxyBuilder builds a runtime subclass of the callback type, and each overridable method
        // call goes to invocationHandler with its name and arguments; generating that class may
        // throw IOException.
        Class<PrintDocumentAdapter.LayoutResultCallback> cls = PrintDocumentAdapter.LayoutResultCallback.class;
        ProxyBuilder<PrintDocumentAdapter.LayoutResultCallback> builder = ProxyBuilder.forClass(cls);
        return builder.handler(invocationHandler).build();
    }

    /**
     * 通过代理生成{@link PrintDocumentAdapter.WriteResultCallback}，回调交给invocationHandler处理
     */
    public static PrintDocumentAdapter.WriteResultCallback createWriteCallback(InvocationHandler invocationHandler) throws IOException {
        // Built the same way as the layout callback, for write results.
        Class<PrintDocumentAdapter.WriteResultCallback> cls = PrintDocumentAdapter.WriteResultCallback.class;
        ProxyBuilder<PrintDocumentAdapter.WriteResultCallback> builder = ProxyBuilder.forClass(cls);
        return builder.handler(invocationHandler).build();
    }

    /**
     * 将一个列表分成多个子列表
     *
     * @param list    要分组的列表
     * @param maxSize 最大组别大小
     * @return 返回包含子列表的列表，每个子列表包含最多 maxSize 个元素
     */
    public final List<List<String>> splitIntoGroups(List<String> list, int maxSize) {
        List<List<String>> groupedList = new ArrayList<>();

        // A null list, an empty list or a non-positive maxSize returns an empty result.
        if (list != null && list.size() > 0 && maxSize > 0) {
            // When the list fits in one group, the list itself is added as the only group and
            // nothing is copied.
            if (list.size() <= maxSize) {
                groupedList.add(list);
                return groupedList;
            }
            // Rounds up: 130 items with maxSize 60 gives 130 / 60 = 2, and since 130 % 60 is not 0
            // the count becomes 3.
            int groupCount = (list.size() % maxSize == 0) ? (list.size() / maxSize) : (list.size() / maxSize + 1);
            for (int i = 0; i < groupCount; i++) {
                List<String> group;
                if (i < groupCount - 1) {
                    // Full groups span [i*maxSize, (i+1)*maxSize); the last one runs to the end,
                    // so it is [120, 130) in that example. subList returns views backed by the
                    // input list, not copies.
                    group = list.subList(i * maxSize, (i + 1) * maxSize);
                } else {
                    group = list.subList(i * maxSize, list.size());
                }
                groupedList.add(group);
            }
        }

        return groupedList;
    }




    //显示VIP的提示
    private void showVipDialog() {
        // The message falls back to a default text when vipHint is empty; the left button has no
        // action of its own.
        new DialogBuilder(mContext)
            .title("")
            .message(StringUtils2.isEmpty(vipHint) ? "请开通VIP" : vipHint)
            .leftText("取消")
            .setLeftOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                }
            })
            .rightText("去开通")
            .rightTextColor(ResourceUtils.getColor(R.color.color_red))
            .setRightOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent VIPCenterIntent = new Intent(mContext, NoteVIPCenterActivity.class);
                    // No result handling is needed here, because onResume re-runs checkVip when
                    // the user comes back.
                    startActivityForResult(VIPCenterIntent,vipRequestCode);
                }
            })
            .build()
            .show();
    }

    private void shareWebUrl(String url){

        // Sharing is tried only when opening the file returns false; the platform and share type
        // codes are passed as given.
        if (FileUtils3.openFile(mContext, url)) return;
        ShareKeeper.getInstance()
                .with(mContext)
                .setPlatform(3)
                .setShareType(104)
                .setTitle(pdfFileName)
                .setDesc("分享文档")
                .setWebUrl(url)
                .setOnShareListener(new ShareListener() {
                    @Override
                    public void onSuccess(int platStatus, int type) {
                    }

                    @Override
                    public void onFailure(int code, int platStatus,String msg) {
                        ToastUtils.show(msg,false);
                    }

                    @Override
                    public void onCancel(int code, int platStatus,String msg) {
                    }
                })
                .share();
    }
}
