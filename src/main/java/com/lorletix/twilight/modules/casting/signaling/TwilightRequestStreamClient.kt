/*
 * Wraps a client-sync signaling manager as a request-stream client. The native initHybrid builds
 * the hybrid handle from the manager and hands it to the base class, and getTransport reports a
 * fixed transport name.
 */
package com.lorletix.twilight.modules.casting.signaling

import X.NativeLibraryLoader

import com.facebook.jni.HybridData
import com.facebook.proguard.annotations.DoNotStripAny
import com.facebook.realtime.requeststream.api.BaseRequestStreamClient

@DoNotStripAny
public class TwilightRequestStreamClient(twilightClientSignalingManager: TwilightClientSyncSignalingManager) :
  BaseRequestStreamClient(initHybrid(twilightClientSignalingManager)) {
  /**
   * The JNI library is loaded when the companion initializes, before the constructor's call to
   * initHybrid needs it.
   */
  public companion object {
      init {
          NativeLibraryLoader.loadLibrary("client_sync_signaling_transport_jni")
      }

      @JvmStatic external fun initHybrid(
          twilightClientSignalingManager: TwilightClientSyncSignalingManager): HybridData
  }

  public override fun getTransport(): String = "XPLAT_RS_STARGATE"
}
