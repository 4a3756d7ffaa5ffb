/*
 * Exposes native streaming controls. Each public method only forwards its arguments to the
 * matching private external function, so starting, registering the string callback and stopping
 * all happen in native code. The companion's initializer loads the native library when the class
 * is initialized, before any instance or native call exists.
 */
package com.facebook.lake.features.liveavatar.client.native_

import com.facebook.soloader.SoLoader
import com.facebook.jni.HybridData
import com.facebook.proguard.annotations.DoNotStripAny

@DoNotStripAny
class LakeHsrStreaming(@JvmField val mHybridData: HybridData) {

  private external fun nativeStartStreaming(config: String)

  private external fun nativeStartStreamingWithDefaultParams(fps: Int, resolution: Int)

  private external fun nativeSetOnLakeMheStreamingCallback(callback: (String) -> Unit)

  private external fun nativeStopStreaming()

  fun startStreaming(config: String) {
    nativeStartStreaming(config)
  }

  fun startStreamingWithDefaultParams(fps: Int, resolution: Int) {
    nativeStartStreamingWithDefaultParams(fps, resolution)
  }

  fun setOnLakeMheStreamingCallback(callback: (String) -> Unit) {
    nativeSetOnLakeMheStreamingCallback(callback)
  }

  fun stopStreaming() {
    nativeStopStreaming()
  }

  companion object {
    init {
      SoLoader.loadLibrary("ale")
    }
  }
}
