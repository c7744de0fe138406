/*
 * Runs the wrong-question camera screen: a TextureView preview is opened through CameraHelper once
 * the surface exists and closed on pause, and each shutter press or album pick yields a file path
 * that openPicture routes by the current tab. The tab in mode and the controls' angle in
 * orientation are shared state read when a picture is routed; mode also decides which guides and
 * page stack are shown. Results of the crop, eraser and paper-crop screens come back through
 * onActivityResult, which chains the single-question steps, collects paper pages in two paired
 * lists, or hands data to the caller. Event 10035 from the batch flow closes the screen.
 */
package com.jalsafen.studentapp.ui.camera;

import android.animation.ObjectAnimator;
import android.content.ContentUris;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.SurfaceTexture;
import android.hardware.Camera;
import android.net.Uri;
import android.os.Bundle;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.view.TextureView;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.Nullable;

import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.base.BaseActivity;
import com.jalsafen.studentapp.databinding.ActivityMyCamera2Binding;
import com.jalsafen.studentapp.entity.MessageEvent;
import com.jalsafen.studentapp.ui.clip.IMGCropActivity;
import com.jalsafen.studentapp.ui.clip.IMGCropLandActivity;
import com.jalsafen.studentapp.ui.clip.IMGSmartCropActivity;
import com.jalsafen.studentapp.ui.note.NoteEraserActivity;
import com.jalsafen.studentapp.ui.note.NotePaperCropActivity;
import com.jalsafen.studentapp.ui.note.NotePaperDetailActivity;
import com.jalsafen.studentapp.widget.camrea.BitmapUtils;
import com.jalsafen.studentapp.widget.camrea.CameraHelper;
import com.jalsafen.studentapp.widget.camrea.CameraUtils;
import com.jalsafen.studentapp.widget.camrea.CameraView;
import com.jalsafen.studentapp.widget.camrea.OrientationHelper;
import com.jalsafen.studentapp.widget.camrea.SizeFilter;
import com.jalsafen.studentapp.widget.camrea.Utils;
import com.jalsafen.studentapp.widget.camrea.impl.PictureSizeFilter;

import app.config.AppConfig;
import app.util.FileUtils3;
import app.util.ResourceUtils;
import app.util.StringUtils2;
import app.util.ToastUtils;

import event.EventBusHelper;

import java.io.File;
import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 错题本相机: three tabs take a picture for one wrong question (单题), for several questions of a
 * page (多题) or the pages of a paper (试卷).
 * <ul>
 * <li>单题: crop (IMGCropActivity / IMGCropLandActivity by the controls' angle), then the eraser;
 * its data comes back to the caller as result 3001 ("CAMERA_PIC_PATH", "LAST_IS_LAND",
 * "PIC_ORIGIN_NET_URL").</li>
 * <li>多题: image correction (IMGSmartCropActivity), then 框题 and the batch add page, which posts
 * event 10035 (closes this screen) when done.</li>
 * <li>试卷: each page is cropped (NotePaperCropActivity) and kept; the page stack opens the new
 * paper (NotePaperDetailActivity with "origin_path_list"/"frame_path_list"), at the latest when
 * AppConfig.maxPaperPicCount pages are taken. With "isaddpaper" one page is returned at once as
 * RESULT_OK with "originpath"/"croppath".</li>
 * </ul>
 * Extras: "istakepaper" starts on 试卷, "isaddpaper" allows only 试卷, "isfromhome" makes leaving
 * without a picture report result 3002.
 */
public class MyCameraActivity2 extends BaseActivity<ActivityMyCamera2Binding> implements TextureView.SurfaceTextureListener, View.OnClickListener {

    /**
     * Tab values; showMode compares mode against them to colour the three tab labels and to choose
     * the tip text and guides.
     */
    public static final int MODE_SINGLE = 0;
    public static final int MODE_MULTI = 1;
    public static final int MODE_PAPER = 2;

    /**
     * Request codes matched in onActivityResult; the crop and eraser screens answer with result
     * code 5001, the paper crop and the album with RESULT_OK.
     */
    public static final int REQUEST_CROP = 5000;
    public static final int REQUEST_ERASER = 6001;
    public static final int REQUEST_ALBUM = 7001;
    public static final int REQUEST_PAPER_CROP = 8001;

    public CameraHelper cameraHelper;
    public SizeFilter sizeFilter;
    public CameraView cameraView;
    /**
     * Transform of the preview returned by openPicCamera; it is null while no camera is open, and
     * it is used both to map focus taps and to build the saved bitmap.
     */
    public Matrix previewMatrix;
    /**
     * Gives the device angle used when a photo is decoded and, through its listener, turns the
     * controls.
     */
    public OrientationHelper orientationHelper;
    /**
     * Read by the focus handler, which skips focus on the front camera, and flipped by the switch
     * button before the camera is reopened.
     */
    public int cameraFacing = Camera.CameraInfo.CAMERA_FACING_BACK;
    /**
     * Last angle the controls were turned to (0 or 90); 0, 180 and 360 count as portrait.
     */
    public int orientation = 0;
    public boolean flashOn = false;

    /**
     * Starts as 单题 unless init switches it to 试卷 from the intent extras.
     */
    public int mode = MODE_SINGLE;
    public boolean fromHome = false;
    public boolean isAddPaper = false;

    /**
     * Pages of the paper, paired by index: the photo and its cropped page.
     */
    public ArrayList<String> originPathList = new ArrayList<>();
    /**
     * Grows only in onActivityResult, together with originPathList, so openPaperDetail can require
     * equal sizes.
     */
    public ArrayList<String> framePathList = new ArrayList<>();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration is guarded so a second register of the same subscriber is never attempted.
        if (!EventBusHelper.getDefault().isRegistered(this)) {
            EventBusHelper.getDefault().register(this);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBusHelper.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void OnMessageEvent(MessageEvent event) {
        // The batch add page is done with the pictures of this screen.
        if (event.getType() == AppConfig.msgCode10035) {
            finish();
        }
    }

    @Override
    public void init() {
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        fromHome = getIntent().getBooleanExtra("isfromhome", false);
        isAddPaper = getIntent().getBooleanExtra("isaddpaper", false);
        // isaddpaper implies 试卷 even without istakepaper, and since the tab row is then hidden no
        // other tab can be chosen.
        if (isAddPaper || getIntent().getBooleanExtra("istakepaper", false)) {
            mode = MODE_PAPER;
        }
        cameraHelper = new CameraHelper();
        sizeFilter = new PictureSizeFilter();
        orientationHelper = new OrientationHelper(Utils.context());
        orientationHelper.setMyOnOrientationChangedListener(new OrientationHelper.MyOnOrientationChangedListener() {
            @Override
            public void onOrientation(int angle) {
                // 270 folds to 90 and 180 to 0, so the controls turn only between upright and one
                // side; other angles pass unchanged. The animation runs only on a real change:
                // from 0, an angle of 270 becomes 90 and animates, while 180 becomes 0 and does
                // nothing.
                if (angle == 270) {
                    angle = 90;
                }
                if (angle == 180) {
                    angle = 0;
                }
                if (orientation != angle) {
                    animateRotation(angle);
                }
            }
        });
        initView();
        showMode(mode);
    }

    private void initView() {
        cameraView = binding.cvCamera;
        binding.btnCameraShutter.setOnClickListener(this);
        binding.ivSwitch.setOnClickListener(this);
        binding.tvTakeSingle.setOnClickListener(this);
        binding.tvTakeMulti.setOnClickListener(this);
        binding.tvTakePaper.setOnClickListener(this);
        binding.llParentPaperList.setOnClickListener(this);
        binding.rlParentBottomPaperImg.setOnClickListener(this);

        binding.tvTakeSingle.setText("单题");
        binding.tvTakeMulti.setText("多题");
        binding.tvTakePaper.setText("试卷");
        // Taking pictures by itself needs frame analysis that this screen does not do.
        binding.llAutoTake.setVisibility(View.GONE);
        // Adding one page to a paper allows no other kind of picture.
        binding.llParentHorizontalScroll.setVisibility(isAddPaper ? View.GONE : View.VISIBLE);

        // Taps focus at the touched point and pinches zoom; the point is passed with previewMatrix
        // through CameraUtils.reverseRotate before the camera helper gets it.
        cameraView.setOnCameraGestureListener(new CameraView.OnCameraGestureListener() {
            @Override
            public void onHandleFocus(float x, float y, int width, int height) {
                // No focus is requested for the front camera, and the focus ring is not moved
                // either.
                if (cameraFacing != Camera.CameraInfo.CAMERA_FACING_FRONT) {
                    cameraHelper.handleFocus(CameraUtils.reverseRotate(x, y, width, height, previewMatrix));
                    binding.fvFocus.setCenter(x, y);
                }
            }

            @Override
            public void onHandleZoom(float ratio) {
                cameraHelper.handleZoom(ratio);
            }
        });

        binding.btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                exitWithResult();
            }
        });

        binding.btnAlbum.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_PICK);
                intent.setType("image/*");
                startActivityForResult(intent, REQUEST_ALBUM);
            }
        });

        binding.btnLight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                flashOn = !flashOn;
                // Torch mode keeps the light on during the preview rather than firing it only at
                // capture.
                cameraHelper.setFlashMode(flashOn ? Camera.Parameters.FLASH_MODE_TORCH : Camera.Parameters.FLASH_MODE_OFF);
                binding.ivLight.setImageResource(flashOn ? R.mipmap.ic_camera_light_yellow : R.mipmap.ic_camera_light);
                binding.tvLight.setText(flashOn ? "轻触关闭" : "轻触打开");
                binding.tvLight.setTextColor(ResourceUtils.getColor(flashOn ? R.color.color_yellow : R.color.white));
            }
        });

        // The light button is hidden on devices without a flash, and the switch icon when no front
        // camera exists.
        boolean hasCameraFlash = getPackageManager().hasSystemFeature("android.hardware.camera.flash");
        binding.btnLight.setVisibility(hasCameraFlash ? View.VISIBLE : View.GONE);
        binding.ivSwitch.setVisibility(CameraHelper.isSupportFrontCamera() ? View.VISIBLE : View.GONE);
    }

    /**
     * Marks the chosen tab and shows the guides of that kind of picture.
     */
    public final void showMode(int newMode) {
        mode = newMode;
        int selected = ResourceUtils.getColor(R.color.color_yellow);
        int normal = ResourceUtils.getColor(R.color.white);
        binding.tvTakeSingle.setTextColor(mode == MODE_SINGLE ? selected : normal);
        binding.tvTakeMulti.setTextColor(mode == MODE_MULTI ? selected : normal);
        binding.tvTakePaper.setTextColor(mode == MODE_PAPER ? selected : normal);
        if (mode == MODE_SINGLE) {
            binding.tvTip.setText("请拍摄一道题，题目与参考线平行");
        } else if (mode == MODE_MULTI) {
            binding.tvTip.setText("请拍摄整页，可一次框选多道题");
        } else {
            binding.tvTip.setText("请将试卷放在取景框内拍摄");
        }
        // The mask shows only on 单题; the paper frame views show only on 试卷, and refreshPaperList
        // hides the page stack on the other tabs.
        binding.ivMask.setVisibility(mode == MODE_SINGLE ? View.VISIBLE : View.GONE);
        showBaseLine();
        binding.llParentCropPaper.setVisibility(mode == MODE_PAPER ? View.VISIBLE : View.GONE);
        binding.rlParentCropPaper.setVisibility(mode == MODE_PAPER ? View.VISIBLE : View.GONE);
        refreshPaperList();
    }

    /**
     * The single-question guide line follows the controls: upright or turned.
     */
    private void showBaseLine() {
        // 0, 360 and 180 count as upright; any other stored angle shows the turned guide line.
        boolean portrait = orientation == 0 || orientation == 360 || orientation == 180;
        binding.llParentBaseLine.setVisibility(mode == MODE_SINGLE && portrait ? View.VISIBLE : View.GONE);
        binding.llParentBaseLineLand.setVisibility(mode == MODE_SINGLE && !portrait ? View.VISIBLE : View.GONE);
    }

    /**
     * The page stack shows the last three cropped pages and their count; it is shown only on the
     * 试卷 tab once a page is taken.
     */
    public final void refreshPaperList() {
        // Example: with three cropped pages the top image shows index 2, the one below index 1 and
        // the last index 0; with a single page only the top image is shown.
        int count = framePathList.size();
        if (mode != MODE_PAPER || count == 0) {
            binding.llParentPaperList.setVisibility(View.GONE);
            return;
        }
        binding.llParentPaperList.setVisibility(View.VISIBLE);
        binding.tvPaperNum.setText(String.valueOf(count));
        binding.ivTempPaper.setImageUrl(framePathList.get(count - 1));
        binding.ivTempPaperBottom.setVisibility(count > 1 ? View.VISIBLE : View.GONE);
        if (count > 1) {
            binding.ivTempPaperBottom.setImageUrl(framePathList.get(count - 2));
        }
        binding.ivTempPaperBottomLast.setVisibility(count > 2 ? View.VISIBLE : View.GONE);
        if (count > 2) {
            binding.ivTempPaperBottomLast.setImageUrl(framePathList.get(count - 3));
        }
    }

    /**
     * Only a screen opened from home reports 3002; otherwise the activity's current result stays,
     * which is RESULT_CANCELED unless set earlier.
     */
    private void exitWithResult() {
        if (fromHome) {
            setResult(3002);
        }
        finish();
    }

    @Override
    public void onBackPressed() {
        exitWithResult();
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.btn_camera_shutter) {
            // On 试卷 the shutter refuses once the page count has reached
            // AppConfig.maxPaperPicCount, so no more pages are taken than one paper may hold.
            if (mode == MODE_PAPER && framePathList.size() >= AppConfig.maxPaperPicCount) {
                ToastUtils.showToast("每次保存试卷最多" + AppConfig.maxPaperPicCount + "张", false);
                return;
            }
            cameraHelper.takePicture(this::onPictureTaken);
        } else if (id == R.id.iv_switch) {
            cameraFacing = cameraFacing == Camera.CameraInfo.CAMERA_FACING_BACK
                    ? Camera.CameraInfo.CAMERA_FACING_FRONT : Camera.CameraInfo.CAMERA_FACING_BACK;
            // The open camera is closed and the old matrix cleared before reopening with the new
            // facing, so focus taps never use the other camera's transform.
            cameraHelper.closeCamera();
            previewMatrix = null;
            startPreview();
        } else if (id == R.id.tv_take_single) {
            showMode(MODE_SINGLE);
        } else if (id == R.id.tv_take_multi) {
            showMode(MODE_MULTI);
        } else if (id == R.id.tv_take_paper) {
            showMode(MODE_PAPER);
        } else if (id == R.id.ll_parent_paper_list || id == R.id.rl_parent_bottom_paper_img) {
            // Tapping the page stack opens the paper early, with fewer pages than the limit.
            openPaperDetail();
        }
    }

    private void onPictureTaken(byte[] data, Camera camera) {
        // The captured bytes are turned into a bitmap with the preview matrix and the device angle
        // from orientationHelper, not with the folded orientation field.
        Bitmap bitmap = CameraUtils.bytesToBitmap(data, previewMatrix, orientationHelper.getOrientation());
        if (bitmap == null) {
            ToastUtils.showToast("图片处理失败", false);
            return;
        }
        // Each photo gets its own file in the app's save directory, named by
        // System.currentTimeMillis() with the suffix _camera.png.
        String filePath = FileUtils3.getSaveDir().getPath() + File.separator + System.currentTimeMillis() + "_camera.png";
        BitmapUtils.saveBitmap(bitmap, new File(filePath), true);
        openPicture(filePath);
    }

    /**
     * Sends a photo or album picture on to the next step of the current tab.
     */
    public final void openPicture(String path) {
        // Also covers a failed album lookup, since pickedImagePath returns null for Uris it cannot
        // resolve.
        if (StringUtils2.isEmptyOrNull(path)) {
            ToastUtils.showToast("图片处理失败", false);
            return;
        }
        Intent intent;
        if (mode == MODE_MULTI) {
            // 多题 is started without a request code; this screen is closed later by event 10035
            // instead of by a result.
            intent = new Intent(mContext, IMGSmartCropActivity.class);
            intent.putExtra("path", path);
            startActivity(intent);
        } else if (mode == MODE_PAPER) {
            intent = new Intent(mContext, NotePaperCropActivity.class);
            intent.putExtra("path", path);
            intent.putExtra("isfromcamera", true);
            // isfromcamera tells the crop screen where the picture came from; its RESULT_OK answer
            // carries camerapath and framepath.
            startActivityForResult(intent, REQUEST_PAPER_CROP);
        } else {
            // The crop screen follows the controls' angle: upright angles use the portrait crop
            // and 90 the landscape one; the angle also travels as OldOriental.
            if (orientation == 0 || orientation == 360 || orientation == 180) {
                intent = new Intent(mContext, IMGCropActivity.class);
            } else {
                intent = new Intent(mContext, IMGCropLandActivity.class);
            }
            intent.putExtra("CAMERA_PIC_PATH", path);
            intent.putExtra("OldOriental", orientation);
            startActivityForResult(intent, REQUEST_CROP);
        }
    }

    /**
     * Opens the new paper made of the pages taken so far and leaves the camera.
     */
    public final void openPaperDetail() {
        // Nothing happens unless at least one page exists and both lists hold the same number of
        // entries, so each photo is sent with its cropped page.
        if (framePathList.size() > 0 && framePathList.size() == originPathList.size()) {
            // Event 10036 is posted before the detail screen starts; this camera then finishes, so
            // the lists are not kept.
            EventBusHelper.getDefault().post(new MessageEvent(AppConfig.msgCode10036, ""));
            Intent intent = new Intent(mContext, NotePaperDetailActivity.class);
            intent.putStringArrayListExtra("origin_path_list", originPathList);
            intent.putStringArrayListExtra("frame_path_list", framePathList);
            startActivity(intent);
            finish();
        }
    }

    private void startPreview() {
        // openPicCamera returns the preview transform or null; with null the view keeps its
        // current transform, and the zoom limit is set either way.
        previewMatrix = cameraHelper.openPicCamera(cameraView.getSurfaceTexture(), cameraFacing,
                cameraView.getWidth(), cameraView.getHeight(), sizeFilter, orientationHelper.getOrientation());
        if (previewMatrix != null) {
            cameraView.setTransform(previewMatrix);
        }
        cameraView.setMaxScale(cameraHelper.getMaxZoomScale());
    }

    private void stopPreview() {
        cameraHelper.closeCamera();
        previewMatrix = null;
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
        startPreview();
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
        // Returning true lets the TextureView release the SurfaceTexture itself; the camera is
        // closed in onPause, not here.
        return true;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surface) {
    }

    @Override
    public void onResume() {
        super.onResume();
        orientationHelper.enable();
        // If the surface already exists, as after a pause, the camera reopens directly; otherwise
        // the listener opens it once the surface becomes available.
        if (cameraView.isAvailable()) {
            startPreview();
        } else {
            cameraView.setSurfaceTextureListener(this);
        }
    }

    @Override
    public void onPause() {
        // The camera is released before super.onPause so it is not held while this screen is
        // hidden; onResume opens it again.
        orientationHelper.disable();
        stopPreview();
        super.onPause();
    }

    /**
     * Resolves a picked album Uri to a file path, or null.
     */
    private String pickedImagePath(Intent data) {
        Uri selectedImage = data.getData();
        if (selectedImage == null) {
            return null;
        }
        String imagePath = null;
        // Three kinds of Uri are handled: document Uris from the media and downloads providers,
        // plain content Uris and file Uris; any other kind yields null.
        if (DocumentsContract.isDocumentUri(this, selectedImage)) {
            String docId = DocumentsContract.getDocumentId(selectedImage);
            if ("com.android.providers.media.documents".equals(selectedImage.getAuthority())) {
                // A media document id has the form type:number; for example image:42 becomes the
                // selection _id=42 on the external images table.
                String id = docId.split(":")[1];
                String selection = MediaStore.Images.Media._ID + "=" + id;
                imagePath = queryImagePath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, selection);
            } else if ("com.android.providers.downloads.documents".equals(selectedImage.getAuthority())) {
                try {
                    // A downloads document id is parsed as a number and appended to the public
                    // downloads Uri; a non-numeric id gives a null path.
                    Uri contentUri = ContentUris.withAppendedId(Uri.parse("content://downloads/public_downloads"), Long.valueOf(docId));
                    imagePath = queryImagePath(contentUri, null);
                } catch (NumberFormatException e) {
                    imagePath = null;
                }
            }
        } else if ("content".equalsIgnoreCase(selectedImage.getScheme())) {
            imagePath = queryImagePath(selectedImage, null);
        } else if ("file".equalsIgnoreCase(selectedImage.getScheme())) {
            imagePath = selectedImage.getPath();
        }
        return imagePath;
    }

    private String queryImagePath(Uri uri, String selection) {
        String imagePath = null;
        Cursor cursor = getContentResolver().query(uri, null, selection, null, null);
        if (cursor != null) {
            // The path comes from the DATA column of the first row; a missing column or an empty
            // cursor leaves it null, and the cursor is closed in both cases.
            int columnIndex = cursor.getColumnIndex(MediaStore.Images.Media.DATA);
            if (columnIndex >= 0 && cursor.moveToFirst()) {
                imagePath = cursor.getString(columnIndex);
            }
            cursor.close();
        }
        return imagePath;
    }

    private void animateRotation(int angle) {
        // The four controls rotate from the old angle to the new one over 700 ms; orientation is
        // updated only afterwards because it is the start value of each animation.
        ObjectAnimator.ofFloat(binding.btnLight, "Rotation", orientation, angle).setDuration(700).start();
        ObjectAnimator.ofFloat(binding.ivCancel, "Rotation", orientation, angle).setDuration(700).start();
        ObjectAnimator.ofFloat(binding.btnAlbum, "Rotation", orientation, angle).setDuration(700).start();
        ObjectAnimator.ofFloat(binding.tvTip, "Rotation", orientation, angle).setDuration(700).start();
        orientation = angle;
        showBaseLine();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 单题: crop (5001) -> eraser; the eraser's data goes back to the caller as 3001.
        if (requestCode == REQUEST_CROP && resultCode == 5001 && data != null) {
            Intent intent = new Intent(this, NoteEraserActivity.class);
            intent.putExtra("CAMERA_PIC_PATH", data.getStringExtra("CAMERA_PIC_PATH"));
            intent.putExtra("OldOriental", data.getIntExtra("OLD_ORIENTAL", 0));
            startActivityForResult(intent, REQUEST_ERASER);
        }
        if (requestCode == REQUEST_ERASER && resultCode == 5001) {
            setResult(3001, data);
            finish();
        }
        // 试卷: one cropped page.
        if (requestCode == REQUEST_PAPER_CROP && resultCode == RESULT_OK && data != null) {
            String cameraPath = data.getStringExtra("camerapath");
            String framePath = data.getStringExtra("framepath");
            // A page counts only when both the photo path and the crop path are present.
            if (!StringUtils2.isEmptyOrNull(cameraPath) && !StringUtils2.isEmptyOrNull(framePath)) {
                // Adding to an existing paper returns this single page and closes the camera at
                // once; the lists are not touched.
                if (isAddPaper) {
                    Intent intent = new Intent();
                    intent.putExtra("originpath", cameraPath);
                    intent.putExtra("croppath", framePath);
                    setResult(RESULT_OK, intent);
                    finish();
                    return;
                }
                // Both lists grow together, keeping a photo and its crop at the same index.
                originPathList.add(cameraPath);
                framePathList.add(framePath);
                refreshPaperList();
                // Reaching the limit opens the paper straight away; with a limit of 5, for
                // example, the fifth cropped page triggers openPaperDetail.
                if (framePathList.size() >= AppConfig.maxPaperPicCount) {
                    openPaperDetail();
                }
            }
        }
        if (requestCode == REQUEST_ALBUM && resultCode == RESULT_OK && data != null) {
            // A Uri that cannot be resolved gives null, and openPicture then shows its failure
            // toast.
            openPicture(pickedImagePath(data));
        }
    }
}
