package X

import com.facebook.react.bridge.Callback
import com.facebook.react.bridge.ReactContextBaseJavaModule
import com.facebook.react.bridge.ReactMethod

/** The "AppState" module as JS calls it. */
abstract class BaseAppStateModule(reactContext: ReactApplicationContext?) :
    ReactContextBaseJavaModule(reactContext) {
  override fun getName(): String = "AppState"

  @ReactMethod abstract fun addListener(eventName: String)

  @ReactMethod abstract fun removeListeners(count: Double)

  @ReactMethod abstract fun getCurrentAppState(callback: Callback, ignored: Callback)
}
