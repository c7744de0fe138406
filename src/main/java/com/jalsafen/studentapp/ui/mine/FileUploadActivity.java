/*
 * Lets the user pick a video, turns the returned Uri into a file path, asks the server for upload
 * credentials, then uploads the file with the VOD upload client. User input flows through
 * initListener, onActivityResult, resolveImagePath, requestUploadAuth and the presenter's
 * onGetUploadAuthSuccess, which queues the file and starts the client. The client's callbacks
 * share uploadAuth, uploadAddress, errorMessage and videoIdInfo with the activity and report
 * success or failure as messages to handler, which updates the views. initUploadClient must run in
 * init before any selection, because the auth callback uses uploadClient directly.
 */
package com.jalsafen.studentapp.ui.mine;

import android.app.Activity;
import android.content.ContentUris;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import com.alibaba.sdk.android.oss.common.OSSLog;
import com.alibaba.sdk.android.vod.upload.VODUploadCallback;
import com.alibaba.sdk.android.vod.upload.VODUploadClient;
import com.alibaba.sdk.android.vod.upload.VODUploadClientImpl;
import com.alibaba.sdk.android.vod.upload.model.UploadFileInfo;
import com.alibaba.sdk.android.vod.upload.model.VodInfo;
import com.alibaba.sdk.android.vod.upload.model.VodUploadResult;
import com.jalsafen.studentapp.base.BaseActivity;
import com.jalsafen.studentapp.databinding.ActivityFileUploadBinding;
import com.jalsafen.studentapp.entity.GetUploadAuthResEntity;
import com.jalsafen.studentapp.presenter.GetUploadAuthPresenter;

import app.contract.ApiContracts;
import app.util.Logger;
import app.util.StringUtils2;
import app.util.ToastUtils;

import java.util.HashMap;

/**
 * 文件上传
 */
public class FileUploadActivity extends BaseActivity<ActivityFileUploadBinding> implements ApiContracts.GetUploadAuthView {


    /**
     * Created lazily on the first requestUploadAuth call and attached to this activity as its
     * view, so later requests reuse the same presenter.
     */
    public GetUploadAuthPresenter uploadAuthPresenter;

    /**
     * Read by onUploadStarted and onUploadTokenExpired; replaced in onGetUploadAuthSuccess only
     * when the server returns both this and uploadAddress non-empty.
     */
    public String uploadAuth = "";
    public String uploadAddress = "";
    /**
     * Set by resolveImagePath; it is null when the media query finds no row or column, and "" when
     * the Uri matches none of the handled forms.
     */
    public String filePath = "";
    /**
     * Either "" or "VideoId=" plus the server's id; it is appended under the success text by
     * handler.
     */
    public String videoIdInfo = "";


    @Override
    public void init() {

        // These initial values never reach an upload, because uploadClient.start is only called
        // after onGetUploadAuthSuccess has overwritten both fields.
        uploadAddress = "eyJFbmRwb2ludCI6Imh0dHBzOi8vb3NzLWNuLWJlaWppbmcuYWxpeXVuY3MuY29tIiwiQnVja2V0Ijoib3V0aW4tYzExNjljZmJmMGRmMTFlYmI4OTEwMDE2M2UwZWI3OGIiLCJGaWxlTmFtZSI6InN2LzUyZTJmZjI0LTE3ZmNmNGI2ODliLzUyZTJmZjI0LTE3ZmNmNGI2ODliLm1wNCJ9";

        uploadAuth = "eyJTZWN1cml0eVRva2VuIjoiQ0FJUy9RUjFxNkZ0NUIyeWZTaklyNWJ2S05EMmhheHY0Nk82YlUzbzFVUWZlRXSlLplIAm0UskHUDQXNVAoUl6OvVVR1GHK1yzxnKfngi0HakqKzXV93DRuSTtTHGK70pBCKSDDctiVJvOPkfko1TICJLCDzCHCeKMS4EoNtmIGmPSJ6Z4I0m1UtO5QTQ2gJL1NpOYSZHLmcZVQTF7YLuUHGZdUBMn96b8wBX6Q8WRShqYVvIcA1AWKkhG0YZyPthhapsjP2I9tOQAuuU8N0J32zFkGMb8axg4NSTUsiDnz4lzBKmFTgDYaBMMLnTaPceNcqC4SPI8qANJA6SKA2I5h3IRmJtJqbts2rgOMjO4M8D79cFOf9RMxuvEjcAPE8P4u3MjuQZoHHReQyBCQwVth2C6v0qSMRNVghoBGfs3PKYSgQfzWKU29DjPd3fdRIsaZuiUZ1fYEESYqfRACkc9J8iMjpiGlwRMGbq8k4ZZxbSXIuODIPLLElFHUGDZs0KMA4CToYUGLKXFQIUCEkXKLHcBQTniALEBxOABm8Z9J1IYDWV4AYX8jicbTsR976BbaHiGcxZ0I0KJCSFHaXUGs9R4InKMnWCaHgVBNRd5eDGuRLeW7yorw3QHEgDgTwQdfyN8JmBrVQPIuJZUBZLx8HW0q9GTJJJDi9KAxhhTdvsDA7ZR5SI8A0n6AVWyZ6T7w3D2s8yMCMUVimNJB5uyRDsvXCpEl1p2UiTCnMJKEwD5RCYAsCF00dL8G6LAmRxTW0xKRpUVfWDqUzw0O1CGB8QeedM85SLDhTVE4aOTyeYWehTiZhCrM9HFyoUKRPkEMshWq2HRt8KYmOFAYiA3QPqL8wnhUzlU1JfsLKI2DsD9klPWAZF0HJQT78KQDVJJNXGmS4MWBOWjv6elJLHxXbB4G5BsLiRrVGrbtiE6yOshA5FzJal9RYQEUsCXQQIJiLUbQVIKp5ZCDBMFu4ZXZjwdGmjmc4WsfbSSwjPDJlQVgkS5IsPGxgW8DMYcZ4HKaqoSAOWrm0VOhQUoYqrod1Z72QEQimD4SoWN4iBa88RUymXWVOHQkRbywAzjH5EoYKoDsuBKOGW7wrG5efo9uYr7IeJtGPI2N9gaBDebhpOF0SHJ7MVFwbGMNHG7uFfkXPrKS2V0ucWHP7P2TFzg3CyMUrfNCLBsvyAkYhjJv2utSyKazBPnCbWu7hrlObDmZlCvauKDW0G5NGt3lyT1iPLwpUaMm9XLjlcgDzyAT5S2T7GgbsNmlCaf1kX6aXC704YeAkeWL2VqlGiaBuiLLZG8i6tyCYQMk5t6YtUJEvpXvKMQ4vSZz2SQAIFVOYVOBfrNc7J5vODVx6eLMlOCYTxeCWTJV5NourOAJdTJNlQ0F4LITtOeSQKPUgLgJaM4lZcFWGUHBNa0wSQWAKwT46PYZjapDjGiC7iBlxVCHSN9WmeCMgEaZyMNCgAYQgFDK5LCI7DfSlNgIoDkQwHjAjN2Lvg9kiuCUmT5EhdRH6OcjHZLamsjwHnFdzONSKHM5Ew6esr2F2j4c1KUJ6KCDfsmYTS5onWYCnC6yAPdyzXHyhePShuPkvorQ6OxN7YNGxPDIULKlfb91qQuVvnq9zQSublM1oFf6=";

        binding.llTitle.tvTitleContent.setText("测试上传");
        binding.llTitle.tvTitleContent.setVisibility(View.VISIBLE);

        // Must come before initListener so the client and its callback exist before a video can be
        // picked.
        initUploadClient();

        initListener();

    }


    /**
     * Built once in initUploadClient with the application context, and reused for every file added
     * in onGetUploadAuthSuccess.
     */
    public VODUploadClient uploadClient;

    /**
     * Written by the failure callback just before failWhat is sent, so handler reads the message
     * for that failure.
     */
    public String errorMessage = "";

    /**
     * Message codes that handler checks to choose between the success and failure branches.
     */
    public int successWhat = 1;
    public int failWhat = 2;


    /**
     * Creates the client and registers a callback whose UI-facing results go through handler or
     * handler.post rather than touching views directly.
     */
    private void initUploadClient() {
        uploadClient = new VODUploadClientImpl(getApplicationContext());
        VODUploadCallback callback = new VODUploadCallback() {
            @Override
            public void onUploadSucceed(UploadFileInfo info) {
                // Only logs; the UI success signal comes from the two-argument onUploadSucceed
                // below.
                OSSLog.logDebug("onsucceed ------------------" + info.getFilePath());
            }

            // 当文件上传失败时，触发此回调
            @Override
            public void onUploadFailed(UploadFileInfo info, String code, String message) {
                // errorMessage is set before the message is sent, so the handler shows this
                // failure's text, e.g. "Failed message=" followed by the SDK message.
                errorMessage = "Failed message=" + message;
                handler.sendEmptyMessage(failWhat);
                OSSLog.logError("onfailed ------------------ " + info.getFilePath() + " " + code + " " + message);
            }

            // 上传进度回调
            @Override
            public void onUploadProgress(UploadFileInfo info, long uploadedSize, long totalSize) {
                OSSLog.logDebug("onProgress ------------------ " + info.getFilePath() + " " + uploadedSize + " " + totalSize);
                // The progress UI is updated through handler rather than from this callback.
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        // Shows bytes uploaded over total, e.g. 524288/1048576 halfway through a 1
                        // MiB file.
                        binding.tvProgressInfo.setText("上传进度："+uploadedSize+"/"+totalSize);
                    }
                });
            }

            // 上传凭证过期时回调
            @Override
            public void onUploadTokenExpired() {
                OSSLog.logError("onExpired ------------- ");
                // Resumes with whatever uploadAuth currently holds, which is the last value the
                // server returned.
                uploadClient.resumeWithAuth(uploadAuth);
            }

            @Override
            public void onUploadRetry(String code, String message) {
                OSSLog.logError("onUploadRetry ------------- ");
            }

            @Override
            public void onUploadRetryResume() {
                OSSLog.logError("onUploadRetryResume ------------- ");
            }

            @Override
            public void onUploadStarted(UploadFileInfo uploadFileInfo) {
                OSSLog.logError("onUploadStarted ------------- ");
                // Gives the client the credentials and address from the latest auth response each
                // time a file starts uploading.
                uploadClient.setUploadAuthAndAddress(uploadFileInfo, uploadAuth, uploadAddress);
            }

            @Override
            public void onUploadSucceed(UploadFileInfo info, VodUploadResult result) {
                super.onUploadSucceed(info, result);
                // Tells handler to close the dialog and show success with videoIdInfo.
                handler.sendEmptyMessage(successWhat);
                OSSLog.logDebug("onUploadSucceed ------------------ " + result.getVideoid());
            }
        };

        uploadClient.init(callback);
    }

    /**
     * Created while the activity is constructed, so it is bound to that thread's Looper and its
     * callback runs there, where touching views is allowed.
     */
    public Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(@NonNull Message msg) {
            if(msg.what==successWhat){
                // Both branches re-enable the select button that requestUploadAuth disabled.
                dismissLoadingDialog2();
                binding.tvSelectVideo.setEnabled(true);
                binding.tvProgressInfo.setText("上传成功");
                binding.tvProgressInfo.append("\n");
                binding.tvProgressInfo.append(videoIdInfo);
            }
            if(msg.what==failWhat){
                dismissLoadingDialog2();
                binding.tvSelectVideo.setEnabled(true);
                binding.tvProgressInfo.setText("上传失败");
                binding.tvProgressInfo.append(errorMessage);
            }
            // Returning false leaves the message unconsumed, so Handler.handleMessage also runs;
            // its default does nothing.
            return false;
        }
    });

    private void initListener() {

        binding.llTitle.llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        binding.tvSelectVideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_PICK);
                intent.setType("video/*");
                // 7001 is the request code that onActivityResult matches to accept the picked
                // video.
                startActivityForResult(intent, 7001);
            }
        });

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks or a missing Intent are ignored, so the button stays enabled and no
        // request is sent.
        if (requestCode == 7001 && resultCode == Activity.RESULT_OK && data != null) {
            resolveImagePath(data);
        }
    }


    /**
     * 查询文件路径
     *
     * @param uri media to uri
     */
    private String queryMediaPath(Uri uri, String selection) {
        // Returns the DATA column of the first row matching selection, or null if the query yields
        // no cursor, no such column or no rows.
        String imgPath = null;
        Cursor cursor = getContentResolver().query(uri, null, selection, null, null);
        if (cursor != null) {
            // The DATA column name is shared by all MediaStore media tables, so this Images
            // constant also works for the video table queried here.
            int columnIndex = cursor.getColumnIndex(MediaStore.Images.Media.DATA);
            if (columnIndex >= 0 && cursor.moveToFirst()) {
                imgPath = cursor.getString(columnIndex);
            }
            // Closed on every path that got a cursor, including when nothing was read.
            cursor.close();
        }
        return imgPath;
    }


    /**
     * 解析图片路径
     */
    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    private void resolveImagePath(Intent data) {
        // Handles media-provider document Uris, downloads document Uris, plain content Uris and
        // file Uris; any other Uri leaves the path as "".
        Uri uri = data.getData();
        String imageAlbumPath = "";

        if (DocumentsContract.isDocumentUri(this, uri)) {
            final String docId = DocumentsContract.getDocumentId(uri);
            if ("com.android.providers.media.documents".equals(uri.getAuthority())) {
                // Media document ids have the form type:id, e.g. "video:42" gives id "42" and
                // selection "_id=42" on the external video table.
                String id = docId.split(":")[1];
                String selection = MediaStore.Video.Media._ID + "=" + id;
                imageAlbumPath = queryMediaPath(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, selection);
            } else if ("com.android.providers.downloads.documents".equals(uri.getAuthority())) {
                // A downloads document id that is not numeric leaves the path "".
                try {
                    Uri contentUri = ContentUris.withAppendedId(Uri.parse("content://downloads/public_downloads"), Long.valueOf(docId));
                    imageAlbumPath = queryMediaPath(contentUri, null);
                } catch (NumberFormatException e) {
                    imageAlbumPath = "";
                }
            }
        } else if ("content".equalsIgnoreCase(uri.getScheme())) {
            // if content type path
            imageAlbumPath = queryMediaPath(uri, null);
        } else if ("file".equalsIgnoreCase(uri.getScheme())) {
            // if file path
            imageAlbumPath = uri.getPath();
        }
        Logger.log("imageAlbumPath", "imageAlbumPath==" + imageAlbumPath);

        // The auth request below runs whatever path was resolved, including null or "".
        filePath = imageAlbumPath;


        requestUploadAuth();
    }


    /**
     *  请求上传凭证
     * */
    public final void requestUploadAuth() {
        // Disabled to block a second selection while this one is in flight; every success, failure
        // and empty-response branch enables it again.
        binding.tvSelectVideo.setEnabled(false);
        displayLoadingDialog2("获取凭证",false);
        if (uploadAuthPresenter == null) {
            uploadAuthPresenter = new GetUploadAuthPresenter();
            uploadAuthPresenter.attachView(this);
        }
        HashMap<String, String> map = new HashMap<>();
        // Sent with an empty parameter map; the reply arrives in onGetUploadAuthSuccess or
        // onGetUploadAuthFailed.
        uploadAuthPresenter.loadGetUploadAuth(mContext, map, false);
    }

    /**
     * Both view hooks are empty; this activity shows and hides its dialog itself with
     * displayLoadingDialog2 and dismissLoadingDialog2.
     */
    @Override
    public void showLoadingDialog(String contentStr, boolean canCloseable) { }

    @Override
    public void hideLoadingDialog() { }

    @Override
    public void onGetUploadAuthSuccess(GetUploadAuthResEntity entity) {
        if (entity != null) {

            // Set before the credential check, so it holds the new id even if the upload is not
            // started.
            videoIdInfo = StringUtils2.isEmptyOrNull(entity.getVideoId())?"":("VideoId="+entity.getVideoId());

            // Both address and auth are required; if either is empty the upload is skipped and the
            // UI is reset.
            if (!StringUtils2.isEmptyOrNull(entity.getUploadAddress()) && !StringUtils2.isEmptyOrNull(entity.getUploadAuth())) {

                displayLoadingDialog2("开始上传",false);

                uploadAddress = entity.getUploadAddress();
                uploadAuth = entity.getUploadAuth();

                String filePath = this.filePath;
                // The millisecond timestamp makes each title and description unique, e.g.
                // 1700000000123 gives title "标题1700000000123".
                long imgfileid = System.currentTimeMillis();
                VodInfo vodInfo = new VodInfo();
                vodInfo.setTitle("标题" + imgfileid);
                vodInfo.setDesc("描述" + imgfileid);

                // addFile queues the file and start begins the upload; onUploadStarted then
                // supplies the credentials stored just above.
                uploadClient.addFile(filePath, vodInfo);
                uploadClient.start();
            } else {
                // Both reset paths dismiss the dialog and re-enable the button so the user can
                // pick again.
                ToastUtils.showToast("ACME-address或auth为空",false);
                binding.tvSelectVideo.setEnabled(true);
                dismissLoadingDialog2();
            }

        } else {
            ToastUtils.showToast("ACME-未获取到上传凭证",false);
            binding.tvSelectVideo.setEnabled(true);
            dismissLoadingDialog2();
        }
    }


    @Override
    public void onGetUploadAuthFailed(String errorMsg){
        // Clears the loading state before showing the presenter's error text as a toast.
        dismissLoadingDialog2();
        binding.tvSelectVideo.setEnabled(true);
        ToastUtils.showToast(errorMsg,false);
    }


}
