/*
 * Loads the dumpapp QPL native library once and exposes static JNI marker calls, which cannot link
 * until init has run.
 */
package com.facebook.quicklog.debug.dumpapp

import com.facebook.soloader.SoLoader

import kotlin.jvm.JvmStatic

/**
 * JNI bridge for native QPL marker calls.
 *
 * Used by QPLFileLogBroadcastReceiver for the TRIGGER_QPL broadcast action.
 */
internal object NativeQPLBridge {
    @Volatile private var isInitialized = false

    fun init() {
        // Volatile fast path skips the lock after loading; the recheck inside stops two racing
        // threads loading twice.
        if (isInitialized) return
        synchronized(this) {
            if (isInitialized) return
            SoLoader.loadLibrary("dumpapp_qpl_native")
            // Set only after a successful load, so a failed load retries on the next init.
            isInitialized = true
        }
    }

    @JvmStatic external fun nativeMarkerStart(markerId: Int, instanceKey: Int)
    @JvmStatic external fun nativeMarkerAnnotateInt(markerId: Int, instanceKey: Int, key: String, value: Int)
    @JvmStatic external fun nativeMarkerAnnotateString(markerId: Int, instanceKey: Int, key: String, value: String)
    @JvmStatic external fun nativeMarkerEnd(markerId: Int, instanceKey: Int, actionId: Short)
    @JvmStatic external fun nativeMarkerPoint(markerId: Int, instanceKey: Int, pointName: String)
}
