/*
 * Runs one streaming session. startClientInternal parses and validates a JSON session config and
 * registers an intent receiver if none is held. It then builds a StreamingInteraction, starts
 * streaming through the helper, and sets up and resumes the returned client. Any failure is posted
 * as a SessionError to eventChannel, which outside code reads only through eventFlow. closeSession
 * unregisters the receiver, launches a coroutine on scope with the session id, and clears both
 * view references, so a later start registers a fresh receiver.
 */
package com.facebook.fbavatar.cdsavatareditor.liveediting.common.hsr

import X.AppContextProvider
import X.BindingIds
import X.CoroutineLauncher
import X.CoroutineOptions
import X.DispatcherProvider
import X.DisplayMetricsUtil
import X.EngineSessionLambda
import X.InjectLazyProperties
import X.InjectLazyProperty
import X.Logger
import X.OutlinedHelpers
import X.ReadOnlyStreamingEventFlow
import X.RuntimeReceiverCompat
import X.SessionConfigParser
import X.StreamingClient
import X.StreamingClientCallback
import X.StreamingClientConfig
import X.StreamingConfigProvider
import X.StreamingError
import X.StreamingEventChannel
import X.StreamingEventChannels
import X.StreamingEventFlow
import X.StreamingIntentReceiver
import X.StreamingInteraction
import X.StreamingScope
import X.StreamingScopes
import X.StreamingSessionListener
import X.ThrowHelper
import android.content.Context
import android.graphics.Point
import android.view.View
import android.view.ViewGroup
import com.facebook.fbavatar.cdsavatareditor.liveediting.common.hsr.utils.LakeHsrStreamingHelper
import com.facebook.ultralight.Inject

class LakeHsrStreamingEngine @Inject constructor() {
  /**
   * The helper is resolved from this binding only when lazy.get() is first called, inside
   * startClientInternal.
   */
  private val helperProvider: InjectLazyProperty =
      InjectLazyProperties.forBinding(BindingIds.LAKE_HSR_STREAMING_HELPER)

  /**
   * Handed to the streaming client through setEventListener once a client is started.
   */
  private val sessionListener = StreamingSessionListener(this)

  private val scope: StreamingScope = StreamingScopes.create(CoroutineOptions.defaultOption)

  private val context: Context = AppContextProvider.get()
  private var receiver: StreamingIntentReceiver? = null
  private val clientConfig: StreamingClientConfig =
      StreamingConfigProvider.get().clientConfigFactory.create()
  /**
   * startClientInternal posts errors here; the channel stays internal so that consumers can only
   * read events through eventFlow.
   */
  internal val eventChannel: StreamingEventChannel<LakeHsrStreamingEvent> =
      StreamingEventChannels.create<LakeHsrStreamingEvent>(40, 40, CoroutineOptions.bufferOverflow)
  val eventFlow: StreamingEventFlow<LakeHsrStreamingEvent> =
      ReadOnlyStreamingEventFlow(eventChannel, null)
  internal var containerView: ViewGroup? = null
  /**
   * LakeHsrCloudViewProvider returns this directly when it is non-null, and waits for it
   * otherwise.
   */
  internal var cloudView: View? = null

  /**
   * Builds a new client connection and emits any failure to the event flow.
   *
   * @param jsonParams stringified version of SessionConfig
   * @param widthPx width in pixels for the client view
   * @param heightPx height in pixels for the client view
   */
  internal suspend fun startClientInternal(jsonParams: String, widthPx: Int, heightPx: Int) {
    try {
      val sessionConfig =
          SessionConfigParser.toSessionConfig(SessionConfigParser.parseJson(jsonParams))
      sessionConfig.validate()
      // A receiver is registered only when none is held, so repeated starts do not register twice;
      // closeSession resets it to null.
      if (receiver == null) {
        receiver = StreamingIntentReceiver(this)
        val filter = OutlinedHelpers.newIntentFilter("intent.kill.horizon")
        filter.addAction("intent.travel_to")
        RuntimeReceiverCompat.registerReceiver(context, receiver, filter, false)
      }
      sessionConfig.validate()
      helperProvider.lazy.get()
      val streamingClientViewSize = Point(widthPx, heightPx)
      // The density-based argument is density times 160, so a density of 2.0 gives 320. The
      // overrides map is built only when both overrideHost and overridePort are set; if either is
      // missing, null is passed.
      val streamingInteraction =
          StreamingInteraction(
              streamingClientViewSize,
              sessionConfig,
              clientConfig,
              (DisplayMetricsUtil.getDisplayMetrics(context).density * 160.0f).toInt(),
              if ((sessionConfig.overrideHost == null) || (sessionConfig.overridePort == null)) null
              else
                  OutlinedHelpers.newMap().apply {
                    // Reached only when neither value was null in the condition above.
                    this.put("override_host", sessionConfig.overrideHost!!)
                    this.put("override_port", sessionConfig.overridePort!!)
                  })
      val helper = helperProvider.lazy.get() as LakeHsrStreamingHelper
      val watcher = helper.startStreaming(streamingInteraction)
      (watcher as StreamingClient).run {
        // The steps run in order: the optional client message is sent first, then a key frame is
        // requested, then the listener is attached, and finally the client resumes.
        sessionConfig.clientMessage?.let { sendClientMessage(it, StreamingClientCallback(0)) }
        requestKeyFrame(StreamingClientCallback(1))
        setEventListener(sessionListener, sessionConfig)
        resume()
      }
    } catch (e: Exception) {
      // Any Exception, from parsing, validation or streaming start, becomes a SessionError; a null
      // message is replaced with the fallback text.
      eventChannel.post(
          LakeHsrStreamingEvent.SessionError(
              StreamingError(e.message ?: "unknown error while starting client")))
    }
  }

  fun closeSession(sessionId: String) {
    try {
      // Android throws IllegalArgumentException for a receiver that is not registered, for example
      // when closing before any start or closing twice; the error is logged and closing continues.
      context.unregisterReceiver(receiver)
    } catch (e: IllegalArgumentException) {
      Logger.error("RuntimeReceiverCompat", "Failed to unregister receiver", e)
    }
    receiver = null
    // Launched on scope so that closeSession returns without waiting for that work.
    CoroutineLauncher.launch(
        scope,
        DispatcherProvider.dispatcher,
        CoroutineOptions.defaultOption,
        EngineSessionLambda(this, sessionId, null, 2))
    // Clearing the views makes getCloudView wait for a new view instead of returning one from the
    // closed session.
    containerView = null
    cloudView = null
  }

  private fun unsupportedOperation(message: String): Nothing = throw ThrowHelper.createAndThrow()
}
