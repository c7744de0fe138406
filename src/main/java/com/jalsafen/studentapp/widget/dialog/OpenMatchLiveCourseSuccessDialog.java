/*
 * Non-cancelable centered dialog that shows a QR-code image loaded from a URL and lets the user
 * save that image to external storage. The constructor loads the image into the GlideImageView and
 * wires a close row and a save button; onCreate sizes the window and turns off cancellation.
 * Saving goes through savePic, which downloads the bitmap at once when PermissionUtils reports the
 * storage permission granted, or else shows a DialogBuilder2 prompt, requests the permission and
 * downloads only after a full grant. Each download ends in saveScreenShot, which writes a JPEG
 * named from the current time to the external storage root and asks the media scanner to index it.
 */
package com.jalsafen.studentapp.widget.dialog;

import permission.PermissionCallback;
import permission.PermissionUtils;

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

import app.util.StringUtils2;
import app.util.ToastUtils;
import app.util.ResourceUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class OpenMatchLiveCourseSuccessDialog extends Dialog {
    private View convertView;
    private LinearLayout ll_close;
    private GlideImageView iv_teacher_wx;
    private TextView tv_save_qr_code;

    private Context mContext;
    /**
     * Holds the URL as passed, possibly null or empty; both the image load and the save button
     * check for that before using it.
     */
    private String mQrCodeUrl="";
    public OpenMatchLiveCourseSuccessDialog(Context context, String qr_code_url) {
        this(context, R.style.quick_option_dialog,qr_code_url);
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window dialogWindow = getWindow();
        dialogWindow.setGravity(Gravity.CENTER);
        // With cancellation off, neither the back key nor a touch outside closes the dialog, so
        // the close row is the way out.
        setCancelable(false);
        WindowManager m = getWindow().getWindowManager();
        Display d = m.getDefaultDisplay(); // 获取屏幕宽、高度
        WindowManager.LayoutParams p = getWindow().getAttributes(); // 获取对话框当前的参数值
        p.width = d.getWidth(); // 宽度设置为屏幕宽度
        getWindow().setAttributes(p); // 设置生效
    }
    public OpenMatchLiveCourseSuccessDialog(final Context context, int defStyle,String qr_code_url) {
        super(context, defStyle);
        mContext = context;
        convertView = getLayoutInflater().inflate(R.layout.dialog_open_match_live_course_success, null);
        ll_close = (LinearLayout)convertView.findViewById(R.id.ll_close);
        iv_teacher_wx = (GlideImageView)convertView.findViewById(R.id.iv_teacher_wx);
        tv_save_qr_code = (TextView)convertView.findViewById(R.id.tv_save_qr_code) ;
        mQrCodeUrl=qr_code_url;
        if(!StringUtils2.isEmptyOrNull(mQrCodeUrl))
            iv_teacher_wx.load(mQrCodeUrl);
        ll_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // With no URL a tap does nothing and shows no message.
        tv_save_qr_code.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(!StringUtils2.isEmptyOrNull(mQrCodeUrl)){
                    savePic(mQrCodeUrl);
                }
            }
        });
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(convertView);
    }

    private void savePic(String url) {

        // When this check passes, the bitmap is fetched directly and no prompt is shown.
        if(PermissionUtils.isGranted(mContext,
                "android.permission.MANAGE_EXTERNAL_STORAGE")){
            // asBitmap makes Glide decode the URL into a Bitmap, delivered on the main thread;
            // saving happens only in onResourceReady, so a failed load saves nothing and shows
            // nothing.
            Glide.with(mContext).asBitmap().
                    load(url).into(new SimpleTarget<Bitmap>() {
                @Override
                public void onResourceReady(@NonNull Bitmap bitmap, @Nullable Transition<? super Bitmap> transition) {
                    saveScreenShot(bitmap);
                }
            });
        }else{
            // The prompt explains the storage use before asking; the left button's handler is
            // empty, and only the right button starts the permission request.
            new DialogBuilder2(mContext)
                    .title("授权提示")
                    .titleGravity(Gravity.CENTER)
                    .message("使用保存功能需要授予以下权限:\n" +
                            "1.存储权限:保存图片等文件到本地"
                    )
                    .leftText("取消")
                    .setLeftOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                        }
                    })
                    .rightText("确认")
                    .setRightOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            PermissionUtils.with(mContext)
                                    .permission("android.permission.MANAGE_EXTERNAL_STORAGE")
                                    .request(new PermissionCallback() {
                                        @Override
                                        public void onGranted(List<String> permissionsGranted, boolean isAll) {
                                            // Proceeds only when isAll is true; a partial grant
                                            // leads to no download.
                                            if (isAll) {
                                                // Posts the load as a separate message on the
                                                // current thread's Looper, so it runs after the
                                                // permission callback has returned rather than
                                                // inside it.
                                                new Handler().post(new Runnable() {
                                                    @Override
                                                    public void run() {
                                                        Glide.with(mContext).asBitmap().
                                                                load(url).into(new SimpleTarget<Bitmap>() {
                                                            @Override
                                                            public void onResourceReady(@NonNull Bitmap bitmap, @Nullable Transition<? super Bitmap> transition) {
                                                                saveScreenShot(bitmap);
                                                            }
                                                        });
                                                    }
                                                });

                                            }
                                        }

                                        @Override
                                        public void onDenied(List<String> permissionsDeniedForever, boolean isAny) {
                                            // When isAny is true the user gets the never-refuse
                                            // tip and is sent to the permission screen for the
                                            // listed permissions; otherwise only the
                                            // partial-failure toast appears.
                                            if (isAny) {
                                                ToastUtils.showToast(ResourceUtils.getString2(R.string.permissions_never_refuse_tip), false);
                                                PermissionUtils.startPermissionActivity(mContext, permissionsDeniedForever);
                                            }else
                                                ToastUtils.showToast(ResourceUtils.getString2(R.string.permissions_part_fail), false);
                                        }
                                    });
                        }
                    }).build().show();
        }
    }

    /**
     * Writes straight to the external storage root; two saves within the same second get the same
     * name, and FileOutputStream truncates, so the later one replaces the earlier file.
     */
    private void saveScreenShot(Bitmap bmp){
        //保存图片
        String sdCardPath = Environment.getExternalStorageDirectory().toString();
        String dir = sdCardPath ;
        Date date=new Date(System.currentTimeMillis());
        // The pattern yields fourteen digits, year through second, with no separators, using the
        // default locale and time zone.
        SimpleDateFormat format=new SimpleDateFormat("yyyyMMddHHmmss");
        String filename = format.format(date);

        File file = new File(dir,filename+".JPEG");
        try {
            OutputStream out = new FileOutputStream(file);
            // Quality 100 is the highest JPEG setting; compress writes synchronously and the
            // stream is closed before the broadcast, so the scanner sees the complete file.
            bmp.compress(Bitmap.CompressFormat.JPEG, 100, out);
            out.close();
            // The scan broadcast makes the new file show up in gallery apps without waiting for a
            // full media rescan.
            Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
            Uri uri = Uri.fromFile(file);
            intent.setData(uri);
            mContext.sendBroadcast(intent);
            ToastUtils.showToast("已保存", false);
        } catch (Exception e) {
            ToastUtils.showToast("exception:"+e, false);
        }
    }
}
