/*
 * Downloads an image and saves it as a JPEG to the shared image collection, reporting success as a
 * Boolean on the main thread.
 */
package com.baijiayun.livebase.utils;

import android.app.Activity;
import android.content.ContentValues;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;

import com.bumptech.glide.Glide;

import java.io.OutputStream;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 直播通用工具
 */
public class LiveBaseUtils {
    private LiveBaseUtils() {
    }

    /** 下载图片并存入相册，结果为是否成功 */
    public static Observable<Boolean> savePictureToGallery(Activity activity, String url) {
        // Deferred: nothing runs until subscription, and each subscription downloads and saves
        // again.
        return Observable.fromCallable(() -> {
            // get() blocks until the image loads, which is why the work runs on the io scheduler.
            Bitmap bitmap = Glide.with(activity).asBitmap().load(url).submit().get();
            ContentValues values = new ContentValues();
            values.put(MediaStore.Images.Media.DISPLAY_NAME, "picture_" + System.currentTimeMillis() + ".jpg");
            values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
            Uri uri = activity.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            // With no new row there is nowhere to write, so the result is false; any thrown error
            // also becomes false through onErrorReturnItem.
            if (uri == null) return false;
            try (OutputStream out = activity.getContentResolver().openOutputStream(uri)) {
                return out != null && bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            }
        }).onErrorReturnItem(false).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
}
