/*
 * Turns an incoming push intent into analytics events and a delivered notification. onHandleIntent
 * reads the notification JSON from the intent extras, logs a received event, may mark the payload
 * for world-page prefetching, and then branches on whether the app's process is in the foreground.
 * Foreground payloads go to handleForegroundNotification and the React side; background ones are
 * prefetched, dispatched and shown through the injected presenter. Failures are reported by
 * logDeliveryError, which falls back to logErrorEvent when the payload itself cannot be read, and
 * both build their events through createPigeonEvent.
 */
package com.lorletix.twilight

import X.AppContextHolder
import X.BaseIntentService
import X.DeviceIds
import X.Gate
import X.JsonMapUtils
import X.MapFactory
import X.MiscUtils
import X.NotificationDispatcher
import X.NotificationFilter
import X.NotificationPresenter
import X.PigeonAnalytics
import X.PigeonConstants
import X.PigeonEvent
import X.PigeonEventFactory
import X.ReactInstanceListener
import X.ReactWarmup
import X.Refs
import X.ServiceIds
import X.TextUtils
import X.Tuple
import X.Util

import android.app.ActivityManager
import android.app.NotificationManager
import android.content.Intent

import com.facebook.infer.annotation.SuppressLint
import com.facebook.kinject.Ultralight
import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext
import com.lorletix.twilight.brirenex.activity.XOCMainActivity
import com.lorletix.twilight.notification.services.OCNotificationPrefetchDataService

import org.json.JSONException

/**
 * Service that starts when a GCM push notification is received. It is responsible for parsing the
 * notification and building a Notification object which is then shown in the system tray.
 */
class GcmIntentService : BaseIntentService() {
  /**
   * Read at the start of onHandleIntent and again when showing a background notification, where
   * its result is cast to NotificationPresenter; handleForegroundNotification passes it to
   * Gate.ensure.
   */
  @JvmField
  val startupProvider = Ultralight.createDirectRef<NotificationPresenter>(ServiceIds.NOTIFICATION_PRESENTER)
  /**
   * Passed to Gate.ensure right before each ReactWarmup.warmUp call, both for world-recommendation
   * payloads and when no React context exists.
   */
  @JvmField
  val reactProvider = Ultralight.createDirectRef<Any>(ServiceIds.MOBILE_CONFIG)
  /**
   * Resolved anew through Gate.resolve for every event built in createPigeonEvent.
   */
  @JvmField
  val analyticsProvider = Refs.createRef<Any>(ServiceIds.PIGEON_ANALYTICS)

  /**
   * Builds an event from the analytics session and the shared UID; every caller here checks
   * isLoggable before adding params and sending.
   */
  @SuppressLint("AppStartupDurability")
  private fun createPigeonEvent(eventName: String?): PigeonEvent {
    val pigeonUid = PigeonConstants.UID
    val instance = Gate.resolve(analyticsProvider) as PigeonAnalytics
    return PigeonEventFactory.create(instance.session, null, eventName, pigeonUid, true)
  }

  /**
   * Reports a delivery failure as an oculus_notification_invalid event tagged with the payload's
   * type and ids, plus a JSON blob of the error and extraData. The payload needs a type and a
   * params object; without them it logs through logErrorEvent with both exceptions and sends no
   * invalid event.
   */
  private fun logDeliveryError(
      e: Exception,
      errorLocation: String,
      notificationJson: String,
      extraData: Map<*, *>
  ) {
    val notificationType: String
    val notifUUID: String?
    try {
      val notificationJsonObject = Util.parseJson(notificationJson)
      notificationType = notificationJsonObject.getString("type")
      // optString yields an empty string instead of throwing when PushNotifID is absent, so only a
      // missing type or params reaches the catch.
      notifUUID = notificationJsonObject.getJSONObject("params").optString("PushNotifID")
    } catch (err: JSONException) {
      logErrorEvent(e, errorLocation, err)
      return
    }
    // A missing ndid or push_token_id becomes an empty string; the null pair is used only if this
    // parse throws.
    val ids =
        try {
          val paramsObject = Util.parseJson(notificationJson).getJSONObject("params")
          val ndidParam = paramsObject.optString("ndid")
          val pushTokenIdParam = paramsObject.optString("push_token_id")
          Tuple.of<String?, String?>(ndidParam, pushTokenIdParam)
        } catch (je: JSONException) {
          Tuple<String?, String?>(null, null)
        }
    val ndid = ids.first
    val pushTokenId = ids.second
    // error and error_location are written first, then each entry of extraData is copied in
    // through JsonMapUtils.putNext.
    val extraDataJson =
        Util.createJsonObject().apply {
          try {
            put("error", e.message)
            put("error_location", errorLocation)
            val entries = MiscUtils.entryIterator(extraData)
            while (entries.hasNext()) {
              JsonMapUtils.putNext(entries, this)
            }
          } catch (err: JSONException) {
            // if, for some reason, constructing the extra data JSON fails, keep what was added so far
            // and continue with logging the rest of the event
          }
        }
    val event = createPigeonEvent("oculus_notification_invalid")
    if (event.isLoggable) {
      event.addParam("pigeon_reserved_keyword_module", "notification")
      event.addParam("reason", "EXCEPTION_IN_DELIVERY")
      event.addParam("notification_type", notificationType)
      event.addParam("notification_uuid", notifUUID)
      event.addParam("id", DeviceIds.getId(this))
      event.addParam("notification_ndid", ndid)
      event.addParam("push_token_id", pushTokenId)
      event.addParam("log_source", "native")
      event.addParam("extra_data", extraDataJson.toString())
      event.send()
    }
  }

  /**
   * Sends a bare oculus_notification_error event whose only payload is a one-line message.
   * Example: location L, exception message m and a JSONException with message j give "Location: L
   * Exception: m JSONException: j"; a null message is appended as the text null.
   */
  private fun logErrorEvent(e: Exception, errorLocation: String, errorJsonExNullable: JSONException?) {
    var exMessage =
        StringBuilder().let { builder ->
          builder.append("Location: ").append(errorLocation).append(" Exception: ")
          builder.append(e.message)
          if (errorJsonExNullable != null) {
            builder.append(" JSONException: ")
            builder.append(errorJsonExNullable.message)
          }
          builder.toString()
        }
    val event = createPigeonEvent("oculus_notification_error")
    if (event.isLoggable) {
      event.addParam("pigeon_reserved_keyword_module", "notification")
      event.addParam("error", exMessage)
      event.send()
    }
  }

  /**
   * Steps run in a fixed order: extract the JSON, log receipt, apply the world-recommendation
   * change, detect the foreground, then deliver. Later steps read newNotifJson, so a prefetch flag
   * added here reaches the React side, the prefetch service, the dispatcher and the presenter
   * alike.
   */
  override fun onHandleIntent(intent: Intent?) {
    val startupGate = startupProvider
    val notificationJson =
        try {
          // Called inside the try and before the extras are read, so if this lookup throws
          // IllegalStateException it is logged like a missing payload and ends handling.
          startupGate.get()
          val extras = intent?.extras
          // Missing or empty extras and a missing or empty notification string both end handling
          // after an oculus_notification_error event, and nothing is shown.
          if (extras == null || extras.isEmpty) {
            throw MiscUtils.illegalState("push intent extras were empty")
          }
          val notification = extras.getString("notification")
          if (notification == null || notification.isEmpty()) {
            throw MiscUtils.illegalState("notification json is empty")
          }
          notification
        } catch (err: IllegalStateException) {
          logErrorEvent(err, "tryToGetNotificationJsonString", null)
          return
        }
    // A malformed payload only skips the received event: return@run leaves this block, and
    // delivery below still proceeds with the same JSON.
    run {
      val type: String
      val notifUUID: String
      val persistedId: String?
      val ndid: String?
      val pushTokenId: String?
      try {
        val notificationJsonObject = Util.parseJson(notificationJson)
        type = notificationJsonObject.getString("type")
        val params = notificationJsonObject.getJSONObject("params")
        // Unlike in logDeliveryError, PushNotifID is required here; getString throws when it is
        // absent, so a delivery error replaces the received event.
        notifUUID = params.getString("PushNotifID")
        persistedId = params.optString("persisted_id")
        ndid = params.optString("ndid")
        pushTokenId = params.optString("push_token_id")
      } catch (e: JSONException) {
        logDeliveryError(
            e, "logNotificationReceivedEvent", notificationJson, Util.emptyMap<Any, Any>())
        return@run
      }
      val notificationEvent = createPigeonEvent("oculus_notification_received")
      if (notificationEvent.isLoggable) {
        notificationEvent.addParam("pigeon_reserved_keyword_module", "notification")
        notificationEvent.addParam("notification_type", type)
        notificationEvent.addParam("notification_uuid", notifUUID)
        notificationEvent.addParam("notification_id", persistedId)
        notificationEvent.addParam("notification_ndid", ndid)
        notificationEvent.addParam("push_token_id", pushTokenId)
        // Records whether notifications are enabled for the app at receipt time, whether or not
        // this one is later shown.
        notificationEvent.addBoolParam(
            "notifications_enabled",
            (getSystemService("notification") as NotificationManager).areNotificationsEnabled())
        notificationEvent.addParam("id", DeviceIds.getId(this))
        notificationEvent.addParam("log_source", "native")
        notificationEvent.send()
      }
    }
    // Stays false unless the raw JSON text contains the world recommendation marker and the
    // MobileConfig flag is on; the React warm-up runs for every payload containing the marker,
    // even when the flag is off.
    var enableMessageVolumeContainsForWorldRecommendation = false
    if (TextUtils.contains(notificationJson, "oc_hwxs_world_recommendation", false)) {
      Gate.ensure(reactProvider)
      ReactWarmup.warmUp()
      enableMessageVolumeContainsForWorldRecommendation =
          MobileConfigUnsafeContext.getBoolean(AppContextHolder.getContext(), 36312582691492083L)
    }

    // Starts as the received text and is replaced only if the whole rewrite below completes; a
    // JSONException at any step keeps the original payload.
    var newNotifJson = notificationJson
    if (enableMessageVolumeContainsForWorldRecommendation) {
      try {
        val notificationJsonObject = Util.parseJson(notificationJson)
        val paramsObject = notificationJsonObject.getJSONObject("params")
        // extra_data is itself a JSON string inside params, defaulting to an empty object.
        // Example: extra_data holding {"a":1} comes back as a string holding both a: 1 and
        // shouldPrefetchWdp: true.
        val extraDataParams = paramsObject.optString("extra_data", "{}")
        val extraDataObject = Util.parseJson(extraDataParams)
        extraDataObject.put("shouldPrefetchWdp", true)
        paramsObject.put("extra_data", extraDataObject.toString())
        newNotifJson = notificationJsonObject.toString()
      } catch (e: JSONException) {
      }
    }

    // Whether the app is in the foreground decides how the notification is handled.
    var isAppInForeground = false
    (getApplicationContext().getSystemService("activity") as? ActivityManager)?.let activityManagerLet@{ activityManager ->
      val runningAppProc = activityManager.runningAppProcesses ?: return@activityManagerLet
      val myPackageName = applicationContext.packageName
      // A process counts only at foreground importance with this package in its pkgList; a missing
      // ActivityManager or process list leaves the app treated as background.
      for (proc in runningAppProc) {
        if (proc.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND &&
            proc.pkgList != null &&
            proc.pkgList.any { it == myPackageName }) {
          isAppInForeground = true
          break
        }
      }
    }

    /*
     * In the foreground the notification is handed to the react side. Otherwise the world
     * discovery page may be prefetched, and the notification is dispatched and shown natively.
     */

    if (isAppInForeground) {
      handleForegroundNotification(newNotifJson)
    } else {
      // A failure to start the prefetch service is logged, but dispatching and showing still go
      // ahead.
      if (enableMessageVolumeContainsForWorldRecommendation) {
        try {
          val prefetchIntent =
              Util.intentFor(
                  applicationContext, OCNotificationPrefetchDataService::class.java)
          prefetchIntent.putExtra("notificationJson", newNotifJson)
          MiscUtils.getForegroundStarter()
              .start(applicationContext, prefetchIntent)
        } catch (e: Exception) {
          logDeliveryError(
              e, "handleNotificationInBackground", newNotifJson, Util.emptyMap<Any, Any>())
        }
      }

      // The dispatcher sees every background payload, including ones the filter below then
      // suppresses; the filter only decides whether a tray notification is shown.
      val dispatcher =
          com.facebook.inject.Ultralight.getInstance<NotificationDispatcher>(ServiceIds.NOTIFICATION_DISPATCHER)
      dispatcher.dispatch(applicationContext, newNotifJson)
      val notificationFilter =
          com.facebook.inject.Ultralight.getInstance<NotificationFilter>(ServiceIds.NOTIFICATION_FILTER)
      if (notificationFilter.isSuppressed(newNotifJson)) {
        return
      }
      // Only JSONException and IllegalStateException from show are logged here, and other
      // exception types propagate out of onHandleIntent; a missing NotificationManager is reported
      // as a delivery error instead.
      val notifyService = getSystemService("notification") as? NotificationManager
      if (notifyService != null) {
        try {
          (startupGate.get() as NotificationPresenter).show(this, notifyService, newNotifJson, XOCMainActivity::class.java)
        } catch (e: JSONException) {
          logDeliveryError(
              e, "handleNotificationInBackground", newNotifJson, Util.emptyMap<Any, Any>())
        } catch (e: IllegalStateException) {
          logDeliveryError(
              e, "handleNotificationInBackground", newNotifJson, Util.emptyMap<Any, Any>())
        }
      } else {
        logDeliveryError(
            Util.createException("notification manager service null"),
            "handleNotificationInBackground",
            newNotifJson,
            Util.emptyMap<Any, Any>())
      }
    }
  }

  /*
   * Send a callback to react-native side to handle the notification
   * */
  private fun handleForegroundNotification(notifJson: String) {
    // Ensures the presenter reference before the checks below, although this path never calls the
    // presenter itself.
    Gate.ensure(startupProvider)
    // Only a voip payload whose params.payload string parses to an object with messageType equal
    // to DISMISS in any letter case is checked against the filter. For example, messageType
    // dismiss matches; a parse failure leaves the flag false and the payload continues.
    var isVoipDismiss = false
    try {
      val notificationJsonObject = Util.parseJson(notifJson)
      if (notificationJsonObject.optString("type", "") == "voip") {
        val params = notificationJsonObject.optJSONObject("params")
        if (params != null) {
          val payload = params.optString("payload", "")
          if (payload.isNotEmpty()) {
            val payloadObj = Util.parseJson(payload)
            val messageType = payloadObj.optString("messageType", "")
            isVoipDismiss = messageType.uppercase() == "DISMISS"
          }
        }
      }
    } catch (e: JSONException) {
      // If JSON parsing fails for this check, just continue
    }
    // Suppressed VoIP dismissals return here, before React or the dispatcher see them; other
    // foreground payloads skip the filter entirely.
    if (isVoipDismiss) {
      val suppressionChecker =
          com.facebook.inject.Ultralight.getInstance<NotificationFilter>(ServiceIds.NOTIFICATION_FILTER)
      if (suppressionChecker.isSuppressed(notifJson)) return
    }
    var errorLocation = "handleNotificationInForeground"
    // Without a TwilightApplication there is no React host to reach, so a delivery error is logged
    // and the payload is dropped.
    val twilightApplication = application as? TwilightApplication
    if (twilightApplication == null) {
      logDeliveryError(
          Util.createException("twilight app is null"),
          errorLocation,
          notifJson,
          Util.emptyMap<Any, Any>())
      return
    }

    val reactHost = twilightApplication.getReactHost()
    val reactContext = reactHost?.getCurrentReactContext()
    // With a live React context, the payload is emitted as a notificationReceived device event
    // carrying notificationJson, and then also dispatched natively.
    if (reactContext != null) {
      val dataMap = Util.createWritableMap().apply { putString("notificationJson", notifJson) }
      reactContext.emitDeviceEvent("notificationReceived", dataMap)

      val dispatcher =
          com.facebook.inject.Ultralight.getInstance<NotificationDispatcher>(ServiceIds.NOTIFICATION_DISPATCHER)
      dispatcher.dispatch(applicationContext, notifJson)
    } else {
      // Without a React context this branch always logs a delivery error, even when a listener is
      // registered for the payload.
      Gate.ensure(reactProvider)
      ReactWarmup.warmUp()
      val enableBridgelessArchitecture =
          MobileConfigUnsafeContext.getBoolean(AppContextHolder.getContext(), 36312582690574576L)
      // The listener is added only when the flag is on, and it is given the application and this
      // payload.
      if (enableBridgelessArchitecture) {
        val reactInstanceEventListener = ReactInstanceListener(twilightApplication, notifJson)
        twilightApplication.getReactHost()?.reactInstanceEventListeners?.add(reactInstanceEventListener)
      }
      errorLocation = "handleNotificationInForeground"
      val hostLocation = "reactHost"
      val notificationJsonException = Util.createException("react context is null")
      // Example: flag off and no React host give extra data enableBridgelessArchitecture=false,
      // reactHost=null and isToastNotifOnReactContextInitEnabled=false, the last one copying the
      // flag result.
      val reactHostResult = if (twilightApplication.getReactHost() == null) "null" else "not null"
      val enableBridgelessArchitectureResult =
          if (!enableBridgelessArchitecture) "false" else "true"
      val extraData: Map<Any, Any> =
          MapFactory.linkedMapOf(
              Tuple.of("enableBridgelessArchitecture", enableBridgelessArchitectureResult),
              Tuple.of(hostLocation, reactHostResult),
              Tuple.of("isToastNotifOnReactContextInitEnabled", enableBridgelessArchitectureResult))
      logDeliveryError(
          notificationJsonException,
          errorLocation,
          notifJson,
          extraData)
    }
  }
}
