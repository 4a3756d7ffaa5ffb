/*
 * Declares storage for viewer credentials: read the viewer context, write a session key, cookie
 * string and viewer context in one call, or clear.
 */
package com.facebook.auth.datastore.impl.storage

import com.facebook.auth.viewercontext.ViewerContext

/**
 * Stores and retrieves viewer credentials. See [CredentialsStoreProvider].
 */
interface CredentialsStore {
    fun getViewerContext(): ViewerContext?
    fun setCredentials(
        sessionKey: String?,
        sessionCookiesString: String?,
        viewerContext: ViewerContext?
    )

    fun clear()
}
