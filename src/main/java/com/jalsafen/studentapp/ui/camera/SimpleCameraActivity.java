/*
 * Runs a full-screen photo capture screen: a TextureView preview with tap-to-focus, pinch zoom, a
 * torch toggle and front/back switching, plus picking an image from the gallery. The camera opens
 * in onResume, at once if the surface is ready or later in onSurfaceTextureAvailable, and closes
 * in onPause. startPreview stores previewMatrix, which tap-focus mapping and picture decoding then
 * reuse. The orientation field holds the device angle folded to 0 or 90. It chooses the portrait
 * or landscape crop screen, whose result (5000) leads to the eraser screen (6001), which ends this
 * activity with 3001.
 */
package com.jalsafen.studentapp.ui.camera;

import android.animation.ObjectAnimator;
import android.content.ContentUris;
import android.content.Intent;
import android.content.res.Configuration;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.SurfaceTexture;
import android.hardware.Camera;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.view.OrientationEventListener;
import android.view.TextureView;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.base.BaseActivity;
import com.jalsafen.studentapp.databinding.ActivitySimpleCameraBinding;
import com.jalsafen.studentapp.entity.MessageEvent;
import com.jalsafen.studentapp.ui.clip.IMGCropActivity;
import com.jalsafen.studentapp.ui.clip.IMGCropLandActivity;
import com.jalsafen.studentapp.ui.note.NoteEraserActivity;
import com.jalsafen.studentapp.widget.camrea.BitmapUtils;
import com.jalsafen.studentapp.widget.camrea.CameraHelper;
import com.jalsafen.studentapp.widget.camrea.CameraUtils;
import com.jalsafen.studentapp.widget.camrea.CameraView;
import com.jalsafen.studentapp.widget.camrea.FlashView;
import com.jalsafen.studentapp.widget.camrea.FocusView;
import com.jalsafen.studentapp.widget.camrea.OrientationHelper;
import com.jalsafen.studentapp.widget.camrea.SizeFilter;
import com.jalsafen.studentapp.widget.camrea.Utils;
import com.jalsafen.studentapp.widget.camrea.impl.PictureSizeFilter;

import app.util.Logger;
import app.util.ResourceUtils;
import app.util.ToastUtils;

import event.EventBusHelper;

import java.io.File;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SimpleCameraActivity extends BaseActivity<ActivitySimpleCameraBinding> implements TextureView.SurfaceTextureListener, View.OnClickListener {
    public CameraHelper cameraHelper;
    public SizeFilter sizeFilter;
    public CameraView cameraView;
    public FocusView focusView;
    public View switchView;
    public FlashView flashView;
    public Matrix previewMatrix;
    public OrientationHelper orientationHelper;

    /**
     * Toggled by the switch button before the camera is reopened; while it is the front camera,
     * tap-to-focus is ignored.
     */
    public int cameraFacing = Camera.CameraInfo.CAMERA_FACING_BACK;
    public OrientationEventListener orientationListener;
    /**
     * UI angle in degrees, set only by animateRotation; 0 leads to the portrait crop screen and
     * other values such as 90 to the landscape one.
     */
    public int orientation = 0;
    /**
     * Mirrors whether the torch is on; it starts off and only the light button flips it.
     */
    public boolean flashOn = false;
    /**
     * Read from the "isfromhome" extra in init; when true, leaving without a picture reports
     * result code 3002.
     */
    public boolean fromHome = false;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registers only if not already registered, so a repeated onCreate does not register the
        // same subscriber twice.
        if (!EventBusHelper.getDefault().isRegistered(this)) {
            EventBusHelper.getDefault().register(this);
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onCreate so the bus keeps no reference to a destroyed
        // activity.
        EventBusHelper.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void OnMessageEvent(MessageEvent event) {
    }

    @Override
    public void init() {
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        fromHome = getIntent().getBooleanExtra("isfromhome", false);
        cameraHelper = new CameraHelper();
        sizeFilter = new PictureSizeFilter();

        // The helper reports device angles; the listener folds them so the controls only ever turn
        // between 0 and 90 degrees.
        orientationHelper = new OrientationHelper(Utils.context());
        orientationHelper.setMyOnOrientationChangedListener(new OrientationHelper.MyOnOrientationChangedListener() {
            @Override
            public void onOrientation(int angle) {
                // Example: with orientation 0 and angle 270, the angle folds to 90 and the
                // controls rotate from 0 to 90. If orientation is already 90, a 270 still passes
                // this check but animateRotation(90) then does nothing.
                if (SimpleCameraActivity.this.orientation != angle) {
                    if (angle == 270) {
                        angle = 90;
                    }
                    if (angle == 180) {
                        angle = 0;
                    }
                    animateRotation(angle);
                }
            }
        });

        // Preview frames are delivered but ignored.
        cameraHelper.setPreviewCallback(new Camera.PreviewCallback() {
            @Override
            public void onPreviewFrame(byte[] data, Camera camera) {
            }
        });

        // Runs after cameraHelper and orientationHelper exist, because the listeners set up in
        // initView call into them.
        initView();
    }

    private void exitWithResult() {
        // Only a launch flagged from home gets the 3002 result; otherwise the activity finishes
        // with its default result.
        if (fromHome) {
            setResult(3002);
            finish();
        } else {
            finish();
        }

    }

    /**
     * 获取到图片回调
     */
    private void onPictureTaken(byte[] data, Camera camera) {
        // Decodes the JPEG bytes using the current previewMatrix and the sensor orientation; a
        // null bitmap ends the capture with a toast and starts no crop screen.
        Bitmap bitmap = CameraUtils.bytesToBitmap(data, previewMatrix, orientationHelper.getOrientation());
        if (bitmap == null) {
            // 图片异常
            ToastUtils.showToast("图片处理失败", false);
            return;
        }
        // Every capture is written to the same file name on external storage, overwriting the
        // previous one.
        String filePath = Environment.getExternalStorageDirectory().getPath() + File.separator + "tt002" + ".png";
        BitmapUtils.saveBitmap(bitmap, new File(filePath), true);
        Intent intent;
        // Angles 0, 180 or 360 open the portrait crop screen; any other value, such as 90, opens
        // the landscape one.
        if (orientation == 0 || orientation == 360 || orientation == 180) {
            intent = new Intent(mContext, IMGCropActivity.class);
        } else {
            intent = new Intent(mContext, IMGCropLandActivity.class);
        }
        intent.putExtra("CAMERA_PIC_PATH", filePath);
        intent.putExtra("OldOriental", orientation);
        // The crop screen's answer arrives in onActivityResult under request code 5000.
        startActivityForResult(intent, 5000);
    }

    private void initView() {
        cameraView = findViewById(R.id.cv_camera);
        focusView = findViewById(R.id.fv_focus);
        switchView = findViewById(R.id.iv_switch);
        flashView = findViewById(R.id.fv_flash);

        findViewById(R.id.bt).setOnClickListener(this);
        findViewById(R.id.btn_camera_shutter).setOnClickListener(this);
        switchView.setOnClickListener(this);

        cameraView.setOnCameraGestureListener(new CameraView.OnCameraGestureListener() {

            @Override
            public void onHandleFocus(float x, float y, int width, int height) {
                // The tap point is mapped back through previewMatrix into camera coordinates for
                // focusing, while the focus ring is drawn at the raw view coordinates.
                if (cameraFacing != Camera.CameraInfo.CAMERA_FACING_FRONT) {
                    cameraHelper.handleFocus(CameraUtils.reverseRotate(x, y, width, height, previewMatrix));
                    focusView.setCenter(x, y);
                }
            }

            @Override
            public void onHandleZoom(float ratio) {
                cameraHelper.handleZoom(ratio);
                Logger.d("handlerZoom %f", ratio + "");
            }
        });

        // Cancel behaves exactly like the back button.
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
                intent.setType("image/*"); // 查看类型
                // The picked image returns under request code 7001 and is handled by
                // handlePickedImage.
                startActivityForResult(intent, 7001);
            }
        });

        binding.btnLight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses torch mode rather than flash so the light stays on during preview; each tap
                // flips between torch and off.
                if (flashOn) {
                    flashOn = false;
                    cameraHelper.setFlashMode(Camera.Parameters.FLASH_MODE_OFF);
                } else {
                    flashOn = true;
                    cameraHelper.setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);
                }
                // Icon, label and colour all follow the new flashOn value so the button shows the
                // current state.
                binding.ivLight.setImageResource(flashOn ? R.mipmap.ic_camera_light_yellow : R.mipmap.ic_camera_light);
                binding.tvLight.setText(flashOn ? "轻触关闭" : "轻触打开");
                binding.tvLight.setTextColor(ResourceUtils.getColor(flashOn ? R.color.color_yellow : R.color.white));
            }
        });

        CameraHelper.isSupportFrontCamera();

        // Without a camera flash the light button is removed entirely (GONE), not just hidden.
        boolean hasCameraFlash = getPackageManager().hasSystemFeature("android.hardware.camera.flash");
        if (hasCameraFlash) {
            binding.btnLight.setVisibility(View.VISIBLE);
        } else {
            binding.btnLight.setVisibility(View.GONE);
        }
    }

    @Override
    public void onBackPressed() {
        exitWithResult();
    }

    private void startPreview() {
        // Opens the chosen camera sized to the view, with sizeFilter choosing the picture size. A
        // non-null returned matrix is applied so the preview is scaled and rotated to fit the
        // view.
        previewMatrix = cameraHelper.openPicCamera(cameraView.getSurfaceTexture(), cameraFacing,
                cameraView.getWidth(), cameraView.getHeight(), sizeFilter, orientationHelper.getOrientation());
        if (previewMatrix != null) {
            cameraView.setTransform(previewMatrix);
        }

        // Limits pinch zoom in the view to what the opened camera supports.
        cameraView.setMaxScale(cameraHelper.getMaxZoomScale());
    }

    private void stopPreview() {
        // Releases the camera and clears previewMatrix, so a later startPreview must rebuild it.
        cameraHelper.closeCamera();
        previewMatrix = null;
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
        // Deferred start for the case where the surface was not yet available during onResume.
        startPreview();
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
        // Returning true lets the TextureView release the SurfaceTexture itself.
        return true;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surface) {
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.btn_camera_shutter) {
            // onPictureTaken receives the JPEG bytes once the capture completes.
            cameraHelper.takePicture(this::onPictureTaken);
        } else if (id == R.id.iv_switch) {
            if (cameraFacing == Camera.CameraInfo.CAMERA_FACING_BACK) {
                cameraFacing = Camera.CameraInfo.CAMERA_FACING_FRONT;
            } else {
                cameraFacing = Camera.CameraInfo.CAMERA_FACING_BACK;
            }
            // Switching camera requires closing the current one and reopening with the new facing,
            // which also recomputes previewMatrix.
            cameraHelper.closeCamera();
            previewMatrix = null;
            startPreview();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        orientationHelper.enable();

        // Starts the preview now if the surface exists; otherwise waits for
        // onSurfaceTextureAvailable.
        if (cameraView.isAvailable()) {
            startPreview();
        } else {
            cameraView.setSurfaceTextureListener(this);
        }
    }

    @Override
    public void onPause() {
        // The camera is released before super.onPause so it is free when another app or screen
        // resumes.
        orientationHelper.disable();
        stopPreview();
        super.onPause();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Acts only when a listener has been assigned; enabling here and disabling in onStop keep
        // it tied to visibility.
        if (orientationListener != null) {
            orientationListener.enable();
        }
    }

    @Override
    public void onStop() {
        if (orientationListener != null) {
            orientationListener.disable();
        }
        super.onStop();
    }

    @Override
    public void onConfigurationChanged(Configuration configuration) {
        super.onConfigurationChanged(configuration);
        showOrientationTip();
    }

    private void showOrientationTip() {
        // A local value that hides the field; it holds Configuration constants, not degrees.
        int orientation = getResources().getConfiguration().orientation;
        if (orientation == Configuration.ORIENTATION_PORTRAIT) {
            ToastUtils.showToast("竖屏", false);
        } else if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
            ToastUtils.showToast("横屏", false);
        }
    }

    /**
     * 获取相册数据
     */
    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    private void handlePickedImage(Intent data) {
        Uri selectedImage = data.getData();
        String imagePath = "";
        // Resolves a path for three URI forms: document URIs from the media or downloads
        // providers, plain content URIs, and file URIs.
        if (DocumentsContract.isDocumentUri(this, selectedImage)) {
            // 如果document类型的uri, 通过documentid进行处理
            String docId = DocumentsContract.getDocumentId(selectedImage);
            // Media provider
            if ("com.android.providers.media.documents".equals(selectedImage.getAuthority())) {
                // A media document id has the form type:number, for example "image:42", so index 1
                // yields "42" for the _ID selection.
                String id = docId.split(":")[1]; // 解析出数字格式的Id
                String selection = MediaStore.Images.Media._ID + "=" + id;
                imagePath = queryImagePath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, selection);
            }
            // Download provider;
            else if ("com.android.providers.downloads.documents".equals(selectedImage.getAuthority()) && docId.matches("\\d+")) {
                // Only a purely numeric document id is a downloads row id; any other leaves the path "".
                Uri contentUri = ContentUris.withAppendedId(Uri.parse("content://downloads/public_downloads"), Long.valueOf(docId));
                imagePath = queryImagePath(contentUri, null);
            }

        } else if ("content".equalsIgnoreCase(selectedImage.getScheme())) {
            // content类型的uri，使用普通方式处理
            imagePath = queryImagePath(selectedImage, null);

        } else if ("file".equalsIgnoreCase(selectedImage.getScheme())) // file类型的Uri
            imagePath = selectedImage.getPath();

        // The same portrait/landscape choice as a camera capture, so both sources reach the crop
        // screen through one path.
        Intent intent;
        if (orientation == 0 || orientation == 360 || orientation == 180) {
            intent = new Intent(mContext, IMGCropActivity.class);
        } else {
            intent = new Intent(mContext, IMGCropLandActivity.class);
        }
        intent.putExtra("CAMERA_PIC_PATH", imagePath);
        intent.putExtra("OldOriental", orientation);
        startActivityForResult(intent, 5000);
    }

    /**
     * Returns the DATA column of the first row, or null if the query yields no cursor or no rows.
     */
    private String queryImagePath(Uri uri, String selection) {
        String imagePath = null;
        Cursor cursor = getContentResolver().query(uri, null, selection, null, null);
        if (cursor != null) { // 当cursor不为空时，表示该文件存在
            int columnIndex = cursor.getColumnIndex(MediaStore.Images.Media.DATA);
            if (columnIndex >= 0 && cursor.moveToFirst()) {
                // Reads the DATA column of the first row only; without that column the path stays null.
                imagePath = cursor.getString(columnIndex);
            }
            // The cursor is closed whether or not a path was read.
            cursor.close();
        }
        return imagePath;
    }

    /**
     * Rotates about the origin and returns a new filtered bitmap, so 90 degrees on a 400x300 image
     * gives 300x400; null is returned unchanged.
     */
    public static Bitmap rotateBitmap(Bitmap bitmap, int angle) {
        if (bitmap != null) { // 需要处理的图像是大图的时候, 这个新建的操作可能会内存溢出
            Matrix m = new Matrix();
            m.postRotate(angle);
            bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), m, true);
        }
        return bitmap;
    }

    /**
     * Turns the light, cancel, album and tip views from the current angle to the new one over 700
     * ms; the field is updated even when no animation runs.
     */
    private void animateRotation(int screenOritation) {
        if (orientation != screenOritation) {
            ObjectAnimator.ofFloat(binding.btnLight, "Rotation", orientation, screenOritation).setDuration(700).start();
            ObjectAnimator.ofFloat(binding.ivCancel, "Rotation", orientation, screenOritation).setDuration(700).start();
            ObjectAnimator.ofFloat(binding.btnAlbum, "Rotation", orientation, screenOritation).setDuration(700).start();
            ObjectAnimator.ofFloat(binding.tvTip, "Rotation", orientation, screenOritation).setDuration(700).start();
        }
        this.orientation = screenOritation;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A crop result of 5001 forwards its path to the eraser screen; the crop screen's
        // OLD_ORIENTAL extra is renamed OldOriental, defaulting to 0.
        if (requestCode == 5000 && resultCode == 5001 && data != null) {
            Intent intent = new Intent(this, NoteEraserActivity.class);
            intent.putExtra("CAMERA_PIC_PATH", data.getStringExtra("CAMERA_PIC_PATH"));
            intent.putExtra("OldOriental", data.getIntExtra("OLD_ORIENTAL", 0));
            startActivityForResult(intent, 6001);
        }

        // When the eraser also answers 5001, its data is passed up with code 3001 and this screen
        // closes.
        if (requestCode == 6001 && resultCode == 5001) {
            setResult(3001, data);
            finish();
        }
        // 相册选取图片
        if (requestCode == 7001) {
            // Ignores a cancelled pick or a missing Intent, so handlePickedImage always gets data.
            if (resultCode == RESULT_OK && null != data) {
                handlePickedImage(data);
            }
        }
    }
}
