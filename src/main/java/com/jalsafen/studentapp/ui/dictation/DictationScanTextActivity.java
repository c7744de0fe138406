/*
 * Shows a captured image under a moving scan line, uploads that image, sends the uploaded image's
 * address for text recognition and hands the recognized text back to the screen that started it.
 * Control runs from init, which reads the "type" and "path" extras, through uploadImage, whose
 * success callback calls startOcr, to the presenter's onGetOcrTextSuccess, which returns RESULT_OK
 * with a "result" extra and closes the screen. Upload and recognition failures only show a toast,
 * so the screen stays open with the scan line still moving. When "path" is empty nothing is
 * uploaded and only the back button leaves. onDestroy clears the upload listener set in
 * uploadImage.
 */
package com.jalsafen.studentapp.ui.dictation;

import android.content.Intent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.TranslateAnimation;

import app.contract.ApiContracts;
import app.upload.ObjectKeyBuilder;
import app.upload.OssUploader;
import app.util.StringUtils2;
import app.util.ToastUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.jalsafen.studentapp.base.BaseActivity;
import com.jalsafen.studentapp.databinding.ActivityDictationScanTextBinding;
import com.jalsafen.studentapp.entity.GetOcrTextResEntity;
import com.jalsafen.studentapp.presenter.GetOcrTextPresenter;

import java.util.HashMap;
import java.util.Map;

public class DictationScanTextActivity extends BaseActivity<ActivityDictationScanTextBinding> implements ApiContracts.OcrTextView {
    /**
     * 类型
     */
    public String ocrType = "word";
    /**
     * 扫描结果
     */
    public String ocrResult = "";
    /**
     * presenter
     */
    public GetOcrTextPresenter presenter;

    @Override
    public void init() {
        binding.llTitle.tvTitleContent.setText("扫描中");
        binding.llTitle.tvTitleContent.setVisibility(View.VISIBLE);

        // ocrType keeps its default "word" unless the caller passes a non-empty "type". The value
        // is sent later as "ocrtype".
        String type = getIntent().getStringExtra("type");
        if (!StringUtils2.isEmptyOrNull(type)) {
            ocrType = type;
        }

        String path = getIntent().getStringExtra("path");
        if (!StringUtils2.isEmptyOrNull(path)) {
            // Both Glide caches are bypassed, so a file rewritten at the same path is shown as it
            // is now rather than as an earlier cached copy.
            Glide.with(mContext).load(path).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE).into(binding.ivImage);

            //扫描线
            Animation translateAnimation = new TranslateAnimation(
                    TranslateAnimation.ABSOLUTE, 0f,
                    TranslateAnimation.ABSOLUTE, 0f,
                    TranslateAnimation.RELATIVE_TO_PARENT, 0f,
                    TranslateAnimation.RELATIVE_TO_PARENT, 0.9f);
            // The scan line slides from the top of its parent to 90% of the parent's height in 1.5
            // s. It then jumps back to the top and repeats at constant speed for as long as the
            // screen is shown.
            translateAnimation.setDuration(1500);
            translateAnimation.setRepeatCount(TranslateAnimation.INFINITE);
            translateAnimation.setRepeatMode(TranslateAnimation.RESTART);
            translateAnimation.setInterpolator(new LinearInterpolator());
            binding.ivScanLoading.setAnimation(translateAnimation);

            //上传图片
            uploadImage(path);
        }

        //返回
        binding.llTitle.llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * 上传文件
     */
    private void uploadImage(String url) {
        //上传
        OssUploader ossUploader = OssUploader.getInstance();
        ossUploader.setListener(new OssUploader.UploadCallback() {
            @Override
            public void onFailure2(String message) {
                ToastUtils.showToast(message, false);
            }

            @Override
            public void onSuccess2(String data) {
                // An upload that ends after the screen was closed starts no OCR.
                if (!isFinishing()) {
                    startOcr(data);
                }
            }
        });
        // The listener is set before the upload starts, so a result that arrives quickly still
        // reaches it. The local file at the given path is stored under a key from
        // ObjectKeyBuilder, and the string passed to onSuccess2 becomes the image address for OCR.
        ossUploader.uploadFile(ObjectKeyBuilder.picocrImageKey(), url);
    }

    /**
     * 扫描文字
     */
    public final void startOcr(String imgUrl) {
        // The presenter is created and attached only on the first call, so repeated calls reuse
        // one presenter.
        if (presenter == null) {
            presenter = new GetOcrTextPresenter();
            presenter.attachView(this);
        }
        // "ocrpicurl" carries the string returned by the upload and "ocrtype" carries the type
        // read in init.
        Map<String, String> params = new HashMap<>();
        params.put("ocrpicurl", imgUrl);
        params.put("ocrtype", ocrType);
        presenter.loadGetOcrText(mContext, params, false);
    }

    @Override
    public void onGetOcrTextSuccess(GetOcrTextResEntity entity) {
        // If the entity is null or its result is empty, ocrResult stays at its initial "". The
        // caller still gets RESULT_OK, with an empty "result".
        if (entity != null) {
            if (!StringUtils2.isEmptyOrNull(entity.getOcrresult())) {
                ocrResult = entity.getOcrresult();
            }
        }
        Intent intent = new Intent();
        intent.putExtra("result", ocrResult);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void onGetOcrTextFailed(String errorMsg) {
        // The screen does not finish here, so the user can only leave with back.
        ToastUtils.showToast(errorMsg, false);
    }

    @Override
    public void showLoadingDialog(String msg, boolean cancelable) {
        // Any dialog still held in loadingDialog is dismissed before the new one is shown with the
        // given message.
        if (loadingDialog != null) {
            dismissLoadingDialog();
        }
        displayLoadingDialog(msg, cancelable);
    }

    @Override
    public void hideLoadingDialog() {
        if (loadingDialog != null) {
            dismissLoadingDialog();
        }
    }

    @Override
    public void onDestroy() {
        // Clearing the listener means a late upload result no longer calls back into this closed
        // screen.
        OssUploader.getInstance().setListener(null);
        super.onDestroy();
    }
}
