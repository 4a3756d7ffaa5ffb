/*
 * Declares a Kotlin singleton whose functions are all native and bound through JNI, so every call
 * crosses into native code and this object keeps no state of its own. Arguments are primitives,
 * strings, string arrays and Android Surface objects, and results come back as integer codes,
 * booleans, long handles, strings or a double array. Calling any function before its native
 * library is loaded throws UnsatisfiedLinkError.
 */
package com.evderex.base

import android.view.Surface

/**
 * JNI finds each native function by its package, object and function name, so renaming or moving
 * this object breaks the native binding.
 */
object EvdeRexBridgeJNI {
    external fun onNetworkStateChanged(networkStateOrError: Int, ipv4Address: String)
    external fun initHsrApp(androidContext: Any, initConfig: String): Int
    external fun loadWorld(worldUuid: String, hsrAppFolder: String, contentId: Long, renderSurface: Surface): Int
    external fun deinitHsrApp(): Int
    external fun handleRenderSurfaceUpdate(contentId: Long, renderSurface: Surface)
    external fun isAppRunning(): Boolean
    external fun isNetworkAvailable(): Boolean
    external fun resumeApp()
    external fun isAppShutdown(): Boolean
    external fun pauseApp()
    external fun unloadWorld(contentId: Long)
    external fun isWorldLoaded(contentId: Long): Boolean
    external fun suspendRendering(contentId: Long): Boolean
    external fun resumeRendering(contentId: Long): Boolean
    external fun isWorldInUse(contentId: Long): Boolean
    external fun travelToWorld(encodedDestination: String, describeHandle: Long): Int
    external fun triggerNativeMHECrash()

    external fun generateNativeSessionId(): Long
    external fun sendEventWithIntContext(eventValue: Long, eventName: String, json: String): Int
    external fun sendEventWithStringContext(eventValue: String, eventName: String, json: String): Int
    external fun subscribeEventWithIntContext(eventValue: Long, event: String, bool: Long): Long
    external fun subscribeEventWithStringContext(eventValue: String, event: String, bool: Long): Long

    external fun registerClientPlatformEventCategory(clientCategory: Int)
    external fun subscribeAnalyticsEvent(callback: Long): Long
    /**
     * eventName is the only nullable parameter in this object, so Kotlin callers may pass null for
     * it and for no other argument.
     */
    external fun unsubscribeEvent(eventId: Int, uri: Long, eventName: String?, eventValue: String, timestamp: Long): Int

    external fun setSelfMuted(muted: Boolean, mode: Int): Int
    external fun unsubscribeAnalyticsEvent(token: Long): Int

    /**
     * The nullable return lets native code pass back null, so callers must check before reading.
     */
    external fun getFrameStatsNative(): DoubleArray?
    external fun setFlags(flagName: Array<String>, flagValue: Array<String>)
    /**
     * Paths and values go to native code as two separate arrays, so callers must keep them aligned
     * by index.
     */
    external fun setConfigValue(configJsonPath: Array<String>, configValue: Array<String>)
    external fun buildRouteFromPayload(eventName: String, hmmm: String): String

    // Rsys functions
    external fun isRsysEnabled(): Boolean
}
