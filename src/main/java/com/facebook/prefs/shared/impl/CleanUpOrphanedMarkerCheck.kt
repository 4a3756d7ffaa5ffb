/*
 * Tests whether a preference entry holds the external value marker, with the same equality check
 * that AdjustExternalValuesMarkerCheck makes.
 */
package com.facebook.prefs.shared.impl

import com.facebook.prefs.shared.PrefKey
import com.facebook.prefs.shared.storage.FbSharedPreferencesStorage

internal object CleanUpOrphanedMarkerCheck : (Map.Entry<PrefKey, Any?>) -> Boolean {
    override fun invoke(entry: Map.Entry<PrefKey, Any?>): Boolean =
        entry.value == FbSharedPreferencesStorage.externalValueMarker
}
