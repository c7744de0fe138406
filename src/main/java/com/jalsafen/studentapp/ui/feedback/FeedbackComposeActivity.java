/*
 * Collects a feedback report (phone number, one of three question types, a description and up to
 * three images) and submits it. The image grid is driven by waitUploadList, which holds the picked
 * images plus a single placeholder entry of type add while fewer than three images are present.
 * Pressing submit validates the form, then uploadNextMedia walks the list with uploadIndex,
 * uploading each image one at a time through the shared OssUploader and storing the returned URL
 * back on its entry. When the walk passes the end, sendFeedbackRequest builds the request from the
 * stored URLs, and the presenter's success callback opens the result screen.
 */
package com.jalsafen.studentapp.ui.feedback;

import permission.PermissionCallback;
import permission.PermissionUtils;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;

import app.contract.ApiContracts;
import app.upload.ObjectKeyBuilder;
import app.upload.OssUploader;
import app.util.FileUtils3;
import app.util.Logger;
import app.util.PictureImageEngine;
import app.util.ResourceUtils;
import app.util.ScreenUtils;
import app.util.StringUtils2;
import app.util.ToastUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnPermissionsInterceptListener;
import com.luck.picture.lib.interfaces.OnRequestPermissionListener;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.adapter.FeedbackUploadAdapter;
import com.jalsafen.studentapp.base.BaseActivity;
import com.jalsafen.studentapp.databinding.ActivityFeedbackComposeBinding;
import com.jalsafen.studentapp.entity.FeedbackWaitUploadEntity;
import com.jalsafen.studentapp.entity.SubmitAppFeedBackResEntity;
import com.jalsafen.studentapp.entity.UserBean;
import com.jalsafen.studentapp.presenter.SubmitAppFeedBackPresenter;
import com.jalsafen.studentapp.widget.dialog.DialogBuilder2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 问题反馈：提交界面 + 历史记录入口
 */
public class FeedbackComposeActivity extends BaseActivity<ActivityFeedbackComposeBinding> implements ApiContracts.SubmitAppFeedbackView {
    /**
     * Image cap: the picker result handler stops re-adding the placeholder once the list holds
     * this many entries, and openImagePicker derives its selection limit from it.
     */
    public static final int MAX_UPLOAD_IMAGES = 3;
    public SubmitAppFeedBackPresenter submitPresenter;
    /**
     * Tabs in index order 0 product, 1 course, 2 cost, filled by bindTypeViews; updateTypeTabs
     * relies on each index matching the selectedType value its tab sets.
     */
    public final TextView[] typeViews = new TextView[3];
    /**
     * -1 means no type chosen yet; validateAndSubmit rejects submission while it is negative, and
     * sendFeedbackRequest maps 0 to 2 to the typename text.
     */
    public int selectedType = -1;
    /**
     * Grid data shared by reference with uploadAdapter; entries are images of type img, with a
     * local path and, after upload, a URL, or the add placeholder.
     */
    public List<FeedbackWaitUploadEntity> waitUploadList = new ArrayList();
    public FeedbackUploadAdapter uploadAdapter;
    /**
     * Trimmed form values captured by validateAndSubmit and read later by sendFeedbackRequest,
     * once the uploads have finished.
     */
    public String phone = "", content = "";
    /**
     * Position of the entry being uploaded; the success callback writes the URL at this index, so
     * it must not change while an upload is in flight.
     */
    public int uploadIndex = 0;

    private void initListener() {
        binding.llTitle.llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.llTitle.tvTitleRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(mContext, FeedbackHistoryActivity.class));
            }
        });
        binding.tvTypeProduct.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each type tab stores its index and repaints all three tabs, so only the chosen
                // one looks selected.
                selectedType = 0;
                updateTypeTabs();
            }
        });
        binding.tvTypeCourse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectedType = 1;
                updateTypeTabs();
            }
        });
        binding.tvTypeCost.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectedType = 2;
                updateTypeTabs();
            }
        });
        binding.tvSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                validateAndSubmit();
            }
        });
    }

    /**
     * End of the upload walk; the request is only built here, after the walk has passed every
     * entry.
     */
    private void onUploadsFinished() {
        sendFeedbackRequest();
    }

    private void openImagePicker() {
        // Remaining capacity, with the placeholder counted in size: with no images the list is
        // [add], size 1, so max = 1 + (3 - 1) = 3; with two images it is [img, img, add], size 3,
        // so max = 1.
        int max = 1 + (MAX_UPLOAD_IMAGES - waitUploadList.size());
        PictureSelector.create(mContext)
                .openGallery(SelectMimeType.ofImage())
                .setImageEngine(PictureImageEngine.getInstance())
                .setEditMediaInterceptListener(null)
                .setSelectionMode(2)
                .setMaxSelectNum(max)
                .setPermissionsInterceptListener(new OnPermissionsInterceptListener() {
                    // The interceptor reports every requested permission as granted, and
                    // hasPermissions returns true, so the picker skips its own permission flow;
                    // the item click handler checks permissions before it opens the picker.
                    @Override
                    public void requestPermission(Fragment fragment, String[] permissionArray, OnRequestPermissionListener call) {
                        if (permissionArray != null) {
                            call.onCall(permissionArray, true);
                        }
                    }

                    @Override
                    public boolean hasPermissions(Fragment fragment, String[] permissionArray) {
                        return true;
                    }
                })
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        // For each result with a non-empty real path: remove the placeholder,
                        // append the image, and re-append the placeholder while the list holds
                        // fewer than three entries. Example: [img, add] plus one pick becomes
                        // [img], then [img, img], then [img, img, add].
                        if (result != null && result.size() > 0) {
                            for (int i = 0; i < result.size(); i++) {
                                LocalMedia localMedia = result.get(i);
                                if (localMedia != null) {
                                    String uri = localMedia.getRealPath();
                                    if (!StringUtils2.isEmptyOrNull(uri)) {
                                        removeAddEntry();
                                        FeedbackWaitUploadEntity waitUploadEntity = new FeedbackWaitUploadEntity();
                                        waitUploadEntity.setType("img");
                                        waitUploadEntity.setImgpath(result.get(i).getRealPath());
                                        waitUploadList.add(waitUploadEntity);

                                        if (waitUploadList.size() < MAX_UPLOAD_IMAGES) {
                                            addAddItem();
                                        }
                                    }
                                }
                            }
                            // One refresh after the whole batch, because the loop changes the list
                            // structure several times.
                            uploadAdapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onCancel() {

                    }
                });
    }

    private void uploadImage(String localPath) {
        // Shown before each image upload; on failure it is closed here, otherwise the submit
        // callbacks close it.
        displayLoadingDialog2("图片上传中", true);
        OssUploader ossUploader = OssUploader.getInstance();
        // OssUploader is a shared instance with one listener slot, so this replaces any earlier
        // listener; onDestroy clears it.
        ossUploader.setListener(new OssUploader.UploadCallback() {
            @Override
            public void onFailure2(String error) {
                // Both callbacks are posted to the UI thread because they touch views and
                // waitUploadList. On failure uploadIndex stays as is and the walk stops; a later
                // submit restarts from 0 and skips entries that already have a URL.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ToastUtils.showToast("图片上传失败" + error, false);
                        dismissLoadingDialog2();
                    }
                });

            }

            @Override
            public void onSuccess2(String url) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Stores the URL at the current index without advancing it;
                        // uploadNextMedia then sees the URL, increments uploadIndex and moves on.
                        waitUploadList.get(uploadIndex).setImgurl(url);
                        uploadNextMedia();
                    }
                });
            }
        });
        ossUploader.uploadFile(ObjectKeyBuilder.appFeedbackImageKey(), localPath);
    }

    /**
     * Recursive walk from uploadIndex: the placeholder and any image that already has a URL are
     * skipped by incrementing and recursing. The first image without a URL starts an upload and
     * returns. Passing the end, or an empty list, hands over to onUploadsFinished. Example: [img
     * with URL, img, add] skips 0 and uploads 1; after that succeeds, the walk skips 1 and 2 and
     * finishes.
     */
    private void uploadNextMedia() {
        if (waitUploadList.size() > 0) {
            if (uploadIndex < waitUploadList.size()) {
                FeedbackWaitUploadEntity waitUploadEntity = waitUploadList.get(uploadIndex);
                String type = waitUploadEntity.getType();
                Logger.debug("uploadMedia", "uploadMedia==getType=" + waitUploadEntity.getType());
                if (type.equals("img")) {
                    String imgurl = waitUploadEntity.getImgurl();
                    String localPath = waitUploadEntity.getImgpath();
                    if (!StringUtils2.isEmptyOrNull(imgurl)) {
                        uploadIndex++;
                        uploadNextMedia();
                    } else {
                        uploadImage(localPath);
                    }
                } else {
                    uploadIndex++;
                    uploadNextMedia();
                }
            } else {
                onUploadsFinished();
            }
        } else {
            onUploadsFinished();
        }
    }

    @Override
    public void showSubmitAppFeedbackError(String errorMessage) {
        // Closes the upload and submit dialog; the form and any uploaded URLs stay, so a retry
        // reuses them.
        dismissLoadingDialog2();
        ToastUtils.showToast(errorMessage, false);
    }

    @Override
    public void showSubmitAppFeedback(SubmitAppFeedBackResEntity data) {
        dismissLoadingDialog2();
        // Opens the result screen and finishes this one, so Back does not return to the submitted
        // form.
        startActivity(new Intent(mContext, FeedbackSubmitResultActivity.class));
        finish();
    }

    /**
     * This show and hide pair, called by the presenter, works on loadingDialog, which is separate
     * from the second dialog shown around uploads and submission.
     */
    @Override
    public void hideLoadingDialog() {
        if (loadingDialog != null) {
            dismissLoadingDialog();
        }
    }

    @Override
    public void onDestroy() {
        // Detaches this activity from the shared uploader, so an upload that finishes after the
        // screen closes does not call back into it.
        OssUploader.getInstance().setListener(null);
        super.onDestroy();
    }

    @Override
    public void init() {
        setupTitleBar();
        UserBean userBean = new UserBean(mContext);
        // Prefills the phone field from the stored user data when a number is present.
        if (!StringUtils2.isEmptyOrNull(userBean.getPhonenumber())) {
            binding.etPhone.setText(userBean.getPhonenumber());
        }
        // Must run before any tab can be clicked, since updateTypeTabs reads typeViews.
        bindTypeViews();
        initListener();

        // The list starts as [add] before the adapter is created, so the grid first shows only the
        // placeholder.
        waitUploadList.clear();
        addAddItem();
        binding.rvUploadImages.setLayoutManager(new GridLayoutManager(mContext, 3));
        uploadAdapter = new FeedbackUploadAdapter(waitUploadList);
        binding.rvUploadImages.setAdapter(uploadAdapter);

        uploadAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int i) {
                // Clicks on positions outside the current list are ignored.
                if (waitUploadList == null || waitUploadList.size() <= 0 || i >= waitUploadList.size()) {
                    return;
                }
                FeedbackWaitUploadEntity entity = waitUploadList.get(i);
                if (entity != null) {
                    // The placeholder opens the picker after checking the storage-management and
                    // camera permissions. Any other entry is previewed, using its local path if
                    // set and otherwise its uploaded URL.
                    if (entity.getType().equals("add")) {
                        if (PermissionUtils.isGranted(mContext, Manifest.permission.MANAGE_EXTERNAL_STORAGE,
                                Manifest.permission.CAMERA)) {
                            openImagePicker();
                        } else {
                            // Without both permissions, an explanation dialog comes first; only
                            // its confirm button requests them, and the picker opens only if all
                            // are granted.
                            new DialogBuilder2(mContext)
                                    .title("授权提示")
                                    .titleGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER)
                                    .message("使用功能需要授予以下权限:\n1.存储权限:选取图片\n2.相机权限:拍摄反馈图片")
                                    .leftText("暂不使用").setLeftOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {

                                        }
                                    })
                                    .rightText("确认").setRightOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            PermissionUtils.with(mContext)
                                                    .permission(Manifest.permission.MANAGE_EXTERNAL_STORAGE, Manifest.permission.CAMERA)
                                                    .request(new PermissionCallback() {
                                                        @Override
                                                        public void onGranted(List<String> mustGrantedNotPassPermissions, boolean isAllGranted) {
                                                            //所有权限通过
                                                            if (isAllGranted) {
                                                                openImagePicker();
                                                            }
                                                        }

                                                        // If a denied permission is flagged as must-grant,
                                                        // the user is told and sent to the permission screen
                                                        // through startPermissionActivity; otherwise a
                                                        // partial-failure toast is shown.
                                                        @Override
                                                        public void onDenied(List<String> noGrantedPermissions, boolean isMustGranted) {
                                                            //有未授权权限
                                                            if (isMustGranted) {
                                                                ToastUtils.showToast(ResourceUtils.getString(R.string.permissions_never_refuse_tip), false);
                                                                PermissionUtils.startPermissionActivity(mContext, noGrantedPermissions);
                                                            } else {
                                                                ToastUtils.showToast(ResourceUtils.getString(R.string.permissions_part_fail), false);
                                                            }
                                                        }
                                                    });
                                        }
                                    })
                                    .build().show();
                        }
                    } else {
                        if (!StringUtils2.isEmptyOrNull(entity.getImgpath())) {
                            FileUtils3.previewImage(mContext, entity.getImgpath());
                        } else if (!StringUtils2.isEmptyOrNull(entity.getImgurl())) {
                            FileUtils3.previewImage(mContext, entity.getImgurl());
                        }
                    }
                }
            }
        });
        uploadAdapter.setOnChildListener(new FeedbackUploadAdapter.OnChildListener() {
            @Override
            public void onDel(int pos) {
                if (waitUploadList == null || waitUploadList.size() <= 0 || pos >= waitUploadList.size()) {
                    return;
                }
                // After removal the placeholder is restored if missing, so [img, img, img] minus
                // one becomes [img, img, add]; if the placeholder is already present, nothing is
                // added.
                waitUploadList.remove(pos);

                addAddItem();
                uploadAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Appends a placeholder only when none exists, so repeated calls leave exactly one; an empty
     * list gets one directly.
     */
    public final void addAddItem() {
        if (!waitUploadList.isEmpty()) {
            boolean hasAddEntry = false;
            for (int i = 0; i < waitUploadList.size(); i++) {
                FeedbackWaitUploadEntity waitUploadBean = waitUploadList.get(i);
                if (waitUploadBean.getType().equals("add")) {
                    hasAddEntry = true;
                }
            }
            if (!hasAddEntry) {
                FeedbackWaitUploadEntity waitUploadEntit = new FeedbackWaitUploadEntity();
                waitUploadEntit.setType("add");
                waitUploadList.add(waitUploadEntit);
            }
        } else {
            FeedbackWaitUploadEntity waitUploadEntit = new FeedbackWaitUploadEntity();
            waitUploadEntit.setType("add");
            waitUploadList.add(waitUploadEntit);
        }
    }

    public final void setupTitleBar() {
        binding.llTitle.tvTitleContent.setVisibility(View.VISIBLE);
        binding.llTitle.tvTitleContent.setText("问题反馈");
        binding.llTitle.tvTitleRight.setVisibility(View.VISIBLE);
        binding.llTitle.tvTitleRight.setText("反馈记录");
        binding.llTitle.tvTitleRight.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_feedback_history, 0, 0, 0);
        binding.llTitle.tvTitleRight.setCompoundDrawablePadding(ScreenUtils.dp2px(mContext, 4.0F));
    }

    public final void bindTypeViews() {
        typeViews[0] = binding.tvTypeProduct;
        typeViews[1] = binding.tvTypeCourse;
        typeViews[2] = binding.tvTypeCost;
    }

    /**
     * Removes the last add entry found, if any; null entries are skipped.
     */
    public final void removeAddEntry() {
        if (!waitUploadList.isEmpty()) {
            int delIndex = -1;
            for (int i = 0; i < waitUploadList.size(); i++) {
                FeedbackWaitUploadEntity waitUploadEntity = waitUploadList.get(i);
                if (waitUploadEntity != null && waitUploadEntity.getType().equals("add")) {
                    delIndex = i;
                }
            }
            if (delIndex >= 0 && delIndex < waitUploadList.size()) {
                waitUploadList.remove(delIndex);
            }
        }
    }

    @Override
    public void showLoadingDialog(String message, boolean isCancelable) {
        if (loadingDialog != null) {
            dismissLoadingDialog();
        }
        displayLoadingDialog(message, isCancelable);
    }

    public final void updateTypeTabs() {
        // The tab at selectedType gets the selected background and white text, and the rest get
        // the normal look; with selectedType at -1, no tab is highlighted.
        for (int i = 0; i < typeViews.length; i++) {
            TextView tv = typeViews[i];
            if (i == selectedType) {
                tv.setBackgroundResource(R.drawable.shape_feedback_type_selected);
                tv.setTextColor(ResourceUtils.getColor(R.color.white));
            } else {
                tv.setBackgroundResource(R.drawable.shape_feedback_type_normal);
                tv.setTextColor(ResourceUtils.getColor(R.color.color_text_666));
            }
        }
    }

    /**
     * Runs at the end of the upload walk; phone and content come from the values saved by
     * validateAndSubmit, not from the fields.
     */
    public final void sendFeedbackRequest() {
        displayLoadingDialog2("提交...", true);
        if (submitPresenter == null) {
            submitPresenter = new SubmitAppFeedBackPresenter();
            submitPresenter.attachView(this);
        }

        HashMap<String, String> params = new HashMap<>();
        params.put("phonenumber", phone);
        params.put("content", content);
        // typename is set only for 0 to 2; validateAndSubmit has already rejected a negative type.
        if (selectedType == 0) {
            params.put("typename", "产品使用");
        } else if (selectedType == 1) {
            params.put("typename", "课程相关");
        } else if (selectedType == 2) {
            params.put("typename", "费用相关");
        }

        // Joins the URLs of non-placeholder entries with commas and skips entries without a URL;
        // for example, URLs a and b give "a,b". imgurls is left out when no entry has a URL.
        int imgCount = waitUploadList.size();
        if (imgCount > 0) {
            String imgurls = "";
            for (int i = 0; i < waitUploadList.size(); i++) {
                if (!waitUploadList.get(i).getType().equals("add")) {
                    if (!StringUtils2.isEmptyOrNull(waitUploadList.get(i).getImgurl())) {
                        if (StringUtils2.isEmptyOrNull(imgurls)) {
                            imgurls = waitUploadList.get(i).getImgurl();
                        } else {
                            imgurls = imgurls + "," + waitUploadList.get(i).getImgurl();
                        }
                    }
                }
            }
            if (!StringUtils2.isEmptyOrNull(imgurls)) {
                params.put("imgurls", imgurls);
            }
        }
        submitPresenter.loadSubmitAppFeedBack(mContext, params, true);
    }

    public final void validateAndSubmit() {
        // Values are trimmed, so input made only of whitespace counts as empty.
        phone = binding.etPhone.getText().toString().trim();
        content = binding.etContent.getText().toString().trim();

        // Checks run in the order phone, type, content; the first failure shows a toast and stops.
        if (phone.isEmpty()) {
            ToastUtils.showToast("请输入您的手机号", false);
            return;
        }
        if (selectedType < 0) {
            ToastUtils.showToast("请选择问题类型", false);
            return;
        }
        if (content.isEmpty()) {
            ToastUtils.showToast("请描述您的问题", false);
            return;
        }
        // Resetting to 0 restarts the walk; entries uploaded by an earlier attempt are skipped
        // because they keep their URL.
        uploadIndex = 0;
        uploadNextMedia();
    }
}
