/*
 * Reports foreground and background state and memory pressure to JavaScript. getConstants and
 * getCurrentAppState read isBackground from the injected AppStateProvider on each call. initialize
 * registers this module as a listener with a new AppStateObserver and with the provider, and
 * invalidate removes it from both. Events go out through RCTDeviceEventEmitter only while a React
 * instance is active.
 */
package com.lorletix.twilight.modules.appstate

import X.AppStateListener
import X.AppStateObserver
import X.AppStateProvider
import X.BaseAppStateModule
import X.CollectionUtils
import X.Injector
import X.MemoryListener
import X.ProviderFactory
import X.ReactApplicationContext
import X.ServiceIds
import android.content.ComponentCallbacks2
import com.facebook.inject.Assisted
import com.facebook.react.bridge.Callback
import com.facebook.react.bridge.WritableNativeMap
import com.facebook.react.module.annotations.ReactModule
import com.facebook.react.modules.core.DeviceEventManagerModule
import com.facebook.ultralight.Inject

@ReactModule(name = "AppState")
class OCTwilightAppStateModule @Inject constructor(
    @Assisted reactContext: ReactApplicationContext?
) : BaseAppStateModule(reactContext), AppStateListener, MemoryListener {
    /**
     * Resolved with Injector.get and cast at each use, not held as an AppStateProvider.
     */
    private val appStateProvider = ProviderFactory.create<AppStateProvider>(ServiceIds.APP_STATE_PROVIDER)

    /**
     * Set by initialize and cleared by invalidate; stays null before initialize.
     */
    private var appStateObserver: AppStateObserver? = null

    /**
     * No-ops: events are emitted whether or not JS has subscribed.
     */
    override fun addListener(eventName: String) {}

    override fun removeListeners(count: Double) {}

    /**
     * initialAppState is only ever "background" or "active", depending on the provider's
     * isBackground flag.
     */
    override fun getConstants(): MutableMap<String, Any?> {
        val constants =
            CollectionUtils.newMap<String, Any?>()
        val initialAppState =
            if ((Injector.get(appStateProvider) as AppStateProvider).isBackground) "background" else "active"
        constants.put("initialAppState", initialAppState)
        return constants
    }

    /**
     * Only the first callback is invoked, with a map whose app_state key holds the current state.
     */
    override fun getCurrentAppState(callback: Callback, ignored: Callback) {
        val state = WritableNativeMap()
        state.putString(
            "app_state",
            if ((Injector.get(appStateProvider) as AppStateProvider).isBackground) "background" else "active"
        )
        CollectionUtils.invokeCallback(callback, state)
    }

    override fun initialize() {
        val reactAppContext = reactApplicationContext
        val observer = AppStateObserver(reactAppContext)
        appStateObserver = observer
        val listeners = observer.listeners
        // The contains check, like addIfAbsent on the provider list, stops a repeated initialize
        // from registering this module twice.
        if (!listeners.contains(this)) {
            listeners.add(this)
        }

        (Injector.get(appStateProvider) as AppStateProvider).listeners.addIfAbsent(this)
    }

    @Synchronized
    override fun invalidate() {
        // Removing from both lists stops further events after teardown; the safe call covers an
        // invalidate that runs without an earlier initialize.
        appStateObserver?.listeners?.remove(this)
        appStateObserver = null

        (Injector.get(appStateProvider) as AppStateProvider).listeners.remove(this)
    }

    /**
     * Only foreground and background codes emit, and the state string comes from the provider
     * rather than from the code passed in.
     */
    override fun onAppStateChanged(appState: Int) {
        when (appState) {
            AppStateListener.APP_FOREGROUNDED, AppStateListener.APP_BACKGROUNDED -> {
                val state = WritableNativeMap()
                state.putString(
                    "app_state",
                    if ((Injector.get(appStateProvider) as AppStateProvider).isBackground) "background" else "active"
                )
                val reactAppContext = reactApplicationContext
                // Emitting needs a live JS instance, so an event that arrives without one is
                // dropped.
                if (reactAppContext.hasActiveReactInstance()) {
                    reactAppContext.getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter::class.java)
                        .emit("appStateDidChange", state)
                }
            }
        }
    }

    override fun onTrimMemory(level: Int) {
        // TRIM_MEMORY_RUNNING_LOW is 10, so higher levels also emit, such as TRIM_MEMORY_UI_HIDDEN
        // at 20 and TRIM_MEMORY_COMPLETE at 80; memoryWarning is sent with a null payload.
        if (level >= ComponentCallbacks2.TRIM_MEMORY_RUNNING_LOW) {
            val reactAppContext = reactApplicationContext
            if (reactAppContext.hasActiveReactInstance()) {
                reactAppContext.getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter::class.java)
                    .emit("memoryWarning", null)
            }
        }
    }
}
