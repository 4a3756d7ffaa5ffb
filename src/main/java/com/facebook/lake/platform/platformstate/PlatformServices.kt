package com.facebook.lake.platform.platformstate

import android.app.ActivityManager
import com.meta.common.appcontext.AppContext
import java.util.concurrent.ConcurrentHashMap
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers

internal const val connectionServiceKey = "lake.platformstate.connection"
internal const val memoryServiceKey = "lake.platformstate.memory"

/** Where PlatformStateProvider collects the platform's connection and memory state. */
internal val defaultMemoryPressureLevel: CoroutineContext = Dispatchers.Default

private val services = ConcurrentHashMap<String, Any>()

/** The platform service under key, built on first use over the app's context. */
internal fun getService(key: String): Any =
    services.getOrPut(key) {
      when (key) {
        connectionServiceKey -> ConnectionStateService(AppContext.getContext())
        memoryServiceKey -> MemoryStateService(AppContext.getContext())
        else -> throw IllegalArgumentException("No platform service under $key")
      }
    }

internal fun lookupActivityManager(): ActivityManager? =
    AppContext.getContext().getSystemService(ActivityManager::class.java)
