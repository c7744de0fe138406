/*
 * Watches image content changes and logs when the newest image under the changed URI looks like a
 * screenshot or screen recording taken in the last ten seconds. onChange passes the URI to
 * queryLatestImage, which reads the newest row by date taken and tests it with isScreenshot.
 */
package app.util;

import android.content.Context;
import android.database.ContentObserver;
import android.database.Cursor;
import android.net.Uri;
import android.os.Handler;
import android.provider.MediaStore.Images;

public class ScreenshotObserver extends ContentObserver {
  public Context context;

  public ScreenshotObserver(Handler handler, Context context) {
    super(handler);
    this.context = context;
  }

  @Override
  public void onChange(boolean selfChange, Uri uri) {
    super.onChange(selfChange, uri);

    queryLatestImage(uri);
  }

  public final void queryLatestImage(Uri uri) {
    String[] projection = {
        Images.Media.DATA,
        Images.Media.DATE_TAKEN
    };

    // Sorting newest first means moveToFirst lands on the most recent image.
    Cursor cursor = context.getContentResolver().query(uri,
        projection,
        null,
        null,
        Images.Media.DATE_TAKEN + " DESC");

    if (cursor != null) {
      if (cursor.moveToFirst()) {
        String filePath = cursor.getString(cursor.getColumnIndexOrThrow(Images.Media.DATA));
        long dateTaken = cursor.getLong(cursor.getColumnIndexOrThrow(Images.Media.DATE_TAKEN));

        if (filePath != null && isScreenshot(filePath, dateTaken)) {
          Logger.log("ScreenshotObserver", "Screenshot detected: " + filePath);
        }
      }

      cursor.close();
    }
  }

  public final boolean isScreenshot(String filePath, long dateTaken) {
    Logger.log("ScreenshotObserver", "Screenshot isScreenshot=" + filePath);
    // The match ignores case, so a path containing "Screenshots" or "ScreenRecorder" qualifies,
    // and the image must also be recent.
    return (filePath.toLowerCase().contains("screenshots") || filePath.toLowerCase().contains("screenrecorder"))
        && isRecent(dateTaken);
  }

  // 10秒内
  public final boolean isRecent(long dateTaken) {
    long currentTime = System.currentTimeMillis();
    long timeDiff = currentTime - dateTaken;
    // DATE_TAKEN is in milliseconds since the epoch; an image taken 9,000 ms ago returns true and
    // one taken 10,000 ms ago returns false.
    return timeDiff < 10000;
  }
}
