/*
 * Shows the question list of one composed paper and exports that paper for printing, sharing or
 * sending to a student. init reads the paper and student from the intent, loads the question
 * groups into the RecyclerView, and loads either one student's info or the teacher's student list.
 * The download and send buttons check storage permission and then call loadPaperFile, which stores
 * the chosen mode in currentMode and requests file details. The success callback sets paperPath
 * and loads a preview page into the WebView. When that page finishes, the WebView is either handed
 * to the system print service or laid out and written as an A4 PDF, which is then shared or sent
 * to a chat.
 */
package com.jalsafen.studentapp.ui.imtiku;

import permission.PermissionCallback;
import permission.PermissionUtils;

import android.content.Context;
import android.content.Intent;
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
import android.view.Gravity;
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
import com.jalsafen.studentapp.adapter.ImTiKuPaperQuestionGroupAdapter;
import com.jalsafen.studentapp.base.BaseActivity;
import com.jalsafen.studentapp.databinding.ActivityImTikuPaperQuestionBinding;
import com.jalsafen.studentapp.entity.GetImSysStuInfoResEntity;
import com.jalsafen.studentapp.entity.GetImSysStudentListResEntity;
import com.jalsafen.studentapp.entity.GetImTiKuQuestionHtmlResEntity;
import com.jalsafen.studentapp.entity.GetImTikuComposePaperFileResEntity;
import com.jalsafen.studentapp.entity.GetImTikuComposePaperQuestionListResEntity;
import com.jalsafen.studentapp.entity.ImSysStudentEntity;
import com.jalsafen.studentapp.entity.ImTiKuBasketQuestionGroupEntity;
import com.jalsafen.studentapp.entity.MessageEvent;
import com.jalsafen.studentapp.presenter.GetImSysStuInfoPresenter;
import com.jalsafen.studentapp.presenter.GetImSysStudentListPresenter;
import com.jalsafen.studentapp.presenter.GetImTiKuQuestionHtmlPresenter;
import com.jalsafen.studentapp.presenter.GetImTikuComposePaperFilePresenter;
import com.jalsafen.studentapp.presenter.GetImTikuComposePaperQuestionListPresenter;
import com.jalsafen.studentapp.ui.im.StudentIMActivity;
import com.jalsafen.studentapp.widget.dialog.DialogBuilder2;
import com.jalsafen.studentapp.widget.dialog.ImTiKuPaperDownloadDialog;
import com.jalsafen.studentapp.widget.dialog.ImTiKuQuestionHtmlDialog;
import com.jalsafen.studentapp.widget.dialog.ImTikuSelectStudentDialog;

import event.EventBusHelper;

import com.android.dx.stock.ProxyBuilder;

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

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 题库-组卷-试卷-题目列表
 */
public class ImTiKuPaperQuestionActivity extends BaseActivity<ActivityImTikuPaperQuestionBinding> implements ApiContracts.ImTikuComposePaperQuestionListView, ApiContracts.ImTikuComposePaperFileView, ApiContracts.ImSysStuInfoView, ApiContracts.ImSysStudentListView, ApiContracts.ImTiKuQuestionHtmlView {

    /**
     * Created on first use by loadQuestionList and attached to this activity, so later loads reuse
     * the same presenter.
     */
    public GetImTikuComposePaperQuestionListPresenter questionListPresenter;
    /**
     * Wraps basketGroups by reference, so the list callbacks clear or refill that list and then
     * notify this adapter.
     */
    public ImTiKuPaperQuestionGroupAdapter groupAdapter;
    /**
     * Stays "" unless the intent carries a non-empty "tikupaperid". It is sent with every
     * question-list and paper-file request and appended to the preview page URL.
     */
    public String paperId = "";

    public GetImTikuComposePaperFilePresenter paperFilePresenter;
    /**
     * Local file used as the PDF output and by the download handler. It is set only after
     * isInsideDir accepts the server's file name, and any existing file there is deleted before a
     * new export.
     */
    public String paperPath = "";
    /**
     * Set from the server's paperdocfile value. downloadPaper fetches from it, and the send flow
     * passes it to the chat screen or posts it in the JSON payload.
     */
    public String downloadUrl = "";
    public String shareFileName = "";
    public String paperHtmlPage = "";

    /**
     * Question groups shown by groupAdapter. Each list callback clears it first, so a failed or
     * empty response leaves the screen empty instead of showing stale groups.
     */
    public List<ImTiKuBasketQuestionGroupEntity> basketGroups = new ArrayList<>();
    /**
     * Starts from the "touid" extra and may be replaced by the student uid in the question-list
     * response. If it is non-empty, sendPaperToStudent asks for confirmation for this student; if
     * it is empty, a student picker is shown and requests send "0".
     */
    public String studentUid = "";
    public String studentName = "";
    /**
     * Read from the "isEnterChat" extra. In sendPaperToStudent it chooses between opening
     * StudentIMActivity directly and posting the file details as an event before finishing.
     */
    public boolean isEnterChat = false;
    public GetImSysStuInfoPresenter stuInfoPresenter;
    public GetImSysStudentListPresenter studentListPresenter;
    /**
     * Filled by onImSysStudentListSuccess and given to ImTikuSelectStudentDialog when no student
     * is known yet.
     */
    public List<ImSysStudentEntity> students = new ArrayList<>();

    public GetImTiKuQuestionHtmlPresenter questionHtmlPresenter;

    public WebSettings webSettings;

    //PDF导出
    public PrintDocumentAdapter printAdapter;
    /**
     * Opened read-write by generatePdf on paperPath and written by printAdapter.onWrite.
     * finishPdfExport closes it and sets it to null, so a second call does not close it again.
     */
    public ParcelFileDescriptor pdfFileDescriptor;
    /**
     * Holds a single ALL_PAGES range, so the write step covers however many pages the layout
     * produces.
     */
    public PageRange[] pageRanges;

    /**
     * Set by loadPaperFile before each request and read later by the page-finished runnable, the
     * download handler and the write callback. Each of those reads the value when it runs, so it
     * always reflects the latest loadPaperFile call. modeDownload prints through the system print
     * service, modeShare shares the generated PDF, and modeSend passes it to sendPaperToStudent.
     */
    public int currentMode = 0;
    public int modeDownload = 0;
    public int modeShare = 1;
    public int modeSend = 2;

    /**
     * Message codes that downloadPaper posts to handler from OkHttp's background thread, so the
     * file is opened or shared and the dialog dismissed on the thread that created handler.
     */
    public int successWhat = 100;
    public int failureWhat = 101;

    /**
     * Built without an explicit Looper, so it uses the looper of the thread that constructs the
     * activity. On success it opens the file in download mode and shares it in any other mode,
     * then hides the export loading dialog. Returning false also lets the Handler's own
     * handleMessage run.
     */
    public Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(@NonNull Message msg) {
            if (msg.what == successWhat) {
                if (currentMode == modeDownload) {
                    FileUtils3.openFile(mContext, paperPath);
                } else {
                    FileUtils3.shareFile(mContext, paperPath);
                }
                dismissLoadingDialog2();
            }
            if (msg.what == failureWhat) {
                dismissLoadingDialog2();
                ToastUtils.show("文件下载失败", false);
            }
            return false;
        }
    });

    /**
     * Resolves both paths canonically and requires the target to start with the base plus a
     * separator. For example, base "/x/files" with "a.pdf" gives "/x/files/a.pdf" and passes,
     * "../a.pdf" resolves to "/x/a.pdf" and fails, and "/x/files2/a.pdf" fails because of the
     * added separator. A resolution error counts as outside.
     */
    private static boolean isInsideDir(String baseDir, String path) {
        try {
            String base = new File(baseDir).getCanonicalPath();
            String target = new File(path).getCanonicalPath();
            // getCanonicalPath drops a trailing separator except on the root, so the separator is
            // appended here to keep sibling folders with a shared name prefix from matching.
            String prefix = base.endsWith(File.separator) ? base : base + File.separator;
            return target.startsWith(prefix);
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * Shared end of every PDF export path, whether it finishes, fails or is cancelled. It tells
     * the adapter the job is over and releases the file descriptor.
     */
    private void finishPdfExport() {
        if (printAdapter != null) {
            printAdapter.onFinish();
        }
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
     * Hands a fresh print adapter from the WebView to the system print service, which shows its
     * own print screen. The loading dialog is dismissed as soon as the job is handed off, not when
     * printing ends.
     */
    private void printWebView(WebView webView) {
        PrintManager printManager = (PrintManager) getSystemService(Context.PRINT_SERVICE);
        if (printManager != null) {
            PrintDocumentAdapter adapter = webView.createPrintDocumentAdapter();
            String jobName = getString(R.string.app_name) + " Document";
            printManager.print(jobName, adapter, new PrintAttributes.Builder().build());
        } else {
            ToastUtils.show("该设备不支持打印服务", false);
        }
        dismissLoadingDialog2();
    }

    /**
     * Uses ProxyBuilder to generate a subclass of the abstract layout callback at runtime. Every
     * callback method it receives is routed to the given InvocationHandler, which is how
     * generatePdf learns the layout result.
     */
    public static PrintDocumentAdapter.LayoutResultCallback createLayoutCallback(
            final InvocationHandler handler) throws IOException {
        return ProxyBuilder.forClass(
                PrintDocumentAdapter.LayoutResultCallback.class).handler(handler).build();
    }

    /**
     * Same proxy approach as createLayoutCallback, used for the write callback that writePdfFile
     * passes to onWrite.
     */
    public static PrintDocumentAdapter.WriteResultCallback createWriteCallback(
            final InvocationHandler handler) throws IOException {
        return ProxyBuilder.forClass(PrintDocumentAdapter.WriteResultCallback.class).handler(handler).build();
    }

    /**
     * Must run only after onLayoutFinished, because it writes through the printAdapter and
     * pdfFileDescriptor prepared by generatePdf.
     */
    private void writePdfFile() throws IOException {
        PrintDocumentAdapter.WriteResultCallback writeCallback = createWriteCallback(new InvocationHandler() {
            @Override
            public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
                // Closes the descriptor before the file is shared or sent, so the written PDF is
                // complete on disk when another app or the chat screen reads it.
                finishPdfExport();
                // Only onWriteFinished counts as success. Any other callback method, such as a
                // failure or cancellation, shows the export-failed toast. At this point the mode
                // is share or send, because download mode prints instead of reaching this path.
                if (method.getName().equals("onWriteFinished")) {
                    if (currentMode == modeSend) {
                        sendPaperToStudent();
                    } else {
                        FileUtils3.shareFile(mContext, paperPath);
                    }
                } else {
                    ToastUtils.show("导出失败，请稍后重试", false);
                }
                dismissLoadingDialog2();
                // The callback methods return void, so null is returned for every call.
                return null;
            }
        });

        printAdapter.onWrite(pageRanges, pdfFileDescriptor, new CancellationSignal(), writeCallback);


    }

    /**
     * Asks the presenter for the student's info. onImSysStuInfoSuccess then stores only the
     * nickname, which sendPaperToStudent shows in its confirmation title.
     */
    private void loadStudentInfo() {
        if (stuInfoPresenter == null) {
            stuInfoPresenter = new GetImSysStuInfoPresenter();
            stuInfoPresenter.attachView(ImTiKuPaperQuestionActivity.this);
        }
        Map<String, String> param = new HashMap<>();
        param.put("studentuid", studentUid);
        stuInfoPresenter.loadGetImSysStuInfo(mContext, param, false);
    }

    /**
     * Requests a question's detail HTML for the current student, or "0" when none is set. On
     * success onImTiKuQuestionHtmlSuccess opens the HTML dialog.
     */
    private void loadQuestionHtml(String questionId) {
        if (questionHtmlPresenter == null) {
            questionHtmlPresenter = new GetImTiKuQuestionHtmlPresenter();
            questionHtmlPresenter.attachView(ImTiKuPaperQuestionActivity.this);
        }
        Map<String, String> param = new HashMap<>();
        param.put("questionid", questionId);
        if (StringUtils2.isEmpty(studentUid)) {
            param.put("studentuid", "0");
        } else {
            param.put("studentuid", studentUid);
        }
        questionHtmlPresenter.loadGetImTiKuQuestionHtml(mContext, param, true);
    }

    /**
     * Runs in share and send modes after the preview page renders. It recreates an empty file at
     * paperPath, opens it read-write, lays out the WebView's print adapter as colour A4 with no
     * margins, and continues in writePdfFile once layout finishes. Any IO error only dismisses the
     * loading dialog.
     */
    private void generatePdf() {
        try {
            File outputFile = new File(paperPath);
            // Deleting and recreating the file means the write starts from an empty file, so no
            // bytes from a longer earlier export remain.
            if (outputFile.exists()) {
                outputFile.delete();
            }
            outputFile.createNewFile();
            pdfFileDescriptor = ParcelFileDescriptor.open(outputFile, ParcelFileDescriptor.MODE_READ_WRITE);

            pageRanges = new PageRange[1];
            PrintAttributes.MediaSize size = PrintAttributes.MediaSize.ISO_A4;
            PrintAttributes pdfPrintAttr = new PrintAttributes.Builder()
                    .setMediaSize(size)
                    .setResolution(new PrintAttributes.Resolution("id",
                            Context.PRINT_SERVICE,
                            500, 500))
                    .setColorMode(PrintAttributes.COLOR_MODE_COLOR)
                    .setMinMargins(PrintAttributes.Margins.NO_MARGINS)
                    .build();

            // All pages of the laid-out document are requested, so the page count is left to the
            // adapter.
            pageRanges[0] = PageRange.ALL_PAGES;

            // The adapter is kept in a field so that writePdfFile and finishPdfExport can reach it
            // from the proxy callbacks. onStart must precede onLayout.
            printAdapter = binding.webview.createPrintDocumentAdapter();
            printAdapter.onStart();

            PrintDocumentAdapter.LayoutResultCallback layoutCallback = createLayoutCallback(new InvocationHandler() {
                @Override
                public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
                    // Any layout callback other than onLayoutFinished, such as a failure or
                    // cancellation, ends the export and shows a retry toast.
                    if (method.getName().equals("onLayoutFinished")) {
                        writePdfFile();
                    } else {
                        finishPdfExport();
                        dismissLoadingDialog2();
                        Toast.makeText(ImTiKuPaperQuestionActivity.this, "导出失败,请重试", Toast.LENGTH_SHORT).show();
                    }
                    return null;
                }
            });

            // The same attributes are passed as both the old and the new attributes, so the
            // adapter treats this as a fresh layout for A4.
            printAdapter.onLayout(pdfPrintAttr, pdfPrintAttr,
                    new CancellationSignal(), layoutCallback, new Bundle());

        } catch (FileNotFoundException e) {
            e.printStackTrace();
            dismissLoadingDialog2();
        } catch (IOException e) {
            e.printStackTrace();
            dismissLoadingDialog2();
        }
    }

    /**
     * Entry point of the screen. It must set up groupAdapter before loadQuestionList, because the
     * list callbacks call notifyDataSetChanged on it.
     */
    @Override
    public void init() {
        binding.llTitle.tvTitleContent.setText("试卷题目");
        binding.llTitle.tvTitleContent.setVisibility(View.VISIBLE);

        String pPaperId = getIntent().getStringExtra("tikupaperid");
        if (!StringUtils2.isEmpty(pPaperId)) {
            this.paperId = pPaperId;
        }
        studentUid = getIntent().getStringExtra("touid");
        isEnterChat = getIntent().getBooleanExtra("isEnterChat", false);
        // With a known student, only that student's nickname is needed. Without one, the student
        // list is loaded so that sendPaperToStudent can offer a picker.
        if (!StringUtils2.isEmpty(studentUid)) {
            loadStudentInfo();
        } else {
            loadStudentList();
        }

        binding.rcPaperQuestion.setLayoutManager(new LinearLayoutManager(mContext));
        groupAdapter = new ImTiKuPaperQuestionGroupAdapter(basketGroups);
        binding.rcPaperQuestion.setAdapter(groupAdapter);

        groupAdapter.setOnChildListener(new ImTiKuPaperQuestionGroupAdapter.OnChildListener() {
            @Override
            public void onFav(int groupPosition, int childPosition, String questionId, TextView collectionCount, ImageView ivFav) {

            }

            @Override
            public void onAnswer(int groupPosition, int childPosition, String questionId) {
                if (!StringUtils2.isEmpty(questionId)) {
                    // Opens the question dialog with empty HTML and only the question id. This
                    // path does not call loadQuestionHtml.
                    new ImTiKuQuestionHtmlDialog(mContext, "", questionId).show();
                }
            }
        });

        initListener();

        loadQuestionList();

    }

    /**
     * Wires the back, download and send buttons. The download and send buttons follow the same
     * steps: check MANAGE_EXTERNAL_STORAGE, otherwise explain why and request it, then delete any
     * previous file at paperPath before starting the action.
     */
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
                // With the permission already granted, the old export file is deleted and the
                // options dialog is shown. Delete errors are ignored, so they never block the
                // dialog.
                if (PermissionUtils.isGranted(mContext, "android.permission.MANAGE_EXTERNAL_STORAGE")) {
                    try {
                        if (!StringUtils2.isEmpty(paperPath)) {
                            File file = new File(paperPath);
                            if (file.exists()) {
                                Logger.d("sendFile", "sendFile------file.exists()");
                                file.delete();
                            }
                        }
                    } catch (Exception e) {

                    }
                    showDownloadDialog();
                } else {
                    new DialogBuilder2(mContext)
                            .title("授权提示")
                            .titleGravity(Gravity.CENTER)
                            .message("使用下载功能需要授予以下权限:\n1.存储权限:保存文件到本地")
                            .leftText("取消")
                            .setLeftOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {

                                }
                            })
                            .rightText("确认")
                            .setRightOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    PermissionUtils.with(mContext)
                                            .permission("android.permission.MANAGE_EXTERNAL_STORAGE")
                                            .request(new PermissionCallback() {
                                                @Override
                                                public void onGranted(List<String> permissions, boolean allGranted) {
                                                    if (allGranted) {
                                                        try {
                                                            if (!StringUtils2.isEmpty(paperPath)) {
                                                                File file = new File(paperPath);
                                                                if (file.exists()) {
                                                                    Logger.d("sendFile", "sendFile------file.exists()");
                                                                    file.delete();
                                                                }
                                                            }
                                                        } catch (Exception e) {

                                                        }
                                                        showDownloadDialog();
                                                    }
                                                }

                                                @Override
                                                public void onDenied(List<String> permissions, boolean neverAsk) {
                                                    // When the user chose never to be asked again, the
                                                    // denied permissions are passed to
                                                    // PermissionUtils.startPermissionActivity. Otherwise
                                                    // a partial-failure toast is shown.
                                                    if (neverAsk) {
                                                        ToastUtils.show(ResourceUtils.getString(R.string.permissions_never_refuse_tip), false);
                                                        PermissionUtils.startPermissionActivity(mContext, permissions);
                                                        return;
                                                    }
                                                    ToastUtils.show(ResourceUtils.getString(R.string.permissions_part_fail), false);
                                                }
                                            });
                                }
                            }).build().show();
                }
            }
        });

        binding.tvSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (PermissionUtils.isGranted(mContext, "android.permission.MANAGE_EXTERNAL_STORAGE")) {
                    try {
                        if (!StringUtils2.isEmpty(paperPath)) {
                            File file = new File(paperPath);
                            if (file.exists()) {
                                Logger.d("sendFile", "sendFile------file.exists()");
                                file.delete();
                            }
                        }
                    } catch (Exception e) {

                    }
                    // Send always requests both the questions and the answers, in send mode.
                    loadPaperFile(true, true, modeSend);
                } else {
                    new DialogBuilder2(mContext)
                            .title("授权提示")
                            .titleGravity(Gravity.CENTER)
                            .message("使用发送功能需要授予以下权限:\n1.存储权限:下载文件到本地再进行发送")
                            .leftText("取消")
                            .setLeftOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {

                                }
                            })
                            .rightText("确认")
                            .setRightOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    PermissionUtils.with(mContext)
                                            .permission("android.permission.MANAGE_EXTERNAL_STORAGE")
                                            .request(new PermissionCallback() {
                                                @Override
                                                public void onGranted(List<String> permissions, boolean allGranted) {
                                                    if (allGranted) {
                                                        try {
                                                            if (!StringUtils2.isEmpty(paperPath)) {
                                                                File file = new File(paperPath);
                                                                if (file.exists()) {
                                                                    Logger.d("sendFile", "sendFile------file.exists()");
                                                                    file.delete();
                                                                }
                                                            }
                                                        } catch (Exception e) {

                                                        }
                                                        loadPaperFile(true, true, modeSend);
                                                    }
                                                }

                                                @Override
                                                public void onDenied(List<String> permissions, boolean neverAsk) {
                                                    if (neverAsk) {
                                                        ToastUtils.show(ResourceUtils.getString(R.string.permissions_never_refuse_tip), false);
                                                        PermissionUtils.startPermissionActivity(mContext, permissions);
                                                        return;
                                                    }
                                                    ToastUtils.show(ResourceUtils.getString(R.string.permissions_part_fail), false);
                                                }
                                            });
                                }
                            }).build().show();
                }
            }
        });
    }

    /**
     * Requests the paper's question groups and sends "studentuid" as "0" when no student is set.
     * The success or failure callback then refreshes basketGroups.
     */
    public final void loadQuestionList() {
        if (questionListPresenter == null) {
            questionListPresenter = new GetImTikuComposePaperQuestionListPresenter();
            questionListPresenter.attachView(ImTiKuPaperQuestionActivity.this);
        }
        Map<String, String> param = new HashMap<>();
        param.put("tikupaperid", paperId);
        if (StringUtils2.isEmpty(studentUid)) {
            param.put("studentuid", "0");
        } else {
            param.put("studentuid", studentUid);
        }
        questionListPresenter.loadGetImTikuComposePaperQuestionList(mContext, param, true);
    }

    /**
     * Replaces the groups with the response, uses the paper title as the screen title when it is
     * present, and takes the response's student uid and name only when both are non-empty. Taking
     * them changes which branch sendPaperToStudent follows. Any exception is swallowed, so a bad
     * response leaves the screen as it is.
     */
    @Override
    public void onImTikuComposePaperQuestionListSuccess(GetImTikuComposePaperQuestionListResEntity result) {
        try {
            basketGroups.clear();
            if (result != null) {
                List<ImTiKuBasketQuestionGroupEntity> basketDatalist = result.getBasketdatalist();
                if (basketDatalist != null && basketDatalist.size() > 0) {
                    basketGroups.addAll(basketDatalist);
                }
                String paperTitle = result.getPapertitle();
                if (!StringUtils2.isEmpty(paperTitle)) {
                    binding.llTitle.tvTitleContent.setText(result.getPapertitle());
                }
                if (!StringUtils2.isEmpty(result.getStudentuid()) && !StringUtils2.isEmpty(result.getStudentname())) {
                    studentUid = result.getStudentuid();
                    studentName = result.getStudentname();
                }
            }
            groupAdapter.notifyDataSetChanged();
        } catch (Exception e) {

        }
    }

    @Override
    public void onImTikuComposePaperQuestionListFailed(String error) {
        try {
            basketGroups.clear();
            groupAdapter.notifyDataSetChanged();
        } catch (Exception e) {

        }
    }

    @Override
    public void onImTikuComposePaperFileSuccess(GetImTikuComposePaperFileResEntity result) {
        if (result != null) {
            if (!StringUtils2.isEmpty(result.getPaperhtmlpage())) {
                downloadUrl = result.getPaperdocfile();
                shareFileName = result.getSharefilename();
                paperHtmlPage = result.getPaperhtmlpage();
                String fileDirPath = FileUtils3.getFileDirPath(mContext);
                // The file name from the server is appended to the app's file folder and checked
                // with isInsideDir. A name that resolves outside that folder, for example through
                // "..", stops the export before paperPath changes.
                String candidatePath = fileDirPath + shareFileName;
                if (!isInsideDir(fileDirPath, candidatePath)) {
                    dismissLoadingDialog2();
                    return;
                }
                paperPath = candidatePath;
                Logger.d("mPaperPath", "mPaperPath-------" + paperPath);
                File file = new File(paperPath);
                if (file.exists()) {
                    Logger.d("sendFile", "sendFile------file.exists()2");
                    file.delete();
                }
                // Starts the render-then-export chain. The next step is onPageFinished in
                // setupWebView, which reads currentMode.
                setupWebView();
            } else {
                dismissLoadingDialog2();
            }

        } else {
            dismissLoadingDialog2();
        }
    }

    /**
     * Streams downloadUrl into paperPath on OkHttp's background thread and reports the result to
     * handler with successWhat or failureWhat. Only handler touches the UI.
     */
    public final void downloadPaper() {
        String url = downloadUrl;

        final long startTime = System.currentTimeMillis();
        Logger.d("DOWNLOAD", "startTime=" + startTime);

        Request request = new Request.Builder().url(url).build();
        OkHttpClient client = new OkHttpClient();
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                e.printStackTrace();
                handler.sendEmptyMessage(failureWhat);
                Logger.d("DOWNLOAD", "download failed");
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                BufferedSink sink = null;
                try {
                    // A non-2xx status is turned into an exception, so it follows the same failure
                    // path as a network error.
                    if (!response.isSuccessful()) {
                        throw new IOException("HTTP " + response.code());
                    }
                    sink = Okio.buffer(Okio.sink(new File(paperPath)));
                    //注意这里使用的是response.body().source()
                    sink.writeAll(response.body().source());
                    sink.close();
                    handler.sendEmptyMessage(successWhat);
                    Logger.d("DOWNLOAD", "download success");
                    Logger.d("DOWNLOAD", "totalTime=" + (System.currentTimeMillis() - startTime));
                } catch (Exception e) {
                    e.printStackTrace();
                    handler.sendEmptyMessage(failureWhat);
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
     * Configures the WebView for the paper preview, with JavaScript, DOM storage, wide viewport
     * and mixed content allowed. It then loads the preview page for paperId from the web base URL.
     * The page load drives the next export step.
     */
    public final void setupWebView() {
        webSettings = binding.webview.getSettings();
        webSettings.setAllowContentAccess(true);
        webSettings.setBuiltInZoomControls(false);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setUseWideViewPort(true);
        //支持内容重新布局
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setDomStorageEnabled(true);
        //支持https与http混合
        webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        File pdfFile = new File(paperPath);
        binding.webview.setWebChromeClient(new WebChromeClient());
        binding.webview.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                // The delay gives the page time to render before it is printed or laid out.
                // Download mode prints; share and send generate a PDF.
                super.onPageFinished(view, url);
                // 等待页面渲染完成后再打印或导出
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Download mode sends the page to the system print service; share and send
                        // modes build a PDF file from it.
                        if (currentMode == modeDownload) {
                            printWebView(binding.webview);
                        } else {
                            generatePdf();
                        }
                    }
                }, 2000);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }

            // Returning true for every URL keeps the WebView on the preview page; links clicked
            // inside it are not loaded.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                return true;
            }
        });
        binding.webview.loadUrl(FileUtils3.getWebBaseUrl()+"pages/imtiku/paperpreview?tikupaperid=" + paperId);
    }

    /**
     * Every export starts here. It records the mode, shows the export loading dialog (dismissed on
     * each terminal path), and requests the paper file with flags. For example, onPrint(true,
     * false) sends gettopic=1 and getanswer=0 in download mode.
     */
    public final void loadPaperFile(boolean isTopic, boolean isAnswer, int mode) {
        currentMode = mode;
        displayLoadingDialog2("正在加载...", false);
        if (paperFilePresenter == null) {
            paperFilePresenter = new GetImTikuComposePaperFilePresenter();
            paperFilePresenter.attachView(ImTiKuPaperQuestionActivity.this);
        }
        Map<String, String> param = new HashMap<>();
        param.put("tikupaperid", paperId);
        param.put("gettopic", isTopic ? "1" : "0");
        param.put("getanswer", isAnswer ? "1" : "0");
        if (StringUtils2.isEmpty(studentUid)) {
            param.put("studentuid", "0");
        } else {
            param.put("studentuid", studentUid);
        }
        paperFilePresenter.loadGetImTikuComposePaperFile(mContext, param, false);
    }

    @Override
    public void onImTikuComposePaperFileFailed(String error) {
        dismissLoadingDialog2();
        ToastUtils.show(error, false);
    }

    /**
     * Loading dialog driven by the presenters. Any open instance is dismissed first, so at most
     * one is shown. It is separate from the displayLoadingDialog2 dialog used for the export.
     */
    @Override
    public void showLoadingDialog(String message, boolean isFullScreen) {
        if (loadingDialog != null) {
            dismissLoadingDialog();
        }
        displayLoadingDialog(message, isFullScreen);
    }

    @Override
    public void hideLoadingDialog() {
        if (loadingDialog != null) {
            dismissLoadingDialog();
        }
    }

    /**
     * Only the nickname is kept. A failed lookup leaves studentName as it was, so the confirmation
     * title may show an empty name.
     */
    @Override
    public void onImSysStuInfoSuccess(GetImSysStuInfoResEntity result) {
        if (result != null) {
            ImSysStudentEntity stuInfo = result.getStuinfo();
            if (stuInfo != null) {
                studentName = stuInfo.getNickname();
            }
        }
    }

    @Override
    public void onImSysStuInfoFailed(String error) {

    }

    /**
     * Loads the teacher's student list with no parameters. The result fills students, which the
     * picker dialog uses.
     */
    public final void loadStudentList() {
        if (studentListPresenter == null) {
            studentListPresenter = new GetImSysStudentListPresenter();
            studentListPresenter.attachView(ImTiKuPaperQuestionActivity.this);
        }
        HashMap<String, String> param = new HashMap<>();
        studentListPresenter.loadGetImSysStudentList(mContext, param, false);
    }

    /**
     * Opens the export options dialog. onSure2 shares a generated PDF (share mode), and onPrint
     * prints through the system (download mode). Both pass the chosen question and answer flags to
     * loadPaperFile.
     */
    public final void showDownloadDialog() {
        ImTiKuPaperDownloadDialog downloadDialog = new ImTiKuPaperDownloadDialog(mContext);
        downloadDialog.setOnChildListener(new ImTiKuPaperDownloadDialog.OnChildListener() {
            @Override
            public void onSure(List<String> ids, List<String> typeIds) {
                if (ids != null && ids.size() > 0) {
                    StringUtils2.joinWithComma(ids);
                }
                if (typeIds != null && typeIds.size() > 0) {
                    StringUtils2.joinWithComma(typeIds);
                }

            }

            @Override
            public void onSure2(boolean isTopic, boolean isAnswer) {
                loadPaperFile(isTopic, isAnswer, modeShare);
            }

            @Override
            public void onPrint(boolean isTopic, boolean isAnswer) {

                loadPaperFile(isTopic, isAnswer, modeDownload);
            }
        });
        downloadDialog.show();
    }

    /**
     * Refills students from the response. It is cleared first, so an empty or null response leaves
     * the picker with no entries.
     */
    @Override
    public void onImSysStudentListSuccess(GetImSysStudentListResEntity result) {
        try {
            students.clear();
            if (result != null) {
                List<ImSysStudentEntity> myStudentList = result.getMystudentlist();
                if (myStudentList != null && myStudentList.size() > 0) {
                    students.addAll(myStudentList);
                }
            }
        } catch (NullPointerException e) {

        }
    }

    @Override
    public void onImSysStudentListFailed(String error) {
        try {
            students.clear();
        } catch (NullPointerException e) {

        }
    }

    /**
     * Called after the PDF has been written in send mode. With a known student it asks for
     * confirmation and then either opens StudentIMActivity with the file path, URL and name, or
     * posts the file details as JSON in MessageEvent 10087 after event 10086. Without a student it
     * shows a picker first. Every confirmed path finishes this screen.
     */
    public final void sendPaperToStudent() {
        if (!StringUtils2.isEmpty(studentUid)) {
            new DialogBuilder2(mContext)
                    .title("确认将组卷发送给“" + studentName + "”？")
                    .message("")
                    .leftText("取消")
                    .setLeftOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                        }
                    }).rightText("确认")
                    .setRightOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            //可以发送给对应的学生了
                            try {
                                if (isEnterChat) {
                                    EventBusHelper.getDefault().post(new MessageEvent(10086, ""));
                                    Intent intent = new Intent(mContext, StudentIMActivity.class);
                                    intent.putExtra("touid", studentUid);
                                    intent.putExtra("chattitle", studentName);
                                    intent.putExtra("roletype", "t");
                                    intent.putExtra("filepath", paperPath);
                                    intent.putExtra("fileurl", downloadUrl);
                                    intent.putExtra("filename", shareFileName);
                                    startActivity(intent);
                                    finish();
                                } else {
                                    JSONObject jsonObject = new JSONObject();
                                    jsonObject.put("paperfilename", shareFileName);
                                    jsonObject.put("paperfilepath", paperPath);
                                    jsonObject.put("fileurl", downloadUrl);
                                    EventBusHelper.getDefault().post(new MessageEvent(10086, ""));
                                    EventBusHelper.getDefault().post(new MessageEvent(10087, jsonObject.toString()));
                                    finish();
                                }

                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    }).build().show();
        } else {
            // The picker branch opens the chat with only the chosen uid, name, role and local file
            // path. It passes no file URL or file name.
            ImTikuSelectStudentDialog selectStudentDialog = new ImTikuSelectStudentDialog(mContext, students);
            selectStudentDialog.setOnChildListener(new ImTikuSelectStudentDialog.OnChildListener() {
                @Override
                public void onSure(String uid, String name, String sex) {
                    new DialogBuilder2(mContext)
                            .title("确认将组卷发送给“" + name + "”？")
                            .message("")
                            .leftText("取消")
                            .setLeftOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {

                                }
                            }).rightText("确认")
                            .setRightOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    //可以发送给对应的学生了
                                    EventBusHelper.getDefault().post(new MessageEvent(10086, ""));
                                    Intent intent = new Intent(mContext, StudentIMActivity.class);
                                    intent.putExtra("touid", uid);
                                    intent.putExtra("chattitle", name);
                                    intent.putExtra("roletype", "t");
                                    intent.putExtra("filepath", paperPath);
                                    startActivity(intent);
                                    finish();
                                }
                            }).build().show();
                }
            });
            selectStudentDialog.show();
        }
    }

    /**
     * The dialog opens only when both the HTML and the question id are non-empty. Otherwise the
     * response is ignored silently.
     */
    @Override
    public void onImTiKuQuestionHtmlSuccess(GetImTiKuQuestionHtmlResEntity result) {
        try {
            if (result != null) {
                if (!StringUtils2.isEmpty(result.getDetailhtml()) && !StringUtils2.isEmpty(result.getQuestionid())) {
                    new ImTiKuQuestionHtmlDialog(mContext, result.getDetailhtml(), result.getQuestionid()).show();
                }
            }
        } catch (NullPointerException e) {

        }
    }

    @Override
    public void onImTiKuQuestionHtmlFailed(String error) {
        ToastUtils.show(error, false);
    }
}
