/*
 * Abstract base class that holds a native hybrid peer; initializing the class first loads the
 * rninstance native library through SoLoader.
 */
package com.facebook.react.bridgeless

import com.facebook.jni.HybridData
import com.facebook.proguard.annotations.DoNotStrip
import com.facebook.proguard.annotations.DoNotStripAny
import com.facebook.soloader.SoLoader

@DoNotStripAny
abstract class BindingsInstaller(@DoNotStrip private val mHybridData: HybridData?) {
  companion object {
    /**
     * Runs once, during class initialization, before any subclass instance can exist.
     */
    init {
      SoLoader.loadLibrary("rninstance")
    }
  }
}
