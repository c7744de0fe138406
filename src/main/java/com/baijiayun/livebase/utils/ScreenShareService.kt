/*
 * Keeps screen sharing running as a foreground service, with its own notification channel and id
 * 102. Each start command builds the notification, then enters the foreground with the
 * media-playback and microphone types. onDestroy takes the notification down again. The service
 * has no binder, so it is only ever started and stopped.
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
import androidx.core.app.NotificationCompat
import com.baijiayun.bjyutils.PackageInfoUtils
import com.baijiayun.livebase.R

class ScreenShareService : Service() {

    companion object {
        private const val NOTIFICATION_ID = 102
    }

    private fun createNotification(): Notification {
        // The channel must exist on Android O and later before the builder below can post to it.
        // Creating it again with the same id leaves a single channel.
        val notificationManager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel(
                "bjy_base_screen_share",
                "bjy_base_screen_share_name",
                NotificationManager.IMPORTANCE_HIGH
            )
            channel.description = "bjy_base_screen_share"
            channel.enableVibration(false)
            notificationManager.createNotificationChannel(channel)
        }

        val builder = NotificationCompat.Builder(this, "bjy_base_screen_share")
        builder.setContentTitle(PackageInfoUtils.getAppName(this))
        builder.setContentIntent(null)
        builder.setSmallIcon(R.drawable.bjy_base_ic_launcher)
        builder.setWhen(System.currentTimeMillis())
        // The title is the app name, and there is no content text and no tap action.
        return builder.build()
    }

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onDestroy() {
        super.onDestroy()
        // True removes the notification as well as dropping the foreground state.
        stopForeground(true)
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // This service has no app-visibility check, unlike BackgroundService, so every start
        // command enters the foreground.
        val notification = createNotification()
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            startForeground(NOTIFICATION_ID, notification)
        } else {
            // On Android 13 and later, this form declares the foreground types. The two types are
            // combined with a bitwise or, so both are declared in one call.
            startForeground(
                NOTIFICATION_ID,
                notification,
                ServiceInfo.FOREGROUND_SERVICE_TYPE_MEDIA_PLAYBACK or
                        ServiceInfo.FOREGROUND_SERVICE_TYPE_MICROPHONE
            )
        }

        return super.onStartCommand(intent, flags, startId)
    }
}
