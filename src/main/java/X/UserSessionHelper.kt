package X

import com.facebook.auth.usersession.FbUserSession

object UserSessionHelper {
  /** The session, which the caller cannot go on without. */
  @JvmStatic
  fun requireUserSession(session: FbUserSession?): FbUserSession =
      session ?: throw IllegalStateException("No user session")
}
