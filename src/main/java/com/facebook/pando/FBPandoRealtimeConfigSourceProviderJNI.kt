/*
 * Wraps a native realtime config source in a HybridData handle, created in either constructor
 * through initHybridData with two feature flags. The caller either passes both flags or passes a
 * config source, which yields both flags set to false.
 */
package com.facebook.pando

import X.NativeLibraryLoader
import com.facebook.jni.HybridData
import com.facebook.proguard.annotations.DoNotStripAny
import com.facebook.realtime.config.IRealtimeConfigSource

@DoNotStripAny
class FBPandoRealtimeConfigSourceProviderJNI {
    /**
     * Set exactly once in each constructor and exposed as a plain JVM field without a getter.
     */
    @JvmField
    val mHybridData: HybridData?

    constructor(alwaysWriteIntsAsLongs: Boolean, enableLiveQueryInitialThroughWWW: Boolean) {
        // The native signature takes the live-query flag first, so the arguments are swapped
        // relative to this constructor's parameter order.
        mHybridData = initHybridData(enableLiveQueryInitialThroughWWW, alwaysWriteIntsAsLongs)
    }

    // The config source is not consulted; both native flags are off.
    constructor(realtimeConfigSource: IRealtimeConfigSource?) {
        mHybridData = initHybridData(false, false)
    }

    /**
     * An instance external method, called from the constructors before mHybridData is assigned.
     */
    private external fun initHybridData(enableLiveQueryInitialThroughWWW: Boolean, alwaysWriteIntsAsLongs: Boolean): HybridData?

    companion object {
        // Loads the native library when the class is initialized, before any constructor can call
        // initHybridData.
        init {
            NativeLibraryLoader.loadLibrary("pando-facebook-jni")
        }
    }
}
