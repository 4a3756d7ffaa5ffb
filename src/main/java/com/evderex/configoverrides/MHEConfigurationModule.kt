/*
 * Exposes a shared string-to-string override map in ConfigOverrides to React Native under the name
 * MHEConfiguration, along with whether the engine is running. Every write and the read hold
 * ConfigOverrides.lock, so calls from different threads never touch the map at the same time.
 */
package com.evderex.configoverrides

import X.AppState
import X.ConfigOverrides
import X.NativeMHEConfigurationSpec
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.WritableMap
import com.facebook.react.bridge.WritableNativeMap
import com.facebook.react.module.annotations.ReactModule
import com.evderex.base.HSRAppContext

@ReactModule(name = "MHEConfiguration")
class MHEConfigurationModule(
    reactContext: ReactApplicationContext,
) : NativeMHEConfigurationSpec(reactContext) {

    /**
     * Setting a key that already exists replaces its earlier value.
     */
    override fun setConfigOverride(key: String, value: String) {
        synchronized(ConfigOverrides.lock) {
            ConfigOverrides.overrides[key] = value
        }
    }

    override fun removeConfigOverride(key: String) {
        synchronized(ConfigOverrides.lock) {
            ConfigOverrides.overrides.remove(key)
        }
    }

    override fun clearConfigOverrides() {
        synchronized(ConfigOverrides.lock) {
            ConfigOverrides.overrides.clear()
        }
    }

    override fun getConfigOverrides(): WritableMap {
        val result = WritableNativeMap()
        // Copy under the lock so the map is not iterated while it is being modified
        val snapshot: Map<String, String> =
            synchronized(ConfigOverrides.lock) { ConfigOverrides.overrides.toMap() }
        // Entries go into the bridge map after the lock is released, working only on the copy.
        for ((key, value) in snapshot) {
            result.putString(key, value)
        }
        return result
    }

    /**
     * StartingUp, Started and ShuttingDown give true, so an engine that is still shutting down
     * counts as running; every other state gives false.
     */
    override fun isEngineRunning(): Boolean =
        when (HSRAppContext.getAppState()) {
            AppState.StartingUp,
            AppState.Started,
            AppState.ShuttingDown,
            -> true
            else -> false
        }
}
