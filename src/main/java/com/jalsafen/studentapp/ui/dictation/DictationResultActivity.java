/*
 * Shows the result of one dictation task. It loads the task's items, marks items as written or not
 * written, and lets the student photograph the written result and upload it. On start, init sizes
 * the header, wires a two-column item grid, builds an OSS client and requests the task info from
 * the server. A grid tap (type "3") or a word-tag tap (type "98") records the tapped position in
 * selectedIndex, then sends a status toggle. When the server confirms, the same toggle is applied
 * to the local list and the error count is redrawn. Taking a photo runs from the permission check
 * through the camera result to picPath. Finishing with a photo uploads it to OSS, then passes its
 * URL to the server through the handler.
 */
package com.jalsafen.studentapp.ui.dictation;

import permission.PermissionCallback;
import permission.PermissionUtils;

import android.content.Intent;
import android.graphics.Outline;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback;
import com.alibaba.sdk.android.oss.common.OSSLog;
import com.alibaba.sdk.android.oss.common.auth.OSSPlainTextAKSKCredentialProvider;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.adapter.DictationResultVoiceAdapter;
import com.jalsafen.studentapp.adapter.DictationResultWordTagAdapter;
import com.jalsafen.studentapp.base.BaseActivity;
import com.jalsafen.studentapp.base.BaseApp;
import com.jalsafen.studentapp.databinding.ActivityDictationResultBinding;
import com.jalsafen.studentapp.entity.DictationTaskInfoEntity;
import com.jalsafen.studentapp.entity.DictationVoiceEntity;
import com.jalsafen.studentapp.entity.GetDictationTaskInfoResEntity;
import com.jalsafen.studentapp.entity.UserBean;
import com.jalsafen.studentapp.presenter.GetDictationTaskInfoPresenter;
import com.jalsafen.studentapp.presenter.SetDictationResultPicPresenter;
import com.jalsafen.studentapp.presenter.SetOneItemDictationStatusPresenter;
import com.jalsafen.studentapp.widget.dialog.DialogBuilder2;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagFlowLayout;

import app.contract.ApiContracts;
import app.upload.OssConfig;
import app.util.DateUtils;
import app.util.FileUtils3;
import app.util.ResourceUtils;
import app.util.ScreenUtils;
import app.util.StringUtils2;
import app.util.ToastUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Acts as the view for three presenters, one per server call: load the task, save the result
 * picture, and set one item's status. Each presenter is created lazily and attached to this
 * activity on first use.
 */
public class DictationResultActivity extends BaseActivity<ActivityDictationResultBinding> implements ApiContracts.GetDictationTaskInfoView, ApiContracts.SetDictationResultPicView, ApiContracts.SetOneItemDictationStatusView {
    public OSS oss;
    /**
     * Backs both the grid adapter and the word-tag adapter, so it is cleared and refilled in place
     * rather than replaced.
     */
    public List<DictationVoiceEntity> voiceList = new ArrayList();
    public String taskId = "";
    public DictationResultVoiceAdapter voiceAdapter;
    public GetDictationTaskInfoPresenter taskInfoPresenter;
    /**
     * Local path of the newly taken photo. It stays empty until the camera returns RESULT_OK, and
     * the finish button uploads only when it is non-empty.
     */
    public String picPath = "";
    public SetDictationResultPicPresenter resultPicPresenter;
    /**
     * Result picture URL already stored on the server, used for preview when no new local photo
     * exists.
     */
    public String resultPicUrl = "";
    /**
     * Task type from the server. It is only replaced by a non-empty value, and it decides which
     * adapter is shown and which taps may toggle status.
     */
    public String typeId = "";
    public SetOneItemDictationStatusPresenter itemStatusPresenter;
    public final int photoRequestCode = 102;
    public File photoFile = null;
    /**
     * Position of the item whose toggle request is pending. It is -1 until the first tap and is
     * read again when the server confirms the change.
     */
    public int selectedIndex = -1;
    public DictationResultWordTagAdapter wordTagAdapter;

    @Override
    public void init() {
        setStatusBarDarkTheme(true);
        // A missing extra is normalised to an empty string so later map puts and comparisons never
        // see null.
        taskId = getIntent().getStringExtra("txtaskid");
        if (StringUtils2.isEmptyOrNull(taskId)) {
            taskId = "";
        }
        // Header height is 38% of the screen, and the tip block takes two thirds of it using
        // integer division. For example, a 2000 px screen gives 760, and (760/3)*2 = 253*2 = 506
        // px.
        int parentH = (int) (ScreenUtils.getScreenHeight(mContext) * 0.38);
        RelativeLayout.LayoutParams parentTopLP = (RelativeLayout.LayoutParams) binding.ivTopBg.getLayoutParams();
        parentTopLP.height = (int) (ScreenUtils.getScreenHeight(mContext) * 0.38);
        binding.ivTopBg.setLayoutParams(parentTopLP);
        LinearLayout.LayoutParams tipLayP = (LinearLayout.LayoutParams) binding.llParentTipText.getLayoutParams();
        tipLayP.height = (parentH / 3) * 2;
        binding.llParentTipText.setLayoutParams(tipLayP);
        binding.rcContent.setLayoutManager(new GridLayoutManager(mContext, 2));
        voiceAdapter = new DictationResultVoiceAdapter(voiceList);
        binding.rcContent.setAdapter(voiceAdapter);
        voiceAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Bounds checks guard against a stale position after voiceList has been cleared
                // and refilled by a reload.
                if (voiceList.size() > 0) {
                    if (position >= voiceList.size()) return;
                    if (position < 0) return;
                    DictationVoiceEntity voiceEntity = voiceList.get(position);
                    if (voiceEntity != null) {
                        // Only type "3" tasks toggle from the grid. Type "98" toggles through the
                        // word-tag layout instead.
                        if (typeId.equals("3")) {
                            selectedIndex = position;
                            toggleItemStatus(voiceEntity);
                        }
                    }
                }
            }
        });
        // Clips the photo preview to a rounded rectangle with a 16 px corner radius.
        // setClipToOutline is required for the outline to actually cut the drawing.
        binding.ivPic.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), 16f);
            }
        });
        binding.ivPic.setClipToOutline(true);
        String endpoint = OssConfig.endpoint();
        // The client is configured with 15 s connect and socket timeouts, at most 5 parallel
        // requests and 2 retries after a failure.
        OSSPlainTextAKSKCredentialProvider credentialProvider = new OSSPlainTextAKSKCredentialProvider(OssConfig.accessKeyId, OssConfig.accessKeySecret);
        ClientConfiguration conf = new ClientConfiguration();
        conf.setConnectionTimeout(15 * 1000); // 连接超时
        conf.setSocketTimeout(15 * 1000); // socket超时
        conf.setMaxConcurrentRequest(5); // 最大并发请求数
        conf.setMaxErrorRetry(2); // 失败后最大重试次数
        oss = new OSSClient(BaseApp.getAppContext(), endpoint, credentialProvider, conf);
        OSSLog.enableLog();
        initListener();
        // The task is loaded only after the listeners and the adapter exist, so the success
        // callback can fill the adapter directly.
        loadTaskInfo();
    }

    private void initListener() {
        binding.rlParentPic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                requestCameraPermission();
            }
        });
        // With a new photo, finishing first uploads and saves it, and the activity closes only
        // after the server accepts the URL. Without one, it closes at once and sets no result.
        binding.tvFinish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!StringUtils2.isEmptyOrNull(picPath)) {
                    uploadPicToOss(picPath);
                } else {
                    finish();
                }
            }
        });
        binding.tvAgainTake.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                requestCameraPermission();
            }
        });
        // Prefers the fresh local photo over the server copy, so the student previews what would
        // be uploaded. With neither, the tap does nothing.
        binding.ivPic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!StringUtils2.isEmptyOrNull(picPath)) {
                    FileUtils3.previewImage(mContext, picPath);
                } else {
                    if (!StringUtils2.isEmptyOrNull(resultPicUrl)) {
                        FileUtils3.previewImage(mContext, resultPicUrl);
                    }
                }
            }
        });
    }

    /**
     * The camera starts directly only when both permissions are already granted. Otherwise an
     * explanation dialog comes first, and the system request runs only after the right button is
     * pressed.
     */
    private void requestCameraPermission() {
        if (PermissionUtils.isGranted(mContext,
                "android.permission.CAMERA",
                "android.permission.MANAGE_EXTERNAL_STORAGE")) {
            startCamera();
            return;
        }
        new DialogBuilder2(mContext)
                .title("授权提示")
                .titleGravity(Gravity.CENTER)
                .message("使用听写结果功能需要授予以下权限:\n1.存储权限:选择本地图片\n1.相机权限:拍摄听写结果照片上传")
                .leftText("取消")
                .setLeftOnClickListener(new View.OnClickListener() {
                    // Cancel only closes the dialog, and no permission request is made.
                    @Override
                    public void onClick(View v) {
                    }
                })
                .rightText("确认")
                .setRightOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        PermissionUtils.with(mContext)
                                .permission(
                                        "android.permission.CAMERA",
                                        "android.permission.MANAGE_EXTERNAL_STORAGE")
                                .request(new PermissionCallback() {
                                    @Override
                                    public void onGranted(List<String> permissions, boolean all) {
                                        // The camera opens only if every requested permission was
                                        // granted. A partial grant does nothing here.
                                        if (all) {
                                            startCamera();
                                        }
                                    }

                                    @Override
                                    public void onDenied(List<String> permissions, boolean never) {
                                        // When a permission was permanently refused, the system
                                        // prompt can no longer appear, so the user is sent to the
                                        // permission settings screen instead.
                                        if (never) {
                                            ToastUtils.showToast(ResourceUtils.getString(R.string.permissions_never_refuse_tip), false);
                                            PermissionUtils.startPermissionActivity(mContext, permissions);
                                        } else {
                                            ToastUtils.showToast(ResourceUtils.getString(R.string.permissions_part_fail), false);
                                        }
                                    }
                                });
                    }
                }).build().show();
    }

    private void startCamera() {
        // Each shot gets a new millisecond-named file under a "test" folder at the external
        // storage root. mkdir creates only that last folder level.
        photoFile = new File(Environment.getExternalStorageDirectory().getAbsolutePath()
                + "/" + "test/" + System.currentTimeMillis() + ".jpg");
        if (!photoFile.getParentFile().exists()) {
            photoFile.getParentFile().mkdir();
        }
        Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // The camera writes the full image into this file through a content URI. The authority
        // string must match the FileProvider declared for the app, or getUriForFile throws.
        cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT,
                FileProvider.getUriForFile(mContext,
                        "com.jalsafen.studentapp.fileprovider",
                        photoFile));
        startActivityForResult(cameraIntent, photoRequestCode);
    }

    /**
     * Sends the task id as "txtaskid". The result arrives in onGetDictationTaskInfoSuccess or
     * onGetDictationTaskInfoFailed.
     */
    private void loadTaskInfo() {
        if (taskInfoPresenter == null) {
            taskInfoPresenter = new GetDictationTaskInfoPresenter();
            taskInfoPresenter.attachView(this);
        }
        Map<String, String> map = new HashMap<>();
        map.put("txtaskid", taskId);
        taskInfoPresenter.loadGetDictationTaskInfo(mContext,
                map, true);
    }

    @Override
    public void showLoadingDialog(String message, boolean cancel) {
        // Any open loading dialog is dismissed before a new one is shown, so overlapping requests
        // do not stack dialogs.
        if (loadingDialog != null) {
            dismissLoadingDialog();
        }
        displayLoadingDialog(message, cancel);
    }

    @Override
    public void hideLoadingDialog() {
        if (loadingDialog != null) {
            dismissLoadingDialog();
        }
    }

    @Override
    public void onGetDictationTaskInfoSuccess(GetDictationTaskInfoResEntity data) {
        // The list is cleared before the null checks, so a null response or null task leaves an
        // empty list and a zero error count.
        voiceList.clear();
        if (data != null) {
            DictationTaskInfoEntity taskInfo = data.getTxtaskinfo();
            if (taskInfo != null) {
                List<DictationVoiceEntity> voiceArr = taskInfo.getTxvoicelist();
                if (voiceArr != null) {
                    voiceList.addAll(voiceArr);
                }
                if (!StringUtils2.isEmptyOrNull(taskInfo.getTctypeid())) {
                    typeId = taskInfo.getTctypeid();
                    if (voiceAdapter != null) {
                        voiceAdapter.setTypeId(taskInfo.getTctypeid());
                    }
                }
                if (!StringUtils2.isEmptyOrNull(taskInfo.getTxresultpic())) {
                    resultPicUrl = taskInfo.getTxresultpic();
                    // A stored result picture shows the preview and the retake button. Without
                    // one, both stay hidden until a photo is taken.
                    binding.ivPic.loadImage(taskInfo.getTxresultpic(), R.drawable.shape_course_chat_item_bg_gray);
                    binding.ivPic.setVisibility(View.VISIBLE);
                    binding.tvAgainTake.setVisibility(View.VISIBLE);
                } else {
                    binding.ivPic.setVisibility(View.GONE);
                    binding.tvAgainTake.setVisibility(View.GONE);
                }
            }
        }
        refreshErrorCount();
        if (!StringUtils2.isEmptyOrNull(typeId)) {
            // Type "98" shows items as tags in the flow layout with their own adapter. Any other
            // non-empty type refreshes the grid. With an empty type, neither adapter is notified
            // here.
            if (typeId.equals("98")) {
                wordTagAdapter = new DictationResultWordTagAdapter(mContext,voiceList);
                binding.flowWord.setAdapter(wordTagAdapter);
                binding.flowWord.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
                    @Override
                    public boolean onTagClick(View view, int position, FlowLayout parent) {
                        // Applies the same bounds and null checks as the grid listener, but only
                        // for type "98" tasks.
                        if (voiceList.size() > 0) {
                            if (position >= voiceList.size()) return false;
                            if (position < 0) return false;
                            DictationVoiceEntity voiceEntity = voiceList.get(position);
                            if (voiceEntity != null) {
                                if (typeId.equals("98")) {
                                    selectedIndex = position;
                                    toggleItemStatus(voiceEntity);
                                }
                            }
                        }
                        return false;
                    }
                });
            } else {
                voiceAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onGetDictationTaskInfoFailed(String errTips) {
        ToastUtils.showToast(errTips, false);
    }

    /**
     * For type "99" it shows the total item count in the primary colour. For every other type it
     * counts items whose status equals "-1". With 2 such items out of 10, it shows "2个不会写" in red.
     * With none, it shows "全部写完了" in green.
     */
    public final void refreshErrorCount() {
        if (typeId.equals("99")) {
            binding.tvErrorCount.setText("共" + voiceList.size() + "条");
            binding.tvErrorCount.setTextColor(ResourceUtils.getColor(R.color.color_primary));
        } else {
            // "-1" marks an item the student could not write
            int errorCount = 0;
            if (voiceList.size() > 0) {
                for (int i = 0; i < voiceList.size(); i++) {
                    if ("-1".equals(voiceList.get(i).getTxstatus())) {
                        errorCount++;
                    }
                }
            }
            if (errorCount > 0) {
                binding.tvErrorCount.setText(errorCount + "个不会写");
                binding.tvErrorCount.setTextColor(ResourceUtils.getColor(R.color.color_red));
            } else {
                binding.tvErrorCount.setText("全部写完了");
                binding.tvErrorCount.setTextColor(ResourceUtils.getColor(R.color.color_green));
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled capture or a missing file leaves picPath and the preview unchanged, so an
        // earlier photo stays selected.
        if (requestCode == photoRequestCode) {
            if (resultCode == RESULT_OK) {
                if (photoFile != null && photoFile.exists()) {
                    picPath = photoFile.getPath();
                    binding.ivPic.setVisibility(View.VISIBLE);
                    binding.ivPic.loadLocalImage(picPath);
                    binding.tvAgainTake.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    /**
     * Sends the task id and the uploaded picture URL. On success the activity returns RESULT_OK to
     * its caller and closes.
     */
    private void saveResultPic(String picUrl) {
        if (resultPicPresenter == null) {
            resultPicPresenter = new SetDictationResultPicPresenter();
            resultPicPresenter.attachView(this);
        }
        Map<String, String> map = new HashMap<>();
        map.put("txtaskid", taskId);
        map.put("picurl", picUrl);
        resultPicPresenter.loadSetDictationResultPic(mContext,
                map, true);
    }

    @Override
    public void onSetDictationResultPicSuccess(String message) {
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void onSetDictationResultPicFailed(String errTips) {
        ToastUtils.showToast(errTips, false);
    }

    /**
     * Upload time in whole seconds. It is part of the object key and is read again by the handler
     * to rebuild the same name in the URL.
     */
    public long uploadTime = 0;

    /**
     * Month folder of the object key, kept in a field so the handler builds the URL with the same
     * folder even if the month changes during the upload.
     */
    public String uploadMonth = "";

    /**
     * The OSS callbacks only post messages here, so the UI work runs on the thread whose looper
     * the handler bound to when the activity was constructed. Message 1 means the upload
     * succeeded, and message 2 means it failed.
     */
    public Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(@NonNull Message msg) {
            if (msg.what == 1) {
                dismissLoadingDialog();
                String picUrl;
                // The public URL is built from uploadMonth and uploadTime, which were stored
                // before the upload started, so it points to the folder and name used in the put
                // request.
                picUrl = "http://static-bucket.example/tx/uservoicepic/"
                        + uploadMonth + "/" + FileUtils3.getUid() + "_"
                        + uploadTime + ".jpg";
                saveResultPic(picUrl);
            }
            if (msg.what == 2) {
                dismissLoadingDialog();
                ToastUtils.showToast("OSS上传异常", false);
            }
            return false;
        }
    });

    /**
     * The object key is "tx/uservoicepic/<year/month>/<uid>_<seconds>.jpg". For example, a current
     * time of 1700000000123 ms gives uploadTime 1700000000. The loading dialog stays open until
     * the handler dismisses it on either outcome.
     */
    private void uploadPicToOss(String filePath) {
        showLoadingDialog("正在上传...", true);
        uploadTime = System.currentTimeMillis() / 1000;
        UserBean userBean = new UserBean(mContext);
        String currMonth = DateUtils.formatCurrentDate("yyyy/MM");
        // The month is stored before the put is created, because the handler reads it after the
        // asynchronous upload ends.
        uploadMonth = currMonth;
        PutObjectRequest put = new PutObjectRequest(OssConfig.staticBucket,
                "tx/uservoicepic/" + currMonth + "/" + userBean.getUid() + "_" + uploadTime + ".jpg"
                , filePath);
        put.setProgressCallback(new OSSProgressCallback<PutObjectRequest>() {
            @Override
            public void onProgress(PutObjectRequest put, long currentSize, long totalSize) {
                // Progress is only logged and does not drive any UI.
                Log.d("PutObject", "currentSize: " + currentSize + " totalSize: " + totalSize);
            }
        });
        oss.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest put, PutObjectResult putObjectResult) {
                // The callback runs off the UI thread, so it only signals the handler rather than
                // touching views.
                handler.sendEmptyMessage(1);
                Log.d("PutObject", "UploadSuccess");
                Log.d("ETag", putObjectResult.getETag());
                Log.d("RequestId", putObjectResult.getRequestId());
            }

            @Override
            public void onFailure(PutObjectRequest put, ClientException clientExcepion, ServiceException serviceException) {
                // 请求异常。
                handler.sendEmptyMessage(2);
                // Either exception may be null. A client exception covers local problems such as
                // the network, and a service exception carries the server's error details.
                if (clientExcepion != null) {
                    // 本地异常如网络异常等。
                    clientExcepion.printStackTrace();
                }
                if (serviceException != null) {
                    // 服务异常。
                    Log.e("ErrorCode", serviceException.getErrorCode());
                    Log.e("RequestId", serviceException.getRequestId());
                    Log.e("HostId", serviceException.getHostId());
                    Log.e("RawMessage", serviceException.getRawMessage());
                }
            }
        });
    }

    /**
     * The new status is the opposite of the current one: "-1" becomes "1", any other non-empty
     * value becomes "-1", and an empty or null status becomes "1". The list is not changed until
     * the server confirms.
     */
    public final void toggleItemStatus(DictationVoiceEntity item) {
        if (itemStatusPresenter == null) {
            itemStatusPresenter = new SetOneItemDictationStatusPresenter();
            itemStatusPresenter.attachView(this);
        }
        Map<String, String> map = new HashMap<>();
        map.put("txtaskcontentid", item.getTxtaskcontentid());
        if (!StringUtils2.isEmptyOrNull(item.getTxstatus())) {
            if (item.getTxstatus().equals("-1")) {
                map.put("txstatus", "1");
            } else {
                map.put("txstatus", "-1");
            }
        } else {
            map.put("txstatus", "1");
        }
        itemStatusPresenter.loadSetOneItemDictationStatus(mContext,
                map, true);
    }

    @Override
    public void onSetOneItemDictationStatusSuccess(String message) {
        // Applies the same flip the request sent, to the item at selectedIndex. The item is then
        // redrawn through the adapter matching typeId, and the error count is recounted.
        if (voiceList.size() > 0) {
            if (selectedIndex >= voiceList.size()) return;
            if (selectedIndex < 0) return;
            DictationVoiceEntity voiceEntity = voiceList.get(selectedIndex);
            if (voiceEntity != null) {
                // An empty status is treated as written, so confirmation sets it to "1", matching
                // the value the request used.
                if (StringUtils2.isEmptyOrNull(voiceEntity.getTxstatus())) {
                    voiceList.get(selectedIndex).setTxstatus("1");
                    if (typeId.equals("98")) {
                        if (wordTagAdapter != null) {
                            wordTagAdapter.notifyDataChanged();
                        }
                    } else {
                        voiceAdapter.notifyDataSetChanged();
                    }
                    refreshErrorCount();
                } else {
                    // A "-1" item becomes written ("1"), and any other status becomes "-1". This
                    // mirrors the values chosen in toggleItemStatus.
                    if (voiceEntity.getTxstatus().equals("-1")) {
                        voiceList.get(selectedIndex).setTxstatus("1");
                        if (typeId.equals("98")) {
                            if (wordTagAdapter != null) {
                                wordTagAdapter.notifyDataChanged();
                            }
                        } else {
                            voiceAdapter.notifyDataSetChanged();
                        }
                        refreshErrorCount();
                    } else {
                        voiceList.get(selectedIndex).setTxstatus("-1");
                        if (typeId.equals("98")) {
                            if (wordTagAdapter != null) {
                                wordTagAdapter.notifyDataChanged();
                            }
                        } else {
                            voiceAdapter.notifyDataSetChanged();
                        }
                        refreshErrorCount();
                    }
                }
            }
        }
    }

    @Override
    public void onSetOneItemDictationStatusFailed(String errTips) {
        // On failure the local status stays unchanged, so the list still matches the server.
        ToastUtils.showToast(errTips, false);
    }
}
