/*
 * Kotlin side of an fbjni hybrid object for content prefetching. Construction passes the optional
 * config to native initHybrid and keeps the returned HybridData. The external methods then act on
 * that native peer, and results come back through the two callback interfaces.
 */
package com.evderex.contentprefetch

import com.facebook.jni.HybridData
import com.facebook.proguard.annotations.DoNotStrip
import kotlin.jvm.JvmField
import kotlin.jvm.JvmStatic

@DoNotStrip
class HorizonContentPrefetchJniBridge(config: String?) {
    @DoNotStrip
    interface RequestCallback {
        @DoNotStrip
        fun onComplete(code: Int, message: String?)
    }

    @DoNotStrip
    interface PrefetchCallback {
        @DoNotStrip
        fun onPrefetchComplete(prefetchId: String, code: Int, result: String)
    }

    /**
     * Set during construction, before any external method can be called on the instance.
     */
    @DoNotStrip @JvmField val mHybridData: HybridData = initHybrid(config)

    external fun nativeRequest(url: String, method: String, callback: RequestCallback?)

    external fun nativeCancel(prefetchId: String)

    external fun nativeSetAuthToken(token: String)

    external fun nativeTriggerPrefetch(callback: PrefetchCallback?)

    external fun nativeOnTravelStarted()

    external fun nativeShutdown()

    companion object {
        @JvmStatic external fun initHybrid(config: String?): HybridData
    }
}
