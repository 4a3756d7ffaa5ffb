/*
 * Keeps one shared MQTT client per application and controls when it runs. configure stores the
 * user, session and device values, configures the client with the user agent, allowed topics and a
 * background executor, and starts it. disconnect stops the client and clears those values, so a
 * later configure can start it again. Both methods are synchronized, and the configured flag
 * decides which branch runs.
 */
package com.lorletix.twilight.modules.mqtt

import android.app.Application
import com.facebook.inject.ScopedOn
import com.facebook.kinject.ApplicationScope
import com.facebook.kinject.KInjector
import com.facebook.kinject.Ultralight
import com.facebook.ultralight.Inject
import com.facebook.ultralight.UL
import com.lorletix.messengervr.fbshared.xplatmsysbootstrap.OculusXplatMqttClient
import com.lorletix.messengervr.fbshared.xplatmsysbootstrap.VrMqttConfig
import com.lorletix.twilight.appinfo.TwilightUserAgent
import java.util.concurrent.ExecutorService
import java.util.concurrent.atomic.AtomicBoolean

/** Manages configuring a shared mqtt client. */
@ScopedOn(Application::class)
class TwilightMqttClientHolder @Inject constructor(private val kinjector: KInjector) {

  val client: OculusXplatMqttClient by Ultralight.getLazy(UL.id.DH, kinjector.context)

  private val backgroundExecutorService: ExecutorService by ApplicationScope.getLazy(UL.id.qs)

  /**
   * True between a first configure and the next disconnect; compareAndSet lets each state change
   * happen only once.
   */
  private val configured = AtomicBoolean(false)

  private var userId: String = String()
  private var sessionSecret: String = String()
  private var deviceId: String = String()

  @Synchronized
  fun disconnect() {
    // Calling disconnect when not configured, or twice in a row, does nothing.
    if (configured.compareAndSet(true, false)) {
      client.stop()
      userId = String()
      sessionSecret = String()
      deviceId = String()
    }
  }

  /**
   * Configures and starts the shared client on the first call; later calls must use the same
   * user and device ids.
   */
  @Synchronized
  fun configure(
      context: Application,
      userId: String,
      sessionSecret: String,
      deviceId: String
  ) {
    if (configured.compareAndSet(false, true)) {
      this.userId = userId
      this.sessionSecret = sessionSecret
      this.deviceId = deviceId
      client.configure(
          context,
          this.userId,
          this.sessionSecret,
          this.deviceId,
          TwilightUserAgent.getUserAgent(),
          VrMqttConfig.allowedTopics,
          backgroundExecutorService)
      client.start()
    } else {
      // A repeat call with the stored user and device is a no-op; a mismatch, such as user 42
      // against a stored user 7, throws IllegalStateException. The session secret of a repeat call
      // is neither compared nor stored.
      check(userId == this.userId) {
        "attempting to configure shared mqtt client with different user ids: `$userId` vs `${this.userId}`"
      }
      check(deviceId == this.deviceId) {
        "attempting to configure shared mqtt client with different device IDs: `$deviceId` vs `${this.deviceId}`"
      }
    }
  }

  companion object
}
