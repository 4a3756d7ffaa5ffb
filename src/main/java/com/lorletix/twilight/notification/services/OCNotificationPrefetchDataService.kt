package com.lorletix.twilight.notification.services

import X.ReactWarmup

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Service
import android.content.Intent
import android.os.Build
import android.os.IBinder

import com.lorletix.twilight.R
import com.lorletix.twilight.notification.OcNotificationChannels

/**
 * Started in the foreground by GcmIntentService for a push marked shouldPrefetchWdp: it starts the
 * React host in the background, so the page the push leads to can load before it is opened, then
 * stops.
 */
class OCNotificationPrefetchDataService : Service() {
  override fun onBind(intent: Intent?): IBinder? = null

  override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
    val channelName = OcNotificationChannels.defaultChannelName
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
      getSystemService(NotificationManager::class.java)
          ?.createNotificationChannel(
              NotificationChannel(channelName, channelName, NotificationManager.IMPORTANCE_LOW))
    }
    val notification =
        (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) Notification.Builder(this, channelName)
            else Notification.Builder(this))
            .setSmallIcon(R.drawable.notif_icon).build()
    startForeground(startId, notification)
    ReactWarmup.warmUp()
    stopSelf(startId)
    return START_NOT_STICKY
  }
}
