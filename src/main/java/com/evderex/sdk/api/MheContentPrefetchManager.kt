package com.evderex.sdk.api

import com.evderex.contentprefetch.HorizonContentPrefetchJniBridge
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

class MheContentPrefetchManager(config: String?) {
    private val bridge = HorizonContentPrefetchJniBridge(config)

    /** Resolves with the native side's message, or null when it answers with a non-zero code. */
    suspend fun requestRoute(route: String): String? = suspendCancellableCoroutine { continuation ->
        bridge.nativeRequest(
            route,
            "GET",
            object : HorizonContentPrefetchJniBridge.RequestCallback {
                override fun onComplete(code: Int, message: String?) {
                    continuation.resume(if (code == 0) message else null)
                }
            },
        )
    }

    fun cancel(prefix: String) {
        bridge.nativeCancel(prefix)
    }

    fun onTravelStarted() {
        bridge.nativeOnTravelStarted()
    }
}
