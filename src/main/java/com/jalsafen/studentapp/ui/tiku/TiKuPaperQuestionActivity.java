/*
 * Shows the questions of one composed paper, grouped in a list. Each question can open its
 * knowledge-point HTML in a dialog, or be added to or removed from the favorites. Adding a
 * favorite first asks which folder to use. The download button asks the server for the paper's
 * HTML page and loads it into a hidden WebView. Once the page has loaded, the activity either
 * sends it to the system print service or lays it out as an A4 PDF at paperPath and opens that
 * file. The fav callbacks share the current* fields, and the export steps share paperPath,
 * printAdapter, pdfFileDescriptor and pageRanges, so the order of calls matters.
 */
package com.jalsafen.studentapp.ui.tiku;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;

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
import android.print.PrintManager;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.contract.ApiContracts;
import app.util.FileUtils3;
import app.util.Logger;
import app.util.ResourceUtils;
import app.util.StringUtils2;
import app.util.ToastUtils;

import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.adapter.TiKuPaperQuestionGroupAdapter;
import com.jalsafen.studentapp.base.BaseActivity;
import com.jalsafen.studentapp.databinding.ActivityTikuPaperQuestionBinding;
import com.jalsafen.studentapp.entity.GetComposePaperFileResEntity;
import com.jalsafen.studentapp.entity.GetComposePaperQuestionListResEntity;
import com.jalsafen.studentapp.entity.GetTiKuKnowledgeQuestionHtmlResEntity;
import com.jalsafen.studentapp.entity.TiKuBasketQuestionGroupEntity;
import com.jalsafen.studentapp.entity.TiKuQuestionEntity;
import com.jalsafen.studentapp.presenter.DelFavTiKuQuestionPresenter;
import com.jalsafen.studentapp.presenter.FavTiKuQuestionPresenter;
import com.jalsafen.studentapp.presenter.GetComposePaperFilePresenter;
import com.jalsafen.studentapp.presenter.GetComposePaperQuestionListPresenter;
import com.jalsafen.studentapp.presenter.GetTiKuKnowledgeQuestionHtmlPresenter;
import com.jalsafen.studentapp.widget.dialog.EditTiKuFavFolderNameDialog;
import com.jalsafen.studentapp.widget.dialog.TiKuFavFolderListDialog;
import com.jalsafen.studentapp.widget.dialog.TiKuKnowledgeQuestionHtmlDialog;
import com.jalsafen.studentapp.widget.dialog.TiKuPaperDownloadDialog;
import com.jalsafen.studentapp.widget.pop.PopSwitchTiKuSubject;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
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

import com.android.dx.stock.ProxyBuilder;

/**
 * Each of the five contract interfaces adds the success and failure callbacks overridden below.
 * Each presenter is created on first use and attached to this activity as its view.
 */
public class TiKuPaperQuestionActivity extends BaseActivity<ActivityTikuPaperQuestionBinding> implements ApiContracts.ComposePaperQuestionListView, ApiContracts.GetTiKuKnowledgeQuestionHtmlView, ApiContracts.FavTiKuQuestionView, ApiContracts.DelFavTiKuQuestionView, ApiContracts.ComposePaperFileView {
    /**
     * Set from the "tikupaperid" intent extra when it is present and non-empty. Otherwise it stays
     * "" and is still sent as-is in both paper requests.
     */
    public String paperId = "";
    public GetComposePaperQuestionListPresenter questionListPresenter;
    public GetTiKuKnowledgeQuestionHtmlPresenter knowledgeHtmlPresenter;
    public FavTiKuQuestionPresenter favPresenter;
    public DelFavTiKuQuestionPresenter delFavPresenter;
    public GetComposePaperFilePresenter paperFilePresenter;
    public TiKuPaperQuestionGroupAdapter groupAdapter;
    /**
     * This is the list given to the adapter in init. It is changed in place with clear and addAll,
     * never replaced, and notifyDataSetChanged must follow each change.
     */
    public List<TiKuBasketQuestionGroupEntity> groupList = new ArrayList<>();
    /**
     * The current* fields and the two fav views are written by onFav and read later by the
     * asynchronous fav and un-fav callbacks. A second tap before a reply arrives overwrites them.
     * An index of -1 means nothing has been chosen yet.
     */
    public String currentQuestionId = "";
    public int currentGroupIndex = -1;
    public int currentQuestionIndex = -1;
    public TextView favTextView = null;
    public ImageView favImageView = null;
    public TiKuFavFolderListDialog favFolderListDialog;
    public PopSwitchTiKuSubject popSwitchTiKuSubject;
    /**
     * Export state: the PDF file descriptor and page ranges are set in createPrintPdf and read in
     * writePdfToFile, and closePdfFileDescriptor clears the descriptor again.
     */
    public ParcelFileDescriptor pdfFileDescriptor;
    public PageRange[] pageRanges;
    public PrintDocumentAdapter printAdapter;
    public WebSettings webSettings;
    /**
     * Saved by loadPaperFile and read only after the WebView finishes loading. true sends the page
     * to the system print dialog; false writes a PDF to paperPath.
     */
    public boolean isInnerPrint = false;
    /**
     * Local file for the exported paper. It is built in showComposePaperFile from the app file
     * directory and the server's share file name, and is only assigned when it passes isInsideDir.
     */
    public String paperPath = "";
    public String paperFileUrl = "";
    public String shareFileName = "";
    public String paperHtmlPage = "";
    /**
     * Message codes posted to downloadHandler. The two values only need to differ from each other.
     */
    public int msgDownloadSuccess = 100;
    public int msgDownloadFail = 101;
    /**
     * Created on the thread that builds the activity, so handleMessage runs there. This lets the
     * OkHttp callback thread ask for UI work. On success the loading dialog is closed and the file
     * at paperPath is opened; on failure a toast is shown.
     */
    public Handler downloadHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(@NonNull Message msg) {
            if(msg.what==msgDownloadSuccess){
                //下载成功
                dismissLoadingDialog2();
                FileUtils3.openFile(mContext, paperPath);
            }
            if(msg.what==msgDownloadFail){
                //下载失败
                dismissLoadingDialog2();
                ToastUtils.showToast("文件下载失败", false);
            }
            return false;
        }
    });

    @Override
    public void init(){
        // Default title. It is replaced by the paper title when the question list reply has one.
        binding.llTitle.tvTitleContent.setText("试卷题目");
        binding.llTitle.tvTitleContent.setVisibility(View.VISIBLE);
        String mTiKuPaperid = getIntent().getStringExtra("tikupaperid");
        if(!StringUtils2.isEmptyOrNull(mTiKuPaperid)){
            paperId = mTiKuPaperid;
        }
        binding.rcPaperQuestion.setLayoutManager(new LinearLayoutManager(mContext));
        groupAdapter = new TiKuPaperQuestionGroupAdapter(groupList);
        binding.rcPaperQuestion.setAdapter(groupAdapter);
        groupAdapter.setOnChildListener(new TiKuPaperQuestionGroupAdapter.OnChildListener() {
            @Override
            public void onAnswer(int groupIndex, int questionIndex, String questionId) {
                if(!StringUtils2.isEmptyOrNull(questionId)){
                    loadKnowledgeHtml(questionId);
                }
            }

            @Override
            public void onFav(int groupIndex, int questionIndex, String questionId, TextView textView, ImageView imageView) {
                // Saved before any checks so that the async fav callbacks can find this question
                // and restyle its views.
                currentGroupIndex = groupIndex;
                currentQuestionIndex = questionIndex;
                currentQuestionId = questionId;
                favTextView = textView;
                favImageView = imageView;
                TiKuQuestionEntity mTiKuQuestionEntity = null;
                // A negative index passes the upper-bound check, so it is rejected separately. An
                // empty list, or an index past the end, ends the method without doing anything.
                if((groupList.size()>0) &&(groupIndex<groupList.size())){
                    if(groupIndex<0){
                        return;
                    }
                    TiKuBasketQuestionGroupEntity mTiKuBasketQuestionGroupEntity = groupList.get(groupIndex);
                    if(mTiKuBasketQuestionGroupEntity!=null){
                        List<TiKuQuestionEntity> mGroupquestionlist = mTiKuBasketQuestionGroupEntity.getGroupquestionlist();
                        if((mGroupquestionlist!=null) && (mGroupquestionlist.size()>0) &&(questionIndex<mGroupquestionlist.size())){
                            if(questionIndex<0){
                                return;
                            }
                            mTiKuQuestionEntity = mGroupquestionlist.get(questionIndex);
                            if(mTiKuQuestionEntity!=null){
                                // isfav 1 means already favorited, so the tap removes it. Any
                                // other value opens the folder picker, and choosing a folder sends
                                // the add request.
                                if(mTiKuQuestionEntity.getIsfav()==1){
                                    //取消收藏
                                    delFavQuestion();
                                }else{
                                    //收藏
                                    //显示收藏在那个文件夹对话框
                                    favFolderListDialog = new TiKuFavFolderListDialog(mContext);
                                    favFolderListDialog.setOnChildListener(new TiKuFavFolderListDialog.OnChildListener() {
                                        @Override
                                        public void onAddFolder() {
                                            EditTiKuFavFolderNameDialog mEditTiKuFavFolderNameDialog = new EditTiKuFavFolderNameDialog(mContext, "", "");
                                            mEditTiKuFavFolderNameDialog.setOnChildListener(new EditTiKuFavFolderNameDialog.OnChildListener() {
                                                @Override
                                                public void onSuccess() {
                                                    // A new folder was created from inside the picker.
                                                    // If the picker is still open, its list is reloaded
                                                    // so the new folder appears.
                                                    if((favFolderListDialog!=null) &&(favFolderListDialog.isShowing())){
                                                        favFolderListDialog.updateListData();
                                                    }
                                                }
                                            });
                                            mEditTiKuFavFolderNameDialog.show();
                                        }

                                        @Override
                                        public void onSelFolder(String folderId) {
                                            addFavQuestion(folderId);
                                        }
                                    });
                                    favFolderListDialog.show();
                                }
                            }
                        }
                    }
                }
            }
        });
        initListener();
        loadBasketQuestions();
    }

    /**
     * Asks for the paper's question groups. The reply arrives in showComposePaperQuestionList or
     * showComposePaperQuestionListError. Passing true presumably lets the presenter show its own
     * loading dialog via showLoadingDialog.
     */
    public final void loadBasketQuestions() {
        if (questionListPresenter == null) {
            questionListPresenter = new GetComposePaperQuestionListPresenter();
            questionListPresenter.attachView(this);
        }
        Map<String, String> params = new HashMap<>();
        params.put("tikupaperid", paperId);
        questionListPresenter.loadGetComposePaperQuestionList(mContext, params, true);
    }

    private void initListener() {
        binding.llTitle.llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.tvDownload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //把手机本地生成的文件先删除
                XXPermissions.with(mContext).permission("android.permission.MANAGE_EXTERNAL_STORAGE").request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> grantedList, boolean isAll) {
                        // Any failure while deleting is ignored, so the download dialog still
                        // opens.
                        if(isAll==true){
                            try {
                                if(!StringUtils2.isEmptyOrNull(paperPath)){
                                    File mOldPaperFile = new File(paperPath);
                                    if(mOldPaperFile.exists()){
                                        Logger.d("sendFile", "sendFile------file.exists()");
                                        mOldPaperFile.delete();
                                    }
                                }
                            }
                            catch (Exception ed){

                            }
                            showDownloadDialog();
                        }
                    }

                    @Override
                    public void onDenied(List<String> deniedList, boolean isNeverAskAgain) {
                        // A toast is shown either way. Only when the user chose never to ask again
                        // is XXPermissions.startPermissionActivity also called with the denied list.
                        if(isNeverAskAgain){
                            ToastUtils.showToast(ResourceUtils.getString(R.string.permissions_never_refuse_tip), false);
                            XXPermissions.startPermissionActivity(mContext, deniedList);
                        }else{
                            ToastUtils.showToast(ResourceUtils.getString(R.string.permissions_part_fail), false);
                        }
                    }
                });
            }
        });
    }

    private void showDownloadDialog() {
        TiKuPaperDownloadDialog dialog = new TiKuPaperDownloadDialog(mContext);
        dialog.setOnChildListener(new TiKuPaperDownloadDialog.OnChildListener() {
            @Override
            public void onPrint(boolean mTopicChecked, boolean mAnswerChecked) {
                loadPaperFile(mTopicChecked, mAnswerChecked, true);
            }

            @Override
            public void onSure(List<String> filenames, List<String> fileurls) {
                if(filenames!=null && filenames.size()>0){
                    StringUtils2.joinWithComma(filenames);
                }
                if(fileurls!=null && fileurls.size()>0){
                    StringUtils2.joinWithComma(fileurls);
                }
            }

            @Override
            public void onSure2(boolean mTopicChecked, boolean mAnswerChecked) {
                loadPaperFile(mTopicChecked, mAnswerChecked, false);
            }
        });
        dialog.show();
    }

    /**
     * Maps each checkbox to "1" or "0" in the gettopic and getanswer fields. For example, topic
     * only gives gettopic=1 and getanswer=0. The loading dialog opened here is closed later by the
     * reply handler or by the print or export step.
     */
    public final void loadPaperFile(boolean mTopicChecked, boolean mAnswerChecked, boolean isInnerPrint) {
        this.isInnerPrint=isInnerPrint;
        displayLoadingDialog2("正在加载...", false);
        if (paperFilePresenter == null) {
            paperFilePresenter = new GetComposePaperFilePresenter();
            paperFilePresenter.attachView(this);
        }
        Map<String, String> params = new HashMap<>();
        params.put("tikupaperid", paperId);
        String mStrTopicChecked = "0";
        if(mTopicChecked==true){
            mStrTopicChecked = "1";
        }
        String mStrAnswerChecked = "0";
        if(mAnswerChecked==true){
            mStrAnswerChecked = "1";
        }
        params.put("gettopic",mStrTopicChecked);
        params.put("getanswer",mStrAnswerChecked);
        paperFilePresenter.loadGetComposePaperFile(mContext, params, false);
    }

    /**
     * Loads paperHtmlPage into the layout's WebView with JavaScript and DOM storage on. Printing
     * or exporting starts from onPageFinished.
     */
    private void setupWebView() {
        webSettings = binding.webview.getSettings();
        // 支持访问任意内容
        webSettings.setAllowContentAccess(true);
        // 关闭内置缩放控件
        webSettings.setBuiltInZoomControls(false);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        // 可使用js代码
        webSettings.setJavaScriptEnabled(true);
        webSettings.setUseWideViewPort(true); // 设置是否使用WebView 的视图窗口
        webSettings.setLoadWithOverviewMode(true); // 设置是否使用调视图模式
        // 设置开启DOM存储功能
        webSettings.setDomStorageEnabled(true);
        // 允许https页面加载http内容
        webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        File mPaperFile = new File(paperPath);
        binding.webview.setWebChromeClient(new WebChromeClient());
        binding.webview.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Waits 2000 ms on the main thread after the page finishes loading before it
                // prints or exports. createPrintPdf reads getContentHeight at that point.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run()
                    {
                        if(isInnerPrint==true) {
                            printWebPage(binding.webview);
                        }else{
                            createPrintPdf();
                        }
                    }
                }, 2000);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning true keeps the WebView on the paper page, so links inside it do not
                // navigate away.
                return true;
            }
        });
        binding.webview.loadUrl(paperHtmlPage);
    }

    /**
     * Hands the WebView's own print adapter to the system print dialog, which then drives layout
     * and writing itself. The local adapter hides the printAdapter field, which belongs to the PDF
     * path. The loading dialog closes as soon as the job is handed over.
     */
    private void printWebPage(WebView target) {
        PrintManager printManager = (PrintManager) getSystemService(Context.PRINT_SERVICE);
        if (printManager != null) {
            // 创建打印适配器
            PrintDocumentAdapter printAdapter = target.createPrintDocumentAdapter();
            // 启动打印流程
            printManager.print(getString(R.string.app_name) + " Document", printAdapter,
                    new PrintAttributes.Builder().build());
        } else {
            // 处理PrintManager不可用的情况
            ToastUtils.showToast("该设备不支持打印服务", false);
        }
        dismissLoadingDialog2();
    }

    /**
     * Drives the WebView's print adapter by hand in the order onStart, then onLayout, then onWrite
     * (in writePdfToFile). The output goes to paperPath instead of a printer. The file is deleted
     * and created again so the PDF is written into an empty file.
     */
    private void createPrintPdf() {
        try {
            File pdffile = new File(paperPath);
            if (pdffile.exists()) {
                pdffile.delete();
            }
            pdffile.createNewFile();
            pdfFileDescriptor = ParcelFileDescriptor.open(pdffile, ParcelFileDescriptor.MODE_READ_WRITE);
            PageRange[] allPages = new PageRange[1];
            PrintAttributes.MediaSize mPageSize = PrintAttributes.MediaSize.ISO_A4;
            PrintAttributes mAttributes = new PrintAttributes.Builder()
                    .setMediaSize(mPageSize)
                    .setResolution(new PrintAttributes.Resolution("id", "print", 500, 500))
                    .setColorMode(PrintAttributes.COLOR_MODE_COLOR)
                    .setMinMargins(PrintAttributes.Margins.NO_MARGINS)
                    .build();
            // PageRange counts pages, and this converts content height into a page range. ISO_A4
            // is 11690 mils high. For example, a content height of 5000 gives 500*5000/11690 = 213
            // in integer division, so the range is pages 0 to 213.
            int mHeightU = 500 * binding.webview.getContentHeight() / mPageSize.getHeightMils();
            allPages[0] = new PageRange(0,mHeightU);
            pageRanges = allPages;
            printAdapter = binding.webview.createPrintDocumentAdapter();
            printAdapter.onStart();
            // The same attributes are passed as both the old and the new layout. The proxy
            // callback only checks the method name: onLayoutFinished goes on to writing, and any
            // other callback closes the file, hides the loading dialog and shows a toast.
            printAdapter.onLayout(mAttributes, mAttributes, new CancellationSignal(),
                    createLayoutResultCallback(new InvocationHandler() {
                        @Override
                        public Object invoke(Object proxy, Method m, Object[] args) throws Throwable {
                            if(m.getName().equals("onLayoutFinished")){
                                writePdfToFile();
                            }else{
                                closePdfFileDescriptor();
                                dismissLoadingDialog2();
                                Toast.makeText(TiKuPaperQuestionActivity.this,"导出失败,请重试",Toast.LENGTH_SHORT).show();
                            }
                            return null;
                        }
                    })
                    ,new Bundle());
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            closePdfFileDescriptor();
            dismissLoadingDialog2();
        } catch (IOException e) {
            e.printStackTrace();
            closePdfFileDescriptor();
            dismissLoadingDialog2();
        }
    }

    /**
     * Safe to call more than once, because the field is set to null after closing. Both the layout
     * and the write callbacks rely on this.
     */
    private void closePdfFileDescriptor() {
        if (pdfFileDescriptor != null) {
            try {
                pdfFileDescriptor.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
            pdfFileDescriptor = null;
        }
    }

    /**
     * Needs createPrintPdf to have set printAdapter, pageRanges and pdfFileDescriptor first. The
     * file is opened only on onWriteFinished. Every outcome closes the descriptor and the loading
     * dialog.
     */
    private void writePdfToFile() throws IOException {
        printAdapter.onWrite(pageRanges, pdfFileDescriptor, new CancellationSignal(),
                createWriteResultCallback(new InvocationHandler() {
                    @Override
                    public Object invoke(Object proxy, Method m, Object[] args) {
                        if(m.getName().equals("onWriteFinished")){
                            FileUtils3.openFile(mContext, paperPath);
                        }else{
                            ToastUtils.showToast("导出失败，请稍后重试",false);
                        }
                        closePdfFileDescriptor();
                        dismissLoadingDialog2();
                        return null;
                    }
                }));
    }

    /**
     * LayoutResultCallback and WriteResultCallback cannot be subclassed directly from app code.
     * ProxyBuilder builds a subclass at runtime that sends every overridable method call to the
     * given handler. build() can throw IOException while it generates that class.
     */
    public static PrintDocumentAdapter.LayoutResultCallback createLayoutResultCallback(InvocationHandler h) throws IOException {
        return ProxyBuilder.forClass(PrintDocumentAdapter.LayoutResultCallback.class).handler(h).build();
    }

    public static PrintDocumentAdapter.WriteResultCallback createWriteResultCallback(InvocationHandler h) throws IOException {
        return ProxyBuilder.forClass(PrintDocumentAdapter.WriteResultCallback.class).handler(h).build();
    }

    /**
     * The OkHttp callbacks run off the main thread. They only write the file and post a message
     * code, and downloadHandler does the UI work.
     */
    private void downloadPaperFile() {
        String url = paperFileUrl;
        long startTime = System.currentTimeMillis();
        Logger.d("DOWNLOAD", "startTime=" + startTime);
        Request request = new Request.Builder().url(url).build();
        new OkHttpClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                e.printStackTrace();
                downloadHandler.sendEmptyMessage(msgDownloadFail);
                Logger.d("DOWNLOAD", "download failed");
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                BufferedSink sink = null;
                try {
                    // Streams the response body straight into paperPath. Any exception while
                    // writing is reported as a failure message.
                    sink = Okio.buffer(Okio.sink(new File(paperPath)));
                    sink.writeAll(response.body().source());
                    sink.close();
                    downloadHandler.sendEmptyMessage(msgDownloadSuccess);
                    Logger.d("DOWNLOAD", "download success");
                    Logger.d("DOWNLOAD", "totalTime=" + (System.currentTimeMillis() - startTime));
                } catch (Exception e) {
                    e.printStackTrace();
                    downloadHandler.sendEmptyMessage(msgDownloadFail);
                    Logger.d("DOWNLOAD", "download failed");
                } finally {
                    if (sink != null) {
                        sink.close();
                    }
                }
            }
        });
    }

    private void loadKnowledgeHtml(String mQuestionId) {
        if (knowledgeHtmlPresenter == null) {
            knowledgeHtmlPresenter = new GetTiKuKnowledgeQuestionHtmlPresenter();
            knowledgeHtmlPresenter.attachView(this);
        }
        Map<String, String> params = new HashMap<>();
        params.put("questionid",mQuestionId);
        knowledgeHtmlPresenter.loadGetTiKuKnowledgeQuestionHtml(mContext, params, true);
    }

    /**
     * Uses currentQuestionId, which onFav set, together with the folder the user picked. The reply
     * goes to onFavTiKuQuestionSuccess or onFavTiKuQuestionFailed.
     */
    private void addFavQuestion(String folderId) {
        if (favPresenter == null) {
            favPresenter = new FavTiKuQuestionPresenter();
            favPresenter.attachView(this);
        }
        Map<String, String> params = new HashMap<>();
        params.put("questionid",currentQuestionId);
        params.put("folderid",folderId);
        favPresenter.loadFavTiKuQuestion(mContext, params, true);
    }

    /**
     * Sends only currentQuestionId; no folder is needed to remove a favorite.
     */
    private void delFavQuestion() {
        if (delFavPresenter == null) {
            delFavPresenter = new DelFavTiKuQuestionPresenter();
            delFavPresenter.attachView(this);
        }
        Map<String, String> params = new HashMap<>();
        params.put("questionid",currentQuestionId);
        delFavPresenter.loadDelFavTiKuQuestion(mContext, params, true);
    }

    @Override
    public void onGetTiKuKnowledgeQuestionHtmlSuccess(GetTiKuKnowledgeQuestionHtmlResEntity data) {
        if(data!=null){
            String mDetailHtml = data.getDetailhtml();
            String mQuestionId = data.getQuestionid();
            // The dialog opens only when both the HTML and the question id are non-empty.
            // Otherwise the reply is dropped without any message.
            if(!StringUtils2.isEmptyOrNull(mDetailHtml) && !StringUtils2.isEmptyOrNull(mQuestionId)){
                TiKuKnowledgeQuestionHtmlDialog favTiKuQuestionHtmlDialog = new TiKuKnowledgeQuestionHtmlDialog(mContext, mDetailHtml,mQuestionId);
                favTiKuQuestionHtmlDialog.show();
            }
        }
    }

    @Override
    public void onGetTiKuKnowledgeQuestionHtmlFailed(String error) {
        ToastUtils.showToast(error,false);
    }

    @Override
    public void onFavTiKuQuestionSuccess(String message) {
        try {
            // Repeats onFav's bounds checks on the saved indices before marking the question with
            // isfav 1. The views are restyled only when the group index is valid, and the folder
            // picker is closed if it is still showing.
            if((groupList.size()>0)&&(currentGroupIndex<groupList.size())){
                if(currentGroupIndex>=0){
                    TiKuBasketQuestionGroupEntity mTiKuBasketQuestionGroupEntity = groupList.get(currentGroupIndex);
                    if(mTiKuBasketQuestionGroupEntity!=null){
                        List<TiKuQuestionEntity> mGroupquestionlist = mTiKuBasketQuestionGroupEntity.getGroupquestionlist();
                        if((mGroupquestionlist!=null)&&(mGroupquestionlist.size()>0)&&(currentQuestionIndex<mGroupquestionlist.size())){
                            if(currentQuestionIndex>=0){
                                TiKuQuestionEntity mTiKuQuestionEntity = mGroupquestionlist.get(currentQuestionIndex);
                                if(mTiKuQuestionEntity!=null){
                                    groupList.get(currentGroupIndex).getGroupquestionlist().get(currentQuestionIndex).setIsfav(1);
                                }
                            }
                        }
                    }
                    if(favTextView!=null && favImageView!=null){
                        favTextView.setTextColor(ResourceUtils.getColor(R.color.color_yellow3));
                        favImageView.setImageResource(R.mipmap.ic_tiku_question_item_collect_sel);
                    }
                }
            }
            if((favFolderListDialog!=null) && (favFolderListDialog.isShowing())){
                favFolderListDialog.dismiss();
            }
        }
        catch (Exception ed){

        }
    }

    @Override
    public void onFavTiKuQuestionFailed(String error) {
        try {
            // On failure the question is set back to isfav 0 and given the unselected colour and
            // icon, using the same checks as on success.
            if((groupList.size()>0)&&(currentGroupIndex<groupList.size())){
                if(currentGroupIndex>=0){
                    TiKuBasketQuestionGroupEntity mTiKuBasketQuestionGroupEntity = groupList.get(currentGroupIndex);
                    if(mTiKuBasketQuestionGroupEntity!=null){
                        List<TiKuQuestionEntity> mGroupquestionlist = mTiKuBasketQuestionGroupEntity.getGroupquestionlist();
                        if((mGroupquestionlist!=null)&&(mGroupquestionlist.size()>0)&&(currentQuestionIndex<mGroupquestionlist.size())){
                            if(currentQuestionIndex>=0){
                                TiKuQuestionEntity mTiKuQuestionEntity = mGroupquestionlist.get(currentQuestionIndex);
                                if(mTiKuQuestionEntity!=null){
                                    groupList.get(currentGroupIndex).getGroupquestionlist().get(currentQuestionIndex).setIsfav(0);
                                }
                            }
                        }
                    }
                    if(favTextView!=null && favImageView!=null){
                        favTextView.setTextColor(ResourceUtils.getColor(R.color.color_text_666));
                        favImageView.setImageResource(R.mipmap.ic_tiku_question_item_collect_nor);
                    }
                }
            }
        }
        catch (Exception ed){

        }
    }

    @Override
    public void onDelFavTiKuQuestionSuccess(String message) {
        try {
            // This uses no bounds checks. A bad index or a null link throws, the catch swallows
            // it, and only the toast below still appears.
            TiKuQuestionEntity mTiKuQuestionEntity = groupList.get(currentGroupIndex).getGroupquestionlist().get(currentQuestionIndex);
            if(mTiKuQuestionEntity!=null){
                mTiKuQuestionEntity.setIsfav(0);
            }
            if(favTextView!=null && favImageView!=null){
                favTextView.setTextColor(ResourceUtils.getColor(R.color.color_text_666));
                favImageView.setImageResource(R.mipmap.ic_tiku_question_item_collect_nor);
            }
        }
        catch (Exception ed){

        }
        ToastUtils.showToast(message,false);
    }

    @Override
    public void onDelFavTiKuQuestionFailed(String error) {
        ToastUtils.showToast(error,false);
    }

    @Override
    public void showComposePaperQuestionList(GetComposePaperQuestionListResEntity data) {
        try {
            // The list is cleared first, so a null or empty reply leaves an empty list. The title
            // keeps its current text unless the reply has a non-empty papertitle.
            groupList.clear();
            if(data!=null){
                List<TiKuBasketQuestionGroupEntity> basketdatalist = data.getBasketdatalist();
                if(basketdatalist!=null && basketdatalist.size()>0){
                    groupList.addAll(basketdatalist);
                }
                if(!StringUtils2.isEmptyOrNull(data.getPapertitle())){
                    binding.llTitle.tvTitleContent.setText(data.getPapertitle());
                }
            }
            groupAdapter.notifyDataSetChanged();
        }
        catch (Exception ed){

        }
    }

    @Override
    public void showComposePaperQuestionListError(String error) {
        try {
            groupList.clear();
            groupAdapter.notifyDataSetChanged();
        }
        catch (Exception ed){

        }
    }

    @Override
    public void showComposePaperFile(GetComposePaperFileResEntity data) {
        if(data!=null){
            // Without a page URL nothing can be exported, so the loading dialog is just closed. If
            // a file already exists at the built path, it is opened without loading the WebView,
            // whatever isInnerPrint says.
            String mPaperHtmlPage = data.getPaperhtmlpage();
            if(!StringUtils2.isEmptyOrNull(mPaperHtmlPage)) {
                String mTiKuPaperFile = data.getTikupaperfile();
                paperFileUrl = mTiKuPaperFile;
                String mTiKuPaperFileName = data.getSharefilename();
                shareFileName = mTiKuPaperFileName;
                //获取网页地址
                paperHtmlPage = data.getPaperhtmlpage();
                //保存到本地的试卷文件路径
                String mFileDir = String.valueOf(FileUtils3.getFileDir(mContext));
                String mPaperPath = mFileDir+mTiKuPaperFileName;
                // A share file name that resolves outside the file directory, such as one starting
                // with "../", stops the export here.
                if(!isInsideDir(mFileDir, mPaperPath)){
                    dismissLoadingDialog2();
                    return;
                }
                paperPath = mPaperPath;
                Logger.d("mPaperPath", "mPaperPath-------"+paperPath);
                File mPaperFile = new File(paperPath);
                if(mPaperFile.exists()==true){
                    Logger.d("sendFile", "sendFile------file.exists()2");
                    dismissLoadingDialog2();
                    //文件存在 直接打开试卷文件
                    FileUtils3.openFile(mContext, paperPath);
                }else{
                    setupWebView();
                }
            }else{
                dismissLoadingDialog2();
            }
        }else{
            dismissLoadingDialog2();
        }
    }

    /**
     * Compares canonical paths, so "..", "." and symbolic links are resolved first. The separator
     * added to the base means a sibling such as "/files2/a" is not counted as inside "/files". The
     * length check rejects the directory itself. Any IOException counts as outside.
     */
    private static boolean isInsideDir(String baseDir, String path) {
        try {
            String base = new File(baseDir).getCanonicalPath();
            String target = new File(path).getCanonicalPath();
            String prefix = base.endsWith(File.separator) ? base : base + File.separator;
            return target.startsWith(prefix) && target.length() > prefix.length();
        } catch (IOException e) {
            return false;
        }
    }

    @Override
    public void showComposePaperFileError(String error) {
        dismissLoadingDialog2();
        ToastUtils.showToast(error,false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        try {
            //页面销毁时把文件删除
            if(!StringUtils2.isEmptyOrNull(shareFileName) && !StringUtils2.isEmptyOrNull(paperPath)){
                File mPaperFileOld = new File(paperPath);
                //删除手机中的试卷文件
                if(mPaperFileOld.exists()){
                    mPaperFileOld.delete();
                }
            }
        }
        catch (Exception ed){

        }
    }

    @Override
    public void showLoadingDialog(String message, boolean isCancelable) {
        if(loadingDialog!=null){
            dismissLoadingDialog();
        }
        displayLoadingDialog(message,isCancelable);
    }

    @Override
    public void hideLoadingDialog() {
        if(loadingDialog!=null){
            dismissLoadingDialog();
        }
    }
}
