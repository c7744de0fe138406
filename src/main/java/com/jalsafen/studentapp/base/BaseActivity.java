/*
 * Serves as the common parent of view-binding activities: onCreate finds the binding class from
 * the subclass's generic type argument, calls its static inflate method by reflection, sets the
 * root as content and then calls the subclass's init. It also supplies shared helpers for the soft
 * keyboard, two kinds of loading dialog, a transparent status bar, text that ignores the system
 * font scale, and login and home navigation. Its image-saving flow runs from the QR code dialog to
 * the save dialog, then through a storage permission check, a Glide bitmap download and a JPEG
 * write followed by a media scan.
 */
package com.jalsafen.studentapp.base;

import permission.PermissionCallback;
import permission.PermissionUtils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBinding;

import com.bumptech.glide.request.target.SimpleTarget;

import com.bumptech.glide.request.transition.Transition;

import com.bumptech.glide.Glide;
import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.ui.account.LoginActivity;
import com.jalsafen.studentapp.ui.main.MainActivity;
import com.jalsafen.studentapp.widget.dialog.CustomProgressDialog;
import com.jalsafen.studentapp.widget.dialog.CustomProgressDialog2;
import com.jalsafen.studentapp.widget.dialog.DialogBuilder2;
import com.jalsafen.studentapp.widget.dialog.SavePicDialog;
import com.jalsafen.studentapp.widget.dialog.WxQrCodeDialog;

import app.util.Logger;
import app.util.SoftKeyboardAdjuster;
import app.util.ToastUtils;
import app.util.ResourceUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public abstract class BaseActivity<T extends ViewBinding> extends AppCompatActivity {

    /**
     * Set to this at the start of onCreate; the dialog and navigation helpers use it, so they must
     * not run before onCreate.
     */
    protected Activity mContext;

    /**
     * Null until the reflective inflate in onCreate succeeds, stays null if it fails, and is
     * cleared again in onDestroy.
     */
    public T binding;
    protected CustomProgressDialog loadingDialog;
    protected CustomProgressDialog2 dialog;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mContext = this;

        // Keeps the screen on for as long as any subclass's window is visible.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        // Only works when the runtime class directly extends BaseActivity with a concrete binding
        // class as its type argument; otherwise the ParameterizedType or Class cast throws here,
        // outside the try block.
        Class<T> tClass = (Class<T>) ((ParameterizedType)getClass().getGenericSuperclass())
                .getActualTypeArguments()[0];// 获取当前的class
        Method m = null;

        try {
            m = tClass.getDeclaredMethod("inflate", LayoutInflater.class);// 获取inflate方法
            // inflate is static on generated binding classes, so invoke gets a null receiver.
            binding = (T) m.invoke(null,getLayoutInflater()); // 执行该方法获取当前的Binding实例
            setContentView(binding.getRoot()); // 设置当前的布局文件

        } catch (NoSuchMethodException | IllegalAccessException | InvocationTargetException e) {
            Logger.log("Method","Method_Exception="+e.getCause().toString());
            e.printStackTrace();

        }

        // init runs even when inflation failed, in which case binding is still null; on success,
        // subclasses can use binding from init onward.
        init();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        binding = null;
    }

    /**
     * 初始化
     */
    public abstract void init();

    /**
     * 隐藏键盘
     * @param editText EditText
     */
    public void hideSoftInput(EditText editText){
        // Hides the keyboard for the window that holds editText, whether or not it has focus.
        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        inputMethodManager.hideSoftInputFromWindow(editText.getWindowToken(), 0);
    }

    /**
     * 显示键盘
     * @param editText EditText
     */
    public void showSoftInput(EditText editText){
        InputMethodManager imm=(InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
        editText.requestFocus();
        // The show request is posted to run in a later message, so the focus request above takes
        // effect first.
        editText.post(new Runnable() {
            public void run() {
                imm.showSoftInput(editText, 0);
            }
        });
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {

        // 判断当触摸事件为按下时，隐藏软键盘
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            Activity activity = this; // 获取当前的Activity
            View view = activity.getCurrentFocus();
            // Delegates to SoftKeyboardAdjuster with the focused view, which can be null; the
            // event still goes to super below, so press handling is not consumed.
            SoftKeyboardAdjuster.hideKeyboardOnTouchOutside(ev, view, activity);
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * 显示自定义的加载对话框
     * @param tip 提示文字
     * @param isCancelTouch 点击其他地方是否取消
     */
    public CustomProgressDialog displayLoadingDialog(String tip,boolean isCancelTouch){
        // Each call builds a new dialog and overwrites loadingDialog, so dismissLoadingDialog only
        // closes the most recent one.
        return loadingDialog = new CustomProgressDialog(this, tip,isCancelTouch,true);
    }

    /**
     * 关闭加载对话框
     */
    public void dismissLoadingDialog(){
        if(loadingDialog!=null && loadingDialog.isShowing()){
            loadingDialog.dismiss();
        }
    }

    /**
     * 显示自定义的加载对话框2
     * @param tip 提示文字
     * @param isCancelTouch 点击其他地方是否取消
     */
    public void displayLoadingDialog2(String tip,boolean isCancelTouch){
        // Dialog2 is reused while it is showing. A repeat call then only updates the tip and
        // cancelable flag and does not call show() again.
        if(dialog==null || !dialog.isShowing()){
            dialog = new CustomProgressDialog2(this, tip);
            dialog.setCancelable(isCancelTouch);
            dialog.show();

        }else {
            dialog.setCancelable(isCancelTouch);
            dialog.updateTipText(tip);
        }
    }

    /**
     * 关闭加载对话框2
     */
    public void dismissLoadingDialog2(){
        if(dialog!=null && dialog.isShowing()){

            dialog.dismiss();
            // Clearing the reference makes the next displayLoadingDialog2 call build and show a
            // new dialog.
            dialog = null;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * Both branches lay content under a transparent status bar. true clears the translucent flag
     * and lets the window draw the bar background, while false adds the light-status-bar flag for
     * dark icons. setSystemUiVisibility replaces the whole flag set each time.
     */
    public void setStatusBarDarkTheme(boolean isDarkTheme) {
        Window w = getWindow();
        if(isDarkTheme){
            w.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
        if(isDarkTheme){
            w.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            w.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            w.setStatusBarColor(Color.TRANSPARENT);
        } else{
            w.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN|View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            w.setStatusBarColor(Color.TRANSPARENT);
        }
    }

    /**
     * 适配字体，防止app里面因为手机字体设置而导致变大和变小
     * @return Resources
     */
    @Override
    public Resources getResources() {
        Resources res = super.getResources();
        // Whenever the font scale differs from 1, a default Configuration is applied so text sizes
        // use scale 1; because this runs on every getResources call, later calls see 1 and skip
        // the update.
        if (res.getConfiguration().fontScale != 1) {    //防止系统字体影响
            Configuration config = new Configuration();
            config.setToDefaults();
            res.updateConfiguration(config, res.getDisplayMetrics());
        }
        return res;
    }

    /**
     * 设置字体不随系统切换
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // Calling getResources reapplies the reset before the superclass handles the new
        // configuration.
        if (newConfig.fontScale != 1)//非默认值
            getResources();
        super.onConfigurationChanged(newConfig);
    }

    /**
     * 获取系统状态栏高度
     */
    public int getStatusBarHeight(Context context){
        int result = 0;
        // Looks up the platform dimension by name; if it is not found, the id is 0 and the method
        // returns 0.
        int resourceId = context.getResources().getIdentifier("status_bar_height","dimen","android");
        if (resourceId > 0) {
            result = context.getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }

    /**
     * 显示保存图片的弹窗
     */
    public final void showSavePicDialog(String picUrl){

        SavePicDialog savePicDialog = new SavePicDialog(mContext);
        savePicDialog.setOnSaveListener(new SavePicDialog.OnSaveListener() {
            @Override
            public void onSave() {

                // Confirming in the save dialog starts the permission check and download in
                // savePic.
                savePic(picUrl);
            }
        });
        savePicDialog.show();
    }

    /**
     * 显示微信二维码
     */
    public void showWxQrCode(String qrCodeUrl){

        WxQrCodeDialog wxQrCodeDialog = new WxQrCodeDialog(mContext,qrCodeUrl);
        wxQrCodeDialog.setOnSavePicListener(new WxQrCodeDialog.OnSavePicListener() {
            @Override
            public void onSavePic() {

                // Saving from the QR code dialog goes through the save dialog first, using the
                // same URL.
                showSavePicDialog(qrCodeUrl);

            }
        });
        wxQrCodeDialog.show();
    }

    public void savePic(String picUrl){

        // With the permission already held, the download starts at once; otherwise an explanation
        // dialog is shown, and the download only starts after a full grant.
        if (PermissionUtils.hasPermission(mContext, "android.permission.MANAGE_EXTERNAL_STORAGE")){

            // new Handler() binds to the calling thread's looper, so the runnable runs there in a
            // later message rather than inside this call.
            new Handler().post(new Runnable() {
                @Override
                public void run() {

                    // 加载一个dialog
                    displayLoadingDialog("开始保存...",false);

                    // The loading dialog opened just above is closed by onLoadFailed on failure,
                    // or by saveBitmapToFile after the write on success.
                    Glide.with(mContext)
                            .asBitmap()
                            .load(picUrl)
                            .into(new SimpleTarget<Bitmap>() {
                                @Override
                                public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {

                                    saveBitmap(BaseActivity.this,resource);

                                }

                                @Override
                                public void onLoadFailed(@Nullable Drawable errorDrawable) {

                                    dismissLoadingDialog();

                                }
                            });
                }
            });

        }else {
            new DialogBuilder2(mContext).title("授权提示")
                    .titleGravity(Gravity.CENTER)
                    .message("使用保存功能需要授予以下权限:\n1.存储权限:保存图片等文件到本地")
                    .leftText("取消").setLeftOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                        }
                    })
                    .rightText("确认").setRightOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            PermissionUtils.with(mContext).permission("android.permission.MANAGE_EXTERNAL_STORAGE")
                                    .request(new PermissionCallback() {
                                        @Override
                                        public void onGranted(List<String> permissions, boolean all) {

                                            // Nothing happens when only some of the requested
                                            // permissions were granted.
                                            if (all){

                                                new Handler().post(new Runnable() {
                                                    @Override
                                                    public void run() {

                                                        // 加载一个dialog
                                                        displayLoadingDialog("开始保存...",false);

                                                        Glide.with(mContext)
                                                                .asBitmap()
                                                                .load(picUrl)
                                                                .into(new SimpleTarget<Bitmap>() {
                                                                    @Override
                                                                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {

                                                                        saveBitmap(BaseActivity.this,resource);

                                                                    }

                                                                    @Override
                                                                    public void onLoadFailed(@Nullable Drawable errorDrawable) {

                                                                        dismissLoadingDialog();

                                                                    }
                                                                });
                                                    }
                                                });

                                            }
                                        }
                                        @Override
                                        public void onDenied(List<String> permissions, boolean never) {

                                            // A permanent denial shows a toast and then sends the
                                            // user to the app's settings page; an ordinary denial
                                            // only shows a toast.
                                            if (never){

                                                ToastUtils.showToast(ResourceUtils.getString2(R.string.permissions_never_refuse_tip), false);
                                                // 如果是被永久拒绝就跳转到应用权限系统设置页面
                                                PermissionUtils.openAppSettings(mContext, permissions);

                                            }else {

                                                ToastUtils.showToast(ResourceUtils.getString2(R.string.permissions_part_fail), false);
                                            }
                                        }
                                    });
                        }
                    }).build().show();
        }

    }

    /**
     * 保存bitmap到文件
     * @param resource  bitmap资源
     */
    private void saveBitmapToFile(Bitmap resource){

        // The file goes to the root of external storage and is named by the current time to the
        // second (yyyyMMddHHmmss plus .JPEG), so two saves within the same second write the same
        // file.
        String root = Environment.getExternalStorageDirectory().toString();

        Date currentTime = new Date(System.currentTimeMillis());
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmss");
        String timestamp = sdf.format(currentTime);

        File myDir = new File(root);
        File file = new File(myDir, timestamp + ".JPEG");
        try {
            OutputStream out = new FileOutputStream(file);
            // JPEG at quality 100, the highest setting.
            resource.compress(Bitmap.CompressFormat.JPEG, 100, out);
            out.close();

            // 把文件插入到系统图库
            Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
            intent.setData(Uri.fromFile(file));
            sendBroadcast(intent);

            ToastUtils.showToast("已保存", false);

        } catch (Exception e) {
            // Any failure, including one from opening the file, is reported in a toast with the
            // exception text instead of being thrown.
            ToastUtils.showToast("exception:"+e, false);
        }

        // Runs after both the success path and the failure path, closing the dialog opened by
        // savePic.
        dismissLoadingDialog();
    }

    /**
     * 保存bitmap到文件
     */
    public static void saveBitmap(BaseActivity activity,Bitmap resource){
        activity.saveBitmapToFile(resource);
    }

    /**
     * Static wrapper that opens the save dialog on the given activity.
     */
    public static void showSavePicDialogFor(BaseActivity activity,String picUrl){
        activity.showSavePicDialog(picUrl);
    }

    /**
     * 跳转登录界面
     */
    public void jumpLogin(){

        ToastUtils.showToast("请先登录",false);
        Intent intent2 = new Intent();
        // LoginActivity must read the isSuccessBackLastPage extra for this flag to take effect;
        // jumpLoginOnResult sends its flag under a different key.
        intent2.putExtra("isSuccessBackLastPage", true);
        intent2.setClass(mContext, LoginActivity.class);
        startActivity(intent2);
    }

    /**
     * 跳转登录界面
     */
    public void jumpLoginOnResult(int requestCode){

        ToastUtils.showToast("请先登录",false);
        Intent intent4 = new Intent(mContext, LoginActivity.class);
        intent4.putExtra("success_back_last_page",true);
        // The login result comes back to this activity's onActivityResult with the given
        // requestCode.
        startActivityForResult(intent4, requestCode);
    }

    /**
     * 回到主界面
     */
    public void protectApp(){

        Intent intentMain = new Intent(this,MainActivity.class);
        // Starts MainActivity with no intent flags and leaves this activity on the stack.
        startActivity(intentMain);
    }
}
