/*
 * Gives JavaScript the app's notification-enabled status and a way to open this app's system
 * settings page.
 */
package com.lorletix.twilight.modules

import X.BaseSettingsModule
import X.CollectionUtils
import X.CoreUtils
import X.IntentStarter
import X.NotificationHelper
import X.PromiseHelper
import X.ReactApplicationContext
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import com.facebook.react.bridge.Promise
import com.facebook.react.module.annotations.ReactModule

@ReactModule(name = "TwilightSettingsModule")
class TwilightSettingsModule(private val reactContext: ReactApplicationContext) :
    BaseSettingsModule(reactContext) {

  override fun getName(): String {
    return "TwilightSettingsModule"
  }

  override fun areAndroidNotificationsEnabled(): Boolean {
    // Asks the notification manager obtained through NotificationHelper whether notifications are
    // enabled for this app.
    val notificationManager = NotificationHelper(reactContext).notificationManager
    return notificationManager.areNotificationsEnabled()
  }

  override fun openAppSettings(promise: Promise) {
    val intent = CollectionUtils.newIntent("android.settings.APPLICATION_DETAILS_SETTINGS")
    // The package: URI names this app, so the settings screen opens on its details page.
    val uri = Uri.fromParts("package", reactApplicationContext.packageName, null)
    // Needed because the start uses the application context, which has no task of its own.
    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
    intent.data = uri
    try {
      IntentStarter.start(intent, reactApplicationContext)
      PromiseHelper.resolveSuccess(promise)
    } catch (e: ActivityNotFoundException) {
      // When no settings activity handles the intent, the promise resolves false instead of
      // rejecting.
      CoreUtils.resolveBoolean(false, promise)
    }
  }
}
