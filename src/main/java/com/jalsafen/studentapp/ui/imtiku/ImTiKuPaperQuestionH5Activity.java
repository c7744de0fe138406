/*
 * Shows a composed test paper as a web page and lets the user download it or send it into a
 * student chat. The page is loaded in a WebView with a JS bridge that can overwrite the title,
 * toUid and studentNickname. Both buttons ask for a storage permission and then call requestPaper,
 * which stores the mode and asks a presenter for the paper file. The success callback builds a
 * local path under the download directory and then either opens the send flow or downloads the
 * file over OkHttp, whose outcome returns through downloadHandler.
 */
package com.jalsafen.studentapp.ui.imtiku;

import permission.PermissionCallback;
import permission.PermissionUtils;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.graphics.Color;

import androidx.annotation.NonNull;

import app.config.AppConfig;
import app.contract.ApiContracts;
import event.EventBusHelper;
import app.util.FileUtils3;
import app.util.Logger;
import app.util.ResourceUtils;
import app.util.StringUtils2;
import app.util.ToastUtils;

import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.base.BaseActivity;
import com.jalsafen.studentapp.base.BaseApp;
import com.jalsafen.studentapp.databinding.ActivityImTikuPaperQuestionH5Binding;
import com.jalsafen.studentapp.entity.GetImSysStuInfoResEntity;
import com.jalsafen.studentapp.entity.GetImSysStudentListResEntity;
import com.jalsafen.studentapp.entity.GetImTikuComposePaperFileResEntity;
import com.jalsafen.studentapp.entity.ImSysStudentEntity;
import com.jalsafen.studentapp.entity.MessageEvent;
import com.jalsafen.studentapp.presenter.GetImSysStuInfoPresenter;
import com.jalsafen.studentapp.presenter.GetImSysStudentListPresenter;
import com.jalsafen.studentapp.presenter.GetImTikuComposePaperFilePresenter;
import com.jalsafen.studentapp.ui.im.StudentIMActivity;
import com.jalsafen.studentapp.widget.dialog.DialogBuilder2;
import com.jalsafen.studentapp.widget.dialog.ImTiKuPaperDownloadDialog;
import com.jalsafen.studentapp.widget.dialog.ImTiKuQuestionHtmlDialog;
import com.jalsafen.studentapp.widget.dialog.ImTikuSelectStudentDialog;
import com.jalsafen.studentapp.widget.dsweb.JsEchoApi;

import java.io.File;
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

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 预览H5题库界面
 * 用于学生老师IM聊天
 */
public class ImTiKuPaperQuestionH5Activity extends BaseActivity<ActivityImTikuPaperQuestionH5Binding> implements ApiContracts.ImTikuComposePaperFileView, ApiContracts.ImSysStuInfoView, ApiContracts.ImSysStudentListView {
    private GetImTikuComposePaperFilePresenter paperFilePresenter;
    /**
     * Stays empty unless the intent carries a non-empty "tikupaperid"; it is sent both in the page
     * URL and in the paper-file request.
     */
    private String tikuPaperId = "";
    /**
     * Local target path, rebuilt on each successful paper-file response. Until then it is empty,
     * and it is reset to empty when the built path fails the directory check.
     */
    private String filePath = "";
    private String fileUrl = "";
    private String fileName = "";
    private String paperHtmlPage = "";
    private GetImSysStuInfoPresenter stuInfoPresenter;
    /**
     * Set from the intent and possibly null; onPaperInfo can replace it later with the uid the
     * page reports. When empty, the send flow asks the user to pick a student.
     */
    private String toUid = "";
    private String studentNickname = "";
    private boolean isEnterChat = false;
    private GetImSysStudentListPresenter studentListPresenter;
    private List<ImSysStudentEntity> studentList = new ArrayList<>();
    /**
     * Holds the mode of the latest requestPaper call, one of the three constants below. Both the
     * success callback and the download handler read it, so it must be set before the request goes
     * out.
     */
    private int mode = 0;// 请求类型
    private final int modePrint = 0;
    private final int modeSave = 1;
    private final int modeSend = 2;
    /**
     * What codes posted by the OkHttp callback so the handler can tell a finished download from a
     * failed one.
     */
    private final int msgDownloadSuccess = 100;
    private final int msgDownloadFailed = 101;
    /**
     * Created with no Looper argument, so it runs on the thread that builds the activity. The
     * download results are posted from the OkHttp worker thread and handled there.
     */
    private Handler downloadHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(@NonNull Message message) {
            if (message.what == msgDownloadSuccess) {//下载完成
                // Print mode hands the file to saveFile and every other mode to shareFile. Send
                // mode never starts a download, so in practice only save mode reaches shareFile.
                if (mode == modePrint) {
                    FileUtils3.saveFile(mContext, filePath);
                } else {
                    FileUtils3.shareFile(mContext, filePath);
                }
                dismissLoadingDialog2();
            }
            if (message.what == msgDownloadFailed) {//下载失败
                dismissLoadingDialog2();
                ToastUtils.showToast("文件下载失败", false);
            }
            return false;
        }
    });

    /**
     * The call order matters: listeners first, then the student info and student list requests run
     * in parallel, and the WebView page load comes last.
     */
    @Override
    public void init() {
        binding.llTitle.tvTitleContent.setText("");
        binding.llTitle.tvTitleContent.setVisibility(View.VISIBLE);
        String id = getIntent().getStringExtra("tikupaperid");
        if (!StringUtils2.isEmptyOrNull(id)) {
            tikuPaperId = id;
        }
        // getStringExtra returns null when the extra is absent, so toUid can be null here. The
        // later checks use isEmptyOrNull for that reason.
        toUid = getIntent().getStringExtra("touid");
        isEnterChat = getIntent().getBooleanExtra("isEnterChat", false);
        initListener();
        loadStudentInfo();
        loadStudentList();
        initWebView();
    }

    /**
     * 初始化按钮点击事件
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
                // Both buttons request MANAGE_EXTERNAL_STORAGE through PermissionUtils. Nothing
                // runs unless every requested permission is granted.
                PermissionUtils.with(mContext).permission("android.permission.MANAGE_EXTERNAL_STORAGE").request(new PermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        if (all) {
                            try {
                                // Deletes the file left by an earlier download at the old filePath
                                // before new options are chosen. Any exception here is swallowed
                                // so the dialog still opens.
                                if (!StringUtils2.isEmptyOrNull(filePath)) {
                                    File file = new File(filePath);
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
                    public void onDenied(List<String> permissions, boolean never) {
                        // When the user has chosen "never ask again", a tip is shown and the app
                        // settings open so the permission can be granted by hand. Otherwise only a
                        // partial-failure toast appears.
                        if (never) {
                            ToastUtils.showToast(ResourceUtils.getString2(R.string.permissions_never_refuse_tip), false);
                            PermissionUtils.openAppSettings(mContext, permissions);
                        } else {
                            ToastUtils.showToast(ResourceUtils.getString2(R.string.permissions_part_fail), false);
                        }
                    }
                });

            }
        });
        binding.tvSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PermissionUtils.with(mContext).permission("android.permission.MANAGE_EXTERNAL_STORAGE").request(new PermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        if (all) {
                            try {
                                if (!StringUtils2.isEmptyOrNull(filePath)) {
                                    File file = new File(filePath);
                                    if (file.exists()) {
                                        Logger.d("sendFile", "sendFile------file.exists()");
                                        file.delete();
                                    }
                                }
                            } catch (Exception e) {
                            }
                            // Sending always asks for both the questions and the answers. Send
                            // mode then stops after the presenter responds and does not download.
                            requestPaper(true, true, modeSend);
                        }
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        if (never) {
                            ToastUtils.showToast(ResourceUtils.getString2(R.string.permissions_never_refuse_tip), false);
                            PermissionUtils.openAppSettings(mContext, permissions);
                        } else {
                            ToastUtils.showToast(ResourceUtils.getString2(R.string.permissions_part_fail), false);
                        }
                    }
                });
            }
        });
    }

    /**
     * 请求组卷文件
     */
    private void requestPaper(boolean isTopic, boolean isAnswer, int mode) {
        // The mode is written to the field because the presenter callback receives no mode of its
        // own.
        this.mode = mode;
        displayLoadingDialog2("正在加载...", false);
        if (paperFilePresenter == null) {
            paperFilePresenter = new GetImTikuComposePaperFilePresenter();
            paperFilePresenter.attachView(this);
        }
        Map<String, String> map = new HashMap<>();
        map.put("tikupaperid", tikuPaperId);
        map.put("gettopic", isTopic ? "1" : "0");
        map.put("getanswer", isAnswer ? "1" : "0");
        // A missing target student is sent as "0" rather than as an empty value.
        if (StringUtils2.isEmptyOrNull(toUid)) {
            map.put("studentuid", "0");
        } else {
            map.put("studentuid", toUid);
        }
        // The result comes back through onImTikuComposePaperFileSuccess or
        // onImTikuComposePaperFileFailed. Both close the loading dialog opened above.
        paperFilePresenter.loadGetImTikuComposePaperFile(mContext, map, false);
    }

    /**
     * 选择有无答案，并下载试卷
     */
    private void showDownloadDialog() {
        // The dialog reports the question and answer choices. onPrint maps to print mode and
        // onSure2 maps to save mode, and both start the same paper request.
        ImTiKuPaperDownloadDialog dialog = new ImTiKuPaperDownloadDialog(mContext);
        dialog.setOnChildListener(new ImTiKuPaperDownloadDialog.OnChildListener() {
            @Override
            public void onSure(List<String> topicList, List<String> answerList) {
                // The joined strings are not stored, so onSure has no effect on any field.
                if (topicList != null && topicList.size() > 0) {
                    StringUtils2.joinWithComma(topicList);
                }
                if (answerList != null && answerList.size() > 0) {
                    StringUtils2.joinWithComma(answerList);
                }
            }

            @Override
            public void onPrint(boolean isTopic, boolean isAnswer) {
                requestPaper(isTopic, isAnswer, modePrint);
            }

            @Override
            public void onSure2(boolean isTopic, boolean isAnswer) {
                requestPaper(isTopic, isAnswer, modeSave);
            }
        });
        dialog.show();
    }

    /**
     * 初始化 WebView
     */
    private void initWebView() {
        //背景设置为透明色
        binding.dWebView.setBackgroundColor(Color.TRANSPARENT);
        // Setting the alpha on top of the transparent color keeps the view from drawing an opaque
        // background behind the page.
        binding.dWebView.getBackground().setAlpha(0);
        binding.dWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                Logger.d("dWebView", "dWebView-----url=" + url);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
            }
        });
        // JsBridge is registered with a null namespace, so the page calls onCopy, onPaperInfo and
        // onSeeAnswer directly. JsEchoApi sits under the "echo" namespace.
        binding.dWebView.addJavascriptObject(new JsBridge(), null);
        binding.dWebView.addJavascriptObject(new JsEchoApi(), "echo");
        // The paper id is added to the URL unencoded. With no id the query ends in "tikupaperid="
        // with no value.
        binding.dWebView.loadUrl(FileUtils3.getH5BaseUrl() + AppConfig.imTikuComposePaperListPage + "?tikupaperid=" + tikuPaperId);

    }

    /**
     * Closes any dialog already showing before opening a new one, so presenter-driven loading
     * never stacks two of these dialogs.
     */
    @Override
    public void showLoadingDialog(String message, boolean cancelable) {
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
    public void onImTikuComposePaperFileSuccess(GetImTikuComposePaperFileResEntity entity) {
        // Any response without a paper HTML page ends the loading state quietly with no toast,
        // even when it has a document URL.
        if (entity != null) {
            if (!StringUtils2.isEmptyOrNull(entity.getPaperhtmlpage())) {
                fileUrl = entity.getPaperdocfile();// 远程文件路径
                fileName = entity.getSharefilename();// 远程文件名称
                paperHtmlPage = entity.getPaperhtmlpage();
                // filePath is plain concatenation with no separator added, so the directory string
                // must already end in one. For example "/d/" + "a.doc" gives "/d/a.doc", while
                // "/d" + "a.doc" gives "/da.doc", which fails the check below.
                String downloadDir = String.valueOf(FileUtils3.getDownloadDir(mContext));
                filePath = downloadDir + fileName;// 本地文件路径
                // A file name that resolves outside the download directory, such as "../x.doc",
                // clears filePath and is reported as a failed download.
                if (!isInsideDir(downloadDir, filePath)) {
                    filePath = "";
                    dismissLoadingDialog2();
                    ToastUtils.showToast("文件下载失败", false);
                    return;
                }
                Logger.d("mPaperPath", "mPaperPath-------" + filePath);
                // Removes any earlier copy so the download below writes a fresh file rather than
                // leaving old content at the same name.
                File file = new File(filePath);
                if (file.exists()) {
                    Logger.d("sendFile", "sendFile------file.exists()2");
                    file.delete();
                }
                // Send mode shows the send dialog with the path and remote URL now set. Print and
                // save modes keep the loading dialog open until downloadHandler closes it.
                if (mode == modeSend) {
                    showSendDialog();
                    dismissLoadingDialog2();
                } else {
                    downloadPaperFile();// 下载文件
                }
            } else {
                dismissLoadingDialog2();
            }
        } else {
            dismissLoadingDialog2();
        }
    }

    /**
     * Compares canonical paths, so ".." segments and symbolic links are resolved first. Any
     * IOException counts as outside the directory.
     */
    private boolean isInsideDir(String dir, String path) {
        try {
            String base = new File(dir).getCanonicalPath();
            String target = new File(path).getCanonicalPath();
            // The trailing separator stops a sibling from matching: with base "/d/dl", the path
            // "/d/dl2/a" fails because it does not start with "/d/dl/".
            return target.startsWith(base.endsWith(File.separator) ? base : base + File.separator);
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * Shows the presenter's message as is. No field is changed, so a later attempt starts from the
     * same state.
     */
    @Override
    public void onImTikuComposePaperFileFailed(String msg) {
        dismissLoadingDialog2();
        ToastUtils.showToast(msg, false);
    }

    /**
     * 加载学生信息
     */
    private void loadStudentInfo() {
        if (stuInfoPresenter == null) {
            stuInfoPresenter = new GetImSysStuInfoPresenter();
            stuInfoPresenter.attachView(this);
        }
        Map<String, String> map = new HashMap<>();
        // Sends toUid as it came from the intent, null included. The success callback only fills
        // studentNickname, which the confirmation title uses.
        map.put("studentuid", toUid);
        stuInfoPresenter.loadGetImSysStuInfo(mContext, map, false);
    }

    /**
     * 加载学生列表
     */
    private void loadStudentList() {
        if (studentListPresenter == null) {
            studentListPresenter = new GetImSysStudentListPresenter();
            studentListPresenter.attachView(this);
        }
        // Sent with no parameters. The reply fills studentList, which the student picker reads
        // when no target uid is known.
        HashMap<String, String> map = new HashMap<>();
        studentListPresenter.loadGetImSysStudentList(mContext, map, false);
    }

    /**
     * 发送试卷
     */
    private void showSendDialog() {
        // With a known uid the user confirms sending to studentNickname, which can still be empty
        // if neither the info request nor the page supplied a name.
        if (!StringUtils2.isEmptyOrNull(toUid)) {
            new DialogBuilder2(mContext)
                    .title("确认将组卷发送给“" + (studentNickname + "”？")).message("")
                    .leftText("取消").setLeftOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {

                        }
                    })
                    .rightText("确认").setRightOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            try {
                                //直接进入聊天
                                if (isEnterChat) {
                                    // With isEnterChat set, an event with code 10086 is posted and
                                    // the chat screen opens with the file path, URL and name, then
                                    // this screen closes.
                                    EventBusHelper.getInstance().post(new MessageEvent(10086, ""));
                                    Intent intent = new Intent(mContext, StudentIMActivity.class);
                                    intent.putExtra("touid", toUid);
                                    intent.putExtra("chattitle", studentNickname);
                                    intent.putExtra("roletype", "t");
                                    intent.putExtra("filepath", filePath);
                                    intent.putExtra("fileurl", fileUrl);
                                    intent.putExtra("filename", fileName);
                                    startActivity(intent);
                                    finish();
                                } else {
                                    // Otherwise the file details go out as JSON in a second event
                                    // with code 10087, after the 10086 event. A JSONException from
                                    // put skips the posting and the finish.
                                    JSONObject jsonObject = new JSONObject();
                                    jsonObject.put("paperfilename", fileName);
                                    jsonObject.put("paperfilepath", filePath);
                                    jsonObject.put("fileurl", fileUrl);
                                    EventBusHelper.getInstance().post(new MessageEvent(10086, ""));
                                    EventBusHelper.getInstance().post(new MessageEvent(10087, jsonObject.toString()));
                                    finish();
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    }).build().show();

        } else {
            //选择学生
            ImTikuSelectStudentDialog dialog = new ImTikuSelectStudentDialog(mContext, studentList);
            // The picker holds studentList as it stands when the dialog opens, so an empty or
            // failed list request leaves nothing to pick.
            dialog.setOnChildListener(new ImTikuSelectStudentDialog.OnChildListener() {
                @Override
                public void onSure(String uid, String nickname, String avatarurl) {
                    new DialogBuilder2(mContext)
                            .title("确认将组卷发送给“" + (nickname + "”？")).message("")
                            .leftText("取消").setLeftOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {

                                }
                            })
                            .rightText("确认").setRightOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    // The chosen uid and nickname are used only for this chat
                                    // launch and are not written back to toUid or studentNickname.
                                    EventBusHelper.getInstance().post(new MessageEvent(10086, ""));
                                    // This branch passes filepath, fileurl and filename to the
                                    // chat screen.
                                    Intent intent = new Intent(mContext, StudentIMActivity.class);
                                    intent.putExtra("touid", uid);
                                    intent.putExtra("chattitle", nickname);
                                    intent.putExtra("roletype", "t");
                                    intent.putExtra("filepath", filePath);
                                    intent.putExtra("fileurl", fileUrl);
                                    intent.putExtra("filename", fileName);
                                    startActivity(intent);
                                    finish();
                                }
                            }).build().show();

                }
            });
            dialog.show();
        }
    }

    @Override
    public void onImSysStuInfoSuccess(GetImSysStuInfoResEntity entity) {
        // A null entity or null stuinfo leaves studentNickname unchanged, which may be a name the
        // page already set.
        if (entity != null) {
            ImSysStudentEntity studentEntity = entity.getStuinfo();
            if (studentEntity != null) {
                studentNickname = studentEntity.getNickname();
            }
        }
    }

    @Override
    public void onImSysStuInfoFailed(String msg) {

    }

    /**
     * 下载试卷文件
     */
    private void downloadPaperFile() {
        // Uses fileUrl from the latest paper-file response and writes to filePath. Both fields are
        // read again inside the callback, so a new request that arrives mid-download changes the
        // target.
        String startUrl = fileUrl;
        long startTime = System.currentTimeMillis();
        Logger.d("DOWNLOAD", "startTime=" + startTime);
        Request request = new Request.Builder().url(startUrl).build();
        // enqueue runs the request on OkHttp's own threads. For that reason the callback reports
        // only through downloadHandler and never touches views.
        OkHttpClient okHttpClient = new OkHttpClient();

        okHttpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                e.printStackTrace();
                downloadHandler.sendEmptyMessage(msgDownloadFailed);
                Logger.d("DOWNLOAD", "download failed");
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                BufferedSink sink = null;
                try {
                    // A non-2xx status is turned into an IOException, so it follows the same
                    // failure path as a network error.
                    if (!response.isSuccessful()) {
                        throw new IOException("HTTP " + response.code());
                    }
                    File dest = new File(filePath);
                    // The whole response body is streamed into the destination file before success
                    // is posted, so the handler sees a complete file.
                    sink = Okio.buffer(Okio.sink(dest));
                    sink.writeAll(response.body().source());
                    sink.close();
                    downloadHandler.sendEmptyMessage(msgDownloadSuccess);
                    Logger.d("DOWNLOAD", "download success");
                    long endTime = System.currentTimeMillis();
                    Logger.d("DOWNLOAD", "totalTime=" + (endTime - startTime));
                } catch (Exception e) {
                    e.printStackTrace();
                    downloadHandler.sendEmptyMessage(msgDownloadFailed);
                    Logger.d("DOWNLOAD", "download failed");
                } finally {
                    // The response is always closed here, whether the copy worked or failed.
                    response.close();
                    if (sink != null) {
                        sink.close();
                    }
                }

            }
        });
    }

    @Override
    public void onImSysStudentListSuccess(GetImSysStudentListResEntity entity) {
        try {
            // The list is cleared first, so a null entity, a null list or an empty list all leave
            // studentList empty rather than stale.
            studentList.clear();
            if (entity != null) {
                List<ImSysStudentEntity> list = entity.getMystudentlist();
                if (list != null && list.size() > 0) {
                    studentList.addAll(list);
                }
            }
        } catch (NullPointerException e) {
        }
    }

    @Override
    public void onImSysStudentListFailed(String msg) {
        try {
            // A failed request empties the list, so the picker opened later shows no students.
            studentList.clear();
        } catch (NullPointerException e) {
        }
    }

    /**
     * Methods the page calls through the WebView bridge. Each returns its own name as a string.
     * The two methods that touch the UI do their work inside BaseApp.runOnMainThread.
     */
    public class JsBridge {
        /**
         * 拷贝内容
         */
        @JavascriptInterface
        public String onCopy(Object link) {
            // The argument must be a String. Any other type fails the cast, and nothing here
            // catches it.
            FileUtils3.copyToClipboard((String) link);
            return "onCopy";
        }

        @JavascriptInterface
        public String onPaperInfo(Object info) {
            BaseApp.runOnMainThread(new Runnable() {
                @Override
                public void run() {
                    try {
                        Logger.d("onPaperInfo", "onPaperInfo=====================");
                        // The page must pass a JSON object. Any other type throws in the cast,
                        // which is caught and printed, so no field changes.
                        JSONObject jsonObject = (JSONObject) info;
                        String title = jsonObject.optString("papertitle");
                        String studentuid = jsonObject.optString("studentuid");
                        String studentname = jsonObject.optString("studentname");
                        Logger.d("onPaperInfo", "onPaperInfo=====================papertitle=" + title);
                        Logger.d("onPaperInfo", "onPaperInfo=====================studentuid=" + studentuid);
                        Logger.d("onPaperInfo", "onPaperInfo=====================studentname=" + studentname);
                        if (!StringUtils2.isEmptyOrNull(title)) {
                            binding.llTitle.tvTitleContent.setText(title);
                        }
                        // Empty values are skipped, so the page can set the title without clearing
                        // an intent-supplied uid or a nickname loaded earlier.
                        if (!StringUtils2.isEmptyOrNull(studentuid)) {
                            toUid = studentuid;
                        }
                        if (!StringUtils2.isEmptyOrNull(studentname)) {
                            studentNickname = studentname;
                        }
                        return;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
            return "onPaperInfo";
        }

        @JavascriptInterface
        public String onSeeAnswer(Object info) {
            BaseApp.runOnMainThread(new Runnable() {
                @Override
                public void run() {
                    try {
                        Logger.d("onSeeAnswer", "onSeeAnswer=====================");
                        JSONObject jsonObject = (JSONObject) info;
                        String questionId = jsonObject.optString("questionid");
                        Logger.d("onSeeAnswer", "onSeeAnswer=====================questionid=" + questionId);
                        // Only a non-empty question id opens the answer dialog. A missing id does
                        // nothing.
                        if (!StringUtils2.isEmptyOrNull(questionId)) {
                            ImTiKuQuestionHtmlDialog dialog = new ImTiKuQuestionHtmlDialog(mContext, "", questionId);
                            dialog.show();
                            return;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
            return "onSeeAnswer";
        }
    }
}
