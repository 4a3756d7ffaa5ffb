package com.facebook.auth.datastore.impl

import com.facebook.auth.viewercontext.ViewerContext

/**
 * The logged-in user's session store. viewerContext is the underlying account's context while the
 * logged-in one stands on it, and null otherwise.
 */
interface LoggedInUserSessionManager {
  val hasLoggedInUser: Boolean

  val viewerContext: ViewerContext?
}
