/*
 * Exposes a process-wide map of string config overrides to React Native through the generated
 * spec, and reports whether the engine is running. Every read and write of
 * ConfigOverrides.overrides happens inside ConfigOverrides.lock, so bridge calls from different
 * threads never touch the map at the same time. Reads copy the map under the lock and build the
 * returned bridge map outside it.
 */
package com.lorletix.twilight.evderex.configoverrides

import X.ConfigOverrides
import X.EngineState
import X.EngineStateMachine
import X.MapUtils
import X.NativeMHEConfigurationSpec
import X.ReactBridgeContext
import com.facebook.react.bridge.WritableMap
import com.facebook.react.bridge.WritableNativeMap
import com.facebook.react.module.annotations.ReactModule
import com.evderex.HSRAppContext

@ReactModule(name = "MHEConfiguration")
class MHEConfigurationModule(reactContext: ReactBridgeContext) :
    NativeMHEConfigurationSpec(reactContext) {

  override fun setConfigOverride(key: String, value: String) {
    // Putting a key that already exists replaces its value, so the last write wins.
    synchronized(ConfigOverrides.lock) { ConfigOverrides.overrides.put(key, value) }
  }

  override fun getConfigOverrides(): WritableMap {
    val map = WritableNativeMap()
    // Copy the overrides under the lock, then fill the bridge map from the copy
    val overrides = synchronized(ConfigOverrides.lock) { MapUtils.copyOf(ConfigOverrides.overrides) }
    overrides.forEach { map.putString(it.key, it.value) }
    return map
  }

  override fun removeConfigOverride(key: String) {
    synchronized(ConfigOverrides.lock) { ConfigOverrides.overrides.remove(key) }
  }

  override fun clearConfigOverrides() {
    synchronized(ConfigOverrides.lock) { ConfigOverrides.overrides.clear() }
  }

  /**
   * The answer comes only from EngineStateMachine's current state: StartingUp, Started or
   * ShuttingDown give true, and any other state gives false.
   */
  override fun isEngineRunning(): Boolean {
    val hasAttemptedStartup = HSRAppContext.hasAttemptedStartupInProcessLifecycle
    val state = EngineStateMachine.getState()
    return state == EngineState.StartingUp ||
        state == EngineState.Started ||
        state == EngineState.ShuttingDown
  }
}
