/*
 * Abstract holder for a native HTTP client provider: the companion loads rti_mns-jni, and
 * initHybrid builds HybridData from optional options for the lateinit mHybridData.
 */
package com.lorletix.realtimeinfra.mns

import X.NativeLibraryLoader

import com.facebook.jni.HybridData
import com.facebook.proguard.annotations.DoNotStrip

@DoNotStrip
abstract class MnsHttpClientProviderHolder {
    @DoNotStrip
    lateinit var mHybridData: HybridData

    companion object {
        init {
            NativeLibraryLoader.loadLibrary("rti_mns-jni")
        }

        @JvmStatic
        @DoNotStrip
        external fun initHybrid(options: MnsHttpClientOptions?): HybridData
    }
}
