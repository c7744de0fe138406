/*
 * Edits a long dictation article, meaning a title and a body, and saves it through
 * SaveTXCustomDataPresenter. init prefills both fields and tzcId from an optional serialized
 * DictationCustomTextEntity extra. The submit button trims and checks the fields, stores them in
 * fields and calls submitArticle. A successful save returns RESULT_OK and closes the screen; a
 * failed one only shows a toast. The scan button asks for storage and camera permissions and opens
 * DictationCameraActivity with type "article" for a result. onActivityResult appends any non-empty
 * "result" text to the body.
 */
package com.jalsafen.studentapp.ui.dictation;

import permission.PermissionCallback;
import permission.PermissionUtils;

import android.content.Intent;
import android.view.View;

import androidx.annotation.Nullable;

import app.contract.ApiContracts;
import app.util.ResourceUtils;
import app.util.StringUtils2;
import app.util.ToastUtils;

import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.base.BaseActivity;
import com.jalsafen.studentapp.databinding.ActivityEditDictationCustomTextLongBinding;
import com.jalsafen.studentapp.entity.DictationCustomTextEntity;
import com.jalsafen.studentapp.presenter.SaveTXCustomDataPresenter;
import com.jalsafen.studentapp.ui.camera.DictationCameraActivity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class EditDictationCustomTextLongActivity extends BaseActivity<ActivityEditDictationCustomTextLongBinding> implements ApiContracts.SaveTXCustomDataView {

    /**
     * 拍照APIrequestCode
     */
    public int requestCode = 1001;
    /**
     * 文章正文
     */
    public String articleData = "";
    /**
     * 文章标题
     */
    public String title = "";
    /**
     * tzcId
     */
    public String tzcId = "";
    /**
     * SaveTXCustomDataPresenter
     */
    public SaveTXCustomDataPresenter presenter;

    @Override
    public void init() {
        // The entity is optional. Without it both fields start empty and tzcId stays "".
        DictationCustomTextEntity entity = (DictationCustomTextEntity) getIntent().getSerializableExtra("DictationCustomTextEntity");

        if (entity != null) {
            //正文
            if (!StringUtils2.isEmptyOrNull(entity.getArticledata())) {
                binding.etContent.setText(entity.getArticledata());
                // The cursor is placed after the last character, so typing continues at the end of
                // the prefilled text.
                binding.etContent.setSelection(entity.getArticledata().length());
            }
            //标题
            if (!StringUtils2.isEmptyOrNull(entity.getTitle())) {
                binding.etTitle.setText(entity.getTitle());
                binding.etTitle.setSelection(entity.getTitle().length());
            }
            //tzcId
            tzcId = entity.getTzcid();
        }

        //监听
        initListener();
    }

    /**
     * 初始化监听
     */
    private void initListener() {
        //返回
        binding.llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        //提交
        binding.tvTitleRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The trimmed values are stored in fields because submitArticle reads the fields,
                // not the views. They must therefore be set before that call.
                title = binding.etTitle.getText().toString().trim();
                articleData = binding.etContent.getText().toString().trim();
                // The title is checked before the body, so when both are empty only the title
                // prompt is shown.
                if (StringUtils2.isEmptyOrNull(title)) {
                    ToastUtils.showToast("请输入标题", false);
                    return;
                }
                if (StringUtils2.isEmptyOrNull(articleData)) {
                    ToastUtils.showToast("请输入听写内容", false);
                    return;
                }
                submitArticle();
            }
        });

        //拍照
        binding.llScan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                permissionCamera();
            }
        });
    }

    /**
     * 申请存储和相机权限后拍照
     */
    private void permissionCamera() {
        // Both permissions are asked for in one request. The camera screen opens only from
        // onGranted, and only when every requested permission was granted.
        PermissionUtils.with(mContext)
                .permission("android.permission.MANAGE_EXTERNAL_STORAGE", "android.permission.CAMERA")
                .request(new PermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean allGranted) {
                        // When permissions are only partly granted, nothing happens and no message
                        // is shown.
                        if (allGranted) {
                            Intent intent = new Intent();
                            intent.setClass(mContext, DictationCameraActivity.class);
                            intent.putExtra("type", "article");
                            startActivityForResult(intent, requestCode);
                        }
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean doNotAskAgain) {
                        // With doNotAskAgain the user is sent, through startPermissionActivity, to
                        // grant the denied permissions. Otherwise a toast reports the partial
                        // failure.
                        if (doNotAskAgain) {
                            ToastUtils.showToast(ResourceUtils.getString2(R.string.permissions_never_refuse_tip), false);
                            PermissionUtils.startPermissionActivity(mContext, permissions);
                        } else {
                            ToastUtils.showToast(ResourceUtils.getString2(R.string.permissions_part_fail), false);
                        }
                    }
                });
    }

    /**
     * 提交长文
     */
    public final void submitArticle() {
        if (presenter == null) {
            presenter = new SaveTXCustomDataPresenter();
            presenter.attachView(this);
        }
        Map<String, String> params = new HashMap<>();
        params.put("articledata", articleData);
        params.put("title", title);
        // "tzcid" is left out entirely when the id is empty. The other two keys are always sent.
        if (!StringUtils2.isEmptyOrNull(tzcId)) {
            params.put("tzcid", tzcId);
        }
        presenter.loadSaveTXCustomData(mContext, params, true);
    }

    @Override
    public void onSaveTXCustomDataSuccess(String successMsg) {
        // No data is attached; the caller only learns that the save succeeded.
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void onSaveTXCustomDataFailed(String errorMsg) {
        ToastUtils.showToast(errorMsg, false);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The parameter hides the field of the same name, so this.requestCode is needed to compare
        // against 1001.
        if (requestCode == this.requestCode && resultCode == RESULT_OK) {
            if (data != null) {
                String result = data.getStringExtra("result");
                if (!StringUtils2.isEmptyOrNull(result)) {
                    // The current body is trimmed and the scanned text is joined on with no
                    // separator. For example, "abc " plus "def" becomes "abcdef". The cursor then
                    // moves to the end.
                    String content = binding.etContent.getText().toString().trim();
                    content += result;
                    binding.etContent.setText(content);
                    binding.etContent.setSelection(content.length());
                }
            }
        }
    }

    @Override
    public void showLoadingDialog(String msg, boolean cancelable) {
        // Any dialog held in loadingDialog is dismissed before the new one is shown.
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
}
