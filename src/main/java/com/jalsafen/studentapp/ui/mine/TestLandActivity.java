/*
 * Shows a front-camera preview, turns analysed frames into NV21 byte arrays (and optionally
 * Bitmaps) for a listener, and checks for screen recording on a poll. init registers both
 * listeners and frame options, starts the poll, and then asks for camera permission. A grant
 * starts a background thread that fetches the camera provider, which then binds preview and
 * analysis on the UI thread. The config flags are written by setters on the main thread and read
 * per frame on the analyser thread. The poll runs on the main looper once per second and reports
 * only changes in the detected state; onDestroy stops it and unbinds the camera.
 */
package com.jalsafen.studentapp.ui.mine;

import permission.PermissionCallback;
import permission.PermissionUtils;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.ActivityManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.ImageFormat;
import android.graphics.Rect;
import android.graphics.YuvImage;
import android.hardware.display.DisplayManager;
import android.media.AudioManager;
import android.media.Image;
import android.media.projection.MediaProjectionManager;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.view.Display;

import androidx.annotation.NonNull;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.ImageProxy;
import androidx.camera.core.Preview;
import androidx.camera.lifecycle.ProcessCameraProvider;

import app.util.Logger;
import app.util.ToastUtils;

import com.jalsafen.studentapp.base.BaseActivity;
import com.jalsafen.studentapp.databinding.ActivityTestLandBinding;

import java.io.ByteArrayOutputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.nio.ByteBuffer;
import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executors;

public class TestLandActivity extends BaseActivity<ActivityTestLandBinding> {

    // 接口：接收每一帧数据和转换的Bitmap
    public interface FrameListener {
        /**
         * Runs on the main thread with a width*height*3/2 NV21 array, or an empty array when
         * conversion failed.
         */
        void onFrame(byte[] nv21Data, int width, int height);
        /**
         * Runs on the main thread only while bitmapEnabled is true and only for frames whose JPEG
         * round trip produced a non-null Bitmap.
         */
        void onBitmap(Bitmap bitmap);
    }

    // 接口：录屏状态变化通知
    public interface RecordingListener {
        /**
         * Runs once per detected transition to recording, right before onRecordingChanged(true).
         */
        void onRecordingStarted();
        /**
         * Runs once per detected transition to not recording, right before
         * onRecordingChanged(false).
         */
        void onRecordingStopped();
        void onRecordingChanged(boolean isRecording);
    }

    // 图像分析器
    private ImageAnalysis imageAnalysis;

    // 配置项
    private boolean frameAnalysisEnabled = true; // 默认启用帧分析
    /**
     * Read on every analysed frame, so a change applies from the next frame that passes the skip
     * check.
     */
    private boolean bitmapEnabled = false; // 默认不转换Bitmap
    private FrameListener frameListener; // 帧回调监听器
    private RecordingListener recordingListener; // 录屏状态监听器
    /**
     * Keeps one frame in skipFrames + 1; setSkipFrames clamps negatives to 0, which keeps every
     * frame.
     */
    private int skipFrames = 0; // 可选：跳过帧数以提高性能
    /**
     * Advances only while skipFrames > 0, on the analyser thread; setSkipFrames resets it to 0.
     */
    private int frameCounter = 0; // 帧计数器

    // 录屏状态
    private boolean isScreenRecording = false;
    /**
     * Once stopScreenMonitor clears this, startScreenMonitor does nothing until
     * setScreenMonitorEnabled(true) sets it again.
     */
    private boolean screenMonitorEnabled = true; // 录屏监听开关
    private static final int POLL_DELAY_MS = 1000; // 轮询间隔
    /**
     * Each startScreenMonitor replaces handler and pollTask, so stopScreenMonitor removes only the
     * most recently created task.
     */
    private Handler handler;
    private Runnable pollTask;

    /**
     * Written on the background thread in initCamera and read later on the UI thread and in
     * onDestroy.
     */
    private ProcessCameraProvider cameraProvider;

    /**
     * Listeners and frame options are set before the poll starts and before the permission
     * request, so the first poll result and the first frame find them in place.
     */
    @Override
    public void init() {
        // 设置帧监听器（可选，根据需要自定义）
        setFrameListener(new FrameListener() {
            @Override
            public void onFrame(byte[] nv21Data, int width, int height) {
                // 处理原始帧数据（YUV格式）
                Logger.debug("Camera", "收到帧数据: " + nv21Data.length + " bytes, 尺寸: " + width + "x" + height);

                // 示例：你可以在这里保存图片、进行图像处理等
            }

            @Override
            public void onBitmap(Bitmap bitmap) {
                // 当启用bitmap转换时会调用
                Logger.debug("Camera", "收到帧Bitmap: " + bitmap.getWidth() + "x" + bitmap.getHeight());
            }
        });

        // 配置帧分析（可选）
        setFrameAnalysisEnabled(true); // 启用帧分析
        setBitmapEnabled(false); // 是否转换为Bitmap（会增加CPU消耗）
        setSkipFrames(2); // 每隔2帧处理1帧，提高性能（0表示处理所有帧）

        // 设置录屏监听器
        setRecordingListener(new RecordingListener() {
            @Override
            public void onRecordingStarted() {
                Logger.debug("ScreenRecording", "检测到录屏开始");
                ToastUtils.showToast("检测到录屏开始", false);
            }

            @Override
            public void onRecordingStopped() {
                Logger.debug("ScreenRecording", "检测到录屏结束");
                ToastUtils.showToast("检测到录屏结束", false);
            }

            @Override
            public void onRecordingChanged(boolean isRecording) {
                Logger.debug("ScreenRecording", "录屏状态变化: " + (isRecording ? "录屏中" : "未录屏"));
            }
        });

        // 启动录屏监听
        startScreenMonitor();

        // Runs last; the camera starts only from the grant callback, so without permission only
        // the recording poll runs.
        requestCameraPermission();
    }

    private void requestCameraPermission() {
        PermissionUtils.with(this)
                .permission(Manifest.permission.CAMERA) // 请求获取的权限
                .request(new PermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        // A partial grant (all == false) is treated the same as a failure, so the
                        // preview starts only when CAMERA itself was granted.
                        if (all) {
                            // 全部权限获取成功
                            startCameraPreview();
                        } else {
                            // 部分权限获取成功
                            ToastUtils.showToast("相机权限获取失败", false);
                        }
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        // never means the user chose not to be asked again, so the only route left
                        // is the settings page opened below with the denied permissions.
                        if (never) {
                            // 权限被永久拒绝
                            ToastUtils.showToast("相机权限被永久拒绝，请手动开启", false);
                            // 将用户引导到设置页面进行授权
                            PermissionUtils.startPermissionActivity(TestLandActivity.this, permissions);
                        } else {
                            // 权限被拒绝
                            ToastUtils.showToast("相机权限被拒绝", false);
                        }
                    }
                });
    }

    private void startCameraPreview() {
        // The catch covers only failures to start the thread; errors inside initCamera are handled
        // there and shown on the UI thread.
        try {
            // 异步初始化相机
            new Thread(this::initCamera).start();
        } catch (Exception e) {
            Logger.error("Camera", "启动相机预览失败: " + e.getMessage());
            ToastUtils.showToast("启动相机预览失败", false);
        }
    }

    /**
     * 初始化相机
     */
    private void initCamera() {
        try {
            // 获取相机提供者
            cameraProvider = ProcessCameraProvider.getInstance(this).get();

            // 在主线程绑定相机预览
            runOnUiThread(this::bindCameraOnUi);

        } catch (ExecutionException | InterruptedException e) {
            runOnUiThread(() -> {
                Logger.error("Camera", "相机初始化失败: " + e.getMessage());
                ToastUtils.showToast("相机初始化失败", false);
            });
        }
    }

    /**
     * 在UI线程绑定相机
     */
    private void bindCameraOnUi() {
        // Uses the provider stored by initCamera just before this runnable was posted.
        bindCameraUseCases(cameraProvider);
    }

    /**
     * 绑定相机使用场景
     */
    private void bindCameraUseCases(@NonNull ProcessCameraProvider cameraProvider) {
        // Each call builds a new Preview and a new ImageAnalysis, removes any earlier use cases,
        // and binds both to this activity's lifecycle, so the camera stops with the activity; any
        // failure is logged and shown as a toast.
        try {
            // 创建预览
            Preview preview = new Preview.Builder()
                    .build();

            // 配置预览显示
            preview.setSurfaceProvider(binding.previewView.getSurfaceProvider());

            // 配置图像分析（用于获取帧数据）
            setupImageAnalysis();

            // 选择前置摄像头
            CameraSelector cameraSelector = CameraSelector.DEFAULT_FRONT_CAMERA;

            // 解绑之前的所有使用场景
            cameraProvider.unbindAll();

            // 绑定到生命周期
            cameraProvider.bindToLifecycle(
                    this,
                    cameraSelector,
                    preview,
                    imageAnalysis);

            Logger.debug("Camera", "前置摄像头预览和帧数据分析启动成功");

        } catch (Exception e) {
            Logger.error("Camera", "相机绑定失败: " + e.getMessage());
            ToastUtils.showToast("相机启动失败", false);
        }
    }

    /**
     * 设置图像分析 - 用于获取帧数据
     */
    private void setupImageAnalysis() {
        // 创建图像分析器
        imageAnalysis = new ImageAnalysis.Builder()
                .setOutputImageFormat(ImageAnalysis.OUTPUT_IMAGE_FORMAT_YUV_420_888)
                .setBackpressureStrategy(ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST)
                .build();

        // 设置分析器
        imageAnalysis.setAnalyzer(
                Executors.newSingleThreadExecutor(),
                new ImageAnalysis.Analyzer() {
                    @Override
                    public void analyze(@NonNull ImageProxy image) {
                        // Everything sits inside try so the finally block closes the ImageProxy on
                        // every path, the early returns included; with KEEP_ONLY_LATEST, a proxy
                        // that stays open holds up delivery of further frames.
                        try {
                            // With analysis off or no listener, the frame is closed without
                            // reading any pixels or advancing the skip counter.
                            if (!frameAnalysisEnabled || frameListener == null) {
                                return;
                            }

                            // 帧跳过逻辑（提高性能）
                            if (skipFrames > 0) {
                                frameCounter++;
                                // With skipFrames = 2, the counter values 1 and 2 return here and
                                // 3 passes, as do 6 and 9, so one frame in three reaches the
                                // listener.
                                if (frameCounter % (skipFrames + 1) != 0) {
                                    return;
                                }
                            }

                            // getImage needs the ExperimentalGetImage opt-in and can give null, in
                            // which case the frame ends with no callback.
                            @androidx.camera.core.ExperimentalGetImage
                            Image mediaImage = image.getImage();
                            if (mediaImage != null) {
                                // 获取图像尺寸
                                int width = mediaImage.getWidth();
                                int height = mediaImage.getHeight();

                                // 转换为YUV字节数组
                                byte[] yuvBytes = toYuvBytes(mediaImage);

                                // 在主线程回调帧数据
                                runOnUiThread(() -> {
                                    // yuvBytes is a fresh array filled before the finally block
                                    // closes the image, so the posted callback can read it after
                                    // the camera buffer is released.
                                    frameListener.onFrame(yuvBytes, width, height);
                                });

                                // 如果需要Bitmap，进行转换
                                if (bitmapEnabled) {
                                    // Converted here on the analyser thread, before the finally
                                    // block closes the image, because toBitmap reads the image
                                    // planes directly.
                                    Bitmap bitmap = toBitmap(mediaImage);
                                    // A failed conversion gives null and nothing is posted for
                                    // this frame; onFrame was still called for it.
                                    if (bitmap != null) {
                                        runOnUiThread(() -> {
                                            frameListener.onBitmap(bitmap);
                                        });
                                    }
                                }
                            }
                        } catch (Exception e) {
                            // The frame is dropped and only logged; the finally block still closes
                            // it, so analysis continues with the next frame.
                            Logger.error("Camera", "帧数据分析失败: " + e.getMessage());
                        } finally {
                            // 必须关闭图像以释放缓冲区
                            image.close();
                        }
                    }
                });
    }

    /**
     * 将Image转换为YUV字节数组
     */
    private byte[] toYuvBytes(Image image) {
        try {
            // YUV 420格式：Y通道 + U通道 + V通道
            Image.Plane[] planes = image.getPlanes();
            // For YUV_420_888, plane 0 is luma and planes 1 and 2 are the U and V chroma planes at
            // half width and half height.
            Image.Plane yPlane = planes[0];
            Image.Plane uPlane = planes[1];
            Image.Plane vPlane = planes[2];

            // Read through duplicates, so the planes keep their bytes for toBitmap's second copy.
            ByteBuffer yBuffer = yPlane.getBuffer().duplicate();
            ByteBuffer uBuffer = uPlane.getBuffer().duplicate();
            ByteBuffer vBuffer = vPlane.getBuffer().duplicate();

            int width = image.getWidth();
            int height = image.getHeight();

            // NV21 is the Y rows, then V and U interleaved, each plane read by its row and pixel
            // strides. For example, a 640x480 frame gives 307200 Y bytes and then 153600 V and U
            // bytes, 460800 in all.
            byte[] nv21 = new byte[width * height * 3 / 2];
            // Single write cursor shared by both loops, so the chroma pairs land right after the
            // width*height luma bytes.
            int pos = 0;
            for (int row = 0; row < height; row++) {
                for (int col = 0; col < width; col++) {
                    // Absolute get at row*rowStride + col*pixelStride skips row padding and the
                    // gaps left when a plane is interleaved, for example a pixel stride of 2 reads
                    // every other byte.
                    nv21[pos++] = yBuffer.get(row * yPlane.getRowStride() + col * yPlane.getPixelStride());
                }
            }
            // Chroma covers height/2 rows of width/2 samples; integer division rounds down for odd
            // sizes, and each pass writes V before U, as NV21 requires.
            for (int row = 0; row < height / 2; row++) {
                for (int col = 0; col < width / 2; col++) {
                    nv21[pos++] = vBuffer.get(row * vPlane.getRowStride() + col * vPlane.getPixelStride());
                    nv21[pos++] = uBuffer.get(row * uPlane.getRowStride() + col * uPlane.getPixelStride());
                }
            }

            return nv21;
        } catch (Exception e) {
            Logger.error("Camera", "图像转换字节数组失败: " + e.getMessage());
            // The empty array still reaches onFrame, so a listener can see length 0 instead of
            // width*height*3/2.
            return new byte[0];
        }
    }

    /**
     * 转换为Bitmap
     */
    private Bitmap toBitmap(Image image) {
        try {
            // 使用YUV转换
            byte[] yuvBytes = toYuvBytes(image);
            // Null strides make YuvImage assume tightly packed NV21 rows of width bytes, which is
            // exactly the layout toYuvBytes writes.
            YuvImage yuvImage = new YuvImage(
                    yuvBytes,
                    ImageFormat.NV21,
                    image.getWidth(),
                    image.getHeight(),
                    null);

            ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
            // The whole frame is encoded at quality 100 and then decoded below, a JPEG round trip
            // that yields an ARGB Bitmap at the image's size.
            yuvImage.compressToJpeg(
                    new Rect(0, 0, image.getWidth(), image.getHeight()),
                    100,
                    outputStream);

            byte[] jpegBytes = outputStream.toByteArray();
            // BitmapFactory returns null for bytes it cannot decode; that null is passed to the
            // caller as it is.
            return BitmapFactory.decodeByteArray(jpegBytes, 0, jpegBytes.length);
        } catch (Exception e) {
            Logger.error("Camera", "图像转换Bitmap失败: " + e.getMessage());
            return null;
        }
    }

    /**
     * 准备保存Bitmap（目前只记录尺寸）
     */
    private void saveBitmap(Bitmap bitmap) {
        try {
            Logger.debug("Camera", "Bitmap已准备保存，尺寸: " + bitmap.getWidth() + "x" + bitmap.getHeight());
        } catch (Exception e) {
            Logger.error("Camera", "保存Bitmap失败: " + e.getMessage());
        }
    }

    /**
     * 将帧数据压缩为JPEG（目前只记录大小）
     */
    private void savePreviewImage(byte[] nv21Data, int width, int height) {
        try {
            // Expects the packed layout from toYuvBytes, width*height*3/2 bytes; only the encoded
            // size is logged and the JPEG bytes are discarded.
            YuvImage yuvImage = new YuvImage(nv21Data, ImageFormat.NV21, width, height, null);
            ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
            yuvImage.compressToJpeg(new Rect(0, 0, width, height), 100, outputStream);
            Logger.debug("Camera", "帧数据已准备保存，大小: " + outputStream.toByteArray().length + " bytes");
        } catch (Exception e) {
            Logger.error("Camera", "保存帧数据失败: " + e.getMessage());
        }
    }

    // 公共方法：设置是否启用帧数据分析
    public void setFrameAnalysisEnabled(boolean enabled) {
        this.frameAnalysisEnabled = enabled;
        Logger.debug("Camera", "帧数据分析" + (enabled ? "已启用" : "已禁用"));
    }

    // 公共方法：启用帧数据分析
    public void enableFrameAnalysis() {
        setFrameAnalysisEnabled(true);
    }

    // 公共方法：禁用帧数据分析
    public void disableFrameAnalysis() {
        setFrameAnalysisEnabled(false);
    }

    // 公共方法：设置帧监听器
    public void setFrameListener(FrameListener listener) {
        this.frameListener = listener;
    }

    // 公共方法：设置是否转换为Bitmap
    public void setBitmapEnabled(boolean enabled) {
        this.bitmapEnabled = enabled;
        Logger.debug("Camera", "Bitmap转换" + (enabled ? "已启用" : "已禁用"));
    }

    // 公共方法：设置跳帧数量（提高性能）
    public void setSkipFrames(int skipFrames) {
        // Resetting the counter means the first kept frame after this call is frame skipFrames + 1
        // counted from the call.
        this.skipFrames = Math.max(0, skipFrames);
        this.frameCounter = 0;
        Logger.debug("Camera", "设置跳帧数量: " + skipFrames);
    }

    // 公共方法：获取当前帧数据分析状态
    public boolean isFrameAnalysisEnabled() {
        return frameAnalysisEnabled;
    }

    // 公共方法：获取当前Bitmap转换状态
    public boolean isBitmapEnabled() {
        return bitmapEnabled;
    }

    // 在Activity销毁时清理资源
    @Override
    public void onDestroy() {
        // Stopping the poll removes the pending runnable so it does not keep running detection
        // after destruction; unbindAll then releases the camera if it was ever obtained.
        super.onDestroy();
        stopScreenMonitor();
        if (cameraProvider != null) {
            try {
                cameraProvider.unbindAll();
            } catch (Exception e) {
                Logger.error("Camera", "相机资源释放失败: " + e.getMessage());
            }
        }
    }

    // 临时启用Bitmap转换
    public void temporarilyEnableBitmap() {
        // The value read here is what the delayed task writes back 2000 ms later on the main
        // looper, whatever was set in between.
        boolean original = bitmapEnabled;
        setBitmapEnabled(true);

        // 2秒后恢复原始状态
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            setBitmapEnabled(original);
        }, 2000);
    }

    // 公共方法：获取录屏状态
    public boolean isScreenRecording() {
        return isScreenRecording;
    }

    // 公共方法：获取录屏监听开关状态
    public boolean isScreenMonitorEnabled() {
        return screenMonitorEnabled;
    }

    // 公共方法：设置录屏监听器
    public void setRecordingListener(RecordingListener listener) {
        this.recordingListener = listener;
    }

    // 公共方法：启用/禁用录屏监听
    public void setScreenMonitorEnabled(boolean enabled) {
        // The flag is set first because startScreenMonitor returns early when it is false.
        this.screenMonitorEnabled = enabled;
        if (enabled) {
            startScreenMonitor();
        } else {
            stopScreenMonitor();
        }
        Logger.debug("ScreenRecording", "录屏检测" + (enabled ? "已启用" : "已禁用"));
    }

    // 公共方法：开始录屏监听
    public void startScreenMonitor() {
        // Each call that gets past this guard creates a new handler and a new task and posts the
        // first run at once.
        if (!screenMonitorEnabled) return;

        handler = new Handler(Looper.getMainLooper());
        pollTask = new Runnable() {
            @Override
            public void run() {
                // Checked on every run, so clearing the flag ends the chain even if a run is
                // already queued.
                if (screenMonitorEnabled) {
                    updateRecordingState();
                    // The task reschedules itself, so detection repeats every POLL_DELAY_MS (1000
                    // ms) until the flag is cleared or the callback is removed.
                    handler.postDelayed(this, POLL_DELAY_MS);
                }
            }
        };
        handler.post(pollTask);
        Logger.debug("ScreenRecording", "录屏监听已启动");
    }

    // 公共方法：停止录屏监听
    public void stopScreenMonitor() {
        // Clearing the flag also makes later startScreenMonitor calls return early until
        // setScreenMonitorEnabled(true).
        screenMonitorEnabled = false;
        if (handler != null && pollTask != null) {
            handler.removeCallbacks(pollTask);
        }
        Logger.debug("ScreenRecording", "录屏监听已停止");
    }

    // 公共方法：手动刷新录屏状态
    public void refreshRecordingState() {
        // Runs detection on the caller's thread, so any listener callbacks fire on that thread
        // too.
        updateRecordingState();
    }

    // 私有方法：更新录屏状态
    private void updateRecordingState() {
        // Callbacks fire only when the result differs from the stored state, with started or
        // stopped first and onRecordingChanged after it.
        boolean newState = detectScreenRecording();
        if (newState != isScreenRecording) {
            isScreenRecording = newState;
            if (recordingListener != null) {
                if (isScreenRecording) {
                    recordingListener.onRecordingStarted();
                } else {
                    recordingListener.onRecordingStopped();
                }
                recordingListener.onRecordingChanged(isScreenRecording);
            }
        }
    }

    // 私有方法：核心录屏检测逻辑
    private boolean detectScreenRecording() {
        try {
            // All three probes run on every call, with no short-circuit, so the log line below
            // records each result.
            boolean hasMediaProjection = detectMediaProjection();
            boolean hasRecordingApp = detectRecordingApp();
            boolean hasSystemRecording = detectSystemRecording();

            Logger.debug("ScreenRecording", String.format(
                    "录屏检测结果 - MediaProjection: %b, 录屏应用: %b, 系统录屏: %b",
                    hasMediaProjection, hasRecordingApp, hasSystemRecording
            ));

            // 任一检测方式检测到录屏即返回true
            return hasMediaProjection || hasRecordingApp || hasSystemRecording;

        } catch (Exception e) {
            Logger.error("ScreenRecording", "录屏状态检测异常: " + e.getMessage());
            // A thrown exception counts as not recording, which reports a stop if the previous
            // state was recording.
            return false;
        }
    }

    // 检测方法1：MediaProjection（系统级屏幕录制）
    private boolean detectMediaProjection() {
        // A null manager skips the reflective probe and returns false.
        try {
            MediaProjectionManager projectionManager =
                    (MediaProjectionManager) getSystemService(Context.MEDIA_PROJECTION_SERVICE);

            if (projectionManager != null) {
                // 反射检查是否有活跃的mediaProjection
                return detectActiveProjection(projectionManager);
            }
        } catch (Exception e) {
            Logger.error("ScreenRecording", "MediaProjection检测失败: " + e.getMessage());
        }
        return false;
    }

    // 反射检测活跃的MediaProjection
    @SuppressLint("SoonBlockedPrivateApi")
    private boolean detectActiveProjection(MediaProjectionManager manager) {
        // From API 33 the reflective probes are skipped and the display probe is used. Below 33
        // the fallbacks run in order: the getActiveProjectionInfo method, then the
        // mProjectionGrant field, then detectByDisplays; other reflection errors reach the outer
        // catch and also use detectByDisplays.
        try {
            // 方法1：检查API级别，兼容性处理
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                // API 33+ 可以尝试其他方式检测
                return detectByDisplays(manager);
            }

            // 方法2：尝试获取活动的MediaProjection信息
            // 注意：getActiveProjectionInfo() 是隐藏API，需要特殊处理
            try {
                // 尝试通过反射访问（可能会被阻止）
                Method method = manager.getClass().getDeclaredMethod("getActiveProjectionInfo");
                method.setAccessible(true);
                Object info = method.invoke(manager);
                // Any non-null return value counts as an active projection.
                return info != null;
            } catch (NoSuchMethodException e) {
                // 方法不存在，使用替代方案
                return checkProjectionGrantField(manager);
            } catch (SecurityException e) {
                // 安全异常，使用替代方案
                Logger.debug("ScreenRecording", "反射访问被拒绝，使用替代方法");
                return detectByDisplays(manager);
            }
        } catch (Exception e) {
            Logger.error("ScreenRecording", "反射检测失败: " + e.getMessage());
            // 使用替代检测方法
            return detectByDisplays(manager);
        }
    }

    // 检查MediaProjection的授权字段
    @SuppressLint("SoonBlockedPrivateApi")
    private boolean checkProjectionGrantField(MediaProjectionManager manager) {
        try {
            Field grantField = manager.getClass().getDeclaredField("mProjectionGrant");
            grantField.setAccessible(true);
            // A non-null field value counts as active; any reflection failure falls back to the
            // display probe.
            Object grant = grantField.get(manager);
            return grant != null;
        } catch (Exception e) {
            // 字段不存在或访问被拒绝
            Logger.debug("ScreenRecording", "字段反射也失败，使用替代检测方法");
            return detectByDisplays(manager);
        }
    }

    // 通过Display管理器检测
    private boolean detectByDisplays(MediaProjectionManager manager) {
        try {
            // 方法1：检查虚拟屏幕状态（通过系统属性）
            boolean hasVirtualDisplay = "1".equals(getSystemProperty("sys.media_projection.active", "0"));
            if (hasVirtualDisplay) {
                return true;
            }

            // 方法2：检查Display管理器
            DisplayManager displayManager = (DisplayManager) getSystemService(Context.DISPLAY_SERVICE);
            if (displayManager != null) {
                Display[] displays = displayManager.getDisplays();
                for (Display display : displays) {
                    // Only displays flagged presentation or private are checked, and a display
                    // counts when its lower-cased name contains record, capture or screen.
                    if ((display.getFlags() & Display.FLAG_PRESENTATION) != 0 ||
                            (display.getFlags() & Display.FLAG_PRIVATE) != 0) {
                        // 检查是否是录屏创建的虚拟Display
                        String displayName = display.getName();
                        if (displayName != null &&
                                (displayName.toLowerCase().contains("record") ||
                                        displayName.toLowerCase().contains("capture") ||
                                        displayName.toLowerCase().contains("screen"))) {
                            return true;
                        }
                    }
                }
            }

            // 方法3：检查音频录制器
            return checkAudioRecorder();

        } catch (Exception e) {
            Logger.debug("ScreenRecording", "替代检测方法失败: " + e.getMessage());
            return false;
        }
    }

    // 系统属性获取（兼容性更好）
    @SuppressLint("PrivateApi")
    private String getSystemProperty(String key, String defaultValue) {
        try {
            // android.os.SystemProperties is not public API, so get(key, default) is called by
            // reflection; any failure returns defaultValue.
            Class<?> systemPropertiesClass = Class.forName("android.os.SystemProperties");
            Method getMethod = systemPropertiesClass.getMethod("get", String.class, String.class);
            return (String) getMethod.invoke(null, key, defaultValue);
        } catch (Exception e) {
            Logger.debug("ScreenRecording", "无法获取系统属性 " + key + ": " + e.getMessage());
            return defaultValue;
        }
    }

    // 检查音频录制器
    private boolean checkAudioRecorder() {
        try {
            // 目前未实现具体检查，始终返回false
            AudioManager audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        } catch (Exception e) {
            Logger.debug("ScreenRecording", "媒体录制器检查失败: " + e.getMessage());
        }
        return false;
    }

    // 基础录屏检测：系统属性和运行中的录屏相关服务
    private boolean checkMediaRecorder() {
        try {
            // The first property counts only when it is "1"; the three keys below also accept
            // "true".
            if ("1".equals(getSystemProperty("vendor.display.screen_record", "0"))) {
                return true;
            }
            String[] propertyKeys = {
                    "ro.vendor.display.screen_record", "sys.display.screen_record", "debug.screen_record.enable"
            };
            for (String propertyKey : propertyKeys) {
                String value = getSystemProperty(propertyKey, "0");
                if ("1".equals(value) || "true".equals(value)) {
                    return true;
                }
            }

            ActivityManager activityManager = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
            if (activityManager != null) {
                // Integer.MAX_VALUE asks for every running service; a service counts when its
                // lower-cased class name contains any of the four substrings.
                List<ActivityManager.RunningServiceInfo> services = activityManager.getRunningServices(Integer.MAX_VALUE);
                for (ActivityManager.RunningServiceInfo service : services) {
                    String serviceName = service.service.getClassName().toLowerCase();
                    if (serviceName.contains("screenrecord") ||
                            serviceName.contains("screen_record") ||
                            serviceName.contains("mediarecorder") ||
                            serviceName.contains("screencapture")) {
                        return true;
                    }
                }
            }
        } catch (Exception e) {
            Logger.error("ScreenRecording", "基础录屏检测失败: " + e.getMessage());
        }
        return false;
    }

    // 检测方法2：常见录屏应用
    private boolean detectRecordingApp() {
        try {
            ActivityManager activityManager = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
            if (activityManager != null) {
                // getRunningAppProcesses can return null, which leads to false; process names are
                // lower-cased before matching.
                List<ActivityManager.RunningAppProcessInfo> processes = activityManager.getRunningAppProcesses();
                if (processes != null) {
                    for (ActivityManager.RunningAppProcessInfo process : processes) {
                        String packageName = process.processName.toLowerCase();
                        if (matchesRecorderName(packageName)) {
                            return true;
                        }
                    }
                }
            }
        } catch (Exception e) {
            Logger.error("ScreenRecording", "录屏应用检测失败: " + e.getMessage());
        }
        return false;
    }

    // 检测方法3：系统级录屏
    private boolean detectSystemRecording() {
        try {
            // 目前未实现具体检测，始终返回false
            DisplayManager displayManager = (DisplayManager) getSystemService(Context.DISPLAY_SERVICE);
        } catch (Exception e) {
            Logger.error("ScreenRecording", "系统录屏检测失败: " + e.getMessage());
        }
        return false;
    }

    // 匹配录屏应用名称
    private boolean matchesRecorderName(String packageName) {
        // Every keyword is lower case and the caller lower-cases the name, so a substring match
        // here ignores case; a hit on any keyword counts as recording.
        String[] recorderKeywords = {
                "screen.record", "screenrecord", "screen_record",
                "mobizen", "az.screen.recorder", "com.hecorat.screenrecorder",
                "com.kimcy929.screenrecorder", "com.blogspot.techdudz.dutscreenrecorder",
                "com.nll.screenrecorder", "com.kimcy929.screenrecorder",
                "com.capture.screenshot", "screen.shot", "screenshot"
        };

        for (String keyword : recorderKeywords) {
            if (packageName.contains(keyword)) {
                return true;
            }
        }
        return false;
    }

    // 公共方法：获取详细的录屏检测信息
    public String getRecordingDetails() {
        // The probes run again on each call, but the overall status line shows the state cached by
        // the last poll, so the two can disagree.
        try {
            boolean mediaProjection = detectMediaProjection();
            boolean recordingApp = detectRecordingApp();
            boolean systemRecording = detectSystemRecording();

            return String.format(
                    "录屏检测详情:\n" +
                            "- 总体状态: %s\n" +
                            "- MediaProjection检测: %s\n" +
                            "- 录屏应用检测: %s\n" +
                            "- 系统录屏检测: %s\n" +
                            "- 检测开关: %s\n" +
                            "- API级别: %d",
                    isScreenRecording ? "检测到录屏" : "未检测到录屏",
                    mediaProjection ? "活跃" : "未活跃",
                    recordingApp ? "发现录屏应用" : "未发现录屏应用",
                    systemRecording ? "系统录屏活跃" : "系统录屏未活跃",
                    screenMonitorEnabled ? "已启用" : "已禁用",
                    Build.VERSION.SDK_INT
            );
        } catch (Exception e) {
            return "获取录屏检测信息失败: " + e.getMessage();
        }
    }

    // 公共方法：获取帧处理状态描述
    public String getFrameStatusText() {
        // The frame count only moves while skipFrames > 0, so with skipping off it shows the value
        // left by the last reset.
        return String.format(
                "帧分析状态: %s, Bitmap转换: %s, 跳帧数: %d, 当前帧计数: %d",
                frameAnalysisEnabled ? "启用" : "禁用",
                bitmapEnabled ? "启用" : "禁用",
                skipFrames,
                frameCounter
        );
    }

    /**
     * Returns the value after clamping, so it is never negative.
     */
    public int getSkipFrames() {
        return skipFrames;
    }
}
