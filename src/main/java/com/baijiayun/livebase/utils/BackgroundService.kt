/*
 * Runs a started, unbound service that puts itself in the foreground with a data-sync
 * notification, but only if the app is in the foreground when a start command arrives.
 * onStartCommand checks whether the app is visible, builds the notification through
 * createNotification and calls startForeground. onDestroy removes that notification again. Id 101
 * keeps this notification separate from the ids 100 and 102 used by the other services.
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
import com.baijiayun.bjyutils.kt.isAppForeground
import com.baijiayun.livebase.R

class BackgroundService : Service() {

    companion object {
        private const val NOTIFICATION_ID = 101
    }

    private fun createNotification(): Notification {
        // From Android O a notification only shows if its channel exists. Creating a channel whose
        // id already exists does not add a second one, so repeating this on every start still
        // leaves one channel.
        val notificationManager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel(
                "bjy_base_background",
                "bjy_base_background_name",
                NotificationManager.IMPORTANCE_HIGH
            )
            channel.description = "bjy_base_background"
            channel.enableVibration(false)
            notificationManager.createNotificationChannel(channel)
        }

        val builder = NotificationCompat.Builder(this, "bjy_base_background")
        builder.setContentTitle(PackageInfoUtils.getAppName(this))
        // A null content intent means tapping the notification opens nothing.
        builder.setContentIntent(null)
        builder.setSmallIcon(R.drawable.bjy_base_ic_launcher)
        builder.setWhen(System.currentTimeMillis())

        return builder.build()
    }

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onDestroy() {
        super.onDestroy()
        // Passing true also removes the notification when the service leaves the foreground.
        stopForeground(true)
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // Only go foreground while the app itself is visible
        if (!this.isAppForeground()) {
            // When the app is not visible, the service returns without calling startForeground.
            // START_NOT_STICKY tells the system not to recreate the service for this start.
            return Service.START_NOT_STICKY
        }

        val notification = createNotification()
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            startForeground(NOTIFICATION_ID, notification)
        } else {
            startForeground(NOTIFICATION_ID, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_DATA_SYNC)
        }

        // Returns the default result of Service for this start.
        return super.onStartCommand(intent, flags, startId)
    }
}
