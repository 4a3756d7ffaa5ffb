/*
 * Passes each native signaling callback on to the wrapped SignalingEventsDelegate with its
 * arguments unchanged, so native code reaches the Kotlin delegate only through this object. During
 * construction, the native initHybrid receives the delegate and returns the HybridData that the
 * base class stores.
 */
package com.lorletix.twilight.modules.casting.signaling

import X.NativeLibraryLoader

import com.facebook.jni.HybridData
import com.facebook.proguard.annotations.DoNotStripAny

/**
 * This class is the implementation of {@link TwilightNativeSignalingEventsDelegateHolder} that
 * provides a delegate (derived from {@link SignalingEventsDelegate}).
 */
@DoNotStripAny
public class TwilightSignalingEventsDelegateHolder(
    @JvmField val signalingEventsDelegate: SignalingEventsDelegate
) : TwilightNativeSignalingEventsDelegateHolder(initHybrid(signalingEventsDelegate)) {

  override fun onReceivingAnswer(answer: String) {
    signalingEventsDelegate.onReceivingAnswer(answer)
  }

  override fun onIntentToAccept() {
    signalingEventsDelegate.onIntentToAccept()
  }

  override fun onConnectionStop() {
    signalingEventsDelegate.onConnectionStop()
  }

  override fun onTransportInitialized(transport: String) =
      signalingEventsDelegate.onTransportInitialized(transport)

  override fun onReceivingIce(candidates: String) {
    signalingEventsDelegate.onReceivingIce(candidates)
  }

  override fun onError(source: String, code: Int, detail: Int, message: String) {
    signalingEventsDelegate.onError(source, code, detail, message)
  }

  public companion object {
    @JvmStatic
    public external fun initHybrid(signalingEventsDelegate: SignalingEventsDelegate): HybridData

    /**
     * Both native libraries are loaded when the companion initializes, before the constructor
     * calls initHybrid.
     */
    init {
      NativeLibraryLoader.loadLibrary("client_sync_signaling_transport_jni")
      NativeLibraryLoader.loadLibrary("mnscertificateverifier")
    }

    /**
     * TwilightClientSyncSignalingManager uses this factory to wrap its listener, and each call
     * returns a new holder.
     */
    public fun of(signalingEventsDelegate: SignalingEventsDelegate): TwilightSignalingEventsDelegateHolder =
        TwilightSignalingEventsDelegateHolder(signalingEventsDelegate)
  }
}
