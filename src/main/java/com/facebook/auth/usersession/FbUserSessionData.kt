/*
 * Minimal contract for anything that exposes a ViewerContext; FbUserSessionImpl assigns itself to
 * this type.
 */
package com.facebook.auth.usersession

import com.facebook.auth.viewercontext.ViewerContext

interface FbUserSessionData {
    val viewerContext: ViewerContext
}
