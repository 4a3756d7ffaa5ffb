/*
 * Declares a single entry point, applyTweaks, for an application-scoped binding to implement.
 */
package com.facebook.prefs.shared.tweaker

import android.app.Application
import com.facebook.inject.RequiresBinding
import com.facebook.inject.ScopedOn

@RequiresBinding
@ScopedOn(Application::class)
interface FbSharedPreferencesTweaker {
  fun applyTweaks()
}
