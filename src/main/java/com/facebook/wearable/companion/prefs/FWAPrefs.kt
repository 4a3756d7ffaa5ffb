/*
 * Gives access to named preference stores through one factory, built from the app context when the
 * object initialises and traced as an "FWAPrefs" section.
 */
package com.facebook.wearable.companion.prefs

import androidx.core.os.TraceCompat
import com.facebook.crudolib.appcontext.AppContext
import com.facebook.crudolib.prefs.LightSharedPreferences
import com.facebook.crudolib.prefs.LightSharedPreferencesFactory
import com.facebook.wearable.common.prefs.WearablePreferencesManager

object FWAPrefs {
  private var factory: LightSharedPreferencesFactory
  /**
   * Opens the "default" store on first access, taking it from the shared
   * WearablePreferencesManager factory rather than from factory.
   */
  private val defaultSharedPreferences: Lazy<LightSharedPreferences> = lazy {
    val context = AppContext.get()
    WearablePreferencesManager.getPreferencesFactory(context = context).getSharedPreferences("default")
  }

  init {
    TraceCompat.beginSection("FWAPrefs")
    factory = LightSharedPreferencesFactory.Builder(AppContext.get()).build()
    TraceCompat.endSection()
  }

  @JvmStatic
  fun get(store: FWAPrefsStore): LightSharedPreferences {
    // Device-specific stores are rejected because their file name needs a device id, which this
    // overload does not take.
    if (store.appendDeviceId()) {
      throw IllegalStateException(
          "Invalid access to a device-specific store without providing a deviceId!" +
              " Use FWAPrefs.get(store, deviceId) instead")
    }
    return factory.getSharedPreferences(store.value())
  }
}
