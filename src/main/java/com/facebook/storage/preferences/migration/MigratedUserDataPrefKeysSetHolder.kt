/*
 * Keeps one mutable set of migrated PrefKey values per application scope, exposed directly as a
 * JVM field; the plain HashSet has no locking of its own.
 */
package com.facebook.storage.preferences.migration

import android.app.Application
import com.facebook.inject.ScopedOn
import com.facebook.kinject.KInjector
import com.facebook.prefs.shared.PrefKey
import com.facebook.ultralight.Inject

@ScopedOn(Application::class)
class MigratedUserDataPrefKeysSetHolder @Inject constructor(kinjector: KInjector) {
  private val injector: KInjector = kinjector

  @JvmField val migratedPrefKeys: HashSet<PrefKey> = HashSet()
}
