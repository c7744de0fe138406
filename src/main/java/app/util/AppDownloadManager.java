/*
 * Downloads an APK through the system DownloadManager into the app's external downloads folder and
 * reports its progress. startDownload enqueues the request and keeps its id. registerListeners
 * attaches a content observer on the downloads provider and a completion broadcast receiver, and
 * unregisterListeners must detach both later. Each provider change runs queryProgress, which reads
 * the row for the stored id and passes the byte counts to the listener. The completion broadcast
 * shows a toast and calls complete().
 */
package app.util;

import android.app.Activity;
import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.ContentObserver;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;

import java.io.File;
import java.lang.ref.WeakReference;

public class AppDownloadManager {

  public static final String LOG_TAG = "AppDownloadManager";
  /**
   * Held weakly so this manager does not keep the activity alive; every method calls get() on it,
   * so calls are expected only while the activity exists.
   */
  public WeakReference<Activity> activityRef;
  public DownloadManager downloadManager;
  /**
   * Set by startDownload; queryProgress and cancelDownload act on this id, so before the first
   * enqueue they use 0.
   */
  public long downloadId;
  public DownloadObserver downloadObserver;
  public DownloadCompleteReceiver completeReceiver;
  /**
   * The constructor replaces this default; the same name is both deleted and used as the download
   * destination in startDownload.
   */
  public String fileName = "app_name.apk";

  // 进度更新接口
  public interface ProgressListener {
    void onProgress(int downloaded, int total);

    /**
     * A default no-op lets listeners that only care about progress skip it; the completion
     * receiver calls it.
     */
    default void complete() {
    }
  }

  public ProgressListener listener;

  public AppDownloadManager(Activity activity, String fileName) {
    this.activityRef = new WeakReference<>(activity);
    this.fileName = fileName;
    this.downloadManager = (DownloadManager) activityRef.get().getSystemService(Context.DOWNLOAD_SERVICE);
    // new Handler() binds to the constructing thread's Looper, so that thread must have one, and
    // onChange callbacks run there.
    this.downloadObserver = new DownloadObserver(new Handler());
    this.completeReceiver = new DownloadCompleteReceiver();
  }

  // 开始下载
  public void startDownload(
      String url,
      String title,
      String desc
  ) {
    // 若文件已存在则先删除
    File file = new File(activityRef.get().getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS),
        fileName);
    // Clears an earlier file of the same name before the new request targets that same path.
    if (file.exists()) {
      file.delete();
    }

    DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
    request.setTitle(title);
    request.setDescription(desc);
    request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
    request.setDestinationInExternalFilesDir(activityRef.get(), Environment.DIRECTORY_DOWNLOADS, fileName);
    request.setMimeType("application/vnd.android.package-archive");
    // enqueue returns at once with the id; progress is only seen afterwards through the listeners
    // that registerListeners attaches.
    downloadId = downloadManager.enqueue(request);
  }

  // 注册监听器
  public void registerListeners() {
    // 监听数据库变化
    activityRef.get().getContentResolver().registerContentObserver(
        Uri.parse("content://downloads/my_downloads"),
        true,
        downloadObserver);

    // 监听下载完成广播
    activityRef.get().registerReceiver(
        completeReceiver,
        new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE));
  }

  // 解注册监听器
  public void unregisterListeners() {
    // Must follow registerListeners; unregisterReceiver throws IllegalArgumentException for a
    // receiver that is not registered.
    activityRef.get().getContentResolver().unregisterContentObserver(downloadObserver);
    activityRef.get().unregisterReceiver(completeReceiver);
  }

  // 数据库观察者
  public class DownloadObserver extends ContentObserver {
    public DownloadObserver(Handler handler) {
      super(handler);
    }

    @Override
    public void onChange(boolean selfChange) {
      super.onChange(selfChange);
      // Every change under the downloads URI, descendants included, triggers a fresh query, so
      // onProgress can fire many times for one download.
      queryProgress();
    }
  }

  // 下载完成广播接收器
  public class DownloadCompleteReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
      ToastUtils.showToast("下载完成", false);

      if (listener != null) {
        listener.complete();
      }
    }
  }

  // 查询下载进度
  public final void queryProgress() {
    // Slot 0 holds bytes so far, slot 1 total size and slot 2 status; all stay 0 when no row
    // matches the id, for example after cancelDownload.
    int[] progress = new int[3];
    DownloadManager.Query query = new DownloadManager.Query().setFilterById(downloadId);
    Cursor cursor = null;

    try {
      cursor = downloadManager.query(query);
      if (cursor != null && cursor.moveToFirst()) {
        progress[0] = cursor.getInt(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR));
        // DownloadManager reports the total as -1 until the size is known, so the listener can
        // receive a negative total early on.
        progress[1] = cursor.getInt(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_TOTAL_SIZE_BYTES));
        progress[2] = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS));
      }
    } finally {
      // Closing in finally releases the cursor even if getColumnIndexOrThrow throws.
      if (cursor != null) cursor.close();
    }

    if (listener != null) {
      // Also runs when no row was found, and then reports 0 of 0.
      listener.onProgress(progress[0], progress[1]);
    }
    // 输出到 Logger
    Logger.d(LOG_TAG, "下载进度：" + progress[0] + "/" + progress[1]);
  }

  // 取消下载
  public void cancelDownload() {
    // remove cancels the download and deletes its row and any partial file, so later progress
    // queries find nothing.
    downloadManager.remove(downloadId);
  }

  // 设置进度监听器
  public void setUpdateListener(ProgressListener listener) {
    // Replaces any earlier listener; passing null stops both progress and completion callbacks.
    this.listener = listener;
  }

  public interface DownloadCallback {
    void onStart();

    void onFinish();
  }
}
