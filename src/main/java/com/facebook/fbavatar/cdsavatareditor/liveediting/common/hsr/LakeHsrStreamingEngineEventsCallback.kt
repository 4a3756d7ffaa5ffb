package com.facebook.fbavatar.cdsavatareditor.liveediting.common.hsr

import X.NativeLoader
import com.facebook.jni.HybridData
import com.facebook.proguard.annotations.DoNotStripAny

/**
 * Hybrid class backed by native code that receives streaming events.
 */
@DoNotStripAny
class LakeHsrStreamingEngineEventsCallback(private val mHybridData: HybridData) {
  /**
   * Forwards every event except [LakeHsrStreamingEvent.SurfaceViewAvailable] to the native side.
   */
  fun onMheStreamingEvent(event: LakeHsrStreamingEvent) {
    // SurfaceViewAvailable events are dropped here and never reach native code.
    if (event !is LakeHsrStreamingEvent.SurfaceViewAvailable) {
      nativeOnMheStreamingEvent(event)
    }
  }

  private external fun nativeOnMheStreamingEvent(event: Any)

  companion object {
    // Loads the native library once, when the class is first initialized, before any native call
    // can run.
    init {
      NativeLoader.loadLibrary("ale")
    }
  }
}
