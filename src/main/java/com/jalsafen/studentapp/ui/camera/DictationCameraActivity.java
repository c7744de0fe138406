/*
 * A full-screen capture screen that produces one image, sends it to IMGCropOcrActivity under
 * request code 8001, and passes that screen's result back to its own caller. onCreate reads the
 * "type" extra and registers with the event bus. init builds the camera, size and orientation
 * helpers and wires the views. onResume opens the preview at once if the texture is ready, or
 * waits for onSurfaceTextureAvailable; onPause closes the camera again. A shutter press, a gallery
 * pick or a document URI each becomes a file path for the crop screen. previewMatrix is shared
 * state: the preview sets it, focus mapping and capture decoding read it, and it is cleared
 * whenever the camera closes.
 */
package com.jalsafen.studentapp.ui.camera;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.ContentUris;
import android.content.Intent;
import android.content.pm.PackageManager;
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
import androidx.fragment.app.Fragment;

import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.config.SelectModeConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnPermissionsInterceptListener;
import com.luck.picture.lib.interfaces.OnRequestPermissionListener;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.base.BaseActivity;
import com.jalsafen.studentapp.databinding.ActivityDictationCameraBinding;
import com.jalsafen.studentapp.entity.MessageEvent;
import com.jalsafen.studentapp.ui.clip.IMGCropOcrActivity;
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

import app.util.PictureImageEngine;
import app.util.Logger;
import app.util.StringUtils2;
import app.util.ToastUtils;
import app.util.ResourceUtils;

import java.io.File;
import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import event.EventBusHelper;

/**
 * The activity is its own SurfaceTextureListener, but onResume attaches it only when the camera
 * texture is not yet available.
 */
public class DictationCameraActivity extends BaseActivity<ActivityDictationCameraBinding> implements TextureView.SurfaceTextureListener,View.OnClickListener {
    public CameraHelper cameraHelper;
    public SizeFilter sizeFilter;
    public CameraView cameraView;
    public FocusView focusView;
    public View switchView;
    public FlashView flashView;
    public OrientationHelper orientationHelper;


    /**
     * The default of 0 equals Camera.CameraInfo.CAMERA_FACING_BACK, so the first preview uses the
     * back camera.
     */
    public int cameraFacing;
    /**
     * Mirrors the torch state chosen with the light button; the activity starts with it off.
     */
    public boolean flashOn;
    /**
     * Transform returned by openPicCamera; it is null while the camera is closed and is read both
     * to map tap coordinates and to decode captured bytes.
     */
    public Matrix previewMatrix;
    public OrientationEventListener orientationListener;
    /**
     * Angle in degrees last applied to the overlay controls; onOrientation folds 270 to 90 and 180
     * to 0 before the value is stored here.
     */
    public int rotation = 0;
    /**
     * Starts as "word" and is replaced by a non-empty "type" extra in onCreate; it is forwarded to
     * the crop screen and decides which extra onActivityResult returns.
     */
    public String type="word";

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btn_camera_shutter) {
            // The capture callback hands the raw picture bytes and the camera to
            // saveCapturedPicture.
            cameraHelper.takePicture((data, camera) -> saveCapturedPicture(data, camera));
        } else if (id == R.id.iv_switch) {
            // Toggles between the back and front camera.
            if (cameraFacing == Camera.CameraInfo.CAMERA_FACING_BACK) {
                cameraFacing = Camera.CameraInfo.CAMERA_FACING_FRONT;
            } else {
                cameraFacing = Camera.CameraInfo.CAMERA_FACING_BACK;
            }
            // The old camera is closed and its matrix dropped before reopening, so the new preview
            // gets a fresh transform for the new facing.
            cameraHelper.closeCamera();
            previewMatrix = null;
            openCameraPreview();
        }
    }


    private void initView(){
        cameraView = findViewById(R.id.cv_camera);
        focusView = findViewById(R.id.fv_focus);
        switchView = findViewById(R.id.iv_switch);
        flashView = findViewById(R.id.fv_flash);
        findViewById(R.id.bt).setOnClickListener(this);
        findViewById(R.id.btn_camera_shutter).setOnClickListener(this);
        switchView.setOnClickListener(this);

        cameraView.setOnCameraGestureListener(new CameraView.OnCameraGestureListener() {
            @Override
            public void onHandleFocus(float x, float y, int areaWidth, int areaHeight) {
                // Tap-to-focus is skipped on the front camera. Screen coordinates are mapped back
                // through previewMatrix into camera space before the focus call.
                if (cameraFacing != Camera.CameraInfo.CAMERA_FACING_FRONT) {
                    cameraHelper.handleFocus(CameraUtils.reverseRotate(x, y, areaWidth, areaHeight, previewMatrix));
                    focusView.setCenter(x, y);
                }
            }

            @Override
            public void onHandleZoom(float newScale) {
                // The scale is handed on to the camera unchanged; its upper bound comes from
                // setMaxScale in openCameraPreview.
                cameraHelper.handleZoom(newScale);
                Logger.d("handlerZoom %f", newScale + "");
            }
        });

        binding.btnCancel.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                finishActivity();
            }
        });

        binding.btnAlbum.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                openGallery2();
            }
        });

        binding.btnLight.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                // Uses torch mode rather than flash-on, so the light stays lit during preview. The
                // icon, hint text and colour below are all derived from the new flashOn value.
                if (flashOn) {
                    flashOn = false;
                    cameraHelper.setFlashMode(Camera.Parameters.FLASH_MODE_OFF);
                } else {
                    flashOn = true;

                    cameraHelper.setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);
                }
                binding.ivLight.setImageResource(flashOn ? R.mipmap.ic_camera_light_yellow : R.mipmap.ic_camera_light);
                binding.tvLight.setText(flashOn ? "轻触关闭" : "轻触打开");
                binding.tvLight.setTextColor(ResourceUtils.getColor(flashOn ? R.color.color_yellow : R.color.white));
            }
        });

        if(CameraHelper.isSupportFrontCamera()){

        }

        // Devices without a flash feature never see the light button.
        if (getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH)) {
            binding.btnLight.setVisibility(View.VISIBLE);
        }else{
            binding.btnLight.setVisibility(View.GONE);
        }
    }


    public final void finishActivity() {
        finish();
    }

    /**
     * 拍照完成
     */
    public final void saveCapturedPicture(byte[] data, Camera camera) {
        // Decoding uses the current preview transform and the device orientation; a null bitmap
        // stops the flow with a toast, and no crop screen is opened.
        Bitmap bitmap = CameraUtils.bytesToBitmap(data, previewMatrix, orientationHelper.getOrientation());
        if (bitmap == null) {
            ToastUtils.show("图片处理失败", false);
            return;
        }

        //保存图片
        File dir = Environment.getExternalStorageDirectory();
        // The file name is fixed at the external storage root, so each capture overwrites the
        // previous one.
        String path = dir.getPath()+File.separator+"tt002.png";
        BitmapUtils.saveBitmap(bitmap, new File(path), true);



        Intent intent = new Intent(mContext, IMGCropOcrActivity.class);
        intent.putExtra("path", path);
        intent.putExtra("type",type);
        // Request code 8001 routes the crop screen's answer to the forwarding branch in
        // onActivityResult.
        startActivityForResult(intent, 8001);
    }

    @Override
    public void init() {
        // Full-screen flags are set before initView so the camera view can use the whole display.
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);//隐藏状态栏

        cameraHelper = new CameraHelper();
        sizeFilter = new PictureSizeFilter();
        orientationHelper = new OrientationHelper(com.jalsafen.studentapp.widget.camrea.Utils.context());
        orientationHelper.setMyOnOrientationChangedListener(new OrientationHelper.MyOnOrientationChangedListener() {
            @Override
            public void onOrientation(int orientation) {
                // Only a change reaches the animation. For example, with rotation 0 an orientation
                // of 270 animates to 90; a later 270 still differs from 90, but animateRotation
                // then sees 90 equal to 90 and does nothing.
                if (rotation != orientation) {
                    int rotate = orientation == 270 ? 90 : orientation;
                    rotate = orientation == 180 ? 0 : rotate;
                    animateRotation(rotate);
                }

            }
        });

        cameraHelper.setPreviewCallback(new Camera.PreviewCallback() {
            @Override
            public void onPreviewFrame(byte[] data, Camera camera) {
            }
        });
        initView();
    }


    public final void openGallery2(){


        // Opens the library picker for single images. The interceptor reports permissions as held
        // and, for any non-null array, answers requests with true, so this code shows no system
        // prompt.
        PictureSelector.create(mContext)
                .openGallery(SelectMimeType.ofImage())
                .setImageEngine(PictureImageEngine.getInstance())
                .setEditMediaInterceptListener(null)

                .setSelectionMode(SelectModeConfig.SINGLE)
                .setPermissionsInterceptListener(new OnPermissionsInterceptListener() {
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
                    public void onResult(ArrayList<LocalMedia> arrayList) {
                        // Each returned item with a non-empty real path starts its own crop
                        // request with code 8001.
                        if(arrayList != null && arrayList.size() > 0){
                            for(int i = 0 ; i < arrayList.size() ; ++i){
                                LocalMedia localMedia = arrayList.get(i);
                                if(localMedia != null && !StringUtils2.isEmptyOrNull(localMedia.getRealPath())){
                                    Intent intent = new Intent(mContext, IMGCropOcrActivity.class);
                                    intent.putExtra("path", localMedia.getRealPath());
                                    intent.putExtra("type",type);
                                    startActivityForResult(intent, 8001);
                                }
                            }
                        }
                    }

                    @Override
                    public void onCancel() {

                    }
                });
    }


    /**
     * Rotates the light, cancel, album and tip views together from the stored angle to the target
     * over 700 ms, then records the target; for example, 0 to 90 turns all four views upright for
     * landscape. An equal angle is a no-op.
     */
    public final void animateRotation(int rotate) {
        if (rotation != rotate) {
            ObjectAnimator.ofFloat(binding.btnLight,"Rotation", rotation,rotate)
                    .setDuration(700)
                    .start();
            ObjectAnimator.ofFloat(binding.ivCancel,"Rotation",rotation,rotate)
                    .setDuration(700)
                    .start();
            ObjectAnimator.ofFloat(binding.btnAlbum,"Rotation",rotation,rotate)
                    .setDuration(700)
                    .start();

            ObjectAnimator.ofFloat(binding.tvTip,"Rotation",rotation,rotate)
                    .setDuration(700)
                    .start();

            rotation = rotate;
        }
    }

    /**
     * The texture must already be available. The camera receives the view size, the size filter
     * and the orientation; the returned matrix is applied only if it is non-null. The zoom limit
     * is then passed to the view so pinch scaling stays within range.
     */
    public final void openCameraPreview() {
        previewMatrix = cameraHelper.openPicCamera(cameraView.getSurfaceTexture(), cameraFacing,
                cameraView.getWidth(), cameraView.getHeight(), sizeFilter, orientationHelper.getOrientation());
        if (previewMatrix != null) {
            cameraView.setTransform(previewMatrix);
        }
        cameraView.setMaxScale(cameraHelper.getMaxZoomScale());
    }

    /**
     * Clearing the matrix with the camera keeps stale transforms from being used once the camera
     * reopens.
     */
    public final void releaseCamera() {
        cameraHelper.closeCamera();
        previewMatrix = null;
    }


    /**
     * Shows the new orientation as a short toast on each configuration change.
     */
    public final void showOrientationToast() {
        int orientation = getResources().getConfiguration().orientation;
        if (orientation == Configuration.ORIENTATION_PORTRAIT) {
            ToastUtils.show("竖屏", false);
        } else if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
            ToastUtils.show("横屏", false);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(requestCode == 6001 && resultCode == 5001){
            setResult(3001,data);
            finish();
        }
        if(requestCode == 7001 && resultCode == Activity.RESULT_OK){
            if(data != null){
                handlePickedUri(data);
            }
        }
        if(requestCode == 8001 && resultCode == Activity.RESULT_OK){
            if(data != null){
                if(type.equals("targetImg")){
                    String path = data.getStringExtra("path");
                    Intent intent = new Intent();
                    intent.putExtra("path",path);
                    setResult(Activity.RESULT_OK,intent);
                    finish();
                }else{
                    String result = data.getStringExtra("result");
                    Intent intent = new Intent();
                    intent.putExtra("result",result);
                    setResult(Activity.RESULT_OK,intent);
                    finish();
                }
            }
        }

    }

    /**
     * Reads the DATA column of the first row. It returns null when the cursor is null, the column
     * is missing or there are no rows, and the cursor is closed in every non-null case.
     */
    private String queryImagePath(Uri uri, String selection) {
        String path = null;
        Cursor cursor = getContentResolver().query(uri, null, selection, null, null);
        if (cursor != null) {
            int columnIndex = cursor.getColumnIndex(MediaStore.Images.Media.DATA);
            if (columnIndex >= 0 && cursor.moveToFirst()) {
                path = cursor.getString(columnIndex);
            }
            cursor.close();
        }
        return path;
    }

    /**
     * Turns a picked URI into a file path. For a media document whose id is "type:42", the part
     * after the colon gives the selection "_id=42" against external images. A downloads document
     * id is parsed as a long and appended to the public downloads URI. A plain content URI is
     * queried directly, and a file URI uses its path.
     */
    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    private void handlePickedUri(Intent data) {
        String uriString = "";
        Uri uri = data.getData();
        String imagePath = null;
        if (DocumentsContract.isDocumentUri(this, uri)) {
            String documentId = DocumentsContract.getDocumentId(uri);
            if ("com.android.providers.media.documents".equals(uri.getAuthority())) {
                String id = documentId.split(":")[1];
                // 根据文档ID解析出路径
                String selection = MediaStore.Images.Media._ID + "=" + id;
                imagePath = queryImagePath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, selection);
                uriString = imagePath;
            } else if ("com.android.providers.downloads.documents".equals(uri.getAuthority())) {
                // Long.valueOf throws if the downloads document id is not purely numeric.
                Uri contentUri = ContentUris.withAppendedId(Uri.parse("content://downloads/public_downloads"), Long.valueOf(documentId));
                imagePath = queryImagePath(contentUri, null);
                uriString = imagePath;
            }
        } else if ("content".equalsIgnoreCase(uri.getScheme())) {
            imagePath = queryImagePath(uri, null);
            uriString = imagePath;
        } else if ("file".equalsIgnoreCase(uri.getScheme())) {
            imagePath = uri.getPath();
            uriString = imagePath;
        }

        // The crop screen is launched even when no branch matched, in which case the path extra is
        // the empty string, or null if a query found nothing.
        Intent intent = new Intent(this, IMGCropOcrActivity.class);
        intent.putExtra("path", uriString);
        intent.putExtra("type",type);
        startActivityForResult(intent, 8001);
    }

    /**
     * Back behaves like the cancel button and finishes without setting a result.
     */
    @Override
    public void onBackPressed() {
        finishActivity();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        showOrientationToast();
    }

    /**
     * Receives MessageEvent posts on the main thread; the body is empty, so events are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void OnMessageEvent(MessageEvent messageEvent) {

    }


    /**
     * 旋转图片
     */
    public static Bitmap rotateBitmap(Bitmap bitmap, int rotate) {
        // Returns a new bitmap rotated by rotate degrees with filtering, so 90 turns a 100x200
        // image into 200x100; a null bitmap is returned as null.
        if (bitmap != null) {
            Matrix matrix = new Matrix();
            matrix.postRotate(rotate);
            return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        }
        return bitmap;
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String stringExtra = getIntent().getStringExtra("type");
        if(!StringUtils2.isEmptyOrNull(stringExtra)){
            type = stringExtra;
        }
        // The check avoids registering twice if onCreate runs again for the same instance.
        if (!EventBusHelper.getDefault().isRegistered(this)) {
            EventBusHelper.getDefault().register(this);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBusHelper.getDefault().unregister(this);
    }

    @Override
    public void onPause() {
        // Orientation tracking stops and the camera is released before super.onPause, so the
        // device is freed whenever the screen leaves the foreground.
        orientationHelper.disable();
        releaseCamera();
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        orientationHelper.enable();
        // When returning from the crop screen or the picker, the texture usually still exists, so
        // the preview reopens at once.
        if (cameraView.isAvailable()) {
            openCameraPreview();
        } else {
            cameraView.setSurfaceTextureListener(this);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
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
    public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
        // This is the path used on the first resume, when the texture was not ready yet.
        openCameraPreview();
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {

    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
        // Returning true tells TextureView it may release the SurfaceTexture itself.
        return true;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surface) {

    }
}
