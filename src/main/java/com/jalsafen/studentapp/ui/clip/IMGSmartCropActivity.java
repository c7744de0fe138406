package com.jalsafen.studentapp.ui.clip;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;

import com.jalsafen.studentapp.base.BaseActivity;
import com.jalsafen.studentapp.databinding.ActivityImgSmartCropBinding;
import com.jalsafen.studentapp.entity.GetPageScanInfoResEntity;
import com.jalsafen.studentapp.entity.UserBean;
import com.jalsafen.studentapp.presenter.GetPageScanInfoPresenter;
import com.jalsafen.studentapp.widget.camrea.BitmapUtils;

import app.contract.ApiContracts;
import app.upload.OssUploader;
import app.util.DateUtils;
import app.util.FileUtils3;
import app.util.StringUtils2;
import app.util.ToastUtils;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

/**
 * 图像校正: the photo of a page ("path") is shown with a four-corner frame, and the framed part is
 * saved as the corrected page. From the camera it goes on to 框题 (IMGDotsActivity), which uploads
 * both pictures and reads the page itself. Opened again from 框题 ("is_again"), it uploads the
 * corrected page and the photo, asks for the page's question positions, and returns
 * frame_path/frame_url/origin_path/origin_url and the GetPageScanInfoResEntity with RESULT_OK.
 */
public class IMGSmartCropActivity extends BaseActivity<ActivityImgSmartCropBinding> implements ApiContracts.PageScanInfoView {

    public String originPath = "";
    public String originUrl = "";
    public String framePath = "";
    public String frameUrl = "";
    public boolean isAgain = false;
    public Bitmap originBitmap;
    public GetPageScanInfoResEntity pageScanInfo;
    public GetPageScanInfoPresenter pageScanPresenter;
    /**
     * Shared by both uploads of one correction, so the two keys differ only by their prefix, as in
     * IMGDotsActivity.
     */
    public long uploadTimestamp = 0;

    @Override
    public void init() {
        originPath = getIntent().getStringExtra("path");
        isAgain = getIntent().getBooleanExtra("is_again", false);
        if (!StringUtils2.isEmptyOrNull(originPath)) {
            originBitmap = BitmapFactory.decodeFile(originPath);
        }
        if (originBitmap != null) {
            binding.cropView.setImageToCrop(originBitmap);
        } else {
            ToastUtils.showToast("图片信息异常，请重新拍摄", false);
        }
        initListener();
    }

    private void initListener() {
        binding.llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // 重拍: back to the camera, which is still open under this screen.
        binding.llResetTake.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // 重置: the frame goes back around the whole photo.
        View.OnClickListener resetListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (originBitmap != null) {
                    binding.cropView.setImageToCrop(originBitmap);
                }
            }
        };
        binding.ivReset.setOnClickListener(resetListener);
        binding.tvReset.setOnClickListener(resetListener);
        binding.tvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                saveFrame();
            }
        });
    }

    /**
     * Crops the framed part, saves it and hands it on (first time) or starts the upload chain
     * (again). Nothing happens while the photo is missing or the crop fails.
     */
    public final void saveFrame() {
        if (originBitmap == null) {
            ToastUtils.showToast("图片信息异常，请重新拍摄", false);
            return;
        }
        Bitmap frame = binding.cropView.crop();
        if (frame == null) {
            ToastUtils.showToast("图片处理失败", false);
            return;
        }
        framePath = FileUtils3.getSaveDir().getPath() + File.separator + System.currentTimeMillis() + "_frame.png";
        BitmapUtils.saveBitmap(frame, new File(framePath), true);
        if (!isAgain) {
            Intent intent = new Intent(mContext, IMGDotsActivity.class);
            intent.putExtra("is_have_question_data", false);
            intent.putExtra("frame_path", framePath);
            intent.putExtra("origin_path", originPath);
            startActivity(intent);
            finish();
        } else {
            showLoadingDialog("图像校正中", false);
            uploadFile("framepage", framePath);
        }
    }

    /**
     * Uploads one picture of this correction: "framepage" (then the page is read) or "origpage"
     * (then the result is returned).
     */
    public final void uploadFile(final String type, String path) {
        if (uploadTimestamp == 0) {
            uploadTimestamp = System.currentTimeMillis() / 1000;
        }
        String key = "batchct/ct/" + DateUtils.getCurrentDate("yyyy/MMdd") + "/" + type + "_"
                + new UserBean(mContext).getUid() + "_" + uploadTimestamp + ".jpg";
        OssUploader uploader = OssUploader.getInstance();
        uploader.setListener(new OssUploader.UploadCallback() {
            @Override
            public void onSuccess2(String url) {
                if (type.equals("framepage")) {
                    frameUrl = url;
                    loadPageScanInfo();
                } else {
                    originUrl = url;
                    returnResult();
                }
            }

            @Override
            public void onFailure2(String message) {
                dismissLoadingDialog();
                ToastUtils.showToast("图片处理异常", false);
            }
        });
        uploader.uploadFile(key, path);
    }

    public final void loadPageScanInfo() {
        if (pageScanPresenter == null) {
            pageScanPresenter = new GetPageScanInfoPresenter();
            pageScanPresenter.attachView(this);
        }
        Map<String, String> params = new HashMap<>();
        params.put("framepagepicurl", frameUrl);
        pageScanPresenter.loadGetPageScanInfo(mContext, params, true);
    }

    public final void returnResult() {
        dismissLoadingDialog();
        Intent intent = new Intent();
        intent.putExtra("frame_path", framePath);
        intent.putExtra("frame_url", frameUrl);
        intent.putExtra("origin_path", originPath);
        intent.putExtra("origin_url", originUrl);
        intent.putExtra("GetPageScanInfoResEntity", pageScanInfo);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void onGetPageScanInfoSuccess(GetPageScanInfoResEntity entity) {
        if (entity != null) {
            pageScanInfo = entity;
            // The presenter closed its dialog before this call; the photo upload shows one again.
            showLoadingDialog("图像校正中", false);
            uploadFile("origpage", originPath);
        } else {
            dismissLoadingDialog();
            ToastUtils.showToast("读取信息异常", false);
        }
    }

    @Override
    public void onGetPageScanInfoFailed(String failedMsg) {
        dismissLoadingDialog();
        ToastUtils.showToast(failedMsg, false);
    }

    @Override
    public void showLoadingDialog(String content, boolean cancelable) {
        if (loadingDialog != null) {
            dismissLoadingDialog();
        }
        displayLoadingDialog(content, cancelable);
    }

    @Override
    public void hideLoadingDialog() {
        if (loadingDialog != null) {
            dismissLoadingDialog();
        }
    }
}
