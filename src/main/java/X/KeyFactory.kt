package X

import com.facebook.prefs.shared.PrefKey

object KeyFactory {
  /** The key of that name under the scope's root. */
  @JvmStatic fun create(scope: PrefKey, name: String): PrefKey = scope.extend(name)
}
