/*
 * Builds preference keys under SESSIONED_ROOT for the session this instance is scoped to, giving
 * each account and actor pair its own subtree.
 */
package com.facebook.storage.preferences.fbsharedprefs

import com.facebook.auth.usersession.FbUserSession
import com.facebook.inject.ScopedOn
import com.facebook.kinject.KInjector
import com.facebook.prefs.shared.PrefKey
import com.facebook.ultralight.Inject

@ScopedOn(FbUserSession::class)
class FbUserSessionedPrefKey @Inject constructor(
  private val kinjector: KInjector,
  private val session: FbUserSession) : ScopedPrefKey() {
  fun getSessionedKey(keyExtension: String): PrefKey {
    val actorPart = sanitizeScopePart(session.sessionUserId)
    val accountPart = sanitizeScopePart(session.userId)
    // For userId 123 and sessionUserId 456, extension foo goes under SESSIONED_ROOT, then
    // 123/456/, then foo.
    return (ScopedPrefKey.SESSIONED_ROOT.extend("$accountPart/$actorPart/") as PrefKey).extend(keyExtension)
        as PrefKey
  }

  companion object {
    /**
     * Empty or "0" ids map to the out-of-scope marker, which makes the factory skip migrating data
     * into such keys.
     */
    private fun sanitizeScopePart(scopePart: String): String {
      return when (scopePart) {
        "", "0" -> "__out_of_scope__"
        else -> scopePart
      }
    }
  }
}
