package X

import com.facebook.prefs.shared.PrefKey
import com.facebook.prefs.shared.SharedPrefKeys

/** The roots a preference key can be made under. */
object PrefsScope {
  @JvmField val DEFAULT: PrefKey = SharedPrefKeys.ROOT
}
