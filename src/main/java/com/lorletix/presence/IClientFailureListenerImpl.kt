/*
 * A native-backed IClientFailureListener. onNonRetriableTermination runs in presence-jni, which is
 * loaded when the class initializes, and mHybridData links each instance to its native peer.
 */
package com.lorletix.presence

import X.NativeLibraryLoader
import com.facebook.jni.HybridData
import com.facebook.jni.annotations.DoNotStrip

class IClientFailureListenerImpl(@field:DoNotStrip private val mHybridData: HybridData) : IClientFailureListener {
  external fun onNonRetriableTermination(reason: String)

  companion object {
    init {
      NativeLibraryLoader.loadLibrary("presence-jni")
    }
  }
}
