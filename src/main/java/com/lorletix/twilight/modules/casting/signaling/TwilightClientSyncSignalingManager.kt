package com.lorletix.twilight.modules.casting.signaling

import X.NativeLibraryLoader

import com.facebook.proguard.annotations.DoNotStripAny
import com.facebook.xanalytics.XAnalyticsHolder

/**
 * TwilightClientSyncSignalingManager is responsible for communicating with the client via
 * Client Sync Signaling Protocol. This class handles dispatching requests to the client and
 * receiving messages from it as well.
 * <p/>
 * Interfacing with this class requires a {@link SignalingEventsDelegate} implementation to receive
 * results.
 */
@DoNotStripAny
public class TwilightClientSyncSignalingManager(
    clientDomain: String,
    clientSyncSignalingPath: String,
    clientSyncSignalingToken: String,
    signalingEventsListener: SignalingEventsDelegate,
    xAnalyticsHolder: XAnalyticsHolder,
    sendDebugLogs: Boolean
) {
  /**
   * The native side is created in the constructor, so the listener is wrapped in a delegate holder
   * first. The companion init has already loaded the native libraries by this point.
   */
  init {
    create(
        clientDomain,
        clientSyncSignalingPath,
        clientSyncSignalingToken,
        xAnalyticsHolder,
        createNativeSignalingEventsDelegateHolder(signalingEventsListener),
        sendDebugLogs)
  }

  /**
   * The delegate holder is the only path by which native events reach the SignalingEventsDelegate
   * passed to this class.
   */
  public external fun create(
      clientDomain: String,
      clientSyncSignalingPath: String,
      clientSyncSignalingToken: String,
      xAnalyticsHolder: XAnalyticsHolder,
      nativeSignalingEventsDelegate: TwilightNativeSignalingEventsDelegateHolder,
      sendDebugLogs: Boolean
  )

  /**
   * Creates a {@link TwilightNativeSignalingEventsDelegateHolder} from the given
   * {@link SignalingEventsDelegate}.
   *
   * @param signalingEventsListener the listener to wrap.
   */
  public fun createNativeSignalingEventsDelegateHolder(
      signalingEventsListener: SignalingEventsDelegate
  ): TwilightNativeSignalingEventsDelegateHolder =
      TwilightSignalingEventsDelegateHolder.of(signalingEventsListener)

  /**
   * Initialize the signaling connection with the client.
   */
  public external fun initialize()

  /**
   * Sends the client the intent to cast. This is when we initially ask the client, "would you like
   * to cast with this glasses?".
   */
  public external fun sendIntentToCast()

  /**
   * Sends the client an offer for matching into an RTC session.
   */
  public external fun sendOffer(offer: String)

  /**
   * Sends the client the Ice Candidates available.
   */
  public external fun sendIce(candidates: String)

  /**
   * Sends the client the request to disconnect from an already established casting session.
   */
  public external fun sendStopCastingRequest()

  /**
   * Closes the signaling connection.
   */
  public external fun close()

  /**
   * Sends the client our answer.
   */
  public external fun sendAnswer(answer: String)

  /**
   * Receives an answer from the client.
   */
  public external fun onReceivingAnswer(answer: String)

  /**
   * Receives ICE candidates from the client.
   */
  public external fun onReceivingIce(data: String)

  public companion object {
    @JvmField public val TAG: String = "TwilightClientSyncSignalingManager"

    // Loading at class initialization puts both libraries in place before any external function of
    // this class can be called, including create from the constructor.
    init {
      NativeLibraryLoader.loadLibrary("client_sync_signaling_transport_jni")
      NativeLibraryLoader.loadLibrary("mnscertificateverifier")
    }
  }
}
