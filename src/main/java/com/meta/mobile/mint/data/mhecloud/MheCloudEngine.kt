/*
 * Keeps at most one engine client and gives callers a channel of its events. startClient first
 * disconnects the current client and swaps in a fresh event channel. It then builds a client
 * through createClient on a switched context, starts it, stores it under the lock and connects it
 * to the shared event bridge. The bridge reads the events field on every offer, so events go to
 * the newest channel. Disconnect and release work is posted to the main looper rather than run on
 * the calling thread.
 */
package com.meta.mobile.mint.data.mhecloud

import X._3W1

import android.content.Context
import android.graphics.Point
import android.os.Handler
import android.os.Looper

import com.facebook.fbavatar.cdsavatareditor.liveediting.common.hsr.intf.LakeMheEngineEvent
import com.facebook.ultralight.Inject

import shared.ContextProvider
import shared.ContextSwitch
import shared.DisconnectClientRunnable
import shared.DisplayUtil
import shared.EngineError
import shared.EventBridge
import shared.HsrCreateSessionArgs
import shared.MheClient
import shared.MheClientConfig
import shared.MheClientFactory
import shared.MheRuntime
import shared.MutableViewChannel
import shared.ReleaseClientRunnable
import shared.RuntimeServices
import shared.RuntimeServicesAdapter
import shared.Startup
import shared.ViewChannel
import shared.ViewChannelImpl
import shared.ViewProperty

/**
 * [MheCloudEngine] handles session creation, starting, and stopping.
 */
class MheCloudEngine
@Inject
constructor() {

  // Taken once at construction and used only to read display metrics for the dpi value.
  private val context: Context = ContextProvider.get()

  // Guards the client field, so that only one caller can take and clear a given client reference.
  private val lock = Any()
  private var client: MheClient? = null
  // Volatile because startClient replaces it while the bridge callback reads it.
  @Volatile
  private var events: MutableViewChannel<LakeMheEngineEvent> =
      ViewChannelImpl(40, 80, ViewProperty.DEFAULT)
  // Reads the events field on each callback, so after startClient swaps channels, later engine
  // events land in the new channel.
  private val eventBridge = EventBridge { events.offer(it) }

  private suspend fun createClient(
      displaySize: Point,
      hsrCreateSessionArgs: HsrCreateSessionArgs
  ): MheClient {
    // Screen density scaled to dots per inch
    val dpi = DisplayUtil.getMetrics(context).density * 160f
    return ContextSwitch.runIn(_3W1.A00) {
      MheRuntime.ensureInitialized()
      Startup.prepare()
      val services = RuntimeServicesAdapter(RuntimeServices.current())
      val parameters = hsrCreateSessionArgs.toParameterMap()
      checkNotNull(displaySize) { "displaySize must be set" }
      MheClientFactory.create(
          MheClientConfig(
              displaySize,
              null,
              hsrCreateSessionArgs,
              services,
              dpi.toInt(),
              null,
              "",
              null,
              parameters,
              false,
          ))
    }
  }

  /**
   * Starts the engine session with the given [hsrCreateSessionArgs] and
   * displaySize
   *
   * Returns a [ViewChannel] that can hold [LakeMheEngineEvent]s from the engine
   */
  suspend fun startClient(
      displaySize: Point,
      hsrCreateSessionArgs: HsrCreateSessionArgs,
  ): ViewChannel<LakeMheEngineEvent> {
    // If validate throws, nothing below runs, so the current session stays in place.
    hsrCreateSessionArgs.validate()

    // Close off the previous client
    disconnect("startClient-replace", true)
    // Assigning the new channel before the client connects means the bridge never feeds this
    // session's events into an older channel.
    val events = ViewChannelImpl<LakeMheEngineEvent>(40, 80, ViewProperty.DEFAULT).also {
      this.events = it
    }
    var client: MheClient? = null

    try {
      // Delegate creation to MheClient
      client = createClient(displaySize, hsrCreateSessionArgs)

      // Start the client
      client.start(true)

      // Save a reference to this client object
      synchronized(lock) { this.client = client }

      // Set up the event bridge
      client.connect(eventBridge, hsrCreateSessionArgs)

      return events
    } catch (e: Exception) {
      synchronized(lock) {
        // Clears the field only if it still holds this attempt's client, so a client stored by a
        // later call is left alone.
        if (this.client === client) {
          this.client = null
        }
      }

      // The local client is non-null only if createClient returned; its release is posted to the
      // main looper.
      client?.let { currentClient ->
        Handler(Looper.getMainLooper()).post(
            ReleaseClientRunnable(currentClient))
      }

      val errorMessage = e.message ?: "unknown error while starting client"
      // Start failures are delivered as a SessionError event on the returned channel instead of
      // being thrown to the caller.
      events.offer(LakeMheEngineEvent.SessionError(EngineError(errorMessage)))
      return events
    }
  }

  /**
   * Disconnects from the active engine session and cleans up resources
   */
  fun disconnect(reason: String, awaitDisconnection: Boolean) {
    synchronized(lock) {
          // With no current client this returns without posting anything, so a second disconnect
          // does nothing.
          val currentClient = client ?: return
          client = null
          currentClient
        }
        .also { currentClient ->
          Handler(Looper.getMainLooper()).post(
              DisconnectClientRunnable(currentClient, reason, awaitDisconnection))
        }
  }
}
