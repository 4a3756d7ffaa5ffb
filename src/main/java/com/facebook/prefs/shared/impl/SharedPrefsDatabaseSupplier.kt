/*
 * Supplies the prefs_db database through AbstractDatabaseSupplier, built with the application
 * context and one open-helper spec from application scope. A cold-start experiment can switch it
 * off.
 */
package com.facebook.prefs.shared.impl

import android.app.Application
import android.content.Context
import com.facebook.common.coldstartexperiments.loader.FbColdStartExperiments
import com.facebook.database.supplier.AbstractDatabaseSupplier
import com.facebook.inject.ApplicationScope
import com.facebook.inject.FbInjector
import com.facebook.inject.ScopedOn
import com.facebook.kinject.KInjector
import com.facebook.prefs.shared.config.FbSharedPreferencesExperiment
import com.facebook.ultralight.Inject
import com.facebook.ultralight.UL
import com.google.common.collect.ImmutableList

/**
 * Supplies the `prefs_db` database for shared preferences.
 */
@ScopedOn(Application::class)
class SharedPrefsDatabaseSupplier @Inject constructor(
  private val kinjector: KInjector,
) : AbstractDatabaseSupplier(
    ApplicationScope.getInstance(UL.id.context) as Context,
    null,
    ImmutableList.of(
        ApplicationScope.getInstance<SharedPrefsDatabaseOpenHelperSpec>(UL.id.sharedPrefsDatabaseOpenHelperSpec)),
    "prefs_db") {

  /**
   * The experiment is checked first; if it reports the database disabled, the base check is never
   * consulted.
   */
  override fun isEnabled(): Boolean {
    val appContext = FbInjector.getApplication()
    val fbSharedPreferencesExperiment =
        FbColdStartExperiments.get(appContext) as FbSharedPreferencesExperiment
    return if (fbSharedPreferencesExperiment.isPrefsDatabaseDisabled()) {
      false
    } else super.isEnabled()
  }

  companion object
}
