/*
 * Lets the user crop a photographed paper and returns the result to the caller in one of two ways.
 * init loads the image from the "path" extra into the crop view, and on confirm the crop is saved
 * to a file. When launched with "isfromcamera" true, the original path and the cropped path go
 * back at once. Otherwise the cropped file is uploaded, its URL is sent to the scan-info
 * presenter, and the scan result URLs come back together with the frame path and URL. A second
 * loading dialog spans both the upload and the scan request.
 */
package com.jalsafen.studentapp.ui.note;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;

import app.contract.ApiContracts;
import app.upload.ObjectKeyBuilder;
import app.upload.OssUploader;
import app.util.FileUtils3;
import app.util.StringUtils2;
import app.util.ToastUtils;

import com.jalsafen.studentapp.base.BaseActivity;
import com.jalsafen.studentapp.databinding.ActivityNotePaperCropBinding;
import com.jalsafen.studentapp.entity.GetPaperPicScanInfoResEntity;
import com.jalsafen.studentapp.presenter.GetPaperPicScanInfoPresenter;

import java.util.HashMap;
import java.util.Map;

/**
 * app错题本-试卷模块-拍照裁剪
 */
public class NotePaperCropActivity extends BaseActivity<ActivityNotePaperCropBinding> implements ApiContracts.PaperPicScanInfoView {

    public String cameraPath = "";
    public String framePath = "";
    /**
     * The upload callback sets this before the scan request starts, so it is ready when the scan
     * success handler copies it into the result.
     */
    public String frameUrl = "";
    public boolean isFromCamera = false;
    //---帧图片处理presenter
    public GetPaperPicScanInfoPresenter presenter;

    private void initListener(){
        binding.llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.tvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A null crop leaves the screen open with nothing saved, and an empty saved path
                // does the same.
                Bitmap bitmap = binding.cropView.crop();
                if(bitmap != null){
                    //裁剪后生成的图片
                    framePath = FileUtils3.saveBitmap(bitmap);
                    if(!StringUtils2.isEmptyOrNull(framePath)){
                        if(isFromCamera){
                            // The camera flow skips upload and scan, and the caller gets only the
                            // two local paths.
                            Intent intent = new Intent();
                            intent.putExtra("camerapath",cameraPath);
                            intent.putExtra("framepath",framePath);
                            setResult(RESULT_OK,intent);
                            finish();
                        }else{
                            forwardUploadFrame(NotePaperCropActivity.this, framePath);
                        }
                    }
                }
            }
        });
    }

    @Override
    public void init() {
        cameraPath = getIntent().getStringExtra("path");
        isFromCamera = getIntent().getBooleanExtra("isfromcamera",false);
        if(!StringUtils2.isEmptyOrNull(cameraPath)){
            Bitmap bitmap = BitmapFactory.decodeFile(cameraPath);
            if(bitmap != null){
                binding.cropView.setImageToCrop(bitmap);
            }
        }
        initListener();
    }

    public final void uploadFrameForCorrection(String megFrameImagePath){
        // This dialog stays up across the upload and the scan request that follows. It is
        // dismissed on upload failure here, or in either scan callback.
        displayLoadingDialog2("图片校正中",false);
        OssUploader uploader = OssUploader.getInstance();
        // The listener is set before uploadFile is called, so the result of this upload comes back
        // to this activity.
        uploader.setListener(new OssUploader.UploadCallback() {
            @Override
            public void onFailure2(String errorMessage) {
                ToastUtils.showToast(errorMessage, false);
                dismissLoadingDialog2();
            }

            @Override
            public void onSuccess2(String url) {
                // The URL is stored before the scan request, because onGetPaperPicScanInfoSuccess
                // reads it from this field.
                frameUrl = url;
                forwardRequestScanInfo(NotePaperCropActivity.this, url);
            }
        });
        uploader.uploadFile(ObjectKeyBuilder.userPaperFrameKey(), megFrameImagePath);
    }

    //---scan-------------------------
    /**
     * 申请帧处理
     * @param frameUrl
     */
    public final void requestScanInfo(String frameUrl){
        // The presenter is created and attached on the first request and reused after that.
        if(presenter == null){
            presenter = new GetPaperPicScanInfoPresenter();
            presenter.attachView(this);
        }
        Map<String,String> params = new HashMap<>();
        // The uploaded frame URL is the only parameter sent.
        params.put("framepaperpicurl",frameUrl);
        presenter.loadGetPaperPicScanInfo(mContext,params,false);
    }

    public static void forwardUploadFrame(NotePaperCropActivity activity,String path){
        activity.uploadFrameForCorrection(path);
    }
    public static void forwardRequestScanInfo(NotePaperCropActivity activity,String frameUrl){
        activity.requestScanInfo(frameUrl);
    }

    /**
     * These two callbacks drive the presenter's own dialog, which is separate from the one shown
     * during upload. An open dialog is closed first, so a new message replaces it.
     */
    @Override
    public void showLoadingDialog(String content,boolean isCloseableForSure) {
        if(loadingDialog != null){
            dismissLoadingDialog();
        }
        displayLoadingDialog(content,isCloseableForSure);
    }

    @Override
    public void hideLoadingDialog() {
        if(loadingDialog != null){
            dismissLoadingDialog();
        }
    }

    @Override
    public void onGetPaperPicScanInfoSuccess(GetPaperPicScanInfoResEntity entity) {
        // A null entity closes the upload dialog but leaves the activity open with no result set.
        if(entity != null){
            Intent intent = new Intent();
            intent.putExtra("colorurl",entity.getColorurl());
            intent.putExtra("whitecturl",entity.getWhitecturl());
            intent.putExtra("nohandurl",entity.getNohandurl());
            intent.putExtra("framepath",framePath);
            intent.putExtra("frameurl",frameUrl);
            setResult(RESULT_OK,intent);
            finish();
        }
        // Runs after finish() as well, so the upload dialog is closed on both branches.
        dismissLoadingDialog2();
    }

    @Override
    public void onGetPaperPicScanInfoFailed(String errorMessage) {
        dismissLoadingDialog2();
    }

    //---scan-EndHere-------------------------
}
