/*
 * Keeps an ongoing call alive as a foreground service with a low-priority, ongoing notification.
 * onStartCommand creates the notification channel and then calls startForeground, declaring
 * microphone use on API 29 and later. showNotification later reposts under the same id with a
 * caller-supplied title. Tapping the notification opens XOCLoginActivity as a launcher entry.
 * Removing the task stops the service, and destroying it removes the notification.
 */
package com.lorletix.twilight.modules.calling.foregroundservice

import X.CollectionUtils
import X.IntentBuilder
import X.NotificationIds
import X.ServiceBinder

import android.annotation.TargetApi
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Intent
import android.content.pm.ServiceInfo
import android.os.Build
import android.os.IBinder

import androidx.annotation.VisibleForTesting
import androidx.core.app.NotificationCompat

import com.lorletix.twilight.R
import com.lorletix.twilight.brirenex.activity.XOCLoginActivity

@TargetApi(30)
class ForegroundService : Service() {
    /**
     * Handed out by onBind and built around this service instance.
     */
    val binder: ServiceBinder = ServiceBinder(this)

    @VisibleForTesting
    private fun buildNotification(
        title: String?,
    ): Notification {
        var title = title
        // onStartCommand always passes null, so the first foreground notification carries this
        // default title.
        if (title == null) title = "Meta Quest"
        val startAppIntent = CollectionUtils.createIntent(this, XOCLoginActivity::class.java)
        startAppIntent.action = "android.intent.action.MAIN"
        startAppIntent.addCategory("android.intent.category.LAUNCHER")
        // New task, clearing any existing one.
        startAppIntent.addFlags(268468224)
        val stackBuilder = IntentBuilder()
        // The pending intent is built from this single-intent stack with request code 0.
        stackBuilder.addIntent(startAppIntent, this.classLoader)
        // Immutable, updating the current pending intent.
        val startAppPending: PendingIntent = stackBuilder.build(this, 0, 201326592)
        // The channel id must match the channel created in onStartCommand.
        val notificationBuilder = NotificationCompat.Builder(this, "ForegroundServiceChannel")
        notificationBuilder.setContentTitle(title)
        notificationBuilder.setContentText(this.getString(R.string.foreground_service_ongoing_call))
        notificationBuilder.setSmallIcon(R.drawable.notif_icon)
        notificationBuilder.setContentIntent(startAppPending)
        notificationBuilder.setPriority(NotificationCompat.PRIORITY_LOW)
        // Mark as an ongoing event.
        notificationBuilder.setOngoing(true)
        return notificationBuilder.build()
    }

    /**
     * Uses the foreground notification id, so this replaces the visible notification's content
     * rather than adding a second one.
     */
    fun showNotification(title: String) {
        val notification: Notification = this.buildNotification(title)
        val systemService = this.getSystemService("notification");
        (systemService as NotificationManager).notify(NotificationIds.FOREGROUND_SERVICE, notification)
    }

    override fun onBind(intent: Intent): IBinder {
        return this.binder
    }

    override fun onDestroy() {
        // STOP_FOREGROUND_REMOVE also takes the notification down with the foreground state.
        stopForeground(STOP_FOREGROUND_REMOVE)
        super.onDestroy()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // Created on every start, always before startForeground posts a notification on this
        // channel.
        val serviceChannel: NotificationChannel = NotificationChannel("ForegroundServiceChannel", "Foreground Service Channel", NotificationManager.IMPORTANCE_LOW)
        this.getSystemService<NotificationManager>(NotificationManager::class.java)!!.createNotificationChannel(serviceChannel)
        val notification: Notification = this.buildNotification(null)
        // A foreground service type can only be passed from API 29 on, and older versions use the
        // two-argument overload.
        if (Build.VERSION.SDK_INT >= 29) this.startForeground(
            NotificationIds.FOREGROUND_SERVICE,
            notification,
            ServiceInfo.FOREGROUND_SERVICE_TYPE_MICROPHONE
        )
        else this.startForeground(NotificationIds.FOREGROUND_SERVICE, notification)
        // START_NOT_STICKY means the system does not recreate the service after killing it.
        return Service.START_NOT_STICKY
    }

    override fun onTaskRemoved(intent: Intent?) {
        super.onTaskRemoved(intent)
        // Stops the service when the user removes the app's task.
        stopSelf()
    }
}
