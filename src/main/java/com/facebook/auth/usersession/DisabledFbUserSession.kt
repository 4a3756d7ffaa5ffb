/*
 * Wraps fixed viewer contexts as a user session with no property storage. Both IDs are read from
 * viewerContext once, at construction, and a context that is equal or absent reuses an earlier
 * data view.
 */
package com.facebook.auth.usersession

import com.facebook.auth.viewercontext.ViewerContext

@Suppress("DEPRECATION")
class DisabledFbUserSession(
    override val viewerContext: ViewerContext,
    override val loggedInViewerContext: ViewerContext,
    internal val underlyingViewerContext: ViewerContext?,
) : FbUserSession {
    /**
     * Falls back to userId when the context has no separate session ID; a null session ID with
     * userId "42" gives "42".
     */
    override val sessionUserId: String = viewerContext.sessionUserId ?: viewerContext.userId

    override val userId: String = viewerContext.userId

    private val loggedInUserSessionData: FbUserSessionData =
        if (loggedInViewerContext != viewerContext) {
            object : LoggedInUserSessionData {
                override val viewerContext: ViewerContext = this@DisabledFbUserSession.loggedInViewerContext
            }
        } else this

    /**
     * With no underlying context, this reuses the logged-in view, which may be this session
     * itself.
     */
    private val underlyingUserSessionData: FbUserSessionData =
        if (underlyingViewerContext != null) {
            object : UnderlyingUserSessionData {
                override val viewerContext: ViewerContext = this@DisabledFbUserSession.underlyingViewerContext
            }
        } else {
            loggedInUserSessionData
        }
}
