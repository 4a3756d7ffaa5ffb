/*
 * Returns the streaming engine's cloud view. If the view is already set it comes back at once;
 * otherwise a coroutine waits for it, bounded by MAX_SURFACE_TIMEOUT_MS (ten seconds).
 */
package com.facebook.fbavatar.cdsavatareditor.liveediting.common.hsr

import X.CoroutineTimeouts
import X.EngineSuspendLambda
import X.InjectLazy
import X.StreamingEngineWrapper
import com.facebook.proguard.annotations.DoNotStripAny
import android.view.View

/**
 * Class wrapper for retrieving the cloud view from the streaming engine.
 */
@DoNotStripAny
class LakeHsrCloudViewProvider(val streamingEngineWrapper: StreamingEngineWrapper) {
  suspend fun getCloudView(): View? {
    // The engine is resolved lazily from the wrapper, and the cast throws ClassCastException if it
    // is another type.
    val engine = InjectLazy.resolve(streamingEngineWrapper.engineLazy) as LakeHsrStreamingEngine
    return engine.cloudView
        ?: CoroutineTimeouts.runWithTimeout(
            MAX_SURFACE_TIMEOUT_MS, EngineSuspendLambda(engine, null, 26)) as View?
  }

  companion object {
    const val MAX_SURFACE_TIMEOUT_MS = 10_000L
  }
}
