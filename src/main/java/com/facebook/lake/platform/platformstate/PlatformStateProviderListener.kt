/*
 * Forwards memory-check requests from Kotlin to native code bound through the hybrid data object.
 * The companion initializer loads the "lake" library so the external method can be resolved before
 * it is called.
 */
package com.facebook.lake.platform.platformstate

import com.facebook.jni.HybridData
import com.facebook.proguard.annotations.DoNotStrip
import com.facebook.proguard.annotations.DoNotStripAny
import com.facebook.soloader.SoLoader

/** Type of listener to use in Java/Kotlin code */
@DoNotStripAny
class PlatformStateProviderListener(@field:DoNotStrip private val mHybridData: HybridData) {

  companion object {
    init {
      SoLoader.loadLibrary("lake")
    }
  }

  fun triggerMemoryCheck() {
    nativeTriggerMemoryCheck()
  }

  private external fun nativeTriggerMemoryCheck()
}
