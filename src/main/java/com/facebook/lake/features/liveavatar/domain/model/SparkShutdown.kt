/*
 * Reads a native shutdown record's type, expected flag and reason through JNI calls.
 */
package com.facebook.lake.features.liveavatar.domain.model

import X.NativeLibraryLoader
import com.facebook.jni.HybridData
import com.facebook.proguard.annotations.DoNotStripAny

/**
 * Backed by a native object held through [mHybridData].
 */
@DoNotStripAny
class SparkShutdown(val mHybridData: HybridData) {
    companion object {
        init {
            NativeLibraryLoader.loadLibrary("lake")
        }
    }

    /**
     * The type arrives as a raw Int; nothing here maps it to named values.
     */
    external fun getShutdownType(): Int

    external fun getIsExpected(): Boolean

    external fun getReason(): String
}
