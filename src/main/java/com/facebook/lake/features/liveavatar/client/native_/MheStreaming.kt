/*
 * Wraps a native streaming object in the lake library that preloads or prefetches a world and
 * starts and stops streaming. Each public method passes its arguments straight to an external
 * function together with a callback that receives a LakeResult<Unit>. setOnLakeCallback registers
 * a separate listener that takes plain String messages, and how often it fires is decided on the
 * native side.
 */
package com.facebook.lake.features.liveavatar.client.native_

import com.facebook.soloader.SoLoader
import com.facebook.jni.HybridData
import com.facebook.lake.features.liveavatar.domain.model.LakeResult
import com.facebook.proguard.annotations.DoNotStripAny

/** Hybrid class for MHE Streaming with LakeCallback. */
@DoNotStripAny
class MheStreaming(@JvmField val mHybridData: HybridData) {

  companion object {
    init {
      SoLoader.loadLibrary("lake")
    }
  }

  fun setOnLakeCallback(callback: (String) -> Unit) {
    nativeSetOnLakeCallback(callback)
  }

  fun preloadWorld(
      worldId: String,
      cacheKey: String?,
      callback: (LakeResult<Unit>) -> Unit
  ) {
    // A null cacheKey is allowed here and in start, and it is forwarded to native code as null.
    nativePreloadWorld(worldId, cacheKey, callback)
  }

  fun prefetchMheWorld(
      worldId: String,
      callback: (LakeResult<Unit>) -> Unit
  ) {
    nativePrefetchMheWorld(worldId, callback)
  }

  fun start(
      worldId: String,
      preset: String,
      cacheKey: String?,
      videoWidth: Int,
      videoHeight: Int,
      callback: (LakeResult<Unit>) -> Unit
  ) {
    // Unlike stop, start takes no session id; the call is keyed by world id, preset and the
    // optional cache key.
    nativeStart(worldId, preset, cacheKey, videoWidth, videoHeight, callback)
  }

  fun stop(sessionId: String, callback: (LakeResult<Unit>) -> Unit) {
    nativeStopWithSessionId(sessionId, callback)
  }

  private external fun nativePreloadWorld(
      worldId: String,
      cacheKey: String?,
      callback: (LakeResult<Unit>) -> Unit
  )

  private external fun nativePrefetchMheWorld(
      worldId: String,
      callback: (LakeResult<Unit>) -> Unit
  )

  private external fun nativeSetOnLakeCallback(callback: (String) -> Unit)

  private external fun nativeStart(
      worldId: String,
      preset: String,
      cacheKey: String?,
      videoWidth: Int,
      videoHeight: Int,
      callback: (LakeResult<Unit>) -> Unit
  )

  private external fun nativeStopWithSessionId(
      sessionId: String,
      callback: (LakeResult<Unit>) -> Unit
  )
}
