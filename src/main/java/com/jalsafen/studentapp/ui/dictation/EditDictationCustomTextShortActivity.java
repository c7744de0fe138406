/*
 * Edits a short-word dictation list, meaning a title plus words typed as one text, and saves it
 * through SaveTXCustomDataPresenter. init joins the words of an optional DictationCustomTextEntity
 * extra with commas into the content box and copies its title and tzcId. The auto-format toggle
 * starts on and controls whether "iszuci" is sent. Submit trims and checks both fields, then saves
 * only after the user confirms a separator reminder. Scanning opens DictationCameraActivity with
 * type "word", either directly when permissions are already granted or after an explanation dialog
 * and a request, and the returned text is appended to the content.
 */
package com.jalsafen.studentapp.ui.dictation;

import permission.PermissionCallback;
import permission.PermissionUtils;

import android.content.Intent;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.Nullable;

import app.contract.ApiContracts;
import app.util.ResourceUtils;
import app.util.StringUtils2;
import app.util.ToastUtils;

import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.base.BaseActivity;
import com.jalsafen.studentapp.databinding.ActivityEditDictationCustomTextShortBinding;
import com.jalsafen.studentapp.entity.CustomWordEntity;
import com.jalsafen.studentapp.entity.DictationCustomTextEntity;
import com.jalsafen.studentapp.presenter.SaveTXCustomDataPresenter;
import com.jalsafen.studentapp.ui.camera.DictationCameraActivity;
import com.jalsafen.studentapp.widget.dialog.DialogBuilder2;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * @ Description: 自定义短词听写编辑
 */
public class EditDictationCustomTextShortActivity extends BaseActivity<ActivityEditDictationCustomTextShortBinding> implements ApiContracts.SaveTXCustomDataView {

    /**
     * 拍照APIrequestCode
     */
    public int requestCode = 1001;
    /**
     * 自动格式整理
     */
    public boolean autoFormat = true;
    /**
     * 听写词语内容
     */
    public String words = "";
    /**
     * 听写标题
     */
    public String title = "";
    /**
     * 听写tzcId
     */
    public String tzcId = "";
    /**
     * SaveTXCustomDataPresenter
     */
    public SaveTXCustomDataPresenter presenter;

    @Override
    public void init() {
        DictationCustomTextEntity entity = (DictationCustomTextEntity) getIntent().getSerializableExtra("DictationCustomTextEntity");

        if (entity != null) {
            //听写
            List<CustomWordEntity> worddata = entity.getWorddata();
            // Each non-null entry with a non-empty txword is added, with a comma between words.
            // For example, words "sun", "", "moon" become "sun,moon". Null entries and empty words
            // are skipped without leaving an extra comma.
            if (worddata != null && worddata.size() > 0) {
                String txWord = "";
                for (int i = 0; i < worddata.size(); i++) {
                    CustomWordEntity customWordEntity = worddata.get(i);
                    if (customWordEntity != null) {
                        if (!StringUtils2.isEmptyOrNull(customWordEntity.getTxword())) {
                            // The first kept word is added without a leading comma. Later words
                            // are each prefixed with one.
                            if (StringUtils2.isEmptyOrNull(txWord)) {
                                txWord = customWordEntity.getTxword();
                            } else {
                                txWord += "," + customWordEntity.getTxword();
                            }
                        }
                    }
                }
                // When every word was skipped, the content box keeps whatever the layout gave it.
                if (!StringUtils2.isEmptyOrNull(txWord)) {
                    binding.etContent.setText(txWord);
                    binding.etContent.setSelection(txWord.length());
                }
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
        //选择格式整理
        binding.llAutoFormat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap flips autoFormat and swaps the radio icon to match. The flag is read only
                // in submitWords.
                if (autoFormat) {
                    autoFormat = false;
                    binding.ivAutoFormat.setImageResource(R.mipmap.ic_radio_tx_custom_word_auto_format_nor);
                } else {
                    autoFormat = true;
                    binding.ivAutoFormat.setImageResource(R.mipmap.ic_radio_tx_custom_word_auto_format_sel);
                }
            }
        });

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
                // The trimmed text is stored in fields, which submitWords reads later from the
                // dialog callback.
                title = binding.etTitle.getText().toString().trim();
                words = binding.etContent.getText().toString().trim();
                if (StringUtils2.isEmptyOrNull(title)) {
                    ToastUtils.showToast("请输入标题", false);
                    return;
                }
                // The content is checked as one string. Its word separators are not checked here;
                // the dialog below asks the user to confirm them.
                if (StringUtils2.isEmptyOrNull(words)) {
                    ToastUtils.showToast("请输入需要听写的内容", false);
                    return;
                }

                //提示
                new DialogBuilder2(mContext)
                        .title("请确认已经用逗号和空格分割每一个字词，并删除不需要听写内容。")
                        .leftText("再修改下")
                        .setLeftOnClickListener(new View.OnClickListener() {
                            // The left button has an empty handler. Nothing is submitted and both
                            // fields keep their text.
                            @Override
                            public void onClick(View v) {

                            }
                        })
                        .rightText("确认保存")
                        .setRightOnClickListener(new View.OnClickListener() {
                            // This is the only path to submitWords, so every save needs this
                            // confirmation.
                            @Override
                            public void onClick(View v) {
                                //提交听写
                                submitWords();
                            }
                        })
                        .build()
                        .show();
            }
        });

        //扫描
        binding.llScan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //权限判断
                if (PermissionUtils.isGranted(mContext, "android.permission.MANAGE_EXTERNAL_STORAGE", "android.permission.CAMERA")) {
                    Intent intent = new Intent();
                    intent.setClass(mContext, DictationCameraActivity.class);
                    intent.putExtra("type", "word");
                    startActivityForResult(intent, requestCode);
                } else {
                    //权限提示
                    new DialogBuilder2(mContext)
                            .title("授权提示")
                            .titleGravity(Gravity.CENTER)
                            .message("使用扫描上传功能需要授予以下权限:\n1.存储权限:临时储存文件到本地\n2.相机权限:扫描图片内容")
                            .leftText("取消")
                            .setLeftOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {

                                }
                            })
                            .rightText("确认")
                            .setRightOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // The request starts only after the user confirms the
                                    // explanation dialog. Cancel does nothing.
                                    PermissionUtils.with(mContext)
                                            .permission("android.permission.MANAGE_EXTERNAL_STORAGE", "android.permission.CAMERA")
                                            .request(new PermissionCallback() {
                                                @Override
                                                public void onGranted(List<String> permissions, boolean allGranted) {
                                                    // As on the direct path, the camera opens only when
                                                    // every requested permission was granted. A partial
                                                    // grant does nothing.
                                                    if (allGranted) {
                                                        Intent intent = new Intent();
                                                        intent.setClass(mContext, DictationCameraActivity.class);
                                                        intent.putExtra("type", "word");
                                                        startActivityForResult(intent, requestCode);
                                                    }
                                                }

                                                @Override
                                                public void onDenied(List<String> permissions, boolean doNotAskAgain) {
                                                    // With doNotAskAgain the denied list is passed to
                                                    // startPermissionActivity after a toast. Otherwise
                                                    // only a toast is shown.
                                                    if (doNotAskAgain) {
                                                        ToastUtils.showToast(ResourceUtils.getString2(R.string.permissions_never_refuse_tip), false);
                                                        PermissionUtils.startPermissionActivity(mContext, permissions);
                                                    } else {
                                                        ToastUtils.showToast(ResourceUtils.getString2(R.string.permissions_part_fail), false);
                                                    }
                                                }
                                            });
                                }
                            })
                            .build()
                            .show();
                }
            }
        });
    }

    /**
     * 提交听写
     */
    private void submitWords() {
        // The presenter is created and attached on the first save and reused after that.
        if (presenter == null) {
            presenter = new SaveTXCustomDataPresenter();
            presenter.attachView(this);
        }
        Map<String, String> params = new HashMap<>();
        // The words go as typed, after trimming. The comma join from init is not split or changed
        // here.
        params.put("worddata", words);
        params.put("title", title);
        // When the toggle is off, the key is left out rather than sent with another value.
        if (autoFormat) {
            //1自动整理
            params.put("iszuci", "1");
        }
        // "tzcid" is sent only when a non-empty id came in with the entity.
        if (!StringUtils2.isEmptyOrNull(tzcId)) {
            params.put("tzcid", tzcId);
        }
        presenter.loadSaveTXCustomData(mContext, params, true);
    }

    @Override
    public void onSaveTXCustomDataSuccess(String successMsg) {
        // A plain RESULT_OK with no data tells the caller the save succeeded.
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void onSaveTXCustomDataFailed(String errorMsg) {
        // The screen stays open so the user can retry.
        ToastUtils.showToast(errorMsg, false);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The parameter hides the field, so this.requestCode is used to match 1001.
        if (requestCode == this.requestCode && resultCode == RESULT_OK) {
            if (data != null) {
                String result = data.getStringExtra("result");
                if (!StringUtils2.isEmptyOrNull(result)) {
                    // The trimmed content and the scanned text are joined with no separator. For
                    // example, "sun,moon" plus "star" becomes "sun,moonstar", so the user has to
                    // add any separator by hand.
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
        // Only acts when loadingDialog holds a dialog.
        if (loadingDialog != null) {
            dismissLoadingDialog();
        }
    }
}
