/*
 * Downloads one course attachment into app file storage and then lets the user open it. init takes
 * the URL and file name from the intent, picks an icon from the extension and resolves a local
 * path inside the FileUtils3 directory. If either input is missing or the path is rejected, it
 * shows an error dialog that closes the screen. Tapping download fetches the URL on an OkHttp
 * thread and streams the body to that path; the result reaches messageHandler as successCode or
 * failureCode, which updates the buttons and, on success, posts event 10068 for the list screen.
 * onDestroy cancels any running call and deletes the local file.
 */
package com.jalsafen.studentapp.ui.course;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import androidx.annotation.NonNull;

import app.util.FileUtils3;
import app.util.Logger;
import app.util.StringUtils2;
import app.util.ToastUtils;

import event.EventBusHelper;

import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.base.BaseActivity;
import com.jalsafen.studentapp.databinding.ActivityCourseAttachDocumentBinding;
import com.jalsafen.studentapp.entity.MessageEvent;
import com.jalsafen.studentapp.widget.dialog.DialogBuilder2;

import java.io.File;
import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import okio.BufferedSink;
import okio.Okio;

/**
 * localPath stays empty unless resolveLocalPath accepted the name, and both the download and open
 * buttons do nothing while it is empty.
 */
public class CourseAttachDocumentActivity extends BaseActivity<ActivityCourseAttachDocumentBinding> {
    public String mFileUrl = "";
    public String mFileName = "";

    public String localPath = "";

    private Call mDownloadCall;

    /**
     * These are the message codes for messageHandler; it ignores any other value.
     */
    public int successCode = 100;
    public int failureCode = 101;

    /**
     * The handler is a field created with the activity, so it runs on the main thread's looper.
     * The OkHttp callbacks run on other threads and only send it these codes, which keeps all view
     * changes on the main thread.
     */
    public Handler messageHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(@NonNull Message msg) {
            // A download cancelled by onDestroy reports nothing to the closed screen.
            if (isDestroyed()) {
                return false;
            }
            // On success the download button and progress area are hidden and the open button and
            // its tip are shown. The bus event lets CourseAttachActivity redraw its list.
            if (msg.what == successCode) {
                EventBusHelper.getDefault().post(new MessageEvent(10068, ""));
                dismissLoadingDialog2();
                try {
                    binding.tvDownload.setText("下载");
                    binding.tvDownload.setVisibility(View.GONE);
                    binding.rlDownloadProgress.setVisibility(View.GONE);
                    binding.tvOpenFile.setVisibility(View.VISIBLE);
                    binding.tvOpenFileTip.setVisibility(View.VISIBLE);
                    binding.tvOpenFile.setEnabled(true);
                } catch (NullPointerException ignored) {

                }
            }
            // On failure the download button comes back for a retry and the open controls are
            // hidden.
            if (msg.what == failureCode) {
                dismissLoadingDialog2();
                ToastUtils.showToast("文件下载失败", false);
                try {
                    binding.tvDownload.setText("下载");
                    binding.tvDownload.setVisibility(View.VISIBLE);
                    binding.rlDownloadProgress.setVisibility(View.GONE);
                    binding.tvOpenFile.setVisibility(View.GONE);
                    binding.tvOpenFileTip.setVisibility(View.GONE);
                    binding.tvDownload.setEnabled(true);
                } catch (NullPointerException ignored) {

                }
            }

            return false;
        }
    });


    /**
     * 下载文件
     */
    private void startDownload() {
        // The progress area shows while the download button stays visible, and messageHandler
        // changes this layout when the request ends.
        binding.tvDownload.setVisibility(View.VISIBLE);
        binding.rlDownloadProgress.setVisibility(View.VISIBLE);
        binding.tvOpenFile.setVisibility(View.GONE);
        binding.tvOpenFileTip.setVisibility(View.GONE);
        String url = mFileUrl;

        final long startTime = System.currentTimeMillis();
        Logger.debug("DOWNLOAD", "startTime=" + startTime);

        displayLoadingDialog2("加载文件", false);
        Request request = new Request.Builder().url(url).build();

        // A new client is built for each download. The call is kept in mDownloadCall so onDestroy
        // can cancel it.
        OkHttpClient mOkHttpClient = new OkHttpClient();
        Call call = mOkHttpClient.newCall(request);
        mDownloadCall = call;
        call.enqueue(new Callback() {

            @Override
            public void onFailure(Call call, IOException e) {
                e.printStackTrace();
                messageHandler.sendEmptyMessage(failureCode);
                Logger.debug("DOWNLOAD", "download failed");
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                BufferedSink bufferedSink = null;
                try {
                    // A non-2xx status, e.g. 404, is turned into an IOException so it takes the
                    // same failure path and no file is written.
                    if (!response.isSuccessful()) {
                        throw new IOException("HTTP " + response.code());
                    }
                    // The whole body is streamed to localPath, replacing any file there. Success
                    // is reported only after the sink is closed.
                    bufferedSink = Okio.buffer(Okio.sink(new File(localPath)));
                    bufferedSink.writeAll(response.body().source());
                    bufferedSink.close();
                    messageHandler.sendEmptyMessage(successCode);
                    Logger.debug("DOWNLOAD", "download success");
                    Logger.debug("DOWNLOAD", "totalTime=" + (System.currentTimeMillis() - startTime));
                } catch (Exception e) {
                    e.printStackTrace();
                    messageHandler.sendEmptyMessage(failureCode);
                    Logger.debug("DOWNLOAD", "download failed");
                } finally {
                    // This runs on every outcome. The response is released, a file left by a call
                    // cancelled in onDestroy is deleted, and the sink is closed again if it was
                    // opened.
                    response.close();
                    if (call.isCanceled()) {
                        new File(localPath).delete();
                    }
                    if (bufferedSink != null) {
                        bufferedSink.close();
                    }
                }
            }
        });
    }


    private void initListener() {
        binding.llTitle.llBack.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                finish();
            }
        });

        binding.tvDownload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Does nothing while localPath is empty. Otherwise it deletes any existing copy
                // first, so each tap downloads the file again.
                if (!StringUtils2.isEmptyOrNull(localPath)) {
                    File file1 = new File(localPath);
                    if (file1.exists()) {
                        file1.delete();
                    }
                    startDownload();
                }
            }
        });

        binding.tvOpenFile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // Opens only a file that exists at localPath; errors from FileUtils3.openFile
                    // are ignored.
                    if (!StringUtils2.isEmptyOrNull(localPath)) {
                        File file = new File(localPath);
                        if (file.exists()) {
                            FileUtils3.openFile(mContext, localPath);
                        }
                    }
                } catch (Exception ignored) {

                }
            }
        });
    }


    /**
     * Returns the text after the last dot: "notes.v2.docx" gives "docx", "readme" gives "", and a
     * null name lands in the catch and also gives "". The case is kept, so "PDF" matches none of
     * the suffixes checked in init and gets the generic icon.
     */
    public final String getFileExtension(String fileName) {
        try {
            if (fileName.contains(".")) {
                return fileName.substring(fileName.lastIndexOf(".") + 1);
            } else {
                return "";
            }
        } catch (Exception ignored) {

        }
        return "";
    }


    /**
     * Appends fileName to dirPath with no separator added, then accepts the result only if its
     * canonical form lies under the canonical directory plus a separator. For example, dir
     * "/files/" and "a.pdf" give "/files/a.pdf", which is returned. "../a.pdf" resolves to
     * "/a.pdf", outside "/files/", so "" is returned, as it also is on an IOException.
     */
    private String resolveLocalPath(String dirPath, String fileName) {
        String path = dirPath + fileName;
        try {
            String basePath = new File(dirPath).getCanonicalPath();
            String targetPath = new File(path).getCanonicalPath();
            if (targetPath.startsWith(basePath.endsWith(File.separator) ? basePath : basePath + File.separator)) {
                return path;
            }
        } catch (IOException ignored) {

        }
        return "";
    }


    /**
     * The dialog cannot be cancelled, so the way out is confirm, which finishes the activity.
     */
    public final void showErrorDialog(String text) {
        new DialogBuilder2(mContext).
                title(text).message("").setCancelable(false).
                rightText("确认").setRightOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                }).build().show();
    }

    @Override
    public void init() {
        binding.llTitle.tvTitleContent.setVisibility(View.VISIBLE);
        binding.llTitle.tvTitleContent.setText("文档浏览");

        Intent intent = getIntent();
        mFileUrl = intent.getStringExtra("url");
        mFileName = intent.getStringExtra("name");
        Logger.debug("CourseAttachDocumentActivity", "CourseAttachDocumentActivity===mFileUrl=" + mFileUrl);
        Logger.debug("CourseAttachDocumentActivity", "CourseAttachDocumentActivity===mFileName=" + mFileName);

        if (!StringUtils2.isEmptyOrNull(mFileUrl) && !StringUtils2.isEmptyOrNull(mFileName)) {
            //需要根据后缀名判断展示什么文件类型图片
            String suffix = getFileExtension(mFileName);
            // An empty suffix means the name has no dot or could not be read, so the generic icon
            // is used.
            if (StringUtils2.isEmptyOrNull(suffix)) {
                binding.ivFileType.setImageResource(R.mipmap.ic_vip_document_type_other);
            } else {//排除没有后缀名的情况
                if (suffix.equals("pdf")) {
                    binding.ivFileType.setImageResource(R.mipmap.ic_vip_document_type_pdf);
                } else if (suffix.equals("xls") || suffix.equals("xlsx")) {
                    binding.ivFileType.setImageResource(R.mipmap.ic_vip_document_type_xls);
                } else if (suffix.equals("ppt") || suffix.equals("pptx")) {
                    binding.ivFileType.setImageResource(R.mipmap.ic_vip_document_type_ppt);
                } else if (suffix.equals("doc") || suffix.equals("docx")) {
                    binding.ivFileType.setImageResource(R.mipmap.ic_vip_document_type_doc);
                } else if (suffix.equals("zip")) {
                    binding.ivFileType.setImageResource(R.mipmap.ic_vip_document_type_zip);
                } else if (suffix.equals("txt")) {
                    binding.ivFileType.setImageResource(R.mipmap.ic_vip_document_type_txt);
                } else if (suffix.equals("png") || suffix.equals("jpg")) {
                    binding.ivFileType.setImageResource(R.mipmap.ic_vip_document_type_img);
                } else if (suffix.equals("xmind")) {
                    binding.ivFileType.setImageResource(R.mipmap.ic_vip_document_type_xmind);
                } else if (suffix.equals("folder")) {
                    binding.ivFileType.setImageResource(R.mipmap.ic_vip_document_type_folder);
                } else {
                    binding.ivFileType.setImageResource(R.mipmap.ic_vip_document_type_other);
                }
            }
            binding.tvFileName.setText(mFileName);

            // An empty result means the name would resolve outside the storage directory.
            // localPath then stays empty and the error dialog closes the screen.
            String path = resolveLocalPath(FileUtils3.getFileDirPath(mContext), mFileName);
            if (StringUtils2.isEmptyOrNull(path)) {
                showErrorDialog("文件信息有误，请稍后重试");
            } else {
                localPath = path;
            }
        } else {
            showErrorDialog("文件信息有误，请稍后重试");
        }

        //监听头布局事件
        initListener();


        // Resets to the starting state, where only the download button shows.
        binding.tvDownload.setVisibility(View.GONE);
        binding.rlDownloadProgress.setVisibility(View.GONE);
        binding.tvOpenFile.setVisibility(View.GONE);
        binding.tvOpenFileTip.setVisibility(View.GONE);
        binding.tvDownload.setVisibility(View.VISIBLE);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // A cancelled call ends in onFailure or in the catch of onResponse, and the finally block
        // there deletes the file. messageHandler then skips the result because the activity is
        // destroyed.
        if (mDownloadCall != null) {
            mDownloadCall.cancel();
        }
        // The file is also deleted on leaving the screen, so a finished download is not kept after
        // it closes.
        try {
            if (!StringUtils2.isEmptyOrNull(localPath)) {
                File file = new File(localPath);
                if (file.exists()) {
                    file.delete();
                }
            }
        } catch (Exception ignored) {

        }
    }
}
