/*
 * Models the logged-out state as a single session whose IDs are "0" and whose data views point
 * back to itself. Reading viewerContext throws UnsupportedOperationException on every access, so
 * callers must check for this session first. Like FbUserSessionImpl, it keeps its own property
 * bag.
 */
package com.facebook.auth.usersession

import com.facebook.auth.viewercontext.ViewerContext
import com.facebook.common.propertybag.PropertyBag
import com.facebook.common.propertybag.PropertyBagHelper
import kotlin.jvm.JvmField

@Suppress("DEPRECATION")
class LoggedOutFbUserSession : FbUserSession, PropertyBag {

    companion object {
        @JvmField
        val loggedOutSession: LoggedOutFbUserSession = LoggedOutFbUserSession()
    }

    override val userId: String = "0"
    override val sessionUserId: String = "0"

    private val loggedInUserSessionData: LoggedOutFbUserSession = this

    private val underlyingUserSessionData: LoggedOutFbUserSession = this

    override val viewerContext: ViewerContext
        get() = throw UnsupportedOperationException("Logged Out Session. You should not request a ViewerContext.")

    private val propertyBagHelper = PropertyBagHelper()

    override fun setProperty(key: Any?, value: Any?) {
        propertyBagHelper.setProperty(key, value)
    }

    override fun getProperty(key: Any?): Any? = propertyBagHelper.getProperty(key)
}
