/*
 * Screen that shows a word string loaded at start-up, lets the user photograph their work through
 * DictationCameraActivity once the camera and storage permissions are granted, uploads that photo,
 * then asks the server to check it and shows right, wrong and missed words in a slide-in result
 * panel. Control runs init → requestWordList → onGetOcrWordListSuccess, then tvScan → permission
 * callback → camera → onActivityResult → uploadImage → onSuccess2 → uiHandler → requestCheckResult
 * → onGetOcrWordCheckResultSuccess or Failed. onSuccess2 must set imageUrl before it posts the
 * message, because requestCheckResult reads that field. Both presenters are created and attached
 * the first time they are needed.
 */
package com.jalsafen.studentapp.ui.mine;

import permission.PermissionCallback;
import permission.PermissionUtils;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.contract.ApiContracts;
import app.upload.ObjectKeyBuilder;
import app.upload.OssUploader;
import app.util.Logger;
import app.util.ResourceUtils;
import app.util.StringUtils2;
import app.util.ToastUtils;

import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.base.BaseActivity;
import com.jalsafen.studentapp.databinding.ActivityWordOcrBinding;
import com.jalsafen.studentapp.entity.GetOcrWordCheckResultResEntity;
import com.jalsafen.studentapp.entity.GetOcrWordListResEntity;
import com.jalsafen.studentapp.presenter.GetOcrWordCheckResultPresenter;
import com.jalsafen.studentapp.presenter.GetOcrWordListPresenter;
import com.jalsafen.studentapp.ui.camera.DictationCameraActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class WordOcrActivity
        extends BaseActivity<ActivityWordOcrBinding>
        implements ApiContracts.GetOcrWordListView,
        ApiContracts.GetOcrWordCheckResultView {

    public GetOcrWordListPresenter ocrWordListPresenter;
    public GetOcrWordCheckResultPresenter checkResultPresenter;

    /**
     * Request code for the camera launch; onActivityResult compares against this field by writing
     * this.requestCode, because its parameter has the same name.
     */
    public int requestCode = 1001;
    public String imageUrl = "";

    /**
     * Built with no explicit Looper, so it is bound to the thread that constructs the activity.
     * Message 1 therefore runs requestCheckResult on that thread, whatever thread the upload
     * callback arrives on.
     */
    public Handler uiHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(@NonNull Message msg) {
            if (msg.what == 1) {
                requestCheckResult();
            }
            return false;
        }
    });

    /**
     * Results of the most recent check, cleared and refilled on each successful response.
     */
    public List<String> rightList = new ArrayList<>();
    public List<String> errorList = new ArrayList<>();
    public List<String> missList = new ArrayList<>();

    /**
     * If a dialog is already held it is dismissed first, then a new one is shown with the given
     * text and cancelable flag.
     */
    @Override
    public void showLoadingDialog(String content, boolean isCancelable) {
        if (loadingDialog != null) {
            dismissLoadingDialog();
        }
        displayLoadingDialog(content, isCancelable);
    }

    @Override
    public void hideLoadingDialog() {
        if (loadingDialog != null) {
            dismissLoadingDialog();
        }
    }

    @Override
    public void onGetOcrWordListSuccess(GetOcrWordListResEntity data) {
        // A null entity or an empty word string leaves tvWordStr showing whatever it had before.
        if (data != null) {
            if (!StringUtils2.isEmptyOrNull(data.getWordstr())) {
                binding.tvWordStr.setText(data.getWordstr());
            }
        }
    }

    @Override
    public void onGetOcrWordListFailed(String errorMsg) {
        ToastUtils.showToast(errorMsg, false);
    }

    /**
     * There are two title bars: the first's back button closes the screen, and the second's hides
     * the result panel.
     */
    @Override
    public void init() {
        binding.llTitle.tvTitleContent.setText("单词OCR检查");
        binding.llTitle.tvTitleContent.setVisibility(View.VISIBLE);

        binding.llTitle2.tvTitleContent.setText("检查结果");
        binding.llTitle2.tvTitleContent.setVisibility(View.VISIBLE);

        initListener();
        requestWordList();
    }

    private void initListener() {
        binding.llTitle.llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        binding.llTitle2.llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.llPatentResult.setVisibility(View.GONE);
                binding.llPatentResult.startAnimation(
                        AnimationUtils.loadAnimation(
                                mContext,
                                R.anim.dialog_exit
                        ));
            }
        });

        binding.tvScan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PermissionUtils.with(mContext)
                        .permission("android.permission.MANAGE_EXTERNAL_STORAGE", "android.permission.CAMERA")
                        .request(new PermissionCallback() {

                            // The camera is opened only when every requested permission was
                            // granted. A partial grant does nothing here.
                            @Override
                            public void onGranted(List<String> permissions, boolean all) {
                                if (all) {
                                    Intent intent = new Intent();
                                    intent.setClass(mContext, DictationCameraActivity.class);
                                    intent.putExtra("type", "targetImg");
                                    startActivityForResult(intent, requestCode);
                                }
                            }

                            @Override
                            public void onDenied(List<String> permissions, boolean never) {// 有永久拒绝权限的情况下返回：never=true
                                // When a permission is permanently refused, the tip is shown and
                                // the denied list is handed to
                                // PermissionUtils.startPermissionActivity. Otherwise only the
                                // partial-failure toast appears.
                                if (never) {
                                    ToastUtils.showToast(
                                            ResourceUtils.getString(R.string.permissions_never_refuse_tip),
                                            false
                                    );
                                    PermissionUtils.startPermissionActivity(mContext, permissions);
                                } else {
                                    ToastUtils.showToast(
                                            ResourceUtils.getString(R.string.permissions_part_fail),
                                            false
                                    );
                                }
                            }
                        });
            }
        });

    }

    /**
     * 回调结果
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results for other request codes, and cancelled captures, are ignored. A null Intent also
        // leads to no upload.
        if (requestCode == this.requestCode && resultCode == RESULT_OK) {
            if (data != null) {
                String path = data.getStringExtra("path");
                Logger.log("path", "path======" + path);

                uploadImage(path);

            }
        }
    }


    /**
     * The second loading dialog opened here is closed by the upload failure callback or by either
     * check-result callback. Upload success leaves it open until the check finishes. The listener
     * is set on the shared uploader before uploadFile so that this upload's outcome reaches this
     * activity.
     */
    private void uploadImage(String localFilePath) {
        displayLoadingDialog2(
                "正在加载...",
                false
        );

        OssUploader ossUploader = OssUploader.getInstance();
        ossUploader.setListener(new OssUploader.UploadCallback() {
            @Override
            public void onFailure2(String idCardFrontURL) {
                dismissLoadingDialog2();
                ToastUtils.showToast(
                        "上传图片失败" + idCardFrontURL,
                        false
                );
            }

            @Override
            public void onSuccess2(String idCardFrontURL) {
                Logger.log(
                        "onUploadSuccess",
                        "onUploadSuccess======" +
                                idCardFrontURL);
                // Stored before the message is sent, because requestCheckResult sends this value
                // as picurl.
                imageUrl = idCardFrontURL;

                uiHandler.sendEmptyMessage(1);
            }
        });


        String objectKey = ObjectKeyBuilder.ocrImageKey();
        ossUploader.uploadFile(objectKey, localFilePath);
    }


    @Override
    public void onBackPressed() {
        // Back first closes an open result panel with the same exit animation as the second title
        // bar's back button. A second press then finishes the activity.
        if (binding.llPatentResult.getVisibility() == View.VISIBLE) {
            binding.llPatentResult.setVisibility(View.GONE);
            binding.llPatentResult.startAnimation(
                    AnimationUtils.loadAnimation(
                            mContext,
                            R.anim.dialog_exit
                    ));
        } else {
            finish();
        }

    }


    public final void requestWordList() {
        if (ocrWordListPresenter == null) {
            ocrWordListPresenter = new GetOcrWordListPresenter();
            ocrWordListPresenter.attachView(this);
        }
        // No parameters are sent. The final true differs from the false that requestCheckResult
        // passes to its presenter.
        HashMap<String, String> params = new HashMap<>();

        ocrWordListPresenter.loadGetOcrWordList(mContext, params, true);
    }

    public final void requestCheckResult() {
        if (checkResultPresenter == null) {
            checkResultPresenter = new GetOcrWordCheckResultPresenter();
            checkResultPresenter.attachView(this);
        }
        Map<String, String> params = new HashMap<>();
        // The only call site is the handler after a successful upload, so imageUrl holds the URL
        // just uploaded rather than its initial empty value.
        params.put("picurl", imageUrl);

        checkResultPresenter.loadGetOcrWordCheckResult(mContext, params, false);


    }


    @Override
    public void onGetOcrWordCheckResultSuccess(GetOcrWordCheckResultResEntity data) {
        dismissLoadingDialog2();
        // Clearing first stops words from an earlier scan showing up when a field of the new
        // response is null or empty.
        rightList.clear();
        errorList.clear();
        missList.clear();
        if (data != null) {
            List<String> rightlist = data.getRightlist();
            if (rightlist != null && rightlist.size() > 0) {
                rightList.addAll(rightlist);
            }
            List<String> errorlist = data.getErrorlist();
            if (errorlist != null && errorlist.size() > 0) {
                errorList.addAll(errorlist);
            }
            List<String> misslist = data.getMisslist();
            if (misslist != null && misslist.size() > 0) {
                missList.addAll(misslist);
            }
        }

        // Each group's heading and list are shown or hidden together. For example, right
        // ["cat","dog"], error [] and miss ["sun"] show the right and miss sections and hide the
        // error one.
        if (rightList.size() > 0) {
            showWordList(rightList, binding.tvRightList);
            binding.tvTextRight.setVisibility(View.VISIBLE);
            binding.tvRightList.setVisibility(View.VISIBLE);
        } else {
            binding.tvTextRight.setVisibility(View.GONE);
            binding.tvRightList.setVisibility(View.GONE);

        }
        if (errorList.size() > 0) {
            showWordList(errorList, binding.tvErrorList);
            binding.tvTextError.setVisibility(View.VISIBLE);
            binding.tvErrorList.setVisibility(View.VISIBLE);
        } else {
            binding.tvTextError.setVisibility(View.GONE);
            binding.tvErrorList.setVisibility(View.GONE);

        }
        if (missList.size() > 0) {
            showWordList(missList, binding.tvMissList);
            binding.tvTextMiss.setVisibility(View.VISIBLE);
            binding.tvMissList.setVisibility(View.VISIBLE);
        } else {
            binding.tvTextMiss.setVisibility(View.GONE);
            binding.tvMissList.setVisibility(View.GONE);

        }
        // The panel opens only if at least one group has words. If all three are empty, or data is
        // null, it is not opened and no message is shown.
        if (rightList.size() > 0 || errorList.size() > 0 || missList.size() > 0) {
            binding.llPatentResult.setVisibility(View.VISIBLE);
            binding.llPatentResult.startAnimation(
                    AnimationUtils.loadAnimation(
                            mContext,
                            R.anim.dialog_enter
                    ));
        }
    }

    /**
     * Joins the words with newlines and leaves no trailing newline, so ["cat","dog","sun"] becomes
     * "cat\ndog\nsun". An empty list would give "", but callers only pass non-empty lists.
     */
    public final void showWordList(List<String> list, TextView tvList) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < list.size(); i++) {
            sb.append(list.get(i));
            if (i + 1 != list.size()) {
                sb.append("\n");
            }
        }
        tvList.setText(sb.toString());
    }

    @Override
    public void onGetOcrWordCheckResultFailed(String errorMsg) {
        // The dialog opened in uploadImage is still showing at this point, so it must be dismissed
        // here as well as on success.
        dismissLoadingDialog2();
        ToastUtils.showToast(errorMsg, false);

    }
}
