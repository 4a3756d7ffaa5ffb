package com.facebook.auth.usersession.manager

import android.app.Application
import com.facebook.auth.usersession.FbUserSession
import com.facebook.inject.RequiresBinding
import com.facebook.inject.interfaces.Scoped

/**
 * Internal interface to manage the current instance of user session
 */
@RequiresBinding
public interface FbUserSessionManager : Scoped<Application> {
  /**
   * Get the current session associated with the provided [userIdentifier]. If the [userIdentifier]
   * is different from the current session, we will clean up resources bound with the current
   * session and create a new session associated with the new [userIdentifier]
   */
  public fun getOrCreateSession(
    userIdentifier: String,
    sessionFactory: () -> FbUserSession,
  ): FbUserSession

  /**
   * Clean up resources bound with the current session if any and reset the session manager to
   * the initial state.
   */
  public fun clearSession()
}
