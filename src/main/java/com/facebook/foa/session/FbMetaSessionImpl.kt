/*
 * Parcelable FoaUserSession wrapping an FbUserSession, whose session token is simply the userId
 * string.
 */
package com.facebook.foa.session

import com.facebook.auth.usersession.FbUserSession
import com.meta.foa.session.FoaUserSession
import kotlinx.parcelize.Parcelize

@Parcelize
class FbMetaSessionImpl(val fbUserSession: FbUserSession, val userId: String) : FoaUserSession {
  override fun sessionToken() = userId
}
