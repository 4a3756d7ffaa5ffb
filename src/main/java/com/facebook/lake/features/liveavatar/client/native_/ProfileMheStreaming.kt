/*
 * Wraps a native profile streaming object in the lake library with three operations: start, stop
 * and playAnimation. Each is a direct pass-through to an external function that reports its
 * outcome through a LakeResult<Unit> callback. Unlike the editor wrapper, it starts streaming
 * without a session key, and its playAnimation reaches native code by animation name instead of
 * throwing.
 */
package com.facebook.lake.features.liveavatar.client.native_

import com.facebook.soloader.SoLoader
import com.facebook.jni.HybridData
import com.facebook.lake.features.liveavatar.domain.model.LakeResult
import com.facebook.proguard.annotations.DoNotStripAny

/** Hybrid class for ProfileMheStreaming. */
@DoNotStripAny
class ProfileMheStreaming(@JvmField val mHybridData: HybridData) {

  companion object {
    init {
      SoLoader.loadLibrary("lake")
    }
  }

  fun startStreamingWithDefaultParams(
      sessionId: String,
      videoWidth: Int,
      videoHeight: Int,
      callback: (LakeResult<Unit>) -> Unit
  ) {
    // The session id is forwarded unchanged, and width and height are not checked here.
    nativeStartStreamingWithDefaultParamsWithSessionId(sessionId, videoWidth, videoHeight, callback)
  }

  fun stopStreaming(sessionId: String, callback: (LakeResult<Unit>) -> Unit) {
    nativeStopStreamingWithSessionId(sessionId, callback)
  }

  fun playAnimation(animationName: String, callback: (LakeResult<Unit>) -> Unit) {
    nativePlayAnimation(animationName, callback)
  }

  private external fun nativePlayAnimation(animationName: String, callback: (LakeResult<Unit>) -> Unit)

  private external fun nativeStartStreamingWithDefaultParamsWithSessionId(
      sessionId: String,
      videoWidth: Int,
      videoHeight: Int,
      callback: (LakeResult<Unit>) -> Unit
  )

  private external fun nativeStopStreamingWithSessionId(
      sessionId: String,
      callback: (LakeResult<Unit>) -> Unit
  )
}
