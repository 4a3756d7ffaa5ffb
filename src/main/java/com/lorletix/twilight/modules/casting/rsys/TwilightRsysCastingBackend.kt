/*
 * Wraps a native calling backend. Constructing it loads the native library and, if asked, sets up
 * Msys and the WebRTC application context; the public methods then forward call control to private
 * native functions. setupCallNative gives the native side the video frame receiver, the audio
 * player and a CallStateMonitor. The native code calls back into these with frames, audio, call
 * updates, errors, server info and state changes. The two joinCallNative overloads take different
 * native routes: one joins by the given id through the door-id path, and the other joins through
 * the ring path.
 */
package com.lorletix.twilight.modules.casting.rsys

import X.ExecutionProxy
import X.CallProxy
import X.SerializationProxy
import X.ProxyDispatcher
import X.MsysInitializer
import X.NativeLibraryLoader

import android.content.Context

import com.facebook.jni.annotations.DoNotStrip
import com.facebook.msys.mci.Execution
import com.facebook.msys.mci.JsonSerialization
import com.facebook.msys.mci.Proxies
import com.facebook.msys.mci.ProxyProvider
import com.facebook.proguard.annotations.DoNotStripAny
import com.facebook.xanalytics.XAnalyticsHolder

import org.webrtc.ContextUtils

@DoNotStripAny
class TwilightRsysCastingBackend(
    context: Context,
    shouldInitMsys: Boolean
) {

  companion object {
    const val TAG = "TwilightRsysCastingBackend"
  }

  fun onAppStateChanged(stateStr: String) {
    onAppStateChangedNative(stateStr)
  }

  fun endCall() {
    endCallNative()
  }

  /**
   * Despite the shared name, this overload passes callId to the door-id join, not to the ring join
   * used by the no-argument version.
   */
  fun joinCallNative(callId: String) {
    joinCallWithDoorIdNative(callId)
  }

  fun joinCallNative() {
    joinCallWithRingNative()
  }

  fun setAudioMuted(isMuted: Boolean) {
    setAudioMutedNative(isMuted)
  }

  var currentRingingThread: Thread? = null

  @DoNotStrip
  interface CallStateMonitor {
    @DoNotStrip fun onCallUpdate(messageJson: String?)
    @DoNotStrip fun onCallError(callId: String, errorMessage: String, isFatal: Boolean)
    @DoNotStrip fun onServerInfoUpdate(messageJson: String?)
    @DoNotStrip fun onStateUpdate(callState: String?)
  }

  /**
   * The library has to be loaded before any external function runs, so loading happens in the
   * constructor. When shouldInitMsys is false, Msys and ContextUtils are left as they are.
   */
  init {
    NativeLibraryLoader.loadLibrary("twilightrsyscastingbackendLatest")
    if (shouldInitMsys) {
      initMsys(context)
      ContextUtils.initialize(context.applicationContext)
    }
  }

  external fun setupCallNative(
      callId: String?,
      serverName: String?,
      username: String?,
      encodedParams: String?,
      windowWidth: Int,
      windowHeight: Int,
      fps: Int,
      bitrateBps: Int,
      isAudioEnabled: Boolean,
      isVideoEnabled: Boolean,
      isScreenSharingEnabled: Boolean,
      isHwDecoderEnabled: Boolean,
      isHwEncoderEnabled: Boolean,
      shouldCancelEcho: Boolean,
      isNoiseSuppressionEnabled: Boolean,
      frameReceiver: TwilightRsysCastingVideoFrameReceiver?,
      audioPlayer: TwilightRsysCastingAudioPlayer?,
      callMonitor: CallStateMonitor?,
      analyticsHolder: XAnalyticsHolder?,
      forceDnsResolveForAvchat: Boolean,
      forceDnsTimeoutForAvchatMs: Double,
      dnsResolveForAvchatDelayMs: Int,
      allowCallerSpeakingByDefault: Boolean
  )

  private external fun onAppStateChangedNative(stateStr: String)

  private external fun endCallNative()

  private external fun joinCallWithDoorIdNative(doorId: String)

  private external fun joinCallWithRingNative()

  private external fun setAudioMutedNative(isMuted: Boolean)

  /**
   * The calls run in a fixed order. Execution, JSON serialization and Msys are initialized first,
   * and only then is the ProxyProvider built from the four proxies installed through
   * Proxies.configure.
   */
  fun initMsys(context: Context) {
    // Initialize Msys and configure its proxies
    Execution.initialize()
    JsonSerialization.initialize()
    MsysInitializer.initialize(context)

    Proxies.configure(
        ProxyProvider(
            ProxyDispatcher,
            ExecutionProxy,
            CallProxy,
            SerializationProxy,
        )
    )
  }
}
