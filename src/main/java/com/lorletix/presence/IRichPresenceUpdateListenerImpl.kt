/*
 * A native-backed IRichPresenceUpdateListener whose onUpdate and onError both receive a user id
 * and run in presence-jni. The companion loads that library when the class initializes, before any
 * instance exists.
 */
package com.lorletix.presence

import X.NativeLibraryLoader
import com.facebook.jni.HybridData
import com.facebook.jni.annotations.DoNotStrip

class IRichPresenceUpdateListenerImpl(@field:DoNotStrip private val mHybridData: HybridData) : IRichPresenceUpdateListener {
  external fun onUpdate(userId: Long, `object`: Any)
  external fun onError(userId: Long, error: String)

  companion object {
    init {
      NativeLibraryLoader.loadLibrary("presence-jni")
    }
  }
}
