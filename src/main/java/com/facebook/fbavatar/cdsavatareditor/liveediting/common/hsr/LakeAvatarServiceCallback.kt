/*
 * Holds a native-backed callback whose avatar service handler is implemented in the "ale" native
 * library, which is loaded when the class is first initialized.
 */
package com.facebook.fbavatar.cdsavatareditor.liveediting.common.hsr

import X.NativeLibraryLoader

import com.facebook.jni.HybridData
import com.facebook.proguard.annotations.DoNotStripAny

/** Receives avatar service callbacks from native code. */
@DoNotStripAny
class LakeAvatarServiceCallback(@JvmField val mHybridData: HybridData) {

  external fun onAvatarServiceCallback(map: Map<String, String>)

  companion object {
    init {
      NativeLibraryLoader.loadLibrary("ale")
    }
  }
}
