/*
 * Turns handwriting drawn on a doodle view into text. On commit, the doodle container is captured
 * as a bitmap and uploaded through the shared OssUploader. The resulting object key is then sent
 * to the server for OCR, and the recognized text is shown. The loading dialog opened on commit is
 * closed when no bitmap is captured, when the upload fails, and when the OCR request succeeds or
 * fails. onDestroy clears the listener this screen set on the uploader.
 */
package com.jalsafen.studentapp.ui.mine;

import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;

import com.jalsafen.studentapp.base.BaseActivity;
import com.jalsafen.studentapp.databinding.ActivityCustomWriteInputBinding;
import com.jalsafen.studentapp.entity.GetOcrTextResEntity;
import com.jalsafen.studentapp.presenter.GetOcrTextPresenter;
import com.jalsafen.studentapp.widget.EraserDoodleHandView;

import app.contract.ApiContracts;
import app.upload.ObjectKeyBuilder;
import app.upload.OssUploader;
import app.util.FileUtils3;
import app.util.StringUtils2;
import app.util.ToastUtils;

import java.util.HashMap;
import java.util.Map;

public class CustomWriteInputActivity extends BaseActivity<ActivityCustomWriteInputBinding> implements ApiContracts.OcrTextView {


    public EraserDoodleHandView doodleView;

    public GetOcrTextPresenter presenter;

    @Override
    public void init() {
        binding.llTitle.tvTitleContent.setText("手写");
        binding.llTitle.tvTitleContent.setVisibility(View.VISIBLE);

        // The doodle view is created in code and fills the container, so the captured container
        // bitmap shows the whole drawing.
        doodleView = new EraserDoodleHandView(mContext);
        binding.containerSimpleDoodle.addView(doodleView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        doodleView.setPaintStrokeWidth(20);

        binding.tvCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Shown before capture and kept up across the upload and OCR round trip; each
                // failure path and the OCR result close it.
                displayLoadingDialog2("识别中", false);

                // Captures the container, which holds the doodle view, rather than the doodle view
                // alone.
                Bitmap bitmap2 = FileUtils3.getViewBitmap(binding.containerSimpleDoodle);
                if (bitmap2 != null) {
                    recognizeHandwriting(bitmap2);
                } else {

                    // With no bitmap there is nothing to upload, so the dialog is closed here.
                    dismissLoadingDialog2();
                }
            }
        });

        binding.llTitle.llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    private void recognizeHandwriting(Bitmap bitmap) {

        OssUploader uploader = OssUploader.getInstance();
        // The listener is set on the singleton before uploadBitmap starts, so this upload reports
        // back to this screen.
        uploader.setListener(new OssUploader.UploadCallback() {
            @Override
            public void onFailure2(String errorMsg) {

                dismissLoadingDialog2();

                ToastUtils.showToast(errorMsg, false);
            }

            @Override
            public void onSuccess2(String objectKey) {
                // The uploader keeps the listener an upload started with, so this can come after onDestroy.
                if (isDestroyed()) {
                    return;
                }

                requestOcrText(objectKey);
            }
        });
        // The object key comes from ObjectKeyBuilder.picocrImageKey, and onSuccess2 passes it on
        // to requestOcrText.
        uploader.uploadBitmap(ObjectKeyBuilder.picocrImageKey(), bitmap);
    }

    private void requestOcrText(String objectKey) {

        // Created and attached on the first OCR request, then reused.
        if (presenter == null) {
            presenter = new GetOcrTextPresenter();
            presenter.attachView(this);
        }
        Map<String, String> requestMap = new HashMap<>();
        // The uploaded object key is sent as ocrpicurl, with ocrtype set to "word".
        requestMap.put("ocrpicurl", objectKey);
        requestMap.put("ocrtype", "word");
        presenter.loadGetOcrText(mContext, requestMap, false);
    }

    @Override
    public void onGetOcrTextSuccess(GetOcrTextResEntity entity) {

        dismissLoadingDialog2();

        if (entity != null) {

            String ocrResult = entity.getOcrresult();
            // An empty or null result leaves the previously shown text unchanged.
            if (!StringUtils2.isEmptyOrNull(ocrResult)) {
                binding.tvContent.setText(ocrResult);
            }
        }
    }

    @Override
    public void onGetOcrTextFailed(String errorMsg) {
        dismissLoadingDialog2();

        ToastUtils.showToast(errorMsg, false);
    }

    @Override
    public void showLoadingDialog(String msg, boolean isCancelable) {
        if (loadingDialog != null) dismissLoadingDialog();
        displayLoadingDialog(msg, isCancelable);
    }

    @Override
    public void hideLoadingDialog() {
        if (loadingDialog != null) dismissLoadingDialog();
    }

    @Override
    public void onDestroy() {
        // Clears the listener this screen set on the shared uploader before the base class tears
        // down.
        OssUploader.getInstance().setListener(null);
        super.onDestroy();
    }
}
