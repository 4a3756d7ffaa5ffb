/*
 * Describes the preferences part of the database schema by passing the name "preferences", the
 * value 2 and a single table to TablesDbSchemaPart. That table is also named "preferences" and has
 * the key, type and value columns from FbSharedPreferencesContract, listed in that order.
 */
package com.facebook.prefs.shared.impl

import android.app.Application
import com.facebook.database.sqlite.SqlColumn
import com.facebook.database.sqlite.SqlTable
import com.facebook.database.supplier.TablesDbSchemaPart
import com.facebook.inject.ScopedOn
import com.facebook.kinject.KInjector
import com.facebook.ultralight.Inject
import com.google.common.collect.ImmutableList

/** The database schema part for FbSharedPreferences. */
@ScopedOn(Application::class)
class PrefsDbSchemaPart @Inject constructor(private val kinjector: KInjector) :
    TablesDbSchemaPart("preferences", 2, ImmutableList.of(PrefTable())) {

  companion object

  class PrefTable :
      SqlTable(
          "preferences",
          listOfColumns) {
    companion object {
      private val listOfColumns: ImmutableList<SqlColumn> =
          ImmutableList.of(
              FbSharedPreferencesContract.PreferencesTable.Columns.KEY,
              FbSharedPreferencesContract.PreferencesTable.Columns.TYPE,
              FbSharedPreferencesContract.PreferencesTable.Columns.VALUE)
    }
  }
}
