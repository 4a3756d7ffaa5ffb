/*
 * Gives Kotlin read access to a native object's target string through JNI.
 */
package com.facebook.lake.features.liveavatar.domain.model

import X.NativeLibraryLoader
import com.facebook.jni.HybridData
import com.facebook.proguard.annotations.DoNotStripAny

/**
 * Backed by a native object held through [mHybridData].
 */
@DoNotStripAny
class SparkOnTap(val mHybridData: HybridData) {
    /**
     * Loads the native library at class initialization so external calls can bind.
     */
    companion object {
        init {
            NativeLibraryLoader.loadLibrary("lake")
        }
    }

    external fun getTarget(): String

}
