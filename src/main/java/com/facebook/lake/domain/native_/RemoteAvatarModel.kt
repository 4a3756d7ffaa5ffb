/*
 * Holds a native peer built from a URL and cache key, tied to this object through HybridData.
 */
package com.facebook.lake.domain.native_

import com.facebook.jni.HybridData
import com.facebook.proguard.annotations.DoNotStripAny
import com.facebook.soloader.SoLoader

@DoNotStripAny
class RemoteAvatarModel {
    companion object {
        /**
         * Runs once before any instance exists, so initHybrid is linked before the constructor
         * calls it.
         */
        init {
            SoLoader.loadLibrary("lake")
        }
    }

    val mHybridData: HybridData  // Stashes the native ptr

    private external fun initHybrid(url: String, cacheKey: String): HybridData
    constructor(url: String, cacheKey: String) {
        mHybridData = initHybrid(url, cacheKey)
    }
}
