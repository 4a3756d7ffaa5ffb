/*
 * Derives child preference keys under a parent key, in plain and sessioned forms.
 */
package com.facebook.storage.preferences.fbsharedprefs

import com.facebook.prefs.shared.PrefKey

interface IFbScopedPrefKeyFactory {
  fun createPrefKey(parent: PrefKey, child: String): PrefKey

  fun createSessionedPrefKey(parent: PrefKey, child: String): PrefKey
}
