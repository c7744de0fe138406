/*
 * Shows a diagnostics page: user id, phone number, app and Android versions, network state and
 * type, device model, a live clock, and the Umeng id when that SDK is initialised. It asks
 * ShowRtcRoomPresenter whether a test live room applies, and reveals the test button only for a
 * qualifying reply. The upload-log button is handled by UploadLogClickListener, which zips the
 * logs off the UI thread and comes back through the static accessors to uploadOssLog. uploadOssLog
 * registers a callback on the shared OssUploader instance before starting the upload, and
 * onDestroy clears that callback.
 */
package com.jalsafen.studentapp.ui.mine;

import android.app.Activity;
import android.os.Build;
import android.view.View;

import com.jalsafen.studentapp.base.BaseActivity;
import com.jalsafen.studentapp.databinding.ActivityCheckProblemBinding;
import com.jalsafen.studentapp.entity.ShowRtcRoomResEntity;
import com.jalsafen.studentapp.entity.UserBean;
import com.jalsafen.studentapp.presenter.ShowRtcRoomPresenter;
import com.umeng.commonsdk.UMConfigure;

import app.contract.ApiContracts;
import app.upload.ObjectKeyBuilder;
import app.upload.OssUploader;
import app.util.FileUtils3;
import app.util.Logger;
import app.util.StringUtils2;
import app.util.ToastUtils;

import java.util.HashMap;

public class CheckProblemActivity extends BaseActivity<ActivityCheckProblemBinding> implements ApiContracts.ShowRtcRoomView {

    public ShowRtcRoomPresenter presenter;
    public String contentId = "";

    // Accessors used by the upload log listener classes
    public static Activity getContextForZip(CheckProblemActivity activity) {
        return activity.mContext;
    }

    public static Activity getContextForToast(CheckProblemActivity activity) {
        return activity.mContext;
    }

    public static Activity getContextForError(CheckProblemActivity activity) {
        return activity.mContext;
    }

    public static void uploadLogFor(CheckProblemActivity activity, String zipFilePath) {
        activity.uploadOssLog(zipFilePath);
    }

    @Override
    public void init() {
        binding.llTitle.tvTitleContent.setText("问题诊断");
        binding.llTitle.tvTitleContent.setVisibility(View.VISIBLE);
        initListener();
        UserBean userBean = new UserBean(mContext);
        binding.tvUserId.setText(FileUtils3.getUserId());
        binding.tvUserMobile.setText(userBean.getPhonenumber());
        binding.tvAppVersion.setText(FileUtils3.getVersionName(mContext));
        binding.tvAndroidVersion.setText(Build.VERSION.RELEASE);
        // Status shows "正常" when connected; the type below checks wifi first, then mobile data.
        binding.tvNetStatus.setText(FileUtils3.isNetworkConnected(mContext) ? "正常" : "网络未连接");
        if (FileUtils3.isWifiConnected(mContext)) {
            binding.tvNetType.setText("wifi");//wifi
        } else if (FileUtils3.isMobileConnected(mContext)) {
            binding.tvNetType.setText("手机流量");//手机流量
        } else {
            binding.tvNetType.setText("网络未连接");
        }
        binding.tvDeviceInfo.setText(Build.MODEL);
        // The clock shows the date, 24-hour time with seconds, and the weekday name.
        binding.tvCurrentTime.setFormat24Hour("yyyy-MM-dd HH:mm:ss, EEEE");//设置显示格式
        // The Umeng id is read only after the SDK reports it is initialised; otherwise the row is
        // hidden.
        if (UMConfigure.getInitStatus()) {
            binding.tvUmId.setText(UMConfigure.getUMIDString(mContext));
            binding.tvUmId.setVisibility(View.VISIBLE);
        } else {
            binding.tvUmId.setVisibility(View.GONE);
        }

        binding.tvUploadTcicLog.setOnClickListener(new UploadLogClickListener(this));

        loadRtcRoom();
    }

    private void initListener() {
        binding.llTitle.llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        binding.tvTestLive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // contentId stays empty until onShowRtcRoomSuccess gets a qualifying reply, so
                // earlier taps do nothing.
                if (!StringUtils2.isEmptyOrNull(contentId)) {
                    startTestLive();
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        // The uploader is a single shared instance and its listener refers to this activity, so
        // clearing it stops late upload results from reaching a destroyed screen.
        OssUploader.getInstance().setListener(null);
        super.onDestroy();
    }

    public final void startTestLive() {
    }

    @Override
    public void onShowRtcRoomFailed(String errorMessage) {
        // A failed check only hides the test button, and a NullPointerException from the binding
        // is swallowed.
        try {
            binding.tvTestLive.setVisibility(View.GONE);
        } catch (NullPointerException e) {
        }
    }

    @Override
    public void onShowRtcRoomSuccess(ShowRtcRoomResEntity resEntity) {
        try {
            // Hidden first so that a reply with isshow not equal to 1, or with an empty content
            // id, leaves the button hidden.
            binding.tvTestLive.setVisibility(View.GONE);
            if (resEntity != null && resEntity.getIsshow() == 1 && !StringUtils2.isEmptyOrNull(resEntity.getContentid())) {
                contentId = resEntity.getContentid();
                binding.tvTestLive.setVisibility(View.VISIBLE);
            }
        } catch (NullPointerException e) {
        }
    }

    /**
     * 是否显示 测试小班课 的 直播间
     */
    public final void loadRtcRoom() {
        if (presenter == null) {
            presenter = new ShowRtcRoomPresenter();
            presenter.attachView(this);
        }
        HashMap<String, String> map = new HashMap<>();
        // An empty parameter map, so this request adds no parameters of its own.
        presenter.loadShowRtcRoom(mContext, map, false);
    }

    @Override
    public void hideLoadingDialog() {
        if (loadingDialog != null) {
            dismissLoadingDialog();
        }
    }

    /**
     * 上传tcic日志到oss
     *
     * @param zipFilePath zip文件路径
     */
    public final void uploadOssLog(String zipFilePath) {
        OssUploader uploader = OssUploader.getInstance();
        // The listener is set before uploadFile is called so no result is missed; both callbacks
        // switch to the UI thread before closing the dialog opened by the click listener and
        // showing a toast.
        uploader.setListener(new OssUploader.UploadCallback() {
            @Override
            public void onFailure2(String errorMsg) {
                Logger.debug("uploadOssTcicLog", "uploadOssTcicLog======onUploadFailure=" + errorMsg);
                runOnUiThread(() -> {
                    dismissLoadingDialog2();
                    ToastUtils.showToast("日志上传失败", false);
                });
            }

            @Override
            public void onSuccess2(String key) {
                Logger.debug("uploadOssTcicLog", "uploadOssTcicLog======" + key);
                runOnUiThread(() -> {
                    //zip 上传成功
                    dismissLoadingDialog2();
                    ToastUtils.showToast("日志上传成功", false);
                });
            }
        });

        // The object key comes from ObjectKeyBuilder, and the local file is the zip path handed in
        // by UploadLogClickListener.
        uploader.uploadFile(
                ObjectKeyBuilder.tciclogArchiveKey(),
                zipFilePath
        );
    }


    @Override
    public void showLoadingDialog(String loadingDesc, boolean isCancelable) {
        if (loadingDialog != null) {
            dismissLoadingDialog();
        }
        displayLoadingDialog(loadingDesc, isCancelable);
    }

}
