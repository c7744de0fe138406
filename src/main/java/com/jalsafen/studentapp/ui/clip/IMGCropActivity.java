/*
 * Lets the user pick a crop rectangle on a camera photo, optionally starting from a region
 * detected by a server. init reads the photo path and orientation from the intent, builds the OSS
 * client, shows the photo and uploads it. A successful upload reaches the handler, which rebuilds
 * the object's public URL and asks the presenter for a position. A successful answer stores the
 * position and a picture URL, and applyCropPosition loads that picture into the crop view before
 * the handler sets the detected rectangle. Submitting crops whichever image is shown and returns
 * the saved file path with result code 5001.
 */
package com.jalsafen.studentapp.ui.clip;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Point;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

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
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.base.BaseActivity;
import com.jalsafen.studentapp.base.BaseApp;
import com.jalsafen.studentapp.databinding.ActivityImgCropBinding;
import com.jalsafen.studentapp.entity.GetOneCtPositionEntity;
import com.jalsafen.studentapp.entity.GetOneCtPositionResEntity;
import com.jalsafen.studentapp.entity.UserBean;
import com.jalsafen.studentapp.presenter.GetOneCtPositionPresenter;
import com.jalsafen.studentapp.widget.camrea.BitmapUtils;

import app.util.Logger;
import app.util.FileUtils3;
import app.util.NetworkUtil;
import app.util.StringUtils2;
import app.util.ToastUtils;
import app.util.ResourceUtils;

import app.contract.ApiContracts;

import app.upload.OssConfig;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.pqpo.smartcropperlib.SmartCropper;

public class IMGCropActivity extends BaseActivity<ActivityImgCropBinding> implements ApiContracts.OneCtPositionView {
    /**
     * Local file path from the CAMERA_PIC_PATH extra; when it is empty, nothing is shown or
     * uploaded.
     */
    public String imagePath = "";

    /**
     * Public URL of the uploaded photo, set by handler message 1 and sent as camerapicurl.
     */
    public String netUrl = "";
    /**
     * True for any orientation other than 0 or 360; it picks the "hp_" rather than "vp_" key
     * prefix.
     */
    public boolean rotated = false;
    public GetOneCtPositionPresenter presenter;

    /**
     * Filled by onGetOneCtPositionSuccess; applyCropPosition does nothing until this and
     * showPicUrl are both set.
     */
    public GetOneCtPositionEntity positionInfo = null;
    public String showPicUrl = "";

    /**
     * Passed back unchanged in the OLD_ORIENTAL result extra.
     */
    public int oldOrientation = 0;
    /**
     * Set by uploadImage and read again by handler message 1, so the rebuilt URL names the same
     * object key that was uploaded.
     */
    public long timestamp = 0L;
    public String fileKeyPrefix = "";
    public OSS ossClient;
    /**
     * Created while the activity is built on the main thread, so its messages run there; upload
     * callbacks use it to get back to the UI. Message 1 means the upload succeeded, 2 means it
     * failed and 3 means the downloaded picture is in the crop view.
     */
    public Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(@NonNull Message msg) {
            if (msg.what == 1) {
                UserBean userBean = new UserBean(getContext(IMGCropActivity.this));
                // For prefix "vp_syscut_", uid 42 and timestamp 1000 this gives the base URL plus
                // "ctb/ct/vp_syscut_42_1000.jpg", matching the key used in uploadImage.
                String strOriginNetUrl = OssConfig.fileBaseUrl() + "ctb/ct/" + fileKeyPrefix + userBean.getUid() + "_" + timestamp + ".jpg";

                netUrl = strOriginNetUrl;

                requestPosition(IMGCropActivity.this);

                Logger.debug("strOriginNetUrl", "---strOriginNetUrl---" + strOriginNetUrl);
            }

            if (msg.what == 2) {
                dismissLoadingDialog();
                ToastUtils.showToast("图片处理异常", false);
            }
            if (msg.what == 3) {
                // Uses the rectangle copied from positionInfo; it is posted 200 ms after
                // initImage, so the view already holds the downloaded bitmap.
                binding.cropView.updateTargetClipRect(
                        getPositionX(IMGCropActivity.this),
                        getPositionY(IMGCropActivity.this),
                        getImageWidth(IMGCropActivity.this),
                        getImageHeight(IMGCropActivity.this));
                dismissLoadingDialog();
            }
            return false;
        }
    });
    /**
     * Detected clip origin and size, copied from positionInfo by applyCropPosition.
     */
    public float positionX = 0;
    public float positionY = 0;
    public int imageWidth = 0;
    public int imageHeight = 0;

    /**
     * The downloaded picture; submit crops it instead of the local file while bitmapLoaded is
     * true.
     */
    public Bitmap originBitmap = null;
    /**
     * True only while the crop view shows the downloaded picture; restoreOriginalImage clears it.
     */
    public boolean bitmapLoaded = false; // 图片是否加载好

    @Override
    public void init() {

        imagePath = getIntent().getStringExtra("CAMERA_PIC_PATH");
        oldOrientation = getIntent().getIntExtra("OldOriental", 0);
        // For example, 90 or 270 sets rotated, while 0 and 360 leave it false.
        if (oldOrientation != 0 && oldOrientation != 360) {
            rotated = true;
        } else {
            rotated = false;
        }

        // Must run before uploadImage, which uses ossClient.
        initOssClient();
        if (!StringUtils2.isEmptyOrNull(imagePath)) {
            binding.cropView.showImage(imagePath);
            // 默认开启智能裁切
            FileUtils3.setAiCropEnabled(true);
            // Makes the button match the flag that was just turned on.
            refreshAiCropButton();
            uploadImage(imagePath);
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
                // The clip rectangle in the coordinates of the image the view was given, not
                // screen coordinates.
                List<Float> position = binding.cropView.getClipPositionForOrigin();
                int width = binding.cropView.getClipRectWidthForOrigin();
                int height = binding.cropView.getClipRectHeightForOrigin();
                // Without a two-value origin no corners can be built, so the dialog is closed and
                // nothing is returned.
                if (position == null || position.size() != 2) {
                    dismissLoadingDialog();
                    return;
                }
                // Corners run clockwise from top-left; for x 10, y 20, width 100 and height 50
                // they are (10,20), (110,20), (110,70) and (10,70).
                Point[] points = new Point[4];
                float positionX = position.get(0);
                float positionY = position.get(1);
                points[0] = new Point((int) positionX, (int) positionY);
                points[1] = new Point((int) positionX + width, (int) positionY);
                points[2] = new Point((int) positionX + width, (int) positionY + height);
                points[3] = new Point((int) positionX, (int) positionY + height);

                Bitmap object;
                // The coordinates refer to the image on screen, so while the downloaded picture is
                // shown it is cropped instead of the original file.
                if (bitmapLoaded && originBitmap != null) {
                    object = SmartCropper.crop(originBitmap, points);
                } else {
                    object = SmartCropper.crop(BitmapFactory.decodeFile(imagePath), points);
                }

                if (object != null) {
                    // A fixed file name in external storage, written over on each submit.
                    String path = Environment.getExternalStorageDirectory().getPath() + File.separator + "tt0006.png";
                    BitmapUtils.saveBitmap(object, new File(path), true);
                    Intent intent = new Intent();
                    intent.putExtra("CAMERA_PIC_PATH", path);
                    intent.putExtra("OLD_ORIENTAL", oldOrientation);
                    // The caller receives the cropped file path and the orientation it passed in.
                    setResult(5001, intent);
                    finish();
                } else {
                    // On failure the activity stays open so the user can try again.
                    ToastUtils.showToast("裁剪失败，请重试", false);
                    dismissLoadingDialog();
                }
            }
        });

        // With AI crop on, this reapplies the detected position or uploads again if none arrived;
        // with it off, it restores the original photo.
        binding.llReset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (NetworkUtil.isNotFastClick()) {
                    boolean isOpen = FileUtils3.isAiCropEnabled();
                    if (isOpen) {
                        if (!StringUtils2.isEmptyOrNull(showPicUrl) && positionInfo != null) {
                            // 展开裁切
                            applyCropPosition();
                        } else {
                            // 重新上传图片来试试看
                            if (!StringUtils2.isEmptyOrNull(imagePath)) {
                                uploadImage(imagePath);
                            }
                        }
                    } else {
                        // 缩放裁切
                        FileUtils3.setAiCropEnabled(false);
                        updateAiButton(IMGCropActivity.this);
                        resetCrop(IMGCropActivity.this);
                    }
                }
            }
        });
        // Toggles AI crop; turning it on uses the stored detection if there is one, otherwise it
        // uploads again to get one.
        binding.llAiCrop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (NetworkUtil.isNotFastClick()) {
                    boolean isOpen = FileUtils3.isAiCropEnabled();
                    if (isOpen) {
                        // 缩放裁切
                        FileUtils3.setAiCropEnabled(false);
                        updateAiButton(IMGCropActivity.this);
                        resetCrop(IMGCropActivity.this);
                    } else {
                        // 展开裁切
                        FileUtils3.setAiCropEnabled(true);
                        updateAiButton(IMGCropActivity.this);
                        if (!StringUtils2.isEmptyOrNull(showPicUrl) && positionInfo != null) {
                            // 展开裁切
                            applyCropPosition();
                        } else {
                            // 重新上传图片来试试看
                            if (!StringUtils2.isEmptyOrNull(imagePath)) {
                                uploadImage(imagePath);
                            }
                        }
                    }
                } else {
                    // Only this button warns on repeated taps; the reset button ignores them
                    // silently.
                    ToastUtils.showToast("请不要连续点击", false);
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

    /**
     * Builds the key "ctb/ct/" + prefix + uid + "_" + timestamp + ".jpg"; a rotated photo with AI
     * crop on gets the prefix "hp_syscut_".
     */
    private void uploadImage(String imagePath) {
        displayLoadingDialog("文字扫描中", false);
        // A new timestamp per upload gives each upload its own key.
        timestamp = System.currentTimeMillis();
        if (rotated) {
            fileKeyPrefix = "hp_";
        } else {
            fileKeyPrefix = "vp_";
        }

        // The prefix records the crop mode in force at upload time.
        boolean isOpen = FileUtils3.isAiCropEnabled();
        if (isOpen) {
            fileKeyPrefix += "syscut_";
        } else {
            fileKeyPrefix += "handcut_";
        }
        UserBean userBean = new UserBean(this.mContext);
        PutObjectRequest put = new PutObjectRequest(OssConfig.staticBucket, "ctb/ct/" + fileKeyPrefix + userBean.getUid() + "_" + timestamp + ".jpg", imagePath);
        put.setProgressCallback(new OSSProgressCallback<PutObjectRequest>() {
            @Override
            public void onProgress(PutObjectRequest request, long currentSize, long totalSize) {
                Log.d("PutObject", "currentSize: " + currentSize + " totalSize: " + totalSize);
            }
        });

        // Success posts message 1 after 1000 ms, which starts the position request; failure posts
        // message 2, which closes the dialog and shows a toast.
        ossClient.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                handler.sendEmptyMessageDelayed(1, 1000);
                Log.d("PutObject", "UploadSuccess");

                Log.d("ETag", result.getETag());
                Log.d("RequestId", result.getRequestId());
            }

            @Override
            public void onFailure(PutObjectRequest request, ClientException clientExcepion, ServiceException serviceException) {
                handler.sendEmptyMessage(2);
                // 请求异常
                if (clientExcepion != null) {
                    // 本地异常如网络异常等
                    clientExcepion.printStackTrace();
                }
                if (serviceException != null) {
                    // 服务异常
                    Log.e("ErrorCode", serviceException.getErrorCode());
                    Log.e("RequestId", serviceException.getRequestId());
                    Log.e("HostId", serviceException.getHostId());
                    Log.e("RawMessage", serviceException.getRawMessage());
                }
            }
        });
    }

    /**
     * Builds the client with 15-second connection and socket timeouts, up to 5 concurrent requests
     * and 2 retries on error.
     */
    public final void initOssClient() {
        String endpoint = OssConfig.endpoint();

        // 使用明文AK初始化
        OSSPlainTextAKSKCredentialProvider credentialProvider = new OSSPlainTextAKSKCredentialProvider(OssConfig.accessKeyId,
                OssConfig.accessKeySecret);

        ClientConfiguration conf = new ClientConfiguration();
        // 连接超时15秒。
        conf.setConnectionTimeout(15 * 1000);
        // socket超时15秒。
        conf.setSocketTimeout(15 * 1000);
        // 最大并发请求数5个
        conf.setMaxConcurrentRequest(5);
        // 失败后最大重试次数2次。
        conf.setMaxErrorRetry(2);

        // The client gets the application context rather than this activity.
        ossClient = new OSSClient(BaseApp.getAppContext(), endpoint, credentialProvider, conf);

        // Turns on the OSS SDK's own logging.
        OSSLog.enableLog();
    }

    /**
     * Called by the presenter; it dismisses only when a dialog exists.
     */
    @Override
    public void hideLoadingDialog() {
        if (loadingDialog != null) {
            dismissLoadingDialog();
        }
    }

    /**
     * Replaces any open dialog so only one is shown.
     */
    @Override
    public void showLoadingDialog(String msg, boolean isCancelable) {
        if (loadingDialog != null) {
            dismissLoadingDialog();
        }
        displayLoadingDialog(msg, isCancelable);
    }

    /**
     * No handling; the crop view keeps the photo and rectangle it already has.
     */
    @Override
    public void onGetOneCtPositionFailed(String message) {
    }

    /**
     * A blank showpicurl leaves the earlier value in place; a non-null positioninfo is stored and
     * applied at once. Any exception thrown here is caught and ignored.
     */
    @Override
    public void onGetOneCtPositionSuccess(GetOneCtPositionResEntity entity) {
        if (entity != null) {
            try {
                if (!StringUtils2.isEmptyOrNull(entity.getShowpicurl())) {
                    showPicUrl = entity.getShowpicurl();
                }

                GetOneCtPositionEntity positionInfo = entity.getPositioninfo();
                if (positionInfo != null) {
                    this.positionInfo = positionInfo;
                    applyCropPosition();
                }
            } catch (Exception e) {
            }
        }
    }

    /**
     * Static forwarder used from the handler callback.
     */
    public static void requestPosition(IMGCropActivity activity) {
        activity.loadCropPosition();
    }

    /**
     * The presenter is created and attached on first use only, and later requests reuse it.
     */
    public final void loadCropPosition() {
        // 调用获取单题组图位置信息接口
        if (presenter == null) {
            presenter = new GetOneCtPositionPresenter();
            presenter.attachView(this);
        }
        Map<String, String> mapParam = new HashMap<>();
        mapParam.put("camerapicurl", netUrl);
        presenter.loadGetOneCtPosition(mContext, mapParam, true);
    }

    public static void applyPositionCrop(IMGCropActivity activity) {
        activity.applyCropPosition();
    }

    /**
     * Needs both showPicUrl and a two-value position; the rectangle fields are updated even when
     * the size is not positive, but the picture loads only for a positive width and height.
     */
    public final void applyCropPosition() {
        if (!StringUtils2.isEmptyOrNull(showPicUrl) && positionInfo != null) {
            List<Float> position = positionInfo.getPosition();
            if (position == null || position.size() != 2) {
                return;
            }
            int imgWidth = positionInfo.getWidth();
            int imgHeight = positionInfo.getHeight();
            positionX = position.get(0);
            positionY = position.get(1);
            imageWidth = imgWidth;
            imageHeight = imgHeight;
            if (imgWidth > 0 && imgHeight > 0) {
                displayLoadingDialog("图像校正中", true);
                // When the bitmap arrives, it resets the view, shows the bitmap, posts message 3
                // after 200 ms and marks the picture as loaded.
                Glide.with(mContext).asBitmap().load(showPicUrl).into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap bitmap, @Nullable Transition<? super Bitmap> transition) {
                        if (bitmap != null) {
                            originBitmap = bitmap;
                            binding.cropView.resetStatus();
                            binding.cropView.initImage(bitmap, "temp");
                            handler.sendEmptyMessageDelayed(3, 200);
                            bitmapLoaded = true;
                        }
                    }
                });
                // The flag and button switch to AI crop right away, before the download finishes.
                FileUtils3.setAiCropEnabled(true);
                refreshAiCropButton();
            }
        }
    }

    /**
     * Static forwarder to restoreOriginalImage.
     */
    public static void resetCrop(IMGCropActivity activity) {
        activity.restoreOriginalImage();
    }

    /**
     * Static forwarder to refreshAiCropButton.
     */
    public static void updateAiButton(IMGCropActivity activity) {
        activity.refreshAiCropButton();
    }

    /**
     * Shows the local photo again and clears bitmapLoaded so submit decodes the file; originBitmap
     * is kept.
     */
    public final void restoreOriginalImage() {
        if (!StringUtils2.isEmptyOrNull(imagePath)) {
            binding.cropView.resetStatus();
            binding.cropView.showImage(imagePath);
            bitmapLoaded = false;
        }
    }

    /**
     * Highlights the AI crop icon and text when the stored flag is on and uses the plain icon and
     * white text when it is off.
     */
    public final void refreshAiCropButton() {
        boolean isOpen = FileUtils3.isAiCropEnabled();
        if (isOpen) {
            binding.ivAiCrop.setImageResource(R.mipmap.ic_ai_crop_sel);
            binding.tvAiCrop.setTextColor(ResourceUtils.getColorRes(R.color.color_primary));

            Logger.debug("updateAiBtnStatus", "------updateAiBtnStatus------" + isOpen);
        } else {
            binding.ivAiCrop.setImageResource(R.mipmap.ic_ai_crop_nor);
            binding.tvAiCrop.setTextColor(ResourceUtils.getColorRes(R.color.white));
        }
    }

    /**
     * Static accessors over the activity's fields.
     */
    public static String getShowPicUrl(IMGCropActivity activity) {
        return activity.showPicUrl;
    }

    public static GetOneCtPositionEntity getPositionInfo(IMGCropActivity activity) {
        return activity.positionInfo;
    }

    public static boolean isBitmapLoaded(IMGCropActivity activity) {
        return activity.bitmapLoaded;
    }

    public static float getPositionX(IMGCropActivity activity) {
        return activity.positionX;
    }

    public static float getPositionY(IMGCropActivity activity) {
        return activity.positionY;
    }

    public static int getImageWidth(IMGCropActivity activity) {
        return activity.imageWidth;
    }

    public static int getImageHeight(IMGCropActivity activity) {
        return activity.imageHeight;
    }

    /**
     * Static forwarder to uploadImage.
     */
    public static void startUpload(IMGCropActivity activity, String imagePath) {
        activity.uploadImage(imagePath);
    }

    /**
     * Returns the base class's context, which the handler uses to build UserBean.
     */
    public static Activity getContext(IMGCropActivity activity) {
        return activity.mContext;
    }

    /**
     * Sets bitmapLoaded, which decides which image submit crops.
     */
    public static void setBitmapLoaded(IMGCropActivity activity, boolean bLoaded) {
        activity.bitmapLoaded = bLoaded;
    }

}
