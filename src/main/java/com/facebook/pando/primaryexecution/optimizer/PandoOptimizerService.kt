/*
 * Binds a primary-execution instance to native optimizer state. The companion loads
 * pando-client-optimizer-jni once, and initHybridData builds HybridData from a checkpoint key and
 * an analytics holder; the constructor takes that HybridData.
 */
package com.facebook.pando.primaryexecution.optimizer

import X.NativeLibraryLoader

import com.facebook.jni.HybridData
import com.facebook.pando.PandoPrimaryExecution
import com.facebook.xanalytics.XAnalyticsHolder

class PandoOptimizerService(data: HybridData) : PandoPrimaryExecution(data) {
    companion object {
        init {
            NativeLibraryLoader.loadLibrary("pando-client-optimizer-jni")
        }

        @JvmStatic
        external fun initHybridData(
                pandoPrimaryExecution: PandoPrimaryExecution,
                checkpointKey: String,
                xAnalyticsProvider: XAnalyticsHolder,
        ): HybridData
    }
}
