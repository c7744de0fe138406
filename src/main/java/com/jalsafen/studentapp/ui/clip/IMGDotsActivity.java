/*
 * Lets the user pick question regions on a scanned page image and saves cropped images of the
 * chosen regions for the next screen. The page arrives in one of two ways. Either its scan info is
 * already in the intent, or two local files arrive: the corrected page is uploaded to OSS, its URL
 * is sent to the page-scan presenter, and the returned info is applied before the original page is
 * uploaded too. Applying scan info loads one of three page images (whitened, hand-removed, colour)
 * into the crop view, and a delayed handler message rebuilds the question rectangles from that
 * info, scaled to the view. Results from the matrix-edit and smart-crop screens update
 * positionList, whose status flags drive selectedIndexes and the save button. Upload callbacks
 * report back only through messageHandler, whose what codes 1 to 4 also trigger rectangle rebuilds
 * and the hand-removed image load.
 */
package com.jalsafen.studentapp.ui.clip;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.RectF;
import android.os.Bundle;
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
import com.google.gson.Gson;
import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.base.BaseActivity;
import com.jalsafen.studentapp.base.BaseApp;
import com.jalsafen.studentapp.databinding.ActivityImgDotsBinding;
import com.jalsafen.studentapp.entity.GetBatchRealNoHandPicUrlResEntity;
import com.jalsafen.studentapp.entity.GetPageScanInfoResEntity;
import com.jalsafen.studentapp.entity.NotePicEntity;
import com.jalsafen.studentapp.entity.PagePositionEntity;
import com.jalsafen.studentapp.entity.UserBean;
import com.jalsafen.studentapp.presenter.GetBatchRealNoHandPicUrlPresenter;
import com.jalsafen.studentapp.presenter.GetPageScanInfoPresenter;
import com.jalsafen.studentapp.ui.note.AddBatchCtActivity;
import com.jalsafen.studentapp.widget.ShadowDotsImageView;
import com.jalsafen.studentapp.widget.camrea.BitmapUtils;
import com.jalsafen.studentapp.widget.dialog.DialogBuilder2;

import app.util.Logger;
import app.util.FileUtils3;
import app.util.DateUtils;
import app.util.StringUtils2;
import app.util.ToastUtils;
import app.util.ResourceUtils;

import app.contract.ApiContracts;

import app.upload.OssConfig;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 框题
 */
public class IMGDotsActivity extends BaseActivity<ActivityImgDotsBinding>
        implements ApiContracts.BatchRealNoHandPicUrlView, ApiContracts.PageScanInfoView {

    /**
     * Built once in initOssClient during init; uploadToOss uses it for both the corrected-page and
     * the original-page uploads.
     */
    public OSS ossClient;

    /**
     * Local file and uploaded URL of the corrected page. In the upload path frameUrl stays empty
     * until message 3 copies uploadedUrl into it, and loadFramePageInfo sends that value to the
     * server.
     */
    public String framePath = "";
    public String frameUrl = "";

    /**
     * Local file and URL of the uncorrected page. originPath is what the re-select button hands to
     * the smart-crop screen, and originUrl is only filled by the intent, a smart-crop result, or a
     * finished "origpage" upload.
     */
    public String originPath = "";
    public String originUrl = "";

    public Bitmap colorBitmap;//原图图片

    /**
     * Filled by onGetBatchRealNoHandPicUrlSuccess and read by message 2. It is also passed as the
     * image path to the matrix-edit screen when the hand-removed tab is active.
     */
    public String noHandUrl = "";
    public Bitmap noHandBitmap;//去手图片

    public Bitmap whiteBitmap;//完全去色图片

    /**
     * Server result that holds the three image URLs, the default image type and the raw question
     * positions. Most click handlers return early while it is null, and applyPageScanInfo shows an
     * error dialog that closes the screen if it is null.
     */
    public GetPageScanInfoResEntity pageScanInfo = null;

    /**
     * Each entry carries image-pixel corner points plus view-space rectangles for the frame and
     * its edit button. The entry's index in this list is the identity used by selectedIndexes, the
     * crop view and the result extras.
     */
    public List<PagePositionEntity> positionList = new ArrayList<>();//题目坐标集合
    /**
     * Holds list indexes as decimal strings (e.g. "0", "3"). They are parsed back with
     * Integer.parseInt when saving, so every entry must be a valid index into positionList at that
     * moment.
     */
    public List<String> selectedIndexes = new ArrayList<>();//被选中题目索引集合

    /**
     * Request codes for startActivityForResult; onActivityResult tells the returning screen apart
     * by comparing against these three values.
     */
    public int pagePositionRequest = 101;
    public int smartCropRequest = 102;
    public int matrixEditRequest = 103;

    public GetBatchRealNoHandPicUrlPresenter batchRealNoHandPresenter;

    public GetPageScanInfoPresenter pageScanPresenter;

    /**
     * One of "whitecturl", "nohandurl" or "colorurl"; it may also be replaced by the server's
     * defaultimg value. It selects which bitmap is cropped on save, which URL is sent to the
     * matrix-edit screen and which tab is highlighted.
     */
    public String currentImageType = "whitecturl";

    /**
     * When true, message 1 throws away all rectangles and selections and rebuilds them from
     * pageScanInfo. Tab clicks set it to false so switching images keeps the user's rectangles,
     * and a smart-crop result sets it back to true.
     */
    public boolean pendingReload = true;

    /**
     * Created during activity construction, so it runs on that thread's looper. The OSS upload
     * callbacks therefore post what codes 3 and 4 here instead of touching fields and views from
     * the SDK's thread.
     */
    public Handler messageHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(@NonNull Message message) {
            // Message 1 maps each server position into crop-view coordinates. It is always sent
            // 200 ms after setImageToCrop, so the scale and offset read below come from the image
            // just set.
            if (message.what == 1) {
                // Skipped entirely after a tab switch, so rectangles added or edited by the user
                // survive a change of background image.
                if (pendingReload) {
                    positionList.clear();
                    selectedIndexes.clear();
                    binding.cropView.setSelPosition(selectedIndexes);
                    updateSaveButton();
                    // scaleX/scaleY convert image pixels to view pixels, and left/top are the view
                    // offset of the drawn image. Only the four values actually used in the mapping
                    // below feed the rectangles.
                    float scaleX = binding.cropView.getCurrentScaleX();
                    float scaleY = binding.cropView.getCurrentScaleY();
                    int left = binding.cropView.getCurrentActLeft();
                    int top = binding.cropView.getCurrentActTop();
                    int w = binding.cropView.getCurrentActWidth();
                    int h = binding.cropView.getCurrentActHeight();
                    //重新计算点坐标
                    List<PagePositionEntity> positions = pageScanInfo.getPositionlist();
                    if (positions != null) {
                        for (int i = 0; i < positions.size(); i++) {
                            PagePositionEntity entity = positions.get(i);
                            if (entity != null) {
                                List<Float> position = entity.getPosition();
                                if (position != null && position.size() == 2) {
                                    // The entity's position is the top-left corner in image
                                    // pixels; multiplying by the scale gives its distance from the
                                    // image's drawn origin in the view.
                                    float cx = position.get(0) * scaleX;
                                    float cy = position.get(1) * scaleY;
                                    //四个角的坐标
                                    Point[] points = new Point[4];
                                    // Corner points stay in image pixels, in clockwise order from
                                    // top-left: top-left, top-right, bottom-right, bottom-left.
                                    // Save passes them to cropView.crop against a full-size
                                    // bitmap.
                                    points[0] = new Point((int) position.get(0).floatValue(), (int) position.get(1).floatValue());
                                    points[1] = new Point((int) (position.get(0).floatValue() + entity.getWidth()), (int) (position.get(1).floatValue()));
                                    points[2] = new Point((int) (position.get(0).floatValue() + entity.getWidth()), (int) (position.get(1).floatValue() + entity.getHeight()));
                                    points[3] = new Point((int) (position.get(0).floatValue()), (int) (position.get(1).floatValue() + entity.getHeight()));
                                    entity.setPoints(points);
                                    // Both setters receive the same array, so for server-built
                                    // entries the points used for the current image and for the
                                    // colour image are identical.
                                    entity.setOriginPoints(points);
                                    //图框坐标
                                    RectF rectF = new RectF();
                                    // Example: position (200, 300), width 400, height 50, scale
                                    // 0.5 and offset (20, 40) give a frame of left 120, top 190,
                                    // right 320, bottom 215.
                                    rectF.left = left + cx;
                                    rectF.top = top + cy;
                                    rectF.right = rectF.left + entity.getWidth() * scaleX;
                                    rectF.bottom = rectF.top + entity.getHeight() * scaleY;
                                    entity.setRectF(rectF);
                                    //编辑按钮图框的坐标
                                    RectF rectFEdit = new RectF();
                                    // The edit hot zone is a box 100 px wide at the frame's
                                    // top-right, at most 80 px tall. In the example above it spans
                                    // 220 to 320 horizontally and 190 to 215 vertically, because
                                    // the scaled height of 25 is under 80.
                                    rectFEdit.left = rectF.left + entity.getWidth() * scaleX - 100;
                                    rectFEdit.top = rectF.top;
                                    rectFEdit.right = rectF.left + entity.getWidth() * scaleX;
                                    if (entity.getHeight() * scaleY > 80) {
                                        rectFEdit.bottom = rectF.top + 80;
                                    } else {
                                        rectFEdit.bottom = rectF.top + entity.getHeight() * scaleY;
                                    }
                                    entity.setRectFEdit(rectFEdit);
                                    entity.setStatus(0);//默认都是未勾选状态
                                    positionList.add(entity);
                                }
                            }
                        }
                        // When no entity has a two-value position, setPositions is not called
                        // here, so this pass does not hand the crop view an empty list.
                        if (positionList.size() > 0) {
                            binding.cropView.setPositions(positionList);
                        }
                    }
                }
            }
            //显示去手
            if (message.what == 2) {
                // Message 2 downloads the hand-removed image once its URL is known; an empty URL
                // leaves the current image and tab untouched.
                if (!StringUtils2.isEmptyOrNull(noHandUrl)) {
                    displayLoadingDialog("正在加载...", true);
                    Glide.with(IMGDotsActivity.this)
                            .asBitmap()
                            .load(noHandUrl)
                            .into(new SimpleTarget<Bitmap>() {
                                @Override
                                public void onResourceReady(@NonNull Bitmap bitmap, @Nullable Transition<? super Bitmap> transition) {
                                    dismissLoadingDialog();
                                    currentImageType = "nohandurl";
                                    updateTabStyles();
                                    noHandBitmap = bitmap;
                                    binding.cropView.setImageToCrop(noHandBitmap);
                                    // Re-running message 1 for the new image only rebuilds
                                    // rectangles if pendingReload is still true.
                                    messageHandler.sendEmptyMessageDelayed(1, 200);
                                }
                            });
                }
            }
            // Message 3 means the last started upload succeeded; uploadType and uploadedUrl
            // describe whichever upload was started most recently.
            if (message.what == 3) {//3-上传成功
                if (uploadType.equals("origpage")) {//原始页图
                    originUrl = uploadedUrl;
                } else if (uploadType.equals("framepage")) {//图像校正页图
                    // Only the corrected-page upload continues the chain: its URL is sent for page
                    // scan info, and that success handler then starts the original-page upload.
                    frameUrl = uploadedUrl;
                    //上传完了之后加载pageinfo
                    loadFramePageInfo();
                }
            }
            // A failed corrected-page upload leaves the screen with nothing to show, so it ends in
            // the closing error dialog. A failed original-page upload only shows a toast.
            if (message.what == 4) {//4-上传失败
                if (uploadType.equals("framepage")) {
                    hideLoadingDialog();
                    showErrorDialog("图片处理异常");
                } else {
                    ToastUtils.showToast("图片处理异常", false);
                }
            }
            // Returning false lets the Handler also call its own handleMessage after this
            // callback.
            return false;
        }
    });

    /**
     * 初始化
     */
    @Override
    public void init() {
        // Sets the title, prepares the OSS client, then either uses scan data passed in the intent
        // or starts the upload chain for fresh photos. Listeners are attached last in both cases.
        binding.llTitle.tvTitleContent.setText("框题");
        binding.llTitle.tvTitleContent.setVisibility(View.VISIBLE);
        initOssClient();
        //是否已有数据
        if (getIntent().getBooleanExtra("is_have_question_data", true)) {
            // The extra defaults to true, so a caller that omits it must supply the paths, URLs
            // and the serialized GetPageScanInfoResEntity.
            Logger.log("is_have_question_data", "is_have_question_data=111");
            framePath = getIntent().getStringExtra("frame_path");
            frameUrl = getIntent().getStringExtra("frame_url");
            originPath = getIntent().getStringExtra("origin_path");
            originUrl = getIntent().getStringExtra("origin_url");
            pageScanInfo = (GetPageScanInfoResEntity) getIntent().getSerializableExtra("GetPageScanInfoResEntity");
            applyPageScanInfo();
        } else {
            Logger.log("is_have_question_data", "is_have_question_data=222");
            framePath = getIntent().getStringExtra("frame_path");
            originPath = getIntent().getStringExtra("origin_path");
            // Both local files are needed: the corrected one is uploaded now and the original one
            // after the scan info arrives. If either is missing, a non-cancelable loading dialog
            // carrying the error text is shown instead.
            if (StringUtils2.isEmptyOrNull(framePath) || StringUtils2.isEmptyOrNull(originPath)) {
                showLoadingDialog("图片信息异常，请重新拍摄", false);
            } else {
                // The upload result arrives as message 3 or 4. Meanwhile the local corrected file
                // is decoded and shown as the colour image so the user sees the page before the
                // server answers.
                displayLoadingDialog("图像校正中", false);
                uploadToOss("framepage", framePath);
                currentImageType = "colorurl";
                // loadBitmapFile returns null if the file cannot be opened or decoded, in which
                // case the crop view and tabs are left as they were.
                Bitmap bitmap = loadBitmapFile(framePath);
                if (bitmap != null) {
                    binding.cropView.setImageToCrop(bitmap);
                    updateTabStyles();
                }
            }
        }

        initListener();
    }

    /**
     * Wires the title-bar back button, the add, re-select and save buttons, and the three image
     * tabs. Each action that needs server data first checks pageScanInfo.
     */
    private void initListener() {
        binding.llTitle.llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        //添加题
        binding.llAddDots.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The add screen needs an image URL from pageScanInfo, so nothing happens until
                // scan info exists.
                if (pageScanInfo == null) {
                    return;
                }
                Intent resultIntent = new Intent();
                resultIntent.setClass(mContext, IMGDotsMatrixEditActivity.class);
                // The matrix-edit screen receives the URL of the image currently shown. An
                // unrecognised currentImageType sends no path at all.
                if (currentImageType.equals("whitecturl")) {//全白
                    resultIntent.putExtra("path", pageScanInfo.getWhitecturl());
                } else if (currentImageType.equals("nohandurl")) {//去手
                    resultIntent.putExtra("path", noHandUrl);
                } else if (currentImageType.equals("colorurl")) {//原图
                    resultIntent.putExtra("path", pageScanInfo.getColorurl());
                }
                // Position -1 and an empty entity string mark a new rectangle. The result comes
                // back under matrixEditRequest with type "add".
                resultIntent.putExtra("position", -1);
                resultIntent.putExtra("PagePositionEntity", "");
                startActivityForResult(resultIntent, matrixEditRequest);
            }
        });
        //重新框选
        binding.llAgain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //进入图像校正
                Intent resultIntent = new Intent();
                // Re-running correction starts from the original photo. The smart-crop result
                // replaces all paths, URLs and scan info and forces a rectangle rebuild.
                resultIntent.setClass(mContext, IMGSmartCropActivity.class);
                resultIntent.putExtra("path", originPath);
                resultIntent.putExtra("is_again", true);
                startActivityForResult(resultIntent, smartCropRequest);
            }
        });
        //保存错题
        binding.tvSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (pageScanInfo == null) {
                    return;
                }
                // Saving needs at least one selected rectangle and the bitmap of the current tab.
                // A tab whose image has not finished loading yields the "please retry" toast.
                if (selectedIndexes.size() > 0) {
                    ArrayList<NotePicEntity> mNotePicEntityList = new ArrayList<>();
                    Bitmap currentBitmap = null;
                    if (currentImageType.equals("whitecturl")) {//全白
                        currentBitmap = whiteBitmap;
                    } else if (currentImageType.equals("nohandurl")) {//去手
                        currentBitmap = noHandBitmap;
                    } else if (currentImageType.equals("colorurl")) {//原图
                        currentBitmap = colorBitmap;
                    }
                    if (currentBitmap == null) {
                        ToastUtils.showToast("获取图片异常，请重试", false);
                        return;
                    }
                    for (int i = 0; i < selectedIndexes.size(); i++) {
                        // Each string index is looked up in positionList; the crop uses the
                        // entity's origin points in image pixels against the full-size bitmap.
                        PagePositionEntity entity = positionList.get(Integer.parseInt(selectedIndexes.get(i)));
                        //多边形裁切
                        Bitmap clip = binding.cropView.crop(entity.getOriginPoints(), currentBitmap);//根据图片四个点
                        // Files are named by current millis plus loop index, e.g.
                        // "<saveDir>/<millis>_0_dots.png" for the first selection, and saved as
                        // PNG.
                        String name = FileUtils3.getSaveDir().getPath() + File.separator + System.currentTimeMillis() + "_" + i + "_dots.png";
                        File file = new File(name);
                        BitmapUtils.saveBitmap(clip, file, true);
                        NotePicEntity mNewEntity = new NotePicEntity();
                        mNewEntity.setPath(name);//裁切图片
                        mNewEntity.setWidth(clip.getWidth());
                        mNewEntity.setHeight(clip.getHeight());
                        // For the colour tab the same crop doubles as the original-image crop. For
                        // the other tabs a second crop is cut from colorBitmap, and only if that
                        // bitmap has already been preloaded.
                        if (currentImageType.equals("colorurl")) { //原图
                            mNewEntity.setOrigin_path(name);//裁切图片
                        } else {//白底或者去手
                            if (colorBitmap != null) { //原图去保存
                                // This crop uses getPoints rather than getOriginPoints, which
                                // match for server-built and matrix-edit entities.
                                Bitmap clip2 = binding.cropView.crop(positionList.get(Integer.parseInt(selectedIndexes.get(i))).getPoints(), colorBitmap);//根据图片四个点
                                String name2 = FileUtils3.getSaveDir().getPath() + File.separator + System.currentTimeMillis() + "_" + i + "_dots.png";
                                File file2 = new File(name2);
                                BitmapUtils.saveBitmap(clip2, file2, true);
                                mNewEntity.setOrigin_path(name2);//原图裁切图片
                            }
                        }
                        mNotePicEntityList.add(mNewEntity);
                    }
                    //处理完了进入添加页 AddBatchCtActivity
                    Intent UIntent = new Intent();
                    // The whole list is passed as one serializable extra, and this screen finishes
                    // so back navigation skips it.
                    UIntent.setClass(mContext, AddBatchCtActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("NotePicEntityList", mNotePicEntityList);
                    UIntent.putExtras(bundle);
                    startActivity(UIntent);
                    finish();
                } else {
                    ToastUtils.showToast("请先框选错题", false);
                }
            }
        });
        //加载去手图片
        binding.tvTabNoHand.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (pageScanInfo == null) {
                    return;
                }
                // Clearing the flag before switching keeps the current rectangles and selection
                // when the new image arrives.
                pendingReload = false;
                showNoHandImage();
            }
        });
        //加载去色图片
        binding.tvTabWhite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (pageScanInfo == null) {
                    return;
                }
                pendingReload = false;
                showWhiteImage();
            }
        });
        //加载原图
        binding.tvTabOrigin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (pageScanInfo == null) {
                    return;
                }
                pendingReload = false;
                showColorImage();
            }
        });
    }

    /**
     * 初始化 OSSClient。
     */
    private void initOssClient() {
        // Builds an OSS client from the endpoint and key pair in OssConfig, wrapped in a
        // plain-text credential provider. Requests have 15 s connect and socket timeouts, up to 5
        // run at once, and a failed one is retried at most twice.
        String endpoint = OssConfig.endpoint();
        String accessKeyId = OssConfig.accessKeyId;
        String accessKeySecret = OssConfig.accessKeySecret;
        OSSPlainTextAKSKCredentialProvider credentialProvider = new OSSPlainTextAKSKCredentialProvider(accessKeyId, accessKeySecret);
        ClientConfiguration conf = new ClientConfiguration();
        conf.setConnectionTimeout(15 * 1000); // 连接超时15秒。
        conf.setSocketTimeout(15 * 1000); // Socket超时15秒。
        conf.setMaxConcurrentRequest(5); // 最大并发请求数5个。
        conf.setMaxErrorRetry(2); // 失败后最大重试2次。
        this.ossClient = new OSSClient(BaseApp.getAppContext(), endpoint, credentialProvider, conf);
        // 开启OSSLog。
        OSSLog.enableLog();
    }


    /**
     * Handles three result sources. Each list change is followed by refreshSelection and
     * setPositions so that index-based selections never point past the list.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //选择错题:页面返回
        if (requestCode == pagePositionRequest && resultCode == RESULT_OK && data != null) {
            // Index checks ignore a missing or out-of-range position; the default -1 fails the
            // position >= 0 test.
            String type = data.getStringExtra("type");
            int position = data.getIntExtra("position", -1);
            if (type.equals("del")) {//删除
                if (positionList.size() > 0 && position < positionList.size() && position >= 0) {
                    positionList.remove(position);
                    refreshSelection();
                    binding.cropView.setPositions(positionList);
                }
            } else if (type.equals("edit")) {//编辑
                String listString = data.getStringExtra("PagePositionEntity");
                if (!StringUtils2.isEmptyOrNull(listString)) {
                    PagePositionEntity mEntity = new Gson().fromJson(listString, PagePositionEntity.class);
                    if (mEntity != null) {
                        // Entities edited or added here come back selected (status 1), so
                        // refreshSelection counts them in the save total.
                        mEntity.setStatus(1);
                        if (positionList.size() > 0 && position < positionList.size() && position >= 0) {
                            positionList.set(position, mEntity);
                            refreshSelection();
                            binding.cropView.setPositions(positionList);
                        }
                    }
                }
            } else if (type.equals("add")) {//添加
                String listString = data.getStringExtra("PagePositionEntity");
                if (!StringUtils2.isEmptyOrNull(listString)) {
                    PagePositionEntity mEntity = new Gson().fromJson(listString, PagePositionEntity.class);
                    if (mEntity != null) {
                        mEntity.setStatus(1);
                        positionList.add(mEntity);
                        refreshSelection();
                        binding.cropView.setPositions(positionList);
                    }
                }
            }
            updateSaveButton();
        }
        // The matrix-edit screen returns a rectangle as top-left position plus clip width and
        // height in image pixels. The entity and both view-space rectangles are rebuilt here from
        // those numbers.
        if (requestCode == matrixEditRequest && resultCode == RESULT_OK && data != null) {
            String type = data.getStringExtra("type");
            int position = data.getIntExtra("position", -1);
            // A result without a type is ignored and the save button is not refreshed.
            if (StringUtils2.isEmptyOrNull(type)) {
                return;
            }
            if (type.equals("del")) {//删除
                if (positionList.size() > 0 && position < positionList.size() && position >= 0) {
                    positionList.remove(position);
                    refreshSelection();
                    binding.cropView.setPositions(positionList);
                }
            } else if (type.equals("edit") || type.equals("add")) {//编辑或添加
                //根据返回的位置和宽高计算四点坐标
                Point[] originPoints = new Point[4];
                Point[] mapPoints = new Point[4];

                // Missing extras default to 0, which yields a zero-size rectangle at the image
                // origin.
                float positionX = data.getFloatExtra("positionX", 0);
                float positionY = data.getFloatExtra("positionY", 0);
                int clipW = data.getIntExtra("clipW", 0);
                int clipH = data.getIntExtra("clipH", 0);

                //左上
                originPoints[0] = new Point((int) positionX, (int) positionY);
                //右上
                originPoints[1] = new Point((int) positionX + clipW, (int) positionY);
                //右下
                originPoints[2] = new Point((int) positionX + clipW, (int) positionY + clipH);
                //左下
                originPoints[3] = new Point((int) positionX, (int) positionY + clipH);

                // Same mapping as message 1. Example: position (100, 60), clip 200 by 300, scale
                // 0.5 and offset (10, 20) give a frame of left 60, top 50, right 160, bottom 200.
                float scaleX = binding.cropView.getCurrentScaleX();
                float scaleY = binding.cropView.getCurrentScaleY();
                int left = binding.cropView.getCurrentActLeft();
                int top = binding.cropView.getCurrentActTop();
                float cx = positionX * scaleX;
                float cy = positionY * scaleY;
                //左上
                mapPoints[0] = new Point((int) positionX, (int) positionY);
                //右上
                mapPoints[1] = new Point((int) (positionX + clipW), (int) positionY);
                //右下
                mapPoints[2] = new Point((int) (positionX + clipW), (int) (positionY + clipH));
                //左下
                mapPoints[3] = new Point((int) positionX, (int) (positionY + clipH));
                PagePositionEntity entity = new PagePositionEntity();
                entity.setStatus(1);
                entity.setPoints(mapPoints);//映射四点
                List<Float> position_ = new ArrayList<>();
                position_.add(positionX);
                position_.add(positionY);
                entity.setPosition(position_);//原始xy坐标
                entity.setOriginPoints(originPoints);
                entity.setWidth(clipW);
                entity.setHeight(clipH);
                //图框坐标
                RectF rectF = new RectF();
                rectF.left = left + cx;
                rectF.top = top + cy;
                rectF.right = rectF.left + clipW * scaleX;
                rectF.bottom = rectF.top + clipH * scaleY;
                entity.setRectF(rectF);
                //编辑按钮图框的坐标
                RectF rectFEdit = new RectF();
                // With that 150 px tall frame the edit box is capped at 80 px: left 60, top 50,
                // right 160, bottom 130.
                rectFEdit.left = rectF.right - 100;
                rectFEdit.top = rectF.top;
                rectFEdit.right = rectF.right;
                if (rectF.height() > 80) {
                    rectFEdit.bottom = rectF.top + 80;
                } else {
                    rectFEdit.bottom = rectF.top + rectF.height();
                }
                entity.setRectFEdit(rectFEdit);

                // An add appends the entity; an edit at a valid position replaces it.
                if (type.equals("add")) {
                    positionList.add(entity);
                    refreshSelection();
                    binding.cropView.setPositions(positionList);
                } else {
                    if (positionList.size() > 0 && position < positionList.size() && position >= 0) {
                        // An edit removes the old entry and appends the new one, so indexes shift.
                        // With [A, B, C], editing 0 gives [B, C, A'], and refreshSelection
                        // recomputes the selected indexes from status flags.
                        positionList.remove(position);
                        positionList.add(entity);
                        refreshSelection();
                        binding.cropView.setPositions(positionList);
                    }
                }
            }
            // Runs for every matrix-edit result that has a type, even when the position check
            // rejected the change.
            updateSaveButton();
        }
        //图像校正返回
        if (requestCode == smartCropRequest && resultCode == RESULT_OK && data != null) {
            // The corrected page may have changed entirely, so all four paths and URLs and the
            // scan info are replaced together.
            framePath = data.getStringExtra("frame_path");
            frameUrl = data.getStringExtra("frame_url");
            originPath = data.getStringExtra("origin_path");
            originUrl = data.getStringExtra("origin_url");
            pageScanInfo = (GetPageScanInfoResEntity) data.getSerializableExtra("GetPageScanInfoResEntity");
            // Setting the flag before applyPageScanInfo makes the next message 1 discard old
            // rectangles and rebuild them from the new scan info.
            pendingReload = true;
            applyPageScanInfo();
        }
    }

    @Override
    public void onDestroy() {
        // Dropping queued messages stops a delayed message 1 from touching the crop view after
        // destruction. Presenters are detached only if they were ever created.
        messageHandler.removeCallbacksAndMessages(null);
        if (batchRealNoHandPresenter != null) batchRealNoHandPresenter.detachView();
        if (pageScanPresenter != null) pageScanPresenter.detachView();
        super.onDestroy();
    }

    @Override
    public void showLoadingDialog(String content, boolean cancelable) {
        // Dismisses any existing loading dialog first so that only one is showing.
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

    /**
     * 获取去手图片链接成功
     *
     * @param entity
     */
    @Override
    public void onGetBatchRealNoHandPicUrlSuccess(GetBatchRealNoHandPicUrlResEntity entity) {
        // A result without a hand-removed URL is ignored silently; no toast or dialog appears.
        if (entity != null && !StringUtils2.isEmptyOrNull(entity.getRealnohandurl())) {
            noHandUrl = entity.getRealnohandurl();
            // The bitmap download is handed to message 2, which also shows the loading dialog and
            // switches the tab on arrival.
            messageHandler.sendEmptyMessage(2);
        }
    }

    /**
     * 获取去手图片链接失败
     *
     * @param msg
     */
    @Override
    public void onGetBatchRealNoHandPicUrlFailed(String msg) {
        ToastUtils.showToast(msg, false);
    }

    /**
     * 获取框题信息成功
     *
     * @param mResEntity
     */
    @Override
    public void onGetPageScanInfoSuccess(GetPageScanInfoResEntity mResEntity) {
        // A non-null result becomes the new pageScanInfo and is displayed. Only then does the
        // original-page upload start, and only if that page has a local path and no URL yet.
        if (mResEntity != null) {
            pageScanInfo = mResEntity;
            applyPageScanInfo();
            //图像矫正页上传完毕后，加载完了数据开始上传原始页
            if (StringUtils2.isEmptyOrNull(originUrl) && !StringUtils2.isEmptyOrNull(originPath)) {
                // Started after the corrected-page upload has finished. Its success only stores
                // originUrl, and its failure only shows a toast.
                uploadToOss("origpage", originPath);
            }
        } else {
            ToastUtils.showToast("读取信息异常", false);
        }
    }

    /**
     * 获取框题信息失败
     *
     * @param msg
     */
    @Override
    public void onGetPageScanInfoFailed(String msg) {
        ToastUtils.showToast(msg, false);
    }

    //根据框题信息加载默认图片并设置框题监听
    public final void applyPageScanInfo() {
        //重置图片bitmap
        whiteBitmap = null;
        // Clearing all three cached bitmaps makes every show method download from the new URLs
        // instead of showing images from earlier scan info.
        noHandBitmap = null;
        colorBitmap = null;
        if (pageScanInfo != null) {
            //预加载原图
            if (!StringUtils2.isEmptyOrNull(pageScanInfo.getColorurl())) {
                // The colour image is fetched in the background without a dialog, because saving
                // from the white or hand-removed tab also crops from colorBitmap.
                Glide.with(IMGDotsActivity.this)
                        .asBitmap()
                        .load(pageScanInfo.getColorurl())
                        .into(new SimpleTarget<Bitmap>() {
                            @Override
                            public void onResourceReady(@NonNull Bitmap bitmap, @Nullable Transition<? super Bitmap> transition) {
                                colorBitmap = bitmap;
                            }
                        });
            }
            //默认加载的图片
            if (!StringUtils2.isEmptyOrNull(pageScanInfo.getDefaultimg())) {
                // The server's defaultimg overrides the current type. Because the bitmaps were
                // just cleared, the matching show method below takes its download path.
                currentImageType = pageScanInfo.getDefaultimg();
            }
            Logger.log("currentImageType", "currentImageType=" + currentImageType);
            // At most one of these three checks matches the type, so only one image is requested.
            if (currentImageType.equals("whitecturl")) {//全白
                showWhiteImage();
            }
            if (currentImageType.equals("nohandurl")) {//去手
                showNoHandImage();
            }
            if (currentImageType.equals("colorurl")) {//原图
                showColorImage();
            }
            // The crop view reports two things: taps on a rectangle's edit box, and changes of the
            // selected set as index strings.
            binding.cropView.setOnChildListener(new ShadowDotsImageView.OnChildListener() {
                @Override
                public void onEdit(int position) {
                    // Opens the matrix-edit screen for an existing rectangle, passing its index
                    // and the entity as Gson JSON. The result returns as an "edit" under
                    // matrixEditRequest.
                    if (positionList.size() > 0 && position < positionList.size() && position >= 0) {
                        PagePositionEntity entity = positionList.get(position);
                        if (entity != null) {
                            Intent resultIntent = new Intent();
                            resultIntent.setClass(mContext, IMGDotsMatrixEditActivity.class);
                            if (currentImageType.equals("whitecturl")) {//全白
                                resultIntent.putExtra("path", pageScanInfo.getWhitecturl());
                            } else if (currentImageType.equals("nohandurl")) {//去手
                                resultIntent.putExtra("path", noHandUrl);
                            } else if (currentImageType.equals("colorurl")) {//原图
                                resultIntent.putExtra("path", pageScanInfo.getColorurl());
                            }
                            resultIntent.putExtra("position", position);
                            resultIntent.putExtra("PagePositionEntity", new Gson().toJson(entity));
                            startActivityForResult(resultIntent, matrixEditRequest);
                        }
                    }
                }

                @Override
                public void onSelChange(List<String> list) {
                    if (list != null) {
                        // The crop view's list replaces selectedIndexes wholesale; a null list
                        // leaves the old selection and button state in place.
                        selectedIndexes.clear();
                        selectedIndexes.addAll(list);
                        updateSaveButton();
                    }
                }
            });
        } else {
            // Without scan info no image or rectangle can be shown, so the user can only confirm
            // and leave.
            showErrorDialog("数据异常");
        }
    }


    /**
     * 显示错误提示，确认后关闭页面
     *
     * @param msg
     */
    public final void showErrorDialog(String msg) {
        // Builds a non-cancelable dialog with a single confirm button that finishes the activity.
        new DialogBuilder2(mContext).title(msg).message("").setCancelable(Boolean.FALSE).rightText("确认")
                .setRightOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        finish();
                    }
                })
                .build()
                .show();
    }


    /**
     * 更新Tab顶部样式(去手-全白-原图)
     */
    public final void updateTabStyles() {
        // Resets all three tabs to grey text on #F3F3F3, then gives only the active tab the
        // selected background. An unknown currentImageType leaves every tab unselected.
        binding.tvTabNoHand.setTextColor(ResourceUtils.getColorRes(R.color.color_text_666));
        binding.tvTabWhite.setTextColor(ResourceUtils.getColorRes(R.color.color_text_666));
        binding.tvTabOrigin.setTextColor(ResourceUtils.getColorRes(R.color.color_text_666));
        binding.tvTabNoHand.setBackgroundColor(Color.parseColor("#F3F3F3"));
        binding.tvTabWhite.setBackgroundColor(Color.parseColor("#F3F3F3"));
        binding.tvTabOrigin.setBackgroundColor(Color.parseColor("#F3F3F3"));
        if (currentImageType.equals("nohandurl")) {
            binding.tvTabNoHand.setTextColor(ResourceUtils.getColorRes(R.color.color_text_666));
            binding.tvTabNoHand.setBackgroundResource(R.drawable.shape_batch_ct_tab_sel);
        }
        if (currentImageType.equals("whitecturl")) {
            binding.tvTabWhite.setTextColor(ResourceUtils.getColorRes(R.color.color_text_666));
            binding.tvTabWhite.setBackgroundResource(R.drawable.shape_batch_ct_tab_sel);
        }
        if (currentImageType.equals("colorurl")) {
            binding.tvTabOrigin.setTextColor(ResourceUtils.getColorRes(R.color.color_text_666));
            binding.tvTabOrigin.setBackgroundResource(R.drawable.shape_batch_ct_tab_sel);
        }
    }

    /**
     * 更新保存按钮状态
     */
    public final void updateSaveButton() {
        // With a selection the label shows the count, e.g. "保存错题(3)" for three rectangles, in
        // white on the enabled shape. Otherwise it shows the bare label in black on the disabled
        // shape.
        if (selectedIndexes.size() > 0) {
            binding.tvSave.setText("保存错题");
            binding.tvSave.append("(");
            binding.tvSave.append(String.valueOf(selectedIndexes.size()));
            binding.tvSave.append(")");
            binding.tvSave.setTextColor(ResourceUtils.getColorRes(R.color.white));
            binding.tvSave.setBackgroundResource(R.drawable.shape_batch_ct_save_enable);
        } else {
            binding.tvSave.setText("保存错题");
            binding.tvSave.setTextColor(ResourceUtils.getColorRes(R.color.color_text_black));
            binding.tvSave.setBackgroundResource(R.drawable.shape_batch_ct_save_no_enable);
        }
    }

    /**
     * 根据勾选状态刷新选中索引
     */
    public final void refreshSelection() {
        //遍历获取当前被选中的index记录
        selectedIndexes.clear();
        // Rebuilds selectedIndexes from positionList order, adding each index whose entity has
        // status 1. It then pushes the result to the crop view so its highlighted rectangles
        // match.
        for (int i = 0; i < positionList.size(); i++) {
            PagePositionEntity entity = positionList.get(i);
            if (entity != null) {
                if (entity.getStatus() == 1) {
                    selectedIndexes.add(i + "");
                }
            }
        }
        //刷新SelPosition，用于初始化矩形框
        binding.cropView.setSelPosition(selectedIndexes);
    }

    /**
     * 上传图片到OSS
     */
    public long uploadTimestamp = 0;
    /**
     * Public URL of the object being uploaded, set before the request starts; message 3 copies it
     * into originUrl or frameUrl.
     */
    public String uploadedUrl = "";
    /**
     * Either "framepage" or "origpage". Each uploadToOss call overwrites it, so messages 3 and 4
     * follow the most recently started upload.
     */
    public String uploadType = "";

    public final void uploadToOss(String type, String path) {
        // Set once per activity instance, in seconds. The corrected and original uploads share the
        // same timestamp and differ only in their type prefix.
        if (uploadTimestamp == 0) {
            uploadTimestamp = System.currentTimeMillis() / 1000;
        }
        String date = DateUtils.getCurrentDate("yyyy/MMdd");
        uploadType = type;
        // Object key pattern: "batchct/ct/" + yyyy/MMdd date + "/" + type + "_" + uid + "_" +
        // timestamp + ".jpg". Example: type "framepage", uid 7, timestamp 1234 ends in
        // "framepage_7_1234.jpg". Repeated uploads of one type from this instance use the same
        // key.
        String uploadPath = "batchct/ct/" + date + "/" + type + "_" + new UserBean(mContext).getUid() + "_" + uploadTimestamp + ".jpg";
        uploadedUrl = OssConfig.fileBaseUrl() + uploadPath;
        // 构造上传请求。
        PutObjectRequest put = new PutObjectRequest(OssConfig.staticBucket, uploadPath, path);
        // 设置上传过程回调
        put.setProgressCallback(new OSSProgressCallback<PutObjectRequest>() {
            @Override
            public void onProgress(PutObjectRequest request, long currentSize, long totalSize) {
                Log.d("PutObject", "currentSize: " + currentSize + " totalSize: " + totalSize);
            }
        });
        // The upload runs on the OSS SDK's threads. Both callbacks only post a message, so all
        // state changes happen on the handler's thread.
        ossClient.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                messageHandler.sendEmptyMessage(3);
                Log.d("PutObject", "UploadSuccess");

                Log.d("ETag", result.getETag());
                Log.d("RequestId", result.getRequestId());
            }

            @Override
            public void onFailure(PutObjectRequest request, ClientException clientExcepion, ServiceException serviceException) {
                // 请求异常。
                messageHandler.sendEmptyMessage(4);
                // Client and service exceptions are logged separately; either may be null
                // depending on where the request failed.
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
     * 根据原图获取去手链接
     */
    public final void loadNoHandUrl() {
        // Asks the server for the hand-removed version of the colour image. Nothing is requested
        // without scan info or a colour URL.
        if (pageScanInfo == null) {
            return;
        }
        if (StringUtils2.isEmptyOrNull(pageScanInfo.getColorurl())) {
            return;
        }
        // The presenter is created and attached on first use and detached in onDestroy. Its
        // success callback stores the URL and posts message 2.
        if (batchRealNoHandPresenter == null) {
            batchRealNoHandPresenter = new GetBatchRealNoHandPicUrlPresenter();
            batchRealNoHandPresenter.attachView(IMGDotsActivity.this);
        }
        Map<String, String> params = new HashMap<>();
        params.put("colorurl", pageScanInfo.getColorurl());
        batchRealNoHandPresenter.loadGetBatchRealNoHandPicUrl(mContext, params, true);
    }

    /**
     * 获取框题网络信息
     */
    public void loadFramePageInfo() {
        // Requests question positions and image URLs for the uploaded corrected page. The
        // presenter is created lazily and its success callback calls applyPageScanInfo.
        if (pageScanPresenter == null) {
            pageScanPresenter = new GetPageScanInfoPresenter();
            pageScanPresenter.attachView(IMGDotsActivity.this);
        }
        Map<String, String> params = new HashMap<>();
        // frameUrl must already hold the uploaded page's URL, which message 3 guarantees in the
        // upload path.
        params.put("framepagepicurl", frameUrl);
        pageScanPresenter.loadGetPageScanInfo(mContext, params, true);
    }

    /**
     * 本地加载图片
     *
     * @param pathName
     * @return
     */
    public Bitmap loadBitmapFile(String pathName) {
        // Decodes a local image file in full through a buffered stream. It returns null when the
        // file is missing or BitmapFactory cannot decode it.
        Bitmap bitmap = null;
        try {
            FileInputStream fis = new FileInputStream(pathName);
            BufferedInputStream bis = new BufferedInputStream(fis);
            bitmap = BitmapFactory.decodeStream(bis);
            bis.close();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }

        return bitmap;
    }

    /**
     * 显示去手图片
     */
    public final void showNoHandImage() {
        // A cached bitmap is shown at once and rectangles are re-mapped after 200 ms. Otherwise
        // the URL is fetched first and message 2 finishes the switch.
        if (noHandBitmap != null) {
            binding.cropView.setImageToCrop(noHandBitmap);
            messageHandler.sendEmptyMessageDelayed(1, 200);
            currentImageType = "nohandurl";
            updateTabStyles();
        } else {//需要网络获取去手Url
            loadNoHandUrl();
        }
    }

    /**
     * 显示原图片
     */
    public final void showColorImage() {
        // A cached colour bitmap is shown at once. Otherwise it is downloaded under a cancelable
        // loading dialog, and the tab only switches when the download arrives.
        if (colorBitmap != null) {
            binding.cropView.setImageToCrop(colorBitmap);
            messageHandler.sendEmptyMessageDelayed(1, 200);
            currentImageType = "colorurl";
            updateTabStyles();
        } else {//需要网络加载原图
            // With no colour URL nothing happens, and the current image and tab stay as they were.
            if (!StringUtils2.isEmptyOrNull(pageScanInfo.getColorurl())) {
                displayLoadingDialog("正在加载...", true);
                Glide.with(IMGDotsActivity.this)
                        .asBitmap()
                        .load(pageScanInfo.getColorurl())
                        .into(new SimpleTarget<Bitmap>() {
                            @Override
                            public void onResourceReady(@NonNull Bitmap bitmap, @Nullable Transition<? super Bitmap> transition) {
                                dismissLoadingDialog();
                                currentImageType = "colorurl";
                                updateTabStyles();
                                colorBitmap = bitmap;
                                binding.cropView.setImageToCrop(colorBitmap);
                                // The 200 ms delay lets message 1 read the crop view's scale and
                                // offset for the newly set bitmap.
                                messageHandler.sendEmptyMessageDelayed(1, 200);
                            }
                        });
            }
        }
    }

    /**
     * 显示全白图片
     */
    public final void showWhiteImage() {
        //如果存在直接显示，不然重新网络加载，全白
        if (whiteBitmap != null) {
            // Same flow as the colour tab but for the whitened image, which is cached in
            // whiteBitmap after its first download.
            binding.cropView.setImageToCrop(whiteBitmap);
            messageHandler.sendEmptyMessageDelayed(1, 200);
            currentImageType = "whitecturl";
            updateTabStyles();
        } else {//需要网络加载全白
            // An empty whitened URL leaves the screen unchanged, so a server default of
            // "whitecturl" without that URL shows no image.
            if (!StringUtils2.isEmptyOrNull(pageScanInfo.getWhitecturl())) {
                displayLoadingDialog("正在加载...", true);
                Glide.with(IMGDotsActivity.this)
                        .asBitmap()
                        .load(pageScanInfo.getWhitecturl())
                        .into(new SimpleTarget<Bitmap>() {
                            @Override
                            public void onResourceReady(@NonNull Bitmap bitmap, @Nullable Transition<? super Bitmap> transition) {
                                dismissLoadingDialog();
                                whiteBitmap = bitmap;
                                binding.cropView.setImageToCrop(whiteBitmap);
                                messageHandler.sendEmptyMessageDelayed(1, 200);
                                currentImageType = "whitecturl";
                                updateTabStyles();
                            }
                        });
            }
        }
    }
}
