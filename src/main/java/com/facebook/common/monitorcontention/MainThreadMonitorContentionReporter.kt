/*
 * Declares three native entry points (initialize, start, stop) backed by the monitorcontention
 * library, which loads in the object's initializer before any of them can run.
 */
package com.facebook.common.monitorcontention

import X.NativeLibraryLoader
import com.facebook.proguard.annotations.DoNotStripAny
import kotlin.jvm.JvmStatic

@DoNotStripAny
object MainThreadMonitorContentionReporter {
    @JvmStatic
    external fun initialize(bugReportRetryCount: Int): Boolean

    @JvmStatic
    external fun start(): Boolean

    @JvmStatic
    external fun stop(): Long

    init {
        NativeLibraryLoader.loadLibrary("monitorcontention")
    }
}
