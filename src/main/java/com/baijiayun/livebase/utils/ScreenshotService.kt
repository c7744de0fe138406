/*
 * Takes a single screenshot inside a foreground service of the media-projection type. Callers
 * store resultCode and data in the companion before starting the service. Each start command first
 * enters the foreground, then runs screenshot(), which hands those stored values to ScreenshotUtil
 * with gallery saving on. When the shot finishes or fails, the service shows a toast and sends one
 * of two broadcast actions, so other components can react without binding.
 */
package com.baijiayun.livebase.utils

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Service
import android.content.Intent
import android.content.pm.ServiceInfo
import android.os.Build
import android.os.IBinder
import android.widget.Toast
import androidx.core.app.NotificationCompat
import com.baijiayun.bjyutils.PackageInfoUtils
import com.baijiayun.bjyutils.toast.ToastCompat
import com.baijiayun.livebase.R

class ScreenshotService : Service() {

    companion object {
        private const val NOTIFICATION_ID = 100
        /**
         * resultCode and data are shared by every instance of the service. They are 0 and null
         * until a caller assigns them, and each start reads whatever is stored at that moment.
         */
        var resultCode: Int = 0
        var data: Intent? = null
    }

    private fun createNotification(): Notification {
        val notificationManager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel(
                "bjy_base_screenshot",
                "bjy_base_screenshot_name",
                NotificationManager.IMPORTANCE_HIGH
            )
            channel.description = "bjy_base_screenshot"
            channel.enableVibration(false)
            notificationManager.createNotificationChannel(channel)
        }

        val builder = NotificationCompat.Builder(this, "bjy_base_screenshot")
        builder.setContentTitle(PackageInfoUtils.getAppName(this))
        // Unlike the other two services, this notification carries content text and the
        // screen-share icon.
        builder.setContentText(getString(R.string.bjy_base_screenshot))
        builder.setContentIntent(null)
        builder.setSmallIcon(R.drawable.base_ic_screen_share)
        builder.setWhen(System.currentTimeMillis())
        return builder.build()
    }

    private fun screenshot() {
        // Each call creates a new ScreenshotUtil, so a second start command begins a separate
        // capture using the same stored resultCode and data.
        ScreenshotUtil(this, resultCode, data).apply {
            setSaveToGallery(true)
        }.startScreenShot(object : ScreenshotUtil.OnShotListener {
            override fun onFinish(path: String?) {
                ToastCompat.showToast(
                    this@ScreenshotService,
                    getString(R.string.bjy_base_screenshot_save_to_gallery),
                    Toast.LENGTH_SHORT
                )
                // Receivers listen for this action string. The saved path is not put into the
                // broadcast.
                val intent = Intent("com.bjy.ACTION_SCREENSHOT_FINISH")
                sendBroadcast(intent)
            }

            override fun onError() {
                ToastCompat.showToast(
                    this@ScreenshotService,
                    getString(R.string.bjy_base_screenshot_save_to_gallery_error),
                    Toast.LENGTH_SHORT
                )
                // Failure is reported through a separate action, so a receiver can tell the two
                // outcomes apart.
                val intent = Intent("com.bjy.ACTION_SCREENSHOT_ERROR")
                sendBroadcast(intent)
            }
        })
    }

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onDestroy() {
        super.onDestroy()
        // True removes the notification with the foreground state.
        stopForeground(true)
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        val notification = createNotification()
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            startForeground(NOTIFICATION_ID, notification)
        } else {
            // The media-projection type is declared here, on Android 13 and later, before
            // screenshot() runs on the next line.
            startForeground(NOTIFICATION_ID, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_MEDIA_PROJECTION)
        }
        // The capture starts only after startForeground has returned.
        screenshot()
        return super.onStartCommand(intent, flags, startId)
    }
}
