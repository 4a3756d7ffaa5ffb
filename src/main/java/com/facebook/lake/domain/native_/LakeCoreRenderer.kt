/*
 * Wraps a HybridData handle for a native renderer. It loads the "lake" library first and exposes
 * an external avatar render call.
 */
package com.facebook.lake.domain.native_

import X.NativeLibraryLoader
import com.facebook.jni.HybridData
import com.facebook.proguard.annotations.DoNotStripAny

@DoNotStripAny
class LakeCoreRenderer(@JvmField val mHybridData: HybridData) {
    companion object {
        init {
            NativeLibraryLoader.loadLibrary("lake")
        }
    }

    external fun nativeRenderAvatar(): Unit
}
