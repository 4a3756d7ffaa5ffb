/*
 * Loads the earlystartupperf-jni library on first use and exposes its native getOdexSize function.
 */
package com.facebook.common.earlystartupperf

import X.NativeLibraryLoader

import com.facebook.annotations.DoNotOptimize

@DoNotOptimize
object Odex {
    @DoNotOptimize
    @JvmStatic
    external fun getOdexSize(flag: Boolean): Int

    init {
        NativeLibraryLoader.loadLibrary("earlystartupperf-jni")
    }
}
