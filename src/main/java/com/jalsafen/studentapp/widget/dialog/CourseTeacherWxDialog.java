/*
 * Shows a QR code image loaded from a URL, with buttons to close the dialog or save the image.
 * Saving goes from savePic through a storage-permission check, then Glide decodes the URL into a
 * Bitmap. saveScreenShot writes that Bitmap as a JPEG to the external storage root and asks the
 * media scanner to index it. Without permission, the user first sees an explanation dialog, and
 * confirming it starts the permission request.
 */
package com.jalsafen.studentapp.widget.dialog;

import permission.PermissionCallback;
import permission.PermissionUtils;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.request.target.SimpleTarget;

import com.bumptech.glide.request.transition.Transition;

import com.bumptech.glide.Glide;
import com.jalsafen.studentapp.R;
import com.sunfusheng.GlideImageView;

import app.util.ResourceUtils;
import app.util.StringUtils2;
import app.util.ToastUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

/**
 * 老师微信二维码弹框
 */
public class CourseTeacherWxDialog extends Dialog {

    private Context mContext;
    private View convertView;

    private LinearLayout ll_close;
    private GlideImageView iv_teacher_wx;
    private TextView tv_save_qr_code;

    /**
     * An empty or null URL disables saving; the save click does nothing.
     */
    private String mQrCodeUrl = "";

    public CourseTeacherWxDialog(@NonNull Context context,  String qrcodeurl) {
        this(context, R.style.quick_option_dialog, qrcodeurl);
    }

    public CourseTeacherWxDialog(@NonNull Context context, int themeResId,  String qrcodeurl) {
        super(context, themeResId);
        this.mContext = context;
        convertView = getLayoutInflater().inflate(R.layout.dialog_course_teacher_wx, null);

        ll_close = (LinearLayout) convertView.findViewById(R.id.ll_close);
        iv_teacher_wx = (GlideImageView) convertView.findViewById(R.id.iv_teacher_wx);
        tv_save_qr_code = (TextView) convertView.findViewById(R.id.tv_save_qr_code);

        this.mQrCodeUrl = qrcodeurl;

        // The image is loaded once, here; later changes to mQrCodeUrl do not reload it.
        iv_teacher_wx.load(mQrCodeUrl);

        tv_save_qr_code.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!StringUtils2.isEmptyOrNull(mQrCodeUrl)) {
                    savePic(mQrCodeUrl);
                }
            }
        });

        ll_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(convertView);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window dialogWindow = getWindow();
        dialogWindow.setGravity(Gravity.CENTER);
        Display d = getWindow().getWindowManager().getDefaultDisplay(); //获取屏幕宽、高用
        WindowManager.LayoutParams p = dialogWindow.getAttributes(); //获取对话框当前的参数值
        p.width = d.getWidth(); //宽度设置为全屏
        dialogWindow.setAttributes(p);
    }

    private void savePic(String url) {
        // If permission is already granted, the bitmap is loaded and saved right away. Otherwise a
        // two-button DialogBuilder2 prompt is shown: the left button only closes it, and the right
        // button requests the permission. Only onResourceReady is overridden, so a failed image
        // load saves nothing and shows no message.
        if (PermissionUtils.isGranted(mContext, Manifest.permission.MANAGE_EXTERNAL_STORAGE)) {
            // 具有文件读写权限，保存二维码
            Glide.with(mContext).asBitmap().load(url).into(new SimpleTarget<Bitmap>() {
                @Override
                public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                    saveScreenShot(resource);
                }
            });

        } else {
            //不具有文件读写权限
            new DialogBuilder2(mContext).title("授权提示").titleGravity(Gravity.CENTER).message("使用保存功能需要授予以下权限:\n1.存储权限:保存图片等文件到本地").leftText("取消").setLeftOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            }).rightText("确认").setRightOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // The save happens only if every requested permission is granted. The load is
                    // posted through a new Handler on the current thread's looper instead of
                    // running inside the callback.
                    PermissionUtils.with(mContext).permission(Manifest.permission.MANAGE_EXTERNAL_STORAGE).request(new PermissionCallback() {
                        @Override
                        public void onGranted(List<String> mPermissionList, boolean isAllGranted) {
                            if (isAllGranted) {
                                // 具有文件读写权限，保存二维码
                                new Handler().post(new Runnable() {
                                    @Override
                                    public void run() {
                                        Glide.with(mContext).asBitmap().load(url).into(new SimpleTarget<Bitmap>() {
                                            @Override
                                            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                                saveScreenShot(resource);
                                            }
                                        });
                                    }
                                });
                            }
                        }

                        @Override
                        public void onDenied(List<String> permission, boolean isNeverAsk) {
                            // When the user has chosen never to be asked again, a toast is shown
                            // and PermissionUtils.startPermissionActivity is called. Any other
                            // denial only shows a partial-failure toast.
                            if (isNeverAsk) {
                                ToastUtils.showToast(ResourceUtils.getString2(R.string.permissions_never_refuse_tip), false);
                                PermissionUtils.startPermissionActivity(mContext, permission);
                            } else {
                                //部分权限未被允许
                                ToastUtils.showToast(ResourceUtils.getString2(R.string.permissions_part_fail), false);
                            }
                        }
                    });
                }
            }).build().show();
        }
    }

    //保存二维码图片
    private void saveScreenShot(Bitmap bitmap) {
        // The file name comes from the current time in yyyyMMddHHmmss form plus ".JPEG". Two saves
        // within the same second therefore write to the same file, and FileOutputStream replaces
        // its contents.
        String sdpath = Environment.getExternalStorageDirectory().toString();
        long timestamp = System.currentTimeMillis();
        Date date = new Date(timestamp);
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmss");
        String sd = sdf.format(date);
        File dbfile = new File(sdpath, sd + ".JPEG");
        try {
            FileOutputStream out = new FileOutputStream(dbfile);
            // Quality 100 is the highest JPEG quality.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            out.close();

            // 使文件立即显示
            Intent intent = new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE");
            // The scan broadcast carries the file's URI so that the media store indexes the new
            // image.
            Uri uri = Uri.fromFile(dbfile);
            intent.setData(uri);
            mContext.sendBroadcast(intent);
            ToastUtils.showToast("已保存", false);
        } catch (Exception e) {
            // Any exception during writing or broadcasting ends in a toast showing the exception
            // text, and the "saved" toast is not shown.
            ToastUtils.showToast("exception:" + e, false);
        }
    }
}
