/*
 * Base Fragment that inflates its ViewBinding by reflection and works out when it is really on
 * screen by combining setUserVisibleHint (paging), onHiddenChanged (show and hide) and
 * onResume/onStop. The first true hint while not hidden calls onFirstVisible once; later true
 * hints on a resumed fragment call onVisibleResume. Each change is reported to onVisibilityChanged
 * with the result of isLazyVisible, which also asks the parent fragments. It also offers progress
 * dialogs, a flow that saves a QR image after checking storage permission (Glide load, then a JPEG
 * on external storage) and helpers that open LoginActivity.
 */
package com.jalsafen.studentapp.base;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

import com.bumptech.glide.request.target.SimpleTarget;

import com.bumptech.glide.request.transition.Transition;

import com.bumptech.glide.Glide;
import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.ui.account.LoginActivity;
import com.jalsafen.studentapp.widget.dialog.CustomProgressDialog;
import com.jalsafen.studentapp.widget.dialog.CustomProgressDialog2;
import com.jalsafen.studentapp.widget.dialog.DialogBuilder2;
import com.jalsafen.studentapp.widget.dialog.SavePicDialog;
import com.jalsafen.studentapp.widget.dialog.WxQrCodeDialog;

import app.util.ResourceUtils;
import app.util.ToastUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

/**
 * 支持懒加载的 Fragment 基类：
 * 首次对用户可见时调用 onFirstVisible()，之后再次可见时调用 onVisibleResume()
 */
public abstract class BaseLazyFragment<T extends ViewBinding> extends Fragment {

    /**
     * Set in onCreateView and nulled in onDestroyView, so it is usable only while the view exists.
     */
    public T binding;
    /**
     * Simple class name set in onCreate and used as the log tag; it is still null if
     * setUserVisibleHint runs before onCreate.
     */
    public String fragmentTag;
    public CustomProgressDialog progressDialog;
    public CustomProgressDialog2 progressDialog2;

    /**
     * Set in onAttach; the dialogs, Glide and the login intents all use it, so these helpers need
     * the fragment to be attached.
     */
    public Context context;
    /**
     * Set to true right after onFirstVisible, which limits that callback to once per fragment
     * instance.
     */
    public boolean lazyLoaded;
    /**
     * The fragment's own idea of being shown: updated by the hint, by onHiddenChanged, by onResume
     * (from isVisible()) and by onStop (false); it is one of the inputs to isLazyVisible.
     */
    public boolean userVisible = true;

    @Override
    public void onAttach(Context mContext) {
        super.onAttach(mContext);
        context = mContext;
    }

    public void dismissProgressDialog() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    /**
     * Unlike dismissProgressDialog, this also clears the reference, so the next
     * showProgressDialog2 builds a fresh dialog.
     */
    public void dismissProgressDialog2() {
        if (progressDialog2 != null && progressDialog2.isShowing()) {
            progressDialog2.dismiss();
             progressDialog2 = null;
        }
    }

    public CustomProgressDialog createProgressDialog(String msg, boolean showCancel) {
        progressDialog = new CustomProgressDialog(getActivity(), msg, showCancel, true);
        return progressDialog;
    }

    /**
     * A dialog that is already showing only gets its text changed; otherwise a new one is created
     * and shown, and showCancel decides whether it can be cancelled.
     */
    public void showProgressDialog2(String msg, boolean showCancel) {
        if (progressDialog2 == null || !progressDialog2.isShowing()) {
            progressDialog2 = new CustomProgressDialog2(getActivity(), msg);
            progressDialog2.setCancelable(showCancel);
            progressDialog2.show();
        } else {
            progressDialog2.updateTipText(msg);
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        android.util.Log.d(fragmentTag, "setUserVisibleHint, isVisibleToUser = " + isVisibleToUser);
        super.setUserVisibleHint(isVisibleToUser);
        // The branches are checked in order. For example, a pager showing this page for the first
        // time passes isVisibleToUser=true with lazyLoaded=false, so only onFirstVisible runs;
        // coming back to it later while it is resumed takes the onVisibleResume branch instead.
        if (!lazyLoaded && isVisibleToUser && !isHidden()) {
            onFirstVisible();
            lazyLoaded = true;
        } else if (lazyLoaded && isVisibleToUser && isResumed()) {
            onVisibleResume();
        } else if (!isVisibleToUser) {
            // onPause is called directly here, so subclasses that override it also react when the
            // page is swiped away.
            onPause();
        }
        // userVisible is updated only after the callbacks above, so isLazyVisible called inside
        // onFirstVisible still sees the old value.
        userVisible = isVisibleToUser;
        onVisibilityChanged(isLazyVisible());
    }

    /**
     * True only when this fragment's own flags and isVisible() all hold and every ancestor is
     * visible too: a BaseLazyFragment parent is checked recursively, while any other parent is
     * checked only with isVisible().
     */
    public boolean isLazyVisible() {
        if (userVisible && getUserVisibleHint() && isVisible()) {
            if (getParentFragment() == null) {
                return true;
            } else if (getParentFragment() instanceof BaseLazyFragment) {
                return ((BaseLazyFragment) getParentFragment()).isLazyVisible();
            } else {
                //非常规的Fragment组合解决方案
                return getParentFragment().isVisible();
            }
        } else {
            return false;
        }
    }


    @Override
    public void onHiddenChanged(boolean hidden) {
        // Showing the fragment sets userVisible back to true; onFirstVisible is never triggered
        // from this path, only the visibility hook.
        userVisible = !hidden;
        onVisibilityChanged(isLazyVisible());
    }

    @Override
    public void onResume() {
        super.onResume();
        // isVisible() is used rather than true, because a hidden fragment can still be resumed.
        userVisible = isVisible();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onStop() {
        super.onStop();
        // A stopped fragment counts as invisible until its next onResume.
        userVisible = false;
    }

    /**
     * Empty hook for subclasses, called with the combined isLazyVisible result on every hint or
     * hidden change.
     */
    public void onVisibilityChanged(boolean visible) {

    }

    public abstract void onFirstVisible();

    public abstract void onVisibleResume();

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // initViews runs after the view exists and the host activity is created, so subclasses can
        // use binding and context there.
        initViews(savedInstanceState);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fragmentTag = getClass().getSimpleName();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // Reads the binding class from the type argument of the direct superclass, so a subclass
        // must extend BaseLazyFragment<SomeBinding> directly; with an intermediate generic class
        // the argument would not be a Class.
        Class clazz = (Class) ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
        try {
            // Calls the generated static inflate(LayoutInflater, ViewGroup, boolean) with
            // attachToParent false, because the fragment manager adds the returned root to the
            // container itself.
            Method method = clazz.getDeclaredMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class);
            binding = (T)method.invoke(null, getLayoutInflater(), container, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        android.util.Log.d(fragmentTag, "onDestroy");
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropping the binding keeps the destroyed view hierarchy from being held while the
        // fragment lives on, for example on the back stack.
        binding = null;
    }

    @Override
    public void onDetach() {
        android.util.Log.d(fragmentTag, "onDetach");
        super.onDetach();
    }

    public abstract void initViews(@Nullable Bundle savedInstanceState);


    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    /**
     * The same string is passed on unchanged and later used as the Glide load source if the user
     * chooses to save.
     */
    public void showWxQrCodeDialog(String urlBase64) {
        WxQrCodeDialog dialog = new WxQrCodeDialog(context, urlBase64);
        dialog.setOnSavePicListener(new WxQrCodeDialog.OnSavePicListener() {
            @Override
            public void onSavePic() {
                showSavePicDialog(urlBase64);
            }
        });
        dialog.show();
    }

    private void showSavePicDialog(final String urlBase64) {
        SavePicDialog dialog = new SavePicDialog(context);
        dialog.setOnSaveListener(new SavePicDialog.OnSaveListener() {
            @Override
            public void onSave() {
                savePicWithPermission(urlBase64);
            }
        });
        dialog.show();
    }

    private void savePicWithPermission(String urlBase64) {
        // Both paths end the same way: a progress dialog is created, the image is loaded as a
        // Bitmap with Glide and then saved by saveBitmapToGallery, or the dialog is dismissed if
        // loading fails.
        if (XXPermissions.isGranted(context, "android.permission.MANAGE_EXTERNAL_STORAGE")) {
            //已经有权限了
            new Handler().post(() -> {
                createProgressDialog("开始保存...", false);
                Glide.with(context).asBitmap().load(urlBase64).into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap bitmap, @Nullable Transition<? super Bitmap> transition) {
                        saveBitmapToGallery(bitmap);
                    }

                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                        dismissProgressDialog();
                    }
                });
            });
        } else {
            //没有权限 弹出一个dialog框
            DialogBuilder2 dialogBuilder = new DialogBuilder2(context);
            // Without the permission, an explanation dialog comes first; only its confirm button
            // starts the permission request, and the cancel button does nothing.
            dialogBuilder.title("授权提示")
                    .titleGravity(Gravity.CENTER)
                    .message("使用保存功能需要授予以下权限:\n1.存储权限:保存图片等文件到本地")
                    .leftText("取消")
                    .setLeftOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            //取消
                        }
                    })
                    .rightText("确认")
                    .setRightOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            //申请存储权限
                            XXPermissions
                                    .with(getContext())
                                    .permission("android.permission.MANAGE_EXTERNAL_STORAGE")
                                    .request(new OnPermissionCallback() {
                                        @Override
                                        public void onGranted(List<String> permissions, boolean all) {
                                            // Saving goes ahead only when every requested
                                            // permission was granted; a partial grant does
                                            // nothing.
                                            if (all) {
                                                new Handler().post(() -> {
                                                    createProgressDialog("开始保存...", false);
                                                    Glide.with(context).asBitmap().load(urlBase64).into(new SimpleTarget<Bitmap>() {
                                                        @Override
                                                        public void onResourceReady(@NonNull Bitmap bitmap, @Nullable Transition<? super Bitmap> transition) {
                                                            saveBitmapToGallery(bitmap);
                                                        }

                                                        @Override
                                                        public void onLoadFailed(@Nullable Drawable errorDrawable) {
                                                            dismissProgressDialog();
                                                        }
                                                    });
                                                });
                                            }
                                        }

                                        @Override
                                        public void onDenied(List<String> noGranted, boolean never) {
                                            // never is true when the user has refused for good, so
                                            // the system permission settings are opened for the
                                            // denied permissions instead of asking again.
                                            if (never) {
                                                //权限被用户拒绝了
                                                ToastUtils.show(ResourceUtils.getString(R.string.permissions_never_refuse_tip), false);
                                                XXPermissions.startPermissionActivity(context, noGranted);
                                            } else {
                                                ToastUtils.show(ResourceUtils.getString(R.string.permissions_part_fail), false);
                                            }
                                        }
                                    });
                        }
                    })
                    .build()
                    .show();
        }
    }

    private void saveBitmapToGallery(Bitmap bitmap) {
        // The file goes in the root of external storage, named with a yyyyMMddHHmmss timestamp
        // plus .JPEG, so two saves within the same second write to the same file.
        String pathName = Environment.getExternalStorageDirectory().toString();
        Date date = new Date(System.currentTimeMillis());    //获取当前时间
        SimpleDateFormat formatter = new SimpleDateFormat("yyyyMMddHHmmss"); //格式化时间
        String filename = formatter.format(date);
        File file = new File(pathName,  filename + ".JPEG");
        try {
            OutputStream outputStream = new FileOutputStream(file);
            // 100 is the highest JPEG quality setting.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
            outputStream.close();
            // The media-scanner broadcast asks the system to index the new file so that it shows
            // up in the gallery.
            Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
            Uri uri = Uri.fromFile(file);
            intent.setData(uri);
            context.sendBroadcast(intent);
            ToastUtils.show("已保存", false);
        } catch (Exception e) {
            // Any failure, a write error included, is shown as a toast with the exception text;
            // the progress dialog is dismissed after either outcome.
            ToastUtils.show("exception:" + e, false);
        }
        dismissProgressDialog();
    }


    /**
     * Starts login without waiting for a result and uses the extra key isSuccessBackLastPage,
     * while navigateToLoginForResult sets success_back_last_page.
     */
    public void navigateToLoginAndReturn() {
        ToastUtils.show("请先登录", false);
        Intent it = new Intent();
        it.putExtra("isSuccessBackLastPage", true);
        it.setClass(context, LoginActivity.class);
        startActivity(it);
    }

    /**
     * The result comes back to this fragment's onActivityResult with the given requestCode.
     */
    public void navigateToLoginForResult(int requestCode) {
        ToastUtils.show("请先登录", false);
        Intent it = new Intent(context, LoginActivity.class);
        it.putExtra("success_back_last_page", true);
        startActivityForResult(it, requestCode);
    }

}
