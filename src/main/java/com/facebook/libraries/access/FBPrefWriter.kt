/*
 * Injectable holder that publicly exposes the application-scoped FbSharedPreferences, resolved
 * lazily under UL.id.ee on first access.
 */
package com.facebook.libraries.access

import com.facebook.kinject.ApplicationScope
import com.facebook.kinject.KInjector
import com.facebook.prefs.shared.FbSharedPreferences
import com.facebook.ultralight.Inject
import com.facebook.ultralight.UL

class FBPrefWriter @Inject() constructor(kinjector : KInjector) {
  private val injector : KInjector = kinjector
  val fbSharedPreferences : FbSharedPreferences by ApplicationScope.getLazy(UL.id.ee)
}
