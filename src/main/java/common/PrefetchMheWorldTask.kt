package common

import com.evderex.sdk.api.MheContentPrefetchManager
import com.facebook.react.bridge.Promise
import com.facebook.react.bridge.ReactContextBaseJavaModule
import kotlinx.coroutines.runBlocking

/**
 * Asks the MHE content prefetcher for the world's route; resolves with its answer, or rejects
 * when it answers with an error.
 */
class PrefetchMheWorldTask(
    module: ReactContextBaseJavaModule,
    private val promise: Promise,
    private val mheWorld: String,
) : Runnable {
  override fun run() {
    try {
      val message = runBlocking { MheContentPrefetchManager(null).requestRoute(mheWorld) }
      if (message != null) {
        promise.resolve(message)
      } else {
        promise.reject("PREFETCH_MHE_WORLD_FAILED", "Prefetch of $mheWorld failed")
      }
    } catch (e: Throwable) {
      promise.reject("PREFETCH_MHE_WORLD_FAILED", e)
    }
  }
}
