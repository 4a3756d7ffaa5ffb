package com.facebook.fbavatar.cdsavatareditor.liveediting.common.hsr

import X.NativeLibraryLoader
import com.facebook.fbavatar.cdsavatareditor.liveediting.common.hsr.intf.LakeMheEngineEvent
import com.facebook.jni.HybridData
import com.facebook.proguard.annotations.DoNotStripAny

/**
 * Hybrid class backed by native code that receives streaming events.
 */
@DoNotStripAny
class LakeHsrStreamingEngineEventsCallback(private val mHybridData: HybridData) {
  /**
   * Forwards every event except [LakeMheEngineEvent.SurfaceViewAvailable] to the native side.
   */
  fun onMheStreamingEvent(event: LakeMheEngineEvent) {
    // SurfaceViewAvailable events are dropped here and never reach native code.
    if (event !is LakeMheEngineEvent.SurfaceViewAvailable) {
      nativeOnMheStreamingEvent(event)
    }
  }

  private external fun nativeOnMheStreamingEvent(event: Any)

  companion object {
    // Loads the native library once, when the class is first initialized, before any native call
    // can run.
    init {
      NativeLibraryLoader.loadLibrary("ale")
    }
  }
}
