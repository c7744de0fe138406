/*
 * Shows a camera photo in a crop view and uploads it to object storage, then asks the server for a
 * suggested crop region and a picture to show it on. Control runs from init to uploadImage, then
 * to handler message 1 after the upload succeeds, then to requestCropPosition,
 * onGetOneCtPositionSuccess and applyCropPosition. Glide loads the returned picture, and handler
 * message 3 then places the clip rectangle on it. The AI-crop flag in FileUtils3, showPicUrl and
 * positionInfo decide whether the reset and AI buttons reuse the cached region or upload again.
 * Submit crops either the downloaded bitmap or the file, turns it 90 degrees, saves it to the
 * cache and returns result code 5001.
 */
package com.jalsafen.studentapp.ui.clip;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Point;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;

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
import com.jalsafen.studentapp.databinding.ActivityImgCropLandBinding;
import com.jalsafen.studentapp.entity.GetOneCtPositionEntity;
import com.jalsafen.studentapp.entity.GetOneCtPositionResEntity;
import com.jalsafen.studentapp.entity.UserBean;
import com.jalsafen.studentapp.presenter.GetOneCtPositionPresenter;
import com.jalsafen.studentapp.widget.camrea.BitmapUtils;

import app.contract.ApiContracts;

import app.upload.OssConfig;

import app.util.FileUtils3;
import app.util.Logger;
import app.util.NetworkUtil;
import app.util.StringUtils2;
import app.util.ToastUtils;
import app.util.ResourceUtils;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.pqpo.smartcropperlib.SmartCropper;

//横屏图像处理图片页面
public class IMGCropLandActivity extends BaseActivity<ActivityImgCropLandBinding> implements ApiContracts.OneCtPositionView {
    //拍照的图片地址
    public String cameraPicPath = "";
    //上传后图片的网络地址
    public String originNetUrl = "";
    //方向不为0或360度时为横向
    public boolean rotated = false;

    /**
     * Created lazily by requestCropPosition and detached in onDestroy.
     */
    public GetOneCtPositionPresenter positionPresenter;
    /**
     * Null until the server returns position info. A reset or AI-mode switch reuses it only when
     * showPicUrl is also non-empty.
     */
    public GetOneCtPositionEntity positionInfo = null;

    /**
     * Picture the server-returned region is applied to. Once loaded it becomes the crop source,
     * with bitmapMode set to true.
     */
    public String showPicUrl = "";

    /**
     * Read from the "OldOriental" extra and handed back unchanged as "OLD_ORIENTAL". For example,
     * 90 sets rotated to true and gives the upload prefix "hp_".
     */
    public int oldOrientation = 0;

    @Override
    public void onGetOneCtPositionSuccess(GetOneCtPositionResEntity oneCtPositionData) {
        // A null response is ignored, and an empty showpicurl keeps any earlier URL.
        if (oneCtPositionData != null) {
            // Any exception here is swallowed, so showPicUrl may already be updated while
            // positionInfo is not.
            try {
                if (!StringUtils2.isEmpty(oneCtPositionData.getShowpicurl())) {
                    //有网络图片返回
                    showPicUrl = oneCtPositionData.getShowpicurl();
                }
                GetOneCtPositionEntity pInfo = oneCtPositionData.getPositioninfo();
                if (pInfo != null) {
                    // applyCropPosition still needs a non-empty showPicUrl, so position info
                    // without any picture URL is only stored.
                    positionInfo = pInfo;
                    //positionInfo有返回，也应该能够应用
                    applyCropPosition();
                }
            } catch (Exception e) {
                // 忽略返回数据处理异常
            }

        }
    }

    /**
     * Failure changes nothing, and the crop view keeps showing the local photo.
     */
    @Override
    public void onGetOneCtPositionFailed(String error) {

    }

    public OSS ossClient;
    /**
     * Message 1 means the upload finished, 2 means the upload failed, and 3 means the downloaded
     * picture is ready for its clip rectangle. The upload callbacks post here so the UI work runs
     * on the thread that created the handler.
     */
    public Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(@NonNull Message msg) {
            if (msg.what == 1) {
                UserBean userBean = new UserBean(mContext);
                // Rebuilds the key used in uploadImage under OssConfig.fileBaseUrl(). It depends
                // on filePrefix and uploadTimestamp still holding that upload's values. Example:
                // prefix "vp_syscut_", uid 42 and timestamp 123 give
                // "<base>ctb/ct/vp_syscut_42_123.jpg".
                String objectName = OssConfig.fileBaseUrl() + "ctb/ct/" + filePrefix + userBean.getUid() + "_" + uploadTimestamp + ".jpg";
                originNetUrl = objectName;
                requestCropPosition();
                Logger.log("strOriginNetUrl", "---strOriginNetUrl---"+originNetUrl);
            }
            if (msg.what == 2) {
                dismissLoadingDialog();
                ToastUtils.show("图片处理异常", false);
            }
            if (msg.what == 3) {
                // Sent 200 ms after initImage, this sets the server's region and size on the shown
                // picture and closes the dialog.
                binding.cropView.updateTargetClipRect(positionX, positionY, imageWidth, imageHeight);
                dismissLoadingDialog();
            }
            return false;
        }
    });

    /**
     * Last region applied from the server, as origin x, origin y, width and height.
     */
    public float positionX = 0;
    public float positionY = 0;
    public int imageWidth = 0;
    public int imageHeight = 0;
    /**
     * Downloaded picture from showPicUrl. Submit uses it only while bitmapMode is true.
     */
    public Bitmap bitmap = null;

    /**
     * True while the crop view shows the downloaded bitmap. showOriginalImage sets it back to
     * false so submit decodes the photo file again.
     */
    public boolean bitmapMode = false;

    @Override
    public void init() {
        cameraPicPath = getIntent().getStringExtra("CAMERA_PIC_PATH");
        oldOrientation = getIntent().getIntExtra("OldOriental", 0);
        if (oldOrientation == 0 || oldOrientation == 360) {
            rotated = false;
        } else {
            rotated = true;
        }
        initOss();
        // With no photo path, nothing is shown or uploaded, but the buttons still get their
        // listeners.
        if (!StringUtils2.isEmpty(cameraPicPath)) {
            // Every visit starts in AI-crop mode, so the first upload key ends in "syscut_".
            FileUtils3.setAiCropEnabled(true);
            binding.cropView.showImage(cameraPicPath);
            updateAiCropIcon();
            //调用接口时立即上传图片文件，待接口返回后再使用返回的文件地址请求裁剪
            uploadImage(cameraPicPath);
        }
        initListener();
    }

    public String filePrefix = "";
    public long uploadTimestamp = 0;
    /**
     * Builds the key from an orientation prefix (hp_ or vp_), a mode tag (syscut_ or handcut_),
     * the user uid and the current milliseconds. In every call shown the AI flag is already true,
     * so the tag is syscut_. The loading dialog opened here stays until handler message 2 or 3.
     */
    private void uploadImage(String file) {
        displayLoadingDialog("文字扫描中", false);
        // 构造上传请求。
        uploadTimestamp = System.currentTimeMillis();
        if(rotated){
            filePrefix = "hp_";
        }else{
            filePrefix = "vp_";
        }
        if(FileUtils3.isAiCropEnabled()){
            filePrefix += "syscut_";
        }else{
            filePrefix += "handcut_";
        }
        UserBean userBean = new UserBean(mContext);
        PutObjectRequest put = new PutObjectRequest(OssConfig.staticBucket, "ctb/ct/" + filePrefix + userBean.getUid() + "_" + uploadTimestamp + ".jpg", file);
        // 异步上传时可以设置进度回调。
        put.setProgressCallback(new OSSProgressCallback<PutObjectRequest>() {
            @Override
            public void onProgress(PutObjectRequest request, long currentSize, long totalSize) {
                Log.d("PutObject", "currentSize: " + currentSize + " totalSize: " + totalSize);
            }
        });

        ossClient.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest request, com.alibaba.sdk.android.oss.model.PutObjectResult result) {
                // Runs on the SDK's callback thread and passes control to the handler, which sends
                // message 1 one second later.
                handler.sendEmptyMessageDelayed(1, 1000);
                Log.d("PutObject", "UploadSuccess");
                Log.d("ETag", result.getETag());
                Log.d("RequestId", result.getRequestId());
            }

            @Override
            public void onFailure(PutObjectRequest request, ClientException clientExcepion, ServiceException serviceException) {
                // 请求异常。
                handler.sendEmptyMessage(2);
                if (clientExcepion != null) {
                    // 本地异常，如网络异常等。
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
     * Builds the client that uploadImage uses, which is why init calls it before any upload.
     */
    private void initOss() {
        String endpoint = OssConfig.endpoint();
        OSSPlainTextAKSKCredentialProvider credentialProvider = new OSSPlainTextAKSKCredentialProvider(OssConfig.accessKeyId, OssConfig.accessKeySecret);
        ClientConfiguration conf = new ClientConfiguration();
        conf.setConnectionTimeout(15 * 1000); // 连接超时15秒
        conf.setSocketTimeout(15 * 1000); // socket超时15秒
        conf.setMaxConcurrentRequest(5); // 最大并发请求数5个
        conf.setMaxErrorRetry(2); // 失败后最大重试次数2次
        ossClient = new OSSClient(BaseApp.getAppContext(), endpoint, credentialProvider, conf);
        OSSLog.enableLog(); // 开启OSS日志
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
                // Turns the crop view's origin position and size into four corners, crops with
                // SmartCropper, rotates, saves, and returns.
                displayLoadingDialog("选取中...", false);
                //获取截取点
                List<Float> positions = binding.cropView.getClipPositionForOrigin();
                int clipRectWidth = binding.cropView.getClipRectWidthForOrigin();//获取当前的宽度
                int clipRectHeight = binding.cropView.getClipRectHeightForOrigin();//获取当前的高度
                // Without exactly one x and one y value, the dialog closes and nothing else
                // happens.
                if (positions == null || positions.size() != 2) {
                    dismissLoadingDialog();
                    return;
                }
                // Corners run clockwise from top-left, and the casts drop fractions. A start of
                // (10.7, 20) with size 100×50 gives (10,20), (110,20), (110,70) and (10,70).
                Point[] clipPoint = new Point[4];
                float startX = positions.get(0);
                float startY = positions.get(1);
                clipPoint[0] = new Point((int) startX, (int) startY);
                clipPoint[1] = new Point((int) startX + clipRectWidth, (int) startY);
                clipPoint[2] = new Point((int) startX + clipRectWidth, (int) startY + clipRectHeight);
                clipPoint[3] = new Point((int) startX, (int) startY + clipRectHeight);

                Bitmap inputBit;
                // The crop source must match what the crop view shows, because the corner
                // coordinates refer to that image.
                if(bitmapMode && bitmap != null){
                    inputBit = bitmap;
                }else{
                    inputBit = BitmapFactory.decodeFile(cameraPicPath);
                }

                Bitmap cb = SmartCropper.crop(inputBit,clipPoint);
                if (cb != null) {
                    // The crop is turned 90 degrees before it is saved.
                    Bitmap outBit = FileUtils3.rotateBitmap(cb, 90);
                    if (outBit != null) {
                        File cacheDir = IMGCropLandActivity.this.getCacheDir();
                        // A fixed cache name, so each submit overwrites the previous file.
                        String tempFile = cacheDir.getPath() + File.separator + "tt0006.png";
                        BitmapUtils.saveBitmap(outBit, new File(tempFile), true);
                        Intent intent = new Intent();
                        intent.putExtra("CAMERA_PIC_PATH", tempFile);
                        intent.putExtra("OLD_ORIENTAL", oldOrientation);
                        setResult(5001, intent);
                        finish();
                    }
                } else {
                    dismissLoadingDialog();
                    ToastUtils.show("裁剪失败，请重试", false);
                }
            }
        });
        binding.llReset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clicks too close together are dropped silently here, unlike the AI button, which
                // shows a toast.
                if(NetworkUtil.isNotFastClick()){
                    // In manual mode, reset only shows the original photo again. In AI mode it
                    // reapplies the cached server region, or uploads again if none is cached.
                    if(FileUtils3.isAiCropEnabled()){
                        //已经是智能裁剪模式
                    }else{
                        //手动裁剪
                        FileUtils3.setAiCropEnabled(false);
                        updateAiCropIcon();
                        showOriginalImage();
                        return;
                    }
                    //重置，在展示得到url和点位信息的情况下为重置为这次的
                    if(!StringUtils2.isEmpty(showPicUrl) && positionInfo != null){
                        applyCropPosition();
                    }else{
                        if (!StringUtils2.isEmpty(cameraPicPath)) {
                            //调用接口时立即上传图片文件，待接口返回后再使用返回的文件地址请求裁剪
                            uploadImage(cameraPicPath);
                        }
                    }
                }
            }
        });
        // Toggles the mode. AI to manual shows the original photo. Manual to AI reapplies the
        // cached region, or uploads again when showPicUrl or positionInfo is missing.
        binding.llAiCrop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(NetworkUtil.isNotFastClick()){
                    if(FileUtils3.isAiCropEnabled()){
                        //手动裁剪
                        FileUtils3.setAiCropEnabled(false);
                        updateAiCropIcon();
                        showOriginalImage();
                        return;
                    }else{
                        //已经是手动裁剪了，点击后变为智能裁剪
                        FileUtils3.setAiCropEnabled(true);
                        updateAiCropIcon();
                    }

                    //重置
                    if(!StringUtils2.isEmpty(showPicUrl) && positionInfo != null){
                        applyCropPosition();
                    }else{
                        if (!StringUtils2.isEmpty(cameraPicPath)) {
                            //调用接口时立即上传图片文件，待接口返回后再使用返回的文件地址请求裁剪
                            uploadImage(cameraPicPath);
                        }
                    }
                }else{
                    ToastUtils.show("请不要连续点击", false);
                }
            }
        });
        binding.tvRotate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Rotates only the view. Submit reads its corners from the crop view afterwards.
                binding.cropView.rotate90();
            }
        });
    }

    /**
     * Sends the uploaded object's full URL as "camerapicurl"; the answer arrives in
     * onGetOneCtPositionSuccess or onGetOneCtPositionFailed.
     */
    private void requestCropPosition(){
        if(positionPresenter == null){
            positionPresenter = new GetOneCtPositionPresenter();
            positionPresenter.attachView(this);
        }
        Map<String, String> params = new HashMap<>();
        params.put("camerapicurl", originNetUrl);
        positionPresenter.loadGetOneCtPosition(mContext, params, true);
    }

    /**
     * Exits without change unless there is a picture URL, position info and exactly two position
     * values. The fields are assigned before the size check, so a zero width or height stores them
     * but loads nothing. The Glide load is asynchronous, and its callback swaps the view's image
     * and schedules message 3.
     */
    private void applyCropPosition(){
        if(!StringUtils2.isEmpty(showPicUrl) && positionInfo != null){
            List<Float> pis = positionInfo.getPosition();
            if(pis != null && pis.size() == 2){}else{
                return;
            }
            int iw = positionInfo.getWidth();
            int ih = positionInfo.getHeight();
            positionX = pis.get(0).floatValue();
            positionY = pis.get(1).floatValue();
            imageWidth = iw;
            imageHeight = ih;
            if(imageWidth > 0 && imageHeight > 0){
                displayLoadingDialog("图像校正中", true);
                //显示选中区域
                Glide.with(mContext).asBitmap().load(showPicUrl).into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        if (resource != null) {
                            bitmap = resource;
                            binding.cropView.resetStatus();
                            binding.cropView.initImage(resource, "temp");
                            handler.sendEmptyMessageDelayed(3, 200);
                            bitmapMode = true;
                        }
                    }
                });
                // Set as soon as the load starts, without waiting for the picture.
                FileUtils3.setAiCropEnabled(true);
                updateAiCropIcon();
            }
        }
    }

    /**
     * Called only when leaving AI mode. The view shows the photo file again and submit decodes it.
     */
    private void showOriginalImage(){
        if (!StringUtils2.isEmpty(cameraPicPath)) {
            binding.cropView.resetStatus();
            binding.cropView.showImage(cameraPicPath);
            bitmapMode = false;
        }
    }

    /**
     * The icon and text color follow the shared AI-crop flag, so call this after every change to
     * the flag.
     */
    private void updateAiCropIcon(){
        if(FileUtils3.isAiCropEnabled()){
            //已经是智能裁剪模式
            binding.ivAiCrop.setImageResource(R.mipmap.ic_ai_crop_sel);
            binding.tvAiCrop.setTextColor(ResourceUtils.getColor(R.color.color_primary));
        }else{
            binding.ivAiCrop.setImageResource(R.mipmap.ic_ai_crop_nor);
            binding.tvAiCrop.setTextColor(ResourceUtils.getColor(R.color.white));
        }
    }

    /**
     * Closes any open dialog first, so only one loading dialog is shown at a time.
     */
    @Override
    public void showLoadingDialog(String msg, boolean isCancelable) {
        if (loadingDialog != null) {
            dismissLoadingDialog();
        }
        displayLoadingDialog(msg, isCancelable);
    }

    @Override
    public void hideLoadingDialog() {
        if (loadingDialog != null) {
            dismissLoadingDialog();
        }
    }

    /**
     * Drops pending messages 1 and 3 so delayed work does not reach a destroyed activity, then
     * detaches the presenter.
     */
    @Override
    public void onDestroy() {
        handler.removeCallbacksAndMessages(null);
        if (positionPresenter != null) positionPresenter.detachView();
        super.onDestroy();
    }
}
