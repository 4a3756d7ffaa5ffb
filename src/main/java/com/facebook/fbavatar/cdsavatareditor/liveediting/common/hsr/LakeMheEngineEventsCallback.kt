package com.facebook.fbavatar.cdsavatareditor.liveediting.common.hsr

import X.NativeLibraryLoader
import com.facebook.fbavatar.cdsavatareditor.liveediting.common.hsr.intf.LakeMheEngineEvent
import com.facebook.jni.HybridData
import com.facebook.proguard.annotations.DoNotStripAny

/** Forwards `LakeMheEngineEvent`s to native code through the hybrid object. */
@DoNotStripAny
class LakeMheEngineEventsCallback(@JvmField val mHybridData: HybridData) {

  private external fun nativeOnMheStreamingEvent(avatarServerMessage: Any)

  fun onMheStreamingEvent(avatarServerEvent: LakeMheEngineEvent) {
    // SurfaceViewAvailable events are not forwarded to native code.
    if (avatarServerEvent !is LakeMheEngineEvent.SurfaceViewAvailable) {
      nativeOnMheStreamingEvent(avatarServerEvent)
    }
  }

  companion object {
    /**
     * Loads the native library when the class initializes, so nativeOnMheStreamingEvent can bind
     * before any event arrives.
     */
    init {
      NativeLibraryLoader.loadLibrary("ale")
    }
  }
}
