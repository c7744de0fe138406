/*
 * Lets the user erase marks on a photo, switch between the original, a cleaned version and a
 * handwriting-removed version, and return a snapshot of the result. init reads the photo path and
 * orientation from the intent, shows the photo and sizes the doodle container to fit it. It also
 * starts an asynchronous OSS upload, whose callback posts message 1 to the handler; the handler
 * builds the uploaded file's URL and asks GetScanPicUrlPresenter for processed versions.
 * onScanPicUrlSuccess loads these with Glide into noHandPic and whiteBord and reveals the switch
 * buttons, and a tap on the hand-removal button can start requestRealNoHandPic, whose result
 * replaces noHandPic. The commit button saves the container as a JPEG and returns its path with
 * result code 5001.
 */
package com.jalsafen.studentapp.ui.note;

import android.animation.ObjectAnimator;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.request.target.SimpleTarget;

import com.bumptech.glide.request.transition.Transition;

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
import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.base.BaseActivity;
import com.jalsafen.studentapp.base.BaseApp;
import com.jalsafen.studentapp.databinding.ActivityNoteEraserBinding;
import com.jalsafen.studentapp.entity.GetRealNoHandPicUrlResEntity;
import com.jalsafen.studentapp.entity.GetScanPicUrlResEntity;
import com.jalsafen.studentapp.entity.UserBean;
import com.jalsafen.studentapp.presenter.GetRealNoHandPicUrlPresenter;
import com.jalsafen.studentapp.presenter.GetScanPicUrlPresenter;
import com.jalsafen.studentapp.widget.EraserDoodleView;
import com.jalsafen.studentapp.widget.camrea.BitmapUtils;
import com.jalsafen.studentapp.widget.dialog.CustomProgressLandDialog;

import app.contract.ApiContracts;
import app.upload.OssConfig;
import app.util.FileUtils3;
import app.util.StringUtils2;
import app.util.ToastUtils;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

/**
 * Serves as the view for both presenters, so their success and failure callbacks arrive here and
 * decide which bitmap is shown and when the loading dialog closes.
 */
public class NoteEraserActivity extends BaseActivity<ActivityNoteEraserBinding> implements ApiContracts.ScanPicUrlCallback, ApiContracts.RealNoHandPicUrlCallback {
    public GetScanPicUrlPresenter getScanPicUrlPresenter;
    public GetRealNoHandPicUrlPresenter getRealNoHandPicUrlPresenter;
    public EraserDoodleView doodleView;
    public CustomProgressLandDialog landDialog;
    /**
     * Becomes true only once the requested hand-removal result has loaded; until then, a tap on
     * the hand-removal button shows the earlier noHandPic and sends a new request.
     */
    public boolean realNoHand = false;
    /**
     * The three bitmaps stay null until loaded, and each switch handler ignores taps while its
     * bitmap is null.
     */
    public Bitmap noHandPic = null;
    public Bitmap whiteBord = null;
    public Bitmap originalPic = null;
    /**
     * True when OldOriental is anything but 0, 180 or 360, for example 90 or 270; it picks the
     * landscape dialog, the rotated controls and the "hp_" upload prefix.
     */
    public boolean isLand = false;

    @Override
    public void init() {
        // If this extra is empty or null, the whole block below is skipped: no upload, no image
        // and no click listeners are set up.
        String filePath = getIntent().getStringExtra("CAMERA_PIC_PATH");
        // A missing extra defaults to 0, which counts as portrait.
        int oldOriental = getIntent().getIntExtra("OldOriental", 0);
        // Must run before uploadImage, which uses ossClient.
        initOss();
        // isLand is settled here, before displayLoadingDialog2 and uploadImage, because both read
        // it to pick the dialog type and the file prefix.
        if (0 == oldOriental || 360 == oldOriental || 180 == oldOriental) {
            isLand = false;
        } else {
            isLand = true;
        }
        if (!StringUtils2.isEmptyOrNull(filePath)) {
            // The switch buttons stay hidden until processed images arrive; onScanPicUrlSuccess
            // makes them visible again.
            binding.tvClearHand.setVisibility(View.GONE);
            binding.tvScan.setVisibility(View.GONE);
            binding.tvSelf.setVisibility(View.GONE);
            binding.llLandHand.setVisibility(View.GONE);
            binding.llLandScan.setVisibility(View.GONE);
            binding.llLandSelf.setVisibility(View.GONE);
            // This dialog is closed by handler message 2 or 3, by either failure callback, or when
            // the scan result has no cleaned-image URL.
            displayLoadingDialog2("图片处理中...", true);
            // The upload runs asynchronously, so decoding and showing the local file below do not
            // wait for it.
            uploadImage(filePath);
            originalPic = BitmapFactory.decodeFile(filePath);
            binding.ivScreenshot.setImageBitmap(originalPic);
            // Posted so the code runs after layout, when the parent has a real size. The image is
            // fitted into 80% of the parent, keeping its aspect ratio. Example: a 1000x2000 parent
            // and a 4000x3000 image give scaleWidth 800/4000 = 0.2 and scaleHeight 1600/3000 ≈
            // 0.533; the smaller, 0.2, makes the container 800x600.
            binding.llParentContent.post(new Runnable() {
                @Override
                public void run() {
                    // If the decoded bitmap is null or the layout params are not LinearLayout
                    // params, the exception is caught and the container keeps its layout size.
                    try {
                        int width = binding.llParentContent.getWidth();
                        int height = binding.llParentContent.getHeight();
                        // width / 5 is integer division, so a width of 1003 leaves 1003 - 200 =
                        // 803 pixels.
                        float scaleWidth = (float) (width - width / 5) / originalPic.getWidth();
                        float scaleHeight = (float) (height - height / 5) / originalPic.getHeight();
                        int realPicWidth = (int) (originalPic.getWidth() * Math.min(scaleWidth, scaleHeight));
                        int realPicHeight = (int) (originalPic.getHeight() * Math.min(scaleWidth, scaleHeight));
                        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) binding.containerSimpleDoodle.getLayoutParams();
                        layoutParams.width = realPicWidth;
                        layoutParams.height = realPicHeight;
                        binding.containerSimpleDoodle.setLayoutParams(layoutParams);
                    } catch (Exception e) {
                    }
                }
            });
            // The doodle view fills the container, since -1 is MATCH_PARENT in both directions, so
            // its strokes cover the same area that the commit button captures.
            doodleView = new EraserDoodleView(mContext);
            // initListener comes after this line because the eraser-size handlers call doodleView
            // without a null check.
            binding.containerSimpleDoodle.addView(doodleView, new ViewGroup.LayoutParams(-1, -1));
            initListener();
            // These landscape button labels are turned 90 degrees over 700 ms whatever the
            // orientation; their buttons only appear in landscape.
            ObjectAnimator.ofFloat(binding.tvLandHand1, "rotation", 0, 90).setDuration(700).start();
            ObjectAnimator.ofFloat(binding.tvLandHand2, "rotation", 0, 90).setDuration(700).start();
            ObjectAnimator.ofFloat(binding.tvLandHand3, "rotation", 0, 90).setDuration(700).start();
            ObjectAnimator.ofFloat(binding.tvLandScan1, "rotation", 0, 90).setDuration(700).start();
            ObjectAnimator.ofFloat(binding.tvLandScan2, "rotation", 0, 90).setDuration(700).start();
            ObjectAnimator.ofFloat(binding.tvLandSelf1, "rotation", 0, 90).setDuration(700).start();
            ObjectAnimator.ofFloat(binding.tvLandSelf2, "rotation", 0, 90).setDuration(700).start();
            // The same test as above; in landscape it also hides the text label and turns the
            // back, commit and undo controls by 90 degrees.
            if (0 == oldOriental || 360 == oldOriental || 180 == oldOriental) {
                isLand = false;//竖屏
            } else {
                isLand = true;//横屏
                binding.tvTextEraser.setVisibility(View.GONE);
                ObjectAnimator.ofFloat(binding.tvBack, "rotation", 0, 90).setDuration(700).start();
                ObjectAnimator.ofFloat(binding.ivCommit, "rotation", 0, 90).setDuration(700).start();
                ObjectAnimator.ofFloat(binding.llLast, "rotation", 0, 90).setDuration(700).start();
            }
            // Both switch rows start hidden. The row for the current orientation is INVISIBLE, so
            // it keeps its space until it is animated in, and the other row is GONE.
            if (isLand) {
                binding.llSwitch.setVisibility(View.GONE);
                binding.llLandSwitch.setVisibility(View.INVISIBLE);
            } else {
                binding.llSwitch.setVisibility(View.INVISIBLE);
                binding.llLandSwitch.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Wires every control on the screen; it is called once from init after doodleView exists.
     */
    private void initListener() {
        binding.llLast.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Undo is passed on to the doodle view, which keeps its own stroke history.
                if (doodleView != null) {
                    doodleView.backLast();
                }
            }
        });
        // The three eraser sizes set stroke widths of 20, 40 and 60, and the selected size is
        // marked with the blue oval while the other two get the white one.
        binding.llEraserSmall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                doodleView.setPaintStrokeWidth(20);
                binding.ivEraserSmall.setBackgroundResource(R.drawable.shape_oval_blue);
                binding.ivEraserMedium.setBackgroundResource(R.drawable.shape_oval_white);
                binding.ivEraserLarge.setBackgroundResource(R.drawable.shape_oval_white);
            }
        });
        binding.llEraserMedium.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                doodleView.setPaintStrokeWidth(40);
                binding.ivEraserSmall.setBackgroundResource(R.drawable.shape_oval_white);
                binding.ivEraserMedium.setBackgroundResource(R.drawable.shape_oval_blue);
                binding.ivEraserLarge.setBackgroundResource(R.drawable.shape_oval_white);
            }
        });
        binding.llEraserLarge.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                doodleView.setPaintStrokeWidth(60);
                binding.ivEraserSmall.setBackgroundResource(R.drawable.shape_oval_white);
                binding.ivEraserMedium.setBackgroundResource(R.drawable.shape_oval_white);
                binding.ivEraserLarge.setBackgroundResource(R.drawable.shape_oval_blue);
            }
        });
        // Does nothing until the first noHandPic has loaded. Before the later result arrives, each
        // tap shows the current noHandPic and sends another request through requestRealNoHandPic;
        // once realNoHand is true, a tap only shows the image.
        binding.tvClearHand.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                if (null != noHandPic) {
                    if (realNoHand) {
                        binding.tvClearHand.setBackgroundResource(R.drawable.shape_switch_pic_sel);
                        binding.tvScan.setBackgroundResource(R.drawable.shape_switch_pic_nor);
                        binding.tvSelf.setBackgroundResource(R.drawable.shape_switch_pic_nor);
                        binding.ivScreenshot.setImageBitmap(noHandPic);
                    } else {
                        binding.tvClearHand.setBackgroundResource(R.drawable.shape_switch_pic_sel);
                        binding.tvScan.setBackgroundResource(R.drawable.shape_switch_pic_nor);
                        binding.tvSelf.setBackgroundResource(R.drawable.shape_switch_pic_nor);
                        binding.ivScreenshot.setImageBitmap(noHandPic);
                        requestRealNoHandPic();
                    }
                }
            }
        });
        // The landscape copy of the hand-removal button, with the same logic and its own three
        // buttons.
        binding.llLandHand.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                if (null != noHandPic) {
                    if (realNoHand) {
                        binding.llLandHand.setBackgroundResource(R.drawable.shape_switch_pic_sel);
                        binding.llLandScan.setBackgroundResource(R.drawable.shape_switch_pic_nor);
                        binding.llLandSelf.setBackgroundResource(R.drawable.shape_switch_pic_nor);
                        binding.ivScreenshot.setImageBitmap(noHandPic);
                    } else {
                        binding.llLandHand.setBackgroundResource(R.drawable.shape_switch_pic_sel);
                        binding.llLandScan.setBackgroundResource(R.drawable.shape_switch_pic_nor);
                        binding.llLandSelf.setBackgroundResource(R.drawable.shape_switch_pic_nor);
                        binding.ivScreenshot.setImageBitmap(noHandPic);
                        requestRealNoHandPic();
                    }
                }
            }
        });
        // Shows the cleaned image and marks the scan button as selected; taps are ignored until
        // whiteBord has loaded.
        binding.tvScan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != whiteBord) {
                    binding.tvClearHand.setBackgroundResource(R.drawable.shape_switch_pic_nor);
                    if (binding.tvClearHand.getVisibility() == View.VISIBLE) {
                        binding.tvScan.setBackgroundResource(R.drawable.shape_switch_pic_sel);
                    } else {
                        binding.tvScan.setBackgroundResource(R.drawable.shape_switch_pic_sel);
                    }
                    binding.tvSelf.setBackgroundResource(R.drawable.shape_switch_pic_nor);
                    binding.ivScreenshot.setImageBitmap(whiteBord);
                }
            }
        });
        // The landscape copy of the scan button.
        binding.llLandScan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != whiteBord) {
                    binding.llLandHand.setBackgroundResource(R.drawable.shape_switch_pic_nor);
                    if (binding.llLandHand.getVisibility() == View.VISIBLE) {
                        binding.llLandScan.setBackgroundResource(R.drawable.shape_switch_pic_sel);
                    } else {
                        binding.llLandScan.setBackgroundResource(R.drawable.shape_switch_pic_sel);
                    }
                    binding.llLandSelf.setBackgroundResource(R.drawable.shape_switch_pic_nor);
                    binding.ivScreenshot.setImageBitmap(whiteBord);
                }
            }
        });
        // Shows the original photo decoded in init and marks only the self button as selected.
        binding.tvSelf.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != originalPic) {
                    binding.tvClearHand.setBackgroundResource(R.drawable.shape_switch_pic_nor);
                    if (binding.tvClearHand.getVisibility() == View.VISIBLE) {
                        binding.tvScan.setBackgroundResource(R.drawable.shape_switch_pic_nor);
                    } else {
                        binding.tvScan.setBackgroundResource(R.drawable.shape_switch_pic_nor);
                    }
                    binding.tvSelf.setBackgroundResource(R.drawable.shape_switch_pic_sel);
                    binding.ivScreenshot.setImageBitmap(originalPic);
                }
            }
        });
        // The landscape copy of the self button.
        binding.llLandSelf.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != originalPic) {
                    binding.llLandHand.setBackgroundResource(R.drawable.shape_switch_pic_nor);
                    if (binding.llLandHand.getVisibility() == View.VISIBLE) {
                        binding.llLandScan.setBackgroundResource(R.drawable.shape_switch_pic_nor);
                    } else {
                        binding.llLandScan.setBackgroundResource(R.drawable.shape_switch_pic_nor);
                    }
                    binding.llLandSelf.setBackgroundResource(R.drawable.shape_switch_pic_sel);
                    binding.ivScreenshot.setImageBitmap(originalPic);
                }
            }
        });
        binding.ivCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The snapshot is taken from the container, so what is saved is its on-screen
                // size, not the original photo's resolution; if capture returns null, the tap does
                // nothing.
                Bitmap exportBitmap = FileUtils3.captureView(binding.containerSimpleDoodle);
                if (null != exportBitmap) {
                    // The file name is the current time in milliseconds followed by "_007.jpg",
                    // placed in the app's picture directory.
                    String cameraBmPath = FileUtils3.getPicDir().getPath() + File.separator + System.currentTimeMillis() + "_007.jpg";
                    BitmapUtils.saveBitmap(exportBitmap, new File(cameraBmPath), true);
                    Intent intent = new Intent();
                    intent.putExtra("CAMERA_PIC_PATH", cameraBmPath);
                    // netUrl is still empty if the upload has not finished, because only handler
                    // message 1 sets it.
                    intent.putExtra("PIC_ORIGIN_NET_URL", netUrl);
                    intent.putExtra("LAST_IS_LAND", isLand);
                    // The caller reads the new file path, the uploaded file's URL and the
                    // orientation under result code 5001.
                    setResult(5001, intent);
                    finish();
                }
            }
        });
        binding.tvBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Back closes the screen without calling setResult.
                finish();
            }
        });
    }


    /**
     * Created during construction, so it runs on the main thread's looper. The OSS callbacks only
     * post message codes here, so every UI change happens on that thread: 1 means the upload
     * worked, 2 that it failed, and 3 that a processed image is on screen and the dialog can
     * close.
     */
    public Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(@NonNull Message msg) {
            if (1 == msg.what) {
                UserBean userModel = new UserBean(mContext);
                // This must be built from the same prefix, uid and timestamp as the object key in
                // uploadImage, or the URL will not point at the uploaded file; changing one path
                // means changing the other.
                String netUrl = OssConfig.fileBaseUrl() + "meihaostatic/ctb/ct/" + filePrefix + userModel.getUid() + "_" + timestamp + ".jpg";
                // Stored so the commit button can return it.
                NoteEraserActivity.this.netUrl = netUrl;
                requestScanPic(netUrl);
            }
            if (2 == msg.what) {
                dismissLoadingDialog2();
                ToastUtils.showToast("图片处理异常", false);
            }
            if (3 == msg.what) {
                dismissLoadingDialog2();
            }
            return false;
        }
    });

    /**
     * Set up by initOss, with timestamp, filePrefix and netUrl shared between uploadImage and the
     * handler.
     */
    public OSS ossClient;
    public long timestamp = 0;
    public String filePrefix = "";
    public String netUrl = "";

    /**
     * Builds the OSS client with 15-second connection and socket timeouts, at most 5 concurrent
     * requests and 2 retries on error, and turns on SDK logging.
     */
    private void initOss() {
        String endpoint = OssConfig.endpoint();
        OSSPlainTextAKSKCredentialProvider credentialProvider =
                new OSSPlainTextAKSKCredentialProvider(OssConfig.accessKeyId, OssConfig.accessKeySecret);

        ClientConfiguration conf = new ClientConfiguration();
        conf.setConnectionTimeout(15 * 1000);
        conf.setSocketTimeout(15 * 1000);
        conf.setMaxConcurrentRequest(5);
        conf.setMaxErrorRetry(2);
        ossClient = new OSSClient(BaseApp.getAppContext(), endpoint, credentialProvider, conf);
        OSSLog.enableLog();
    }

    private void uploadImage(String imagePath) {
        // Seconds, not milliseconds, and kept in a field so the handler can rebuild the same
        // object key.
        timestamp = System.currentTimeMillis() / 1000;
        // The prefix encodes orientation and cut mode. Example: landscape with system cut and uid
        // 42 gives "hp_syscut_42_" followed by the timestamp and ".jpg".
        if (isLand) {
            filePrefix = "hp_";
        } else {
            filePrefix = "vp_";
        }
        if (FileUtils3.isSystemCut()) {
            filePrefix = filePrefix + "syscut_";
        } else {
            filePrefix = filePrefix + "handcut_";
        }
        UserBean userModel = new UserBean(mContext);
        PutObjectRequest put = new PutObjectRequest(OssConfig.staticBucket,
                "meihaostatic/ctb/ct/" + filePrefix + userModel.getUid() + "_" + timestamp + ".jpg", imagePath);
        put.setProgressCallback(new OSSProgressCallback<PutObjectRequest>() {
            @Override
            public void onProgress(PutObjectRequest request, long currentSize, long totalSize) {
                Log.d("PutObject", "currentSize: " + currentSize + " totalSize: " + totalSize);
            }
        });
        // The callbacks only post to the handler and log, so they touch no views themselves.
        ossClient.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                // Message 1 makes the handler build the URL and start requestScanPic.
                handler.sendEmptyMessage(1);
                Log.d("PutObject", "UploadSuccess");
                Log.d("ETag", result.getETag());
                Log.d("RequestId", result.getRequestId());
            }

            @Override
            public void onFailure(PutObjectRequest request, ClientException clientExcepion, ServiceException serviceException) {
                // Message 2 closes the dialog and shows an error toast; the exception details
                // below go only to the log.
                handler.sendEmptyMessage(2);
                if (clientExcepion != null) {
                    clientExcepion.printStackTrace();
                }
                if (serviceException != null) {
                    Log.e("ErrorCode", serviceException.getErrorCode());
                    Log.e("RequestId", serviceException.getRequestId());
                    Log.e("HostId", serviceException.getHostId());
                    Log.e("RawMessage", serviceException.getRawMessage());
                }
            }
        });
    }


    @Override
    public void onRealNoHandPicUrlFailed(String msg) {
        dismissLoadingDialog2();
        ToastUtils.showToast(msg, false);
    }

    @Override
    public void onScanPicUrlFailed(String msg) {
        dismissLoadingDialog2();
        ToastUtils.showToast(msg, false);
    }

    @Override
    public void dismissLoadingDialog2() {
        if (null != landDialog && landDialog.isShowing()) {
            landDialog.dismiss();
        }
        if (null != loadingDialog) {
            dismissLoadingDialog();
        }
    }

    @Override
    public void showLoadingDialog(String msg, boolean canCancle) {

    }

    @Override
    public void hideLoadingDialog() {

    }

    @Override
    public void displayLoadingDialog2(String message, boolean canCancle) {
        if (isLand) {
            landDialog = new CustomProgressLandDialog(this, message);
            landDialog.show();
        } else {
            if (null != loadingDialog) {
                dismissLoadingDialog();
            }
            displayLoadingDialog(message, canCancle);
        }
    }

    /**
     * Set by requestScanPic; requestRealNoHandPic refuses to run while it is empty.
     */
    public String originalUrl = "";
    public String noHandPicUrl = "";

    /**
     * Sends the uploaded file's URL under the same "nocutctpicurl" key as requestScanPic, but with
     * true as the last presenter argument. The presenter is created and attached on first use and
     * reused after that.
     */
    public final void requestRealNoHandPic() {
        if (StringUtils2.isEmptyOrNull(originalUrl)) {
            ToastUtils.showToast("原始图片Url不存在~", false);
            return;
        }
        // Unlike the first dialog, this one is shown with canCancle false.
        displayLoadingDialog2("手写擦除中...", false);
        if (getRealNoHandPicUrlPresenter == null) {
            getRealNoHandPicUrlPresenter = new GetRealNoHandPicUrlPresenter();
            getRealNoHandPicUrlPresenter.attachView(this);
        }
        Map<String, String> map = new HashMap<>();
        map.put("nocutctpicurl", originalUrl);
        getRealNoHandPicUrlPresenter.loadGetScanPicUrl(mContext, map, true);
    }

    /**
     * Called only from the handler after a successful upload; it stores the URL so a later
     * hand-removal request can reuse it.
     */
    public final void requestScanPic(String originalUrl) {
        this.originalUrl = originalUrl;
        if (getScanPicUrlPresenter == null) {
            getScanPicUrlPresenter = new GetScanPicUrlPresenter();
            getScanPicUrlPresenter.attachView(this);
        }
        Map<String, String> params = new HashMap<>();
        params.put("nocutctpicurl", originalUrl);
        getScanPicUrlPresenter.loadGetScanPicUrl(mContext, params, false);
    }

    @Override
    public void onScanPicUrlSuccess(GetScanPicUrlResEntity model) {
        if (model != null) {
            if (!StringUtils2.isEmptyOrNull(model.getNohandurl())) {
                noHandPicUrl = model.getNohandurl();
                Glide.with(BaseApp.getAppContext()).asBitmap().load(model.getNohandurl()).into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        noHandPic = resource;
                    }
                });
            }
            if (!StringUtils2.isEmptyOrNull(model.getWhitecturl())) {
                Glide.with(BaseApp.getAppContext()).asBitmap().load(model.getWhitecturl()).into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        try {
                            // A non-empty hand-removal URL from this response is what makes the
                            // hand-removal buttons visible; otherwise they stay GONE.
                            if (!StringUtils2.isEmptyOrNull(noHandPicUrl)) {
                                binding.tvClearHand.setVisibility(View.VISIBLE);
                                binding.llLandHand.setVisibility(View.VISIBLE);
                            } else {
                                binding.tvClearHand.setVisibility(View.GONE);
                                binding.llLandHand.setVisibility(View.GONE);
                            }
                            // Both branches select the scan button, matching the cleaned image
                            // about to be shown.
                            if (binding.tvClearHand.getVisibility() == View.VISIBLE) {
                                binding.tvClearHand.setBackgroundResource(R.drawable.shape_switch_pic_nor);
                                binding.tvScan.setBackgroundResource(R.drawable.shape_switch_pic_sel);
                                binding.llLandHand.setBackgroundResource(R.drawable.shape_switch_pic_nor);
                                binding.llLandScan.setBackgroundResource(R.drawable.shape_switch_pic_sel);
                            } else {
                                binding.tvClearHand.setBackgroundResource(R.drawable.shape_switch_pic_nor);
                                binding.tvScan.setBackgroundResource(R.drawable.shape_switch_pic_sel);
                                binding.llLandHand.setBackgroundResource(R.drawable.shape_switch_pic_nor);
                                binding.llLandScan.setBackgroundResource(R.drawable.shape_switch_pic_sel);
                            }
                            binding.tvSelf.setBackgroundResource(R.drawable.shape_switch_pic_nor);
                            binding.tvScan.setVisibility(View.VISIBLE);
                            binding.tvSelf.setVisibility(View.VISIBLE);
                            binding.llLandSelf.setBackgroundResource(R.drawable.shape_switch_pic_nor);
                            binding.llLandScan.setVisibility(View.VISIBLE);
                            binding.llLandSelf.setVisibility(View.VISIBLE);
                            // Only the row for the current orientation is animated in; the other
                            // stays GONE as set in init.
                            Animation animation = AnimationUtils.loadAnimation(mContext, R.anim.view_show);
                            if (isLand) {
                                binding.llLandSwitch.startAnimation(animation);
                                binding.llLandSwitch.setVisibility(View.VISIBLE);
                            } else {
                                binding.llSwitch.startAnimation(animation);
                                binding.llSwitch.setVisibility(View.VISIBLE);
                            }
                            // The cleaned image becomes the default view, and message 3 then
                            // closes the dialog.
                            whiteBord = resource;
                            binding.ivScreenshot.setImageBitmap(whiteBord);
                            handler.sendEmptyMessage(3);
                        } catch (NullPointerException e) {
                            // 出现空指针异常
                        }
                    }
                });
            } else {
                // With no cleaned-image URL, the dialog is closed and the switch buttons stay
                // hidden.
                dismissLoadingDialog2();
            }
        }
    }

    @Override
    public void onRealNoHandPicUrlSuccess(GetRealNoHandPicUrlResEntity model) {
        if (model != null) {
            if (!StringUtils2.isEmptyOrNull(model.getRealnohandurl())) {
                Glide.with(BaseApp.getAppContext()).asBitmap().load(model.getRealnohandurl()).into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        realNoHand = true;
                        Animation animation = AnimationUtils.loadAnimation(mContext, R.anim.view_show);
                        if (isLand) {
                            binding.llLandSwitch.startAnimation(animation);
                            binding.llLandSwitch.setVisibility(View.VISIBLE);
                        } else {
                            binding.llSwitch.startAnimation(animation);
                            binding.llSwitch.setVisibility(View.VISIBLE);
                        }

                        noHandPic = resource;
                        binding.ivScreenshot.setImageBitmap(noHandPic);
                        handler.sendEmptyMessage(3);
                    }
                });
            } else {
                dismissLoadingDialog2();
            }
        } else {
            dismissLoadingDialog2();
        }
    }
}
