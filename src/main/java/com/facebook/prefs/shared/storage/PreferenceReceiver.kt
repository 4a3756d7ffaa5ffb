package com.facebook.prefs.shared.storage

/**
 * Simple Interface that allows calling code to receive individual results from
 * [FbSharedPreferencesStorage.getAll]
 */
interface PreferenceReceiver {
    /**
     * Called once for each stored entry; the value type is non-null.
     */
    fun onPreferenceReceived(key: String, value: Any)
}
