/*
 * Wraps a native avatar editor in the lake library: each public method hands its arguments and a
 * callback to a matching external function, and the outcome comes back through that callback as a
 * LakeResult<Unit> rather than as a return value. The native peer is held through mHybridData,
 * which is passed in rather than built here. playAnimation is the only public method that does not
 * reach native code.
 */
package com.facebook.lake.features.liveavatar.client.native_

import X.AnimationParams
import X.Errors
import com.facebook.soloader.SoLoader
import com.facebook.jni.HybridData
import com.facebook.lake.features.liveavatar.domain.model.ConfigDiffingUpdateModel
import com.facebook.lake.features.liveavatar.domain.model.LakeGarvoriaEditorModel
import com.facebook.lake.features.liveavatar.domain.model.LakeResult
import com.facebook.lake.features.liveavatar.domain.model.ParametricUpdateModel
import com.facebook.proguard.annotations.DoNotStripAny

/** Hybrid class for the MHE editor. */
@DoNotStripAny
class EditorMheCloud(
    @JvmField val mHybridData: HybridData,
) {
  companion object {
    /**
     * Kotlin runs a companion's init block as part of the class's static initialization, so the
     * library is loaded once, before any instance method can reach native code.
     */
    init {
      SoLoader.loadLibrary("lake")
    }
  }

  fun applyConfigDiffingUpdate(
      model: ConfigDiffingUpdateModel,
      callback: (LakeResult<Unit>) -> Unit
  ) {
    // Config-diffing models go to this entry point, while garvoria editor models go to a separate
    // one through the other overload.
    nativeApplyConfigDiffingUpdate(model, callback)
  }

  /**
   * This overload sends a garvoria editor model to its own native entry point. The argument's type
   * picks it at compile time.
   */
  fun applyConfigDiffingUpdate(
      model: LakeGarvoriaEditorModel,
      callback: (LakeResult<Unit>) -> Unit
  ) {
    nativeApplyConfigDiffingUpdateWithGarvoria(model, callback)
  }

  fun applyFullModelUpdate(
      settings: Map<String, String>,
      callback: (LakeResult<Unit>) -> Unit
  ) {
    // The whole settings map is handed over in one call, and an empty map is passed through
    // unchanged.
    nativeApplyFullModelUpdate(settings, callback)
  }

  fun applyParametricUpdate(
      model: ParametricUpdateModel,
      callback: (LakeResult<Unit>) -> Unit
  ) {
    nativeApplyParametricUpdate(model, callback)
  }

  fun updateIdleAnimation(
      animationName: String,
      callback: (LakeResult<Unit>) -> Unit
  ) {
    nativeUpdateIdleAnimation(animationName, callback)
  }

  fun startStreamingWithDefaultParams(
      sessionId: String,
      videoWidth: Int,
      videoHeight: Int,
      sessionKey: String,
      callback: (LakeResult<Unit>) -> Unit
  ) {
    // Width and height go to native code as plain Ints with no range check here, so zero or
    // negative sizes reach it unchanged.
    nativeStartStreamingWithDefaultParams(sessionId, videoWidth, videoHeight, sessionKey, callback)
  }

  fun stopStreaming(
      sessionId: String,
      callback: (LakeResult<Unit>) -> Unit
  ) {
    nativeStopStreamingWithSessionId(sessionId, callback)
  }

  fun playAnimation(
      params: AnimationParams,
      callback: (LakeResult<Unit>) -> Unit
  ) {
    // The call throws at once without touching native code, so the callback is never invoked and
    // callers must be ready for the exception.
    throw Errors.notSupported()
  }

  fun sendPlatformEvent(
      eventName: String,
      eventPayload: String,
      callback: (LakeResult<Unit>) -> Unit
  ) {
    nativeSendPlatformEvent(eventName, eventPayload, callback)
  }

  private external fun nativeApplyConfigDiffingUpdate(
      model: ConfigDiffingUpdateModel,
      callback: (LakeResult<Unit>) -> Unit
  )

  private external fun nativeApplyConfigDiffingUpdateWithGarvoria(
      model: LakeGarvoriaEditorModel,
      callback: (LakeResult<Unit>) -> Unit
  )

  private external fun nativeApplyFullModelUpdate(
      settings: Map<String, String>,
      callback: (LakeResult<Unit>) -> Unit
  )

  private external fun nativeApplyParametricUpdate(
      model: ParametricUpdateModel,
      callback: (LakeResult<Unit>) -> Unit
  )

  private external fun nativeUpdateIdleAnimation(
      animationName: String,
      callback: (LakeResult<Unit>) -> Unit
  )

  private external fun nativeStartStreamingWithDefaultParams(
      sessionId: String,
      videoWidth: Int,
      videoHeight: Int,
      sessionKey: String,
      callback: (LakeResult<Unit>) -> Unit
  )

  private external fun nativeStopStreamingWithSessionId(
      sessionId: String,
      callback: (LakeResult<Unit>) -> Unit
  )

  private external fun nativePlayAnimation(
      animationName: String,
      animationSpeed: Int,
      framesPerSecond: Int,
      forceThreeDAppearance: Boolean,
      callback: (LakeResult<Unit>) -> Unit
  )

  private external fun nativeSendPlatformEvent(
      eventName: String,
      eventPayload: String,
      callback: (LakeResult<Unit>) -> Unit
  )
}
