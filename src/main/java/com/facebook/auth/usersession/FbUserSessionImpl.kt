/*
 * Builds a user session from fixed viewer contexts, deriving IDs and data views exactly as
 * DisabledFbUserSession does, and adds a per-instance property bag. setProperty and getProperty
 * both forward to one private PropertyBagHelper, so a value set on a session is read back from
 * that same object.
 */
package com.facebook.auth.usersession

import com.facebook.auth.viewercontext.ViewerContext
import com.facebook.common.propertybag.PropertyBag
import com.facebook.common.propertybag.PropertyBagHelper

@Suppress("DEPRECATION")
class FbUserSessionImpl(
    override val viewerContext: ViewerContext,
    override val loggedInViewerContext: ViewerContext,
    internal val underlyingViewerContext: ViewerContext?,
) : FbUserSession, PropertyBag {
    override val sessionUserId: String =
        viewerContext.sessionUserId ?: viewerContext.userId

    override val userId: String = viewerContext.userId

    /**
     * When the two contexts are equal by equals(), the session serves as its own logged-in view
     * and no wrapper is made.
     */
    private val loggedInUserSessionData: FbUserSessionData =
        if (loggedInViewerContext != viewerContext)
            object : LoggedInUserSessionData {
                override val viewerContext: ViewerContext = this@FbUserSessionImpl.loggedInViewerContext
            }
        else
            this

    /**
     * A null underlying context falls through to the logged-in view chosen above, so this field
     * must be initialized after that one.
     */
    private val underlyingUserSessionData: FbUserSessionData =
        if (underlyingViewerContext != null)
            object : UnderlyingUserSessionData {
                override val viewerContext: ViewerContext = this@FbUserSessionImpl.underlyingViewerContext
            }
        else
            loggedInUserSessionData

    private val propertyBagHelper = PropertyBagHelper()

    override fun setProperty(key: Any?, value: Any?) {
        propertyBagHelper.setProperty(key, value)
    }

    override fun getProperty(key: Any?): Any? = propertyBagHelper.getProperty(key)
}
