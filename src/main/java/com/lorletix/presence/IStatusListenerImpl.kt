/*
 * Implements IStatusListener.onStatus in native code from presence-jni, which the companion loads.
 * mHybridData ties each instance to its native peer.
 */
package com.lorletix.presence

import X.NativeLibraryLoader
import com.facebook.jni.HybridData
import com.facebook.jni.annotations.DoNotStrip

class IStatusListenerImpl(@field:DoNotStrip private val mHybridData: HybridData) : IStatusListener {
  external override fun onStatus(status: Int)

  companion object {
    init {
      NativeLibraryLoader.loadLibrary("presence-jni")
    }
  }
}
