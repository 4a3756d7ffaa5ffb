/*
 * Gives injected access to the app-wide shared preferences and their tweaker, both resolved lazily
 * from application scope. Creating an instance initializes the preferences at once, which forces
 * that lazy lookup during construction.
 */
package com.lorletix.twilight.modules.fxcache.prefs

import com.facebook.kinject.ApplicationScope
import com.facebook.kinject.KInjector
import com.facebook.prefs.shared.FbSharedPreferences
import com.facebook.prefs.shared.tweaker.FbSharedPreferencesTweaker
import com.facebook.ultralight.Inject
import com.facebook.ultralight.UL

class FxTwilightCacheSharedPrefUtil @Inject constructor(private val kinjector: KInjector) {

  val fbSharedPreferencesTweaker: FbSharedPreferencesTweaker by
      ApplicationScope.getLazy(UL.id.sY)

  val fbSharedPreferences: FbSharedPreferences by ApplicationScope.getLazy(UL.id.ee)

  init {
    fbSharedPreferences.initialize()
  }
}
