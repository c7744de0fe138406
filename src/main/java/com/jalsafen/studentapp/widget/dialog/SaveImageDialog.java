/*
 * Shows a full-screen dialog that loads an image from a URL with Universal Image Loader, makes it
 * tappable and zoomable through PhotoViewAttacher, and saves it to the device gallery. The
 * constructor starts the load, and onLoadingComplete stores the decoded bitmap in a field. The
 * save row reads that field, so saving does nothing until a load has succeeded. On a save tap the
 * code checks MANAGE_EXTERNAL_STORAGE and, if it is missing, shows an explanation dialog whose
 * confirm button requests it. saveImage then picks a MediaStore insert on Android Q and later or a
 * direct file write below Q, and reports the result in a toast.
 */
package com.jalsafen.studentapp.widget.dialog;

import permission.PermissionCallback;
import permission.PermissionUtils;

import android.Manifest;
import android.app.Dialog;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.format.DateUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Toast;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;
import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.base.BaseApp;
import com.jalsafen.studentapp.widget.imagescan.PhotoViewAttacher;

import app.util.ToastUtils;
import app.util.ResourceUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class SaveImageDialog extends Dialog {

    private Context mContext;

    private View convertView;

    private ProgressBar progressBar;
    private ImageView mImageView;
    private PhotoViewAttacher mAttacher;
    private String mImageUrl = "";
    /**
     * Stays null until onLoadingComplete runs; the save click checks it, so taps during loading or
     * after a failed load are ignored.
     */
    private Bitmap bitmap = null;

    private LinearLayout ll_close;
    private LinearLayout ll_save;

    public SaveImageDialog(Context context, String imageUrl) {
        this(context, R.style.quick_option_dialog, imageUrl);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.getWindow().setGravity(Gravity.CENTER);
        Display defaultDisplay = this.getWindow().getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams attributes = this.getWindow().getAttributes();
        attributes.width = defaultDisplay.getWidth();
        // Width and height both take the display size, so this dialog covers the whole screen,
        // while the edit and mode dialogs set only the width.
        attributes.height = defaultDisplay.getHeight();
        this.getWindow().setAttributes(attributes);
    }

    /**
     * Saves the bitmap as a PNG into the shared Pictures collection via MediaStore.
     */
    public static boolean saveImageToGallery1(Context context, Bitmap bmp) {
        // Initialize the image time, using a timestamp to name the photo
        long currentTime = System.currentTimeMillis();
        // The timestamp has only seconds precision, so two saves within the same second produce
        // the same display name, built as galleryapp_ plus an eight-digit date, a hyphen and a
        // six-digit time.
        String sDateTime =
                new SimpleDateFormat("yyyyMMdd-HHmmss").format(new Date(currentTime));
        String sImageName = String.format("galleryapp_%s.png", sDateTime);
        // Need to save the location of the photo
        ContentValues values = new ContentValues();
        values.put(MediaStore.MediaColumns.RELATIVE_PATH,
                Environment.DIRECTORY_PICTURES + File.separator + "galleryapp"
        );
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, sImageName);
        values.put(MediaStore.MediaColumns.MIME_TYPE, "image/png");
        values.put(MediaStore.MediaColumns.DATE_ADDED, currentTime / 1000);
        values.put(MediaStore.MediaColumns.DATE_MODIFIED, currentTime / 1000);
        // The entry is inserted as pending and with an expiry one day ahead; for example,
        // currentTime 1,700,000,000,000 ms gives DATE_ADDED 1,700,000,000 s and DATE_EXPIRES
        // 1,700,086,400 s.
        values.put(MediaStore.MediaColumns.DATE_EXPIRES,
                (currentTime + DateUtils.DAY_IN_MILLIS) / 1000
        );
        values.put(MediaStore.MediaColumns.IS_PENDING, 1);

        ContentResolver resolver = context.getContentResolver();
        Uri uri = resolver.insert(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                values
        );

        // The inner try-finally closes the stream before the IS_PENDING update, so all the bytes
        // are written before the entry is published. An IOException from opening, writing or
        // closing skips the update and returns false, leaving the row pending.
        try {
            // Preparing to save images
            OutputStream out = null;
            try {
                out = resolver.openOutputStream(uri);
                // Generate photos
                boolean result = bmp.compress(Bitmap.CompressFormat.PNG, 100, out);
                // A failed compress returns false at once, while the finally block still closes
                // the stream; the row keeps IS_PENDING 1 and its expiry time.
                if (!result) {
                    return false;
                }
            } finally {
                if (out != null) {
                    out.close();
                }
            }
            // Set IS_PENDING back to 0 so other programs can access the image
            values.clear();
            values.put(MediaStore.MediaColumns.IS_PENDING, 0);
            // Clears the expiry set at insert time, so the published image no longer carries one.
            values.putNull(MediaStore.MediaColumns.DATE_EXPIRES);
            resolver.update(uri, values, null, null);
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * Returns silently on a null bitmap. Below Q it writes a JPEG file directly; on Q and later it
     * uses saveImageToGallery1, whose RELATIVE_PATH and IS_PENDING columns exist only from Q
     * onward. Either way it shows a success or failure toast on the application context rather
     * than on the dialog.
     */
    public void saveImage(Context context, Bitmap bitmap) {
        if (bitmap == null) return;
        if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.Q) {
            if (saveImageToGallery(context, bitmap)) {
                Toast.makeText(BaseApp.getAppContext(), "保存图片成功", Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(BaseApp.getAppContext(), "保存图片失败，请稍后重试", Toast.LENGTH_SHORT)
                        .show();
            }
        } else {
            if (saveImageToGallery1(context, bitmap)) {
                Toast.makeText(BaseApp.getAppContext(), "保存图片成功", Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(BaseApp.getAppContext(), "保存图片失败，请稍后重试", Toast.LENGTH_SHORT)
                        .show();
            }
        }
    }

    /**
     * Saves the bitmap as a JPEG into a folder on external storage and asks the media scanner to index it.
     */
    public boolean saveImageToGallery(Context context, Bitmap bmp) {
        // Files go to a picsaver folder at the root of external storage. If mkdir fails, opening
        // the FileOutputStream throws, and the method returns false.
        String storePath = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "picsaver";

        // Create the folder if it is missing
        File appDir = new File(storePath);
        if (!appDir.exists()) {
            appDir.mkdir();
        }
        // File name from the current time
        String fileName = System.currentTimeMillis() + ".jpg";
        // Initialize a file
        File file = new File(appDir, fileName);

        try (FileOutputStream fos = new FileOutputStream(file)) {
            // This path writes JPEG at quality 60, which is lossy and smaller than the PNG written
            // on Q and later.
            // Generate photos
            boolean isSuccess = bmp.compress(Bitmap.CompressFormat.JPEG, 60, fos);
            fos.flush();
            fos.close();
            // Notify the gallery refresh
            Uri uri = Uri.fromFile(file);
            mContext.sendBroadcast(
                    new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri));
            if (isSuccess) {
                return true;
            } else {
                return false;
            }
        } catch (IOException e) {
            // An IOException from opening or writing the file is printed and falls through to
            // return false.
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Builds the views, attaches zoom handling, starts the download and wires the two buttons,
     * then sets the content view last, after requestWindowFeature.
     */
    public SaveImageDialog(Context context, int theme, String imageUrl) {
        super(context, theme);
        mContext = context;
        convertView = this.getLayoutInflater().inflate(R.layout.dialog_save_image, null);
        mImageView = (ImageView) convertView.findViewById(R.id.image);
        progressBar = (ProgressBar) convertView.findViewById(R.id.loading);
        ll_close = (LinearLayout) convertView.findViewById(R.id.ll_close);
        ll_save = (LinearLayout) convertView.findViewById(R.id.ll_save);

        mImageUrl = imageUrl;
        // The attacher adds zoom and tap detection to the ImageView; tapping the photo dismisses
        // the dialog, and because the long-click listener returns false, a long press is left
        // unconsumed.
        mAttacher = new PhotoViewAttacher(mImageView);
        mAttacher.setOnPhotoTapListener(new PhotoViewAttacher.OnPhotoTapListener() {
            @Override
            public void onPhotoTap(View view, float x, float y) {
                SaveImageDialog.this.dismiss();
            }
        });
        mAttacher.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                return false;
            }
        });
        // Zoom stays off until the bitmap arrives; onLoadingComplete then turns it on and calls
        // update so the attacher recomputes its layout for the new drawable.
        mAttacher.setZoomable(false);
        ImageLoader.getInstance().displayImage(mImageUrl, mImageView, new SimpleImageLoadingListener() {
            @Override
            public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                bitmap = loadedImage;
                progressBar.setVisibility(View.GONE);
                mAttacher.setZoomable(true);
                mAttacher.update();
            }

            @Override
            public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
                // Each FailReason type maps to its own toast text. Every failure hides the spinner
                // and leaves bitmap null, so saving stays unavailable.
                String message = null;
                switch (failReason.getType()) {
                    case IO_ERROR:
                        message = "下载错误";
                        break;
                    case DECODING_ERROR:
                        message = "图片无法显示";
                        break;
                    case NETWORK_DENIED:
                        message = "网络有问题，无法下载";
                        break;
                    case OUT_OF_MEMORY:
                        message = "图片太大无法显示";
                        break;
                    case UNKNOWN:
                        message = "未知的错误";
                        break;
                }

                Toast.makeText(mContext, message, Toast.LENGTH_SHORT).show();
                progressBar.setVisibility(View.GONE);
            }

            @Override
            public void onLoadingStarted(String imageUri, View view) {
                progressBar.setVisibility(View.VISIBLE);
            }
        });

        ll_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (bitmap != null) {

                    // If the permission is already held, the image is saved at once. Otherwise an
                    // explanation dialog built with DialogBuilder2 is shown, and only its confirm
                    // button starts the permission request; the cancel listener does nothing
                    // further.
                    if (PermissionUtils.hasPermission(mContext,
                            Manifest.permission.MANAGE_EXTERNAL_STORAGE)) {
                        saveImage(mContext, bitmap);
                        return;
                    }

                    DialogBuilder2 builder = new DialogBuilder2(mContext);
                    builder.title("授权提示")
                            .titleGravity(Gravity.CENTER)
                            .message("使用保存功能需要授予以下权限:\n1.存储权限:保存图片等文件到本地")
                            .leftText("取消")
                            .setLeftOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {

                                }
                            })
                            .rightText("确认")
                            .setRightOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    PermissionUtils.with(mContext)
                                            .permission(Manifest.permission.MANAGE_EXTERNAL_STORAGE)
                                            .callback(new PermissionCallback() {
                                                @Override
                                                public void onGranted(List<String> permissions, boolean all) {
                                                    // Saves only when all requested permissions were
                                                    // granted, reading bitmap from the field at callback
                                                    // time.
                                                    if (all) {
                                                        saveImage(mContext, bitmap);
                                                    }
                                                }

                                                @Override
                                                public void onDenied(List<String> permissions, boolean never) {
                                                    // When never is true, the code shows one toast and
                                                    // also calls PermissionUtils.showDeniedDialog with
                                                    // the denied list; otherwise it shows only a
                                                    // different toast.
                                                    if (never) {
                                                        ToastUtils.showToast(ResourceUtils.getString(R.string.permissions_never_refuse_tip), false);
                                                        PermissionUtils.showDeniedDialog(mContext, permissions);
                                                    } else {
                                                        ToastUtils.showToast(ResourceUtils.getString(R.string.permissions_part_fail), false);
                                                    }
                                                }
                                            });
                                }
                            })
                            .build()
                            .show();

                }
            }
        });

        // The close row dismisses the dialog, just as a tap on the photo does.
        ll_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SaveImageDialog.this.dismiss();
            }
        });


        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.setContentView(convertView);
    }

}
