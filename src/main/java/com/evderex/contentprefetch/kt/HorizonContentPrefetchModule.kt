/*
 * Exposes content prefetching to React Native by forwarding calls to a prefetch manager that the
 * suspend handler supplies. Calls that need the manager are launched on a module-owned coroutine
 * scope and return at once. request resolves right away with a noop status, and requestRoutes
 * always rejects. invalidate cancels the scope, which stops any work still running.
 */
package com.evderex.contentprefetch.kt

import X.ContentPrefetchSpec
import X.ContextUtils
import X.DispatcherHolder
import X.ReactAppContext
import X.RootJob
import X.ScopeUtils
import com.facebook.react.bridge.Promise
import com.facebook.react.bridge.ReadableArray
import com.facebook.react.bridge.WritableNativeMap
import com.facebook.react.module.annotations.ReactModule
import com.evderex.sdk.api.MheContentPrefetchManager
import kotlinx.coroutines.launch

@ReactModule(name = HorizonContentPrefetchModule.NAME)
class HorizonContentPrefetchModule constructor(
    reactContext: ReactAppContext,
    private val handler: suspend () -> MheContentPrefetchManager,
) : ContentPrefetchSpec(reactContext) {
    companion object {
        const val NAME = "HorizonContentPrefetchModule"
    }

    override fun getName(): String = NAME

    /**
     * Every launch below runs on this one scope, so cancelling it in invalidate stops them all
     * together.
     */
    private val scope = ScopeUtils.createScope(
        ContextUtils.combine(RootJob(null), DispatcherHolder.dispatcher)
    )

    override fun request(promise: Promise) {
        val result = WritableNativeMap().apply {
            putString("status", "noop")
        }
        promise.resolve(result)
    }

    override fun requestRoute(route: String, promise: Promise) {
        scope.launch {
            try {
                // handler is called again on each request. Any Exception from it or from
                // requestRoute rejects the promise, including the cancellation thrown if
                // invalidate runs mid-call.
                val result = handler().requestRoute(route)
                promise.resolve(result)
            } catch (e: Exception) {
                promise.reject("CONTENT_PREFETCH_ERROR", e)
            }
        }
    }

    override fun requestRoutes(routes: ReadableArray?, promise: Promise) {
        val errorMsg = "requestRoutes is not supported on Android"
        promise.reject("CONTENT_PREFETCH_ERROR", errorMsg)
    }

    override fun cancel(prefix: String) {
        scope.launch {
            // Unlike requestRoute, failures here are not caught, and the caller gets no result
            // back.
            handler().cancel(prefix)
        }
    }

    override fun invalidate() {
        ScopeUtils.cancelScope(scope, null)
    }

    override fun onTravelStarted() {
        scope.launch {
            handler().onTravelStarted()
        }
    }
}
