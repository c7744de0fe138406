/*
 * Downloads one image named by the "VipDocumentEntity" intent extra into app storage and shows it,
 * with buttons to print or open the saved file. init rejects an entry with no usable name or URL,
 * then prepareDownload fixes localPath, deletes any old file there and starts the download behind
 * a loading dialog. The OssDownloader callback posts successWhat or failWhat to handler, which
 * closes the dialog and either loads the image or shows a toast. onDestroy detaches the callback
 * and drops pending messages.
 */
package com.jalsafen.studentapp.ui.home;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.FileProvider;

import com.jalsafen.studentapp.base.BaseActivity;
import com.jalsafen.studentapp.databinding.ActivityVipDocumentImageBinding;
import com.jalsafen.studentapp.entity.VipDocumentEntity;

import androidx.print.PrintHelper;

import app.util.FileUtils3;
import app.util.OssDownloader;
import app.util.StringUtils2;
import app.util.ToastUtils;

import java.io.File;
import java.io.FileNotFoundException;

public class VipDocumentImageActivity extends BaseActivity<ActivityVipDocumentImageBinding> {
    public String fileName = "";
    public String fileUrl = "";

    public String localPath = "";

    public int successWhat = 100;
    public int failWhat = 101;


    @Override
    public void init() {
        binding.llTitle.tvTitleContent.setText("图片");
        binding.llTitle.tvTitleContent.setVisibility(View.VISIBLE);
        VipDocumentEntity vipDocumentEntity = (VipDocumentEntity)this.getIntent().getSerializableExtra("VipDocumentEntity");
        if (vipDocumentEntity != null) {
            this.fileName = vipDocumentEntity.getFilename();
            this.fileUrl = vipDocumentEntity.getFileobject();
        }
        // A usable file name and a URL are both needed; if either is empty, a toast is shown and
        // the page closes before any listener or download is set up.
        if (StringUtils2.isEmptyOrNull(storedFileName()) || StringUtils2.isEmptyOrNull(this.fileUrl)) {
            ToastUtils.showToast("图片资源不存在", false);
            finish();
            return;
        }

        initListener();

        prepareDownload();
    }

    private void initListener() {
        binding.llTitle.llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VipDocumentImageActivity.this.finish();
            }
        });
        binding.llPrint.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // localPath is set before the download starts, so this existence check is what
                // stops printing or opening a file that has not arrived yet.
                if (!StringUtils2.isEmptyOrNull(localPath) && new File(localPath).exists()) {
                    printImage(localPath);
                }
            }
        });
        binding.llDownload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!StringUtils2.isEmptyOrNull(localPath) && new File(localPath).exists()) {
                    FileUtils3.openFile(mContext, localPath);
                }
            }
        });
    }

    /**
     * Same rule as the download page: keep only the last path segment, and treat null, empty, "."
     * or ".." as no name.
     */
    private String storedFileName() {
        if (StringUtils2.isEmptyOrNull(fileName)) {
            return "";
        }
        String name = new File(fileName).getName();
        return name.equals(".") || name.equals("..") ? "" : name;
    }

    private void prepareDownload() {
        // Deleting a file left at this path by an earlier visit means the existence checks pass
        // only once this download has written it.
        localPath = FileUtils3.getStoragePath(mContext) + storedFileName();
        File file = new File(localPath);
        if (file.exists()) {
            file.delete();
        }
        displayLoadingDialog2("加载文件...", true);

        startDownload();
    }

    private void startDownload() {
        OssDownloader ossDownloader = OssDownloader.getInstance();
        ossDownloader.setCallback(new OssDownloader.DownloadCallback() {
            @Override
            public void onProgress(int progress, long totalBytes, long currentBytes) {
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                handler.sendEmptyMessage(failWhat);
            }
            @Override
            public void onComplete() {
                handler.sendEmptyMessage(successWhat);
            }
        });

        ossDownloader.downloadFile(fileUrl, localPath);
    }
    public Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(@NonNull Message msg) {
            // The downloader keeps the callback it started with, so a result can still come after onDestroy.
            if (isDestroyed()) {
                return false;
            }
            if (msg.what == successWhat) {
                dismissLoadingDialog2();
                // On success the image is loaded only if the file is actually on disk.
                if (!StringUtils2.isEmptyOrNull(localPath)) {
                    File file = new File(localPath);
                    if (file.exists()) {
                        binding.ivImage.loadImage(file.getPath());
                    }
                }
            }
            if (msg.what == failWhat) {
                dismissLoadingDialog2();
                ToastUtils.showToast("文件下载失败", false);
            }
            return false;
        }
    });
    public final void printImage(String imagePath) {
        PrintHelper printer = new PrintHelper(mContext);
        // 1 is PrintHelper's fit mode, which scales the whole image to fit the page.
        printer.setScaleMode(1);
        try {
            // The URI authority is the package name plus ".fileprovider", which must match a
            // declared FileProvider whose paths cover the storage directory; FileNotFoundException
            // is swallowed, so a failed print shows nothing.
            printer.printBitmap("testimg", FileProvider.getUriForFile(mContext, mContext.getPackageName() + ".fileprovider", new File(imagePath)), new VipDocumentImageFinishListener(this));
        } catch (FileNotFoundException e) {
        }
    }

    @Override
    public void onDestroy() {
        // Clearing the singleton's callback first stops later results from being sent here, and
        // removing queued messages drops any that were already posted.
        OssDownloader.getInstance().setCallback(null);
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
