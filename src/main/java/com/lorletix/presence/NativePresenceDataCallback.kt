/*
 * Receives a status code and a map from user id to RichPresence through the native onResult. It
 * loads presence-jni with System.loadLibrary, and mHybridData starts null.
 */
package com.lorletix.presence

import com.facebook.jni.HybridData
import com.facebook.proguard.annotations.DoNotStrip

@DoNotStrip
class NativePresenceDataCallback {
  @DoNotStrip
  private var mHybridData: HybridData? = null

  @DoNotStrip
  external fun onResult(status: Int, results: HashMap<Long, RichPresence>)

  companion object {
    init {
      System.loadLibrary("presence-jni")
    }
  }
}
