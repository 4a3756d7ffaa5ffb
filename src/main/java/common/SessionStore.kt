package common

import com.facebook.auth.usersession.FbUserSession

/** What one feature keeps for one user session. */
class SessionStore(val key: SessionStoreKey, val session: FbUserSession)
