/*
 * Shows the image from the "path" extra in a crop view and saves the clipped area as a cache file
 * on submit. With type "targetImg" it returns that path at once. Any other type, "word" by
 * default, opens DictationScanTextActivity with the path and type. This page then passes that
 * screen's "result" string back as its own result.
 */
package com.jalsafen.studentapp.ui.clip;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;

import androidx.annotation.Nullable;

import com.jalsafen.studentapp.base.BaseActivity;
import com.jalsafen.studentapp.databinding.ActivityImgCropOcrBinding;
import com.jalsafen.studentapp.ui.dictation.DictationScanTextActivity;
import com.jalsafen.studentapp.widget.camrea.BitmapUtils;

import app.util.StringUtils2;
import app.util.ToastUtils;

import java.io.File;

//裁剪图片后进行文字识别或返回图片的页面
public class IMGCropOcrActivity extends BaseActivity<ActivityImgCropOcrBinding> {
    //拍照的图片地址
    public String picPath = "";

    /**
     * Used when the "type" extra is missing or empty. Only "targetImg" changes what submit does.
     */
    public String clipType = "word";

    @Override
    public void init() {
        picPath = getIntent().getStringExtra("path");
        String t = getIntent().getStringExtra("type");
        if(!StringUtils2.isEmpty(t)){
            clipType = t;
        }
        if (!StringUtils2.isEmpty(picPath)) {
            binding.cropView.showImage(picPath);
        }
        initListener();
    }

    private void initListener() {
        binding.tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.ivSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                displayLoadingDialog("选取中...", false);
                Bitmap outBit = binding.cropView.getMyClipRectImage();
                if (outBit != null) {
                    File cacheDir = IMGCropOcrActivity.this.getCacheDir();
                    String tempFile = cacheDir.getPath() + File.separator + "tt0006.png";
                    // A fixed cache name, so each submit replaces the previous file.
                    BitmapUtils.saveBitmap(outBit, new File(tempFile), true);
                    dismissLoadingDialog();
                    if(clipType.equals("targetImg")){
                        Intent intent = new Intent();
                        intent.putExtra("path", tempFile);
                        setResult(Activity.RESULT_OK, intent);
                        finish();
                    }else{
                        Intent intent = new Intent();
                        intent.setClass(mContext, DictationScanTextActivity.class);
                        intent.putExtra("path", tempFile);
                        intent.putExtra("type", clipType);
                        // Request code 1001 is matched in onActivityResult to forward the
                        // recognition result.
                        startActivityForResult(intent, 1001);
                    }
                } else {
                    ToastUtils.show("裁剪失败，请重试", false);
                    dismissLoadingDialog();
                }
            }
        });
        binding.tvRotate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.cropView.rotate90();
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK with a non-null intent finishes this page. If the user cancels, they stay
        // here and can crop again. A missing "result" extra is passed on as null.
        if (requestCode == 1001) {
            if (resultCode == Activity.RESULT_OK) {
                if(data != null){
                    String result = data.getStringExtra("result");
                    Intent intent = new Intent();
                    intent.putExtra("result", result);
                    setResult(Activity.RESULT_OK, intent);
                    finish();
                }
            }
        }
    }
}
