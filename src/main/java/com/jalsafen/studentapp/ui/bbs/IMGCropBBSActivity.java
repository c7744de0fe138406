/*
 * Lets the user crop and rotate one image whose file path arrives in the "path" extra, then
 * returns a path to the caller. Confirming saves the cropped bitmap as a new PNG in the app's
 * image directory and returns that file's path. If the crop view reports an error or showing the
 * image throws a NullPointerException, the original path is returned unchanged, still as
 * RESULT_OK. Cancel and a missing path finish without setting a result. Results for request 1001
 * are passed back up under the "result" key.
 */
package com.jalsafen.studentapp.ui.bbs;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;

import androidx.annotation.Nullable;

import com.jalsafen.studentapp.base.BaseActivity;
import com.jalsafen.studentapp.databinding.ActivityImgCropBbsBinding;
import com.jalsafen.studentapp.widget.ImageCorpView;
import com.jalsafen.studentapp.widget.camrea.BitmapUtils;

import app.util.FileUtils3;
import app.util.StringUtils2;
import app.util.ToastUtils;

import java.io.File;

public class IMGCropBBSActivity extends BaseActivity<ActivityImgCropBbsBinding> {

    public String imagePath = "";

    @Override
    public void init() {
        // Without a path there is nothing to crop: the user sees a toast and the activity closes.
        imagePath = getIntent().getStringExtra("path");
        if (StringUtils2.isEmptyOrNull(imagePath)) {
            ToastUtils.showToast("图片选择路径错误", false);
            finish();
            return;
        }
        try {
            // The error callback may not arrive on the main thread, so the result is set and
            // finish is called through runOnUiThread.
            binding.cropView.setOnCustomFailListener(new ImageCorpView.OnCustomFailListener() {
                @Override
                public void onError() {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Intent intent = new Intent();
                            intent.putExtra("path", imagePath);
                            setResult(Activity.RESULT_OK, intent);
                            finish();
                        }
                    });
                }
            });
            binding.cropView.showImage(imagePath);
        } catch (NullPointerException e) {
            // Falls back to returning the uncropped image rather than failing the caller's pick.
            Intent intent = new Intent();
            intent.putExtra("path", imagePath);
            setResult(Activity.RESULT_OK, intent);
            finish();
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
                // The loading dialog stays up while the crop is cut and saved, and is dismissed on
                // both outcomes.
                displayLoadingDialog("选取中...", false);
                Bitmap my_clip_rect_image = binding.cropView.getMyClipRectImage();
                if (my_clip_rect_image != null) {
                    // The current milliseconds make the file name unique for each crop, so earlier
                    // crops are not overwritten.
                    String path = FileUtils3.getImageDir(mContext)
                            + System.currentTimeMillis() + "ofbbs.png";
                    //存储截取完成的图片
                    BitmapUtils.saveBitmap(my_clip_rect_image, new File(path), true);
                    dismissLoadingDialog();
                    Intent intent = new Intent();
                    intent.putExtra("path", path);
                    setResult(Activity.RESULT_OK, intent);
                    finish();
                } else {
                    // A null bitmap keeps the screen open so the user can try again.
                    ToastUtils.showToast("裁剪失败，请重试", false);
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
        // Forwards the "result" extra from a screen opened with request 1001 to this activity's
        // caller; other requests and non-OK results are ignored.
        if (requestCode == 1001 && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                String path = data.getStringExtra("result");
                Intent intent = new Intent();
                intent.putExtra("result", path);
                setResult(Activity.RESULT_OK, intent);
                finish();
            }
        }
    }

}
