/*
 * Tests whether a preference entry holds the external value marker, which means its real value
 * lives in external storage.
 */
package com.facebook.prefs.shared.impl

import com.facebook.prefs.shared.PrefKey
import com.facebook.prefs.shared.storage.FbSharedPreferencesStorage

internal object AdjustExternalValuesMarkerCheck : (Map.Entry<PrefKey, Any?>) -> Boolean {
    override fun invoke(entry: Map.Entry<PrefKey, Any?>): Boolean =
        entry.value == FbSharedPreferencesStorage.externalValueMarker
}
