/*
 * Gets the view of the engine the wrapper's provider returns, first checking it directly and
 * otherwise polling that same engine until a view appears or the timeout ends.
 */
package com.facebook.fbavatar.cdsavatareditor.liveediting.common.hsr

import X.StreamingEngineWrapper
import android.view.View
import com.facebook.proguard.annotations.DoNotStripAny
import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.coroutines.yield

@DoNotStripAny
class LakeMheViewProvider(@JvmField val streamingEngineWrapper: StreamingEngineWrapper) {
    /**
     * Returns the engine's current view, or suspends until one is available for at most
     * [MAX_SURFACE_TIMEOUT_MS]. Returns null when the wait times out.
     */
    suspend fun getCloudView(): View? {
        // The cast throws if the provider returns any other engine type.
        val streamingEngine = streamingEngineWrapper.engineProvider.get() as LakeMheCloudEngine
        val androidSurface = streamingEngine.view

        if (androidSurface != null) {
            return androidSurface
        }

        return withTimeoutOrNull(MAX_SURFACE_TIMEOUT_MS) {
            while (true) {
                val surface = streamingEngine.view
                if (surface != null) {
                    return@withTimeoutOrNull surface
                }
                // Yield is the loop's only suspension point, letting the timeout cancel it instead
                // of spinning forever.
                yield()
            }
            @Suppress("UNREACHABLE_CODE")
            null
        }
    }

    companion object {
        /**
         * Milliseconds, so ten seconds.
         */
        const val MAX_SURFACE_TIMEOUT_MS: Long = 10000
    }
}
