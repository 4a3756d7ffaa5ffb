/*
 * Binds a native presence listener to Kotlin through its HybridData. Both callbacks are
 * implemented in presence-jni, which the companion initializer loads when the class is
 * initialized.
 */
package com.lorletix.presence

import X.NativeLibraryLoader

import com.facebook.jni.HybridData
import com.facebook.jni.annotations.DoNotStrip

/** JNI callback surface; implemented in native presence-jni. */
class IPresenceUpdateListenerImpl(@field:DoNotStrip @JvmField val mHybridData: HybridData) :
    IPresenceUpdateListener {

  external fun onPresenceError(id: Long, errorMessage: String)

  external fun onUserPresenceChanged(id: Long, data: Any)

  companion object {
    init {
      NativeLibraryLoader.loadLibrary("presence-jni")
    }
  }
}
