package com.facebook.storage.preferences.fbsharedprefs

import android.app.Application
import com.facebook.inject.ScopedOn
import com.facebook.kinject.KInjector
import com.facebook.ultralight.Inject

@ScopedOn(Application::class)
class UnderlyingAccountPrefKey @Inject constructor(
  private val kinjector: KInjector) : ScopedPrefKey()
