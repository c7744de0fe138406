/*
 * Shows one note-paper picture, taken from the host activity's entity list at this fragment's
 * position, in whichever variant the activity selects (color, white, hand-removed or frame).
 * loadCurrentImage turns that variant into a URL or local path and displays it through Universal
 * Image Loader behind a zoomable PhotoViewAttacher. currentImageType caches the variant on screen,
 * so a repeat call with the same variant does nothing until the cache is cleared. Event-bus
 * messages start reload, crop, rotate and eraser work, and results from the crop and eraser
 * screens or the no-hand presenter are written back into the activity's entities before a reload.
 * The helpers read NotePaperDetailActivity through a cast; when that fails they fall back to -2,
 * "" or null.
 */
package app.zenvevel;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.request.target.SimpleTarget;

import com.bumptech.glide.Glide;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;
import com.jalsafen.studentapp.base.BaseApp;
import com.jalsafen.studentapp.base.BaseLazyFragment;
import com.jalsafen.studentapp.databinding.FragmentNotePaperDetailBinding;
import com.jalsafen.studentapp.entity.GetPaperRealNoHandUrlResEntity;
import com.jalsafen.studentapp.entity.MessageEvent;
import com.jalsafen.studentapp.entity.NotePaperPicEntity;
import com.jalsafen.studentapp.presenter.GetPaperRealNoHandUrlPresenter;
import com.jalsafen.studentapp.ui.note.NotePaperCropActivity;
import com.jalsafen.studentapp.ui.note.NotePaperDetailActivity;
import com.jalsafen.studentapp.ui.note.NotePaperEraserActivity;
import com.jalsafen.studentapp.widget.imagescan.PhotoViewAttacher;

import app.contract.ApiContracts;
import app.util.FileUtils3;
import app.util.Logger;
import app.util.StringUtils2;
import app.util.ToastUtils;

import event.EventBusHelper;

import com.bumptech.glide.request.transition.Transition;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class NotePaperDetailFragment extends BaseLazyFragment<FragmentNotePaperDetailBinding> implements ApiContracts.PaperRealNoHandUrlView {
    /**
     * Index into the activity's entity list. It stays -1 when there are no arguments, which
     * getCurrentEntity rejects as out of range.
     */
    public int position = -1;
    /**
     * Last resolved source: either an http(s) URL or a plain local path with no scheme.
     */
    public String currentImagePath = "";
    /**
     * Variant now shown. "" means nothing cached or the frame view, which forces the next
     * loadCurrentImage to resolve again and makes the crop, rotate and eraser events ignore this
     * page.
     */
    public String currentImageType = "";
    /**
     * Created in initViews, so loadCurrentImage must not run before initViews.
     */
    public PhotoViewAttacher photoAttacher;
    /**
     * Created lazily on the first no-hand request and then reused.
     */
    public GetPaperRealNoHandUrlPresenter noHandUrlPresenter;

    /**
     * These request codes route onActivityResult to the crop or the eraser handling.
     */
    public int cropRequestCode = 2001;
    public int eraserRequestCode = 2002;

    @Override
    public void onVisibleResume() {
        Logger.log("NotePaperDetailFragment", "NotePaperDetailFragment-resumeLoadData------mPosition=" + position);
        loadCurrentImage();
    }

    @Override
    public void onFirstVisible() {
        // The no-argument Handler posts to this thread's looper, so the first load runs 100 ms
        // later on the same thread.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                Logger.log("NotePaperDetailFragment", "NotePaperDetailFragment-loadDataStart------mPosition=" + position);
                loadCurrentImage();
            }
        }, 100);
    }

    public static NotePaperDetailFragment newInstance(int position) {
        NotePaperDetailFragment fragment = new NotePaperDetailFragment();
        Bundle bundle = new Bundle();
        // The position is kept in the arguments and read back in initViews.
        bundle.putInt("position", position);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
        // The check keeps a repeated initViews from registering the same subscriber twice.
        // onDestroy unregisters it.
        if (!EventBusHelper.getDefault().isRegistered(this)) {
            EventBusHelper.getDefault().register(this);
        }
        // A missing bundle gives -1, so loadCurrentImage shows its "101" toast instead of indexing
        // the list.
        position = getArguments() != null ? getArguments().getInt("position") : -1;
        photoAttacher = new PhotoViewAttacher(binding.image);
        photoAttacher.setOnPhotoTapListener(new PhotoViewAttacher.OnPhotoTapListener() {
            @Override
            public void onPhotoTap(View view, float x, float y) {

            }
        });
        photoAttacher.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                // Returning false leaves the long press unconsumed.
                return false;
            }
        });
    }

    private void loadCurrentImage() {
        NotePaperPicEntity currentNotePaperEntity = getCurrentEntity();
        if (currentNotePaperEntity == null) {
            ToastUtils.showToast("未获取到图片101", false);
            return;
        }
        String showPicType = getActivityImageType();
        // A cache hit means the same variant is already on screen. An activity variant of "" also
        // matches a cleared cache and returns here.
        if (showPicType.equals(currentImageType)) {
            Logger.log("NotePaperDetailFragment", "NotePaperDetailFragment---------类型相同");
            return;
        }
        if (showPicType.equals("colorurl")) {
            currentImageType = "colorurl";
            if (!StringUtils2.isEmptyOrNull(currentNotePaperEntity.getColorurl())) {
                currentImagePath = currentNotePaperEntity.getColorurl();
            } else {
                if (!StringUtils2.isEmptyOrNull(currentNotePaperEntity.getColorpath())) {
                    currentImagePath = currentNotePaperEntity.getColorpath();
                } else {
                    currentImagePath = "";
                }
            }
        } else if (showPicType.equals("whitecturl")) {
            currentImageType = "whitecturl";
            if (!StringUtils2.isEmptyOrNull(currentNotePaperEntity.getWhitecturl())) {
                currentImagePath = currentNotePaperEntity.getWhitecturl();
            } else {
                if (!StringUtils2.isEmptyOrNull(currentNotePaperEntity.getWhitectpath())) {
                    currentImagePath = currentNotePaperEntity.getWhitectpath();
                } else {
                    currentImagePath = "";
                }
            }
        } else if (showPicType.equals("nohandurl")) {
            currentImageType = "nohandurl";
            if (!StringUtils2.isEmptyOrNull(currentNotePaperEntity.getNohandurl())) {
                currentImagePath = currentNotePaperEntity.getNohandurl();
            } else {
                if (!StringUtils2.isEmptyOrNull(currentNotePaperEntity.getNohandpath())) {
                    currentImagePath = currentNotePaperEntity.getNohandpath();
                } else {
                    // no hand-removed image yet: request it from the server first
                    currentImageType = "";
                    requestRealNoHandUrl(currentNotePaperEntity.getFramepicurl());
                    return;
                }
            }
        } else {
            // Any other variant, including "" from a failed activity lookup, shows the frame path
            // and leaves the cache empty.
            currentImageType = "";
            if (!StringUtils2.isEmptyOrNull(currentNotePaperEntity.getFramepicpath())) {
                currentImagePath = currentNotePaperEntity.getFramepicpath();
            } else {
                currentImagePath = "";
            }
        }

        // For the color and white variants the type is already cached at this point, so a repeat
        // call with the same variant returns early instead of toasting again.
        if (StringUtils2.isEmptyOrNull(currentImagePath)) {
            ToastUtils.showToast("未获取到图片103", false);
            return;
        }
        if (currentImagePath.startsWith("http://") || currentImagePath.startsWith("https://")) {
            // Zoom stays off while loading. It is turned back on, and update() is called, once the
            // new bitmap is in place.
            photoAttacher.setZoomable(false);
            binding.loading.setVisibility(View.VISIBLE);
            ImageLoader.getInstance().displayImage(currentImagePath, binding.image, BaseApp.displayImageOptions, new SimpleImageLoadingListener() {
                @Override
                public void onLoadingStarted(String imageUri, View view) {
                    binding.loading.setVisibility(View.VISIBLE);
                }

                @Override
                public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                    try {
                        Logger.log("onLoadingComplete", "onLoadingComplete,imageUri=" + imageUri);
                        binding.loading.setVisibility(View.GONE);
                        photoAttacher.setZoomable(true);
                        photoAttacher.update();
                    } catch (Exception e) {

                    }
                }

                @Override
                public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
                    // Each FailReason type maps to a fixed user message. The spinner is hidden on
                    // any failure.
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
                        default:
                            break;
                    }
                    ToastUtils.showToast(message, false);
                    binding.loading.setVisibility(View.GONE);
                }
            });
        } else {
            binding.loading.setVisibility(View.VISIBLE);
            photoAttacher.setZoomable(false);
            ImageLoader.getInstance().displayImage("file://" + currentImagePath, binding.image, new SimpleImageLoadingListener() {
                @Override
                public void onLoadingStarted(String imageUri, View view) {
                    binding.loading.setVisibility(View.VISIBLE);
                }

                @Override
                public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                    binding.loading.setVisibility(View.GONE);
                    photoAttacher.setZoomable(true);
                    photoAttacher.update();
                }

                @Override
                public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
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
                        default:
                            break;
                    }
                    ToastUtils.showToast(message, false);
                    binding.loading.setVisibility(View.GONE);
                }
            });
        }
    }

    /**
     * Returns the activity's currentPage. It returns -2 on any exception (wrong host type or
     * detached), and -2 differs from the unset position of -1.
     */
    public final int getActivityPosition() {
        try {
            NotePaperDetailActivity ac = (NotePaperDetailActivity) getActivity();
            return ac.currentPage;
        } catch (Exception e) {
            return -2;
        }
    }

    /**
     * Returns "" when the host lookup fails, which loadCurrentImage treats as the frame variant.
     */
    public final String getActivityImageType() {
        try {
            NotePaperDetailActivity ac = (NotePaperDetailActivity) getActivity();
            return ac.showPicType;
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * Returns null when the list is null or empty, when position is outside [0, size), or when the
     * host lookup throws.
     */
    public final NotePaperPicEntity getCurrentEntity() {
        NotePaperPicEntity entity = null;
        try {
            NotePaperDetailActivity ac = (NotePaperDetailActivity) getActivity();
            List<NotePaperPicEntity> entities = ac.getPicEntities();
            if (entities != null && entities.size() > 0 && position < entities.size() && position >= 0) {
                entity = entities.get(position);
            }
        } catch (Exception e) {
        }
        return entity;
    }

    @Override
    public void showLoadingDialog(String message, boolean cancel) {
        // Any open dialog is dismissed first, so at most one is showing.
        if (progressDialog != null) {
            dismissProgressDialog();
        }
        createProgressDialog(message, cancel);
    }

    @Override
    public void hideLoadingDialog() {
        if (progressDialog != null) {
            dismissProgressDialog();
        }
    }

    @Override
    public void onGetPaperRealNoHandUrlSuccess(GetPaperRealNoHandUrlResEntity entity) {
        // An empty or missing URL is ignored without a toast. Otherwise the URL goes to the
        // activity's setNoHandUrl for this position, and the reload is not skipped because the
        // request path cleared the cache.
        if (entity != null && !StringUtils2.isEmptyOrNull(entity.getRealnohandurl())) {
            saveRealNoHandUrl(entity.getRealnohandurl());
            loadCurrentImage();
        }
    }

    @Override
    public void onGetPaperRealNoHandUrlFailed(String msg) {
        ToastUtils.showToast(msg, false);
    }

    /**
     * The frame picture URL is sent under the "colorurl" key. The result comes back through the
     * two onGetPaperRealNoHandUrl callbacks.
     */
    public final void requestRealNoHandUrl(String url) {
        if (noHandUrlPresenter == null) {
            noHandUrlPresenter = new GetPaperRealNoHandUrlPresenter();
            noHandUrlPresenter.attachView(this);
        }
        Map<String, String> postParams = new HashMap<>();
        postParams.put("colorurl", url);
        noHandUrlPresenter.loadGetPaperRealNoHandUrl(context, postParams, true);
    }

    /**
     * Hands the crop screen's results to the activity for this position. Failures are swallowed.
     */
    public void saveFrameResult(String framepath, String frameurl, String colorurl, String whitecturl, String nohandurl) {
        try {
            NotePaperDetailActivity ac = (NotePaperDetailActivity) getActivity();
            ac.setFramePicInfo(position, framepath, frameurl, colorurl, whitecturl, nohandurl);
        } catch (Exception e) {

        }
    }

    /**
     * Records a downloaded camera copy on the entity, so the next crop event finds camerapicpath
     * and skips the download.
     */
    public void setCameraPicPath(String path) {
        try {
            NotePaperDetailActivity ac = (NotePaperDetailActivity) getActivity();
            ac.picEntities.get(position).setCamerapicpath(path);
        } catch (Exception e) {

        }
    }

    public final void saveRealNoHandUrl(String nohandurl) {
        try {
            NotePaperDetailActivity ac = (NotePaperDetailActivity) getActivity();
            ac.setNoHandUrl(position, nohandurl);
        } catch (Exception e) {

        }
    }

    /**
     * Stores both the path and the URL under the cached variant. When the cache is "" nothing is
     * written, so this must run before the cache is cleared.
     */
    public void saveChangedImage(String path, String url) {
        try {
            if (currentImageType.equals("colorurl")) {
                NotePaperDetailActivity ac = (NotePaperDetailActivity) getActivity();
                ac.picEntities.get(position).setColorpath(path);
                ac.picEntities.get(position).setColorurl(url);
            } else if (currentImageType.equals("whitecturl")) {
                NotePaperDetailActivity ac = (NotePaperDetailActivity) getActivity();
                ac.picEntities.get(position).setWhitectpath(path);
                ac.picEntities.get(position).setWhitecturl(url);
            } else if (currentImageType.equals("nohandurl")) {
                NotePaperDetailActivity ac = (NotePaperDetailActivity) getActivity();
                ac.picEntities.get(position).setNohandpath(path);
                ac.picEntities.get(position).setNohandurl(url);
            }
        } catch (Exception e) {

        }
    }

    /**
     * Applies to all three variants, not only color. It sets the local path and empties the URL,
     * because loadCurrentImage prefers the URL and would otherwise keep showing the unedited
     * remote picture.
     */
    public void saveColorPath(String path) {
        try {
            if (currentImageType.equals("colorurl")) {
                NotePaperDetailActivity ac = (NotePaperDetailActivity) getActivity();
                ac.picEntities.get(position).setColorpath(path);
                ac.picEntities.get(position).setColorurl("");
            } else if (currentImageType.equals("whitecturl")) {
                NotePaperDetailActivity ac = (NotePaperDetailActivity) getActivity();
                ac.picEntities.get(position).setWhitectpath(path);
                ac.picEntities.get(position).setWhitecturl("");
            } else if (currentImageType.equals("nohandurl")) {
                NotePaperDetailActivity ac = (NotePaperDetailActivity) getActivity();
                ac.picEntities.get(position).setNohandpath(path);
                ac.picEntities.get(position).setNohandurl("");
            }
        } catch (Exception e) {

        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results other than RESULT_OK, or those with no data, are ignored.
        if (requestCode == cropRequestCode && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                saveFrameResult(data.getStringExtra("framepath"), data.getStringExtra("frameurl"), data.getStringExtra("colorurl"), data.getStringExtra("whitecturl"), data.getStringExtra("nohandurl"));
                // The variant itself has not changed, so the cache is cleared to force the reload
                // to show the new files.
                currentImageType = "";
                loadCurrentImage();
            }
        }
        if (requestCode == eraserRequestCode && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                // saveChangedImage reads currentImageType to choose the fields, so the cache is
                // cleared only after it runs.
                saveChangedImage(data.getStringExtra("changepath"), data.getStringExtra("changeurl"));
                currentImageType = "";
                loadCurrentImage();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in initViews.
        EventBusHelper.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        // Type 10039 reloads only if the selected variant changed, since the cache is kept.
        if (event.getType() == 10039) {
            if (getActivityPosition() == position) {
                Logger.log("EVENT_PAPER_SWITCH_IMG_TYPE", "EVENT_PAPER_SWITCH_IMG_TYPE-------------" + position);
                loadCurrentImage();
            }
        }
        if (event.getType() == 10040) {
            // The cache is cleared even on pages that are not current, so those pages also resolve
            // again when loadCurrentImage next runs.
            currentImageType = "";
            if (getActivityPosition() == position) {
                Logger.log("EVENT_PAPER_SWITCH_IMG_TYPE", "EVENT_PAPER_SWITCH_IMG_TYPE-------------" + position);
                loadCurrentImage();
            }
        }
        // crop the original camera picture
        if (event.getType() == 10041) {
            // Editing needs a cached variant, so it does nothing in the frame view or before an
            // image has resolved.
            if (!StringUtils2.isEmptyOrNull(currentImageType)) {
                if (getActivityPosition() == position) {
                    NotePaperPicEntity currentNotePaperEntity = getCurrentEntity();
                    if (currentNotePaperEntity != null) {
                        // A local camera picture is cropped directly. Otherwise the remote one is
                        // downloaded to a temp file, recorded on the entity, and then opened for
                        // cropping.
                        if (!StringUtils2.isEmptyOrNull(currentNotePaperEntity.getCamerapicpath())) {
                            Intent intent = new Intent();
                            intent.putExtra("path", currentNotePaperEntity.getCamerapicpath());
                            intent.setClass(context, NotePaperCropActivity.class);
                            startActivityForResult(intent, cropRequestCode);
                        } else if (!StringUtils2.isEmptyOrNull(currentNotePaperEntity.getCamerapicurl())) {
                            showProgressDialog2("准备中...", true);
                            Glide.with(context).asBitmap().load(currentNotePaperEntity.getCamerapicurl()).into(new SimpleTarget<Bitmap>() {
                                @Override
                                public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                    String path = FileUtils3.saveBitmapToTemp(resource);
                                    setCameraPicPath(path);
                                    dismissProgressDialog2();
                                    Intent intent = new Intent();
                                    intent.putExtra("path", path);
                                    intent.setClass(context, NotePaperCropActivity.class);
                                    startActivityForResult(intent, cropRequestCode);
                                }

                                @Override
                                public void onLoadFailed(@Nullable Drawable errorDrawable) {
                                    dismissProgressDialog2();
                                    ToastUtils.showToast("下载错误", false);
                                }
                            });
                        } else {
                            ToastUtils.showToast("裁剪源图不存在", false);
                        }
                    }
                }
            }
        }
        // rotate the shown picture by 90 degrees
        if (event.getType() == 10042) {
            if (!StringUtils2.isEmptyOrNull(currentImageType)) {
                if (getActivityPosition() == position) {
                    NotePaperPicEntity currentNotePaperEntity = getCurrentEntity();
                    if (currentNotePaperEntity != null) {
                        String path = "";
                        String url = "";
                        // Picks the path and URL of the cached variant. Both stay "" if none of
                        // the three matches.
                        if (currentImageType.equals("colorurl")) {
                            path = currentNotePaperEntity.getColorpath();
                            url = currentNotePaperEntity.getColorurl();
                        }
                        if (currentImageType.equals("whitecturl")) {
                            path = currentNotePaperEntity.getWhitectpath();
                            url = currentNotePaperEntity.getWhitecturl();
                        }
                        if (currentImageType.equals("nohandurl")) {
                            path = currentNotePaperEntity.getNohandpath();
                            url = currentNotePaperEntity.getNohandurl();
                        }
                        // A local file is decoded, rotated and written back over the same path. A
                        // decode failure only closes the dialog.
                        if (!StringUtils2.isEmptyOrNull(path)) {
                            showProgressDialog2("旋转90度", false);
                            Bitmap bitmap = BitmapFactory.decodeFile(path);
                            if (bitmap != null) {
                                FileUtils3.saveBitmapTo(FileUtils3.rotateBitmap(bitmap, 90), path);
                                // This empties the URL so the reload uses the rotated file, and
                                // clearing the cache forces that reload.
                                saveColorPath(path);
                                currentImageType = "";
                                loadCurrentImage();
                                dismissProgressDialog2();
                            } else {
                                dismissProgressDialog2();
                            }
                        } else {
                            if (!StringUtils2.isEmptyOrNull(url)) {
                                showProgressDialog2("旋转中...", true);
                                Glide.with(context).asBitmap().load(url).into(new SimpleTarget<Bitmap>() {
                                    @Override
                                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                        String path = FileUtils3.saveBitmapToTemp(FileUtils3.rotateBitmap(resource, 90));
                                        saveColorPath(path);
                                        currentImageType = "";
                                        loadCurrentImage();
                                        dismissProgressDialog2();
                                    }

                                    @Override
                                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                                        dismissProgressDialog2();
                                        ToastUtils.showToast("下载错误", false);
                                    }
                                });
                            } else {
                                ToastUtils.showToast("裁剪源图不存在", false);
                            }
                        }
                    }
                }
            }
        }

        // open the eraser on the shown picture
        if (event.getType() == 10043) {
            if (!StringUtils2.isEmptyOrNull(currentImageType)) {
                if (getActivityPosition() == position) {
                    NotePaperPicEntity currentNotePaperEntity = getCurrentEntity();
                    if (currentNotePaperEntity != null) {
                        String path = "";
                        String url = "";
                        if (currentImageType.equals("colorurl")) {
                            path = currentNotePaperEntity.getColorpath();
                            url = currentNotePaperEntity.getColorurl();
                        }
                        if (currentImageType.equals("whitecturl")) {
                            path = currentNotePaperEntity.getWhitectpath();
                            url = currentNotePaperEntity.getWhitecturl();
                        }
                        if (currentImageType.equals("nohandurl")) {
                            path = currentNotePaperEntity.getNohandpath();
                            url = currentNotePaperEntity.getNohandurl();
                        }
                        // The eraser screen always gets a local path. A remote-only picture is
                        // first downloaded to a temp file and set as the variant's path, and its
                        // result comes back through onActivityResult to saveChangedImage.
                        if (!StringUtils2.isEmptyOrNull(path)) {
                            Intent intent = new Intent();
                            intent.setClass(context, NotePaperEraserActivity.class);
                            intent.putExtra("path", path);
                            startActivityForResult(intent, eraserRequestCode);
                        } else {
                            if (!StringUtils2.isEmptyOrNull(url)) {
                                showProgressDialog2("准备中...", true);
                                Glide.with(context).asBitmap().load(url).into(new SimpleTarget<Bitmap>() {
                                    @Override
                                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                        String path = FileUtils3.saveBitmapToTemp(resource);
                                        saveColorPath(path);
                                        Intent intent = new Intent();
                                        intent.setClass(context, NotePaperEraserActivity.class);
                                        intent.putExtra("path", path);
                                        startActivityForResult(intent, eraserRequestCode);
                                        dismissProgressDialog2();
                                    }

                                    @Override
                                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                                        dismissProgressDialog2();
                                        ToastUtils.showToast("下载错误", false);
                                    }
                                });
                            } else {
                                ToastUtils.showToast("裁剪源图不存在", false);
                            }
                        }
                    }
                }
            }
        }
    }
}
