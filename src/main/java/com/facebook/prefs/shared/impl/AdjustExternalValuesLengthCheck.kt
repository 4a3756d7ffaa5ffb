/*
 * Tests whether a preference entry's value is too long to store inline, using the owner's external
 * value storage threshold.
 */
package com.facebook.prefs.shared.impl

import com.facebook.prefs.shared.PrefKey

internal class AdjustExternalValuesLengthCheck(
    private val owner: FbSharedPreferencesImpl,
) : (Map.Entry<PrefKey, Any>) -> Boolean {
    override fun invoke(entry: Map.Entry<PrefKey, Any>): Boolean =
        owner.externalValueStorage.isLengthExceeded(entry.value)
}
