/*
 * Shows a file's name and type icon, downloads the file into the app's download directory when the
 * user taps download, and lets the user open the local copy once the download has finished. The
 * name, storage key and type come from the intent extras in init. startDownload checks the target
 * path and sets callbacks on the downloader from OssDownloader.getInstance(). Those callbacks
 * store progress numbers in fields and post message codes to the handler, which switches between
 * the download button, the progress bar and the open button. localFilePath is set only when a
 * download completes, and onDestroy deletes the file at that path.
 */
package com.jalsafen.studentapp.ui.im;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import androidx.annotation.NonNull;

import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.base.BaseActivity;
import com.jalsafen.studentapp.databinding.ActivitySaveImSysFileBinding;

import api.DownloadTask;

import app.upload.OssConfig;
import filepicker2.FileUtils2;
import app.util.FileUtils3;
import app.util.Logger;
import app.util.OssDownloader;
import app.util.StringUtils2;

import java.io.File;
import java.io.IOException;

public class SaveImSysFileActivity extends BaseActivity<ActivitySaveImSysFileBinding> {

    public String fileName="", fileSize="", fileObject="";
    public String fileType="";

    public DownloadTask downloadTask = null;
    /**
     * Message codes posted by the download callbacks; handleMessage maps each code to one
     * arrangement of the download, progress and open views.
     */
    public int msgDownloadSuccess=101,msgDownloadProgress=102,msgDownloadFailed=103;
    /**
     * downloadPercent, totalSize and downloadedSize are written by onProgress and read by the
     * handler when it draws the progress bar and the byte counts.
     */
    public int downloadPercent=0;
    public long totalSize=0, downloadedSize=0;
    /**
     * Stays empty until onComplete records the checked target path, so before a download finishes,
     * the open button and the cleanup in onDestroy do nothing.
     */
    public String localFilePath = "";

    private void initListener() {
        // 基本返回按钮
        binding.llTitle.llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.tvDownload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startDownload();
            }
        });
        binding.tvOpenFile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // Opens the file only when a path is recorded and the file is still on disk;
                    // any exception while opening is caught, so the tap then has no effect.
                    if (!StringUtils2.isEmptyOrNull(localFilePath)) {
                        // 创建文件对象
                        File testFile = new File(localFilePath);
                        if (testFile.exists()) {

                            FileUtils3.openFile(mContext, localFilePath);

                        }
                    }
                } catch (Exception ex) {
                }
            }
        });
    }

    @Override
    public void init() {
        binding.llTitle.tvTitleContent.setText("");
        binding.llTitle.tvTitleContent.setVisibility(View.VISIBLE);

        // 获取文件名称
        fileName = getIntent().getStringExtra("FileName");
        // 获取文件Object
        fileObject = getIntent().getStringExtra("FileObject");
        // 获取文件类型
        fileType = getIntent().getStringExtra("FileType");
        Logger.log("mFileType","mFileType======="+fileType);
        Logger.log("FileObject","FileObject======="+fileObject);

        binding.tvFileName.setText(fileName);
        binding.tvFileSize.setText(fileSize);

        // Matching is exact and case-sensitive on lower-case strings, so "pdf" gets the PDF icon,
        // while "PDF", null, empty or an unlisted type all get the "other" icon.
        if (StringUtils2.isEmptyOrNull(fileType)) {
            binding.ivFileType.setImageResource(R.mipmap.ic_vip_document_type_other);
        } else if (fileType.equals("pdf")) {
            binding.ivFileType.setImageResource(R.mipmap.ic_vip_document_type_pdf);
        } else if (fileType.equals("xls") || fileType.equals("xlsx")) {
            binding.ivFileType.setImageResource(R.mipmap.ic_vip_document_type_xls);
        } else if (fileType.equals("ppt") || fileType.equals("pptx")) {
            binding.ivFileType.setImageResource(R.mipmap.ic_vip_document_type_ppt);
        } else if (fileType.equals("doc") || fileType.equals("docx")) {
            binding.ivFileType.setImageResource(R.mipmap.ic_vip_document_type_doc);
        } else if (fileType.equals("zip")) {
            binding.ivFileType.setImageResource(R.mipmap.ic_vip_document_type_zip);
        } else if (fileType.equals("txt")) {
            binding.ivFileType.setImageResource(R.mipmap.ic_vip_document_type_txt);
        } else if (fileType.equals("img")) {
            binding.ivFileType.setImageResource(R.mipmap.ic_vip_document_type_img);
        } else if (fileType.equals("xmind")) {
            binding.ivFileType.setImageResource(R.mipmap.ic_vip_document_type_xmind);
        } else if (fileType.equals("folder")) {
            binding.ivFileType.setImageResource(R.mipmap.ic_vip_document_type_folder);
        }else{
            binding.ivFileType.setImageResource(R.mipmap.ic_vip_document_type_other);
        }
        initListener();

        // Hides every download-related view and then shows only the download button, so the screen
        // always starts in the not-yet-downloaded state.
        binding.tvDownload.setVisibility(View.GONE);
        binding.rlDownloadProgress.setVisibility(View.GONE);
        binding.tvOpenFile.setVisibility(View.GONE);
        binding.tvOpenFileTip.setVisibility(View.GONE);

        binding.tvDownload.setVisibility(View.VISIBLE);

    }

    /**
     * Handler(Callback) without a looper binds to the looper of the thread that creates the
     * activity, so view updates run there whatever thread the callbacks come from; returning false
     * lets Handler's default handling run afterwards.
     */
    public Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(@NonNull Message msg) {
            if (msg.what == msgDownloadSuccess) {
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
            // While progress arrives, the download button stays visible with the disabled "准备中"
            // text that startDownload set; the label shows formatted byte counts, for example
            // downloadedSize 524288 out of totalSize 1048576.
            if (msg.what == msgDownloadProgress) {
                try {
                    binding.tvDownload.setVisibility(View.VISIBLE);
                    binding.rlDownloadProgress.setVisibility(View.VISIBLE);
                    binding.tvOpenFile.setVisibility(View.GONE);
                    binding.tvOpenFileTip.setVisibility(View.GONE);
                    binding.pbDownloadProgress.setProgress(downloadPercent);
                    binding.tvDownloadProgress.setText("下载中...(" + FileUtils2.formatFileSize(downloadedSize) + "/" + FileUtils2.formatFileSize(totalSize) + ")");
                } catch (NullPointerException ignored) {
                }
            }
            // Failure restores the button text and enables it again so the user can retry; this
            // message is also sent when the target path is rejected.
            if (msg.what == msgDownloadFailed) {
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

    @Override
    public void onDestroy() {
        super.onDestroy();
        try{
            if(downloadTask!=null){
                downloadTask.cancel();
            }

            // 判断文件是否存在，若存在，删除
            if(!StringUtils2.isEmptyOrNull(localFilePath)){
                File file = new File(localFilePath);
                if(file.exists()){
                    file.delete();
                }
            }
        }catch (Exception ignored){
        }
    }

    /**
     * Disables the buttons first, so repeated taps cannot start another download until a failure
     * enables the download button again; after a success the button is hidden instead.
     */
    private void startDownload() {
        binding.tvDownload.setText("准备中");
        binding.tvDownload.setEnabled(false);
        binding.rlDownloadProgress.setEnabled(false);
        binding.tvOpenFile.setEnabled(false);
        // A null path means the name failed the directory check; no download is started and the UI
        // returns to the retry state.
        final String targetPath = resolveDownloadPath();
        if (targetPath == null) {
            handler.sendEmptyMessage(msgDownloadFailed);
            return;
        }
        OssDownloader downloader = OssDownloader.getInstance();

        // 设置下载回调全局
        downloader.setCallback(new OssDownloader.DownloadCallback() {
            @Override
            public void onProgress(int progress, long fileSize, long downloadedBytes) {
                Logger.log("downloadFile","downloadFile-onDownloading======="+"progress>"+progress);
                downloadPercent = progress;
                totalSize = fileSize;
                downloadedSize = downloadedBytes;
                handler.sendEmptyMessage(msgDownloadProgress);
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                Logger.log("downloadFile","downloadFile-onDownloadFailed======="+errorMsg);
                handler.sendEmptyMessage(msgDownloadFailed);
            }

            @Override
            public void onComplete() {
                localFilePath = targetPath;
                Logger.log("downloadFile","downloadFile-onDownloadSuccess======="+targetPath);
                handler.sendEmptyMessage(msgDownloadSuccess);
            }
        });

        // Fetches the object whose key is fileObject from OssConfig.staticBucket and writes it to
        // targetPath.
        downloader.downloadObject(fileObject, targetPath, OssConfig.staticBucket);
    }

    /**
     * Joins the directory and the name with no separator between them, then compares canonical
     * paths, which resolve ".." and symbolic links. A name such as "../x.pdf" resolves outside the
     * base directory and gets null. If the directory lacks a trailing separator, "/d/Download" +
     * "a.pdf" becomes "/d/Downloada.pdf", which also fails the check.
     */
    private String resolveDownloadPath() {
        String dir = String.valueOf(FileUtils3.getDownloadDir(mContext));
        String path = dir + fileName;
        try {
            String base = new File(dir).getCanonicalPath();
            String target = new File(path).getCanonicalPath();
            // The appended separator keeps a sibling such as "/d/Download2/a.pdf" from passing as
            // being inside "/d/Download".
            String prefix = base.endsWith(File.separator) ? base : base + File.separator;
            if (!target.startsWith(prefix)) {
                return null;
            }
        } catch (IOException e) {
            return null;
        }
        // Returns the joined path, not the canonical one, once the check passes; an IOException
        // from canonicalization also yields null.
        return path;
    }
}
