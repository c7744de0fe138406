/*
 * Shows one document's name, size and type icon from the "VipDocumentEntity" intent extra, then
 * downloads it on demand and offers to open the saved copy. A tap on the download button runs
 * startDownload, which registers a callback on the shared OssDownloader singleton. That callback
 * stores progress in fields and posts one of the three message codes to handler, which swaps the
 * visible controls. The open button appears only after a finish message, by which time localPath
 * names the saved file, and onDestroy deletes that file, so the copy lasts only as long as the
 * page.
 */
package com.jalsafen.studentapp.ui.home;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import androidx.annotation.NonNull;

import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.base.BaseActivity;
import com.jalsafen.studentapp.databinding.ActivityVipDocumentDownloadBinding;
import com.jalsafen.studentapp.entity.VipDocumentEntity;

import api.DownloadTask;

import filepicker2.FileUtils2;
import app.util.FileUtils3;
import app.util.Logger;
import app.util.OssDownloader;
import app.util.StringUtils2;

import java.io.File;

public class VipDocumentDownloadActivity extends BaseActivity<ActivityVipDocumentDownloadBinding> {
    /**
     * Filled from the intent extra in init; each field stays empty when the extra is missing,
     * which makes storedFileName return empty and the download fail at once.
     */
    public String fileName = "";
    public String fileSize = "";
    public String fileUrl = "";
    public String fileType = "";

    public DownloadTask downloadTask = null;
    // Message codes posted by the download callback to the handler
    public int finishMessage = 101;
    public int progressMessage = 102;
    public int failMessage = 103;

    /**
     * Written by the downloader callback just before it posts progressMessage and read by the
     * handler when that message runs, so the handler shows whatever values were stored last.
     */
    public int progress = 0;
    public long totalSize = 0;
    public long downloadedSize = 0;

    /**
     * Set only in onComplete, so it stays empty until a download finishes; the open button and
     * onDestroy both skip an empty path.
     */
    public String localPath = "";

    @Override
    public void init() {
        binding.llTitle.tvTitleContent.setText("");
        binding.llTitle.tvTitleContent.setVisibility(View.VISIBLE);
        VipDocumentEntity vipDocumentEntity = (VipDocumentEntity)this.getIntent().getSerializableExtra("VipDocumentEntity");
        if (vipDocumentEntity != null) {
            this.fileName = vipDocumentEntity.getFilename();
            this.fileSize = vipDocumentEntity.getFilesize();
            this.fileUrl = vipDocumentEntity.getFileobject();
            this.fileType = vipDocumentEntity.getFiletype();
        }

        binding.tvFileName.setText(this.fileName);
        binding.tvFileSize.setText(this.fileSize);
        // The type string must match one of these exact lowercase keys; null or empty, and any
        // other value such as "xlsx" or "PDF", all get the generic icon.
        if (StringUtils2.isEmptyOrNull(this.fileType)) {
            binding.ivFileType.setImageResource(R.mipmap.ic_vip_document_type_other);
        } else if (this.fileType.equals("pdf")) {
            binding.ivFileType.setImageResource(R.mipmap.ic_vip_document_type_pdf);
        } else if (this.fileType.equals("xls")) {
            binding.ivFileType.setImageResource(R.mipmap.ic_vip_document_type_xls);
        } else if (this.fileType.equals("ppt")) {
            binding.ivFileType.setImageResource(R.mipmap.ic_vip_document_type_ppt);
        } else if (this.fileType.equals("doc")) {
            binding.ivFileType.setImageResource(R.mipmap.ic_vip_document_type_doc);
        } else if (this.fileType.equals("zip")) {
            binding.ivFileType.setImageResource(R.mipmap.ic_vip_document_type_zip);
        } else if (this.fileType.equals("txt")) {
            binding.ivFileType.setImageResource(R.mipmap.ic_vip_document_type_txt);
        } else if (this.fileType.equals("img")) {
            binding.ivFileType.setImageResource(R.mipmap.ic_vip_document_type_img);
        } else if (this.fileType.equals("xmind")) {
            binding.ivFileType.setImageResource(R.mipmap.ic_vip_document_type_xmind);
        } else if (this.fileType.equals("folder")) {
            binding.ivFileType.setImageResource(R.mipmap.ic_vip_document_type_folder);
        } else {
            binding.ivFileType.setImageResource(R.mipmap.ic_vip_document_type_other);
        }
        initListener();
        // All four controls are hidden first and then only the download button is shown, so the
        // page opens in the not-yet-downloaded state whatever the layout sets.
        binding.tvDownload.setVisibility(View.GONE);
        binding.rlDownloadProgress.setVisibility(View.GONE);
        binding.tvOpenFile.setVisibility(View.GONE);
        binding.tvOpenFileTip.setVisibility(View.GONE);

        binding.tvDownload.setVisibility(View.VISIBLE);
    }
    private void initListener() {
        binding.llTitle.llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VipDocumentDownloadActivity.this.finish();
            }
        });
        binding.tvDownload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VipDocumentDownloadActivity.this.startDownload();
            }
        });
        binding.tvOpenFile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Does nothing if the path is unset or the file is gone, and any exception from
                // opening it is swallowed, leaving the page unchanged.
                try {
                    if (!StringUtils2.isEmptyOrNull(localPath) && new File(localPath).exists()) {
                        FileUtils3.openFile(mContext, localPath);
                    }
                } catch (Exception exception) {
                }
            }
        });
    }
    /**
     * Keeps only the last path segment of fileName so the file is saved directly in the storage
     * directory: "docs/report.pdf" gives "report.pdf", while "a/.." gives "..", which is rejected
     * and returns empty, as a null or empty name does.
     */
    private String storedFileName() {
        if (StringUtils2.isEmptyOrNull(fileName)) {
            return "";
        }
        String name = new File(fileName).getName();
        return name.equals(".") || name.equals("..") ? "" : name;
    }
    private void startDownload() {
        // Disabling the button blocks a second tap from starting another download while this one
        // runs; only the fail branch of the handler enables it again.
        binding.tvDownload.setText("准备中");
        binding.tvDownload.setEnabled(false);
        binding.rlDownloadProgress.setEnabled(false);
        binding.tvOpenFile.setEnabled(false);

        final String name = storedFileName();
        // With no usable name no download starts, and the fail message restores the download
        // button at once.
        if (StringUtils2.isEmptyOrNull(name)) {
            handler.sendEmptyMessage(failMessage);
            return;
        }

        // The downloader is a singleton holding one callback, so setting it here replaces any
        // callback registered earlier.
        OssDownloader ossDownloader = OssDownloader.getInstance();
        ossDownloader.setCallback(new OssDownloader.DownloadCallback() {
            @Override
            public void onProgress(int progress, long totalBytes, long currentBytes) {
                Logger.log("downloadFile", "downloadFile-onDownloading=======progress>" + progress);
                // The values are stored before posting because the empty message carries no data
                // and the handler reads them from these fields.
                VipDocumentDownloadActivity.this.progress = progress;
                VipDocumentDownloadActivity.this.totalSize = totalBytes;
                VipDocumentDownloadActivity.this.downloadedSize = currentBytes;
                handler.sendEmptyMessage(progressMessage);
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                Logger.log("downloadFile", "downloadFile-onDownloadFailed=======>");
                handler.sendEmptyMessage(failMessage);
            }

            @Override
            public void onComplete() {
                localPath = FileUtils3.getStoragePath(mContext) + name;
                Logger.log("downloadFile", "downloadFile-onDownloadSuccess=======>" + FileUtils3.getStoragePath(mContext) + name);
                handler.sendEmptyMessage(finishMessage);
            }
        });

        // The target is the storage path with the name appended directly, the same string
        // onComplete later stores in localPath.
        ossDownloader.downloadFile(fileUrl, FileUtils3.getStoragePath(mContext) + name);
    }
    /**
     * Built as a field while the activity is constructed and given no looper, so it runs on that
     * thread; every branch swallows NullPointerException and the method always returns false.
     */
    public Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(@NonNull Message msg) {
            if (msg.what == finishMessage) {
                try {
                    binding.tvDownload.setText("下载");
                    binding.tvDownload.setVisibility(View.GONE);
                    binding.rlDownloadProgress.setVisibility(View.GONE);
                    binding.tvOpenFile.setVisibility(View.VISIBLE);
                    binding.tvOpenFileTip.setVisibility(View.VISIBLE);
                    binding.tvOpenFile.setEnabled(true);
                } catch (NullPointerException e) {
                }
            }
            if (msg.what == progressMessage) {
                try {
                    binding.tvDownload.setVisibility(View.VISIBLE);
                    binding.rlDownloadProgress.setVisibility(View.VISIBLE);
                    binding.tvOpenFile.setVisibility(View.GONE);
                    binding.tvOpenFileTip.setVisibility(View.GONE);
                    binding.pbDownloadProgress.setProgress(progress);
                    binding.tvDownloadProgress.setText("下载中..." + "(" + FileUtils2.formatFileSize(downloadedSize) + "/" + FileUtils2.formatFileSize(totalSize) + ")");
                } catch (NullPointerException e) {
                }
            }
            if (msg.what == failMessage) {
                try {
                    // Failure resets the label, shows and enables the download button and hides
                    // the rest, so the user can try again.
                    binding.tvDownload.setText("下载");
                    binding.tvDownload.setVisibility(View.VISIBLE);
                    binding.rlDownloadProgress.setVisibility(View.GONE);
                    binding.tvOpenFile.setVisibility(View.GONE);
                    binding.tvOpenFileTip.setVisibility(View.GONE);
                    binding.tvDownload.setEnabled(true);
                } catch (NullPointerException e) {
                }
            }
            return false;
        }
    });
    @Override
    public void onDestroy() {
        super.onDestroy();
        try {
            if (downloadTask != null) {
                downloadTask.cancel();
            }
            // Deletes the saved copy when the page closes; any exception during this cleanup is
            // ignored.
            if (!StringUtils2.isEmptyOrNull(localPath)) {
                File file = new File(localPath);
                if (file.exists()) {
                    file.delete();
                }
            }
        } catch (Exception e) {
        }
    }
}
