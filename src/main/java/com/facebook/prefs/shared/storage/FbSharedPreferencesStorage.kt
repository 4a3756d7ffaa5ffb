package com.facebook.prefs.shared.storage

import android.app.Application
import com.facebook.inject.RequiresBinding
import com.facebook.inject.ScopedOn
import com.facebook.prefs.shared.PrefKey

/**
 * One instance per Application scope; a binding must be provided for this storage.
 */
@RequiresBinding
@ScopedOn(Application::class)
interface FbSharedPreferencesStorage {
  /** Puts every stored value into [values], under its key. */
  fun applyValues(values: MutableMap<String, Any>)

  fun applyValuesAndRemove(values: Map<PrefKey, *>, removedKeys: Collection<PrefKey>)

  companion object {
    // Mutable and shared by every implementation; defaults to "__x".
    var keyPrefix: String = "__x"

    /** Stored in place of a value that is kept in the external value storage. */
    const val externalValueMarker: String = "__external_value__"
  }
}
